/*
 * Performs the call described by request and reports through the abstract callbacks. Each try in
 * run picks the main or backup URL. send then writes the method, timeouts, headers and body and
 * returns the status, read drains the matching stream, and parse builds the response. The retry
 * count is read once when run starts, and the delay is read again before every retry.
 */
package app.network;

import com.applovin.impl.sdk.network.b_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import core.SdkContext;

/**
 * Performs a request over HTTP when run, off the main thread. A failed try is retried as often as
 * the setting retryCountKey names, retryDelayKey milliseconds apart, telling onRetry before each;
 * then onSuccess gets a 2xx response, or onFailure the last failure.
 */
public abstract class RequestCallback<T> extends BaseApiRequest implements Runnable {
    public final b_2<T> request;
    /**
     * These hold setting names, not values; an absent setting reads as 0, which means a single try
     * with no retry and no wait.
     */
    public String retryCountKey;
    public String retryDelayKey;

    public RequestCallback(b_2<T> request, SdkContext sdk, boolean verbose) {
        super(request.url, sdk, verbose);
        this.request = request;
    }

    public abstract void onSuccess(T response, int statusCode);

    public abstract void onFailure(int statusCode, String message, T response);

    public void onRetry(int retryAttempt) {
    }

    @Override
    public void run() {
        // With retries = 2 the loop tries at attempts 0, 1 and 2, calls onRetry(1) and onRetry(2),
        // and reports the failure after the third miss.
        int retries = sdk.getInt(retryCountKey);
        for (int attempt = 0; ; attempt++) {
            if (attempt > 0) {
                try {
                    Thread.sleep(sdk.getLong(retryDelayKey));
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and ends the run without calling either
                    // onSuccess or onFailure.
                    Thread.currentThread().interrupt();
                    return;
                }
                onRetry(attempt);
            }
            // Only retries can go to the backup URL; the first try always uses the main one.
            String url = attempt > 0 && request.backupOnRetry ? request.backupUrl : request.url;
            log(request.method + " " + url + ", try " + (attempt + 1));
            int status = -1;
            String message;
            T response = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    status = send(connection);
                    message = connection.getResponseMessage();
                    // Any 2xx counts as success, e.g. 204 / 100 = 2.
                    boolean ok = status / 100 == 2;
                    // A 2xx body that is not JSON throws here and is retried like any other
                    // failure.
                    response = parse(read(ok ? connection.getInputStream() : connection.getErrorStream()));
                    if (ok) {
                        log("status " + status);
                        onSuccess(response, status);
                        return;
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (IOException | JSONException e) {
                message = e.toString();
            }
            log("failed: " + status + " " + message);
            if (attempt >= retries) {
                onFailure(status, message, response);
                return;
            }
        }
    }

    private int send(HttpURLConnection connection) throws IOException {
        connection.setRequestMethod(request.method);
        connection.setConnectTimeout(request.timeoutMillis);
        connection.setReadTimeout(request.timeoutMillis);
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        if (request.body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // getResponseCode sends a body-less request and waits for the status; setDoOutput had to
        // come before getOutputStream.
        return connection.getResponseCode();
    }

    private static String read(InputStream in) throws IOException {
        // A null stream reads as empty text, so parse returns the request's empty response.
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            // Decoding once, after all bytes are collected, keeps multibyte UTF-8 characters
            // intact when they are split across 4096-byte reads.
            return bytes.toString(StandardCharsets.UTF_8.name());
        }
    }

    /**
     * An empty body gives the request's empty response; any other is read as a JSON object.
     */
    @SuppressWarnings("unchecked")
    private T parse(String text) throws JSONException {
        // The cast is unchecked: whatever T is, a non-blank body yields a JSONObject.
        return text.trim().isEmpty() ? request.emptyResponse : (T) new JSONObject(text);
    }
}
