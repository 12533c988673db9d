/*
 * Keeps one shared, lazily created holder of a conversation's locally stored messages. initDB must
 * run first: it opens storage for the conversation, empties the held list, then loads messages,
 * which replace the held list and go to the caller's callback.
 */
package com.elritro.im.cache;

import android.content.Context;

import cn.leancloud.im.v2.AVIMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建一个消息 cache 单例
 */
public class LCIMMessAgesCache {
    private static LCIMMessAgesCache conversationItemCache;
    /**
     * Synchronized so two first calls cannot each create an instance.
     */
    public static synchronized  LCIMMessAgesCache getInstance() {
        if (null == conversationItemCache) {
            conversationItemCache = new LCIMMessAgesCache();
        }
        return conversationItemCache;
    }

    private List<AVIMMessage> mLocalMessageList = new ArrayList<>();
    private LCIMLocalMessAgesStorage localMessAgesStorageDBHelper;
    /**
     * Each call replaces the storage, so the cache follows the latest conversation only.
     */
    public synchronized void initDB(Context context, String conversationId, OnLocalMessageCallBack callBack) {
        localMessAgesStorageDBHelper = new LCIMLocalMessAgesStorage(context, conversationId);
        mLocalMessageList.clear();
        syncData(conversationId, callBack);
    }


    private void syncData(String conversationId, OnLocalMessageCallBack callBack) {
        localMessAgesStorageDBHelper.getData(conversationId, new DataSource.LoadMessAgesCallback() {
            @Override
            public void onMesssAgesLoad(List<AVIMMessage> mLocalMessageList) {
                // Replaces the list rather than filling it, so the cache holds the same list
                // object the callback receives.
                LCIMMessAgesCache.this.mLocalMessageList = mLocalMessageList;
                callBack.onLocalMessageCallBack(mLocalMessageList);
            }
        });
    }



    public interface OnLocalMessageCallBack {
        void onLocalMessageCallBack(List<AVIMMessage> mLocalMessageList);
    }
}
