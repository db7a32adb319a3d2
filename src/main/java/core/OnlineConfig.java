package core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

import config.ConfigEntry;

/**
 * The online config: entries are read once from the assets file online_config.json (a JSON object
 * of string values); variables holds the values the ad listeners record while the app runs.
 */
public final class OnlineConfig {
    public static final String FILE = "online_config.json";

    public final List<ConfigEntry> entries = new ArrayList<>();
    /**
     * A ConcurrentHashMap, so a null key or value throws NullPointerException.
     */
    public final Map<String, Object> variables = new ConcurrentHashMap<>();

    private OnlineConfig() {
        // Runs once, on first use of Holder.instance; AppContext.context must be set by then.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                AppContext.context.getAssets().open(FILE), StandardCharsets.UTF_8))) {
            JSONObject json = new JSONObject(reader.lines().collect(Collectors.joining("\n")));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // getString throws when a value is missing, so the whole read fails.
                entries.add(new ConfigEntry(key, json.getString(key)));
            }
        } catch (IOException | JSONException e) {
            // This fails the initialization of Holder, so every later use of Holder.instance fails
            // too.
            throw new IllegalStateException("Cannot read " + FILE, e);
        }
    }

    /**
     * Loaded lazily and only once, thread-safely, through class initialization.
     */
    public static final class Holder {
        public static final OnlineConfig instance = new OnlineConfig();
    }
}
