package com.elritro.im.event;

import java.util.List;

/**
 * Asks the chat screen to add ("-1") or remove ("-2") the given members of a group.
 */
public class LCIMAddOrRemoveToGroupEvent {
    /**
     * Held as text, so compare it with equals, not ==.
     */
    public String type;
    public List<String> memberIds;

    public LCIMAddOrRemoveToGroupEvent(String type, List<String> memberIds) {
        this.type = type;
        this.memberIds = memberIds;
    }
}
