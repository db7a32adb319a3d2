/*
 * Turns full-screen events for an app-open ad into ShowListener calls. Impression becomes onShown,
 * and a show failure becomes onError. Dismissal clears the holder, then calls onClose. Clicks and
 * the showed event are only logged.
 */
package com.torvotia.general.ad;

import androidx.annotation.NonNull;

import app.stats.StatsUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class SplashFullScreenCallback extends FullScreenContentCallback {

    public final AppOpenAdHolder holder;
    public final ShowListener listener;

    public SplashFullScreenCallback(AppOpenAdHolder holder, ShowListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override public void onAdClicked() {
        super.onAdClicked();
        StatsUtils.logCommon("SplashAd onAdClicked");
    }

    /**
     * Clearing before onClose means a listener such as SplashAdListener finds the old ad gone when
     * it decides to reload.
     */
    @Override public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        StatsUtils.logCommon("SplashAd onAdDismissedFullScreenContent");
        holder.clear();
        if (listener != null) {
            listener.onClose();
        }
    }

    /**
     * The holder is left untouched on failure, so its ad stays set and its loaded flag stays true.
     */
    @Override public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
        StatsUtils.logError("SplashAd onAdFailedToShowFullScreenContent: " + error.getMessage());
        if (listener != null) {
            listener.onError(error.getMessage());
        }
    }

    @Override public void onAdImpression() {
        super.onAdImpression();
        StatsUtils.logCommon("SplashAd onAdImpression");
        if (listener != null) {
            listener.onShown();
        }
    }

    @Override public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        StatsUtils.logCommon("SplashAd onAdShowedFullScreenContent");
    }
}
