package com.elritro.utils;

/**
 * EventBus payload carrying a message type (see EventMessageType); the data it is given is not kept,
 * as no subscriber reads it.
 */
public class EventMessage {

    private final int messageType;

    /**
     * data is ignored; only messageType is kept.
     */
    public EventMessage(int messageType, Object data) {
        this.messageType = messageType;
    }

    public int getMessageType() {
        return messageType;
    }
}
