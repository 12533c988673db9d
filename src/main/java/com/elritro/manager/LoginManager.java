/*
 * Drives the login paths and the logout path. startLogin opens the OneLoginManager flow, whose
 * listener does one of three things: it exchanges the returned token over HTTP, falls back to the
 * phone-code screen, or hands mnemonic and private-key input to the matching Retrofit calls. Each
 * successful path converges on onLoginSuccess, which stores the user and token before starting
 * follow-up requests. isTokenExpire lets response handlers turn a 4000 code into a logout followed
 * by a fresh login, throttled through the shared static startLoginTime.
 */
package com.elritro.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.elritro.app.MyApplication;
import com.elritro.app.UrlFactory;
import com.elritro.common.callback.CommonCallBack;
import com.elritro.entity.User;
import com.elritro.im.cache.LCIMProfileCache;
import com.elritro.im.utils.GroupInfoReportUtils;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.HomeApi;
import com.elritro.net.api.ImApi;
import com.elritro.sdk.login.OneLoginManager;
import com.elritro.sdk.login.listener.RequestPhoneListener;
import com.elritro.sdk.logs.HMLog;
import com.elritro.serivce.WebSocketService;
import com.elritro.ui.home.MainActivity;
import com.elritro.ui.home.event.LoginSuccessEvent;
import com.elritro.ui.login.PhoneCodeLoginActivity;
import com.elritro.ui.web.MyWebViewActivity;
import com.elritro.utils.EventMessage;
import com.elritro.utils.SharedPreferenceInstance;
import com.elritro.utils.UIhelper;
import com.elritro.utils.WonderfulToastUtils;
import com.elritro.utils.okhttp.StringCallback;
import com.elritro.utils.okhttp.WonderfulOkhttpUtils;
import com.elritro.widget.LoadingDialogUtil;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class LoginManager {


    /**
     * Minimum gap of 5000 ms between two forced re-logins triggered by isTokenExpire.
     */
    private static final long START_INTERVAL_TIME_MILLIS = 5 * 1000L;

    /**
     * Time of the last forced re-login; because it starts at 0, the first expiry always passes the
     * throttle.
     */
    private static long startLoginTime = 0;

    /**
     * 开始登陆
     *
     * @param context
     */
    public static void startLogin(Context context) {
        // This dialog is closed by onAuthPageSuccess or onFinish; onGetTokenSuccess reopens it for
        // the verification request, whose callbacks close it again.
        LoadingDialogUtil.show(context);
        OneLoginManager.getInstance().startOneLogin(context, new RequestPhoneListener() {
            @Override
            public void onUserAgreement() {
                userAgreement(context);
            }

            @Override
            public void onUserPrivacy() {
                userPrivacy(context);
            }

            @Override
            public void onAuthPageSuccess() {
                LoadingDialogUtil.close();

            }

            @Override
            public void onGetTokenSuccess(String token) {
                LoadingDialogUtil.show(context);
                HMLog.i("onGetTokenSuccess");
                loginByOneLoginToken(token);
            }

            @Override
            public void onFailed(String msg) {
                // Both a failed OneLoginManager flow and the user picking another method lead to
                // the phone-code login screen.
                if (context != null) {
                    PhoneCodeLoginActivity.start(context);
                }
            }

            @Override
            public void onOtherLoginClick() {
                if (context != null) {
                    PhoneCodeLoginActivity.start(context);
                }
            }

            @Override
            public void onFinish() {
                LoadingDialogUtil.close();
            }

            @Override
            public void onMnemonic(String mnemonic, CommonCallBack callBack) {
                // Mnemonic and private-key input are routed to the public methods below, which
                // report back through the given callback.
                getMnemonic(mnemonic, callBack);
            }

            @Override
            public void onPrivateKey(String privateKey, CommonCallBack callBack) {
                getPrivateKey(privateKey, callBack);
            }
        });
    }


    private static void loginByOneLoginToken(String token) {
        // Posts the token and registeredId (an empty string when none is set) to the verify
        // endpoint; a JSON code of 0 means success, and the data object is parsed into the User.
        WonderfulOkhttpUtils
                .post()
                .url(UrlFactory.getOneLoginVerifyMobile())
                .addParams("token", token)
                .addParams("registeredId", TextUtils.isEmpty(MyApplication.registeredId) ? "" : MyApplication.registeredId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        HMLog.i("loginByOneLoginToken error ：" + e.getMessage());
                        WonderfulToastUtils.showToast("登录失败");
                        LoadingDialogUtil.close();
                    }

                    @Override
                    public void onResponse(String response) {
                        HMLog.i("loginByOneLoginToken：" + response);
                        // Closed before parsing, so the dialog goes away on success, on a server
                        // error and on malformed JSON alike.
                        LoadingDialogUtil.close();
                        try {
                            JSONObject jb = new JSONObject(response);
                            int code = jb.optInt("code");
                            if (0 == code) {
                                // Uses the Gson instance inherited from StringCallback.
                                Gson gson = this.gson;
                                JSONObject data = jb.getJSONObject("data");
                                onLoginSuccess(gson.fromJson(NBSJSONObjectInstrumentation.toString(data), User.class));
                            } else {
                                // Falls back to the generic failure text when the server sends no
                                // message.
                                WonderfulToastUtils.showToast(TextUtils.isEmpty(jb.optString("message")) ? "登录失败" : jb.optString("message"));
                            }
                        } catch (JSONException e) {
                            HMLog.i("loginByOneLoginToken：" + e.getMessage());
                            WonderfulToastUtils.showToast("登录失败");
                        }
                    }
                });
    }


    /**
     * Stores the user, the per-user flags keyed by the id as a string, the id, the token and the
     * chain address before posting events and starting requests. The order matters because
     * toGetFriendList goes through RetrofitUtils, whose HeaderInterceptor adds x-auth-token only
     * once AccountManager reports a login.
     */
    public static void onLoginSuccess(User user) {
        UIhelper.clearJGGData();
        MainActivity.isAgain = true;
        MyApplication.getApp().setLoginStatusChange(true);
        AccountManager.getInstance().setUser(user);
        SharedPreferenceInstance.getInstance().setFundsVerified(String.valueOf(user.getId()), user.getFundsVerified());
        SharedPreferenceInstance.getInstance().setRealAuditing(String.valueOf(user.getId()), user.getRealAuditing());
        SharedPreferenceInstance.getInstance().saveID(user.getId());
        SharedPreferenceInstance.getInstance().saveTOKEN(user.getToken());
        SharedPreferenceInstance.getInstance().saveChainAddress(user.getChainAddress());
        // Besides the preference write two lines up, this sets the in-memory token that getToken
        // returns without re-reading preferences.
        AccountManager.getInstance().saveToken(user.getToken());
        EventBus.getDefault().post(new EventMessage(1002001, null));
        toGetFriendList(user.getId());
        GroupInfoReportUtils.getInstance().login();
        EventBus.getDefault().post(LoginSuccessEvent.build());
    }


    /**
     * @describe 退出登录操作
     */
    public static void logout() {
        // Account state is cleared before the UI reset, socket stop and broadcast that follow.
        AccountManager.getInstance().logout();
        UIhelper.clearJGGData();
        UIhelper.loginOut();
        WebSocketService.stop(MyApplication.getApp());
        EventBus.getDefault().post(new EventMessage(13, null));
    }

    /**
     * 获取联系人列表
     */
    private static void toGetFriendList(int user_id) {
        UIhelper.loginImCenter();
        // Capacity 1 because only the id is sent.
        ArrayMap<String, Object> params = new ArrayMap<>(1);

        params.put("id", String.valueOf(user_id));

        new CompositeSubscription(RetrofitUtils.get().create(ImApi.class)
                .toGetFriendList(params)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // This endpoint signals success with code 200, while the mnemonic and
                    // private-key logins check errno against 0.
                    if (result.code == 200 && result.data != null) {
                        LCIMProfileCache.getInstance().updateCacheUser(result.data.friendMembers);
                    } else {
                        Log.e("获取好友列表失败", result.message);
                    }
                }, throwable -> {
                    Log.e("toGetFriendList", "获取好友列表异常");
                }));
    }


    /**
     * 助记词登录
     *
     * @param mnemonic
     * @param commonCallBack
     */
    public static void getMnemonic(String mnemonic, CommonCallBack commonCallBack) {
        // All spaces are stripped, so "word1 word2 word3" is sent as "word1word2word3"; a null
        // mnemonic throws here before any request is made.
        String content = mnemonic.replace(" ", "");
        Map<String, Object> params = new HashMap<>();
        params.put("mnemonic", content);
        // The call adapter in RetrofitUtils subscribes on the io scheduler; observeOn moves
        // results to the main thread for the toast and the login events.
        new CompositeSubscription(RetrofitUtils.get().create(HomeApi.class)
                .mnemonic(params)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<User>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parsing errors only notify the callback and show no toast.
                        commonCallBack.onError();
                    }

                    @Override
                    public void onNext(BaseResult<User> result) {
                        // A non-zero errno or a missing user both count as failure and show the
                        // server message.
                        if (result.errno != 0 || result.data == null) {
                            commonCallBack.onError();
                            ToastUtils.showShort(result.message);
                            return;
                        }
                        // onLoginSuccess runs before onSuccess, so the caller already sees the
                        // stored account.
                        onLoginSuccess(result.data);
                        commonCallBack.onSuccess();

                    }
                }));
    }


    /**
     * 私钥登录
     *
     * @param privateKey     私钥
     * @param commonCallBack 回调
     */
    public static void getPrivateKey(String privateKey, CommonCallBack commonCallBack) {
        // Same flow as getMnemonic, except that the space-stripped key is sent as chainPrivateKey
        // to the privateKey endpoint.
        String content = privateKey.replace(" ", "");
        Map<String, Object> params = new HashMap<>();
        params.put("chainPrivateKey", content);
        new CompositeSubscription(RetrofitUtils.get().create(HomeApi.class)
                .privateKey(params)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<User>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        commonCallBack.onError();
                    }

                    @Override
                    public void onNext(BaseResult<User> result) {

                        if (result.errno != 0 || result.data == null) {
                            commonCallBack.onError();
                            ToastUtils.showShort(result.message);
                            return;
                        }

                        onLoginSuccess(result.data);
                        commonCallBack.onSuccess();
                    }
                }));
    }


    /**
     * Opens the user agreement page in the in-app web view; the OneLoginManager listener also
     * reaches it.
     */
    public static void userAgreement(Context context) {
        MyWebViewActivity.start(context, "https://app.example/H5-IMG/userAgreement.html");
    }

    /**
     * Opens the privacy policy summary the same way.
     */
    public static void userPrivacy(Context context) {
        MyWebViewActivity.start(context, "https://app.example/H5-IMG/privacyPolicySummary.html");
    }


    /**
     * 解析结果 判断是否需要登陆
     *
     * @param resultErrno
     * @param result
     * @return
     */
    public static boolean isTokenExpire(int resultErrno, String result) {
        // Returns true when either the parsed code or resultErrno is 4000. Parsing happens first,
        // so any parse failure returns false even when resultErrno is 4000.
        try {
            JSONObject jsonObject = new JSONObject(result);
            int code = jsonObject.optInt("code");
            jsonObject.optString("message");
            if (4000 == code || 4000 == resultErrno) {
                // With the last re-login at t=10000 ms, an expiry at t=12000 gives 2000 < 5000 and
                // returns true without acting; one at t=16000 gives 6000 and triggers another
                // logout and login.
                if (System.currentTimeMillis() - startLoginTime < START_INTERVAL_TIME_MILLIS) {
                    return true;
                }
                startLoginTime = System.currentTimeMillis();
                //token 过期则退出并跳转到登陆
                LoginManager.logout();
                LoginManager.startLogin(MyApplication.getApp());
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            HMLog.e("isTokenExpire：" + e.getMessage());
        }

        return false;
    }
}
