/*
 * Presents a bottom sheet with three choices: take a photo, pick from the gallery, or cancel. Each
 * choice dismisses the sheet first, and the photo and gallery paths launch PictureSelector into
 * R.id.fragment_container with a Luban-based compression engine, handing results to
 * analyticalSelectResults. That method decodes each compressed file, halves it, encodes it as a
 * JPEG data URI and uploads it. uploadOssBase64 gathers the successful items in a shared list and
 * calls takeSuccess once every selected image is in it. maxSelectNum is read from the arguments in
 * fillWidget and limits only the gallery path.
 */
package com.elritro.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.elritro.R;
import com.elritro.app.MyApplication;
import com.elritro.common.base.dialog.BaseDialogFragment;
import com.elritro.entity.UploadPictureSelectEntity;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MainApi;
import com.elritro.utils.GlideEngine;
import com.elritro.utils.WonderfulBitmapUtils;
import com.elritro.utils.WonderfulDpPxUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.immersive.ImmersiveManager;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class UploadPictureSelectDialogFragment extends BaseDialogFragment {
    private static final String TAG = "UploadPictureSelectDial";
    private Context context;
    @BindView(R.id.llTakePhoto)
    TextView llTakePhoto;
    @BindView(R.id.llChoseAlbum)
    TextView llChoseAlbum;
    @BindView(R.id.line_quxiao)
    TextView line_quxiao;
    /**
     * Receives takeSuccess or takeFail; it is set once in the constructor, and the upload
     * callbacks switch to the main thread before calling it.
     */
    TakeResultListener takeResultListener;
    /**
     * Defaults to one image; fillWidget may overwrite it from the maxSelectNum argument.
     */
    int maxSelectNum = 1;

    public UploadPictureSelectDialogFragment(TakeResultListener takeResultListener) {
        this.takeResultListener = takeResultListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The attached context is kept for PictureSelector and for the status-bar call, which
        // casts it to Activity.
        this.context = context;
    }

    @Override
    protected void initLayout() {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialog);
        // Full app width, and a height of 183dp plus the bottom inset from getBottomStatusHeight;
        // e.g. at density 3 with a 130-pixel inset, 549 + 130 = 679 pixels.
        window.setLayout(MyApplication.getApp().getmWidth(), WonderfulDpPxUtils.dip2px(getActivity(), 183) + getBottomStatusHeight(context));
    }

    private void setTranslucentStatusBar() {
        // Re-applied after the picker returns, on both result and cancel.
        ImmersiveManager.translucentStatusBar(((Activity)context), true);
    }

    @Override
    protected void initView() {
        llTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The sheet is dismissed before the picker launches, so the callbacks below run
                // after this fragment has closed and rely only on the stored context and listener.
                UploadPictureSelectDialogFragment.this.dismiss();
                PictureSelector.create(UploadPictureSelectDialogFragment.this.context)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .buildLaunch(R.id.fragment_container, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                setTranslucentStatusBar();
                                analyticalSelectResults(result);
                            }

                            @Override
                            public void onCancel() {
                                setTranslucentStatusBar();
                                Log.i(TAG, "PictureSelector Cancel");
                            }
                        });
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        llChoseAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                UploadPictureSelectDialogFragment.this.dismiss();
                PictureSelector.create(UploadPictureSelectDialogFragment.this.context)
                        .openGallery(SelectMimeType.ofImage())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .isDisplayCamera(false)
                        .setMaxSelectNum(maxSelectNum)
                        .buildLaunch(R.id.fragment_container, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                setTranslucentStatusBar();
                                analyticalSelectResults(result);
                            }

                            @Override
                            public void onCancel() {
                                setTranslucentStatusBar();
                                Log.i(TAG, "PictureSelector Cancel");
                            }
                        });
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        line_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                UploadPictureSelectDialogFragment.this.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        List<UploadPictureSelectEntity> entities = new ArrayList<>();
        for (LocalMedia media : result) {
            UploadPictureSelectEntity entity = new UploadPictureSelectEntity();
            // The compressed path serves both as the recorded real path and as the file decoded
            // below.
            entity.setRealPath(media.getCompressPath());

            Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(media.getCompressPath());
            // Images that fail to decode are skipped without upload and reported through takeFail.
            if (bitmap == null) {
                takeResultListener.takeFail(entities, "图片上传失败");
            } else {
                // Halving both sides quarters the pixel count before Base64 encoding, e.g.
                // 4000x3000 becomes 2000x1500.
                bitmap = WonderfulBitmapUtils.zoomBitmap(bitmap,bitmap.getWidth()/2,bitmap.getHeight()/2);
                String base64 = "data:image/jpeg;base64," + WonderfulBitmapUtils.imgToBase64(bitmap);
                // Every item shares the same entities list and receives the total count, so each
                // response can test whether the batch is complete.
                uploadOssBase64(base64, entities, entity, result.size());
            }
        }
    }

    /**
     * 获取底部高度
     * Gets the bottom height
     * @param context 上下文
     * @return bottomStatusHeight
     */
    public static int getBottomStatusHeight(Context context) {
        // Real height minus visible height, e.g. 2400 minus 2280 gives 120 pixels; if getDpi fails
        // it returns 0 and the difference becomes negative.
        int totalHeight = getDpi(context);
        int contentHeight = getScreenHeight(context);
        return totalHeight - contentHeight;
    }

    /**
     * 获取屏幕原始尺寸高度，包括虚拟功能键高度
     * Gets the original size height of the screen, including the virtual function key height
     * @param context 上下文
     * @return real screen height in pixels
     */
    public static int getDpi(Context context) {
        int dpi = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        @SuppressWarnings("rawtypes")
        Class c;
        try {
            // getRealMetrics is reached by reflection; any exception is printed and dpi stays 0.
            c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, displayMetrics);
            dpi = displayMetrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dpi;
    }

    /**
     * 获取屏幕可见高度
     * Gets the visible height of the screen
     * @param context 上下文
     * @return outMetrics.heightPixels
     */
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics reports the area available to the app, which on many devices leaves out the
        // navigation bar, unlike getRealMetrics.
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    @Override
    protected void fillWidget() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing bundle or key leaves the limit at 1.
            maxSelectNum = bundle.getInt("maxSelectNum", 1);
        }
    }

