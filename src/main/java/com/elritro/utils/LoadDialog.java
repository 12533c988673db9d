/*
 * Loading dialog styled with custom_dialog; its layout is set in onCreate, so the content is
 * inflated only when the dialog is first shown.
 */
package com.elritro.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.elritro.R;

public class LoadDialog extends Dialog {

    public LoadDialog(Context context) {
        super(context, R.style.custom_dialog);
        // Outside taps do not dismiss it, but the back key still can because cancelable keeps its
        // default.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog);
    }
}
