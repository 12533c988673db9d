// Stand-in for the Aliyun number-auth one-click login SDK (com.mobile.auth), not served: sends requests to the number-auth gateway, which cannot be reached here.
package com.mobile.auth.gatewayauth.manager;

import com.mobile.auth.gatewayauth.ResultCode;
import com.mobile.auth.gatewayauth.manager.base.ResultInfo;

public class RequestManager {

    /**
     * Answers at once through onError: the gateway cannot be reached.
     */
    public void sendRequest(RequestCallback<Response, ResultInfo> callback, RequestParams params) {
        callback.onError(ResultInfo.create(ResultCode.CODE_GET_TOKEN_FAIL, "无法连接号码认证服务"));
    }

    public static class RequestParams {
        private final String requestTag;

        public RequestParams(String requestTag) {
            this.requestTag = requestTag;
        }

        public String getRequestTag() {
            return requestTag;
        }
    }

    public static class Response {
        private final String requestId;
        private final String code;

        public Response(String requestId, String code) {
            this.requestId = requestId;
            this.code = code;
        }

        public String getRequestId() {
            return requestId;
        }

        public String getCode() {
            return code;
        }
    }
}
