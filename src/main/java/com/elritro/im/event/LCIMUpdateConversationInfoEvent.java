package com.elritro.im.event;

/**
 * A conversation's name, members or attributes changed; the conversation list reloads.
 */
public class LCIMUpdateConversationInfoEvent {
}
