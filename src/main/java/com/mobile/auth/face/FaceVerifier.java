/*
 * Runs a face verification through the ZIMFacade SDK and turns the SDK's numeric result into a
 * ResultInfo delivered on the supplied RequestCallback. The constructor installs the SDK and
 * caches its meta info in a static field that every instance shares and that getMetaInfo returns.
 * verify2 builds a facade for the given Activity and starts verification for a certify id. When
 * the SDK answers, code 1000 goes to onSuccess; any other code goes to onError, with toErrorCode
 * and toErrorMessage supplying the failure code and text. Exceptions are handed to
 * ExceptionProcessor instead of propagating to the caller.
 */
package com.mobile.auth.face;

import android.app.Activity;

import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.mobile.auth.gatewayauth.ExceptionProcessor;
import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.SystemManager;
import com.mobile.auth.gatewayauth.manager.base.ResultInfo;
import com.mobile.auth.gatewayauth.utils.ErrorDetailUtils;

public class FaceVerifier {
    /**
     * Shared across instances and filled by the first constructor call; while it stays null, each
     * new instance installs the SDK and fetches the meta info again.
     */
    private static String metaInfo;
    /**
     * Replaced on every verify2 call, so it holds only the facade of the latest verification.
     */
    private ZIMFacade facade;
    private SystemManager systemManager;

    public FaceVerifier(final SystemManager systemManager) {
        this.systemManager = systemManager;
        // Later instances see the cached value, so install and the meta-info query normally run
        // once per process.
        if (metaInfo == null) {
            ZIMFacade.install(systemManager.getContext());
            // Uses the context of the SystemManager just stored, so the constructor needs a
            // SystemManager whose getContext is usable at construction time.
            metaInfo = ZIMFacade.getMetaInfos(this.systemManager.getContext());
        }
    }

    public String getMetaInfo() {
        try {

            // Returns the static cached value, which is null if no instance has been constructed
            // yet.
            return metaInfo;

        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
                return null;
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
                return null;
            }
        }
    }

    public void verify2(final Activity activity, final String certifyId, final boolean isShowTips, final RequestCallback<ResultInfo, ResultInfo> callback) {
        try {
            facade = ZIMFacadeBuilder.create(activity);
            // The certify id goes straight to the SDK; the second verify argument is fixed at
            // false, and isShowTips only feeds the ResultInfo built below.
            facade.verify(certifyId, false, new ZIMCallback() {
                @Override
                public boolean response(ZIMResponse response) {
                    try {

                        // For example, response.code 1000 produces code "600000", the same value
                        // toErrorCode returns for 1000.
                        if (response != null && 1000 == response.code) { // 认证成功

                            callback.onSuccess(ResultInfo.newBuilder()
                                    .code("600000")
                                    .message("\u6210\u529f")
                                    .showTips(isShowTips)
                                    .build());

                        } else {
                            // For example, code 2002 yields code "600031", the matching text from
                            // toErrorMessage, and a detail built from "2002" plus the response's
                            // reason and msg.
                            callback.onError(ResultInfo.newBuilder()
                                    .code(toErrorCode(response.code))
                                    .message(toErrorMessage(response.code))
                                    .showTips(isShowTips)
                                    .detail(ErrorDetailUtils.build(String.valueOf(response.code), "Reason:" + response.reason + "___Msg:" + response.msg))
                                    //失败原因：response.code，response.msg
                                    .build());
                        }
                        // true is returned once the callback has been invoked; false only when
                        // building or delivering the result threw, after the exception has been
                        // reported.
                        return true;
                    } catch (Throwable e) {
                        try {
                            ExceptionProcessor.processException(e);
                            return false;
                        } catch (Throwable e1) {
                            ExceptionProcessor.processException(e1);
                            return false;
                        }
                    }
                }
            });
        } catch (Throwable e) {
            try {
                // Failures while creating the facade or starting verification are only reported
                // here, so the caller's callback gets neither onSuccess nor onError in that case.
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
    }

    private String toErrorCode(int code) {
        try {

            String errorCode;
            // The case labels mirror those in toErrorMessage, so a new SDK code needs an entry in
            // both switches to get a matching code and text.
            switch (code) {
                case 1000: // success
                    errorCode = "600000";
                    break;

                case 1001: // user cancelled
                case 1003:
                    errorCode = "700000";
                    break;

                case 2006: // failed
                    errorCode = "600030";
                    break;

                case 2002: // network error
                    errorCode = "600031";
                    break;

                case 2003: // device time error
                    errorCode = "600032";
                    break;

                // Any unlisted code, for example 9999, falls back to "600010".
                default:
                    errorCode = "600010";
                    break;
            }

            return errorCode;

        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
                return null;
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
                return null;
            }
        }
    }

    private String toErrorMessage(int code) {
        try {

            String msg;
            // Uses the same case grouping as toErrorCode, so 1001 and 1003 share one message just
            // as they share code "700000".
            switch (code) {
                case 1000:
                    msg = "\u6210\u529f";
                    break;

                case 1001:
                case 1003:
                    msg = "\u7528\u6237\u53d6\u6d88\u64cd\u4f5c";
                    break;

                case 2006:
                    msg = "\u5931\u8d25";
                    break;

                case 2002:
                    msg = "\u7f51\u7edc\u9519\u8bef";
                    break;

                case 2003:
                    msg = "\u5ba2\u6237\u7aef\u8bbe\u5907\u65f6\u95f4\u9519\u8bef";
                    break;

                // Unlisted codes get this fallback text, paired with "600010" from toErrorCode.
                default:
                    msg = "\u672a\u77e5\u5f02\u5e38";
                    break;
            }

            return msg;

        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
                return null;
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
                return null;
            }
        }
    }
}
