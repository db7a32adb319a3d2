/*
 * Gives every SDK test a common base: a reset of the SDK's static state before each test, helpers
 * that drain or advance the main looper, and readers that turn Robolectric's captured log into the
 * messages of one tag. Tests observe the SDK only through these logs: game messages under
 * UnityPlayer.TAG and analytics lines under FirebaseAnalytics.TAG.
 */
package com.torvotia.general.ad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.stats.Scheduler;
import app.stats.SessionState;
import core.OnlineConfig;
import core.VibratorHolder;

/**
 * Base of the SDK's tests: Robolectric starts the manifest's Application before each test; the
 * SDK's static state, which outlives a test in Robolectric's shared classloader, is reset here.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkHarness {

    @Before
    public void resetSdkState() {
        // The static banner container outlives the previous test's activity, so it is detached
        // first; adding a view that still has a parent throws IllegalStateException.
        if (BannerManager.container.getParent() != null) {
            ((ViewGroup) BannerManager.container.getParent()).removeView(BannerManager.container);
        }
        BannerManager.container.removeAllViews();
        BannerManager.bannerHolder = null;
        InterstitialManager.interstitialHolder = null;
        RewardedAdManager.rewardedAdHolder = null;
        RewardedAdManager.dialog = null;
        SplashAdManager.appOpenAdHolder = null;
        NativeAdManager.nativeAdController = null;
        // Every loading, loaded, showing and rewarded flag goes back to false, so no test starts
        // with a flag the previous test left set.
        for (AtomicBoolean flag : new AtomicBoolean[] {
                BannerManager.loading, BannerManager.loaded, InterstitialManager.loading, InterstitialManager.loaded,
                InterstitialManager.showing, RewardedAdManager.loading, RewardedAdManager.loaded,
                RewardedAdManager.showing, RewardedAdManager.rewarded, SplashAdManager.loading,
                SplashAdManager.loaded, NativeAdManager.loading, NativeAdManager.loaded}) {
            flag.set(false);
        }
        OnlineConfig.Holder.instance.variables.clear();
        SessionState.activeCount.set(0);
        SessionState.currentSession = null;
        SessionState.sessionDetails = null;
        SessionState.endTask = null;
        if (Scheduler.scheduledFuture != null) {
            // cancel(false) does not interrupt a run already in progress but keeps any pending run
            // from starting.
            Scheduler.scheduledFuture.cancel(false);
            Scheduler.scheduledFuture = null;
        }
        VibratorHolder.vibrator = null;
    }

    /** The game's activity, started and resumed as the host starts it. */
    static Activity startGame() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static void idle() {
        // Runs the tasks already due on the main looper without moving its clock, so delayed posts
        // stay pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        // Moves the main looper's clock forward by millis and runs every task due by then; this is
        // how tests reach delayed work such as the session end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** What the analytics stand-in logged, one line an event or property. */
    static List<String> analytics() {
        return messages(FirebaseAnalytics.TAG);
    }

    /** What the game received through UnitySendMessage. */
    static List<String> game() {
        return messages(UnityPlayer.TAG);
    }

    static long count(List<String> lines, String line) {
        // Counts exact matches only, so a line logged twice gives 2.
        return lines.stream().filter(line::equals).count();
    }

    private static List<String> messages(String tag) {
        // Keeps each entry's message text, in logging order.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
