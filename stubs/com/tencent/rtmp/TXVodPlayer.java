// Stand-in for the Tencent LiteAV player SDK (com.tencent.rtmp), not served: video-on-demand player that cannot decode here.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * No stream can be played here: startPlay reports failure, so the player never plays, renders
 * nothing into its view and sends no events to its listener.
 */
public class TXVodPlayer {

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    /**
     * Returns -1: the stream cannot be played here.
     */
    public int startPlay(String playUrl) {
        return -1;
    }

    public int stopPlay(boolean clearLastFrame) {
        return 0;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void seek(int seconds) {
    }

    /**
     * Always false; the SDK reports whether a stream plays.
     */
    public boolean isPlaying() {
        return false;
    }
}
