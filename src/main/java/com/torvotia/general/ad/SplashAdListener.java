/*
 * Handles app-open ad events for SplashAdManager. On impression it clears the manager's loaded
 * flag, and show failures are logged. On close it drops the holder and loads a replacement for the
 * current activity. It also counts the impression and stamps the close time in OnlineConfig's
 * shared variables.
 */
package com.torvotia.general.ad;

import android.app.Activity;
import android.os.Bundle;

import core.Analytics;
import core.OnlineConfig;
import lifecycle.ActivityTracker;

import java.util.Map;

public class SplashAdListener implements ShowListener {
    @Override
    public void onShown() {
        SplashAdManager.loaded.set(false);
        Analytics.logEvent("adSplashShow", Bundle.EMPTY);
    }

    @Override
    public void onClicked() {
    }

    @Override
    public void onClose() {
        if (SplashAdManager.appOpenAdHolder != null) {
            SplashAdManager.appOpenAdHolder.clear();
            SplashAdManager.appOpenAdHolder = null;
        }
        Activity activity = ActivityTracker.getCurrentActivity();
        if (activity != null) {
            SplashAdManager.load(activity);
        }
        // The count starts at 0 when absent, so the first close stores 1; a stored value that is
        // not an Integer throws on the cast.
        Map<String, Object> stats = OnlineConfig.Holder.instance.variables;
        int capacity = 0;
        if (stats.get("splashImpCapacity") != null) {
            capacity = (Integer) stats.get("splashImpCapacity");
        }
        stats.put("splashImpCapacity", capacity + 1);
        stats.put("splashShowMillis", System.currentTimeMillis());
    }

    @Override
    public void onError(String msg) {
        Bundle params = new Bundle();
        params.putString("failureReason", msg);
        Analytics.logEvent("adSplashShowFailed", params);
    }
}
