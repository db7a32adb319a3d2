// Stand-in for the ad SDK's network request (not the SDK's code): what to send, as its builder
// a_2 sets it.
package com.applovin.impl.sdk.network;

import java.util.Map;

import org.json.JSONObject;

import core.SdkContext;

public class b_2<T> {
    public final String method;
    public final String url;
    public final String backupUrl;
    public final Map<String, String> headers;
    public final JSONObject body;
    /** The response given for an empty body. */
    public final T emptyResponse;
    public final int timeoutMillis;
    /** Whether retries go to backupUrl. */
    public final boolean backupOnRetry;

    public b_2(a_2<T> builder) {
        method = builder.a;
        url = builder.b;
        backupUrl = builder.c;
        headers = builder.d;
        body = builder.f;
        emptyResponse = builder.g;
        timeoutMillis = builder.h;
        backupOnRetry = builder.n;
    }

    /** Builder: a method, b URL, c backup URL, d headers, f body, g empty response, h timeout, n backup on retry. */
    public static class a_2<T> {
        public String a;
        public String b;
        public String c;
        public Map<String, String> d;
        public JSONObject f;
        public T g;
        public int h;
        public boolean n;

        public a_2(SdkContext sdk) {
        }
    }
}
