package com.elritro.im;

import android.content.Context;

import cn.leancloud.AVOSCloud;
import cn.leancloud.im.v2.AVIMClient;
import cn.leancloud.im.v2.AVIMException;
import cn.leancloud.im.v2.AVIMMessageManager;
import cn.leancloud.im.v2.AVIMTypedMessage;
import cn.leancloud.im.v2.callback.AVIMClientCallback;

import com.elritro.im.event.LCIMUserCloseEvent;
import com.elritro.im.handler.LCIMConversationHandler;
import com.elritro.im.handler.LCIMMessageHandler;
import com.elritro.im.viewholder.GetGroupRedPackageMessage;
import com.elritro.im.viewholder.GroupRedPackageMessage;
import com.elritro.im.viewholder.ReceivedGiftMessage;
import com.elritro.im.viewholder.RedWalletTypeedMessage;
import com.elritro.im.viewholder.SendGiftMessage;
import com.elritro.im.viewholder.TransectionTypeedMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's entry to the IM: set-up of the message types and handler, and the IM connection of
 * the logged-in user.
 */
public final class LCChatKit {
    /**
     * Eager singleton, so all IM state lives in one instance per process.
     */
    private static final LCChatKit INSTANCE = new LCChatKit();

    /**
     * volatile: open, close and the IM callbacks change it. Readers on other threads must see the
     * latest value without locking.
     */
    private volatile String currentUserId;
    /**
     * Kept so a later init can unregister it first. Otherwise the old and new handlers would both
     * stay registered.
     */
    private LCIMMessageHandler messageHandler;

    private LCChatKit() {
    }

    public static LCChatKit getInstance() {
        return INSTANCE;
    }

    /**
     * Called once per application start: registers the app's message types, its message handler
     * (replacing the handler of an earlier start in the same process) and its conversation handler.
     */
    public synchronized void init(Context context) {
        // The in-process IM has no app id or key.
        AVOSCloud.initialize(context, null, null);
        // Custom types are registered before the handler, so incoming messages of these types
        // arrive as their own classes.
        AVIMMessageManager.registerAVIMMessageType(TransectionTypeedMessage.class);
        AVIMMessageManager.registerAVIMMessageType(RedWalletTypeedMessage.class);
        AVIMMessageManager.registerAVIMMessageType(GroupRedPackageMessage.class);
        AVIMMessageManager.registerAVIMMessageType(GetGroupRedPackageMessage.class);
        AVIMMessageManager.registerAVIMMessageType(SendGiftMessage.class);
        AVIMMessageManager.registerAVIMMessageType(ReceivedGiftMessage.class);
        if (messageHandler != null) {
            AVIMMessageManager.unregisterMessageHandler(AVIMTypedMessage.class, messageHandler);
        }
        messageHandler = new LCIMMessageHandler(context);
        AVIMMessageManager.registerMessageHandler(AVIMTypedMessage.class, messageHandler);
        AVIMMessageManager.setConversationEventHandler(new LCIMConversationHandler());
    }

    /**
     * Makes userId the current IM user at once and opens its connection; the callback gets the
     * result. A failed open leaves no current user.
     */
    public void open(final String userId, final AVIMClientCallback callback) {
        // Set before open answers, so getClient works at once. A later open for another user
        // replaces it.
        currentUserId = userId;
        AVIMClient.getInstance(userId).open(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient client, AVIMException e) {
                // Clear only if no newer open has taken over meanwhile. A stale failure must not
                // erase the newer user.
                if (e != null && userId.equals(currentUserId)) {
                    currentUserId = null;
                }
                if (callback != null) {
                    callback.done(client, e);
                }
            }
        });
    }

    /**
     * Closes the current user's connection, forgets the user and posts LCIMUserCloseEvent. With
     * no current user the callback is answered at once.
     */
    public void close(final AVIMClientCallback callback) {
        // Read once: currentUserId may change while the close is running.
        final String userId = currentUserId;
        if (userId == null) {
            if (callback != null) {
                callback.done(null, null);
            }
            return;
        }
        // Forgotten before the close answers, so getClient is null even if closing fails.
        currentUserId = null;
        AVIMClient.getInstance(userId).close(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient client, AVIMException e) {
                // Posted whether or not the close failed.
                EventBus.getDefault().post(new LCIMUserCloseEvent());
                if (callback != null) {
                    callback.done(client, e);
                }
            }
        });
    }

    /**
     * The current user's client, or null when no user is set.
     */
    public AVIMClient getClient() {
        // Local copy, so the null check and the lookup see the same value.
        String userId = currentUserId;
        return userId == null ? null : AVIMClient.getInstance(userId);
    }

    public String getCurrentUserId() {
        return currentUserId;
    }
}
