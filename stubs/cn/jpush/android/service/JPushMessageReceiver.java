// Stand-in for the JPush Android SDK (cn.jpush.android), not served: base of the app's push receiver; no push service runs here, so nothing is dispatched.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Push event receiver. Without a push connection no event ever arrives, so onReceive hands
 * nothing on and the event methods do nothing unless overridden.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    /**
     * Every intent is dropped here, unlike JPush, whose receiver passes them to the methods below.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }
}
