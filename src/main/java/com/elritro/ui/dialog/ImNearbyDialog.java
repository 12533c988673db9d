/*
 * Shows a single message with a close icon. Callers use showMsgDialog, which sets the text and
 * then shows the dialog through the base class with all-null arguments.
 */
package com.elritro.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elritro.R;
import com.elritro.common.base.dialog.BaseDialog;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ImNearbyDialog extends BaseDialog {
    private TextView tvMsg;

    public ImNearbyDialog(Context context) {
        super(context, R.style.red_dialogstyle);
    }

    @Override
    protected void initView(View view, Context context) {
        view.findViewById(R.id.imClose).setOnClickListener(this);
        tvMsg = view.findViewById(R.id.tvMsg);
    }

    @Override
    protected void initConfig() {
        getDialogMessageDivider().setVisibility(View.GONE);
    }

    /**
     * The text is set before showing, so tvMsg must already have been bound by initView.
     */
    public void showMsgDialog(String msg){
        tvMsg.setText(msg);
        showDialog(null, null, null, null, null);
    }
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        super.onClick(v);
        // Dismiss runs for any click, so the close case repeats it.
        dismiss();
        switch (v.getId()) {
            case R.id.imClose:
                dismiss();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.dialog_im_nearby;
    }
}
