package com.elritro.utils;

/**
 * EventBus payload carrying a message type (see EventMessageType) and optional data.
 */
public class EventMessage {

    private final int messageType;
    private final Object data;

    public EventMessage(int messageType, Object data) {
        this.messageType = messageType;
        this.data = data;
    }

    public int getMessageType() {
        return messageType;
    }
}
