package core;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * What API requests read: the settings (keys in settings.SettingKeys), the device's fields and the
 * request manager that runs requests off the main thread.
 */
public class SdkContext {
    public final DeviceInfo deviceInfo;
    /**
     * An unbounded cached pool: every concurrent request gets its own thread, and idle threads are
     * reused.
     */
    public final ExecutorService requestManager = Executors.newCachedThreadPool();
    private final Map<String, Object> settings;

    public SdkContext(Map<String, Object> settings, String cuid) {
        // Copied, so later changes to the caller's map do not reach this context.
        this.settings = new HashMap<>(settings);
        this.deviceInfo = new DeviceInfo(cuid);
    }

    public boolean getBoolean(String key) {
        // Only a Boolean TRUE counts; the string "true" or an absent key reads as false.
        return Boolean.TRUE.equals(settings.get(key));
    }

    public int getInt(String key) {
        Object value = settings.get(key);
        // Absent reads as 0; a value that is not a Number throws ClassCastException.
        return value == null ? 0 : ((Number) value).intValue();
    }

    public long getLong(String key) {
        Object value = settings.get(key);
        return value == null ? 0L : ((Number) value).longValue();
    }

    public String getString(String key) {
        Object value = settings.get(key);
        // Absent reads as the empty string; any other value goes through toString.
        return value == null ? "" : value.toString();
    }

    /**
     * The device's id and two random tokens made for this context.
     */
    public static final class DeviceInfo {
        public final String cuid;
        /**
         * Made new for each DeviceInfo, so every context has its own pair of tokens.
         */
        public final String compassRandomToken = UUID.randomUUID().toString();
        public final String applovinRandomToken = UUID.randomUUID().toString();

        public DeviceInfo(String cuid) {
            this.cuid = cuid;
        }
    }
}
