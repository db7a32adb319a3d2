/*
 * Drives the public AdSDK calls on Robolectric's main looper. Each test checks the effects through
 * the analytics events and game callbacks that SdkHarness records, and through OnlineConfig's
 * shared variables map. Most tests follow one pattern: the first show finds nothing cached, logs a
 * noCache failure and starts a load; idle lets that load finish; the second show succeeds. REVENUE
 * is the paid event that several tests expect exactly once per successful show.
 */
package com.torvotia.general.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;
import com.quiz.brain.puzzle.R;
import com.torvotia.general.ui.NativeSplashActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import core.OnlineConfig;
import tracking.ImpressionTracker;

/** The ads the game shows, and the rules they rest on. */
public class AdJobsTest extends SdkHarness {
    private static final String REVENUE = "logEvent adRevenue Bundle[{value=0.002, currency=USD}]";

    /**
     * This is the same map ImpressionTracker reads, so the show stamps the SDK writes here are
     * what the interval checks compare against.
     */
    private final Map<String, Object> variables = OnlineConfig.Holder.instance.variables;

    @Test
    public void showBannerLoadsWhenNoneIsReadyThenShowsItAtTheBottom() {
        Activity activity = startGame();
        AdSDK.ShowBanner();
        // idle runs what the call posted to the main thread, including the load it started.
        idle();
        assertTrue(analytics().contains("logEvent adBannerShowFailed Bundle[{failureReason=noCache}]"));
        // The failed show started exactly one load.
        assertEquals(1, count(analytics(), "logEvent adBannerLoad Bundle[{}]"));

        AdSDK.ShowBanner();
        idle();
        MaxAdView adView = BannerManager.bannerHolder.adView;
        // The view sits in BannerManager's container, which is added to the activity's content
        // view and pinned to the bottom center.
        assertSame(BannerManager.container, adView.getParent());
        assertSame(activity.findViewById(android.R.id.content), BannerManager.container.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) BannerManager.container.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertTrue(analytics().contains("logEvent adBannerShow Bundle[{}]"));
        assertEquals(1, count(analytics(), REVENUE));
    }

    @Test
    public void closeBannerRemovesAndDestroysItThenLoadsANewOne() {
        startGame();
        AdSDK.ShowBanner();
        idle();
        AdSDK.ShowBanner();
        idle();
        BannerHolder shown = BannerManager.bannerHolder;
        MaxAdView adView = shown.adView;

        AdSDK.CloseBanner();
        idle();
        // Closing detaches the view, clears the holder's adView and swaps in a new holder. That
        // holder's load is the second adBannerLoad, and it is ready after idle.
        assertNull(adView.getParent());
        assertNull(shown.adView);
        assertNotSame(shown, BannerManager.bannerHolder);
        assertEquals(2, count(analytics(), "logEvent adBannerLoad Bundle[{}]"));
        assertTrue(BannerManager.isBannerReady());
    }

    @Test
    public void showInterstitialShowsRecordsThePlacementAndCallsTheGameBack() {
        startGame();
        AdSDK.ShowInterstitial("normal");
        idle();
        assertTrue(analytics().contains("logEvent adInterShowFailed Bundle[{failureReason=noCache}]"));
        // A failed show still calls the game back, so the game can go on without an ad.
        assertEquals(List.of("AdSDK AfterPlayInterstitial normal"), game());

        AdSDK.ShowInterstitial("normal");
        idle();
        assertTrue(analytics().contains("logEvent adInterShow Bundle[{}]"));
        assertEquals(1, count(analytics(), REVENUE));
        // After one show the placement's count is 1 and its show stamp is set; that stamp is the
        // one the interval check reads.
        assertEquals(1, variables.get("normalImpCapacity"));
        assertNotNull(variables.get("normalShowMillis"));
        // The show starts the next interstitial load, making two, and also one native request.
        assertEquals(2, count(analytics(), "logEvent adInterLoad Bundle[{}]"));
        assertEquals(1, count(analytics(), "logEvent adNatRequest Bundle[{}]"));
        assertEquals(2, count(game(), "AdSDK AfterPlayInterstitial normal"));

        // An empty placement is "normal", and normal's 30 s interval has not passed.
        AdSDK.ShowInterstitial("");
        idle();
        // The throttled call still answers the game and leaves the count at 1.
        assertTrue(analytics().contains("logEvent adInterShowFailed Bundle[{failureReason=interval}]"));
        assertEquals(3, count(game(), "AdSDK AfterPlayInterstitial normal"));
        assertEquals(1, variables.get("normalImpCapacity"));
    }

