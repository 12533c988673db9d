/*
 * Keeps one preloaded player wrapper per video address in a single shared instance. updateManager
 * takes the current list of videos. It stops and drops players whose address is no longer in the
 * list, then calls getPlayer for each entry. getPlayer creates and preloads a player only for an
 * address not yet in the map. releasePlayer stops every player and empties the map.
 */
package com.elritro.sdk.videoplayer.core;

import android.content.Context;

import com.elritro.sdk.videoplayer.entity.VideoEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 播放器管理: keeps one preloaded player for each video address of the window it was last given.
 */
public class PlayerManager {
    private static PlayerManager sInstance;

    private final Context mContext;
    private final Map<String, HMVodPlayerWrapper> mPlayers = new HashMap<>();

    private PlayerManager(Context context) {
        // Only the application context is kept, so the singleton does not hold on to the Activity
        // that first asked for it.
        mContext = context.getApplicationContext();
    }

    public static synchronized PlayerManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PlayerManager(context);
        }
        return sInstance;
    }

    /**
     * Players of videos outside the list are stopped and dropped; videos of the list get a preloaded player.
     */
    public void updateManager(List<VideoEntity> videos) {
        List<String> urls = new ArrayList<>();
        for (VideoEntity entity : videos) {
            urls.add(entity.videoURL);
        }
        // Iterates over a copy of the keys, because removing from the map while iterating its own
        // key set would throw ConcurrentModificationException.
        for (String url : new ArrayList<>(mPlayers.keySet())) {
            if (!urls.contains(url)) {
                mPlayers.remove(url).stopPlay();
            }
        }
        for (VideoEntity entity : videos) {
            getPlayer(entity);
        }
    }

    // 根据播放地址获取播放视频控制器
    public HMVodPlayerWrapper getPlayer(VideoEntity video) {
        HMVodPlayerWrapper player = mPlayers.get(video.videoURL);
        // A repeated address reuses the player already in the map, so duplicate videos in a list
        // share one player.
        if (player == null) {
            player = new HMVodPlayerWrapper(mContext);
            player.preStartPlay(video);
            mPlayers.put(video.videoURL, player);
        }
        return player;
    }

    public void releasePlayer() {
        for (HMVodPlayerWrapper player : mPlayers.values()) {
            player.stopPlay();
        }
        mPlayers.clear();
    }
}
