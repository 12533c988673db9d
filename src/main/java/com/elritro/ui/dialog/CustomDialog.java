package com.elritro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Dialog showing a given content view; subclasses report their two choices through
 * customClickListener.
 */
public class CustomDialog extends Dialog {

    /**
     * This class never sets the listener, so it stays null until a caller assigns it.
     */
    public CustomClickListener customClickListener;

    public CustomDialog(Context context, View contentView, int themeResId) {
        super(context, themeResId);
        setContentView(contentView);
    }

    public interface CustomClickListener {
        void onConformClick();

        void onCancelClick();
    }
}
