/*
 * Runs one ad or session chore, chosen by the integer kind fixed at construction; AdSDK posts the
 * shared constants to the main thread. Kind 0 shows the loaded banner in a shared container
 * attached to the current activity, or logs a failure and starts a load. Kind 1 shows a rewarded
 * ad that reports through AdSDK.AfterPlayVideo, and kind 2 destroys the banner, which also starts
 * a reload. Kind 3 ends the stats session, and every other kind sends stats.
 */
package com.torvotia.general.ad;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashSet;

import core.Analytics;
import lifecycle.ActivityTracker;
import prefs.PrefsHolder;
import app.stats.Scheduler;
import app.stats.SendTrigger;
import app.stats.SessionState;
import app.stats.StatsUtils;

public final class AdAction implements Runnable {
    /**
     * Kinds 0 to 3 select the matching switch cases in run; kind 4 has no case of its own and
     * falls to default.
     */
    public static final AdAction BANNER_SHOW = new AdAction(0); //调用banner
    public static final AdAction VIDEO_SHOW = new AdAction(1);
    public static final AdAction BANNER_DESTROY = new AdAction(2); //销毁banner
    public static final AdAction SESSION_RESET = new AdAction(3);
    public static final AdAction STATS_SEND = new AdAction(4);

    public final int kind;

    public AdAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                FrameLayout container = BannerManager.container;
                Activity activity = ActivityTracker.getCurrentActivity();
                if (activity == null) {
                    break;
                }

                // The holder's and the manager's loaded flags must both be set; otherwise the
                // noCache failure is logged and a load starts, so a later call can show the
                // banner.
                if (!BannerManager.isBannerReady()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("failureReason", "noCache");
                    Analytics.logEvent("adBannerShowFailed", bundle);
                    BannerManager.loadBanner(activity);
                    break;
                }

                FrameLayout.LayoutParams adViewParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, // 宽度
                        FrameLayout.LayoutParams.WRAP_CONTENT // 高度
                );
                adViewParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

                // The container is one static view reused for every show, so it is added only
                // while it has no parent; Android rejects adding a view that already has one.
                if(container.getParent() == null) {
                    activity.addContentView(container, adViewParams);
                }

                BannerHolder ad = BannerManager.bannerHolder;
                BannerShowListener listener = new BannerShowListener();
                // Storing the container and listener on the holder lets BannerHolder.destroy
                // detach the view and lets BannerAdListener report display events; a finishing or
                // destroyed activity leaves the container untouched.
                if (ad.adView != null && ad.loaded.get() && !activity.isFinishing() && !activity.isDestroyed()) {
                    ad.container = container;
                    ad.showListener = listener;
                    // The view was loaded hidden with auto refresh stopped, so both are switched
                    // on only here.
                    ad.adView.setVisibility(View.VISIBLE);
                    ad.adView.startAutoRefresh();
                    container.removeAllViews();
                    container.addView(ad.adView);
                }
                break;
            }
            case 1: {
                // showVideo
                RewardedAdManager.show(AdSDK::AfterPlayVideo);
                break;
            }
            case 2: {
                BannerManager.destroyBanner();
                break;
            }
            case 3: {
                // Only with no active count above zero is the session end tracked and its four
                // stored keys removed; the end task is cleared under the lock in every case.
                if (SessionState.activeCount.get() <= 0) {
                    StatsUtils.trackSessionEnd(SessionState.currentSession, SessionState.sessionDetails);
                    HashSet<String> sessionKeys = new HashSet<>();
                    sessionKeys.add("session_id");
                    sessionKeys.add("is_resume_from_background");
                    sessionKeys.add("last_session_info_start_time");
                    sessionKeys.add("last_session_info_end_time");
                    SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
                    for (String key : sessionKeys) {
                        editor.remove(key);
                    }
                    editor.apply();
                    SessionState.currentSession = null;
                }
                synchronized (SessionState.lock) {
                    SessionState.endTask = null;
                    break;
                }
            }
            // STATS_SEND (kind 4) lands here; the stored future is cleared before the
            // TIMER-triggered send.
            default: {
                StatsUtils.logStatistic("scheduledFuture schedule");
                Scheduler.scheduledFuture = null;
                Scheduler.send(SendTrigger.TIMER);
            }
        }
    }
}
