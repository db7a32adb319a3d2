/*
 * Drives activities through Robolectric's lifecycle and checks how session state follows them: the
 * session id and times in the preferences, the pending end task in SessionState, and the
 * sessionEnd and sessionStats analytics events. Ending waits ActivityTracker's
 * SESSION_END_DELAY_MILLIS, so the tests advance the main looper's clock with idleFor instead of
 * waiting in real time.
 */
package com.torvotia.general.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.stats.Scheduler;
import app.stats.SessionState;
import lifecycle.ActivityTracker;
import prefs.PrefsHolder;

/** Sessions follow the started activities, and the stats timer reports them. */
public class SessionTest extends SdkHarness {
    /**
     * The SDK's preferences, read directly to check which session keys it writes and removes.
     */
    private final SharedPreferences prefs = PrefsHolder.preferences;

    @Test
    public void aSessionStartsWithTheFirstActivityAndEndsAWhileAfterTheLastStops() {
        ActivityController<Activity> game = Robolectric.buildActivity(Activity.class).setup();
        String session = SessionState.currentSession;
        assertNotNull(session);
        assertEquals(session, prefs.getString("session_id", null));
        assertTrue(prefs.contains("last_session_info_start_time"));
        // The default of true makes a missing key fail the check, so the flag must be stored as
        // false on a first start.
        assertFalse(prefs.getBoolean("is_resume_from_background", true));

        game.pause().stop();
        assertTrue(prefs.contains("last_session_info_end_time"));
        // Stopping the last activity only schedules the end: endTask holds AdAction.SESSION_RESET
        // until the delay passes.
        assertSame(AdAction.SESSION_RESET, SessionState.endTask);
        idleFor(ActivityTracker.SESSION_END_DELAY_MILLIS);
        assertNull(SessionState.currentSession);
        assertNull(SessionState.endTask);
        assertTrue(analytics().stream().anyMatch(line -> line.startsWith("logEvent sessionEnd ")
                && line.contains("sessionId=" + session) && line.contains("sessionMillis=")));
        // The key is the assertion message, so a failure names the key that was left behind.
        for (String key : new String[] {"session_id", "is_resume_from_background", "last_session_info_start_time", "last_session_info_end_time"}) {
            assertFalse(key, prefs.contains(key));
        }
    }

    @Test
    public void anActivityBackBeforeTheDelayKeepsTheSession() {
        ActivityController<Activity> game = Robolectric.buildActivity(Activity.class).setup();
        String session = SessionState.currentSession;
        game.pause().stop();
        idleFor(ActivityTracker.SESSION_END_DELAY_MILLIS / 2);
        game.restart().resume();
        assertNull(SessionState.endTask);
        assertTrue(prefs.getBoolean("is_resume_from_background", false));

        // The cancelled end does not fire: stopping again waits the whole delay anew.
        game.pause().stop();
        // With delay D, a first end that was never cancelled would be due D after the first stop;
        // by now D/2 + 3D/4 = 5D/4 has passed, so a session still present here shows that end was
        // dropped.
        idleFor(ActivityTracker.SESSION_END_DELAY_MILLIS * 3 / 4);
        assertEquals(session, SessionState.currentSession);
        assertTrue(analytics().stream().noneMatch(line -> line.startsWith("logEvent sessionEnd ")));
    }

    @Test
    public void theEndDoesNotRunWhileAnActivityIsStarted() {
        startGame();
        String session = SessionState.currentSession;
        // Running the end task directly while an activity is started must leave both the session
        // and its stored id unchanged.
        AdAction.SESSION_RESET.run();
        assertEquals(session, SessionState.currentSession);
        assertEquals(session, prefs.getString("session_id", null));
        assertTrue(analytics().stream().noneMatch(line -> line.startsWith("logEvent sessionEnd ")));
    }

    @Test
    public void theStatsTimerSendsTheSessionStatsAndSetsTheNextTimer() throws Exception {
        Integer interval = Scheduler.interval;
        // Scheduler.interval is static and outlives the test, so the old value is restored in
        // finally.
        Scheduler.interval = 1;
        try {
            startGame();
            ScheduledFuture<?> timer = Scheduler.scheduledFuture;
            // Blocks on the timer's future for up to five seconds; idle() then runs any work on
            // the main thread before the log is read.
            timer.get(5, TimeUnit.SECONDS);
            idle();
            assertTrue(analytics().stream().anyMatch(line -> line.startsWith("logEvent sessionStats ")
                    && line.contains("sessionId=" + SessionState.currentSession) && line.contains("trigger=TIMER")
                    && line.contains("sessionMillis=")));
            assertNotNull(Scheduler.scheduledFuture);
            // A different future shows the timer scheduled a new run instead of keeping the old
            // one.
            assertNotSame(timer, Scheduler.scheduledFuture);
        } finally {
            Scheduler.interval = interval;
        }
    }
}
