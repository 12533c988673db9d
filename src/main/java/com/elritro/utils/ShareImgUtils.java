package com.elritro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

/**
 * Saves a view, drawn as an image, to the photo gallery, or shares it with another app.
 */
public class ShareImgUtils {

    /**
     * Saves what the view shows to the gallery and tells the user the result.
     */
    public static void saveImg(View view, Activity activity) {
        Bitmap bitmap = viewToBitmap(view);
        // A view that has not been laid out skips the gallery and reports failure.
        String uri = bitmap == null ? null : saveToGallery(activity, bitmap);
        WonderfulToastUtils.showToast(TextUtils.isEmpty(uri) ? "保存失败" : "保存成功");
    }

    /**
     * Saves what the view shows to the gallery and offers it to the apps that take an image.
     */
    public static void shareImg(View view, Activity activity) {
        Bitmap bitmap = viewToBitmap(view);
        String uri = bitmap == null ? null : saveToGallery(activity, bitmap);
        if (TextUtils.isEmpty(uri)) {
            WonderfulToastUtils.showToast("分享失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
        // Lets the chosen app read the gallery entry behind the content address.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }

    /**
     * Null while the view has not been laid out.
     */
    private static Bitmap viewToBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        // ARGB_8888 takes 4 bytes per pixel: a 1080×1920 view needs about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Inserts the image into the gallery; returns its content address, or null when that fails
     * (before Android 10 it needs the storage permission).
     */
    static String saveToGallery(Context context, Bitmap bitmap) {
        try {
            // The title is "IMG_" plus the current time in ms; there is no description.
            return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                    "IMG_" + System.currentTimeMillis(), null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
