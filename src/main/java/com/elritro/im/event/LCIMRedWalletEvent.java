package com.elritro.im.event;

/**
 * A red packet action for the packet with this unique number (1: details opened, 3: claim).
 */
public class LCIMRedWalletEvent {
    /**
     * Shares the claim code 3 with LCIMGroupRedPackageEvent.
     */
    public int type;
    public String uniqueNumber;

    public LCIMRedWalletEvent(int type, String uniqueNumber) {
        this.type = type;
        this.uniqueNumber = uniqueNumber;
    }
}
