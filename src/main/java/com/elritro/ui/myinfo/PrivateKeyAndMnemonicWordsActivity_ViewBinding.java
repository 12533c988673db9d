/*
 * Binds the private key and mnemonic screen's views to twelve activity fields and sends clicks on
 * three views to the activity's onViewClicked. The constructor looks up each view by id and fails
 * if one is missing or has the wrong type. It then attaches a debounced, instrumented listener to
 * the eye icon, the reset-password text and the confirm button. unbind nulls every field, detaches
 * the three listeners and may run only once.
 */
package com.elritro.ui.myinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PrivateKeyAndMnemonicWordsActivity_ViewBinding implements Unbinder {
    private PrivateKeyAndMnemonicWordsActivity target;
    /**
     * The clicked views are kept here because unbind nulls the activity's fields first but still
     * needs them to remove the listeners. The reset-password view has no activity field, so this
     * is its only reference.
     */
    private View view_iv_eye;
    private View view_tv_reset_password;
    private View view_tv_confirm;

    @UiThread
    public PrivateKeyAndMnemonicWordsActivity_ViewBinding(PrivateKeyAndMnemonicWordsActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivateKeyAndMnemonicWordsActivity_ViewBinding(final PrivateKeyAndMnemonicWordsActivity target, View source) {
        this.target = target;

        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.ll_RepeatPwd = Utils.findRequiredViewAsType(source, R.id.ll_RepeatPwd, "field 'll_RepeatPwd'", LinearLayout.class);
        target.etAccountPwd = Utils.findRequiredViewAsType(source, R.id.etAccountPwd, "field 'etAccountPwd'", EditText.class);
        // The confirm button and the eye icon are both a field and a click source, so each is
        // found untyped and then cast. The description names both uses for the error raised when
        // the view is absent.
        View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClicked'");
        target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_eye, "field 'iv_eye' and method 'onViewClicked'");
        target.iv_eye = Utils.castView(view, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
        target.rl_bottom_layout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_layout, "field 'rl_bottom_layout'", RelativeLayout.class);
        target.ll_pwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'll_pwd'", LinearLayout.class);
        target.ll_private_key_and_mnemonic_words = Utils.findRequiredViewAsType(source, R.id.ll_private_key_and_mnemonic_words, "field 'll_private_key_and_mnemonic_words'", LinearLayout.class);
        target.et_private_key_and_mnemonic_words = Utils.findRequiredViewAsType(source, R.id.et_private_key_and_mnemonic_words, "field 'et_private_key_and_mnemonic_words'", EditText.class);
        view_iv_eye = target.iv_eye;
        // The debouncing listener drops clicks that come in quick succession, so a fast double tap
        // reaches onViewClicked once.
        view_iv_eye.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The instrumentation enter and exit calls bracket the handler. All three
                // listeners have this shape and call the same onViewClicked with the clicked view.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Found only for its click; it is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.tv_reset_password, "method 'onViewClicked'");
        view_tv_reset_password = view;
        view_tv_reset_password.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view_tv_confirm = target.tv_confirm;
        view_tv_confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        PrivateKeyAndMnemonicWordsActivity target = this.target;
        // target is cleared before anything else, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_title = null;
        target.tv_title = null;
        target.tv_msg = null;
        target.tv_tips = null;
        target.ll_RepeatPwd = null;
        target.etAccountPwd = null;
        target.tv_confirm = null;
        target.iv_eye = null;
        target.rl_bottom_layout = null;
        target.ll_pwd = null;
        target.ll_private_key_and_mnemonic_words = null;
        target.et_private_key_and_mnemonic_words = null;

        // Removing the listeners drops the views' hold on the listeners, which capture the
        // activity.
        view_iv_eye.setOnClickListener(null);
        view_iv_eye = null;
        view_tv_reset_password.setOnClickListener(null);
        view_tv_reset_password = null;
        view_tv_confirm.setOnClickListener(null);
        view_tv_confirm = null;
    }
}
