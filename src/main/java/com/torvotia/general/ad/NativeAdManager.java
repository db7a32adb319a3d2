/*
 * Keeps one app-wide native ad in static state. load creates a NativeAdController, tracks the
 * attempt in two flags and logs fill or failure with its load time. show opens
 * NativeSplashActivity only when the interval check passes, a current activity exists and isCached
 * holds. On a cache miss show starts a load instead, so a later call can succeed. reload discards
 * the controller even when it is cached, then loads again for whatever activity is current.
 */
package com.torvotia.general.ad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.torvotia.general.ui.NativeSplashActivity;

import core.Analytics;
import lifecycle.ActivityTracker;
import tracking.ImpressionTracker;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeAdManager {

    /**
     * Set by load and cleared by either callback, so an attempt that never calls back keeps later
     * loads blocked.
     */
    public static final AtomicBoolean loading;
    /**
     * Set on fill and never cleared in this class, so isCached also depends on the controller's
     * own state.
     */
    public static final AtomicBoolean loaded;
    @SuppressLint("StaticFieldLeak")
    public static NativeAdController nativeAdController;

    static {
        loading = new AtomicBoolean();
        loaded = new AtomicBoolean();
    }

    /**
     * loading is not reset here, so if a load is still in flight the new load returns at once and
     * leaves no controller.
     */
    public static void reload() {
        if (nativeAdController != null) {
            nativeAdController.clear();
            nativeAdController = null;
        }
        Activity activity = ActivityTracker.getCurrentActivity();
        if (activity == null) return;
        load(activity);
    }

    /**
     * All four must hold: the controller, its ad, its own loaded flag and the manager's loaded flag.
     */
    public static boolean isCached() {
        return nativeAdController != null && nativeAdController.nativeAd != null && nativeAdController.loaded.get() && loaded.get();
    }

    public static void load(Activity activity) {
        if (isCached()) return;
        // getAndSet marks loading and reports whether it was already set, so of two racing callers
        // only one gets past.
        if (loading.getAndSet(true)) return;
        if (nativeAdController != null) {
            nativeAdController.clear();
            nativeAdController = null;
        }
        final long startTime = System.currentTimeMillis();
        Analytics.logEvent("adNatLoad", Bundle.EMPTY);
        nativeAdController = new NativeAdController();
        nativeAdController.load(activity, "1", new LoadCallback() {
            @Override public void onLoaded() {
                loading.set(false);
                loaded.set(true);
                Bundle params = new Bundle();
                // Rounded up to whole seconds: 1,200 ms gives 2, and 0 ms gives 0.
                int loadTime = (int) Math.ceil((System.currentTimeMillis() - startTime) / 1000.0D);
                params.putInt("loadTime", loadTime);
                Analytics.logEvent("adNatFill", params);
            }

            @Override public void onError(String msg) {
                loading.set(false);
                Bundle params = new Bundle();
                int loadTime = (int) Math.ceil((System.currentTimeMillis() - startTime) / 1000.0D);
                params.putInt("loadTime", loadTime);
                Analytics.logEvent("adNatLoadFailed", params);
            }
        });
    }

    public static void show() {
        Analytics.logEvent("adNatRequest", Bundle.EMPTY);
        // The interval check runs first, so a throttled request is logged as interval even when
        // nothing is cached, and it starts no load.
        if (!ImpressionTracker.isIntervalPassed("backToGame")) {
            Bundle params = new Bundle();
            params.putString("failureReason", "interval");
            Analytics.logEvent("adNatShowFailed", params);
            return;
        }
        Activity activity = ActivityTracker.getCurrentActivity();
        if (activity == null) {
            Bundle params = new Bundle();
            params.putString("failureReason", "currentActivity is null");
            Analytics.logEvent("adNatShowFailed", params);
            return;
        }
        if (!isCached()) {
            Bundle params = new Bundle();
            params.putString("failureReason", "noCache");
            Analytics.logEvent("adNatShowFailed", params);
            load(activity);
            return;
        }
        // Nothing here consumes the cache, so isCached stays true until the controller is cleared.
        Intent intent = new Intent(activity, NativeSplashActivity.class);
        activity.startActivity(intent);
    }

}
