package com.elritro.im.event;

/**
 * Quitting a group: posted with isFinishActivity false to ask for it, true once it is done.
 */
public class LCIMQuitGroupEvent {
    /**
     * Tells the request (false) from the notice that it is done (true).
     */
    public boolean isFinishActivity;
    public String conversationId;

    public LCIMQuitGroupEvent(boolean isFinishActivity, String conversationId) {
        this.isFinishActivity = isFinishActivity;
        this.conversationId = conversationId;
    }
}
