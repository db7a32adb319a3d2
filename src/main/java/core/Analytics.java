/*
 * Each event looks up the Firebase instance through AppContext.context, so that context must be
 * set before the first event.
 */
package core;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends analytics events to Firebase.
 */
public final class Analytics {
    public static void logEvent(String name, Bundle params) {
        FirebaseAnalytics.getInstance(AppContext.context).logEvent(name, params);
    }
}
