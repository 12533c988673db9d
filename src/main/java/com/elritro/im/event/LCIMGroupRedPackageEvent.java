package com.elritro.im.event;

/**
 * A group red packet action (type 3: claim) for the packet with this unique number.
 */
public class LCIMGroupRedPackageEvent {
    public int type;
    /**
     * Identifies the packet to claim; the group is not carried here.
     */
    public String uniqueNumber;

    public LCIMGroupRedPackageEvent(int type, String uniqueNumber) {
        this.type = type;
        this.uniqueNumber = uniqueNumber;
    }
}
