package com.elritro.im.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.elritro.app.MyApplication;
import com.elritro.im.LCChatKit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The current IM user's conversation list: conversation ids with the time of their latest
 * activity, kept in a preferences file of that user. With no current IM user it is empty and
 * changes are dropped.
 */
public class LCIMConversationItemCache {
    private static final LCIMConversationItemCache INSTANCE = new LCIMConversationItemCache();

    public static LCIMConversationItemCache getInstance() {
        return INSTANCE;
    }

    private LCIMConversationItemCache() {
    }

    /**
     * One file per IM user id, so users never share a list. Null when there is no current user.
     */
    private SharedPreferences preferences() {
        String userId = LCChatKit.getInstance().getCurrentUserId();
        return userId == null ? null
                : MyApplication.getApp().getSharedPreferences("lcim_conversations_" + userId, Context.MODE_PRIVATE);
    }

    /**
     * Adds the conversation, or moves it to the top, with the current time.
     */
    public void insertConversation(String conversationId) {
        insertConversation(conversationId, System.currentTimeMillis());
    }

    public void insertConversation(String conversationId, long updateTime) {
        SharedPreferences preferences = preferences();
        if (preferences != null && conversationId != null) {
            // There is one key per conversation, so a second insert overwrites the time and moves
            // it up. apply writes in the background, but reads see the change at once.
            preferences.edit().putLong(conversationId, updateTime).apply();
        }
    }

    public void deleteConversation(String conversationId) {
        SharedPreferences preferences = preferences();
        if (preferences != null && conversationId != null) {
            preferences.edit().remove(conversationId).apply();
        }
    }

    /**
     * The conversation's latest activity time, 0 when it is not listed.
     */
    public long getLastTime(String conversationId) {
        SharedPreferences preferences = preferences();
        return preferences == null || conversationId == null ? 0 : preferences.getLong(conversationId, 0);
    }

    /**
     * Latest activity first.
     */
    public List<LCIMConversationItem> getSortedConversationItems() {
        List<LCIMConversationItem> items = new ArrayList<>();
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
                // Only Long values are conversation times; any other entry in the file is skipped.
                if (entry.getValue() instanceof Long) {
                    items.add(new LCIMConversationItem(entry.getKey(), (Long) entry.getValue()));
                }
            }
        }
        // Newest first. Ties keep the getAll order, which is unspecified.
        Collections.sort(items, (a, b) -> Long.compare(b.updateTime, a.updateTime));
        return items;
    }

    public List<String> getSortedConversationIds() {
        List<String> ids = new ArrayList<>();
        for (LCIMConversationItem item : getSortedConversationItems()) {
            ids.add(item.conversationId);
        }
        return ids;
    }
}
