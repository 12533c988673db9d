// Stand-in for the Aliyun number-auth one-click login SDK (com.mobile.auth), not served: outcome of a gateway
// request with its response, which nothing here reads, so it keeps none.
package com.mobile.auth.result;

import com.mobile.auth.gatewayauth.manager.RequestManager;

public class TaskResult extends StatusResult {

    public TaskResult(boolean success) {
        super(success);
    }

    public void setResponse(RequestManager.Response response) {
    }
}
