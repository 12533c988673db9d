/*
 * Shows a two-button prompt from dialog_no_blind_box_need_buy. Cancel only dismisses it, while
 * confirm dismisses it and opens a ConfirmPayPopWindow at the bottom of the activity's window,
 * filled from the PayDialogEntity passed in. The pop-up is built on the first confirm and reused
 * afterwards, and onActivityResult forwards results to it once it exists.
 */
package com.elritro.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.elritro.R;
import com.elritro.common.base.dialog.BaseDialog;
import com.elritro.customview.popupwindow.ConfirmPayPopWindow;
import com.elritro.entity.PayDialogEntity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class NoBlindBoxNeedBuyDialog extends BaseDialog {
    private TextView tv_confirm;
    private TextView tv_cancle;
    Context context;
    private Activity activity;
    PayDialogEntity payDialogEntity;

    private ConfirmPayPopWindow confirmPayPopWindow;
    public NoBlindBoxNeedBuyDialog(Context context, int themeResId, PayDialogEntity payDialogEntity) {
        super(context, themeResId);
        this.context = context;
        this.payDialogEntity = payDialogEntity;
    }

    /**
     * Only this constructor sets activity, which the confirm handler uses both to build the pop-up
     * and as the anchor it is shown on; the Context constructor sets context instead.
     */
    public NoBlindBoxNeedBuyDialog(Activity context, int themeResId, PayDialogEntity payDialogEntity) {
        super(context, themeResId);
        this.activity = context;
        this.payDialogEntity = payDialogEntity;
    }

    @Override
    protected void initView(View root, Context context) {
        tv_confirm = root.findViewById(R.id.tv_confirm);
        tv_cancle = root.findViewById(R.id.tv_cancle);
    }

    @Override
    protected void initConfig() {
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                NoBlindBoxNeedBuyDialog.this.dismiss();
                // buyerChecked runs only when the pop-up is first built, so later confirms show it
                // with the entity applied at that time.
                if (confirmPayPopWindow == null) {
                    confirmPayPopWindow = new ConfirmPayPopWindow(activity, false);
                    confirmPayPopWindow.setBGtranslucent(true);
                    confirmPayPopWindow.buyerChecked(payDialogEntity);
                }
                confirmPayPopWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                NoBlindBoxNeedBuyDialog.this.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.dialog_no_blind_box_need_buy;
    }

    /**
     * The owner must call this with its own result; nothing is forwarded before the first confirm
     * creates the pop-up.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (confirmPayPopWindow != null) {
            confirmPayPopWindow.onActivityResult(requestCode, resultCode, data);
        }
    }
}
