package com.elritro.utils;

import android.app.Activity;

/**
 * Sends the user to the system page where this app's permissions are granted.
 */
public class JumpPermissionUtil {

    /**
     * Throws ActivityNotFoundException when the system has no such page; callers catch it.
     */
    public static void GoToSetting(Activity activity) {
        // Nothing is caught here, so an exception from opening the page reaches the caller.
        AppNavigateSettingUtils.toSelfSetting(activity);
    }
}
