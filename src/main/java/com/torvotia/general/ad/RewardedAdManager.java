/*
 * Coordinates a single app-wide rewarded ad through static flags and one RewardedAdHolder. load
 * replaces the holder and logs fill or failure with its load time. show plays the ad and tells an
 * AdMarker whether a reward was earned; once the ad closes it reloads and calls
 * NativeAdManager.show. showWithRetry polls readiness once a second behind a loading dialog,
 * loading meanwhile, and gives up with a toast after the given number of retries.
 */
package com.torvotia.general.ad;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import core.Analytics;
import core.MainThread;
import dialog.LoadingDialog;
import lifecycle.ActivityTracker;

import java.util.concurrent.atomic.AtomicBoolean;

public class RewardedAdManager {

    public static final AtomicBoolean loading = new AtomicBoolean();
    public static final AtomicBoolean showing = new AtomicBoolean();
    public static final AtomicBoolean loaded = new AtomicBoolean();
    /**
     * Reset when each show starts and set only by onClicked, which fires on reward, so the marker
     * gets true only if this show earned one.
     */
    public static final AtomicBoolean rewarded = new AtomicBoolean();

    public static RewardedAdHolder rewardedAdHolder;
    public static LoadingDialog dialog;

    /**
     * Needs the holder, the holder's own readiness and this manager's loaded flag, which onShown
     * clears as soon as an ad plays.
     */
    public static boolean isReady() {
        return rewardedAdHolder != null && rewardedAdHolder.isReady() && loaded.get();
    }

    public static void load(Activity activity) {
        if (isReady()) return;
        // Only the caller that finds no load running proceeds; either callback clears loading
        // again.
        if (loading.getAndSet(true)) return;
        if (rewardedAdHolder != null) {
            rewardedAdHolder.clear();
            rewardedAdHolder = null;
        }
        final long startTime = System.currentTimeMillis();
        Analytics.logEvent("adRVLoad", Bundle.EMPTY);
        rewardedAdHolder = new RewardedAdHolder();
        rewardedAdHolder.load(activity, "YOUR_REWARDED_AD_UNIT_ID", new LoadCallback() {
            @Override public void onLoaded() {
                loading.set(false);
                loaded.set(true);
                Bundle params = new Bundle();
                // Rounded up to whole seconds: a fill after 3,001 ms is logged as loadTime 4.
                int loadTime = (int) Math.ceil((System.currentTimeMillis() - startTime) / 1000.0D);
                params.putInt("loadTime", loadTime);
                Analytics.logEvent("adRVFill", params);
            }

            @Override public void onError(String msg) {
                loading.set(false);
                Bundle params = new Bundle();
                int loadTime = (int) Math.ceil((System.currentTimeMillis() - startTime) / 1000.0D);
                params.putInt("loadTime", loadTime);
                Analytics.logEvent("adRVLoadFailed", params);
            }
        });
    }

    public static void show(final AdMarker marker) {
        Activity activity = ActivityTracker.getCurrentActivity();
        if (activity == null) {
            if (marker != null) {
                marker.onResult(false);
            }
            Bundle params = new Bundle();
            params.putString("failureReason", "currentActivity is null");
            Analytics.logEvent("adRVShowFailed", params);
            return;
        }
        // A cache miss reports false at once and starts a load without waiting, so a later call
        // may succeed.
        if (!isReady()) {
            if (marker != null) {
                marker.onResult(false);
            }
            Bundle params = new Bundle();
            params.putString("failureReason", "noCache");
            Analytics.logEvent("adRVShowFailed", params);
            load(activity);
            return;
        }
        // Reset before the ad plays so that a reward from an earlier show cannot carry over.
        rewarded.set(false);
        RewardedAdHolder holder = rewardedAdHolder;
        final ShowListener listener = new ShowListener() {
            @Override public void onShown() {
                // Clearing loaded as soon as the ad appears makes isReady false, so a second show
                // cannot replay the same ad.
                loaded.set(false);
                Analytics.logEvent("adRVShow", Bundle.EMPTY);
            }

            @Override public void onClicked() {
                rewarded.set(true);
            }

            // The marker gets its result first, then a new rewarded ad is loaded and the native ad
            // flow runs, so a native ad may follow.
            @Override public void onClose() {
                showing.set(false);
                if (marker != null) {
                    marker.onResult(rewarded.get());
                }
                load(activity);
                NativeAdManager.show();
            }

            // On a display failure the marker still gets rewarded, which was reset when this show
            // began.
            @Override public void onError(String msg) {
                showing.set(false);
                if (marker != null) {
                    marker.onResult(rewarded.get());
                }
                Bundle params = new Bundle();
                params.putString("failureReason", msg);
                Analytics.logEvent("adRVShowFailed", params);
            }
        };
        // When the holder is not ready at this point, nothing is shown and the marker is not
        // called.
        if (holder.isReady()) {
            holder.showListener = listener;
            holder.rewardedAd.showAd();
        }
    }

    /**
     * retry counts the remaining one-second polls: with retry 3 the dialog can stay up about three
     * seconds before the failure path. Each poll also calls load, which returns at once while a
     * load is running.
     */
    public static void showWithRetry(AdMarker marker, int retry) {
        Activity activity = ActivityTracker.getCurrentActivity();
        if (activity == null) return;
        if (dialog == null || dialog.getOwnerActivity() != activity) {
            // Created for the current activity, and made again once another activity is current.
            dialog = new LoadingDialog(activity);
        }
        // The dialog is dismissed before the ad plays so it does not stay on screen behind or over
        // it.
        if (isReady()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            show(marker);
            return;
        }
        if (retry > 0) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
            load(activity);
            Runnable runnable = () -> showWithRetry(marker, retry - 1);
            MainThread.handler.postDelayed(runnable, 1000L);
        } else {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            if (marker != null) {
                marker.onResult(false);
            }
            Bundle params = new Bundle();
            params.putString("failureReason", "noCache");
            Analytics.logEvent("adRVShowFailed", params);
            Toast.makeText(activity, "AD is preparing,Please Try again later!", Toast.LENGTH_SHORT).show();
        }
    }

}
