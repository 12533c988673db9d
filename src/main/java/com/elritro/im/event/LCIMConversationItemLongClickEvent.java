package com.elritro.im.event;

import cn.leancloud.im.v2.AVIMConversation;

/**
 * A conversation row was long-pressed and its removal from the list confirmed.
 */
public class LCIMConversationItemLongClickEvent {
    /**
     * Sent only after confirmation, so handlers remove without asking again.
     */
    public AVIMConversation conversation;

    public LCIMConversationItemLongClickEvent(AVIMConversation conversation) {
        this.conversation = conversation;
    }
}
