/*
 * Drives ShareActivity under Robolectric with native graphics, so bitmaps are really drawn and can
 * be decoded again. A bare host activity calls actionStart, and the intent it records is used to
 * build the share screen, whose views must show the logged-in user and the texts that were passed
 * in. The test then clicks save and share in turn. The share path is checked by unwrapping the
 * chooser's send intent, opening its image stream and decoding it; the decoded size must match the
 * laid-out card. The stub server starts once per class, and logIn resets its data and the account
 * before each test.
 */
package com.elritro.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elritro.R;
import com.elritro.entity.User;
import com.elritro.manager.AccountManager;
import com.elritro.stub.server.AppRun;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

/**
 * Share: the card with image, user and QR code, saved as an image and offered to other apps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareActivityTest {

    /**
     * Runs once for the class, before any test instance exists, so each test uses the same started
     * server.
     */
    @BeforeClass
    public static void startServer() {
        AppRun.server();
    }

    @Before
    public void logIn() {
        AppRun.newData();
        // ShareActivity reads the user from the AccountManager singleton, so tv_name is expected
        // to show the username from this JSON.
        AccountManager.getInstance().setUser(new Gson().fromJson("{\"id\":7,\"username\":\"amy\"}", User.class));
        AccountManager.getInstance().saveToken("tok7");
    }

    /**
     * The cast throws ClassCastException if the id belongs to a view that is not a TextView, and
     * findViewById gives null if the id is not in the layout.
     */
    private static String text(ShareActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void cardIsSavedAndShared() throws Exception {
        // actionStart needs a context to start from; Robolectric records the started intent
        // instead of launching it, so the next line picks it up and builds the activity from it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The assertions below expect the two texts in tv_news_title and tv_news_desc, and
        // tv_title gone, for these arguments with an empty last string.
        ShareActivity.actionStart(host, 1, "行业新闻", "今日要闻", "");
        ActivityController<ShareActivity> controller =
                Robolectric.buildActivity(ShareActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        AppRun.idle(200);
        ShareActivity share = controller.get();
        assertEquals("amy", text(share, R.id.tv_name));
        assertEquals("行业新闻", text(share, R.id.tv_news_title));
        assertEquals("今日要闻", text(share, R.id.tv_news_desc));
        assertEquals(View.GONE, share.findViewById(R.id.tv_title).getVisibility());
        // instanceof is false for a null drawable too, so this fails both when no QR image is set
        // and when a drawable of another type is set.
        assertTrue(((ImageView) share.findViewById(R.id.img_qr_code)).getDrawable() instanceof BitmapDrawable);

        share.findViewById(R.id.tv_save).performClick();
        AppRun.idle(100);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        share.findViewById(R.id.tv_share).performClick();
        AppRun.idle(100);
        // The share click starts a chooser, and the send intent the test inspects travels inside
        // it as EXTRA_INTENT.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        View card = share.findViewById(R.id.layout_share);
        // The stream URI is opened through the activity's own content resolver; try-with-resources
        // closes the stream even when an assertion fails.
        try (InputStream in = share.getContentResolver().openInputStream(image)) {
            // decodeStream gives null when the bytes are not an image, so the null check fails
            // before the size checks run.
            Bitmap saved = BitmapFactory.decodeStream(in);
            assertNotNull(saved);
            // The saved image must have the card's laid-out pixel size. For example, a 1080 by
            // 1500 card must decode to a 1080 by 1500 bitmap, not to a scaled copy.
            assertEquals(card.getWidth(), saved.getWidth());
            assertEquals(card.getHeight(), saved.getHeight());
        }
        // Takes the activity through the rest of its lifecycle so it does not outlive the test.
        controller.pause().stop().destroy();
    }
}
