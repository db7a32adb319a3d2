/*
 * Adapts AppLovin MAX banner events to the owning BannerHolder: loads set the holder's loaded flag
 * and reach its LoadCallback, display events reach its ShowListener, and click, collapse and
 * expand are only logged.
 */
package com.torvotia.general.ad;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import app.stats.StatsUtils;

// ------------------ Listeners ------------------
public class BannerAdListener implements MaxAdViewAdListener {
  public final BannerHolder owner;

  public BannerAdListener(BannerHolder owner) {
    this.owner = owner;
  }

  @Override
  public void onAdLoaded(MaxAd ad) {
    StatsUtils.logCommon("BannerAd onBannerLoaded");
    // The flag is set before the callback so the manager's readiness check already sees the holder
    // as loaded.
    owner.loaded.set(true);
    if (owner.loadCallback != null) {
      owner.loadCallback.onLoaded();
    }
  }

  @Override
  public void onAdLoadFailed(String unit, MaxError error) {
    // A failed load leaves the loaded flag untouched and only reports the message.
    StatsUtils.logError("BannerAd onAdLoadFailed: " + error.getMessage());
    if (owner.loadCallback != null) {
      owner.loadCallback.onError(error.getMessage());
    }
  }

  @Override
  public void onAdDisplayed(MaxAd ad) {
    StatsUtils.logCommon("BannerAd onAdDisplayed");
    if (owner.showListener != null) {
      owner.showListener.onShown();
    }
  }

  @Override
  public void onAdHidden(MaxAd ad) {
    StatsUtils.logCommon("BannerAd onAdHidden");
    // The view is destroyed before onClose; a later destroy call on the holder does nothing
    // because adView is then null.
    owner.destroy();
    if (owner.showListener != null) {
      owner.showListener.onClose();
    }
  }

  @Override
  public void onAdClicked(MaxAd ad) {
    StatsUtils.logCommon("BannerAd onAdClicked");
  }

  @Override
  public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    StatsUtils.logError("BannerAd onAdDisplayFailed: " + error.getMessage());
    if (owner.showListener != null) {
      owner.showListener.onError(error.getMessage());
    }
  }

  @Override
  public void onAdCollapsed(MaxAd ad) {
    StatsUtils.logCommon("BannerAd onAdCollapsed");
  }

  @Override
  public void onAdExpanded(MaxAd ad) {
    StatsUtils.logCommon("BannerAd onAdExpanded");
  }
}
