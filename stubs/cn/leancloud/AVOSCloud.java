// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: SDK set-up; keeps the application context.
package cn.leancloud;

import android.content.Context;

/**
 * The in-process IM needs no app id or key; the context is kept for the local message cache.
 */
public class AVOSCloud {
    private static Context applicationContext;

    /**
     * appId and appKey go unused here, unlike LeanCloud, which needs them.
     */
    public static void initialize(Context context, String appId, String appKey) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return applicationContext;
    }
}
