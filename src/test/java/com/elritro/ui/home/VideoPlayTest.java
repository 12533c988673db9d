/*
 * Exercises VideoPlayActivity's video list: loading an article and the videos after it, likes,
 * follows, comments and paged replies, all against canned replies. setUp logs out and stubs the
 * article, the video list, the like and follow checks, and a comment list with one comment. That
 * comment carries one inline reply out of a reply count of 3. open() starts the activity for
 * article 11 in category 1, idles 600 ms and returns the item at position 0. Tests log in before
 * open() when the like and follow checks must run; assertions then read labels from that item and
 * request bodies from the stub.
 */
package com.elritro.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elritro.R;
import com.elritro.entity.User;
import com.elritro.manager.LoginManager;
import com.elritro.stub.server.AppRun;
import com.elritro.ui.login.PhoneCodeLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {

    /**
     * The prefix is shared by the article, user-check and comment paths. The follow and unfollow
     * calls are stubbed without it, under app/user.
     */
    private static final String API = "fs/app/app/";
    private ActivityController<VideoPlayActivity> controller;
    private VideoPlayActivity activity;

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @Before
    public void setUp() {
        AppRun.newData();
        LoginManager.logout();
        AppRun.data(API + "article/getArticleById", "{\"code\":200,\"article\":{\"articleId\":11,\"type\":2,"
                + "\"title\":\"西湖晨雾\",\"uid\":101,\"nickName\":\"青山\",\"likes\":3,\"pings\":1,\"views\":20,"
                + "\"videoUrl\":\"https://video.example/11.mp4\"}}");
        AppRun.data(API + "article/getVideoArticleList", "{\"code\":200,\"article\":{\"list\":[{\"articleId\":12,"
                + "\"type\":2,\"title\":\"夜跑\",\"uid\":102,\"likes\":0,\"pings\":0,\"views\":1}],\"hasNextPage\":false}}");
        AppRun.data(API + "user/checkFollow", "{\"code\":200,\"isFollow\":0}");
        AppRun.data(API + "comment/checkLike", "{\"code\":200,\"isLike\":0}");
        AppRun.data(API + "article/getArticleComment", "{\"code\":200,\"data\":{\"list\":[{\"id\":5,\"nickName\":\"小鹿\","
                + "\"content\":\"拍得真好\",\"createTime\":\"2026-12-01 10:00:00\",\"like\":0,\"replyCount\":3,"
                + "\"replyList\":[{\"id\":51,\"nickName\":\"青山\",\"content\":\"谢谢\",\"createTime\":\"2026-12-01 11:00:00\"}]}]}}");
    }

    @After
    public void tearDown() {
        AppRun.idle(0);
        controller.destroy();
    }

    private View open() {
        // The extras 11 and 1 become the articleId and cateId in the list query checked in the
        // first test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("articleId-1", 11L).putExtra("cateId-1", 1L);
        controller = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
        activity = controller.get();
        // The 600 ms idle lets the article, the list and the checks all land before position 0 is
        // read.
        AppRun.idle(600);
        RecyclerView pager = activity.findViewById(R.id.rv_video);
        return pager.getLayoutManager().findViewByPosition(0);
    }

    /**
     * Logs in as user 7. It must run before open(), because a logged-out start skips the like and
     * follow checks.
     */
    private static void login() {
        LoginManager.onLoginSuccess(new Gson().fromJson("{\"id\":7,\"token\":\"t7\",\"username\":\"阿七\"}", User.class));
    }

    /**
     * Used only for TextView ids; a wrong id fails with a ClassCastException or
     * NullPointerException.
     */
    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void videoLoadsAndLikesFollowsAndComments() {
        login();
        AppRun.data(API + "comment/addLike", "{\"code\":200,\"msg\":\"点赞成功\"}");
        AppRun.data(API + "comment/cancelLike", "{\"code\":200,\"msg\":\"已取消\"}");
        AppRun.data("app/user/addFollow", "{\"code\":200,\"msg\":\"关注成功\"}");
        AppRun.data("app/user/cancelFollow", "{\"code\":200,\"msg\":\"已取消关注\"}");
        AppRun.data(API + "comment/addComment", "{\"code\":200,\"data\":\"9\"}");
        AppRun.data(API + "comment/commentReply", "{\"code\":200}");
        View item = open();
        assertEquals("西湖晨雾", text(item, R.id.item_main_video_title));
        assertEquals("articleId=11&cateId=1&page=1", AppRun.requests("article/getVideoArticleList").get(0).query);
        // The list holds 2 items: the opened article plus the one video from getVideoArticleList.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_video)).getAdapter().getItemCount());

        // The article starts at 3 likes with isLike 0. The first click adds a like, making 4, and
        // the second cancels it, back to 3. Both calls send businessId 11 and topicType 1.
        item.findViewById(R.id.ll_likes_container).performClick();
        AppRun.idle(300);
        assertEquals("4点赞", text(item, R.id.tv_likes));
        item.findViewById(R.id.ll_likes_container).performClick();
        AppRun.idle(300);
        assertEquals("3点赞", text(item, R.id.tv_likes));
        assertEquals("businessId=11&topicType=1", AppRun.requests("comment/addLike").get(0).body);
        assertEquals("businessId=11&topicType=1", AppRun.requests("comment/cancelLike").get(0).body);

        // isFollow is 0, so the first click follows uid 101, the article's author, and the second
        // click cancels that follow.
        item.findViewById(R.id.fl_follow_container).performClick();
        AppRun.idle(300);
        assertEquals("已关注", text(item, R.id.tv_follow));
        item.findViewById(R.id.fl_follow_container).performClick();
        AppRun.idle(300);
        assertEquals("加关注", text(item, R.id.tv_follow));
        assertEquals("uid=101", AppRun.requests("/app/user/addFollow").get(0).body);
        assertEquals(1, AppRun.requests("/app/user/cancelFollow").size());

        // Opening the panel loads the comment list, which starts with the one stubbed comment.
        item.findViewById(R.id.ll_comments_container).performClick();
        AppRun.idle(300);
        View panel = activity.findViewById(R.id.short_video_common_view);
        assertNotNull(HomeViews.text(panel, "拍得真好"));
        // the panel's own input bar (reply rows of the list use the same id)
        ViewGroup box = panel.findViewById(R.id.rl_commit_container);
        box.getChildAt(box.getChildCount() - 1).performClick();
        ((EditText) panel.findViewById(R.id.et_context)).setText("好看");
        panel.findViewById(R.id.tv_send).performClick();
        AppRun.idle(300);
        // The content is URL-encoded UTF-8, so the two-character text becomes six percent-escaped
        // bytes.
        assertEquals("businessId=11&topicType=1&content=%E5%A5%BD%E7%9C%8B", AppRun.requests("comment/addComment").get(0).body);
        // After the add succeeds, the total goes from the one loaded comment to 2 and the new text
        // shows in the panel.
        assertEquals("全部评论 (2条)", text(panel, R.id.tv_ping_total));
        assertNotNull(HomeViews.text(panel, "好看"));

        // Tapping an existing comment makes the next send a reply to it, posted as commentId 5
        // with the encoded content.
        HomeViews.text(panel, "拍得真好").performClick();
        ((EditText) panel.findViewById(R.id.et_context)).setText("同感");
        panel.findViewById(R.id.tv_send).performClick();
        AppRun.idle(300);
        assertEquals("commentId=5&content=%E5%90%8C%E6%84%9F", AppRun.requests("comment/commentReply").get(0).body);
        assertNotNull(HomeViews.text(panel, "同感"));
    }

    @Test
    public void refusedLikeAndFollowKeepTheirStateAndLoggedOutAsksLogin() {
        // While logged out, the like tap sends nothing and the comment tap starts
        // PhoneCodeLoginActivity without fetching comments.
        View item = open();
        item.findViewById(R.id.ll_likes_container).performClick();
        item.findViewById(R.id.ll_comments_container).performClick();
        AppRun.idle(200);
        assertEquals(PhoneCodeLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, AppRun.requests("comment/addLike").size() + AppRun.requests("article/getArticleComment").size());
        // logged out, the like and follow state is not asked
        assertEquals(0, AppRun.requests("comment/checkLike").size() + AppRun.requests("user/checkFollow").size());

        login();
        // Both replies fail with code 500. The like count stays at 3 and the reply's msg is shown
        // as a toast, while the follow label stays unfollowed.
        AppRun.data(API + "comment/addLike", "{\"code\":500,\"msg\":\"操作太频繁\"}");
        AppRun.data("app/user/addFollow", "{\"code\":500,\"msg\":\"失败\"}");
        item.findViewById(R.id.ll_likes_container).performClick();
        AppRun.idle(300);
        assertEquals("3点赞", text(item, R.id.tv_likes));
        assertEquals("操作太频繁", HomeViews.toast());
        item.findViewById(R.id.fl_follow_container).performClick();
        AppRun.idle(300);
        assertEquals("加关注", text(item, R.id.tv_follow));
        // The follow container stays clickable after the refusal.
        assertTrue(item.findViewById(R.id.fl_follow_container).isClickable());
    }

    @Test
    public void repliesPageUntilAllAreShownThenCollapse() {
        login();
        // The replies total 3: two on page 1 and one on page 2. Reply 51 on page 1 is the
        // comment's inline reply.
        AppRun.data(API + "comment/getCommentReply?commentId=5&page=1", "{\"code\":200,\"data\":{\"total\":3,\"list\":["
                + "{\"id\":51,\"content\":\"谢谢\",\"createTime\":\"2026-12-01 11:00:00\"},{\"id\":52,\"content\":\"第二条\",\"createTime\":\"2026-12-01 12:00:00\"}]}}");
        AppRun.data(API + "comment/getCommentReply?commentId=5&page=2", "{\"code\":200,\"data\":{\"total\":3,\"list\":["
                + "{\"id\":53,\"content\":\"第三条\",\"createTime\":\"2026-12-01 13:00:00\"}]}}");
        View item = open();
        item.findViewById(R.id.ll_comments_container).performClick();
        AppRun.idle(300);
        View panel = activity.findViewById(R.id.short_video_common_view);
        // Each tap on the expand label fetches the next page. Two taps make two requests and bring
        // in the second and then the third reply.
        HomeViews.text(panel, "展开更多").performClick();
        AppRun.idle(300);
        assertNotNull(HomeViews.text(panel, "第二条"));
        HomeViews.text(panel, "展开更多").performClick();
        AppRun.idle(300);
        assertNotNull(HomeViews.text(panel, "第三条"));
        assertEquals(2, AppRun.requests("comment/getCommentReply").size());
        // Collapsing hides the paged replies but keeps the first one, reply 51, visible.
        HomeViews.text(panel, "收起").performClick();
        AppRun.idle(100);
        assertTrue(HomeViews.text(panel, "第三条") == null && HomeViews.text(panel, "谢谢") != null);
    }
}
