/*
 * Tests ReleaseActivity's publish form: the field checks made in order, category picking, video
 * picking and upload, and the final article post. setUp logs in as user 7 and stubs the upload
 * signature and the category list. It then builds the activity and idles so both replies land
 * before a test runs. The helpers drive the UI: chooseSecondCategory works the category dialog,
 * pickVideo feeds a LocalMedia to the picture selector's result listener, and video() creates a
 * file of a chosen size. TXUGCPublish.setResultForTest decides whether an upload succeeds, and the
 * test resets it in a finally block.
 */
package com.elritro.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elritro.R;
import com.elritro.entity.User;
import com.elritro.manager.LoginManager;
import com.elritro.stub.server.AppRun;
import com.elritro.videoupload.TXUGCPublish;
import com.elritro.videoupload.TXUGCPublishTypeDef;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class ReleaseTest {

    private ActivityController<ReleaseActivity> controller;
    /**
     * Kept because every helper and test reads its views from this activity.
     */
    private ReleaseActivity activity;

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @Before
    public void setUp() {
        AppRun.newData();
        LoginManager.onLoginSuccess(new Gson().fromJson("{\"id\":7,\"token\":\"t7\"}", User.class));
        AppRun.data("fs/app/app/getUploadVideoSignature", "{\"code\":200,\"signature\":\"sig-7\"}");
        // The category dialog lists these two entries; index 1, the second, has cateId 3.
        AppRun.data("fs/app/app/article/getArticleCateList",
                "{\"code\":200,\"cates\":[{\"cateId\":1,\"cateName\":\"推荐\"},{\"cateId\":3,\"cateName\":\"艺术\"}]}");
        controller = Robolectric.buildActivity(ReleaseActivity.class).setup();
        activity = controller.get();
        AppRun.idle(400);
    }

    @After
    public void tearDown() {
        AppRun.idle(0);
        controller.destroy();
    }

    /**
     * Every publish tap is followed by a 200 ms idle, so the toast or request it causes is in
     * place before assertions.
     */
    private void release() {
        activity.findViewById(R.id.tv_release).performClick();
        AppRun.idle(200);
    }

    /**
     * The dialog's content view is searched because the picker is not part of the activity's view
     * tree. The first NumberPicker found is set to index 1, and the button is found by its text.
     */
    private void chooseSecondCategory() {
        activity.findViewById(R.id.ll_choose_type).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) picker.findViewById(android.R.id.content);
        find(root, NumberPicker.class).setValue(1);
        HomeViews.text(root, "确定").performClick();
    }

    /**
     * Depth-first search that returns the first view of the type, starting with the view itself,
     * or null if none matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the add cell and picks the file in the picker. */
    private void pickVideo(File video) {
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // While the grid has no video, position 0 is the add cell. Tapping it opens the selector,
        // whose config holds the result listener called next.
        grid.getLayoutManager().findViewByPosition(0).performClick();
        LocalMedia media = LocalMedia.generateLocalMedia(activity, video.getAbsolutePath());
        media.setRealPath(video.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Calling the selector's stored listener with this list has the same effect as the user
        // choosing the file.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    /**
     * setLength makes the file exactly size bytes long without writing any content. The name is
     * fixed, so each call resizes the same cache file.
     */
    private File video(long size) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }

    @Test
    public void filledFormUploadsThePickedVideo() throws Exception {
        ((EditText) activity.findViewById(R.id.et_title)).setText("西湖晨雾");
        ((EditText) activity.findViewById(R.id.et_content)).setText("清晨的西湖");
        chooseSecondCategory();
        assertEquals("艺术", ((TextView) activity.findViewById(R.id.tv_choose_type)).getText().toString());
        File video = video(1024);
        // A frame registered for this path at time 1 gives MediaMetadataRetriever a bitmap when
        // the form asks for one.
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        pickVideo(video);

        release();
        // The upload client can't reach its cloud: the failure is shown and no article is added.
        assertEquals("无法连接视频上传服务，上传失败", HomeViews.toast());
        // A failed upload sends no article request and leaves the form open.
        assertTrue(AppRun.requests("article/addArticle").isEmpty());
        assertFalse(activity.isFinishing());

        // Once the upload goes through, the article is added with the uploaded URLs.
        TXUGCPublishTypeDef.TXPublishResult uploaded = new TXUGCPublishTypeDef.TXPublishResult();
        uploaded.videoURL = "http://vod.example/v.mp4";
        uploaded.coverURL = "http://vod.example/c.jpg";
        // Once a result is set, the upload reports these two URLs. The finally block clears it
        // even if release throws.
        TXUGCPublish.setResultForTest(uploaded);
        try {
            AppRun.data("fs/app/app/article/addArticle", "{\"code\":200}");
            release();
            AppRun.idle(300);
        } finally {
            TXUGCPublish.setResultForTest(null);
        }
        String form = AppRun.requests("article/addArticle").get(0).body;
        // The body is URL-encoded: the second category is sent as cateId 3, and the video URL has
        // its colon and slashes percent-encoded. The whole body becomes the failure message if the
        // check fails.
        assertTrue(form, form.contains("cateId=3") && form.contains("videoUrl=http%3A%2F%2Fvod.example%2Fv.mp4"));
        // The successful post shows its toast and finishes the activity.
        assertEquals("添加成功", HomeViews.toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void releaseChecksEachFieldInTurn() throws Exception {
        // Each tap reports only the first missing field, in this order: title, content, category,
        // video.
        release();
        assertEquals("请输入标题", HomeViews.toast());
        ((EditText) activity.findViewById(R.id.et_title)).setText("标题");
        release();
        assertEquals("请输入内容", HomeViews.toast());
        ((EditText) activity.findViewById(R.id.et_content)).setText("内容");
        release();
        assertEquals("请选择分类", HomeViews.toast());
        chooseSecondCategory();
        release();
        assertEquals("请上传视频", HomeViews.toast());
        // One byte over 100 MiB, that is 104857601 bytes, is refused as too large.
        pickVideo(video(100 * 1024 * 1024L + 1));
        release();
        assertEquals("视频太大了，请选择小于100MB的短视频", HomeViews.toast());
        // Deleting the picked video leaves none to upload.
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // After a pick, position 0 holds the video cell with its delete icon. Deleting the video
        // brings back the no-video message.
        grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_delete).performClick();
        release();
        assertEquals("请上传视频", HomeViews.toast());
    }
}
