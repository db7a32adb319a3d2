// Stand-in for the ad service's error (not the service's code).
package com.google.android.gms.ads;

/**
 * Carries only a message, not the real error's code and domain.
 */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
