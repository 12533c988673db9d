/*
 * Downloads an image from a URL and decodes it into a Bitmap, returning null if any step fails.
 */
package com.elritro.utils;

import android.graphics.Bitmap;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class ImageViewUtil {
    public static Bitmap url2Bitmap(String path) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(path);
            URLConnection conn = NBSInstrumentation.openConnection(url.openConnection());
            // 获得文件的长度
            int contentLength = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            InputStream is = conn.getInputStream();
            // 长度未知时使用默认缓冲区大小
            BufferedInputStream bis = contentLength > 0
                    ? new BufferedInputStream(is, contentLength)
                    : new BufferedInputStream(is);

            // If the stream is not a decodable image, the decoder returns a null Bitmap.
            bitmap = NBSBitmapFactoryInstrumentation.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            // Every exception, including malformed URLs and I/O errors, is printed and swallowed,
            // so callers must handle a null result.
            e.printStackTrace();
        }
        return bitmap;
    }
}
