package tracking;

import android.os.Bundle;

import com.torvotia.general.ad.AdSDK;

import core.Analytics;
import core.OnlineConfig;

/**
 * Throttles placements by their online interval and logs ad revenue.
 */
public final class ImpressionTracker {
    /**
     * True when the placement was never shown, or its last show ("placementShowMillis") is at least
     * the online config's "placementInterval" seconds ago (absent: 0).
     */
    public static boolean isIntervalPassed(String placement) {
        Object shown = OnlineConfig.Holder.instance.variables.get(placement + "ShowMillis");
        if (shown == null) {
            return true;
        }
        String interval = AdSDK.GetOnlineValue(placement + "Interval");
        // Seconds to milliseconds, so "30" gives 30000; a value that is not a number throws
        // NumberFormatException.
        long intervalMillis = interval.isEmpty() ? 0L : Long.parseLong(interval) * 1000L;
        // Inclusive: against a 30 s interval, 30000 ms ago passes and 29000 ms ago does not. The
        // stored time must be a Long.
        return System.currentTimeMillis() - (Long) shown >= intervalMillis;
    }

    public static void logRevenue(double value, String currency) {
        Bundle params = new Bundle();
        params.putDouble("value", value);
        params.putString("currency", currency);
        Analytics.logEvent("adRevenue", params);
    }
}
