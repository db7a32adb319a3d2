/*
 * Reacts to banner display events: a shown banner clears the manager's loaded flag and is logged,
 * a closed banner is destroyed and reloaded, and a failed display is logged with its reason.
 */
package com.torvotia.general.ad;

import android.os.Bundle;

import core.Analytics;

public class BannerShowListener implements ShowListener {

  @Override
  public void onShown() {
    BannerManager.loaded.set(false);
    Analytics.logEvent("adBannerShow", Bundle.EMPTY);
  }

  @Override
  public void onClose() {
    BannerManager.destroyBanner();
  }

  @Override
  public void onError(String e) {
    Bundle bundle = new Bundle();
    bundle.putString("failureReason", e);
    Analytics.logEvent("adBannerShowFailed", bundle);
  }

  @Override
  public void onClicked() {

  }
}
