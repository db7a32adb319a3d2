/*
 * Loads one full-screen app-open ad and keeps it with a loaded flag for SplashAdManager to check.
 * While ReadinessCheck reports the SDK unready, load reposts itself through RetryRunnable; an
 * empty unit id fails at once through the callback. Otherwise it starts a request in the
 * activity's current orientation. The load callback then stores the ad, hooks revenue logging and
 * sets the flag before telling the caller.
 */
package com.torvotia.general.ad;

import android.app.Activity;

import androidx.annotation.NonNull;

import core.MainThread;
import retry.RetryRunnable;
import platform.ReadinessCheck;
import app.stats.StatsUtils;
import tracking.ImpressionTracker;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.concurrent.atomic.AtomicBoolean;

public class AppOpenAdHolder {

    /**
     * Set only on a successful load and never reset in this class; SplashAdManager.isReady checks
     * it together with appOpenAd.
     */
    public final AtomicBoolean loaded = new AtomicBoolean();
    public AppOpenAd appOpenAd;

    /**
     * Drops the reference without touching loaded, so callers must test appOpenAd as well as the
     * flag.
     */
    public void clear() {
        if (this.appOpenAd != null) {
            this.appOpenAd = null;
        }
    }

    public void load(Activity activity, String unitId, LoadCallback callback) {
        // SDK not ready yet: try again in a second
        if (!ReadinessCheck.isReady()) {
            RetryRunnable retry = new RetryRunnable(this, activity, unitId, callback);
            MainThread.handler.postDelayed(retry, 1000L);
            return;
        }
        if (unitId.isEmpty()) {
            if (callback != null) {
                callback.onError("PlacementId is Empty!");
            }
            return;
        }
        AdRequest request = new AdRequest.Builder().build();
        int orientation = activity.getResources().getConfiguration().orientation;
        AppOpenAd.AppOpenAdLoadCallback onAppOpenAdLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override public void onAdFailedToLoad(@NonNull LoadAdError error) {
                StatsUtils.logError("SplashAd onAdFailedToLoad: " + error.getMessage());
                if (callback != null) {
                    callback.onError(error.getMessage());
                }
            }

            @Override public void onAdLoaded(@NonNull AppOpenAd ad) {
                StatsUtils.logCommon("SplashAd onAdLoaded");
                appOpenAd = ad;
                // The paid event reports micros, so 2,500,000 micros is logged as 2.5 in the
                // event's currency.
                ad.setOnPaidEventListener(adValue -> ImpressionTracker.logRevenue(adValue.getValueMicros() / 1000000.0, adValue.getCurrencyCode()));
                loaded.set(true);
                if (callback != null) {
                    callback.onLoaded();
                }
            }
        };
        AppOpenAd.load(activity, unitId, request, orientation, onAppOpenAdLoadCallback);
    }
}
