package com.torvotia.general;

import android.app.Application;
import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

import core.AppContext;
import lifecycle.ActivityTracker;
import prefs.PrefsHolder;

/**
 * The start: sets the shared context and preferences, tracks activities and initializes the ad
 * SDK.
 */
public class AdApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because analytics, the online config and ad readiness all read
        // AppContext.context.
        AppContext.context = this;
        PrefsHolder.preferences = getSharedPreferences("ad_sdk", Context.MODE_PRIVATE);
        // Preferences must already be set here, since the first activity start writes to them.
        registerActivityLifecycleCallbacks(new ActivityTracker());
        AppLovinSdk.getInstance(this).initializeSdk();
    }
}
