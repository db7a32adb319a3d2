package core;

import android.os.Vibrator;

/**
 * The device's Vibrator, looked up on first use.
 */
public final class VibratorHolder {
    /**
     * Null until something assigns it.
     */
    public static Vibrator vibrator;
}
