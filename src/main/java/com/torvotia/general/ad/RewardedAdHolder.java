/*
 * Wraps one AppLovin MAX rewarded ad. load waits on ReadinessCheck, rejects an empty unit id and
 * skips when an ad is already ready. Otherwise it fetches the instance, hooks revenue logging and
 * a RewardedAdListener, then starts loading. That listener reads loadCallback and showListener
 * from this holder and sets loaded.
 */
package com.torvotia.general.ad;

import android.app.Activity;

import com.applovin.mediation.ads.MaxRewardedAd;

import core.MainThread;
import retry.RetryRunnable;
import platform.ReadinessCheck;
import tracking.ImpressionTracker;

import java.util.concurrent.atomic.AtomicBoolean;

public class RewardedAdHolder {

    public final AtomicBoolean loaded = new AtomicBoolean();
    public MaxRewardedAd rewardedAd;
    public LoadCallback loadCallback;
    public ShowListener showListener;

    public void clear() {
        if (this.rewardedAd != null) {
            this.rewardedAd = null;
        }
    }

    /**
     * Needs both the SDK's own readiness and the loaded flag; clear nulls rewardedAd, so a cleared
     * holder is never ready.
     */
    public boolean isReady() {
        return this.rewardedAd != null && this.rewardedAd.isReady() && loaded.get();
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
        if (isReady()) {
            return;
        }
        this.rewardedAd = MaxRewardedAd.getInstance(unitId, activity);
        // Revenue is always logged as USD, whichever ad it comes from.
        this.rewardedAd.setRevenueListener(ad -> ImpressionTracker.logRevenue(ad.getRevenue(), "USD"));
        this.rewardedAd.setListener(new RewardedAdListener(this));
        this.loadCallback = callback;
        this.rewardedAd.loadAd();
    }
}
