package com.elritro.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap scaling, Base64 encoding and blurring.
 */
public class WonderfulBitmapUtils {

    /**
     * Radius used when the caller gives none (0 or less).
     */
    private static final int DEFAULT_BLUR_RADIUS = 25;

    /**
     * A copy scaled to the given size (at least 1x1).
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        // createScaledBitmap throws for a width or height of 0 or less, so both are raised to at
        // least 1.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
    }

    /**
     * The bitmap as JPEG (quality 90), Base64 without line breaks.
     */
    public static String imgToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * A blurred copy; radius is in pixels, 0 or less means the default of 25. Returns null for a
     * null bitmap.
     */
    public static Bitmap blurBitmap(Bitmap bitmap, int radius, Context context) {
        if (bitmap == null) {
            return null;
        }
        // A mutable ARGB_8888 copy lets blur write pixels back as packed ARGB ints and leaves the
        // caller's bitmap untouched.
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        blur(copy, radius > 0 ? radius : DEFAULT_BLUR_RADIUS);
        return copy;
    }

    /**
     * Blurs a mutable bitmap in place: two rounds of a horizontal and a vertical box blur, which
     * come close to a Gaussian blur.
     */
    static void blur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (radius < 1 || w == 0 || h == 0) {
            return;
        }
        int[] pixels = new int[w * h];
        int[] tmp = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Each call blurs rows and writes them transposed, so the second call blurs the original
        // columns and puts the data back in its first orientation in pixels.
        for (int i = 0; i < 2; i++) {
            boxBlurTransposed(pixels, tmp, w, h, radius);
            boxBlurTransposed(tmp, pixels, h, w, radius);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /**
     * Blurs each row of in (w x h) with a window of 2 * radius + 1 pixels, edges repeated, and
     * writes the result transposed into out (h x w).
     */
    private static void boxBlurTransposed(int[] in, int[] out, int w, int h, int radius) {
        // Radius 2 gives a window of 5 pixels.
        int div = 2 * radius + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int sa = 0, sr = 0, sg = 0, sb = 0;
            // The first window is centred on x = 0, and clamped indices count the edge pixel
            // radius + 1 times.
            for (int i = -radius; i <= radius; i++) {
                int p = in[row + Math.min(Math.max(i, 0), w - 1)];
                // The unsigned shift keeps the alpha byte from being sign-extended when its top
                // bit is set.
                sa += p >>> 24;
                sr += (p >> 16) & 0xff;
                sg += (p >> 8) & 0xff;
                sb += p & 0xff;
            }
            for (int x = 0; x < w; x++) {
                // Each channel sum is at most 255 * div, so each average fits back into 8 bits.
                out[x * h + y] = ((sa / div) << 24) | ((sr / div) << 16) | ((sg / div) << 8) | (sb / div);
                // The window slides by adding the pixel entering at x + radius + 1 and dropping
                // the one leaving at x - radius, both clamped to the row.
                int pIn = in[row + Math.min(x + radius + 1, w - 1)];
                int pOut = in[row + Math.max(x - radius, 0)];
                sa += (pIn >>> 24) - (pOut >>> 24);
                sr += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                sg += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                sb += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }
}
