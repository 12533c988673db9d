/*
 * Checks the privacy dialog's two-step refusal. The first disagree swaps the first agreement
 * layout for the second, without closing or reporting. The second disagree closes the dialog and
 * reports cancel once. On a new show, the second agree closes it and reports agree, so answers
 * accumulate over both shows through the listener field assigned directly.
 */
package com.elritro.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.elritro.R;
import com.elritro.stub.server.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserServicePrivacyDialogTest {

    @Before
    public void enableClicks() {
        AppRun.enableClicks();
    }

    @Test
    public void firstRefusalAsksAgainSecondOneCancels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StringBuilder answers = new StringBuilder();
        UserServicePrivacyDialog dialog = new UserServicePrivacyDialog(activity);
        dialog.customClickListener = new CustomDialog.CustomClickListener() {
            @Override
            public void onConformClick() {
                answers.append("agree ");
            }

            @Override
            public void onCancelClick() {
                answers.append("cancel ");
            }
        };
        dialog.show();
        dialog.findViewById(R.id.tv_btn_disagree_1).performClick();
        // ButterKnife's click debounce is released by a main-looper message.
        AppRun.idle(0);
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_dialog_agreement_2).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_dialog_agreement_1).getVisibility());
        dialog.findViewById(R.id.tv_btn_disagree_2).performClick();
        AppRun.idle(0);
        assertFalse(dialog.isShowing());
        assertEquals("cancel ", answers.toString());

        // The second show clicks the second step's agree button directly; the record must gain
        // agree after the earlier cancel.
        dialog.show();
        dialog.findViewById(R.id.tv_btn_agree_2).performClick();
        AppRun.idle(0);
        assertFalse(dialog.isShowing());
        assertEquals("cancel agree ", answers.toString());
    }
}
