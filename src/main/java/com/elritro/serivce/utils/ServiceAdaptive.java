/*
 * Starts services in a way that works across Android versions. On API 26 and above, startService
 * uses startForegroundService. startAppServiceNotify meets that call's requirement by putting the
 * service in the foreground with a notification and then removing it at once. Both steps share one
 * notification id and one channel id. Any exception in the notification step is caught and
 * printed, so the calling service's onCreate or onStartCommand keeps running.
 */
package com.elritro.serivce.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.elritro.R;
import com.elritro.app.MyApplication;

/**
 * Service兼容，区分Android 8.0以上处理
 *
 */
public class ServiceAdaptive {
    //通知前台服务id
    private static final int FOREGROUND_SERVICE_ID = 10001;
    private static final String CHANNEL_ID_SERVICE = "notify_channelId_service";

    /**
     * 进行服务启动兼容
     *
     * @param context
     * @param intent
     */
    public static void startService(Context context, Intent intent) {
        // A service started this way must call startForeground soon afterwards, which is why both
        // services call startAppServiceNotify from onCreate and onStartCommand.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Android 8.0及以上先以前台服务显示通知，随后立即隐藏
     */
    public static void startAppServiceNotify(Service service) {
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                // The order matters: startForeground satisfies the foreground-start requirement
                // first, and the hide step then drops the foreground state and the visible
                // notification.
                showStartForeground(service);
                hideStartForeground(service);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static void showStartForeground(Service service) {
        NotificationManager notificationManager = (NotificationManager)
                MyApplication.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent pendingIntent =
                PendingIntent.getBroadcast(MyApplication.getApp(), 0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
        NotificationCompat.Builder notification;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建 Notification Channel
            NotificationChannel notificationChannel = new NotificationChannel(
                    CHANNEL_ID_SERVICE, service.getApplication().getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH);
            // Creating a channel whose id already exists leaves the existing channel in place, so
            // repeating this on every start is harmless.
            notificationManager.createNotificationChannel(notificationChannel);
            notification = new NotificationCompat.Builder(MyApplication.getApp(), CHANNEL_ID_SERVICE);
        } else {
            notification = new NotificationCompat.Builder(MyApplication.getApp());
        }
        notification.setAutoCancel(true)
                .setContentTitle(service.getApplication().getString(R.string.app_name)) // 设置下拉列表中的标题
                .setContentText("正在后台运行...") // 设置上下文内容
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_cm_logo)
                .setWhen(System.currentTimeMillis())// 设置该通知发生的时间
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setOngoing(true)      //设置为一个正在进行的通知
                .setChannelId(CHANNEL_ID_SERVICE);//设置通知渠道

        // 设置为前台服务
        service.startForeground(FOREGROUND_SERVICE_ID, notification.build());
    }

    /**
     * 隐藏通知
     *
     * @param service
     */
    private static void hideStartForeground(Service service) {
        NotificationManager notificationManager = (NotificationManager) MyApplication.getApp()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Passing true removes the foreground notification as well. The explicit cancel by the
        // same id also clears it from the notification manager.
        service.stopForeground(true);
        notificationManager.cancel(FOREGROUND_SERVICE_ID);
    }
}
