// Stand-in for the ad service's banner view (not the service's code): a load fills when the main
// thread next runs; starting auto refresh displays the loaded banner and pays its revenue.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout implements MaxAd {
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean loaded;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    public void startAutoRefresh() {
        if (loaded && !destroyed) {
            listener.onAdDisplayed(this);
            revenueListener.onAdRevenuePaid(this);
        }
    }

    /**
     * Does nothing in this stub, unlike the real view, which pauses its refresh.
     */
    public void stopAutoRefresh() {
    }

    public void destroy() {
        destroyed = true;
    }

    @Override
    public double getRevenue() {
        return FullscreenAd.REVENUE;
    }
}
