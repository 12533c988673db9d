// Stand-in for the Aliyun number-auth one-click login SDK (com.mobile.auth), not served: result codes of the token calls.
package com.mobile.auth.gatewayauth;

public class ResultCode {
    /** Token obtained. */
    public static final String CODE_SUCCESS = "600000";
    /** Authorization page opened. */
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    /** Token not obtained. */
    public static final String CODE_GET_TOKEN_FAIL = "600011";
}
