// Stand-in for the Aliyun number-auth one-click login SDK (com.mobile.auth), not served: outcome of a gateway
// request, which nothing here reads, so it keeps none.
package com.mobile.auth.result;

import com.mobile.auth.gatewayauth.manager.base.ResultInfo;

public class StatusResult {

    public StatusResult(boolean success) {
    }

    public void setSuccess(boolean success) {
    }

    public void setResultInfo(ResultInfo resultInfo) {
    }
}
