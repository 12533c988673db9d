package com.elritro.utils.okhttp;

import com.google.gson.Gson;
import com.elritro.sdk.logs.HMLog;

import okhttp3.Request;

/**
 * Callback of a WonderfulOkhttpUtils request, called on the main thread: onResponse with the body
 * of a successful response, onError when the request fails or the server answers with an error
 * status.
 */
public abstract class StringCallback {

    /**
     * Each callback has its own Gson for subclasses to parse the response with.
     */
    protected Gson gson = new Gson();

    public void onError(Request request, Exception e) {
        // request is null when the request could not be built, such as a malformed URL. By default
        // the failure is only logged.
        HMLog.e("request failed: " + (request == null ? "" : request.url()) + " " + e);
    }

    public abstract void onResponse(String response);
}
