// Stand-in for the ad SDK's URL helpers (not the SDK's code): URLs come from the SdkContext's
// settings, so no host is built in.
package com.applovin.impl.sdk.utils;

import java.util.Collections;
import java.util.Map;

import core.SdkContext;
import settings.SettingKeys;

public class a_2 {
    /** The endpoint's URL under the API base URL. */
    public static String b(String endpoint, SdkContext sdk) {
        return sdk.getString(SettingKeys.API_BASE_URL) + endpoint;
    }

    /** The endpoint's URL under the backup API base URL. */
    public static String h(String endpoint, SdkContext sdk) {
        return sdk.getString(SettingKeys.API_BACKUP_BASE_URL) + endpoint;
    }

    /** The request headers. */
    public static Map<String, String> k(SdkContext sdk) {
        return Collections.singletonMap("Content-Type", "application/json; charset=utf-8");
    }
}
