/*
 * Turns a tapped push notification into a screen. The notification title picks the target
 * activity, the JSON extras are parsed into a FriendEntity and attached, and the resulting Intent
 * is started. Any title other than the two handled ones gives no Intent, so nothing opens.
 */
package com.elritro.utils;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

import com.blankj.utilcode.util.GsonUtils;
import com.elritro.app.KeyConstants;
import com.elritro.base.ActivityManage;
import com.elritro.net.entity.FriendEntity;
import com.elritro.ui.im.AddFriendValidateActivity;
import com.elritro.ui.im.ImUserInfoActivity;

public class MatchingUrlUtils {

    public static void startActivity(Context context, NotificationMessage message) {
        Intent intent = matching(context, message);
        if (intent != null) {
            // NEW_TASK lets the activity start from a non-Activity context, and CLEAR_TOP reuses
            // an existing instance of the target by finishing the activities above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    private static Intent matching(Context context, NotificationMessage message) {
        Intent intent = null;
        switch (message.notificationTitle) {
            case "新的好友申请":
                // Any open validation screen is closed first, so the new request opens in a fresh
                // instance with its own data.
                ActivityManage.finishAppointActivity("AddFriendValidateActivity");
                intent = new Intent();
                FriendEntity resultBean = GsonUtils.fromJson(message.notificationExtras, FriendEntity.class);
                intent.setClass(context, AddFriendValidateActivity.class);
                intent.putExtra(KeyConstants.FRIEND_ENTITY , resultBean);
                break;
            case "好友申请通过":
                intent = new Intent();
                FriendEntity resultBean1 = GsonUtils.fromJson(message.notificationExtras, FriendEntity.class);
                intent.setClass(context, ImUserInfoActivity.class);
                intent.putExtra("type", 1);//联系人列表->userInfo
                intent.putExtra(KeyConstants.FRIEND_ENTITY , resultBean1);
                break;
        }
        return intent;
    }

}
