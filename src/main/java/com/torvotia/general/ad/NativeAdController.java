/*
 * Drives one native ad from request to screen. load defers through RetryRunnable while the SDK is
 * unready, then builds an AdLoader that hands the ad to a NativeLoadedListener built with this
 * controller and the callback. Its AdListener sends load failures to the callback, and sends
 * impressions and closes to the ShowListener that show stored. show inflates the caller's layout
 * as a TemplateView, styles and fills it, registers its views with the NativeAdView and swaps it
 * into the parent. clear destroys the ad and detaches the view, and it also runs when the ad
 * closes.
 */
package com.torvotia.general.ad;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import core.MainThread;
import nativeloader.NativeLoadedListener;
import retry.RetryRunnable;
import platform.ReadinessCheck;
import app.stats.StatsUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loads one native ad and binds it into a TemplateView inside the caller's container. show() binds
 * only while nativeAd is set and loaded is true.
 */
public class NativeAdController {

    /**
     * Not set anywhere in this class, yet show and NativeAdManager.isCached both require it to be
     * true.
     */
    public final AtomicBoolean loaded = new AtomicBoolean();
    public NativeAd nativeAd;
    public TemplateView templateView;
    public ViewGroup container;
    /**
     * Set by show and read by the AdListener built in load. It is null before any show, so earlier
     * events reach no one.
     */
    public ShowListener listener;

    /**
     * Each step checks for null first, so a repeat call or a call before any load changes nothing;
     * loaded is left as it is.
     */
    public void clear() {
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
            this.nativeAd = null;
        }
        if (this.templateView != null) {
            if (this.container != null) {
                this.container.removeView(this.templateView);
            }
            this.templateView = null;
        }
    }

    public void load(Activity activity, String unitId, LoadCallback callback) {
        // SDK not ready yet: try again in a second
        if (!ReadinessCheck.isReady()) {
            RetryRunnable retry = new RetryRunnable(this, activity, unitId, callback);
            MainThread.handler.postDelayed(retry, 1000L);
            return;
        }
        // An empty unit id fails through the callback before any request is built; a null unitId
        // throws here.
        if (unitId.isEmpty()) {
            if (callback != null) {
                callback.onError("PlacementId is Empty!");
            }
            return;
        }
        AdLoader.Builder builder = new AdLoader.Builder(activity, unitId);
        // The AdListener below never calls callback.onLoaded, so any success report must come from
        // this listener.
        builder.forNativeAd(new NativeLoadedListener(this, callback));
        final AdListener adListener = new AdListener() {
            @Override public void onAdClicked() {
                super.onAdClicked();
                StatsUtils.logCommon("NativeAd onAdClicked");
            }

            // The ad is torn down before the show listener hears of the close, so isCached is
            // already false when onClose runs.
            @Override public void onAdClosed() {
                super.onAdClosed();
                StatsUtils.logCommon("NativeAd onAdClosed");
                clear();
                if (listener != null) {
                    listener.onClose();
                }
            }

            @Override public void onAdFailedToLoad(@NonNull LoadAdError e) {
                super.onAdFailedToLoad(e);
                StatsUtils.logError("NativeAd onAdFailedToLoad: " + e.getMessage());
                if (callback != null) {
                    callback.onError(e.getMessage());
                }
            }

            @Override public void onAdImpression() {
                super.onAdImpression();
                StatsUtils.logCommon("NativeAd onAdImpression");
                if (listener != null) {
                    listener.onShown();
                }
            }

            @Override public void onAdLoaded() {
                super.onAdLoaded();
                StatsUtils.logCommon("NativeAd onAdLoaded");
            }

            @Override public void onAdOpened() {
                super.onAdOpened();
                StatsUtils.logCommon("NativeAd onAdOpened");
            }
        };
        builder.withAdListener(adListener);
        AdLoader adLoader = builder.build();
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Returns silently when no ad is loaded or the activity is finishing or destroyed, so the
     * listener is never called in those cases.
     */
    public void show(Activity activity, ViewGroup parent, int layout, ShowListener listener) {
        if (this.nativeAd == null || !this.loaded.get()) {
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        this.container = parent;
        this.listener = listener;
        // A fresh white background is built on every show and applied to the root background and
        // to each text view the layout provides.
        AdBackground style = new AdBackground();
        style.background = new ColorDrawable(Color.WHITE);
        // Inflated without attaching, so the view joins the parent only at the end, after every
        // binding is done.
        TemplateView adView = (TemplateView) LayoutInflater.from(activity).inflate(layout, parent, false);
        this.templateView = adView;
        adView.style = style;
        ColorDrawable drawable = style.background;
        if (drawable != null) {
            adView.background.setBackground(drawable);
            TextView headlineView = adView.headlineView;
            if (headlineView != null) {
                headlineView.setBackground(drawable);
            }
            TextView secondaryView = adView.secondaryView;
            if (secondaryView != null) {
                secondaryView.setBackground(drawable);
            }
            TextView bodyView = adView.bodyView;
            if (bodyView != null) {
                bodyView.setBackground(drawable);
            }
        }
        adView.invalidate();
        adView.requestLayout();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String callToAction = nativeAd.getCallToAction();
        NativeAd.Image icon = nativeAd.getIcon();
        // Registering views lets the SDK attribute clicks and impressions to them; setNativeAd
        // comes last, after every view is registered.
        adView.nativeAdView.setCallToActionView(adView.callToActionView);
        adView.nativeAdView.setHeadlineView(adView.headlineView);
        adView.nativeAdView.setMediaView(adView.mediaView);
        // Made visible even when neither store nor advertiser is set; in that case it keeps
        // whatever text the layout gave it.
        adView.secondaryView.setVisibility(View.VISIBLE);
        String store = nativeAd.getStore();
        // The secondary line is the store view when there is a store but no advertiser, else the advertiser view
        if (!TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser)) {
            adView.nativeAdView.setStoreView(adView.secondaryView);
            adView.secondaryView.setText(store);
        } else if (!TextUtils.isEmpty(advertiser)) {
            adView.nativeAdView.setAdvertiserView(adView.secondaryView);
            adView.secondaryView.setText(advertiser);
        }
        adView.headlineView.setText(headline);
        adView.callToActionView.setText(callToAction);
        // Without an icon the view is GONE, so the layout closes up instead of leaving an empty
        // slot.
        if (icon != null) {
            adView.iconView.setVisibility(View.VISIBLE);
            adView.iconView.setImageDrawable(icon.getDrawable());
        } else {
            adView.iconView.setVisibility(View.GONE);
        }
        // The body is the only text bound behind a null check; a layout without bodyView drops the
        // body and registers no body view.
        TextView bodyView = adView.bodyView;
        if (bodyView != null) {
            bodyView.setText(body);
            adView.nativeAdView.setBodyView(adView.bodyView);
        }
        adView.nativeAdView.setNativeAd(nativeAd);
        // Earlier content, including a previous template from this controller, is removed so the
        // parent holds only this ad.
        parent.removeAllViews();
        parent.addView(this.templateView);
    }
}
