/*
 * Calls PushMessageReceiver's callbacks directly and checks their effects. Only the first
 * registration id is kept. A friend request shows the main screen's badge, sets the new-friend
 * flag, is spoken aloud and opens validation. An accepted request caches the friend and opens the
 * profile, and other notifications open nothing. setUp logs in user 7 through AccountManager and
 * clears the new-friend flag and the static registeredId, since both outlive a single test.
 */
package com.elritro.ui.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.elritro.R;
import com.elritro.app.KeyConstants;
import com.elritro.app.MyApplication;
import com.elritro.entity.User;
import com.elritro.im.cache.LCIMProfileCache;
import com.elritro.manager.AccountManager;
import com.elritro.net.entity.FriendEntity;
import com.elritro.stub.server.AppRun;
import com.elritro.ui.home.MainActivity;
import com.elritro.ui.im.AddFriendValidateActivity;
import com.elritro.ui.im.ImUserInfoActivity;
import com.elritro.utils.SharedPreferenceInstance;
import com.elritro.utils.TexttoSpeechUtils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import cn.jpush.android.api.NotificationMessage;

/**
 * Push: the registration id, and friend-request / request-accepted notifications as JPush hands
 * them to the receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own receiver.
     */
    private final PushMessageReceiver receiver = new PushMessageReceiver();
    private Application app;

    @BeforeClass
    public static void startServer() {
        AppRun.server();
    }

    @Before
    public void setUp() {
        AppRun.newData();
        app = RuntimeEnvironment.getApplication();
        AccountManager.getInstance().setUser(new Gson().fromJson("{\"id\":7,\"username\":\"amy\"}", User.class));
        AccountManager.getInstance().saveToken("tok7");
        SharedPreferenceInstance.getInstance().saveNewFriendEvent(false);
        MyApplication.registeredId = null;
    }

    /**
     * Fills the message's public fields directly; extras is a JSON string or null.
     */
    private static NotificationMessage notification(String title, String content, String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = title;
        message.notificationContent = content;
        message.notificationExtras = extras;
        return message;
    }

    /**
     * The text last spoken. The speech engine is made once per process; under Robolectric it never
     * reports ready by itself, so it is told so here, as the device's engine would.
     */
    private static String lastSpoken() {
        // Reads the private static engine and ready flag of TexttoSpeechUtils through reflection.
        TextToSpeech tts = ReflectionHelpers.getStaticField(TexttoSpeechUtils.class, "textToSpeech");
        ShadowTextToSpeech shadow = shadowOf(tts);
        if (!(Boolean) ReflectionHelpers.getStaticField(TexttoSpeechUtils.class, "ready")) {
            shadow.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
        return shadow.getLastSpokenText();
    }

    @Test
    public void keepsTheFirstRegistrationId() {
        // The second registration must not replace the first.
        receiver.onRegister(app, "reg-1");
        receiver.onRegister(app, "reg-2");
        assertEquals("reg-1", MyApplication.registeredId);
    }

    @Test
    public void friendRequestShowsTheBadgeSpeaksAndOpensValidation() {
        // The badge is hidden first, so seeing it VISIBLE afterwards shows that the notification
        // turned it on.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.idle(300);
        View badge = main.get().findViewById(R.id.ivMessageCount);
        badge.setVisibility(View.GONE);

        NotificationMessage request = notification("新的好友申请", "bob 请求添加你为好友",
                "{\"id\":8,\"username\":\"bob\",\"validationMessage\":\"hi\"}");
        receiver.onNotifyMessageArrived(app, request);
        AppRun.idle(300);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertTrue(SharedPreferenceInstance.getInstance().getNewFriendEvent());
        assertEquals("bob 请求添加你为好友", lastSpoken());

        receiver.onNotifyMessageOpened(app, request);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(AddFriendValidateActivity.class.getName(), open.getComponent().getClassName());
        // The FriendEntity is built from the notification extras, so its id is 8.
        assertEquals(8, ((FriendEntity) open.getSerializableExtra(KeyConstants.FRIEND_ENTITY)).id);
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application context,
        // not from an activity.
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        main.pause().stop().destroy();
    }

    @Test
    public void acceptedRequestCachesTheFriendAndOpensTheProfile() {
        NotificationMessage accepted = notification("好友申请通过", "",
                "{\"id\":9,\"username\":\"cat\",\"messageNumber\":\"m9\"}");
        receiver.onNotifyMessageArrived(app, accepted);
        // The cache is keyed by the id from the extras, as a string.
        assertEquals("cat", LCIMProfileCache.getInstance().getServerUser("9").username);
        // No content: the title is spoken.
        assertEquals("好友申请通过", lastSpoken());

        receiver.onNotifyMessageOpened(app, accepted);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ImUserInfoActivity.class.getName(), open.getComponent().getClassName());
        // The profile is opened with type 1.
        assertEquals(1, open.getIntExtra("type", 0));
        assertEquals(9, ((FriendEntity) open.getSerializableExtra(KeyConstants.FRIEND_ENTITY)).id);
    }

    @Test
    public void otherNotificationsOpenNothing() {
        // With null extras nothing is parsed, and the new-friend flag stays false.
        NotificationMessage other = notification("系统通知", "维护", null);
        receiver.onNotifyMessageArrived(app, other);
        assertFalse(SharedPreferenceInstance.getInstance().getNewFriendEvent());
        receiver.onNotifyMessageOpened(app, other);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
