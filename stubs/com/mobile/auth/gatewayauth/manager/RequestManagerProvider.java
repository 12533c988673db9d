// Stand-in for the Aliyun number-auth one-click login SDK (com.mobile.auth), not served: one RequestManager per request key.
package com.mobile.auth.gatewayauth.manager;

import java.util.HashMap;
import java.util.Map;

public class RequestManagerProvider {
    private final Map<String, RequestManager> managers = new HashMap<>();

    public synchronized RequestManager getManager(String key) {
        RequestManager manager = managers.get(key);
        if (manager == null) {
            manager = new RequestManager();
            managers.put(key, manager);
        }
        return manager;
    }
}
