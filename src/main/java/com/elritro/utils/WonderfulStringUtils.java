package com.elritro.utils;

/**
 * String checks.
 */
public class WonderfulStringUtils {

    /**
     * True for null, "" and text of only whitespace.
     */
    public static boolean isEmpty(String str) {
        // trim removes only characters up to U+0020, so a non-breaking space alone is not empty.
        return str == null || str.trim().length() == 0;
    }
}
