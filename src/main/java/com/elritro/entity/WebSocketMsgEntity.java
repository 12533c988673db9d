package com.elritro.entity;

/**
 * A message pushed over the web socket and read aloud.
 */
public class WebSocketMsgEntity {

    /**
     * No setters: both fields are filled only when the pushed message is parsed.
     */
    private String title;
    private String msg;

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }
}
