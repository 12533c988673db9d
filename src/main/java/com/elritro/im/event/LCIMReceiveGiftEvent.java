package com.elritro.im.event;

/**
 * Asks the chat screen to claim the gift with this unique number.
 */
public class LCIMReceiveGiftEvent {
    public boolean isPrivateChat;
    public int assetType;
    /**
     * May be null, hence Integer; check before unboxing.
     */
    public Integer type;
    public String uniqueNumber;

    public LCIMReceiveGiftEvent(boolean isPrivateChat, int assetType, Integer type, String uniqueNumber) {
        this.isPrivateChat = isPrivateChat;
        this.assetType = assetType;
        this.type = type;
        this.uniqueNumber = uniqueNumber;
    }
}
