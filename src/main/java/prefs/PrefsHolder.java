package prefs;

import android.content.SharedPreferences;

/**
 * The SDK's shared preferences, set by the start.
 */
public final class PrefsHolder {
    /**
     * Null until AdApplication.onCreate sets it; activity tracking writes to it.
     */
    public static SharedPreferences preferences;
}
