package app.stats;

import android.os.Bundle;
import android.util.Log;

import core.Analytics;

/**
 * SDK logging to Logcat, and the session events sent to analytics.
 */
public final class StatsUtils {
    /**
     * The Logcat tag on every SDK log line.
     */
    public static final String TAG = "AdSDK";

    public static void logCommon(String message) {
        Log.d(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logStatistic(String message) {
        Log.i(TAG, message);
    }

    /**
     * Logs the end of a session with its id and length in milliseconds.
     */
    public static void trackSessionEnd(String session, Bundle details) {
        Analytics.logEvent("sessionEnd", sessionParams(session, details));
    }

    /**
     * The session's id and its length so far, measured from the start time in its details.
     */
    static Bundle sessionParams(String session, Bundle details) {
        Bundle params = new Bundle();
        params.putString("sessionId", session);
        // A session started at 1000 and sent at 61000 gives 60000; details with no start time
        // count from 0.
        params.putLong("sessionMillis", System.currentTimeMillis() - details.getLong(SessionState.START_MILLIS));
        return params;
    }
}
