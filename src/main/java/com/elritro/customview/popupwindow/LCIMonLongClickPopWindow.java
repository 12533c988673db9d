/*
 * Shows a one-item popup for a long-pressed chat message whose text and action come from an
 * LCIMonLongClickBean. Type 0 copies the bean's string to the clipboard. Type 1 treats that string
 * as an image URL: it downloads it with Glide on a worker thread, re-encodes it as PNG under the
 * external Pictures/ZHLF folder, and then hops back to the UI thread. There it shows a toast, asks
 * the media scanner to index the saved file and dismisses the popup. The context passed in must be
 * an Activity, because the result is delivered through runOnUiThread.
 */
package com.elritro.customview.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.elritro.R;
import com.elritro.entity.LCIMonLongClickBean;
import com.elritro.utils.WonderfulToastUtils;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * @Description 聊天消息长按弹窗
 */
public class LCIMonLongClickPopWindow extends BasePopWindow {

    /**
     * The single clickable label; it is bound in initView and is used in the constructor right
     * after super(context), so it must already be bound by the time the base constructor returns.
     */
    private TextView tvClick;

    public interface OnDismissListener {
        void onDismissListener(String filePath);
    }

    /**
     * The label shows the bean's display name, and the click handler dispatches on the bean's
     * type.
     */
    public LCIMonLongClickPopWindow(Context context, final LCIMonLongClickBean longClickBean) {
        super(context);
        tvClick.setText(longClickBean.getShowName());
        tvClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only types 0 and 1 have an action; any other type leaves the popup open and does
                // nothing.
                switch (longClickBean.getType()) {
                    //复制
                    case 0:
                        ClipboardUtils.copyText(longClickBean.getStrings());
                        WonderfulToastUtils.showToast("已复制到剪贴板");
                        // Copying is synchronous, so the popup can close right away.
                        LCIMonLongClickPopWindow.this.dismiss();
                        break;
                    //下载图片
                    case 1:
                        // The popup is dismissed only inside the callback, after the save
                        // finishes, so it stays visible while the download runs.
                        saveImage(longClickBean, context, new OnDismissListener() {
                            @Override
                            public void onDismissListener(String filePath) {
                                //通知图库扫描新下载的图片（保存失败时路径为空）
                                if (filePath != null) {
                                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
                                }
                                LCIMonLongClickPopWindow.this.dismiss();
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 保存图片到本地
     */
    private void saveImage(LCIMonLongClickBean longClickBean, final Context context, final OnDismissListener onDismissListener) {
        // future.get() blocks until Glide has the file, so the work runs on a new thread rather
        // than the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bm = null;
                // downloadOnly returns a future for Glide's cached source file, which is read back
                // below; mContext is the base class's context.
                FutureTarget<File> future = Glide.with(mContext)
                        .load(longClickBean.getStrings())
                        .downloadOnly(100, 100);
                try {
                    //根据下载返回future 很容易拿到源文件File
                    File file = future.get();
                    //得到源文件File路径
                    String path = file.getAbsolutePath();
                    // The stored name is built from the URL after a fixed prefix is removed: the
                    // text before the first dot plus ".png". For example, "abc.jpg" becomes
                    // "abc.png". A name with no dot keeps its whole text, and the file is written
                    // to <external storage>/Pictures/ZHLF/<name>.
                    String fileName = longClickBean.getStrings().replace("http://leancloudfile.chatapp.example/", "");
                    //存储的名称
                    String fileNameStore = fileName.split("\\.")[0] + ".png";
                    //图库保存路径
                    String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/ZHLF/" + fileNameStore;
                    //通过文件路径得到bitmap对象
                    bm = ImageUtils.getBitmap(path);
                    //保存图片到本地
                    if (ImageUtils.save(bm, savePath, Bitmap.CompressFormat.PNG, true)) {
                        // Passing savePath lets the callback scan the new file into the gallery.
                        showToast(context, "图片已保存至/sdcard/Pictures/ZHLF 文件夹", onDismissListener, savePath);
                    } else {
                        showToast(context, "保存失败", onDismissListener, null);
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // A null path tells the callback to skip the media scan but still dismiss.
                    showToast(context, "保存失败", onDismissListener, null);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    showToast(context, "保存失败", onDismissListener, null);
                }
            }
        }).start();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.popupwindow_lcim_onlong_click;
    }

    @Override
    protected void initView(View contentView, Context context) {
        // Called by the base class with the inflated content view; it fills the field the
        // constructor depends on.
        tvClick = contentView.findViewById(R.id.tvClick);
    }

    /**
     * Runs the toast and the callback on the UI thread, because saveImage calls this from its
     * worker thread; context is cast to Activity, so any other Context type throws
     * ClassCastException.
     */
    private void showToast(Context context, final String text, final OnDismissListener onDismissListener, final String filePath) {
        ((Activity) context).runOnUiThread(new Runnable() {
           @Override
           public void run() {
               ToastUtils.showShort(text);
               // The listener gets filePath unchanged: null on failure, the saved path on success.
               if (null != onDismissListener) {
                   onDismissListener.onDismissListener(filePath);
               }
           }
        });
    }

}
