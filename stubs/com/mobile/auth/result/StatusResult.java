// Stand-in for the Aliyun number-auth one-click login SDK (com.mobile.auth), not served: outcome of a gateway request.
package com.mobile.auth.result;

import com.mobile.auth.gatewayauth.manager.base.ResultInfo;

public class StatusResult {
    private boolean success;
    private ResultInfo resultInfo;

    public StatusResult(boolean success) {
        this.success = success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setResultInfo(ResultInfo resultInfo) {
        this.resultInfo = resultInfo;
    }
}
