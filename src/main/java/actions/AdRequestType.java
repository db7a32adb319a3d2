package actions;

import android.app.Activity;
import android.os.Bundle;

import com.torvotia.general.ad.AppOpenAdHolder;
import com.torvotia.general.ad.SplashAdListener;
import com.torvotia.general.ad.SplashAdManager;
import com.torvotia.general.ad.SplashFullScreenCallback;

import core.Analytics;
import lifecycle.ActivityTracker;
import tracking.ImpressionTracker;

/**
 * Ad requests run on the main thread. SPLASH shows the app open ad when the "splash" interval has
 * passed, an activity is current and an ad is ready; a miss logs adSplashShowFailed, and no cache
 * also starts a load.
 */
public enum AdRequestType implements Runnable {
    /**
     * The only constant; as a Runnable it is meant to be posted to the main thread.
     */
    SPLASH;

    @Override
    public void run() {
        // The throttle is checked first, so a call that comes too early logs interval and starts
        // no load, even with nothing cached.
        if (!ImpressionTracker.isIntervalPassed("splash")) {
            showFailed("interval");
            return;
        }
        Activity activity = ActivityTracker.getCurrentActivity();
        if (activity == null) {
            showFailed("currentActivity is null");
            return;
        }
        if (!SplashAdManager.isReady()) {
            // Only a noCache miss starts a load, so a later call can find the ad ready.
            showFailed("noCache");
            SplashAdManager.load(activity);
            return;
        }
        AppOpenAdHolder holder = SplashAdManager.appOpenAdHolder;
        // The callback is set before show so the listener gets every full-screen event of this
        // show.
        holder.appOpenAd.setFullScreenContentCallback(new SplashFullScreenCallback(holder, new SplashAdListener()));
        holder.appOpenAd.show(activity);
    }

    /**
     * Each miss passes through here once and logs a single adSplashShowFailed with its reason.
     */
    private static void showFailed(String reason) {
        Bundle bundle = new Bundle();
        bundle.putString("failureReason", reason);
        Analytics.logEvent("adSplashShowFailed", bundle);
    }
}
