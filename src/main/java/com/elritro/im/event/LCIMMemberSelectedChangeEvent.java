package com.elritro.im.event;

import com.elritro.im.LCChatKitUser;

/**
 * A member was picked or unpicked in a selection list.
 */
public class LCIMMemberSelectedChangeEvent {
    public LCChatKitUser member;
    /**
     * The state after the tap: true when the member is now picked.
     */
    public boolean isSelected;

    public LCIMMemberSelectedChangeEvent(LCChatKitUser member, boolean isSelected) {
        this.member = member;
        this.isSelected = isSelected;
    }
}
