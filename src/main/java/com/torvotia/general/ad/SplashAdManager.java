/*
 * Holds one app-wide app-open ad in static state. load returns early when an ad is ready or a load
 * is running, then replaces the holder and times the attempt for analytics. A fill sets loaded,
 * which isReady needs along with the holder's own flag and ad. SplashAdListener clears that flag
 * once the ad is seen and loads the next one on close.
 */
package com.torvotia.general.ad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import core.Analytics;
import core.AppContext;

import java.util.concurrent.atomic.AtomicBoolean;

public class SplashAdManager {

    public static final AtomicBoolean loading = new AtomicBoolean();
    public static final AtomicBoolean loaded = new AtomicBoolean();
    @SuppressLint("StaticFieldLeak")
    public static final FrameLayout container = new FrameLayout(AppContext.context);
    @SuppressLint("StaticFieldLeak")
    public static AppOpenAdHolder appOpenAdHolder;

    public static boolean isReady() {
        return appOpenAdHolder != null && appOpenAdHolder.appOpenAd != null && appOpenAdHolder.loaded.get() && loaded.get();
    }

    public static void load(Activity activity) {
        if (isReady()) return;
        // A load still in flight makes further calls return at once; loading clears only when the
        // holder calls back.
        if (loading.getAndSet(true)) return;
        if (appOpenAdHolder != null) {
            appOpenAdHolder.clear();
            appOpenAdHolder = null;
        }
        final long startTime = System.currentTimeMillis();
        Analytics.logEvent("adSplashLoad", Bundle.EMPTY);
        appOpenAdHolder = new AppOpenAdHolder();
        appOpenAdHolder.load(activity, "1", new LoadCallback() {
            @Override public void onLoaded() {
                loading.set(false);
                loaded.set(true);
                Bundle params = new Bundle();
                int loadTime = (int) Math.ceil((System.currentTimeMillis() - startTime) / 1000.0D);
                params.putInt("loadTime", loadTime);
                Analytics.logEvent("adSplashFill", params);
            }

            @Override public void onError(String msg) {
                loading.set(false);
                Bundle params = new Bundle();
                int loadTime = (int) Math.ceil((System.currentTimeMillis() - startTime) / 1000.0D);
                params.putInt("loadTime", loadTime);
                Analytics.logEvent("adSplashLoadFailed", params);
            }
        });
    }

}
