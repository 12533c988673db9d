// Stand-in for the Aliyun number-auth one-click login SDK (com.mobile.auth), not served: builds the detail text of an error.
package com.mobile.auth.gatewayauth.utils;

public class ErrorDetailUtils {

    public static String build(String code, String detail) {
        return code + ":" + detail;
    }
}
