package platform;

import com.applovin.sdk.AppLovinSdk;

import core.AppContext;

/**
 * Whether the ad SDK has finished initializing.
 */
public final class ReadinessCheck {
    public static boolean isReady() {
        // Needs AppContext.context; false while the initialization started by the application is
        // still running.
        return AppLovinSdk.getInstance(AppContext.context).isInitialized();
    }
}
