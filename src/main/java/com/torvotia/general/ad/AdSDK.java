/*
 * Static entry points for the host app: banner, interstitial, rewarded video, splash, event
 * logging, remote config lookup and vibration. Calls that show ads or touch views only log and
 * post work to the main thread (AdAction, AdSDKTask or a lambda), so they return before anything
 * is shown. Results come back through the After* methods, which forward a name and a result string
 * to the platform's sendCallback; the interstitial and video paths call them when a show ends or
 * fails. FetchConfig does no fetch here and reports success at once.
 */
package com.torvotia.general.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;

import actions.AdRequestType;
import config.ConfigEntry;
import core.Analytics;
import core.AppContext;
import core.MainThread;
import core.OnlineConfig;
import core.VibratorHolder;
import lifecycle.ActivityTracker;
import platform.AdPlatform;
import platform.DefaultAdPlatform;
import app.stats.StatsUtils;

/*
 * Android端提供SDK接口
 * */
public class AdSDK {

    public static final int PLACEHOLDER_VALUE = 0;

    /**
     * Held as the interface type but cast to DefaultAdPlatform at each callback, so replacing it
     * with another implementation would throw ClassCastException.
     */
    private static final AdPlatform platform = new DefaultAdPlatform();

    // region FetchConfig

    /*
     * 拉取配置
     * */
    public static void FetchConfig() {
        StatsUtils.logCommon("FetchConfig");
        AfterFetchConfig();
    }

    /*
     * 回调：拉取配置结束
     * */
    public static void AfterFetchConfig() {
        StatsUtils.logCommon("AfterFetchConfig");
        ((DefaultAdPlatform) platform).sendCallback("AfterFetchConfig", "success");
    }

    // endregion

    // region Banner

    /*
     * 展示广告：显示广告横幅
     * */
    public static void ShowBanner() {
        StatsUtils.logCommon("ShowBanner");
        Analytics.logEvent("adBannerRequest", Bundle.EMPTY);
        // Showing attaches views to the activity, which Android allows only on the main thread,
        // hence the post instead of a direct call.
        MainThread.post(AdAction.BANNER_SHOW);
    }

    /*
     * 展示广告：关闭横幅广告
     * */
    public static void CloseBanner() {
        StatsUtils.logCommon("CloseBanner");
        MainThread.post(AdAction.BANNER_DESTROY);
    }

    // endregion

    // region Interstitial

    /*
     * 展示广告：显示插页广告
     * */
    public static void ShowInterstitial(String placement) {
        StatsUtils.logCommon("ShowInterstitial: " + (TextUtils.isEmpty(placement) ? "normal" : placement));
        Analytics.logEvent("adInterRequest", Bundle.EMPTY);
        // The placement is passed as given; AdSDKTask maps an empty or null one to "normal".
        MainThread.post(new AdSDKTask(placement, 1));
    }

    /*
     * 回调：插页广告播放完毕（自动触发，不需要调用）
     * */
    public static void AfterPlayInterstitial(String placement) {
        StatsUtils.logCommon("AfterPlayInterstitial： " + placement);
        ((DefaultAdPlatform) platform).sendCallback("AfterPlayInterstitial", placement);

    }

    // endregion

    // region Video

    /*
     * 展示广告：显示激励广告
     * */
    public static void ShowVideo() {
        StatsUtils.logCommon("ShowVideo");
        Analytics.logEvent("adRVRequest", Bundle.EMPTY);
        MainThread.post(AdAction.VIDEO_SHOW);
    }

    /*
     * 展示广告：显示激励广告，直至超时
     * */
    public static void ShowVideoUntilTimeout() {
        Analytics.logEvent("adRVRequest", Bundle.EMPTY);
        // Unlike ShowVideo this goes through showWithRetry, passing 5 as its second argument.
        MainThread.post(() -> RewardedAdManager.showWithRetry(AdSDK::AfterPlayVideo, 5));
    }

    /*
     * 广告判断：激励广告是否加载完成，未加载时触发加载
     * */
    public static boolean isVideoLoaded() {
        // Besides answering, a false result starts a load when a current activity exists, so
        // polling this method also warms the cache.
        boolean loaded = RewardedAdManager.isReady();
        StatsUtils.logCommon("isVideoLoaded: " + loaded);
        if (!loaded) {
            Activity activity = ActivityTracker.getCurrentActivity();
            if (activity != null) {
                RewardedAdManager.load(activity);
            }
        }
        return loaded;
    }

    /*
     * 回调：激励广告播放完毕（自动触发，不需要调用）
     * */
    public static void AfterPlayVideo(boolean success) {
        StatsUtils.logCommon("AfterPlayVideo");
        if (success) {
            ((DefaultAdPlatform) platform).sendCallback("AfterPlayVideo", "success");
        } else {
            ((DefaultAdPlatform) platform).sendCallback("AfterPlayVideo", "fail");
        }
    }

    // endregion

    // region Statistics/Configurated/Phone

    /*
     * 打点：记录事件
     * */
    public static void LogEvent(String tag) {
        StatsUtils.logCommon("LogEvent: " + tag);
        MainThread.post(new AdSDKTask(tag, 0));
    }

    /*
     * 远程数据：返回远程配置值，没有时返回空字符串
     * */
    public static String GetOnlineValue(String key) {
        StatsUtils.logCommon("GetOnlineValue: " + key);
        // Linear scan returning the first entry whose key matches; a missing key yields an empty
        // string rather than null.
        for (ConfigEntry entry : OnlineConfig.Holder.instance.entries) {
            if (entry.key.equals(key)) {
                return entry.value;
            }
        }
        return "";
    }

    /*
     * 特效方法：手机震动指定毫秒数
     * */
    public static void PhoneShake(int mills) {
        StatsUtils.logCommon("PhoneShake: " + mills);
        // The vibrator is looked up once and cached in VibratorHolder; hasVibrator skips devices
        // without the hardware.
        MainThread.post(() -> {
            if (VibratorHolder.vibrator == null) {
                VibratorHolder.vibrator = (Vibrator) AppContext.context.getSystemService(Context.VIBRATOR_SERVICE);
            }
            if (VibratorHolder.vibrator.hasVibrator()) {
                VibratorHolder.vibrator.vibrate(mills);
            }
        });
    }

    /*
     * 打点：设置配置版本号用户属性
     * */
    public static void SetConfigVersion(String tag) {
        StatsUtils.logCommon("SetConfigVersion: " + tag);
        MainThread.post(new AdSDKTask(tag,2));
    }

    // endregion

    // region Splash

    /*
     * AOA广告
     * */
    public static void showSplash() {
        StatsUtils.logCommon("showSplash");
        Analytics.logEvent("adSplashRequest", Bundle.EMPTY);
        MainThread.post(AdRequestType.SPLASH);
    }


    // endregion

}
