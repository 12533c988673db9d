package com.elritro.im.event;

/**
 * The unread counts of the conversations changed; the conversation list reloads.
 */
public class LCIMOfflineMessageCountChangeEvent {
}
