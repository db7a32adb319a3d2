package app.stats;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The current session: its id, its details (start time), the number of started activities and the
 * pending task that ends it.
 */
public final class SessionState {
    public static final String START_MILLIS = "startMillis";

    /**
     * Activities started and not yet stopped; 0 means the app is in the background.
     */
    public static final AtomicInteger activeCount = new AtomicInteger();
    /**
     * Guards endTask while it is set, posted and cancelled.
     */
    public static final Object lock = new Object();
    public static volatile String currentSession;
    public static volatile Bundle sessionDetails;
    /**
     * Non-null only while a session end is pending.
     */
    public static Runnable endTask;
}
