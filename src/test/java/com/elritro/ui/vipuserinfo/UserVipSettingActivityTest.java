/*
 * Tests the VIP card settings screen under Robolectric. It covers choosing a star-sign theme on
 * the first tab, and on the second tab choosing exactly five tags and adding or deleting custom
 * ones. setUp stores user 7 and a token; the star request echoes that id as memberId. open() sets
 * the saved-star answer, builds the screen into the controller field and idles, and tearDown
 * pauses, stops and destroys that controller, so each test must go through open(). Tag lists come
 * from tags(), and requests are read back with request() and parsed as JSON.
 */
package com.elritro.ui.vipuserinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elritro.R;
import com.elritro.customview.AddTagDialogFragment;
import com.elritro.customview.flowtag.FlowTagLayout;
import com.elritro.entity.User;
import com.elritro.manager.AccountManager;
import com.elritro.stub.server.AppRun;
import com.elritro.stub.server.StubServer;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * VIP card settings: the star-sign theme and the five tags, with custom tags.
 */
@RunWith(RobolectricTestRunner.class)
public class UserVipSettingActivityTest {

    private ActivityController<UserVipSettingActivity> controller;

    @BeforeClass
    public static void startServer() {
        AppRun.server();
    }

    @Before
    public void logIn() {
        AppRun.newData();
        // User 7 later appears as memberId 7 in the star request; the token is saved apart from
        // the user.
        AccountManager.getInstance().setUser(new Gson().fromJson("{\"id\":7,\"username\":\"amy\"}", User.class));
        AccountManager.getInstance().saveToken("tok7");
    }

    @After
    public void destroy() {
        // controller is assigned only by open(), which every test here calls.
        controller.pause().stop().destroy();
    }

    private UserVipSettingActivity open() {
        // The saved star is 2, which marks child 2 of the theme grid as selected.
        AppRun.data("data/topicMember/queryAllMemberStar", "{\"code\":200,\"data\":{\"data\":[{\"star\":2}]}}");
        controller = Robolectric.buildActivity(UserVipSettingActivity.class).setup();
        AppRun.idle(800);
        return controller.get();
    }

    /** ButterKnife lets one click through per main-looper turn. */
    private static void click(View view) {
        view.performClick();
        AppRun.idle(300);
    }

    /**
     * Returns the last request with exactly this path, or null when none was made.
     */
    private static StubServer.Request request(String path) {
        StubServer.Request last = null;
        for (StubServer.Request request : AppRun.server().requests()) {
            if (request.path.equals(path)) {
                last = request;
            }
        }
        return last;
    }

    /** Seven tags, 1 to 5 chosen, then the add tile. */
    private static String tags(String... extra) {
        StringBuilder list = new StringBuilder();
        for (int i = 1; i <= 7; i++) {
            // Ids and labels run 1 to 7; openFlag 1 marks ids 1 to 5 as chosen, and 6 and 7 start
            // unchosen.
            list.append(String.format("{\"id\":\"%d\",\"detail\":\"标签%d\",\"openFlag\":\"%s\"},", i, i, i <= 5 ? "1" : "0"));
        }
        // Each extra is raw JSON for one more tag object, appended after the seventh.
        for (String tag : extra) {
            list.append(tag).append(',');
        }
        // Drops the trailing comma of the last append: with no extras the one after tag 7, with
        // one extra the one after it.
        list.setLength(list.length() - 1);
        return "{\"code\":200,\"data\":{\"data\":{\"tagList\":[" + list + "]}}}";
    }

