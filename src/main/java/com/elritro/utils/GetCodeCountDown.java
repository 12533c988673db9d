package com.elritro.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.elritro.R;

/**
 * The 60 s wait of a "get code" button after a code was sent: counts down on the button, then
 * makes it tappable again.
 */
public class GetCodeCountDown extends CountDownTimer {
    private final TextView button;

    public GetCodeCountDown(TextView button) {
        // 60 000 ms in all, one tick per 1000 ms.
        super(60 * 1000, 1000);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setText(button.getResources().getString(R.string.re_send) + "(" + millisUntilFinished / 1000 + ")");
    }

    @Override
    public void onFinish() {
        button.setText(R.string.shell_get_code);
        // This only re-enables the button; disabling it on send is left to the caller.
        button.setEnabled(true);
    }
}
