/*
 * Keeps currentActivity, which AdRequestType reads to find where to show, and drives the session
 * in SessionState from a count of started activities. A start from zero either begins a session
 * or, when its reset is still pending, cancels that reset and continues the session. A stop to
 * zero stamps the end time and posts the reset.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.torvotia.general.ad.AdAction;

import java.util.UUID;

import app.stats.Scheduler;
import app.stats.SessionState;
import core.MainThread;
import prefs.PrefsHolder;

/**
 * Tracks the resumed activity and the started ones. The first start begins a session; when no
 * activity has been started for SESSION_END_DELAY_MILLIS, AdAction.SESSION_RESET ends it.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final long SESSION_END_DELAY_MILLIS = 30_000L;

    private static Activity currentActivity;

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Uses the same lock as the post in onActivityStopped, so reading, removing and clearing
        // endTask happen as one step.
        synchronized (SessionState.lock) {
            if (SessionState.endTask != null) {
                MainThread.handler.removeCallbacks(SessionState.endTask);
                SessionState.endTask = null;
            }
        }
        // getAndIncrement returns the old count, so only the start that takes it from 0 to 1 runs
        // this block.
        if (SessionState.activeCount.getAndIncrement() == 0) {
            // A session still open (its end was cancelled above) goes on as resumed from background.
            boolean resumed = SessionState.currentSession != null;
            if (!resumed) {
                SessionState.sessionDetails = new Bundle();
                SessionState.sessionDetails.putLong(SessionState.START_MILLIS, System.currentTimeMillis());
                SessionState.currentSession = UUID.randomUUID().toString();
                Scheduler.schedule();
            }
            // A resumed session writes its same id and start time again, with
            // is_resume_from_background set to true.
            PrefsHolder.preferences.edit()
                    .putString("session_id", SessionState.currentSession)
                    .putLong("last_session_info_start_time", SessionState.sessionDetails.getLong(SessionState.START_MILLIS))
                    .putBoolean("is_resume_from_background", resumed)
                    .apply();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // decrementAndGet returns the new count, so only the stop that takes it from 1 to 0
        // schedules the end.
        if (SessionState.activeCount.decrementAndGet() == 0) {
            PrefsHolder.preferences.edit().putLong("last_session_info_end_time", System.currentTimeMillis()).apply();
            synchronized (SessionState.lock) {
                SessionState.endTask = AdAction.SESSION_RESET;
                // E.g. a stop at 0 s and a start at 10 s remove the reset and the session goes on;
                // with no start within 30 s the reset runs.
                MainThread.handler.postDelayed(SessionState.endTask, SESSION_END_DELAY_MILLIS);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // A late destroy of an older activity leaves a newer, resumed one in place.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
