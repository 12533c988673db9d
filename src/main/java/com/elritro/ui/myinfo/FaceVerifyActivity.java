/*
 * Runs a real-name face verification in three steps. First the entered name, id number and the
 * face SDK's meta info are posted to get a certify id. Then the face SDK runs the face check with
 * that id, and on success the id goes back to the server to confirm the result. Every failure is
 * shown in the inline message line, with a default text when none is given. A loading popup covers
 * each network call and is hidden in its success and error callbacks.
 */
package com.elritro.ui.myinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.app.UrlFactory;
import com.elritro.base.BaseActivity;
import com.elritro.entity.VerifySuccessEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MainApi;
import com.elritro.sdk.face.FacadeManager;
import com.elritro.sdk.logs.HMLog;
import com.elritro.ui.dialog.VerifySuccessDialog;
import com.elritro.utils.okhttp.StringCallback;
import com.elritro.utils.okhttp.WonderfulOkhttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 实名认证: name and id number start a face verification; the face check runs in the face SDK and
 * its result is confirmed with the server, which answers the reward.
 */
public class FaceVerifyActivity extends BaseActivity implements View.OnClickListener {

    private EditText etRealName;
    private EditText etIdCard;
    /**
     * Inline status line, shown for input errors and failures and hidden when a new attempt
     * starts.
     */
    private TextView tvVerifyMsg;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FaceVerifyActivity.class));
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_face_verify;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        etRealName = findViewById(R.id.et_real_name);
        etIdCard = findViewById(R.id.et_id_card);
        tvVerifyMsg = findViewById(R.id.tv_verify_msg);
        findViewById(R.id.ibBack).setOnClickListener(this);
        findViewById(R.id.tv_verify).setOnClickListener(this);
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, findViewById(R.id.rl_title));
            isSetTitle = true;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.tv_verify:
                // Both inputs are trimmed, so a field holding only spaces counts as empty in
                // initFaceVerify.
                initFaceVerify(etRealName.getText().toString().trim(), etIdCard.getText().toString().trim());
                break;
        }
    }

    /**
     * Shows msg, or the default failure text when msg is null or empty, such as a server reply
     * without a message.
     */
    private void showMsg(String msg) {
        tvVerifyMsg.setVisibility(View.VISIBLE);
        tvVerifyMsg.setText(TextUtils.isEmpty(msg) ? "认证失败，请稍后重试" : msg);
    }

    private void initFaceVerify(String realName, String idCard) {
        if (TextUtils.isEmpty(realName)) {
            showMsg("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            showMsg("请输入身份证号");
            return;
        }
        // Clears the previous attempt's message before the request starts.
        tvVerifyMsg.setVisibility(View.GONE);
        displayLoadingPopup();
        WonderfulOkhttpUtils.post().url(UrlFactory.initFaceVerify())
                .addParams("realName", realName)
                .addParams("idCard", idCard)
                .addParams("metaInfo", FacadeManager.getInstance().getMetaInfo(this))
                .build().execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        hideLoadingPopup();
                        try {
                            JSONObject obj = new JSONObject(response);
                            JSONObject data = obj.optJSONObject("data");
                            // A missing data object gives an empty certify id, which sends the
                            // reply to the error branch instead of the SDK.
                            String certifyId = data == null ? "" : data.optString("certifyId");
                            // optInt defaults to -1, so a reply with no code fails. Example:
                            // {"code":0,"data":{}} also fails, because optString gives an empty
                            // certify id.
                            if (obj.optInt("code", -1) == 0 && !TextUtils.isEmpty(certifyId)) {
                                startVerify(certifyId);
                            } else {
                                showMsg(obj.optString("message"));
                            }
                        } catch (Exception e) {
                            // A reply that is not JSON lands here and shows the network error
                            // text.
                            HMLog.i("initFaceVerify：" + e.getMessage());
                            showMsg("网络错误，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        hideLoadingPopup();
                        showMsg("网络错误，请稍后重试");
                        super.onError(request, e);
                    }
                });
    }

    private void startVerify(String certifyId) {
        // No popup is open during the SDK step. On success the SDK hands back the certify id for
        // server confirmation; on failure its message is shown through showMsg.
        FacadeManager.getInstance().startVerify(this, certifyId, new FacadeManager.FacadeResponseListener() {
            @Override
            public void onSuccess(String certifyId) {
                describeFaceVerify(certifyId);
            }

            @Override
            public void onFail(String errMsg) {
                showMsg(errMsg);
            }
        });
    }

    /**
     * Confirms the SDK result with the server. Replies are observed on the main thread because the
     * callbacks update views.
     */
    private void describeFaceVerify(String certifyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("certifyId", certifyId);
        displayLoadingPopup();
        addSubscriptions(RetrofitUtils.get().create(MainApi.class).describeFaceVerify(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<VerifySuccessEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                        showMsg("网络错误，请稍后重试");
                    }

                    @Override
                    public void onNext(BaseResult<VerifySuccessEntity> result) {
                        hideLoadingPopup();
                        // A nonzero errno is a rejection. errmsg is shown, or the default text if
                        // it is empty.
                        if (result.errno != 0) {
                            showMsg(result.errmsg);
                            return;
                        }
                        // The reward dialog opens only when the result carries an activity item.
                        // Any other success closes the screen at once.
                        if (result.data != null && result.data.getActivityItemVo() != null) {
                            new VerifySuccessDialog(FaceVerifyActivity.this, R.style.red_dialogstyle, result.data).showDialog(null, null, null, null, null);
                        } else {
                            finish();
                        }
                    }
                }));
    }
}
