/*
 * Keeps the single banner holder and the container it is shown in, and loads at most one banner at
 * a time. A banner counts as ready only while the holder has a view, the holder's flag is set and
 * the manager's flag is set; BannerShowListener clears the manager flag on display, so the next
 * load replaces a banner already shown.
 */
package com.torvotia.general.ad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;

import core.Analytics;
import core.AppContext;
import lifecycle.ActivityTracker;

public class BannerManager {

  @SuppressLint("StaticFieldLeak")
  public static final FrameLayout container = new FrameLayout(AppContext.context);

  @SuppressLint("StaticFieldLeak")
  public static BannerHolder bannerHolder;

  public static final AtomicBoolean loading = new AtomicBoolean();
  public static final AtomicBoolean loaded = new AtomicBoolean();

  public static boolean isBannerReady() {
    return bannerHolder != null &&
            bannerHolder.adView != null &&
            bannerHolder.loaded.get() && loaded.get();
  }

  public static void destroyBanner() {
    if (bannerHolder != null) {
      bannerHolder.destroy();
      bannerHolder = null;
    }
    Activity activity = ActivityTracker.getCurrentActivity();
    if (activity == null) {
      return;
    }
    loadBanner(activity);
  }

  public static void loadBanner(Activity activity) {
    if (isBannerReady()) {
      return;
    }
    // getAndSet returns the old value, so only the first caller proceeds; the flag is cleared in
    // both callbacks, and a load that never reports leaves later loads blocked.
    if (loading.getAndSet(true)) {
      return;
    }
    // A leftover holder that is not ready is destroyed before a new one replaces it.
    if (bannerHolder != null) {
      bannerHolder.destroy();
      bannerHolder = null;
    }
    final long startTime = System.currentTimeMillis();
    Analytics.logEvent("adBannerLoad", Bundle.EMPTY);
    bannerHolder = new BannerHolder();
    bannerHolder.load(activity, "YOUR_BANNER_AD_UNIT_ID", new LoadCallback() {
      @Override
      public void onLoaded() {
          loading.set(false);
          loaded.set(true);

          Bundle bundle = new Bundle();
          // Load time rounds up to whole seconds: 1200 ms gives 2, 0 ms gives 0.
          bundle.putInt("loadTime", (int) Math.ceil((System.currentTimeMillis() - startTime) / 1000.0));

          Analytics.logEvent("adBannerFill", bundle);
      }

      @Override
      public void onError(String error) {
        loading.set(false);
      }
    });
  }
}
