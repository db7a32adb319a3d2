package app.stats;

import android.os.Bundle;

import com.torvotia.general.ad.AdAction;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import core.Analytics;
import core.MainThread;

/**
 * Sends the session stats every interval seconds: the timer posts AdAction.STATS_SEND to the main
 * thread, which clears scheduledFuture and calls send.
 */
public final class Scheduler {
    /**
     * Read each time a timer is set, so a change applies from the next timer on.
     */
    public static Integer interval = 60;
    public static volatile ScheduledFuture<?> scheduledFuture;

    /**
     * A single daemon thread, so a pending timer never keeps the process alive; the send itself
     * runs on the main thread.
     */
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "stats-timer");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Sets the timer unless one is already pending.
     */
    public static synchronized void schedule() {
        // Does nothing while a timer is pending, so STATS_SEND has to clear scheduledFuture before
        // send or no next timer is set.
        if (scheduledFuture == null) {
            scheduledFuture = timer.schedule(() -> MainThread.post(AdAction.STATS_SEND), interval, TimeUnit.SECONDS);
        }
    }

    /**
     * Logs the current session's id, its length so far and the trigger, then sets the next timer.
     */
    public static void send(SendTrigger trigger) {
        // Requires sessionDetails to be set, which the session start does.
        Bundle params = StatsUtils.sessionParams(SessionState.currentSession, SessionState.sessionDetails);
        params.putString("trigger", trigger.name());
        Analytics.logEvent("sessionStats", params);
        schedule();
    }
}
