// Stand-in for the JPush Android SDK (cn.jpush.android), not served: a notification as delivered to the receiver.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
