package com.elritro.im.event;

/**
 * Result of a rename: type 1 friend remark, 2 group name, 3 my nickname in the group.
 */
public class LCIMModifyNameStateEvent {
    public int type;
    public String name;
    /**
     * Tells whether the rename went through; check it before showing name.
     */
    public boolean isUpdateState;

    public LCIMModifyNameStateEvent(int type, String name, boolean isUpdateState) {
        this.type = type;
        this.name = name;
        this.isUpdateState = isUpdateState;
    }
}
