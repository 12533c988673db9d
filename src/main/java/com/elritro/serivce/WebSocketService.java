/*
 * Keeps a WebSocket client running in a started service while the user is logged in, reconnects it
 * when the network comes back, and reads incoming messages aloud. The static start and stop
 * helpers launch and end the service. onCreate briefly enters the foreground and registers one
 * receiver. onStartCommand builds the client once from the login token and starts it. The receiver
 * handles two actions: connectivity changes restart the client, and message broadcasts are parsed
 * with Gson and spoken through text-to-speech. onDestroy unregisters the receiver and closes the
 * client.
 */
package com.elritro.serivce;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.elritro.entity.WebSocketMsgEntity;
import com.elritro.manager.AccountManager;
import com.elritro.net.WebSocketClient;
import com.elritro.sdk.logs.HMLog;
import com.elritro.serivce.utils.ServiceAdaptive;
import com.elritro.utils.TexttoSpeechUtils;
import com.elritro.videoupload.impl.TVCUtils;

public class WebSocketService extends Service {
    private static final String TAG = WebSocketService.class.getSimpleName();
    /**
     * Null until a start command arrives while logged in. Once built, it is reused by later start
     * commands and network restarts.
     */
    private WebSocketClient webSocketClient;

    public static void start(Context context) {
        Intent intent = new Intent(context, WebSocketService.class);
        ServiceAdaptive.startService(context, intent);
    }

    public static void stop(Context context) {
        Intent intent = new Intent(context, WebSocketService.class);
        context.stopService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        HMLog.d(TAG, "onCreate");
        // Called again in onStartCommand because onCreate runs once per instance, but each start
        // request can arrive through startForegroundService.
        ServiceAdaptive.startAppServiceNotify(this);
        super.onCreate();
        registerActionReceiver();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        HMLog.d(TAG, "onStartCommand");
        ServiceAdaptive.startAppServiceNotify(this);
        // The token is read only when the client is first created. If the user is not logged in,
        // nothing is started, and a later start after login creates the client.
        if (AccountManager.getInstance().isLogin() && webSocketClient == null) {
            webSocketClient = new WebSocketClient(AccountManager.getInstance().getToken());
        }
        if (webSocketClient != null) {
            webSocketClient.start();
        }
        // Keeps the framework's default restart behaviour, which is START_STICKY on current
        // targets.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        HMLog.d(TAG, "onDestroy");
        super.onDestroy();
        // This matches the single registration made in onCreate.
        unregisterReceiver(receiver);
        if (webSocketClient != null) {
            webSocketClient.close();
        }
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        // Belongs to this receiver instance, so only the first connectivity broadcast after each
        // registration is skipped. CONNECTIVITY_ACTION is sticky, so that broadcast reports the
        // current state rather than a change.
        private boolean isFirst = true;

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            HMLog.d(TAG, "onReceive action : " + action);
            switch (action) {
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    //网络变化处理，忽略注册后的首次广播
                    if (isFirst) {
                        isFirst = false;
                        return;
                    }
                    //判断是否有网络
                    if (TVCUtils.isNetworkAvailable(WebSocketService.this)) {
                        // With no client, for example when not logged in, a returning network does
                        // nothing.
                        if (webSocketClient != null) {
                            webSocketClient.reStart();
                        }
                    } else {
                        HMLog.d(TAG, "not network");
                    }
                    break;
                case "ACTION_WEBSOCKET_MESSAGE":
                    //收到的消息进行语音播报
                    String message = intent.getStringExtra("EXTRA_WEBSOCKET_MESSAGE");
                    if (TextUtils.isEmpty(message)) {
                        return;
                    }
                    try {
                        WebSocketMsgEntity entity = new Gson().fromJson(message, WebSocketMsgEntity.class);
                        if (entity != null) {
                            // Prefers msg and falls back to title. For example, a message with an
                            // empty msg and the title "Order" speaks "Order".
                            String ttsMsg = TextUtils.isEmpty(entity.getMsg()) ? entity.getTitle() : entity.getMsg();
                            TexttoSpeechUtils.speak(ttsMsg);
                        }
                    } catch (Exception e) {
                        HMLog.e(TAG, e.getMessage());
                    }
                    break;
            }
        }
    };

    private void registerActionReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction("ACTION_WEBSOCKET_MESSAGE");
        // Not exported, so only broadcasts from this app reach the receiver; below API 33 a
        // signature permission that only this app holds does the same.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter, getPackageName() + ".permission.WEBSOCKET_MESSAGE", null);
        }
    }
}
