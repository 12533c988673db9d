/*
 * Screen where the user sets a payment password by typing it twice. Input is checked locally
 * first. A valid password is then sent with the session token through the presenter, and the
 * result comes back through accountPwdSuccess or accountPwdFail. On success, the current user's
 * funds flag is stored and the screen finishes with RESULT_OK, returning the "type" extra it was
 * launched with and isCheck set to false.
 */
package com.elritro.ui.account_pwd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.app.Injection;
import com.elritro.base.BaseActivity;
import com.elritro.utils.SharedPreferenceInstance;
import com.elritro.utils.WonderfulCodeUtils;
import com.elritro.utils.WonderfulToastUtils;

/**
 * 设置支付密码界面
 */
public class AccountPwdActivity extends BaseActivity implements AccountPwdContract.View {
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.iv_eye)
    ImageView iv_eye;
    @BindView(R.id.etAccountPwd)
    EditText etAccountPwd;
    @BindView(R.id.etRepeatPwd)
    EditText etRepeatPwd;
    @BindView(R.id.tv_pwd_msg)
    TextView tv_pwd_msg;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    /**
     * Assigned only through setPresenter. accountPwd dereferences it, so it must be set before
     * confirm is tapped.
     */
    private AccountPwdContract.Presenter presenter;
    /**
     * Null when the screen is opened through the single-argument actionStart. That launch uses
     * startActivity, so no caller receives the result anyway.
     */
    private String type;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AccountPwdActivity.class);
        context.startActivity(intent);
    }

    public static void actionStart(Activity activity, String type, int requestCode) {
        Intent intent = new Intent(activity, AccountPwdActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_account_pwd;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // The presenter is created here with the repository and this view. This activity keeps no
        // reference except the one passed to setPresenter.
        new AccountPwdPresenter(Injection.provideTasksRepository(getApplicationContext()), this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, rl_title);
            isSetTitle = true;
        }
    }

    @Override
    public void setPresenter(AccountPwdContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accountPwdSuccess(String message) {
        WonderfulToastUtils.showToast(message);
        //校验成功用户
        String currentID = SharedPreferenceInstance.getInstance().getID() + "";
        // Stores the verified flag under the current user's id as a string, so the flag belongs to
        // each account separately.
        SharedPreferenceInstance.getInstance().setFundsVerified(currentID, 1);
        setResult(type, false);
    }

    @Override
    public void accountPwdFail(Integer code, String message) {
        WonderfulCodeUtils.checkedErrorCode(this, code, message);
    }

    @OnClick({R.id.iv_eye, R.id.tv_confirm, R.id.tv_reset_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_eye://切换显示或者隐藏密码
                // Uses the tag as a two-state flag: "0" means hidden and "1" means visible. The
                // view therefore needs an initial tag from the layout, or toString fails on null.
                // Both fields switch together so they always show the same way.
                if ("0".equals(iv_eye.getTag().toString())) {
                    iv_eye.setTag("1");
                    iv_eye.setImageResource(R.mipmap.icon_open_eye);
                    etAccountPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etRepeatPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    iv_eye.setTag("0");
                    iv_eye.setImageResource(R.mipmap.icon_close_eye);
                    etAccountPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etRepeatPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_confirm:
                accountPwd();
                break;
            case R.id.tv_reset_password:
                toReset();
                break;
        }
    }

    private void accountPwd() {
        String pwd = etAccountPwd.getText().toString();//原始密码
        String repeatPwd = etRepeatPwd.getText().toString();//重复密码
        // Checks run in order and stop at the first failure. Empty first field, then empty second
        // field, then length, then equality. For example, "12345" twice fails the length check.
        // "123456" and "123457" pass the length check and fail on mismatch. Only the first failure
        // also shows a toast.
        if (StringUtils.isEmpty(pwd)) {
            tv_pwd_msg.setVisibility(View.VISIBLE);
            tv_pwd_msg.setText("请输入支付密码");
            ToastUtils.showShort("请输入支付密码");
            return;
        } else if (StringUtils.isEmpty(repeatPwd)) {
            tv_pwd_msg.setVisibility(View.VISIBLE);
            tv_pwd_msg.setText("请再次输入支付密码");
            return;
        } else if (pwd.length() < 6 || repeatPwd.length() < 6) {
            tv_pwd_msg.setVisibility(View.VISIBLE);
            tv_pwd_msg.setText("请输入6位以上支付密码");
            return;
        } else if (!pwd.equals(repeatPwd)) {
            tv_pwd_msg.setVisibility(View.VISIBLE);
            tv_pwd_msg.setText("密码不同,请重新输入");
            return;
        } else {
            // INVISIBLE rather than GONE keeps the layout from shifting when the message is
            // hidden.
            tv_pwd_msg.setVisibility(View.INVISIBLE);
            String token = getToken();
            presenter.accountPwd(token, pwd);
        }
    }

    private void setResult(String type, boolean isCheck) {
        // Reuses the launching intent, so any extras it carried go back to the caller along with
        // "type" and "isCheck".
        Intent intent = getIntent();
        intent.putExtra("type", type);
        intent.putExtra("isCheck", isCheck);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void toReset() {
        ResetAccountPwdActivity.actionStart(this);
    }
}
