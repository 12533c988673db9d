// Run support for the start command and the tests: one backend stand-in per run, and idling the app's
// main looper while its background requests come back.
package com.elritro.stub.server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public final class AppRun {

    private static StubServer server;

    private AppRun() {
    }

    /**
     * The stand-in server, started on first use on the data folder named by {@code start.data}
     * (default {@code target/stub-data}). It also sets the app's one setting, {@code service.base.url},
     * so it must run before the application starts (a {@code @BeforeClass} does).
     */
    public static synchronized StubServer server() {
        if (server == null) {
            StubServer started = new StubServer(new File(System.getProperty("start.data", "target/stub-data")));
            try {
                started.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("service.base.url", started.url());
            server = started;
        }
        return server;
    }

    /**
     * Gives the server a new, empty data folder and forgets the requests so far; returns the folder.
     * It also re-enables ButterKnife's clicks (see {@link #enableClicks()}).
     */
    public static File newData() {
        enableClicks();
        try {
            File dir = java.nio.file.Files.createTempDirectory("stub-data").toFile();
            server().setDataDir(dir);
            server().clearRequests();
            return dir;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes the answer for {@code path} (no leading slash, query after '?' if wanted) into the data folder. */
    public static void data(String path, String json) {
        File file = new File(server().getDataDir(), path + ".json");
        file.getParentFile().mkdirs();
        try {
            java.nio.file.Files.write(file.toPath(), json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The requests so far whose path ends with {@code pathEnd}, oldest first. */
    public static List<StubServer.Request> requests(String pathEnd) {
        List<StubServer.Request> out = new ArrayList<>();
        for (StubServer.Request request : server().requests()) {
            if (request.path.endsWith(pathEnd)) {
                out.add(request);
            }
        }
        return out;
    }

    /**
     * ButterKnife takes one click until the main looper runs again; a test that ends right after a
     * click would leave the next test's clicks ignored (Robolectric drops the queued re-enable).
     */
    public static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper for {@code millis}, so that answers posted from background threads arrive. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
