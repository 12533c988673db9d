package com.elritro.im.event;

/**
 * Do-not-disturb: type 0 asks to change it, 1 reports the new state, 2 reports a failure.
 */
public class LCIMMuteEvent {
    private final int type;
    /**
     * For type 0, the state wanted; for type 1, the state now in force.
     */
    private final boolean mute;

    public LCIMMuteEvent(int type, boolean mute) {
        this.type = type;
        this.mute = mute;
    }

    public int getType() {
        return type;
    }

    public boolean isMute() {
        return mute;
    }
}
