package com.elritro.utils;

import android.content.Context;

import java.io.File;

/**
 * Files in the app's cache folder.
 */
public class WonderfulFileUtils {

    /**
     * A file of that name in the external cache folder, or in the internal one when external
     * storage is not available. The file itself is not created.
     */
    public static File getCacheSaveFile(Context context, String fileName) {
        // getExternalCacheDir returns null when shared storage is not mounted.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        // The system may clear either folder to free space.
        return new File(dir, fileName);
    }
}
