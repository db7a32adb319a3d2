package app.network;

import app.stats.StatsUtils;
import core.SdkContext;

/**
 * Base of the API requests: the endpoint names the request in logs, and verbose logs its steps.
 */
public abstract class BaseApiRequest {
    public final String endpoint;
    public final SdkContext sdk;
    public final boolean verbose;

    public BaseApiRequest(String endpoint, SdkContext sdk, boolean verbose) {
        this.endpoint = endpoint;
        this.sdk = sdk;
        this.verbose = verbose;
    }

    /**
     * Writes nothing unless verbose; each line starts with the endpoint and a colon.
     */
    protected void log(String message) {
        if (verbose) {
            StatsUtils.logCommon(endpoint + ": " + message);
        }
    }
}
