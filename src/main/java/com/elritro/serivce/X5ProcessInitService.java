/*
 * Starts a service whose only job is to pre-initialise the QbSdk web core as soon as it is
 * created, logging whether view initialisation succeeded. Like the WebSocket service, it briefly
 * enters the foreground on create and on each start, so that foreground-service starts are
 * satisfied.
 */
package com.elritro.serivce;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.elritro.serivce.utils.ServiceAdaptive;
import com.tencent.smtt.sdk.QbSdk;

public class X5ProcessInitService extends Service {
    private static final String TAG = "X5ProcessInitService";

    public static void start(Context context) {
        Intent intent = new Intent(context, X5ProcessInitService.class);
        ServiceAdaptive.startService(context, intent);
    }

    @Override
    public void onCreate() {
        ServiceAdaptive.startAppServiceNotify(X5ProcessInitService.this);
        // Pre-initialisation runs once per service instance because it is in onCreate. Later start
        // commands only repeat the foreground call.
        QbSdk.preInit(getApplicationContext(), new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean b) {
                Log.i(TAG, "init web process x5: " + b);
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ServiceAdaptive.startAppServiceNotify(X5ProcessInitService.this);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "Service OnBind");
        return null;
    }
}