private void uploadOssBase64(String base64, List<UploadPictureSelectEntity> entities, UploadPictureSelectEntity entity, int length) {
    CompositeSubscription compositeSubscription = new CompositeSubscription();
    // The response is observed on the main thread, so the listener callbacks and the list changes
    // below happen there.
    compositeSubscription.add(RetrofitUtils.get().create(MainApi.class).uploadOssBase64(base64)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> {
                // Only successful uploads are added. A single failed or rejected upload keeps the
                // size below length, so takeSuccess never fires and takeFail is called instead.
                if (result.code == 0 && result.data != null) {
                    entity.setUploadPath((String) result.data);
                    entities.add(entity);
                } else {
                    takeResultListener.takeFail(entities, "图片上传失败");
                }
                // With length 3, the third successful response brings the size to 3 and triggers
                // takeSuccess exactly once with all three entities.
                if (entities.size() == length) {
                    takeResultListener.takeSuccess(entities);
                }
                Log.e(TAG, "uploadOssBase64: result="+result);
            }, throwable -> {
                Log.e("uploadOssBase64", "图片上传失败");
                takeResultListener.takeFail(entities, "图片上传失败");
            }));
}

    @Override
    protected void loadData() {
    }

    /**
     * Each failure passes the entities gathered so far, which may be empty or partial.
     */
    public interface TakeResultListener {
        void takeSuccess(List<UploadPictureSelectEntity> entities);
        void takeFail(List<UploadPictureSelectEntity> entities, String message);
    }

    /**
     * Adapts Luban to PictureSelector's compression hook: each source is compressed and reported
     * back as a source-to-path pair through call.
     */
    private static class ImageFileCompressEngine implements CompressFileEngine {

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            Luban.with(context).load(source)
                    .ignoreBy(100)
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            // Keeps the original extension from the last dot, or uses .jpg when
                            // there is none, so photo.png becomes a CMP_-prefixed name ending in
                            // .png.
                            int indexOf = filePath.lastIndexOf(".");
                            String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                            return DateUtils.getCreateFileName("CMP_") + postfix;
                        }
                    }).setCompressListener(new OnNewCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(String source, File compressFile) {
                            if (call != null) {
                                call.onCallback(source, compressFile.getAbsolutePath());
                            }
                        }

                        @Override
                        public void onError(String source, Throwable e) {
                            if (call != null) {
                                // On failure the source is reported with a null compressed path.
                                call.onCallback(source, null);
                            }
                        }
                    }).launch();
        }
    }
}
