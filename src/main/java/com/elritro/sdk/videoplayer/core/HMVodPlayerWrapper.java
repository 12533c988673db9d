/*
 * Drives one Tencent VOD player per instance and records whether startPlay was accepted for the
 * current URL, so resumePlay either resumes the preloaded video or starts it fresh with autoplay
 * on. The wrapper is the player's own listener: progress events also go to the seek-bar listener,
 * and every event reaches the play event listener. Typical order is preStartPlay, then resumePlay,
 * with stopPlay or stopForPlaying when another video takes over.
 */
package com.elritro.sdk.videoplayer.core;

import android.content.Context;
import android.os.Bundle;

import com.elritro.sdk.logs.HMLog;
import com.elritro.sdk.videoplayer.entity.VideoEntity;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 视频播放控制器: one TXVodPlayer. preStartPlay loads a video without showing it, resumePlay plays it;
 * progress goes to the bound view, every play event to the play event listener.
 */
public class HMVodPlayerWrapper implements ITXVodPlayListener {
    private static final String TAG = "elritro-player";

    private TXVodPlayer mVodPlayer;
    private String mUrl;
    // startPlay has been accepted for mUrl
    private boolean mStarted;
    private ISeekBarChangeListener mSeekBarChangeListener;
    private PlayEventListener mPlayEventListener;

    public HMVodPlayerWrapper(Context context) {
        mVodPlayer = new TXVodPlayer(context);
        mVodPlayer.setVodListener(this);
    }

    /**
     * 预加载: loads the video paused, so resumePlay shows it at once.
     */
    public void preStartPlay(VideoEntity videoEntity) {
        mUrl = videoEntity.videoURL;
        mVodPlayer.setAutoPlay(false);
        // startPlay returns 0 when accepted; any other result leaves mStarted false, so resumePlay
        // later retries with autoplay on.
        mStarted = mVodPlayer.startPlay(mUrl) == 0;
        HMLog.i(TAG, "[preStartPlay] " + mUrl + " started " + mStarted);
    }

    public void resumePlay() {
        // Already loaded: resume from the paused point instead of loading again.
        if (mStarted) {
            mVodPlayer.resume();
        } else if (mUrl != null) {
            // Preload failed or stopPlay ran: start again, this time playing at once; with no URL
            // set nothing happens.
            mVodPlayer.setAutoPlay(true);
            mStarted = mVodPlayer.startPlay(mUrl) == 0;
        }
    }

    public void pausePlay() {
        mVodPlayer.pause();
    }

    public void stopPlay() {
        mVodPlayer.stopPlay(true);
        // Cleared so the next resumePlay starts the URL again instead of resuming a stopped
        // player.
        mStarted = false;
    }

    /**
     * Stops a video that another one replaces: back to its start and paused, still loaded.
     */
    public void stopForPlaying() {
        mVodPlayer.pause();
        // mStarted stays true, so a later resumePlay resumes from the beginning.
        mVodPlayer.seek(0);
    }

    public void seekTo(int seconds) {
        mVodPlayer.seek(seconds);
    }

    public boolean isPlaying() {
        return mVodPlayer.isPlaying();
    }

    public void setPlayerView(TXCloudVideoView view) {
        mVodPlayer.setPlayerView(view);
    }

    public TXVodPlayer getVodPlayer() {
        return mVodPlayer;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setVodChangeListener(ISeekBarChangeListener listener) {
        mSeekBarChangeListener = listener;
    }

    public void setPlayEventListener(PlayEventListener listener) {
        mPlayEventListener = listener;
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Progress events reach the seek-bar listener here and the play event listener below as
        // well.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS && mSeekBarChangeListener != null) {
            mSeekBarChangeListener.seekbarChanged(param);
        }
        if (mPlayEventListener != null) {
            mPlayEventListener.onPlayEvent(player, event, param);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    /**
     * 播放进度
     */
    public interface ISeekBarChangeListener {
        void seekbarChanged(Bundle param);
    }

    public interface PlayEventListener {
        void onPlayEvent(TXVodPlayer player, int event, Bundle param);
    }
}
