package com.elritro.im.event;

import cn.leancloud.im.v2.AVIMConversation;
import cn.leancloud.im.v2.AVIMTypedMessage;

/**
 * A message from another user arrived in a conversation.
 */
public class LCIMIMTypeMessageEvent {
    public AVIMConversation conversation;
    /**
     * The conversation is passed along, so handlers need not look it up by id.
     */
    public AVIMTypedMessage message;

    public LCIMIMTypeMessageEvent(AVIMConversation conversation, AVIMTypedMessage message) {
        this.conversation = conversation;
        this.message = message;
    }
}
