/*
 * Runs the picture dialog's album path without a real picker. The test opens the dialog and taps
 * the album entry. It then takes the selector config the picker library registered and plays the
 * picker's part by calling that config's compress engine and result listener directly. The
 * compressed file must have shrunk, and the stub server's last request must be the base64 upload
 * whose returned address reaches the success listener. Native graphics mode lets Bitmap write real
 * JPEG bytes.
 */
package com.elritro.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.elritro.R;
import com.elritro.entity.UploadPictureSelectEntity;
import com.elritro.entity.User;
import com.elritro.manager.AccountManager;
import com.elritro.stub.server.AppRun;
import com.elritro.stub.server.StubServer;
import com.elritro.ui.im.ImViews;
import com.google.gson.Gson;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The picture dialog: the album is opened, the picked photo is compressed and uploaded.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UploadPictureSelectDialogFragmentTest {

    @BeforeClass
    public static void startServer() {
        AppRun.server();
    }

    @Before
    public void logIn() {
        AppRun.newData();
        // The user and token are set straight on the account manager, without a login request,
        // before every test.
        AccountManager.getInstance().setUser(new Gson().fromJson("{\"id\":7,\"username\":\"amy\"}", User.class));
        AccountManager.getInstance().saveToken("tok7");
    }

    /** A noisy 1200x900 JPEG, well above the 100 KB under which nothing is compressed. */
    private static File photo(File dir) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888);
        // A fixed seed makes the image identical on every run; random opaque colours give JPEG
        // little to squeeze, so the quality-100 file is large.
        Random random = new Random(1);
        int[] pixels = new int[1200 * 900];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xFF000000 | random.nextInt(0xFFFFFF);
        }
        bitmap.setPixels(pixels, 0, 1200, 0, 0, 1200, 900);
        File file = new File(dir, "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    @Test
    public void pickedPhotoIsCompressedAndUploaded() throws Exception {
        // The canned upload reply has code 0 and the address the test expects in the result.
        AppRun.data("uc/upload/oss/base64", "{\"code\":0,\"data\":\"https://oss.example/a.jpg\"}");
        // The dialog's callers hold a container for the picker pages.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.fragment_container);
        host.setContentView(container);

        List<UploadPictureSelectEntity> uploaded = new ArrayList<>();
        UploadPictureSelectDialogFragment dialog = new UploadPictureSelectDialogFragment(
                new UploadPictureSelectDialogFragment.TakeResultListener() {
                    @Override
                    public void takeSuccess(List<UploadPictureSelectEntity> entities) {
                        uploaded.addAll(entities);
                    }

                    @Override
                    public void takeFail(List<UploadPictureSelectEntity> entities, String message) {
                    }
                });
        Bundle args = new Bundle();
        // The limit given as an argument must reach the picker config, checked below as 3.
        args.putInt("maxSelectNum", 3);
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "pick");
        AppRun.idle(200);
        // llChoseAlbum is read as a field of the dialog, so its view has to be bound by the idle
        // before this line.
        dialog.llChoseAlbum.performClick();
        AppRun.idle(300);

        // What the picker does with the user's pick: compress it with the dialog's engine, then
        // hand the result back.
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        assertEquals(3, config.maxSelectNum);
        File source = photo(host.getCacheDir());
        String[] compressed = new String[1];
        // The engine reports back through a callback, so the output path goes into a one-slot
        // array the lambda can write, which ImViews.await then polls.
        config.compressFileEngine.onStartCompress(host, new ArrayList<>(Collections.singletonList(Uri.fromFile(source))),
                (src, out) -> compressed[0] = out);
        ImViews.await(() -> compressed[0] != null);
        // A new path and a smaller size show the engine wrote a compressed copy instead of passing
        // the source through.
        assertNotEquals(source.getAbsolutePath(), compressed[0]);
        assertTrue(new File(compressed[0]).length() < source.length());

        LocalMedia media = new LocalMedia();
        // Only the compress path is set on the picked media, so the upload has to be read from
        // that path.
        media.setCompressPath(compressed[0]);
        config.onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
        ImViews.await(() -> !uploaded.isEmpty());

        // The upload is the last request the stub server recorded; its body is a form field
        // holding a URL-encoded data URI with the JPEG type.
        StubServer.Request upload = AppRun.server().requests().get(AppRun.server().requests().size() - 1);
        assertEquals("/uc/upload/oss/base64", upload.path);
        assertTrue(upload.body.startsWith("base64Data=data%3Aimage%2Fjpeg%3Bbase64%2C"));
        assertEquals(1, uploaded.size());
        assertEquals("https://oss.example/a.jpg", uploaded.get(0).getUploadPath());
    }
}
