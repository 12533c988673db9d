// Stand-in for the Geetest GT3 SDK (com.geetest.sdk), not served: the verification dialog is never opened here.
package com.geetest.sdk;

import android.content.Context;

/**
 * No Geetest flow is started through this class, so there is never a dialog to dismiss or release.
 */
public class GT3GeetestUtils {

    public GT3GeetestUtils(Context context) {
    }

    public void dismissGeetestDialog() {
    }

    public void destory() {
    }
}
