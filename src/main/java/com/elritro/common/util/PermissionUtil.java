/*
 * Checks and requests Android runtime permissions through AndPermission, using either the
 * BaseApplication instance or a given activity. Requests report back through the nested
 * PermissionCallback, which has one method for grant and one for denial. getDeniedPermissions
 * lists the permissions still missing so that callers can ask only for those.
 */
package com.elritro.common.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import com.elritro.common.BaseApplication;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    /**
     * 是否已拥有全部权限
     */
    public static boolean hasPermission(String... permissions) {
        return AndPermission.hasPermissions(BaseApplication.getInstance(),
                permissions);
    }

    /**
     * 动态申请权限
     */
    public static void dynamicAskForPermission(final PermissionCallback callback, String... permissions) {
        // Any exception thrown while building or starting the request is printed and swallowed,
        // and in that case neither callback method runs.
        try {
            AndPermission.with(BaseApplication.getInstance().getApplicationContext()).runtime().permission(permissions).onGranted(
                    data -> callback.askPermissionSucceed()).onDenied(data -> callback.askPermissionFail()).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 动态申请权限
     */
    public static void dynamicAskForPermission(final PermissionCallback callback, Activity activity, String... permissions) {
        try {

			// A null or finishing activity skips the request silently, so the callback is never
			// called.
			if(activity != null && !activity.isFinishing()) {
				AndPermission.with(activity).runtime().permission(permissions).onGranted(
						data -> callback.askPermissionSucceed()).onDenied(data -> callback.askPermissionFail()).start();

			}

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	public static String[] getDeniedPermissions(String... permissions) {
		// Returns null for null or empty input, below API 23 (where Context.checkSelfPermission
		// does not exist), and when every permission is granted. For example, if CAMERA is granted
		// and RECORD_AUDIO is not, the result is an array holding only RECORD_AUDIO.
		if (permissions == null || permissions.length == 0 || Build.VERSION.SDK_INT < 23) {
			return null;
		}
		List<String> noHasPermissions = new ArrayList<>();
		for (String permission : permissions) {
			if (BaseApplication.getInstance().getApplicationContext().checkSelfPermission(permission) !=
					PackageManager.PERMISSION_GRANTED) {
				noHasPermissions.add(permission);
			}
		}
		if (noHasPermissions.size() > 0) {
			String[] perArray =
					new String[noHasPermissions.size()];
			return noHasPermissions.toArray(perArray);
		}
		return null;
	}

    public  interface PermissionCallback {
        void askPermissionSucceed();

        void askPermissionFail();
    }

}
