package com.elritro.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.elritro.manager.AccountManager;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Small helpers for web links, emptiness checks and paging of lists.
 */
public class Utils {

    /**
     * Adds the login token to a web page address, after "?" or "&" as the address needs, so the
     * page knows the user: "https://a.example/p" gives "https://a.example/p?token=...". Addresses
     * are unchanged when empty or when nobody is logged in.
     */
    public static String appendWebParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String token = AccountManager.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            return url;
        }
        // Uri.encode percent-escapes the token, so characters such as "&" or "=" in it cannot
        // split or end the query parameter.
        return url + (url.contains("?") ? "&" : "?") + "token=" + Uri.encode(token);
    }

    /**
     * True for null, an empty string, collection, map or array; any other object is not empty.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        return false;
    }

    /**
     * Page number page (from 1) of the list, pageSize items a page; the last page may be shorter
     * and a page past the end is empty. The result is a new list.
     */
    public static <T> List<T> subList(List<T> list, int page, int pageSize) {
        List<T> result = new ArrayList<>();
        if (list == null || page < 1 || pageSize < 1) {
            return result;
        }
        // Page 3 of 25 items at pageSize 10 gives from 20 and to min(30, 25) = 25, so the last
        // five items.
        int from = (page - 1) * pageSize;
        int to = Math.min(page * pageSize, list.size());
        // A page past the end gives from >= to, and List.subList would throw when from exceeds to.
        if (from < to) {
            // subList is only a view of the source, so its items are copied into the new list.
            result.addAll(list.subList(from, to));
        }
        return result;
    }
}
