// Stand-in for the ad SDK's string helpers (not the SDK's code).
package com.applovin.impl.sdk.utils;

public class StringUtils {
    /** Not null and not empty. */
    public static boolean isValidString(String value) {
        return value != null && !value.isEmpty();
    }
}
