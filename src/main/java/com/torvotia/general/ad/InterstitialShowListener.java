/*
 * Handles the end of one interstitial show for a given activity and placement. On close it starts
 * the next load, adds one to the placement's impression count and records its show time in the
 * online config variables, calls NativeAdManager.show and sends the completion callback; on error
 * it logs the reason and sends the same callback.
 */
package com.torvotia.general.ad;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

import core.Analytics;
import core.OnlineConfig;

public class InterstitialShowListener implements ShowListener {
  public final Activity activity;
  public final String placement;

  public InterstitialShowListener(Activity activity, String placement) {
    this.activity = activity;
    this.placement = placement;
  }

  @Override
  public void onShown() {
    // Clearing the manager flag makes isReady false after display, so the next load replaces the
    // shown ad.
    InterstitialManager.loaded.set(false);
    Analytics.logEvent("adInterShow", Bundle.EMPTY);
  }

  @Override
  public void onClose() {
    InterstitialManager.showing.set(false);
    InterstitialManager.loadInterstitial(activity);

    //记录基于placement自增impression Capacity.
    Map<String, Object> variables = OnlineConfig.Holder.instance.variables;
    // The count starts at 0 when absent; for placement "normal" a stored 2 under
    // "normalImpCapacity" becomes 3.
    int currentCapacity = 0;
    if (variables.get(placement + "ImpCapacity") != null)
      currentCapacity = (Integer) variables.get(placement + "ImpCapacity");
    currentCapacity += 1;
    variables.put(placement + "ImpCapacity", currentCapacity);

    //记录展示时间.
    variables.put(placement + "ShowMillis", System.currentTimeMillis());

    NativeAdManager.show();

    // Sent last, after the reload, the counters and the native ad call have run.
    InterstitialManager.notifyInterstitialPlayed(placement);
  }

  @Override
  public void onError(String e) {
    InterstitialManager.showing.set(false);

    Bundle bundle = new Bundle();
    bundle.putString("failureReason", e);
    Analytics.logEvent("adInterShowFailed", bundle);

    InterstitialManager.notifyInterstitialPlayed(placement);
  }

  @Override
  public void onClicked() {

  }
}
