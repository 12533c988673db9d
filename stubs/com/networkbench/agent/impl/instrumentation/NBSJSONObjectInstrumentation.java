// Stand-in for the Tingyun APM agent (com.networkbench), not served: wrapper that makes the plain JSONObject call.
package com.networkbench.agent.impl.instrumentation;

import org.json.JSONObject;

public class NBSJSONObjectInstrumentation {

    public static String toString(JSONObject jsonObject) {
        return jsonObject.toString();
    }
}
