// Stand-in for the Aliyun number-auth one-click login SDK (com.mobile.auth), not served: the timing of a request's
// steps, which nothing here reads, so it keeps none.
package com.mobile.auth.gatewayauth.utils;

public class TimeRecorder {
    private static final TimeRecorder instance = new TimeRecorder();

    public static TimeRecorder getInstance() {
        return instance;
    }

    public void record(String tag, String step, long timeMillis) {
    }
}
