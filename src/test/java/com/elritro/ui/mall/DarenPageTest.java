/*
 * Opens an influencer's page for uid 101 as logged-in user 7, with canned answers for the profile,
 * the follow state, the articles and the goods. It checks what the page shows and the requests it
 * sends. Following changes the button from 关注 to 已关注 and sends uid=101. Of the two articles,
 * tapping 市集 of type 1 starts nothing, while tapping 西湖晨雾 of type 2 opens the video player with
 * its id 11.
 */
package com.elritro.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elritro.R;
import com.elritro.entity.User;
import com.elritro.manager.LoginManager;
import com.elritro.stub.server.AppRun;
import com.elritro.ui.home.HomeViews;
import com.elritro.ui.home.VideoPlayActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DarenPageTest {

    private ActivityController<ShopDetailDarenActivity> controller;

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @After
    public void tearDown() {
        AppRun.idle(0);
        controller.destroy();
    }

    @Test
    public void influencerShowsProfileArticlesProductsAndFollows() {
        AppRun.newData();
        LoginManager.onLoginSuccess(new Gson().fromJson("{\"id\":7,\"token\":\"t7\"}", User.class));
        AppRun.data("app/user/info/101", "{\"code\":200,\"member\":{\"nickName\":\"青山\",\"location\":\"杭州\","
                + "\"fansCount\":\"12\",\"followCount\":\"3\"}}");
        // isFollow 0 makes the follow button start as 关注.
        AppRun.data("app/user/checkFollow", "{\"code\":200,\"isFollow\":0}");
        AppRun.data("app/user/addFollow", "{\"code\":200,\"msg\":\"关注成功\"}");
        AppRun.data("app/article/getMyArticleList", "{\"code\":200,\"articles\":{\"list\":["
                + "{\"articleId\":11,\"type\":2,\"title\":\"西湖晨雾\",\"views\":5},{\"articleId\":12,\"type\":1,\"title\":\"市集\"}]}}");
        AppRun.data("app/shop/wx/goods/list", "{\"errno\":0,\"data\":{\"list\":[{\"id\":\"88\",\"name\":\"星空藏品\"}]}}");
        // uid is passed as a long, and the same 101 appears in the profile path and in the article
        // query.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailDarenActivity.class).putExtra("uid", 101L);
        controller = Robolectric.buildActivity(ShopDetailDarenActivity.class, intent).setup();
        AppRun.idle(500);
        ShopDetailDarenActivity activity = controller.get();

        View page = activity.findViewById(R.id.llContainer);
        assertNotNull(HomeViews.text(page, "青山"));
        assertNotNull(HomeViews.text(page, "12"));
        assertNotNull(HomeViews.text(page, "星空藏品"));
        // The first article request asks for page 1 of uid 101.
        assertEquals("uid=101&page=1", AppRun.requests("app/article/getMyArticleList").get(0).query);
        TextView follow = activity.findViewById(R.id.tv3);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        AppRun.idle(300);
        assertEquals("已关注", follow.getText().toString());
        // The follow request carries uid=101 in its body, not in its query.
        assertEquals("uid=101", AppRun.requests("app/user/addFollow").get(0).body);

        RecyclerView notes = activity.findViewById(R.id.recyclerGoods2);
        HomeViews.item(notes, "市集").performClick();
        // Tapping the type 1 article 市集 starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        HomeViews.item(notes, "西湖晨雾").performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        // The player gets article id 11 in the articleId-1 extra.
        assertEquals(11L, video.getLongExtra("articleId-1", 0));
    }
}
