package com.elritro.im.utils;

import com.elritro.app.MyApplication;

import java.io.File;

/**
 * Local files of the IM kit.
 */
public class LCIMPathUtils {

    /**
     * The file of a group's icon, in the app's files folder (the folder is created when missing).
     */
    public static String getGroupIconsPath(String groupId) {
        File dir = new File(MyApplication.getApp().getFilesDir(), "group_icons");
        // The folder is made here so callers can write straight to the returned path.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, groupId + ".png").getAbsolutePath();
    }
}