    @Test
    public void choosesAStarThemeAndReturnsIt() {
        AppRun.data("data/topicMember/openMemberStar", "{\"code\":200,\"data\":{\"data\":[{\"star\":5}]}}");
        UserVipSettingActivity activity = open();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("主题", tabs.getTabAt(0).getText().toString());
        assertEquals("标签", tabs.getTabAt(1).getText().toString());

        RecyclerView stars = activity.findViewById(R.id.recyclerView);
        // The grid holds 12 star signs, and the saved star 2 shows its tick on child 2.
        assertEquals(12, stars.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, stars.getChildAt(2).findViewById(R.id.img_select).getVisibility());
        // Clicking child 5 sends star 5 with memberId 7 in a JSON body; the screen then finishes
        // with RESULT_OK and a type extra of 6.
        stars.getChildAt(5).performClick();
        AppRun.idle(800);

        JsonObject sent = new Gson().fromJson(request("/data/topicMember/openMemberStar").body, JsonObject.class);
        assertEquals("5", sent.get("star").getAsString());
        assertEquals(7, sent.get("memberId").getAsInt());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("6", shadowOf(activity).getResultIntent().getStringExtra("type"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savesExactlyFiveTags() {
        AppRun.data("data/topicMember/getSelfMemberTag", tags());
        AppRun.data("data/topicMember/openMemberTag", "{\"code\":200,\"data\":{}}");
        UserVipSettingActivity activity = open();
        FlowTagLayout flow = activity.findViewById(R.id.flowTagLayout);
        // Eight children are the seven tags plus the add tile; child 4 is tag 5, the last chosen
        // one.
        assertEquals(8, flow.getChildCount());
        assertTrue(flow.getChildAt(4).isSelected());

        // A sixth tag can't be chosen.
        flow.getChildAt(5).performClick();
        assertFalse(flow.getChildAt(5).isSelected());
        click(activity.findViewById(R.id.tv_save));
        AppRun.idle(500);
        JsonObject sent = new Gson().fromJson(request("/data/topicMember/openMemberTag").body, JsonObject.class);
        // Saving sends the chosen ids in order as a string array under tagIdList.
        assertEquals("[\"1\",\"2\",\"3\",\"4\",\"5\"]", sent.get("tagIdList").toString());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Four are not enough.
        AppRun.server().clearRequests();
        // The request log was cleared just before, so the assertNull below sees only this second
        // save; unchoosing tag 1 leaves four and saving is refused with a toast.
        flow.getChildAt(0).performClick();
        click(activity.findViewById(R.id.tv_save));
        AppRun.idle(300);
        assertEquals("请设置5个标签哦", ShadowToast.getTextOfLatestToast());
        assertNull(request("/data/topicMember/openMemberTag"));
    }

    @Test
    public void addsAndDeletesCustomTags() {
        AppRun.data("data/topicMember/getSelfMemberTag", tags());
        AppRun.data("data/topicMember/addMemberTag", tags("{\"id\":\"8\",\"detail\":\"旅行\",\"openFlag\":\"0\"}"));
        AppRun.data("data/topicMember/deleteMemberTag", "{\"code\":200,\"data\":{}}");
        UserVipSettingActivity activity = open();
        FlowTagLayout flow = activity.findViewById(R.id.flowTagLayout);
        // Fragment 1 is the tag page; its child fragment manager hosts the add dialog.
        Fragment tagPage = activity.getSupportFragmentManager().getFragments().get(1);

        // An existing tag is refused without a request.
        flow.getChildAt(7).findViewById(R.id.layout_add_tag).performClick();
        AppRun.idle(200);
        // Child 7 is the add tile after the seven tags; 标签3, typed next, is tag 3's label, so it
        // counts as existing.
        AddTagDialogFragment dialog = (AddTagDialogFragment) tagPage.getChildFragmentManager().findFragmentByTag("AddTagDialogFragment");
        ((EditText) dialog.getDialog().findViewById(R.id.et_tag)).setText("标签3");
        // click() idles after the confirm so the refusal toast is posted before it is read.
        click(dialog.getDialog().findViewById(R.id.tv_confirm));
        AppRun.idle(200);
        assertEquals("该标签已存在", ShadowToast.getTextOfLatestToast());
        assertNull(request("/data/topicMember/addMemberTag"));

        flow.getChildAt(7).findViewById(R.id.layout_add_tag).performClick();
        AppRun.idle(200);
        dialog = (AddTagDialogFragment) tagPage.getChildFragmentManager().findFragmentByTag("AddTagDialogFragment");
        ((EditText) dialog.getDialog().findViewById(R.id.et_tag)).setText(" 旅行 ");
        // Surrounding spaces are trimmed before sending: " 旅行 " goes out as detail 旅行.
        click(dialog.getDialog().findViewById(R.id.tv_confirm));
        AppRun.idle(500);
        assertEquals("旅行", new Gson().fromJson(request("/data/topicMember/addMemberTag").body, JsonObject.class)
                .get("detail").getAsString());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The add answer is the full list including tag 8, so the layout grows to nine children:
        // eight tags and the tile.
        assertEquals(9, flow.getChildCount());

        // Deleting: a chosen tag must be unchosen first; an unchosen one goes.
        flow.getChildAt(0).performLongClick();
        // Tag 1 is still chosen, so deleting it through its img icon is refused and no delete
        // request is made.
        flow.getChildAt(0).findViewById(R.id.img).performClick();
        assertEquals("请先取消选中再删除哦", ShadowToast.getTextOfLatestToast());
        assertNull(request("/data/topicMember/deleteMemberTag"));
        // Child 7 is now the unchosen custom tag 8; it is deleted by id in deleteList and the
        // layout drops back to eight children.
        flow.getChildAt(7).findViewById(R.id.img).performClick();
        AppRun.idle(500);
        assertEquals("[\"8\"]", new Gson().fromJson(request("/data/topicMember/deleteMemberTag").body, JsonObject.class)
                .get("deleteList").toString());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(8, flow.getChildCount());

        // The back view closes the screen.
        click(activity.findViewById(R.id.v_back));
        assertTrue(activity.isFinishing());
    }
}
