package core;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * The application context, set by the start before anything else runs.
 */
public final class AppContext {
    /**
     * Holds the application, which lives as long as the process, so the static field keeps no
     * activity alive.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;
}
