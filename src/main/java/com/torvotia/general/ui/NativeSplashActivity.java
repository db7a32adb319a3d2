/*
 * Hosts one show of the native ad in a container built in code. onShown clears the loaded flag and
 * stamps backToGameShowMillis, the key that ImpressionTracker.isIntervalPassed reads for placement
 * backToGame.
 */
package com.torvotia.general.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.quiz.brain.puzzle.R;
import com.torvotia.general.ad.NativeAdManager;
import com.torvotia.general.ad.ShowListener;

import core.Analytics;
import core.OnlineConfig;

/**
 * Shows the cached native ad full screen; closing the ad finishes it, and its end loads the next.
 */
public class NativeSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        NativeAdManager.nativeAdController.show(this, container, R.layout.native_template_view, new ShowListener() {
            @Override
            public void onShown() {
                NativeAdManager.loaded.set(false);
                Analytics.logEvent("adNatShow", Bundle.EMPTY);
                OnlineConfig.Holder.instance.variables.put("backToGameShowMillis", System.currentTimeMillis());
            }

            @Override
            public void onClose() {
                // Only closing the ad finishes the screen; an error or a click leaves it open.
                finish();
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onClicked() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onDestroy runs however the screen ends, so a reload follows every exit, not only a
        // close.
        NativeAdManager.reload();
    }
}
