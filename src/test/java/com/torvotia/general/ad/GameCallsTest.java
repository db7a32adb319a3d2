/*
 * Checks the game-facing AdSDK calls that need no loaded ad, reading results from the log lines
 * SdkHarness collects by tag: messages sent to the game and lines recorded by analytics. Calls
 * that post their work to the main thread are followed by idle() before asserting, because the
 * looper runs nothing until it is drained.
 */
package com.torvotia.general.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import java.util.Collections;

import org.junit.Test;

import core.AppContext;

/** The game's calls that answer without an ad. */
public class GameCallsTest extends SdkHarness {

    @Test
    public void fetchConfigAnswersTheGame() {
        AdSDK.FetchConfig();
        // FetchConfig answers at once, with no idle(); the singleton list also requires this to be
        // the only game message in the test.
        assertEquals(Collections.singletonList("AdSDK AfterFetchConfig success"), game());
    }

    @Test
    public void logEventLogsTheTagOnTheMainThread() {
        AdSDK.LogEvent("levelComplete");
        // The line is absent before the looper runs, which proves LogEvent posts its work instead
        // of logging on the calling thread.
        assertFalse(analytics().contains("logEvent levelComplete Bundle[{}]"));
        idle();
        assertTrue(analytics().contains("logEvent levelComplete Bundle[{}]"));
    }

    @Test
    public void getOnlineValueReadsTheShippedConfigAndAnAbsentKeyIsEmpty() {
        assertEquals("30", AdSDK.GetOnlineValue("normalInterval"));
        // An absent key gives the empty string, not null.
        assertEquals("", AdSDK.GetOnlineValue("noSuchKey"));
    }

    @Test
    public void phoneShakeVibratesForTheGivenMillis() {
        AdSDK.PhoneShake(120);
        idle();
        Vibrator vibrator = (Vibrator) AppContext.context.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(120, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void setConfigVersionSetsTheUserProperty() {
        AdSDK.SetConfigVersion("v7");
        idle();
        assertTrue(analytics().contains("setUserProperty configVersion=v7"));
    }
}
