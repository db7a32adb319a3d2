// Stand-in for the ad SDK's request listener (not the SDK's code): b hears a response with its
// status, c a failure.
package com.applovin.impl.sdk.network.a_2;

public interface c_2<T> {
    void b(T response, int statusCode);

    void c(int statusCode, String message, T response);
}
