// Stand-in for the Aliyun number-auth one-click login SDK (com.mobile.auth), not served: keeps the time of each step of a request, by request tag and step.
package com.mobile.auth.gatewayauth.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimeRecorder {
    private static final TimeRecorder instance = new TimeRecorder();

    private final Map<String, Long> times = new ConcurrentHashMap<>();

    public static TimeRecorder getInstance() {
        return instance;
    }

    public void record(String tag, String step, long timeMillis) {
        times.put(tag + "/" + step, timeMillis);
    }
}
