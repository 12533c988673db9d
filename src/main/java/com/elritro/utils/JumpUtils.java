/*
 * Routes a link: an empty link is ignored, a link starting with cdacp is kept out of the web view,
 * and any other link opens MyWebViewActivity with show passed through.
 */
package com.elritro.utils;

import android.content.Context;
import android.text.TextUtils;

import com.elritro.ui.web.MyWebViewActivity;

public class JumpUtils {

    public static void jumpToPage(Context context, String url, boolean show) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("cdacp")) {
            switch (url) {
                case "cdacp://zhmallpage":
                    break;
                default:
                    break;
            }
        } else {
            MyWebViewActivity.start(context, url, show);
        }
    }

}
