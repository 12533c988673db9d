/*
 * Draws the source bitmap scaled down by the sampling factor onto a pooled ARGB_8888 bitmap, then
 * blurs that bitmap in place with WonderfulBitmapUtils.blur and returns it. equals, hashCode and
 * the disk cache key are all derived from radius and sampling, so Glide can match two
 * transformations with the same settings.
 */
package com.elritro.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs the image. The picture is first shrunk by sampling (1 keeps
 * its size), then blurred with the given radius in pixels of the shrunk picture.
 */
public class BlurTransformation extends BitmapTransformation {

    /**
     * Prefix of both the hash and the disk cache key; changing it stops earlier cached results
     * from matching.
     */
    private static final String ID = "com.elritro.utils.BlurTransformation.1";

    private final int radius;
    private final int sampling;

    public BlurTransformation(Context context, int radius) {
        this(context, radius, 1);
    }

    public BlurTransformation(Context context, int radius, int sampling) {
        this.radius = radius;
        // A sampling of 0 or less becomes 1, so the divisions below never divide by zero.
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division, floored at 1. For example, a 1000×750 source with sampling 4 gives
        // 250×187.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // With the canvas scaled, the full source fits the smaller bitmap; the filter flag smooths
        // the downscale.
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        WonderfulBitmapUtils.blur(bitmap, radius);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation
                && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is ID followed by radius and then sampling; for example, radius 25 and sampling
        // 3 append "253".
        messageDigest.update((ID + radius + sampling).getBytes(Charset.forName("UTF-8")));
    }
}
