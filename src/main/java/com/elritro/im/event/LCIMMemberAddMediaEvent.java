package com.elritro.im.event;

/**
 * The contacts header's "new media" entry was tapped.
 */
public class LCIMMemberAddMediaEvent {
}
