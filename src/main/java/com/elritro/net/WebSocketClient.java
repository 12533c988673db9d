/*
 * Keeps one OkHttp WebSocket to a chat address built from the app host and an id, and rebroadcasts
 * each non-empty incoming message inside the app as an Intent. Listener callbacks set isAlive on
 * open and clear it on close or failure, and start() connects only while it is false.
 */
package com.elritro.net;

import android.content.Intent;
import android.text.TextUtils;

import com.elritro.app.MyApplication;
import com.elritro.sdk.logs.HMLog;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSocketClient {
    private OkHttpClient client;
    private Request request;
    private WebSocket webSocket;
    /**
     * True only between onOpen and onClosed or onFailure; it stays false while a handshake is
     * still pending.
     */
    private boolean isAlive;

    private WebSocketListener webSocketListener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            super.onOpen(webSocket, response);
            HMLog.d(WebSocketClient.class.getSimpleName(), "on open");
            isAlive = true;
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            super.onMessage(webSocket, text);
            HMLog.d(WebSocketClient.class.getSimpleName(), "onMessage : " + text);
            sendMessageBroadcast(text);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            super.onMessage(webSocket, bytes);
            HMLog.d(WebSocketClient.class.getSimpleName(), "onMessage : " + bytes);
            sendMessageBroadcast(bytes == null ? "" : bytes.toString());
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            super.onClosed(webSocket, code, reason);
            HMLog.d(WebSocketClient.class.getSimpleName(), "onClosed ; code : " + code + "; reason : " + reason);
            isAlive = false;
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            super.onFailure(webSocket, t, response);
            HMLog.d(WebSocketClient.class.getSimpleName(), "onFailure : " + t.getMessage());
            isAlive = false;
        }
    };
    public static final String ACTION_WEBSOCKET_MESSAGE = "ACTION_WEBSOCKET_MESSAGE";
    public static final String EXTRA_WEBSOCKET_MESSAGE = "EXTRA_WEBSOCKET_MESSAGE";


    public WebSocketClient(String id) {
        // Only a leading http is swapped for ws, so an http host gives ws and an https host gives
        // wss; for id 42 the address ends in ws/chat//42.
        String baseUrl = com.elritro.app.UrlFactory.host.replaceFirst("^http", "ws") + "ws/chat//";
        String wsUrl = baseUrl + id;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder = builder.pingInterval(90, TimeUnit.SECONDS);
        client = !(builder instanceof OkHttpClient.Builder) ? builder.build() : NBSOkHttp3Instrumentation.builderInit(builder);
                request = new Request.Builder()
                .url(wsUrl)
                .build();
    }

    public OkHttpClient getClient() {
        return client;
    }

    public void start() {
        if (!isAlive){
            reStart();
        }
    }

    public void reStart(){
        if (client != null) {
            // cancelAll cancels every call queued or running on this client's dispatcher before
            // the new socket is opened, and the returned WebSocket replaces the stored one.
            client.dispatcher().cancelAll();
            webSocket = client.newWebSocket(request, webSocketListener);
        }
    }

    public void close() {
        if (webSocket != null) {
            webSocket.close(1000, null);
        }
        if (client != null) {
            // After this shutdown the client's dispatcher accepts no new work, so this instance
            // cannot be reconnected.
            client.dispatcher().executorService().shutdown();
        }
    }

    private void sendMessageBroadcast(String msg) {
        // Null or empty text is dropped, including the empty string passed on for a null binary
        // frame.
        if (TextUtils.isEmpty(msg)){
            return;
        }
        Intent intent = new Intent(ACTION_WEBSOCKET_MESSAGE);
        // Limiting the Intent to the app's own package keeps the broadcast inside the app;
        // receivers match ACTION_WEBSOCKET_MESSAGE and read the text from EXTRA_WEBSOCKET_MESSAGE.
        intent.setPackage(MyApplication.getApp().getPackageName());
        intent.putExtra(EXTRA_WEBSOCKET_MESSAGE, msg);
        MyApplication.getApp().sendBroadcast(intent);
    }
}
