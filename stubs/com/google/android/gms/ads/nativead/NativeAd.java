// Stand-in for the ad service's native ad (not the service's code): plain text assets, no image;
// it reports its impression to the loader's listener when a NativeAdView gets it.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;

public class NativeAd {
    private final AdListener adListener;

    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    void recordImpression() {
        adListener.onAdImpression();
    }

    public String getHeadline() {
        return "Stand-in native ad";
    }

    public String getBody() {
        return "Shown by the stand-in ad service.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getAdvertiser() {
        return "Stand-in advertiser";
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    /**
     * Does nothing here; the real ad frees its resources.
     */
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