    @Test
    public void showVideoFailsWithNoneReadyThenSucceedsWhenTheUserIsRewarded() {
        startGame();
        AdSDK.ShowVideo();
        idle();
        assertTrue(analytics().contains("logEvent adRVShowFailed Bundle[{failureReason=noCache}]"));

        AdSDK.ShowVideo();
        idle();
        // Each ShowVideo answers AfterPlayVideo: fail for the miss, success for the ad that was
        // shown.
        assertEquals(List.of("AdSDK AfterPlayVideo fail", "AdSDK AfterPlayVideo success"), game());
        assertTrue(analytics().contains("logEvent adRVShow Bundle[{}]"));
        assertEquals(1, count(analytics(), REVENUE));
        assertEquals(2, count(analytics(), "logEvent adRVLoad Bundle[{}]"));
    }

    @Test
    public void showVideoUntilTimeoutShowsALoadingDialogWhileItChecksThenTheAd() {
        startGame();
        AdSDK.ShowVideoUntilTimeout();
        idle();
        // While the checks run, the dialog is up and the game has had no answer yet.
        assertTrue(RewardedAdManager.dialog.isShowing());
        assertTrue(game().isEmpty());

        // After a second of looper time, the dialog is gone and the game gets success.
        idleFor(1000);
        assertFalse(RewardedAdManager.dialog.isShowing());
        assertEquals(List.of("AdSDK AfterPlayVideo success"), game());
    }

    @Test
    public void showVideoUntilTimeoutFailsWithAToastWhenTheChecksRunOut() {
        startGame();
        // With 0 as the second argument the call gives up at once: a toast, a fail callback and a
        // noCache event.
        RewardedAdManager.showWithRetry(AdSDK::AfterPlayVideo, 0);
        assertEquals("AD is preparing,Please Try again later!", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("AdSDK AfterPlayVideo fail"), game());
        assertTrue(analytics().contains("logEvent adRVShowFailed Bundle[{failureReason=noCache}]"));
    }

