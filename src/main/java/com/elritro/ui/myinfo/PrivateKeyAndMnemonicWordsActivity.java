/*
 * Shows a wallet's mnemonic or private key after the user enters a pay password. The intent's
 * "type" string labels the screen and chooses which field of the server reply is shown. The
 * confirm button is a two-state control keyed by its own text: "查看" sends the password through
 * queryMemberMnemonic. After a successful reply the screen swaps to the result panel, and the
 * button becomes "复制", which copies the shown text.
 */
package com.elritro.ui.myinfo;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.base.BaseActivity;
import com.elritro.entity.QueryMemberMnemonicEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.HomeApi;
import com.elritro.ui.account_pwd.ResetAccountPwdActivity;
import com.elritro.utils.WonderfulToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class PrivateKeyAndMnemonicWordsActivity extends BaseActivity {
    /**
     * The tag is kept to 23 characters, the length limit that older Android versions enforce on
     * log tags.
     */
    private static final String TAG = "PrivateKeyAndMnemonicWo";
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.ll_RepeatPwd)
    LinearLayout ll_RepeatPwd;
    @BindView(R.id.etAccountPwd)
    EditText etAccountPwd;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;


    @BindView(R.id.iv_eye)
    ImageView iv_eye;
    private String type;
    /**
     * Each "-" is replaced by type in initViews. With type "私钥", both dashes become "私钥".
     */
    private String tips = "不要对任何人展示此账号-！任何拥有您-的人都可以窃取您的资产";
    @BindView(R.id.rl_bottom_layout)
    RelativeLayout rl_bottom_layout;
    @BindView(R.id.ll_pwd)
    LinearLayout ll_pwd;
    @BindView(R.id.ll_private_key_and_mnemonic_words)
    LinearLayout ll_private_key_and_mnemonic_words;
    @BindView(R.id.et_private_key_and_mnemonic_words)
    EditText et_private_key_and_mnemonic_words;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_private_key_and_mnemonic_words;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The caller must supply "type". Later replaceAll and equals calls use it without a null
        // check.
        this.type = getIntent().getStringExtra("type");
        boolean isCheck = getIntent().getBooleanExtra("isCheck", false);
        // With isCheck set, the fetch starts immediately with an empty password. The reply is
        // delivered through observeOn(mainThread), so it lands after initViews has set the texts
        // below.
        if (isCheck) {
            queryMemberMnemonic("");
        }
        tv_title.setText(type);
        tv_msg.setText(type);
        tv_tips.setText(tips.replaceAll("-", type));
        ll_RepeatPwd.setVisibility(View.GONE);
        // This puts the button into its first state. onViewClicked later chooses its branch by
        // comparing against this exact literal.
        tv_confirm.setText("查看");
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // isSetTitle makes the title-bar padding apply only once, even if initImmersionBar runs
        // again.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, rl_title);
            isSetTitle = true;
        }
    }


    @Override
    protected void fillWidget() {
    }

    @Override
    protected void obtainData() {
    }

    @Override
    protected void loadData() {
    }

    @OnClick({R.id.iv_eye, R.id.tv_reset_password, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_eye:
                // The tag "0" means the password is masked. The layout must give iv_eye a tag,
                // because getTag().toString() is called on it directly.
                if ("0".equals(iv_eye.getTag().toString())) {
                    iv_eye.setTag("1");
                    iv_eye.setImageResource(R.mipmap.icon_open_eye);
                    // HideReturnsTransformationMethod shows the password as plain text, and
                    // PasswordTransformationMethod masks it again in the else branch.
                    etAccountPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    iv_eye.setTag("0");
                    iv_eye.setImageResource(R.mipmap.icon_close_eye);
                    etAccountPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_reset_password:
                toReset();
                break;
            case R.id.tv_confirm:
                // The branch is chosen by the button's text rather than by a flag. These literals
                // must stay identical to those set in initViews and onNext.
                String confirm = tv_confirm.getText().toString().trim();
                if (confirm.equals("查看")) {
                    String trim = etAccountPwd.getText().toString().trim();
                    // An empty password shows a toast and sends no request.
                    if (StringUtils.isEmpty(trim)) {
                        ToastUtils.showShort("请输入支付密码");
                        return;
                    }
                    queryMemberMnemonic(trim);
                } else if (confirm.equals("复制")) {
                    ClipboardUtils.copyText(et_private_key_and_mnemonic_words.getText().toString().trim());
                    WonderfulToastUtils.showToast("已复制到剪贴板");
                }
                break;
        }
    }

    private void toReset() {
        ResetAccountPwdActivity.actionStart(this);
    }

    /**
     * The request map carries only the jyPassword entry, and the subscription is registered
     * through addSubscriptions. A transport error is only logged, and the screen stays on the
     * password form.
     */
    private void queryMemberMnemonic(String jyPassword) {
        Map<String, Object> map = new HashMap<>();
        map.put("jyPassword", jyPassword);
        this.addSubscriptions(RetrofitUtils.get().create(HomeApi.class)
                .queryMemberMnemonic(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<QueryMemberMnemonicEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onNext(BaseResult<QueryMemberMnemonicEntity> queryMemberMnemonicEntityBaseResult) {
                        // A reply counts as success only when errno is 0 and data is non-null.
                        // Otherwise the server's message is shown as a toast and the form is
                        // unchanged.
                        if (queryMemberMnemonicEntityBaseResult.errno == 0 && queryMemberMnemonicEntityBaseResult.data != null) {
                            // On success the password form and bottom bar are hidden, and the
                            // result panel is shown in their place.
                            ll_pwd.setVisibility(View.GONE);
                            rl_bottom_layout.setVisibility(View.GONE);
                            ll_private_key_and_mnemonic_words.setVisibility(View.VISIBLE);
                            et_private_key_and_mnemonic_words.setHint(type);
                            tv_confirm.setText("复制");
                            // Only the value matching type is shown. If type is neither literal,
                            // or the value is empty, the field stays blank but the button still
                            // switches to "复制".
                            if (type.equals("助记词") && !StringUtils.isEmpty(queryMemberMnemonicEntityBaseResult.data.getMnemonic())) {
                                et_private_key_and_mnemonic_words.setText("" + queryMemberMnemonicEntityBaseResult.data.getMnemonic());
                            } else if (type.equals("私钥") && !StringUtils.isEmpty(queryMemberMnemonicEntityBaseResult.data.getChainPrivateKey())) {
                                et_private_key_and_mnemonic_words.setText("" + queryMemberMnemonicEntityBaseResult.data.getChainPrivateKey());
                            }
                        } else {
                            ToastUtils.showShort(queryMemberMnemonicEntityBaseResult.message);
                        }
                    }
                })
        );
    }
}
