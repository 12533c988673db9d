/*
 * Wraps the ZIMFacade face verification SDK behind a lazily created singleton. init installs the
 * SDK with a Context, getMetaInfo returns the SDK's meta info string, and startVerify verifies a
 * certifyId and reports the result through FacadeResponseListener.
 */
package com.elritro.sdk.face;

import android.content.Context;
import android.text.TextUtils;

import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.elritro.sdk.logs.HMLog;

public class FacadeManager {

    /**
     * Holder idiom: the instance is created when getInstance first touches InstanceHolder, and
     * class initialization makes that happen once.
     */
    private static final class InstanceHolder {
        private static FacadeManager instance = new FacadeManager();
    }

    public static FacadeManager getInstance() {
        return FacadeManager.InstanceHolder.instance;
    }

    public void init(Context context) {
        ZIMFacade.install(context);
    }

    /**
     * 启动认证
     *
     * @param certifyId 认证id
     * @param listener  认证回调
     */
    public void startVerify(Context context, String certifyId, FacadeResponseListener listener) {
        // An empty or null certifyId returns after logging, and neither listener callback is
        // invoked.
        if (TextUtils.isEmpty(certifyId)) {
            HMLog.e("certifyId is null");
            return;
        }
        ZIMFacadeBuilder.create(context).verify(certifyId, true, zimResponse -> {
            if (zimResponse != null) {
                HMLog.d(zimResponse.code + ";" + zimResponse.msg + ";" + zimResponse.reason);
            } else {
                HMLog.e("zimResponse is null");
            }
            // Only response code 1000 counts as success. Any other code, or a null response, goes
            // to onFail with the SDK message, or an empty string when there is no response.
            if (zimResponse != null && 1000 == zimResponse.code) {
                if (listener != null) {
                    listener.onSuccess(certifyId);
                }
            } else {
                if (listener != null) {
                    listener.onFail(zimResponse == null ? "" : zimResponse.msg);
                }
            }
            return true;
        });
    }

    public String getMetaInfo(Context context) {
        return ZIMFacade.getMetaInfos(context);
    }

    public interface FacadeResponseListener {
        void onSuccess(String certifyId);

        void onFail(String errMsg);
    }
}
