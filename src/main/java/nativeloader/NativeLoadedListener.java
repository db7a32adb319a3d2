package nativeloader;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.torvotia.general.ad.LoadCallback;
import com.torvotia.general.ad.NativeAdController;

/**
 * Stores a loaded native ad in its controller, marks it ready and tells the load callback.
 */
public class NativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdController controller;
    public final LoadCallback callback;

    public NativeLoadedListener(NativeAdController controller, LoadCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        // The ad is stored before it is marked loaded, so anyone who sees loaded finds the ad in
        // place.
        controller.nativeAd = nativeAd;
        controller.loaded.set(true);
        // The callback is optional; a null one is skipped.
        if (callback != null) {
            callback.onLoaded();
        }
    }
}
