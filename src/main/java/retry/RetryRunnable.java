/*
 * Captures one load call, with its holder, activity, unit id and callback, at construction, so run
 * can repeat it later unchanged; there is one constructor for each holder type.
 */
package retry;

import android.app.Activity;

import com.torvotia.general.ad.AppOpenAdHolder;
import com.torvotia.general.ad.BannerHolder;
import com.torvotia.general.ad.InterstitialHolder;
import com.torvotia.general.ad.LoadCallback;
import com.torvotia.general.ad.NativeAdController;
import com.torvotia.general.ad.RewardedAdHolder;

/**
 * Runs a holder's load again with the same arguments.
 */
public final class RetryRunnable implements Runnable {
    /**
     * Keeps the same holder instance and activity until run, even if newer ones exist by then.
     */
    private final Runnable load;

    public RetryRunnable(BannerHolder holder, Activity activity, String unitId, LoadCallback callback) {
        load = () -> holder.load(activity, unitId, callback);
    }

    public RetryRunnable(InterstitialHolder holder, Activity activity, String unitId, LoadCallback callback) {
        load = () -> holder.load(activity, unitId, callback);
    }

    public RetryRunnable(RewardedAdHolder holder, Activity activity, String unitId, LoadCallback callback) {
        load = () -> holder.load(activity, unitId, callback);
    }

    public RetryRunnable(AppOpenAdHolder holder, Activity activity, String unitId, LoadCallback callback) {
        load = () -> holder.load(activity, unitId, callback);
    }

    public RetryRunnable(NativeAdController holder, Activity activity, String unitId, LoadCallback callback) {
        load = () -> holder.load(activity, unitId, callback);
    }

    @Override
    public void run() {
        // Runs the load directly on the calling thread; any delay belongs to whoever schedules
        // this object.
        load.run();
    }
}
