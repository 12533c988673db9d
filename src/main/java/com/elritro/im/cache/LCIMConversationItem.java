package com.elritro.im.cache;

/**
 * A conversation of the conversation list and the time of its latest activity.
 */
public class LCIMConversationItem {
    public String conversationId;
    /**
     * Milliseconds since the epoch; the list sorts on it, newest first.
     */
    public long updateTime;

    public LCIMConversationItem(String conversationId, long updateTime) {
        this.conversationId = conversationId;
        this.updateTime = updateTime;
    }
}
