// Stand-in for the Aliyun number-auth one-click login SDK (com.mobile.auth), not served: holder of the app context for the SDK parts.
package com.mobile.auth.gatewayauth.manager;

import android.content.Context;

public class SystemManager {
    private final Context context;

    public SystemManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
