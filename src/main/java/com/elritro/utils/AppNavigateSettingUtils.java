package com.elritro.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the system settings pages of this app.
 */
public class AppNavigateSettingUtils {

    /**
     * The app's notification settings (Android 8+); before that the app details page, where
     * notifications are switched.
     */
    public static void toNotificationSetting(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // From Android 8 the notification page identifies the app through the package extra.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            activity.startActivity(intent);
        } else {
            toSelfSetting(activity);
        }
    }

    /**
     * The app details page, where the runtime permissions are granted.
     */
    public static void toSelfSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The details page identifies the app through a "package:" URI that holds the package
        // name.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
