// Stand-in for the ad service's SDK entry point (not the service's code): one instance per
// application, whose initialization completes when the main thread next runs.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private final Context context;
    private volatile boolean initialized;

    private AppLovinSdk(Context context) {
        this.context = context;
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new AppLovinSdk(application);
        }
        return instance;
    }

    public void initializeSdk() {
        // Only sets the flag; no configuration is fetched.
        new Handler(Looper.getMainLooper()).post(() -> initialized = true);
    }

    public boolean isInitialized() {
        return initialized;
    }
}
