package com.elritro.sdk.videoplayer.entity;

/**
 * A video for the player: its URL and the cover image shown before it plays.
 */
public class VideoEntity {

    /**
     * With no equals or hashCode, PlayerManager keys players by object identity.
     */
    public String videoURL;
    public String placeholderImage;
}
