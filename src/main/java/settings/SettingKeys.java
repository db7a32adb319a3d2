package settings;

/**
 * Names of the SdkContext settings. No host is built in: API_BASE_URL names it.
 */
public final class SettingKeys {
    /**
     * Base of every request URL; the endpoint is appended, as in "/level" in the tests.
     */
    public static final String API_BASE_URL = "api_base_url";
    /**
     * Used in place of the base URL on retries when POST_REQUEST_FLAG is on.
     */
    public static final String API_BACKUP_BASE_URL = "api_backup_base_url";
    /**
     * The INCLUDE_ keys gate which device fields go into a POST body; each is read as a Boolean.
     */
    public static final String INCLUDE_CUID = "include_cuid";
    public static final String INCLUDE_COMPASS_RANDOM_TOKEN = "include_compass_random_token";
    public static final String INCLUDE_APPLOVIN_RANDOM_TOKEN = "include_applovin_random_token";
    /** When on, retries go to the backup URL. */
    public static final String POST_REQUEST_FLAG = "post_request_backup_on_retry";
    /**
     * Extra tries after the first: 2 means up to three requests.
     */
    public static final String POST_RETRY_COUNT = "post_retry_count";
    /**
     * Milliseconds slept before each retry.
     */
    public static final String POST_RETRY_DELAY = "post_retry_delay_millis";
}
