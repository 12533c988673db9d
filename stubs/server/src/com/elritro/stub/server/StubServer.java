// Stand-in for the app's backend (https://service.example/ and its WebSocket), which can't be had: a plain
// server on loopback, built on okhttp's MockWebServer.
package com.elritro.stub.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Answers each request from a data folder of JSON files named by the request's path: for
 * {@code GET /app/goods/list?page=1} it answers {@code <data>/app/goods/list?page=1.json} where that file
 * exists, else {@code <data>/app/goods/list.json}, else 404. Every request is recorded (method, path,
 * query, body). A request under {@code /ws/} is upgraded to a WebSocket; {@link #send(String)} sends a
 * text frame to every open socket, and the lines of {@code <data>/ws-frames.txt}, if any, are sent to
 * each socket when it opens.
 */
public class StubServer {

    /** One recorded request. */
    public static class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final List<WebSocket> sockets = new CopyOnWriteArrayList<>();
    private volatile File dataDir;

    public StubServer(File dataDir) {
        this.dataDir = dataDir;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    public void start() throws IOException {
        server.start(java.net.InetAddress.getLoopbackAddress(), 0);
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The base URL the app is pointed at, e.g. {@code http://127.0.0.1:40123/}. */
    public String url() {
        return server.url("/").toString();
    }

    public void setDataDir(File dataDir) {
        this.dataDir = dataDir;
    }

    public File getDataDir() {
        return dataDir;
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    public void clearRequests() {
        requests.clear();
    }

    /** Sends a text frame to every open WebSocket; returns how many sockets took it. */
    public int send(String text) {
        int sent = 0;
        for (WebSocket socket : sockets) {
            if (socket.send(text)) {
                sent++;
            }
        }
        return sent;
    }

    private MockResponse answer(RecordedRequest recorded) {
        String path = recorded.getRequestUrl().encodedPath();
        String query = recorded.getRequestUrl().query();
        requests.add(new Request(recorded.getMethod(), path, query, recorded.getBody().readUtf8()));
        if (path.startsWith("/ws/")) {
            return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    sockets.add(webSocket);
                    for (String frame : lines(new File(dataDir, "ws-frames.txt"))) {
                        webSocket.send(frame);
                    }
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    sockets.remove(webSocket);
                    webSocket.close(code, reason);
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    sockets.remove(webSocket);
                }
            });
        }
        String name = path.substring(1);
        File file = query == null ? null : new File(dataDir, name + "?" + query + ".json");
        if (file == null || !file.isFile()) {
            file = new File(dataDir, name + ".json");
        }
        if (!file.isFile()) {
            return new MockResponse().setResponseCode(404).setBody("{\"code\":404,\"errno\":404,\"message\":\"not found\"}");
        }
        try {
            return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    private static List<String> lines(File file) {
        List<String> out = new ArrayList<>();
        if (file.isFile()) {
            try {
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                    if (!line.trim().isEmpty()) {
                        out.add(line);
                    }
                }
            } catch (IOException ignored) {
                // an unreadable frames file sends nothing
            }
        }
        return out;
    }
}
