package com.elritro.im.cache;

import cn.leancloud.im.v2.AVIMMessage;

import java.util.List;

/**
 * Callbacks of the IM's local data.
 */
public interface DataSource {

    /**
     * Receives the messages read from the local message cache.
     */
    interface LoadMessAgesCallback extends LCIMLocalMessAgesStorage.OnLocalMessageCallBack {

        void onMesssAgesLoad(List<AVIMMessage> messages);

        /**
         * Bridges the storage callback, so implementers write only onMesssAgesLoad.
         */
        @Override
        default void onLocalMessageCallBack(List<AVIMMessage> localMessageBeans) {
            onMesssAgesLoad(localMessageBeans);
        }
    }
}
