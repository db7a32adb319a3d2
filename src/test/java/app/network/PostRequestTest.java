/*
 * Runs LevelRequest against a JDK HttpServer on a free loopback port. The server records each
 * request's method, path and body in received and answers with the code held in status. The sdk
 * helper points the base URL at that server, sets the three include gates together and adds any
 * extra settings. post turns the request's listener into a CompletableFuture that each test waits
 * on for at most ten seconds.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.applovin.impl.sdk.network.a_2.c_2;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import core.SdkContext;
import settings.SettingKeys;

/** A subclass's settings-gated body POSTed to a local server, with the POST retry settings. */
public class PostRequestTest {
    private final List<String> received = new CopyOnWriteArrayList<>();
    private HttpServer server;
    /**
     * The handler reads this for every response; a test sets it before posting, e.g. 503 to make
     * each try fail.
     */
    private int status = 200;

    /** The caller's part: an endpoint, a timeout, its extra parameters. */
    static class LevelRequest extends AbstractPostRequest {
        /**
         * Records each retry number the request reports, e.g. [1, 2] for two retries.
         */
        final List<Integer> retries = new CopyOnWriteArrayList<>();

        LevelRequest(SdkContext sdk) {
            super("level", sdk);
        }

        @Override
        public String getEndpoint() {
            // Appended to the base URL; the retry test shows it is also appended to the backup
            // base, giving /backup/level.
            return "/level";
        }

        @Override
        public int getTimeoutMillis() {
            return 5000;
        }

        @Override
        public void addExtraParams(JSONObject parameters) {
            try {
                parameters.put("level", 3);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onRetryAttempt(int retryAttempt) {
            retries.add(retryAttempt);
        }
    }

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which the sdk helper reads back through
        // getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The body is read before replying, so the record holds the exact JSON the client
            // sent.
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Sending the real length means the client reads exactly this JSON, whether it arrives
            // as a success or an error.
            byte[] body = (status == 200 ? "{\"accepted\":true}" : "{\"error\":\"busy\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private SdkContext sdk(String cuid, boolean gatesOn, Object... more) {
        Map<String, Object> settings = new HashMap<>();
        settings.put(SettingKeys.API_BASE_URL, "http://127.0.0.1:" + server.getAddress().getPort());
        settings.put(SettingKeys.INCLUDE_CUID, gatesOn);
        settings.put(SettingKeys.INCLUDE_COMPASS_RANDOM_TOKEN, gatesOn);
        settings.put(SettingKeys.INCLUDE_APPLOVIN_RANDOM_TOKEN, gatesOn);
        // more is read as key, value pairs, e.g. POST_RETRY_COUNT, 2, so its length must be even.
        for (int i = 0; i < more.length; i += 2) {
            settings.put((String) more[i], more[i + 1]);
        }
        return new SdkContext(settings, cuid);
    }

    /** Posts the request's body; completes with "status response" or "failed status message response". */
    private static CompletableFuture<String> post(LevelRequest request) {
        CompletableFuture<String> result = new CompletableFuture<>();
        request.postRequest(request.buildParams(), new c_2<JSONObject>() {
            @Override
            public void b(JSONObject response, int statusCode) {
                result.complete(statusCode + " " + response);
            }

            @Override
            public void c(int statusCode, String message, JSONObject response) {
                // A failure carries its status, message and response in one string, so the retry
                // test checks all three at once.
                result.complete("failed " + statusCode + " " + message + " " + response);
            }
        });
        return result;
    }

    @Test
    public void postsTheGatedBodyAndHandsTheResponseToTheListener() throws Exception {
        SdkContext sdk = sdk("device-1", true);
        LevelRequest request = new LevelRequest(sdk);
        assertEquals("200 {\"accepted\":true}", post(request).get(10, TimeUnit.SECONDS));

        // Each record is "POST /level " followed by the body, so cutting off that prefix leaves
        // the JSON.
        JSONObject body = new JSONObject(received.get(0).substring("POST /level ".length()));
        assertEquals("device-1", body.getString("cuid"));
        assertEquals(sdk.deviceInfo.compassRandomToken, body.getString("compass_random_token"));
        assertEquals(sdk.deviceInfo.applovinRandomToken, body.getString("applovin_random_token"));
        assertEquals(3, body.getInt("level"));
        assertEquals(1, received.size());
        assertTrue(request.retries.isEmpty());
    }

    @Test
    public void theSettingsGateTheDeviceFieldsAndAnInvalidCuidIsLeftOut() throws Exception {
        // With all three gates off, the body holds only the extra parameter.
        JSONObject off = new LevelRequest(sdk("device-1", false)).buildParams();
        assertEquals("{\"level\":3}", off.toString());

        // An empty cuid is left out even with its gate on, while both tokens are still added.
        JSONObject emptyCuid = new LevelRequest(sdk("", true)).buildParams();
        assertFalse(emptyCuid.has("cuid"));
        assertTrue(emptyCuid.has("compass_random_token"));
        assertTrue(emptyCuid.has("applovin_random_token"));
    }

    @Test
    public void aFailingPostIsRetriedByThePostSettingsThenFails() throws Exception {
        status = 503;
        // Two retries 50 ms apart, with the backup flag on and the backup base on the same server
        // under /backup.
        LevelRequest request = new LevelRequest(sdk("device-1", true,
                SettingKeys.POST_RETRY_COUNT, 2, SettingKeys.POST_RETRY_DELAY, 50L,
                SettingKeys.POST_REQUEST_FLAG, true, SettingKeys.API_BACKUP_BASE_URL,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/backup"));
        // The final failure carries the 503 status, the server's reason phrase and the parsed
        // error body.
        assertEquals("failed 503 Service Unavailable {\"error\":\"busy\"}", post(request).get(10, TimeUnit.SECONDS));
        // Retries are numbered from 1, so three tries give retries 1 and 2.
        assertEquals(List.of(1, 2), request.retries);
        assertEquals(3, received.size());
        assertTrue(received.get(0).startsWith("POST /level "));
        assertTrue(received.get(2).startsWith("POST /backup/level "));
    }
}
