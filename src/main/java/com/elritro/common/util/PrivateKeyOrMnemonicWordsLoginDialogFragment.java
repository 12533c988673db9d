/*
 * Bottom-anchored dialog fragment in which the user types a mnemonic or a private key, chosen by
 * the type string, and submits it to a PrivateKeyOrMnemonicWordsLoginCallBack. initView binds the
 * views, fills titles and hints from type, and registers this fragment as their click listener.
 * onClick then routes each tap by view id. A login is forwarded only when the text is non-empty
 * and the agreement box is checked, and onDismiss reports each dismissal to the same callback.
 */
package com.elritro.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elritro.common.R;
import com.elritro.common.base.dialog.BaseDialogFragment;
import com.elritro.common.base.dialog.HowToGetDialog;
import com.elritro.common.callback.PrivateKeyOrMnemonicWordsLoginCallBack;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PrivateKeyOrMnemonicWordsLoginDialogFragment extends BaseDialogFragment  implements View.OnClickListener{
    /**
     * Called without null checks from onClick and onDismiss, so it has to be set before the dialog
     * shows.
     */
    public PrivateKeyOrMnemonicWordsLoginCallBack privateKeyOrMnemonicWordsLoginCallBack;
    private Activity activity;
    /**
     * Must equal 助记词 or 私钥 exactly for a valid login to reach the callback; any other value passes
     * both checks and then nothing is called.
     */
    private String type;
    private EditText et_private_key_or_mnemonic_words;//输入助记词或者私钥
    private TextView tv_msg;
    private TextView tv_title;
    private TextView tv_login;
    private ImageView iv_close;
    private LinearLayout ll_agreement;
    private CheckBox cb_check;
    private TextView tv_user_agreement;

    public PrivateKeyOrMnemonicWordsLoginDialogFragment(Activity activity,String type,PrivateKeyOrMnemonicWordsLoginCallBack privateKeyOrMnemonicWordsLoginCallBack){
        this.activity = activity;
        this.type = type;
        this.privateKeyOrMnemonicWordsLoginCallBack = privateKeyOrMnemonicWordsLoginCallBack;
    }

    public static PrivateKeyOrMnemonicWordsLoginDialogFragment getInstance(Activity activity,String type,PrivateKeyOrMnemonicWordsLoginCallBack privateKeyOrMnemonicWordsLoginCallBack){
        PrivateKeyOrMnemonicWordsLoginDialogFragment privateKeyOrMnemonicWordsLoginDialogFragment = new PrivateKeyOrMnemonicWordsLoginDialogFragment(activity,type,privateKeyOrMnemonicWordsLoginCallBack);
        return privateKeyOrMnemonicWordsLoginDialogFragment;
    }

    @Override
    public void onClick(View v) {
        // Enter and exit bracket the whole dispatch, and no branch returns early, so each branch
        // falls through to the exit call.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        int id = v.getId();
        if (id == R.id.tv_how_to_get) {
            new HowToGetDialog(activity,R.style.red_dialogstyle,type).showDialog(null,null,null,null,null);
        } else if (id == R.id.tv_login) {
            String content = et_private_key_or_mnemonic_words.getText().toString().toString();
            // The checks run in order, so empty input shows the enter-type toast even when the
            // agreement box is also unchecked.
            if (StringUtils.isEmpty(content)){
                ToastUtils.showShort("请输入"+type);
            } else if (!cb_check.isChecked()){
                ToastUtils.showShort("请同意隐私协议");
            } else {
                // The dialog stays open after forwarding, and closing it is left to the callback's
                // owner.
                if (type.equals("助记词")){
                    privateKeyOrMnemonicWordsLoginCallBack.onMnemonic(content);
                } else if (type.equals("私钥")){
                    privateKeyOrMnemonicWordsLoginCallBack.onPrivateKey(content);
                }
            }
        } else if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.ll_agreement) {
            // Tapping anywhere on the agreement row flips the checkbox, whose state the login
            // branch reads.
            cb_check.setChecked(!cb_check.isChecked());
        } else if (id == R.id.tv_user_agreement) {
            privateKeyOrMnemonicWordsLoginCallBack.onUserAgreement();
        } else if (id == R.id.tv_user_privacy) {
            privateKeyOrMnemonicWordsLoginCallBack.onUserPrivacy();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_private_key_or_mnemonic_words_login;
    }

    @Override
    protected void initLayout() {
        window.setGravity(Gravity.BOTTOM); //可以指定一个view放在哪个位置，比如底部或者顶部
        window.setWindowAnimations(R.style.bottomDialog);  //添加动画
        // Width is the full screen width in pixels and height is 585dp converted by dip2px. The
        // transparent background leaves only the layout's own drawing visible.
        window.setLayout(getResources().getDisplayMetrics().widthPixels,dip2px(getActivity(),585));
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Scales dp by screen density and adds 0.5 before truncating, which rounds to the nearest
     * pixel: 585dp at density 2.75 is 1608.75, plus 0.5 gives 1609.25, stored as 1609.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density; //获取当前像素密度
        return (int) (dpValue * scale + 0.5f); //转成int值舍去小数点
    }

    @Override
    protected void fillWidget() {
    }

    @Override
    protected void initView() {
        init();
    }

    private void init(){
        // getView must already return the inflated layout here, which holds because this is
        // reached from initView.
        tv_title = getView().findViewById(R.id.tv_title);
        // Title, hint and help-link text are all built from type; for example, 私钥 gives 私钥登录 and
        // 请输入私钥.
        tv_title.setText(type+"登录");
        et_private_key_or_mnemonic_words = getView().findViewById(R.id.et_private_key_or_mnemonic_words);
        et_private_key_or_mnemonic_words.setHint("请输入"+type);
        tv_msg = getView().findViewById(R.id.tv_msg);
        TextView tv_get = getView().findViewById(R.id.tv_how_to_get);
        tv_get.setText("如何获取"+type+"?");
        tv_get.setOnClickListener(this);

        tv_login = getView().findViewById(R.id.tv_login);
        tv_login.setOnClickListener(this);
        iv_close = getView().findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        ll_agreement = getView().findViewById(R.id.ll_agreement);
        ll_agreement.setOnClickListener(this);
        cb_check = getView().findViewById(R.id.cb_check);

        tv_user_agreement = getView().findViewById(R.id.tv_user_agreement);
        tv_user_agreement.setOnClickListener(this);
        TextView tv_user_privacy = getView().findViewById(R.id.tv_user_privacy);
        tv_user_privacy.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base class handles the dismissal, including the one triggered by the
        // close button, so the callback hears about every way the dialog closes.
        privateKeyOrMnemonicWordsLoginCallBack.onDismiss();
    }
}
