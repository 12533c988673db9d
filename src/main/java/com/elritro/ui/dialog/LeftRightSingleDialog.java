/*
 * Confirmation dialog with a message and either a left/right button pair or a single button, built
 * on CustomDialog with an inflated layout and a transparent style. ButterKnife binds the annotated
 * fields in the constructor; callers then set the message, choose a button mode and register a
 * CallBack. Button taps pass the dialog itself to the callback and leave dismissal to the caller;
 * only the close icon dismisses here.
 */
package com.elritro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LeftRightSingleDialog extends CustomDialog {

    private Context context;

    public LeftRightSingleDialog(Context context) {
        super(context, LayoutInflater.from(context).inflate(R.layout.dialog_real_name_authentication, null),
                R.style.custom_dialog_transparent);
        this.context = context;
        // Binding runs after super so the window holding the inflated layout exists; the annotated
        // fields below stay null until then.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
    }

    public interface CallBack {
        void leftButton(Dialog dialog);

        void rightButton(Dialog dialog);

        void singleButton(Dialog dialog);
    }

    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.ll_left_right_layout)
    LinearLayout ll_left_right_layout;
    @BindView(R.id.tv_left_button)
    TextView tv_left_button;
    @BindView(R.id.tv_right_button)
    TextView tv_right_button;

    @BindView(R.id.ll_single_layout)
    LinearLayout ll_single_layout;
    @BindView(R.id.tv_single)
    TextView tv_single;

    /**
     * Must be set before the left, right or single button is tapped, because onClick calls it
     * directly.
     */
    public CallBack callBack;

    public void setCallBackListener(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setMessage(String message) {
        tv_message.setText(message);
    }

    /**
     * The two-button and single-button modes exclude each other; each setter hides the other
     * layout, so the last call decides which one shows.
     */
    public void setLeftAndRightButton(String leftButton, String rightButton) {
        ll_left_right_layout.setVisibility(View.VISIBLE);
        ll_single_layout.setVisibility(View.GONE);
        tv_left_button.setText(leftButton);
        tv_right_button.setText(rightButton);
    }

    /**
     * The argument becomes the single button's text.
     */
    public void setSingleButton(String leftButton) {
        ll_single_layout.setVisibility(View.VISIBLE);
        ll_left_right_layout.setVisibility(View.GONE);
        tv_single.setText(leftButton);
    }

    /**
     * Close dismisses directly; the three buttons hand the dialog to the callback, which decides
     * whether to dismiss it.
     */
    @OnClick({R.id.iv_close, R.id.tv_left_button, R.id.tv_right_button, R.id.tv_single})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_left_button:
                callBack.leftButton(this);
                break;
            case R.id.tv_right_button:
                callBack.rightButton(this);
                break;
            case R.id.tv_single:
                callBack.singleButton(this);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
