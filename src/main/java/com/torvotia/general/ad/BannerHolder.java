/*
 * Owns one MAX banner view for one placement: load creates it hidden at a fixed height, and
 * destroy removes it from the container set by the show path and releases it. The loaded flag,
 * load callback and show listener are read by BannerAdListener.
 */
package com.torvotia.general.ad;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;

import java.util.concurrent.atomic.AtomicBoolean;

import core.MainThread;
import platform.ReadinessCheck;
import retry.RetryRunnable;
import tracking.ImpressionTracker;

public class BannerHolder {
  public MaxAdView adView;
  public ViewGroup container;
  public final AtomicBoolean loaded = new AtomicBoolean();
  public LoadCallback loadCallback;
  public ShowListener showListener;

  public void destroy() {
    if (adView != null) {
      if (container != null) {
        container.removeView(adView);
      }
      adView.destroy();
      adView = null;
    }
  }

  public void load(Activity activity, String placement, LoadCallback listener) {
    // Until ReadinessCheck passes, a RetryRunnable repeats the load one second later; nothing is
    // created meanwhile.
    if (!ReadinessCheck.isReady()) {
      RetryRunnable retryTask = new RetryRunnable(this, activity, placement, listener);
      MainThread.handler.postDelayed(retryTask, 1000);
      return;
    }

    // An empty placement is reported through the callback and creates no view.
    if (placement.isEmpty()) {
      if (listener != null) {
        listener.onError("PlacementId is Empty!");
      }
      return;
    }

    adView = new MaxAdView(placement, activity);
    adView.setRevenueListener(ad -> ImpressionTracker.logRevenue(ad.getRevenue(), "USD"));

    // 设置广告View的大小
    int width = FrameLayout.LayoutParams.MATCH_PARENT; // 宽度铺满父容器

    // 获取设备的密度，用于将dp转换为px
    float density = Resources.getSystem().getDisplayMetrics().density;
    int heightDp = 50; // 广告View的高度（单位：dp）
    // Converts 50 dp to pixels, rounding half up; at density 2.75 that is 137.5 + 0.5 = 138.0, so
    // 138 px.
    int height = (int) (heightDp * density + 0.5f); // 将dp转换为px

    // 创建布局参数，并设置广告View的大小
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
    adView.setLayoutParams(layoutParams);

    // 设置监听器
    adView.setListener(new BannerAdListener(this));

    // Set before loadAd, so the callback is in place when BannerAdListener receives the result.
    loadCallback = listener;

    adView.stopAutoRefresh(); //首次加载不自动刷新
    adView.setVisibility(View.GONE);
    adView.loadAd();
  }
}
