package com.elritro.serivce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.speech.tts.TextToSpeech;

import com.elritro.entity.User;
import com.elritro.manager.AccountManager;
import com.elritro.stub.server.AppRun;
import com.elritro.stub.server.StubServer;
import com.elritro.utils.TexttoSpeechUtils;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

/**
 * The socket service: opens the socket while logged in, speaks what the server sends, reconnects
 * when the network returns.
 */
@RunWith(RobolectricTestRunner.class)
public class WebSocketServiceTest {

    /**
     * Held in a field so stopService destroys the service even when an assertion fails.
     */
    private ServiceController<WebSocketService> service;

    @BeforeClass
    public static void startServer() {
        AppRun.server();
    }

    @Before
    public void setUp() {
        AppRun.newData();
    }

    @After
    public void stopService() {
        if (service != null) {
            service.destroy();
        }
    }

    private static void logIn() {
        AccountManager.getInstance().setUser(new Gson().fromJson("{\"id\":7,\"username\":\"amy\"}", User.class));
        // The saved token becomes the last part of the socket path checked below.
        AccountManager.getInstance().saveToken("tok7");
    }

    private static int socketRequests() {
        int count = 0;
        for (StubServer.Request request : AppRun.server().requests()) {
            // Socket opens are counted by path prefix, so a reconnect shows up as a second
            // request.
            if (request.path.startsWith("/ws/")) {
                count++;
            }
        }
        return count;
    }

    /**
     * The text last spoken. The speech engine is made once per process; under Robolectric it never
     * reports ready by itself, so it is told so here, as the device's engine would.
     */
    private static String lastSpoken() {
        TextToSpeech tts = ReflectionHelpers.getStaticField(TexttoSpeechUtils.class, "textToSpeech");
        ShadowTextToSpeech shadow = shadowOf(tts);
        if (!(Boolean) ReflectionHelpers.getStaticField(TexttoSpeechUtils.class, "ready")) {
            shadow.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
        return shadow.getLastSpokenText();
    }

    /** Waits until the server sees an open socket and hands it the frame. */
    private static void sendWhenOpen(String frame) {
        // send returns 0 while no socket is open, so the frame is retried for up to 5 s.
        long end = System.currentTimeMillis() + 5000;
        while (AppRun.server().send(frame) == 0) {
            assertTrue("no socket opened", System.currentTimeMillis() < end);
            AppRun.idle(50);
        }
        // Gives the frame 300 ms to pass through the service to the speech engine.
        AppRun.idle(300);
    }

    @Test
    public void speaksWhatTheServerSends() {
        logIn();
        service = Robolectric.buildService(WebSocketService.class).create().startCommand(0, 1);
        sendWhenOpen("{\"title\":\"订单提醒\",\"msg\":\"您有一笔新订单\"}");
        assertEquals("/ws/chat//tok7", AppRun.server().requests().get(0).path);
        assertEquals("您有一笔新订单", lastSpoken());

        // A message without text is spoken by its title.
        sendWhenOpen("{\"title\":\"订单提醒\"}");
        assertEquals("订单提醒", lastSpoken());
    }

    @Test
    public void reconnectsWhenTheNetworkReturns() {
        logIn();
        service = Robolectric.buildService(WebSocketService.class).create().startCommand(0, 1);
        sendWhenOpen("{\"msg\":\"hi\"}");
        assertEquals(1, socketRequests());

        // The first connectivity broadcast comes with the registration and is ignored.
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        RuntimeEnvironment.getApplication().sendBroadcast(change);
        AppRun.idle(300);
        assertEquals(1, socketRequests());
        RuntimeEnvironment.getApplication().sendBroadcast(change);
        // The second broadcast must lead to a new socket within 5 s.
        long end = System.currentTimeMillis() + 5000;
        while (socketRequests() < 2) {
            assertTrue("no new socket", System.currentTimeMillis() < end);
            AppRun.idle(50);
        }
    }

    @Test
    public void opensNoSocketWhenLoggedOut() {
        AccountManager.getInstance().logout();
        service = Robolectric.buildService(WebSocketService.class).create().startCommand(0, 1);
        // The 500 ms wait gives a wrongly started socket time to show up before the count is
        // checked.
        AppRun.idle(500);
        assertEquals(0, socketRequests());
    }
}
