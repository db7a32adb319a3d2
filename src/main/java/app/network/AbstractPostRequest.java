package app.network;

import com.applovin.impl.sdk.network.a_2.c_2;
import com.applovin.impl.sdk.network.b_2;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.a_2;

import core.SdkContext;
import settings.SettingKeys;

import org.json.JSONObject;

/**
 * Basic POST request implementation.
 *
 */
public abstract class AbstractPostRequest extends BaseApiRequest {


    public AbstractPostRequest( String endpoint, SdkContext sdk) {
        super(endpoint, sdk, false);
    }

    public abstract String getEndpoint();

    public abstract int getTimeoutMillis();

    public abstract void addExtraParams( JSONObject parameters );

    public abstract void onRetryAttempt( int retryAttempt );

    /**
     * Builds the request body: the cuid is added only when its setting is on and the value is a
     * valid string, each random token only when its own setting is on, and the subclass adds its
     * fields last, after these identifiers.
     */
    public JSONObject buildParams() {
        JSONObject params = new JSONObject();

        String cuid = sdk.deviceInfo.cuid;
        if (sdk.getBoolean(SettingKeys.INCLUDE_CUID) && StringUtils.isValidString(cuid)) {
            JsonUtils.putString(params, "cuid", cuid);
        }

        // Unlike the cuid, this token has no validity check, so it is written as held in
        // deviceInfo.
        if (sdk.getBoolean(SettingKeys.INCLUDE_COMPASS_RANDOM_TOKEN)) {
            JsonUtils.putString(params, "compass_random_token", sdk.deviceInfo.compassRandomToken);
        }

        if (sdk.getBoolean(SettingKeys.INCLUDE_APPLOVIN_RANDOM_TOKEN)) {
            JsonUtils.putString(params, "applovin_random_token", sdk.deviceInfo.applovinRandomToken);
        }

        addExtraParams(params);

        return params;
    }

    /**
     * Builds a POST request from the subclass endpoint and timeout and the given body, then hands
     * it to the request manager; the caller gets the outcome only through the listener, not a
     * return value.
     */
    public void postRequest( JSONObject body, final c_2<JSONObject> listener) {

        b_2.a_2<JSONObject> requestBuilder = new b_2.a_2<>( sdk );

        requestBuilder.b =a_2.b(getEndpoint(), sdk);
        requestBuilder.c =a_2.h(getEndpoint(), sdk);
        requestBuilder.d =a_2.k(sdk);
        requestBuilder.a = "POST";
        requestBuilder.f = body;
        // Read from settings on each call, so a changed setting applies to later requests.
        requestBuilder.n = sdk.getBoolean(SettingKeys.POST_REQUEST_FLAG);
        requestBuilder.g = new JSONObject();
        requestBuilder.h = getTimeoutMillis();

        final b_2<JSONObject> request = new b_2<>(requestBuilder);

        // Sends success and failure to the caller's listener, while retries go to the subclass
        // hook onRetryAttempt.
        final RequestCallback requestCallback = new RequestCallback<JSONObject>( request, sdk, false ) {
            @Override
            public void onSuccess(final JSONObject response, final int statusCode) {
                listener.b(response, statusCode);
            }

            @Override
            public void onFailure(final int statusCode, final String message, final JSONObject response) {
                listener.c(statusCode, message, response);
            }

            @Override
            public void onRetry(final int retryAttempt) {
                onRetryAttempt(retryAttempt);
            }

        };

        // POST-specific retry count and delay keys, set on the callback before it is submitted.
        requestCallback.retryCountKey = SettingKeys.POST_RETRY_COUNT;
        requestCallback.retryDelayKey = SettingKeys.POST_RETRY_DELAY;

        // Submitting is the last step, and nothing here waits for the response.
        sdk.requestManager.submit( requestCallback  );
    }




}
