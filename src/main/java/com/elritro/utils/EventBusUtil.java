/*
 * Wraps the default EventBus so every event is a Bundle that carries an int code under
 * event_bus_code, such as those in EventMessageType. Subscribers receive the Bundle and read the
 * code to tell events apart.
 */
package com.elritro.utils;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    /**
     * 普通发送消息
     */
    public static void postEvent(int message, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        // The code is written into the caller's own Bundle, so any event_bus_code value already in
        // it is overwritten.
        bundle.putInt("event_bus_code", message);
        EventBus.getDefault().post(bundle);
    }

    /**
     * 普通发送消息
     */
    public static void postEvent(int message) {
        Bundle bundle = new Bundle();
        bundle.putInt("event_bus_code", message);
        EventBus.getDefault().post(bundle);
    }

    /**
     * 发送粘性事件
     */
    public static void postStickyEvent(int message, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("event_bus_code", message);
        // The sticky Bundle replaces any earlier sticky Bundle and is delivered to subscribers
        // that register later.
        EventBus.getDefault().postSticky(bundle);
    }

    /**
     * 发送粘性事件
     */
    public static void postStickyEvent(int message) {
        Bundle bundle = new Bundle();
        bundle.putInt("event_bus_code", message);
        EventBus.getDefault().postSticky(bundle);
    }

    /**
     * 判断是否注册EventBus
     *
     * @param subscriber 订阅事件的类
     */
    public static boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    /**
     * 注册eventBus
     */
    public static void register(Object subscriber) {
        // EventBus throws if a subscriber registers twice, so this check makes repeated calls
        // harmless.
        if (!isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * 解绑EventBus
     *
     * @param subscriber 订阅事件的类
     */
    public static void unregister(Object subscriber) {
        if (isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
