package com.elritro.im.event;

/**
 * The contacts header's "new friend" entry was tapped.
 */
public class LCIMMemberAddFriendEvent {
}
