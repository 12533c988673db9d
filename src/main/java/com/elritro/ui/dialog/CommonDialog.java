package com.elritro.ui.dialog;

import android.content.Context;
import android.view.View;

import com.elritro.common.base.dialog.BaseDialog;
import com.elritro.common.base.dialog.DialogCallBack;

/**
 * Generic confirm dialog: a message with a confirm button and, when its text is given, a cancel
 * button that just closes it. Confirm closes the dialog and runs the callback.
 */
public class CommonDialog extends BaseDialog {

    public interface AlertDialogCallBack {
        void OnClickListener();
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private CommonDialog(Context context) {
        super(context);
    }

    /**
     * Shows the dialog at once. A null cancelText leaves only the confirm button; cancelable says
     * whether back and an outside tap may close it.
     */
    public static void getInstance(Context context, String content, String confirmText, String cancelText,
                                   boolean cancelable, AlertDialogCallBack callBack) {
        // Every call builds and shows a new dialog; nothing is reused between calls.
        CommonDialog dialog = new CommonDialog(context);
        dialog.getDialog().setCancelable(cancelable);
        dialog.showDialog(null, content, confirmText, cancelText, new DialogCallBack() {
            @Override
            public void doselectOk() {
                // callBack may be null, in which case confirm only closes the dialog.
                if (callBack != null) {
                    callBack.OnClickListener();
                }
            }
        });
    }

    @Override
    protected int initLayoutId() {
        return 0;
    }

    @Override
    protected void initView(View view, Context context) {

    }

    @Override
    protected void initConfig() {

    }
}
