/*
 * Message dialog with no layout or setup of its own that places a styled string into the message
 * view returned by getmDialogMessage. Both setMsgText overloads take the same two steps.
 */
package com.elritro.common.base.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;

public class TextDialog extends BaseDialog {


    public TextDialog(Context context) {
        super(context);
    }

    @Override
    protected int initLayoutId() {
        return 0;
    }

    @Override
    protected void initView(View v, Context context) {

    }

    @Override
    protected void initConfig() {

    }


    public void setMsgText(SpannableStringBuilder spannableString) {
        getmDialogMessage().setText(spannableString);
        // LinkMovementMethod is what lets clickable spans inside the text respond to taps instead
        // of showing as plain styled text.
        getmDialogMessage().setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setMsgText(SpannableString spannableString) {
        getmDialogMessage().setText(spannableString);
        getmDialogMessage().setMovementMethod(LinkMovementMethod.getInstance());
    }



}
