package com.elritro.im.event;

/**
 * The IM user's connection was closed (logout).
 */
public class LCIMUserCloseEvent {
}
