/*
 * Runs two examples whose results are printed to standard output, not asserted. playGame sets up
 * an activity, calls each show twice with the main looper drained after each call, then prints
 * every game message and analytics line in the log. postRequest starts a local HTTP server that
 * echoes the request body inside a received field, builds an SdkContext pointing at it, posts an
 * anonymous AbstractPostRequest, and waits for the listener's answer.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.network.AbstractPostRequest;
import com.applovin.impl.sdk.network.a_2.c_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sun.net.httpserver.HttpServer;
import com.torvotia.general.ad.AdSDK;
import com.unity3d.player.UnityPlayer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import core.SdkContext;
import settings.SettingKeys;

/**
 * The example (README): playGame plays the game's part against the SDK; postRequest posts a
 * request subclass to a local server. Not run by the test command.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    private static void runMainThread() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playGame() {
        Robolectric.buildActivity(android.app.Activity.class).setup();
        AdSDK.FetchConfig();
        // Each show below first answers noCache and loads; the load fills when the main thread runs.
        for (Runnable show : new Runnable[] {AdSDK::ShowBanner, () -> AdSDK.ShowInterstitial("levelEnd"),
                AdSDK::ShowVideo, AdSDK::showSplash}) {
            show.run();
            runMainThread();
            // The second call finds the ad ready and shows it; for a full-screen ad, the drain
            // that follows also delivers the hidden callback posted when it was shown.
            show.run();
            runMainThread();
        }
        AdSDK.LogEvent("levelComplete");
        AdSDK.SetConfigVersion("v2");
        AdSDK.PhoneShake(100);
        AdSDK.CloseBanner();
        // Runs the work the preceding calls posted to the main thread, so their log lines exist
        // before they are printed.
        runMainThread();
        System.out.println("GetOnlineValue(normalInterval) = " + AdSDK.GetOnlineValue("normalInterval"));
        System.out.println("isVideoLoaded() = " + AdSDK.isVideoLoaded());
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals(UnityPlayer.TAG)) {
                System.out.println("game received: " + item.msg);
            } else if (item.tag.equals(FirebaseAnalytics.TAG)) {
                System.out.println("analytics: " + item.msg);
            }
        }
    }

    @Test
    public void postRequest() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress to build
        // the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The raw request body is placed as a JSON value, so the listener's response shows
            // exactly what was sent.
            byte[] body = ("{\"received\":" + new String(exchange.getRequestBody().readAllBytes()) + "}").getBytes();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        SdkContext sdk = new SdkContext(Map.of(SettingKeys.API_BASE_URL, "http://127.0.0.1:" + server.getAddress().getPort(),
                SettingKeys.INCLUDE_CUID, true), "device-1");
        AbstractPostRequest request = new AbstractPostRequest("score", sdk) {
            @Override public String getEndpoint() { return "/score"; }
            @Override public int getTimeoutMillis() { return 5000; }
            @Override public void onRetryAttempt(int retryAttempt) { System.out.println("retry " + retryAttempt); }
            @Override public void addExtraParams(JSONObject parameters) {
                try {
                    parameters.put("score", 1200);
                } catch (JSONException e) {
                    // put's checked JSONException is rethrown as an unchecked exception.
                    throw new IllegalStateException(e);
                }
            }
        };
        // b completes the future with the status and body and c with the failure, so whichever
        // callback arrives, the wait below ends with one line.
        CompletableFuture<String> result = new CompletableFuture<>();
        request.postRequest(request.buildParams(), new c_2<JSONObject>() {
            @Override public void b(JSONObject response, int statusCode) { result.complete(statusCode + " " + response); }
            @Override public void c(int statusCode, String message, JSONObject response) { result.complete("failed " + statusCode + " " + message); }
        });
        // Waits at most ten seconds for either callback; if neither arrives, get throws a
        // TimeoutException.
        System.out.println("listener got: " + result.get(10, TimeUnit.SECONDS));
        server.stop(0);
    }
}
