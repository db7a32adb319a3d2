/*
 * Adapts AppLovin MAX interstitial events to the owning InterstitialHolder: loads set its flag and
 * reach its LoadCallback, display, hide and failure reach its ShowListener, and clicks are only
 * logged.
 */
package com.torvotia.general.ad;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.stats.StatsUtils;

// ------------------ Listeners ------------------
public class InterstitialAdListener implements MaxAdListener {
  public final InterstitialHolder owner;

  public InterstitialAdListener(InterstitialHolder owner) {
    this.owner = owner;
  }

  @Override
  public void onAdLoaded(MaxAd ad) {
    StatsUtils.logCommon("InterstitialAd onAdLoaded");
    // Set before the callback so InterstitialManager.isReady already returns true inside onLoaded.
    owner.loaded.set(true);
    if (owner.loadCallback != null) {
      owner.loadCallback.onLoaded();
    }
  }

  @Override
  public void onAdLoadFailed(String unit, MaxError error) {
    StatsUtils.logError("InterstitialAd onAdLoadFailed: " + error.getMessage());
    if (owner.loadCallback != null) {
      owner.loadCallback.onError(error.getMessage());
    }
  }

  @Override
  public void onAdDisplayed(MaxAd ad) {
    StatsUtils.logCommon("InterstitialAd onAdDisplayed");
    if (owner.showListener != null) {
      owner.showListener.onShown();
    }
  }

  @Override
  public void onAdHidden(MaxAd ad) {
    StatsUtils.logCommon("InterstitialAd onAdHidden");
    // The ad is released before onClose, so the holder is no longer ready and the reload started
    // there builds a new holder.
    owner.destroy();
    if (owner.showListener != null) {
      owner.showListener.onClose();
    }
  }

  @Override
  public void onAdClicked(MaxAd ad) {
    StatsUtils.logCommon("InterstitialAd onAdClicked");
  }

  @Override
  public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    StatsUtils.logError("InterstitialAd onAdDisplayFailed: " + error.getMessage());
    // A failed display also releases the ad, which keeps a broken ad from being shown again.
    owner.destroy();
    if (owner.showListener != null) {
      owner.showListener.onError(error.getMessage());
    }
  }
}
