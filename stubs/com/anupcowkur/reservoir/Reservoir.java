// Stand-in for Reservoir (com.anupcowkur.reservoir), not served: a key-value store of JSON files in the app's files.
package com.anupcowkur.reservoir;

import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Stores each value as JSON in its own file under files/reservoir. When the files together pass
 * the size given to {@link #init}, the least recently used ones are deleted (never the one just
 * written).
 */
public class Reservoir {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final Gson gson = new Gson();
    private static File dir;
    private static long maxSize;

    /**
     * @param size largest total size of the stored files, in bytes
     */
    public static synchronized void init(Context context, long size) {
        // Unlike the library, whose init declares IOException, this stub's init throws nothing:
        // the result of mkdirs is ignored, so a folder that cannot be made only shows up later as
        // an IOException from put or get.
        dir = new File(context.getFilesDir(), "reservoir");
        dir.mkdirs();
        maxSize = size;
    }

    public static synchronized boolean contains(String key) throws IOException {
        return fileFor(key).isFile();
    }

    public static synchronized <T> T get(String key, Type type) throws IOException {
        File file = fileFor(key);
        if (!file.isFile()) {
            throw new IOException("no object stored under " + key);
        }
        T value;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), UTF_8)) {
            value = gson.fromJson(reader, type);
        }
        file.setLastModified(System.currentTimeMillis());
        return value;
    }

    public static synchronized void put(String key, Object object) throws IOException {
        File file = fileFor(key);
        File tmp = new File(dir, file.getName() + ".tmp");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(tmp), UTF_8)) {
            gson.toJson(object, writer);
        }
        if (!tmp.renameTo(file)) {
            tmp.delete();
            throw new IOException("cannot write " + file);
        }
        trimToSize(file);
    }

    public static synchronized void delete(String key) throws IOException {
        File file = fileFor(key);
        if (file.exists() && !file.delete()) {
            throw new IOException("cannot delete " + file);
        }
    }

    private static File fileFor(String key) throws IOException {
        if (dir == null) {
            throw new IOException("Reservoir.init was not called");
        }
        String name = Base64.encodeToString(key.getBytes(UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        return new File(dir, name);
    }

    private static void trimToSize(File keep) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (File file : files) {
            if (total <= maxSize) {
                break;
            }
            long length = file.length();
            if (!file.equals(keep) && file.delete()) {
                total -= length;
            }
        }
    }
}
