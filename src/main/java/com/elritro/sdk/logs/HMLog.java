package com.elritro.sdk.logs;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * App log helper over android.util.Log; the one-argument forms log under the default tag.
 */
public class HMLog {
    private static final String TAG = "HMLog";

    public static void d(Object msg) {
        // String.valueOf turns null into "null". android.util.Log throws on a null message.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * Logs a JSON object or array indented; text that does not parse is logged as it is.
     */
    public static void json(String json) {
        // A null argument becomes "null". It starts with neither bracket, so it is logged as it
        // is.
        String message = String.valueOf(json);
        try {
            String trimmed = message.trim();
            if (trimmed.startsWith("{")) {
                // Only text that starts with { or [ is indented, by two spaces per level.
                message = new JSONObject(trimmed).toString(2);
            } else if (trimmed.startsWith("[")) {
                message = new JSONArray(trimmed).toString(2);
            }
        } catch (JSONException e) {
            // not JSON: logged unchanged
        }
        // A failed parse leaves message as the original text, so something is always logged.
        Log.d(TAG, message);
    }
}
