// Stand-in for the ad service's full-screen ads (not the service's code): a load fills when the
// main thread next runs; showing a loaded ad displays it, pays its revenue, and the ad hides when
// the main thread next runs.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

abstract class FullscreenAd implements MaxAd {
    static final double REVENUE = 0.002;

    private final Handler main = new Handler(Looper.getMainLooper());
    MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean loaded;
    private boolean destroyed;

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        main.post(() -> {
            if (!destroyed) {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isReady() {
        return loaded && !destroyed;
    }

    public void showAd() {
        if (!isReady()) {
            return;
        }
        loaded = false;
        listener.onAdDisplayed(this);
        revenueListener.onAdRevenuePaid(this);
        onShown();
        main.post(() -> listener.onAdHidden(this));
    }

    /** Runs after the display, before the ad hides. */
    void onShown() {
    }

    public void destroy() {
        destroyed = true;
    }

    @Override
    public double getRevenue() {
        // A fixed revenue in this stub; the real ad reports each impression's own revenue.
        return REVENUE;
    }
}
