/*
 * Lets the user change their username: the current name is shown as a hint, and on confirm a
 * non-empty entry is sent with the user id to MainApi.modifyName. Only a reply with code 200
 * updates the in-memory current user, hands it to AccountManager and closes the screen; any other
 * reply shows its message. A loading popup is displayed before the request and hidden on
 * completion or error.
 */
package com.elritro.ui.myinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseActivity;
import com.elritro.manager.AccountManager;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MainApi;
import com.elritro.utils.WonderfulToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.HashMap;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class ModifyNameActivity extends BaseActivity {
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.btnConfirm)
    AppCompatButton btnConfirm;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.act_modify_name;
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The back button only closes the screen; nothing is sent.
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instrumentation enter and exit calls bracket the handler body, so keep them
                // paired when editing it.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tvTitle.setText("修改昵称");
        // A hint rather than text, so an untouched field stays empty and confirm is refused.
        etName.setHint(MyApplication.getApp().getCurrentUser().getUsername());

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Only empty input is rejected; whitespace-only text passes and is sent unchanged.
                if (!TextUtils.isEmpty(etName.getText().toString())) {
                    displayLoadingPopup();

                    HashMap<String, String> params = new HashMap<>();
                    // The id is sent as a string, made by concatenating with "".
                    params.put("id", MyApplication.getApp().getCurrentUser().getId() + "");
                    params.put("username", etName.getText().toString());

                    addSubscriptions(RetrofitUtils.get()
                            .create(MainApi.class)
                            .modifyName(params)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<BaseResult>() {
                                @Override
                                public void onCompleted() {
                                    hideLoadingPopup();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    hideLoadingPopup();
                                }

                                @Override
                                public void onNext(BaseResult baseResult) {
                                    // This endpoint reports success as code 200 and failure text
                                    // in message, unlike the errno checks in the other screens.
                                    if (baseResult.code == 200) {

                                        WonderfulToastUtils.showToast("昵称修改成功");
                                        // The name stored locally is read from the field again at
                                        // response time, not taken from the request params.
                                        MyApplication.getApp().getCurrentUser().setUsername(etName.getText().toString());
                                        // Hands the updated user to AccountManager so its copy
                                        // matches the in-memory user.
                                        AccountManager.getInstance().setUser(MyApplication.getApp().getCurrentUser());
                                        finish();
                                    }else {
                                        WonderfulToastUtils.showToast(baseResult.message);
                                    }
                                }
                            }));

                } else {
                    // Empty input shows a toast and sends no request.
                    WonderfulToastUtils.showToast("昵称不能为空");
                }
                NBSActionInstrumentation.onClickEventExit();

            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        // One-time title bar setup, guarded by the inherited isSetTitle flag.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, llTitle);
            isSetTitle = true;
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void fillWidget() {

    }
}
