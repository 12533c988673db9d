package com.elritro.app;

/**
 * Intent extra keys and fixed labels shared between screens.
 */
public class KeyConstants {
    /** Extra holding a FriendEntity (Serializable). */
    public static final String FRIEND_ENTITY = "FriendEntity";
    /** Extra holding an LCChatKitUser (Parcelable). */
    public static final String LC_CHAT_KIT_USER = "LCChatKitUser";
    /** Extra holding a SendGiftBody. */
    public static final String SEND_GIFT_BODY = "SendGiftBody";
    /** Unit in which mall prices are shown and paid. */
    public static final String MALL_UNIT = "USDT";
}
