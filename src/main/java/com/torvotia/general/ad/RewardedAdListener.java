/*
 * Relays MAX rewarded-ad events to the holder that created it. Load outcomes go to the holder's
 * loadCallback, while display, reward and close go to its showListener. Closing or failing to
 * display clears the holder's ad. Every event is logged through StatsUtils before anything else
 * happens.
 */
package com.torvotia.general.ad;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.stats.StatsUtils;

public class RewardedAdListener implements MaxRewardedAdListener {

    public final RewardedAdHolder owner;

    public RewardedAdListener(RewardedAdHolder owner) {
        this.owner = owner;
    }

    @Override public void onAdClicked(MaxAd ad) {
        StatsUtils.logCommon("RewardVideoAd onAdClicked");
    }

    /**
     * The holder is cleared before the listener hears of the failure, so any readiness check made
     * from onError finds no ad.
     */
    @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        StatsUtils.logError("RewardVideoAd onAdDisplayFailed: " + error.getMessage());
        owner.clear();
        if (owner.showListener != null) {
            owner.showListener.onError(error.getMessage());
        }
    }

    @Override public void onAdDisplayed(MaxAd ad) {
        StatsUtils.logCommon("RewardVideoAd onAdDisplayed");
        if (owner.showListener != null) {
            owner.showListener.onShown();
        }
    }

    /**
     * Clearing before onClose means the manager's reload in onClose sees no ready ad and fetches a
     * new one.
     */
    @Override public void onAdHidden(MaxAd ad) {
        StatsUtils.logCommon("RewardVideoAd onAdHidden");
        owner.clear();
        if (owner.showListener != null) {
            owner.showListener.onClose();
        }
    }

    @Override public void onAdLoadFailed(String adUnitId, MaxError error) {
        StatsUtils.logError("RewardVideoAd onAdLoadFailed: " + error.getMessage());
        if (owner.loadCallback != null) {
            owner.loadCallback.onError(error.getMessage());
        }
    }

    /**
     * loaded is set before the callback runs, so the manager's onLoaded finds the holder ready
     * whenever the SDK also reports it ready.
     */
    @Override public void onAdLoaded(MaxAd ad) {
        StatsUtils.logCommon("RewardVideoAd onAdLoaded");
        owner.loaded.set(true);
        if (owner.loadCallback != null) {
            owner.loadCallback.onLoaded();
        }
    }

    @Override public void onRewardedVideoCompleted(MaxAd ad) {
        StatsUtils.logCommon("RewardVideoAd onRewardedVideoCompleted");
    }

    @Override public void onRewardedVideoStarted(MaxAd ad) {
        StatsUtils.logCommon("RewardVideoAd onRewardedVideoStarted");
    }

    /**
     * A granted reward is passed on as onClicked, which RewardedAdManager treats as the reward
     * being earned.
     */
    @Override public void onUserRewarded(MaxAd ad, MaxReward reward) {
        StatsUtils.logCommon("RewardVideoAd onReward");
        if (owner.showListener != null) {
            owner.showListener.onClicked();
        }
    }
}
