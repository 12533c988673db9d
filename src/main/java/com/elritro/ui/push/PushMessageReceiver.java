/*
 * Handles push-service callbacks. It records the device's registration ID, reacts to arriving
 * notifications by their friend-request title, and speaks each notification aloud. On a tap it
 * passes the message to MatchingUrlUtils for navigation. Friend events reach the rest of the app
 * through EventBus posts, a saved preference flag and the profile cache. Custom messages and
 * notification button clicks are only logged.
 */
package com.elritro.ui.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.elritro.app.MyApplication;
import com.elritro.im.cache.LCIMProfileCache;
import com.elritro.im.event.LCIMNewFriendEvent;
import com.elritro.im.event.LCIMPassFriendEvent;
import com.elritro.net.entity.FriendEntity;
import com.elritro.utils.MatchingUrlUtils;
import com.elritro.utils.SharedPreferenceInstance;
import com.elritro.utils.TexttoSpeechUtils;

import org.greenrobot.eventbus.EventBus;

public class PushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "PushReceiver";

    /**
     * 保存推送注册id
     */
    @Override
    public void onRegister(Context context, String registrationID) {
        Log.e(TAG, "[onRegister] " + registrationID);
        // Only the first registration ID is kept. Once MyApplication.registeredId is non-empty,
        // later IDs are logged but not stored.
        if(TextUtils.isEmpty(MyApplication.registeredId)){
            MyApplication.registeredId = registrationID;
        }
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
        Log.e(TAG, "msgId " + message.msgId);
        Log.e(TAG, "notificationTitle " + message.notificationTitle);
        Log.e(TAG, "notificationContent " + message.notificationContent);
        Log.e(TAG, "notificationExtras " + message.notificationExtras);

        // 新的好友申请
        if ("新的好友申请".equals(message.notificationTitle)) {
            SharedPreferenceInstance.getInstance().saveNewFriendEvent(true);
            EventBus.getDefault().post(new LCIMNewFriendEvent(true));
        } else if ("好友申请通过".equals(message.notificationTitle)) {
            FriendEntity passUser = null;
            // When the extras hold JSON for the approved friend, it is parsed and cached. With
            // empty extras, passUser stays null and an LCIMPassFriendEvent is posted instead.
            if (ObjectUtils.isNotEmpty(message.notificationExtras)) {
                passUser = GsonUtils.fromJson(message.notificationExtras, FriendEntity.class);
            }

            if (passUser != null) {
                // 当有用户数据的时候直接添加到缓存中
                LCIMProfileCache.getInstance().cacheUser(passUser);
            } else {
                EventBus.getDefault().post(new LCIMPassFriendEvent());
            }
        }

        // 语音播报
        try {
            // Uses the title when the content is null or empty. Any exception from speech is
            // caught and logged, after the friend handling above has already run.
            String content = TextUtils.isEmpty(message.notificationContent) ? message.notificationTitle: message.notificationContent;
            TexttoSpeechUtils.speak(content);
        } catch (Exception e) {
            Log.e(TAG, "该手机不支持语音播报");
        }
    }

    /**
     * 点击通知数据
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message);
        try {
            // Any Throwable from navigation is caught and dropped without logging.
            MatchingUrlUtils.startActivity(context, message);

        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        // This extra tells which notification button was tapped. A missing extra returns early,
        // and each known value is only logged.
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }
}
