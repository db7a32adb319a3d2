/*
 * Keeps the single interstitial holder, allows one load at a time, and signals the end of each
 * show attempt. Readiness requires the holder to be ready and the manager's loaded flag, which
 * InterstitialShowListener clears once an ad is displayed.
 */
package com.torvotia.general.ad;

import android.app.Activity;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import core.Analytics;

public class InterstitialManager {

  public static InterstitialHolder interstitialHolder;

  public static final AtomicBoolean loading = new AtomicBoolean();
  public static final AtomicBoolean showing = new AtomicBoolean();
  public static final AtomicBoolean loaded = new AtomicBoolean();

  /**
   * Looks up AdSDK.AfterPlayInterstitial by name and calls it as a static method with a null
   * receiver; any lookup or call exception is printed and swallowed, so callers continue either
   * way.
   */
  public static void notifyInterstitialPlayed(String placement) {
    try {
      Method afterPlayInterstitial = AdSDK.class.getDeclaredMethod("AfterPlayInterstitial", String.class);
      afterPlayInterstitial.invoke(null, placement);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static boolean isReady() {
    return interstitialHolder != null && interstitialHolder.isReady() && loaded.get();
  }

  public static void loadInterstitial(Activity activity) {
    if (isReady()) {
      return;
    }
    // Only the caller that flips the flag from false proceeds; both callbacks reset it, so a
    // failed load does not block the next attempt.
    if (loading.getAndSet(true)) {
      return;
    }
    if (interstitialHolder != null) {
      interstitialHolder.destroy();
      interstitialHolder = null;
    }
    final long startTime = System.currentTimeMillis();
    Analytics.logEvent("adInterLoad", Bundle.EMPTY);
    interstitialHolder = new InterstitialHolder();
    interstitialHolder.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", new LoadCallback() {
      @Override
      public void onLoaded() {
          loading.set(false);
          loaded.set(true);

          Bundle bundle = new Bundle();
          bundle.putInt("loadTime", (int) Math.ceil((System.currentTimeMillis() - startTime) / 1000.0));

          Analytics.logEvent("adInterFill", bundle);
      }

      @Override
      public void onError(String error) {
        loading.set(false);

        Bundle bundle = new Bundle();
        // Failures are logged with elapsed time rounded up to whole seconds, as fills are.
        bundle.putInt("loadTime", (int) Math.ceil((System.currentTimeMillis() - startTime) / 1000.0));

        Analytics.logEvent("adInterLoadFailed", bundle);
      }
    });
  }

}
