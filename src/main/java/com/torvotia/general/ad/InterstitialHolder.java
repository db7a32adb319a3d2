/*
 * Owns one MAX interstitial for one placement: load creates it and attaches the listener, isReady
 * needs both the SDK's readiness and the loaded flag, and destroy releases it.
 */
package com.torvotia.general.ad;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.atomic.AtomicBoolean;

import core.MainThread;
import platform.ReadinessCheck;
import retry.RetryRunnable;
import tracking.ImpressionTracker;

// ------------------ Interstitial ------------------
public class InterstitialHolder {
  public MaxInterstitialAd ad;
  public final AtomicBoolean loaded = new AtomicBoolean();
  public LoadCallback loadCallback;
  public ShowListener showListener;

  public void destroy() {
    if (ad != null) {
      ad.destroy();
      ad = null;
    }
  }

  public boolean isReady() {
    // False after destroy because ad is then null, even if the loaded flag is still set.
    return ad != null && ad.isReady() && loaded.get();
  }

  public void load(Activity activity, String placement, LoadCallback listener) {
    // Until ReadinessCheck passes, a RetryRunnable tries again one second later and nothing is
    // created.
    if (!ReadinessCheck.isReady()) {
      RetryRunnable retryTask = new RetryRunnable(this, activity, placement, listener);
      MainThread.handler.postDelayed(retryTask, 1000);
    } else {
      if (placement.isEmpty()) {
        if (listener != null) {
          listener.onError("PlacementId is Empty!");
        }
        return;
      }
      ad = new MaxInterstitialAd(placement, activity);
      ad.setRevenueListener(ad -> ImpressionTracker.logRevenue(ad.getRevenue(), "USD"));
      ad.setListener(new InterstitialAdListener(this));
      // Stored before loadAd so the listener finds the callback when the load completes.
      loadCallback = listener;
      ad.loadAd();
    }
  }
}
