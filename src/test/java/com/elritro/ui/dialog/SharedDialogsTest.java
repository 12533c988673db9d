/*
 * Exercises three shared dialogs against a bare Robolectric activity. The first is the message
 * dialog that switches between a left/right pair and a single button. The others are the text
 * dialog that renders spannable messages with links and the loading dialog's outside-touch
 * setting. Each click goes through a helper that idles the main looper afterwards.
 */
package com.elritro.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.elritro.R;
import com.elritro.stub.server.AppRun;
import com.elritro.common.base.dialog.TextDialog;
import com.elritro.utils.LoadDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared message dialogs: left/right or single button, plain text, loading.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedDialogsTest {

    @Before
    public void enableClicks() {
        AppRun.enableClicks();
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** ButterKnife lets one click through per main-looper turn. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void leftRightOrSingleButtonReportsTheClick() {
        List<String> clicks = new ArrayList<>();
        LeftRightSingleDialog dialog = new LeftRightSingleDialog(activity);
        // The left callback only records, while the right one also dismisses, so the dialog is
        // closed after the two clicks because of the right button.
        dialog.setCallBackListener(new LeftRightSingleDialog.CallBack() {
            @Override
            public void leftButton(Dialog d) {
                clicks.add("left");
            }

            @Override
            public void rightButton(Dialog d) {
                clicks.add("right");
                d.dismiss();
            }

            @Override
            public void singleButton(Dialog d) {
                clicks.add("single");
            }
        });
        dialog.setMessage("请先实名认证");
        dialog.setLeftAndRightButton("取消", "去认证");
        dialog.show();
        assertEquals("请先实名认证", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_left_right_layout).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_single_layout).getVisibility());
        click(dialog.findViewById(R.id.tv_left_button));
        click(dialog.findViewById(R.id.tv_right_button));
        assertFalse(dialog.isShowing());

        // The same dialog is reused: setSingleButton swaps to the single layout. The close icon
        // dismisses without any callback, which is why the record ends at single with three
        // entries.
        dialog.setSingleButton("知道了");
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_left_right_layout).getVisibility());
        click(dialog.findViewById(R.id.tv_single));
        click(dialog.findViewById(R.id.iv_close));
        assertFalse(dialog.isShowing());
        assertEquals("[left, right, single]", clicks.toString());
    }

    @Test
    public void textDialogShowsItsMessageWithLinks() {
        TextDialog dialog = new TextDialog(activity);
        dialog.setMsgText(new SpannableString("同意《用户协议》"));
        // Only the ok label is passed; the other four arguments are null.
        dialog.showDialog(null, null, "知道了", null, null);
        TextView message = dialog.getDialog().findViewById(R.id.dialog_message);
        assertEquals("同意《用户协议》", message.getText().toString());
        assertEquals(View.VISIBLE, message.getVisibility());
        // LinkMovementMethod is what makes spans in the message respond to taps.
        assertTrue(message.getMovementMethod() instanceof LinkMovementMethod);
        dialog.getDialog().findViewById(R.id.dialog_ok).performClick();
        assertFalse(dialog.getDialog().isShowing());
    }

    @Test
    public void loadDialogIsNotClosedByATouchOutside() {
        LoadDialog dialog = new LoadDialog(activity);
        dialog.show();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        // The loading dialog still closes when cancelled in code.
        dialog.cancel();
        assertFalse(dialog.isShowing());
    }
}
