package com.elritro.im.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elritro.R;
import com.elritro.im.LCChatKit;
import com.elritro.im.LCChatKitUser;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Status-bar notifications of new IM messages, one per conversation, in their own channel.
 */
public class LCIMNotificationUtils {
    private static final String CHANNEL_ID = "lcim_message";

    /**
     * Conversations on screen right now; they get no notification.
     */
    private static final Set<String> shownConversationIds = new HashSet<>();

    /**
     * Every addTag needs a matching removeTag. Until its id is removed, that conversation gets no
     * notifications. All three methods share the class lock.
     */
    public static synchronized void addTag(String conversationId) {
        shownConversationIds.add(conversationId);
    }

    public static synchronized void removeTag(String conversationId) {
        shownConversationIds.remove(conversationId);
    }

    /**
     * False when the current user muted the conversation or it is on screen.
     */
    public static synchronized boolean isShowNotification(List<String> muteIds, String conversationId) {
        String selfId = LCChatKit.getInstance().getCurrentUserId();
        // muteIds must not be null. The current user's id is looked up on every call, so a user
        // switch takes effect at once.
        return !muteIds.contains(selfId) && !shownConversationIds.contains(conversationId);
    }

    /**
     * A private-chat message: titled with the sender's name, with the sender's avatar as the large
     * icon once it is loaded. Without a sender the given title is used.
     */
    public static void showNotification(LCChatKitUser user, Context context, String title, String content, Intent intent) {
        // Without a sender there is no name and no avatar, so the caller's title is posted
        // straight away.
        if (user == null) {
            sendNotify(false, context, title, content, null, intent);
            return;
        }
        // An empty display name falls back to the caller's title, so the notification always has a
        // title.
        String name = TextUtils.isEmpty(user.displayName()) ? title : user.displayName();
        if (TextUtils.isEmpty(user.getAvatar())) {
            sendNotify(false, context, name, content, null, intent);
            return;
        }
        // The load and the later post both use the application context. The avatar can then still
        // arrive and post after the calling screen is gone.
        Context appContext = context.getApplicationContext();
        Glide.with(appContext).asBitmap().load(user.getAvatar()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                sendNotify(false, appContext, name, content, resource, intent);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // A failed avatar load still posts the message, only without a large icon.
                sendNotify(false, appContext, name, content, null, intent);
            }

            // Nothing to release: the bitmap is only handed to the notification and never kept
            // here.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /**
     * Posts (or replaces) the notification of the conversation named in the intent's
     * CONVERSATION_ID extra; tapping it starts the intent. silent leaves out sound and vibration.
     */
    public static void sendNotify(boolean silent, Context context, String title, String content, Bitmap largeIcon, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O. Creating one whose id already exists
        // does nothing, so it is safe to create it on every post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.lcim_notification_channel), NotificationManager.IMPORTANCE_HIGH));
        }
        String conversationId = intent.getStringExtra(LCIMConstants.CONVERSATION_ID);
        // The same conversation always gives the same id, so a newer message replaces the older
        // notification. Intents without the extra all share id 0.
        int notifyId = conversationId == null ? 0 : conversationId.hashCode();
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists from API 23, and apps targeting Android 12 must give a
            // mutability flag.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // notifyId is also the request code, so each conversation keeps its own PendingIntent.
        // FLAG_UPDATE_CURRENT puts the newest intent's extras into it.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyId, intent, flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_cm_logo)
                .setContentTitle(title)
                .setContentText(content)
                .setTicker(content)
                .setLargeIcon(largeIcon)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
        if (!silent) {
            // On Android O and later the channel's settings decide sound and vibration, and these
            // defaults are ignored.
            builder.setDefaults(Notification.DEFAULT_ALL);
        }
        manager.notify(notifyId, builder.build());
    }
}
