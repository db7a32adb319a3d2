/*
 * Runnable posted by AdSDK that does one of three jobs by type: 0 logs an analytics event named by
 * the argument, 1 shows an interstitial for the placement in the argument, and any other type sets
 * the Firebase user property configVersion to the argument.
 */
package com.torvotia.general.ad;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import core.Analytics;
import core.AppContext;
import lifecycle.ActivityTracker;
import tracking.ImpressionTracker;

public final class AdSDKTask implements Runnable {
    public final String argument;
    public final int type;

    /**
     * Every branch stores the argument unchanged; only type decides behaviour in run.
     */
    public AdSDKTask(String argument, int type) {
        this.type = type;
        switch (type) {
            case 0: {
                this.argument = argument;
                break;
            }
            case 1: {
                this.argument = argument;
                break;
            }
            default: {
                this.argument = argument;
                break;
            }
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                Analytics.logEvent(this.argument, Bundle.EMPTY);
                break;
            }
            case 1: {
                // showInterstitial
                String placement = this.argument;
                // An empty or null placement is tracked as "normal", the same name AdSDK logs.
                if (TextUtils.isEmpty(placement)) placement = "normal";
                InterstitialHolder holder = InterstitialManager.interstitialHolder;

                // Each early exit still calls notifyInterstitialPlayed, so the caller receives
                // AfterPlayInterstitial even when nothing is shown; with no cache a load is also
                // started for the next call.
                if (!ImpressionTracker.isIntervalPassed(placement)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("failureReason", "interval");
                    Analytics.logEvent("adInterShowFailed", bundle);
                    InterstitialManager.notifyInterstitialPlayed(placement);
                    break;
                }
                Activity activity = ActivityTracker.getCurrentActivity();
                if (activity == null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("failureReason", "currentActivity is null");
                    Analytics.logEvent("adInterShowFailed", bundle);
                    InterstitialManager.notifyInterstitialPlayed(placement);
                    break;
                }
                if (!InterstitialManager.isReady()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("failureReason", "noCache");
                    Analytics.logEvent("adInterShowFailed", bundle);
                    InterstitialManager.loadInterstitial(activity);
                    InterstitialManager.notifyInterstitialPlayed(placement);
                    break;
                }
                // The show listener carries the activity and placement so that on close it can
                // reload and count the impression for that placement.
                InterstitialShowListener listener = new InterstitialShowListener(activity, placement);
                if (holder.isReady()) {
                    holder.ad.setListener(new InterstitialAdListener(holder));
                    holder.showListener = listener;
                    holder.ad.showAd();
                }
                break;
            }
            default: {
                FirebaseAnalytics.getInstance(AppContext.context).setUserProperty("configVersion", this.argument);
            }
        }
    }
}
