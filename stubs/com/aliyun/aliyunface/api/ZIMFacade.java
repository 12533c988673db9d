// Stand-in for the Aliyun face verification SDK (com.aliyun.aliyunface), not served: face verification. The verification service cannot be reached here, so every verify answers with the network-error code 2002.
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {
    private static final int CODE_NETWORK_ERROR = 2002;

    ZIMFacade(Context context) {
    }

    public static void install(Context context) {
    }

    /**
     * Facts about this device and app, as JSON, for the server that issues certify ids.
     */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("appName", context.getPackageName());
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                meta.put("appVersion", info.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                meta.put("appVersion", "");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }

    /**
     * Answers the callback on the main thread with code 2002: the service that checks the face
     * against certifyId cannot be reached.
     */
    public void verify(String certifyId, boolean useMsgBox, final ZIMCallback callback) {
        final ZIMResponse response = new ZIMResponse();
        response.code = CODE_NETWORK_ERROR;
        response.msg = "网络错误，无法连接人脸认证服务";
        response.reason = "face verification service cannot be reached";
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }
}
