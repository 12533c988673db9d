/*
 * Holds a lazily created single instance that only keeps a location callback. Starting stores the
 * callback, stopping clears it, and destroying also drops the instance so the next getInstance
 * builds a fresh one. The context argument is not used.
 */
package com.elritro.utils;

import android.content.Context;

/**
 * 定位工具类
 */

public class MapLocationUtil  {
    private static MapLocationUtil util;
    private LocationCallBack callBack;

    public static MapLocationUtil getInstance(Context context) {
        if (util == null){
            util = new MapLocationUtil();
        }
        return util;
    }

    /*******
     * 初始化定位
     *
     */
    private void initLocation(Context context) {
    }

    /**
     * 开始定位
     *
     * @param callBack 定位结果
     */
    public void startLocation(LocationCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        callBack = null;
    }

    /**
     * 销毁定位
     */
    public void destroyLocation() {
        util = null;
        callBack = null;
    }

    public interface LocationCallBack {
        void onError(int code, String info);
    }

}
