package com.elritro.im.event;

/**
 * The icon of this group conversation changed.
 */
public class LCIMUpdateGroupIconsEvent {
    /**
     * Handlers refresh only the conversation with this id.
     */
    private final String conversationId;

    public LCIMUpdateGroupIconsEvent(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getConversationId() {
        return conversationId;
    }
}
