/*
 * Callback interface with a single method, called when video playback starts.
 */
package com.elritro.sdk.videoplayer.core;

public interface HMPlayerListener {

    void onVideoStartPlay();
}