    @Test
    public void showVideoUntilTimeoutShowsItsDialogOnTheActivityNowCurrent() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        RewardedAdManager.showWithRetry(null, 0);
        // The first activity is destroyed before the second call, so the dialog must belong to the
        // activity current at that call, not to an earlier one.
        first.pause().stop().destroy();
        Activity second = startGame();
        RewardedAdManager.showWithRetry(null, 1);
        assertTrue(RewardedAdManager.dialog.isShowing());
        assertSame(second, RewardedAdManager.dialog.getOwnerActivity());
    }

    @Test
    public void isVideoLoadedStartsALoadWhenNoneIsReady() {
        startGame();
        // The first call answers false and starts a load as a side effect; after idle the same
        // call answers true.
        assertFalse(AdSDK.isVideoLoaded());
        idle();
        assertTrue(AdSDK.isVideoLoaded());
        assertEquals(1, count(analytics(), "logEvent adRVLoad Bundle[{}]"));
    }

    @Test
    public void showSplashShowsTheAppOpenAdRecordsItAndLoadsTheNext() {
        startGame();
        AdSDK.showSplash();
        idle();
        assertTrue(analytics().contains("logEvent adSplashShowFailed Bundle[{failureReason=noCache}]"));

        AdSDK.showSplash();
        idle();
        assertTrue(analytics().contains("logEvent adSplashShow Bundle[{}]"));
        assertTrue(analytics().contains(REVENUE));
        assertEquals(1, variables.get("splashImpCapacity"));
        assertNotNull(variables.get("splashShowMillis"));
        assertEquals(2, count(analytics(), "logEvent adSplashLoad Bundle[{}]"));
        // Showing the app open ad starts the next load, so one is ready again afterwards.
        assertTrue(SplashAdManager.isReady());
    }

    @Test
    public void aClosedInterstitialWithANativeAdCachedShowsItInNativeSplashActivity() {
        // The test keeps this controller so it can pause and resume the game around the native
        // screen.
        ActivityController<Activity> game = Robolectric.buildActivity(Activity.class).setup();
        AdSDK.ShowInterstitial("levelEnd");
        idle();
        AdSDK.ShowInterstitial("levelEnd"); // its close finds no native ad and loads one
        idle();
        // This placement differs from levelEnd; per the test's name, closing this interstitial
        // with a native ad cached opens the native screen.
        AdSDK.ShowInterstitial("levelStart");
        idle();

        // Robolectric only records the started intent, so the test builds the activity from it.
        Intent intent = shadowOf(game.get()).getNextStartedActivity();
        assertEquals(NativeSplashActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<NativeSplashActivity> splash = Robolectric.buildActivity(NativeSplashActivity.class, intent).setup();
        game.pause();
        Activity activity = splash.get();
        // The template's four text views are filled from the cached native ad.
        assertEquals("Stand-in native ad", ((TextView) activity.findViewById(R.id.primary)).getText().toString());
        assertEquals("Stand-in advertiser", ((TextView) activity.findViewById(R.id.secondary)).getText().toString());
        assertEquals("Shown by the stand-in ad service.", ((TextView) activity.findViewById(R.id.body)).getText().toString());
        assertEquals("Open", ((TextView) activity.findViewById(R.id.cta)).getText().toString());
        assertTrue(analytics().contains("logEvent adNatShow Bundle[{}]"));
        assertNotNull(variables.get("backToGameShowMillis"));

        NativeAdManager.show();
        // onShown stamped backToGameShowMillis, so the direct show right afterwards is refused as
        // interval.
        assertTrue(analytics().contains("logEvent adNatShowFailed Bundle[{failureReason=interval}]"));

        // Finishing it brings the game back before it is destroyed, as on a device.
        splash.pause();
        game.resume();
        // The destroy calls NativeAdManager.reload, the second adNatLoad, and idle lets it finish
        // so a native ad is cached again.
        splash.stop().destroy();
        idle();
        assertEquals(2, count(analytics(), "logEvent adNatLoad Bundle[{}]"));
        assertTrue(NativeAdManager.isCached());
    }

    @Test
    public void theIntervalThrottlePassesOnceThePlacementsIntervalHasElapsed() {
        startGame();
        long now = System.currentTimeMillis();
        // 29 s ago is under normal's 30 s interval; exactly 30 s passes because the check uses >=
        // (30000 >= 30000).
        variables.put("normalShowMillis", now - 29_000L);
        assertFalse(ImpressionTracker.isIntervalPassed("normal"));
        variables.put("normalShowMillis", now - 30_000L);
        assertTrue(ImpressionTracker.isIntervalPassed("normal"));
        // A placement with no interval in the online config is never throttled.
        variables.put("shopShowMillis", now);
        // shopInterval is absent, so the interval is 0 ms and any elapsed time passes.
        assertTrue(ImpressionTracker.isIntervalPassed("shop"));
    }

    @Test
    public void aSecondMissWhileALoadIsInFlightStartsNone() {
        startGame();
        AdSDK.ShowInterstitial("normal");
        // Both calls are queued before idle, so the second miss finds a load already in flight and
        // starts none.
        AdSDK.ShowInterstitial("normal");
        idle();
        assertEquals(2, count(analytics(), "logEvent adInterShowFailed Bundle[{failureReason=noCache}]"));
        assertEquals(1, count(analytics(), "logEvent adInterLoad Bundle[{}]"));
    }

    @Test
    public void aLoadIsRetriedASecondLaterWhileTheAdSdkIsNotInitialized() {
        // Built but not started, so the main thread has not run and the ad SDK is still initializing.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The load finds the ad SDK not yet initialized and schedules a retry instead of loading.
        BannerManager.loadBanner(activity);
        idle();
        // idle alone does not run the retry, which waits a second.
        assertNull(BannerManager.bannerHolder.adView);

        idleFor(1000);
        assertTrue(BannerManager.isBannerReady());
        // The retried load fills, and its fill event reports loadTime=1.
        assertTrue(analytics().contains("logEvent adBannerFill Bundle[{loadTime=1}]"));
    }

    @Test
    public void anEmptyUnitIdFailsTheLoad() {
        Activity activity = startGame();
        List<String> errors = new ArrayList<>();
        // An empty unit id is rejected at once: onError runs before load returns, with no idle
        // needed.
        new InterstitialHolder().load(activity, "", new LoadCallback() {
            @Override
            public void onLoaded() {
                errors.add("loaded");
            }

            @Override
            public void onError(String error) {
                errors.add(error);
            }
        });
        assertEquals(List.of("PlacementId is Empty!"), errors);
    }
}
