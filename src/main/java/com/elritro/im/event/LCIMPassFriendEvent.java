package com.elritro.im.event;

/**
 * A friend request was accepted; the friend list is fetched again.
 */
public class LCIMPassFriendEvent {
}
