package com.elritro.im.utils;

import cn.leancloud.im.v2.AVIMConversation;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads of a conversation's kind and do-not-disturb list.
 */
public class LCIMConversationUtils {

    /**
     * The ids of the members who muted the conversation ("mu"); empty when none.
     */
    @SuppressWarnings("unchecked")
    public static List<String> getMuteIds(AVIMConversation conversation) {
        Object muted = conversation.get("mu");
        // Returns a copy, so callers can change the list without touching the conversation's own
        // list. When "mu" is absent or is not a List, the result is a new empty list.
        return muted instanceof List ? new ArrayList<>((List<String>) muted) : new ArrayList<>();
    }

    /**
     * The ids from their JSON array text (as the chat screen passes them in the "muteIds" extra);
     * empty for empty text.
     */
    public static List<String> getMuteIds(String muteIds) {
        List<String> ids = JSON.parseArray(muteIds, String.class);
        // Fastjson returns null for empty text. Swapping that for an empty list lets callers use
        // contains() without a null check.
        return ids == null ? new ArrayList<>() : ids;
    }

    /**
     * The attribute IS_PRIVATE_CHAT when the conversation has it, otherwise whether it has
     * exactly two members.
     */
    public static boolean isPrivateChat(AVIMConversation conversation) {
        Object isPrivate = conversation.getAttributes().get(LCIMConstants.IS_PRIVATE_CHAT);
        if (isPrivate instanceof Boolean) {
            return (Boolean) isPrivate;
        }
        // Used only when the attribute is missing or is not a Boolean. In that case any
        // conversation with exactly two members counts as private.
        return conversation.getMembers().size() == 2;
    }
}
