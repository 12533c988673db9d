package com.elritro.common.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elritro.common.R;

/**
 * Base of the app's dialogs. It wraps a Dialog whose content is the base layout (title, message,
 * divider, the subclass layout from initLayoutId(), ok/no buttons). The constructor inflates it
 * and calls initView; showDialog applies its arguments, calls initConfig, sizes the window to
 * the width scale and shows it. A null argument leaves the base default: title and buttons
 * hidden, the message shown only when it has text.
 */
public abstract class BaseDialog implements View.OnClickListener {

    private final Context mContext;
    private final Dialog mDialog;
    private final TextView mDialogTitle;
    private final TextView mDialogMessage;
    private final View dialogMessageDivider;
    private final View mDialogButtons;
    private final TextView mDialogOk;
    private final TextView mDialogNo;
    /**
     * Kept across showDialog calls: a null callback there keeps the previous one.
     */
    private DialogCallBack mCallBack;
    private float showWidthScale = 0.8f;

    public BaseDialog(Context context) {
        // Theme 0 makes Dialog use the context's default dialog theme.
        this(context, 0);
    }

    public BaseDialog(Context context, int themeResId) {
        mContext = context;
        mDialog = new Dialog(context, themeResId);
        // Must run before setContentView, because window features cannot be requested once content
        // is added.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_base, null);
        mDialogTitle = root.findViewById(R.id.dialog_title);
        mDialogMessage = root.findViewById(R.id.dialog_message);
        dialogMessageDivider = root.findViewById(R.id.dialog_message_divider);
        mDialogButtons = root.findViewById(R.id.dialog_buttons);
        mDialogOk = root.findViewById(R.id.dialog_ok);
        mDialogNo = root.findViewById(R.id.dialog_no);
        mDialogOk.setOnClickListener(this);
        mDialogNo.setOnClickListener(this);
        // This runs from the base constructor, before subclass fields are set, so initLayoutId
        // must not depend on them; it is called twice.
        if (initLayoutId() != 0) {
            ViewGroup content = root.findViewById(R.id.dialog_content);
            LayoutInflater.from(context).inflate(initLayoutId(), content, true);
        }
        mDialog.setContentView(root);
        // initView runs before the subclass's field initialisers, so a field with an initialiser
        // overwrites whatever initView stored in it.
        initView(root, context);
    }

    /**
     * The subclass layout placed in the dialog, or 0 for none.
     */
    protected abstract int initLayoutId();

    /**
     * Called once from the constructor with the dialog's root view.
     */
    protected abstract void initView(View view, Context context);

    /**
     * Called on each showDialog, just before the dialog shows.
     */
    protected abstract void initConfig();

    public void showDialog(String title, String message, String okText, String noText, DialogCallBack callBack) {
        // Title and buttons are only ever made visible, never hidden, so a later call with null
        // leaves them as an earlier call left them.
        if (title != null) {
            mDialogTitle.setText(title);
            mDialogTitle.setVisibility(View.VISIBLE);
        }
        if (message != null) {
            mDialogMessage.setText(message);
        }
        // Visibility follows the current text, so a message from an earlier call stays shown when
        // message is null.
        boolean hasMessage = !TextUtils.isEmpty(mDialogMessage.getText());
        mDialogMessage.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
        dialogMessageDivider.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
        if (okText != null) {
            mDialogOk.setText(okText);
            mDialogOk.setVisibility(View.VISIBLE);
            mDialogButtons.setVisibility(View.VISIBLE);
        }
        if (noText != null) {
            mDialogNo.setText(noText);
            mDialogNo.setVisibility(View.VISIBLE);
            mDialogButtons.setVisibility(View.VISIBLE);
        }
        if (callBack != null) {
            mCallBack = callBack;
        }
        // initConfig runs after the base views are set, so a subclass can change them.
        initConfig();
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The window width follows the screen, e.g. 1080 px wide at 0.8 gives 864 px.
            params.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * showWidthScale);
            window.setAttributes(params);
        }
        mDialog.show();
    }

    /**
     * Window width as a share of the screen width, applied by showDialog (default 0.8).
     */
    public void setShowWidthScale(float showWidthScale) {
        this.showWidthScale = showWidthScale;
    }

    /**
     * Handles the base ok/no buttons: closes the dialog, then tells the callback.
     */
    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the callback runs, so a callback that shows it again is
        // not closed by this click.
        if (v == mDialogOk) {
            dismiss();
            if (mCallBack != null) {
                mCallBack.doselectOk();
            }
        } else if (v == mDialogNo) {
            dismiss();
            if (mCallBack != null) {
                mCallBack.doselectNo();
            }
        }
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public Context getContext() {
        return mContext;
    }

    public TextView getmDialogMessage() {
        return mDialogMessage;
    }

    public View getDialogMessageDivider() {
        return dialogMessageDivider;
    }
}
