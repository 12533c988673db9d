package com.elritro.im.utils;

/**
 * Intent extra keys, conversation attribute keys and the action that opens a conversation.
 */
public class LCIMConstants {
    /**
     * Read by both the sender and the receiver of intents and attributes. Changing a value breaks
     * data already passed or stored under the old key.
     */
    public static final String CONVERSATION_ID = "conversation_id";
    public static final String PEER_ID = "peer_id";
    public static final String IS_PRIVATE_CHAT = "is_private_chat";
    public static final String CONVERSATION_MEMBERS = "conversation_members";
    public static final String NAME = "name";
    public static final String AVATAR = "avatar";
    /**
     * The same text as the "type" attribute that LCIMConversationHandler reads literally.
     */
    public static final String TYPE = "type";
    public static final String DATA = "data";
    public static final String POSITION = "position";
    public static final String SEND_GIFT_PARAMS = "send_gift_params";
    public static final String IMAGE_LOCAL_PATH = "image_local_path";
    public static final String IMAGE_URL = "image_url";

    /**
     * Action of the chat screen (LCIMConversationActivity), with category DEFAULT.
     */
    public static final String CONVERSATION_ITEM_CLICK_ACTION = "com.elritro.im.CONVERSATION_ITEM_CLICK_ACTION";
}
