// Stand-in for the Aliyun number-auth one-click login SDK (com.mobile.auth), not served: result code and message of an SDK step; the request id, detail and tips flag it is given are not kept.
package com.mobile.auth.gatewayauth.manager.base;

public class ResultInfo {
    private String code;
    private String message;

    public static ResultInfo create(String code, String message) {
        return newBuilder().code(code).message(message).build();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final ResultInfo info = new ResultInfo();

        public Builder code(String code) {
            info.code = code;
            return this;
        }

        public Builder message(String message) {
            info.message = message;
            return this;
        }

        public Builder requestId(String requestId) {
            return this;
        }

        public Builder detail(String detail) {
            return this;
        }

        public Builder showTips(boolean showTips) {
            return this;
        }

        public ResultInfo build() {
            return info;
        }
    }
}
