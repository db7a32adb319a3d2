package config;

/**
 * One key and its value in the online config.
 */
public final class ConfigEntry {
    /**
     * Both are stored as read; values are always strings.
     */
    public final String key;
    public final String value;

    public ConfigEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
