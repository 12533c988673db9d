/*
 * Carries to event bus subscribers the total unread count, fixed when the event is built.
 */
package com.elritro.im.event;

/**
 * Total unread messages over all listed conversations.
 */
public class LCIMOfflineMessageCountEvent {
    private final int unreadMessagesCount;

    public LCIMOfflineMessageCountEvent(int unreadMessagesCount) {
        this.unreadMessagesCount = unreadMessagesCount;
    }

    public int getUnreadMessagesCount() {
        return unreadMessagesCount;
    }
}
