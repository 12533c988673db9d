package com.elritro.im.event;

/**
 * Shows or hides the new-friend-request marks.
 */
public class LCIMNewFriendEvent {
    /**
     * True shows the marks and false hides them; handlers set, never toggle.
     */
    private final boolean show;

    public LCIMNewFriendEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
