package com.elritro.im.event;

/**
 * The friend with this member id was deleted.
 */
public class LCIMDeleteFriendEvent {
    /**
     * Compared with LCIMProfileCache keys, which are String.valueOf of the friend id.
     */
    public String id;

    public LCIMDeleteFriendEvent(String id) {
        this.id = id;
    }
}
