/*
 * Publishes a video article: the user enters a title and content, picks a category from a list
 * fetched from the server, picks one video from the gallery, then taps release. On start, loadData
 * asks the server for an upload signature and for the category list, and stores both in fields.
 * The release tap checks the inputs, takes a frame of the video as a cover image, and starts a
 * TXUGCPublish upload that carries the stored signature. The activity is that upload's listener:
 * progress updates the loading dialog, and a successful completion sends the returned cover and
 * video URLs to addArticle. After the article call answers, the activity posts a refresh event
 * with the chosen category index and finishes.
 */
package com.elritro.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.adapter.AddVideoItemAdapter;
import com.elritro.base.BaseActivity;
import com.elritro.entity.ArticleCateEntity;
import com.elritro.entity.ArticleCateResponseEntity;
import com.elritro.entity.BaseEntity;
import com.elritro.entity.VideoSignatureResponseEntity;
import com.elritro.net.RetrofitUtils2;
import com.elritro.net.api.HomeApi;
import com.elritro.sdk.logs.HMLog;
import com.elritro.ui.home.event.OneRefreshEventBus;
import com.elritro.utils.GlideEngine;
import com.elritro.utils.WonderfulToastUtils;
import com.elritro.videoupload.TXUGCPublish;
import com.elritro.videoupload.TXUGCPublishTypeDef;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yanzhenjie.loading.dialog.LoadingDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class ReleaseActivity extends BaseActivity implements TXUGCPublishTypeDef.ITXVideoPublishListener{

    @BindView(R.id.ibBack)
    ImageButton ivBack;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_choose_type)
    LinearLayout llChooseType;
    @BindView(R.id.ll_choose_goods)
    LinearLayout llChooseGoods;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.tv_choose_type)
    TextView tvChooseType;
    /**
     * Bound to the tv_choose_goods view, not the category label; nothing in this class writes to
     * it.
     */
    @BindView(R.id.tv_choose_goods)
    TextView getTvChooseType;


    /**
     * Holds what the gallery picker returned, capped at one video; videoPath follows the last item
     * in this list.
     */
    private ArrayList<LocalMedia> medias = new ArrayList<>();
    private AddVideoItemAdapter addVideoItemAdapter;
    private TXUGCPublish mVideoPublish = null;
    private String videoPath;
    private String videoUrl;
    /**
     * Zero means no category is chosen, and the release check refuses in that case; chooseCate
     * sets it from the picked row.
     */
    private Long cateId = 0L;
    /**
     * Null until onActivityResult sees result code 1000; it is passed to addArticle as it stands.
     */
    private Long goodsId;
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes; MAX_VIDEO_SIZE_MB is only used in the toast text and
     * must be kept in step with it by hand.
     */
    private static final long MAX_VIDEO_SIZE = 100 * 1024 * 1024L;
    private static final long MAX_VIDEO_SIZE_MB = 100;
    LoadingDialog loadingDialog;
    /**
     * Picker row of the last chosen category; it is sent in the refresh event after the article is
     * posted.
     */
    int chooseIndex;
    /**
     * Set by the signature request's onNext and null until that succeeds; the release tap copies
     * whatever value it holds at that moment.
     */
    private String mSignature;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_release;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Created first because the release handler and both publish callbacks show, update or
        // dismiss it.
        loadingDialog = new LoadingDialog(this);
        initRecyclerView();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llChooseType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseCate();
            }
        });
        tvRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order, and the first one that fails shows its toast and
                // returns, so no upload starts.
                if (TextUtils.isEmpty(etTitle.getText().toString())) {
                    ToastUtils.showShort("请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtils.showShort("请输入内容");
                    return;
                }
                // The Long is unboxed for the comparison with 0.
                if (cateId == 0) {
                    ToastUtils.showShort("请选择分类");
                    return;
                }
                if (TextUtils.isEmpty(videoPath)) {
                    ToastUtils.showShort("请上传视频");
                    return;
                }
                // Example: a 150 MB file is 157,286,400 bytes, which exceeds 104,857,600, so the
                // toast is shown and the upload does not start.
                long fileSize = org.xutils.common.util.FileUtil.getFileOrDirSize(new File(videoPath));
                if (fileSize > MAX_VIDEO_SIZE) {
                    WonderfulToastUtils.showToast("视频太大了，请选择小于" + MAX_VIDEO_SIZE_MB + "MB的短视频");
                    return;
                }
                // Created on the first tap and reused on later taps; its listener is this
                // activity, so onPublishProgress and onPublishComplete run here.
                if (mVideoPublish == null){
                    mVideoPublish = new TXUGCPublish(getApplicationContext(), "independence_android");
                    mVideoPublish.setListener(ReleaseActivity.this);
                }
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(videoPath);
                // The time is in microseconds, and OPTION_CLOSEST_SYNC picks the sync frame
                // nearest to it, near the start of the video; a null frame leaves the cover path
                // null.
                Bitmap bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                String coverPath = bitmap == null ? null : saveBitmap(bitmap);
                TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
                param.coverPath = coverPath;
                param.signature = mSignature;
                param.videoPath = videoPath;
                loadingDialog.setMessage("正在上传，请稍后...");
                loadingDialog.show();
                // A non-zero result means the upload did not start. The dialog opened above is
                // dismissed in that case.
                int result = mVideoPublish.publishVideo(param);
                if (result != 0) {
                    loadingDialog.dismiss();
                    ToastUtils.showShort("发布失败，错误码：" + result);
                }
            }
        });
    }

    @Override
    protected void loadData() {

        // Both requests start at once, and each shows and hides the loading popup on its own.
        getUploadVideoSignature();
        getArticleCateList();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // isSetTitle makes the title bar padding apply only once, even if this method runs again.
        if (!isSetTitle) {
            isSetTitle = true;
            ImmersionBar.setTitleBar(this, llTitle);
        }
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void obtainData() {

    }

    private void initRecyclerView() {
        addVideoItemAdapter = new AddVideoItemAdapter(this,new AddVideoItemAdapter.onAddImgListener() {
            @Override
            public void addImg(int position) {
                // The picker shows only videos, is capped at one, and is launched into the
                // fragment_container view.
                PictureSelector.create(ReleaseActivity.this)
                        .openGallery(SelectMimeType.ofVideo())
                        .setMaxSelectNum(1)
                        .setMaxVideoSelectNum(1)
                        .buildLaunch(R.id.fragment_container, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // The picker's items are copied into medias, which the adapter
                                // shows. The last item's real path becomes the video to upload.
                                medias.clear();
                                medias.addAll(result);
                                addVideoItemAdapter.setData(medias);
                                for (LocalMedia media : result) {
                                    videoPath = media.getRealPath();
                                }
                            }

                            @Override
                            public void onCancel() {
                                // 取消
                            }
                        });
            }

            @Override
            public void deleteImg(int pos) {
                try {
                    // The adapter has already removed the item from medias, the list it shows,
                    // so the video to upload is the last one left, or none. Any exception is
                    // caught here.
                    videoPath = medias.isEmpty() ? null : medias.get(medias.size() - 1).getRealPath();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        addVideoItemAdapter.setOnItemClickListener(new AddVideoItemAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int pos,View view) {
                // A tap opens a full-screen preview of the adapter's current list at the tapped
                // position, with autoplay and looping off and no video player engine set; the
                // Glide engine is stored in the imageEngine field on each tap.
                ArrayList<LocalMedia> mediaList = addVideoItemAdapter.getData();
                imageEngine = GlideEngine.createGlideEngine();
                PictureSelector.create(ReleaseActivity.this)
                        .openPreview()
                        .setImageEngine(imageEngine)
                        .setVideoPlayerEngine(null)
                        .isAutoVideoPlay(false)
                        .isLoopAutoVideoPlay(false)
                        .isPreviewFullScreenMode(true)
                        .isVideoPauseResumePlay(false)
                        .startActivityPreview(pos, true, mediaList);
            }
        });
        // The picked videos are shown in a grid of three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        recyclerView.setAdapter(addVideoItemAdapter);
        addVideoItemAdapter.setData(medias);
    }


    /**
     * onNext stores the signature; an error only hides the popup and leaves mSignature as it was.
     */
    private void getUploadVideoSignature() {
        displayLoadingPopup();
        addSubscriptions(
                RetrofitUtils2.get().create(HomeApi.class)
                        .getUploadVideoSignature()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<VideoSignatureResponseEntity>() {
                            @Override
                            public void onCompleted() {
                                hideLoadingPopup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoadingPopup();
                            }

                            @Override
                            public void onNext(VideoSignatureResponseEntity entity) {
                                mSignature = entity.getSignature();


                            }
                        })
        );

    }

    /**
     * cates and articleCateEntities are parallel: entry i of cates is the name of entry i of
     * articleCateEntities, and chooseCate relies on this to turn a picker row into a category id.
     */
    private List<String> cates = new ArrayList<>();
    private List<ArticleCateEntity> articleCateEntities = new ArrayList<>();
    private void getArticleCateList() {
        displayLoadingPopup();
        addSubscriptions(
                RetrofitUtils2.get().create(HomeApi.class)
                        .getArticleCateList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ArticleCateResponseEntity>() {
                            @Override
                            public void onCompleted() {
                                hideLoadingPopup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoadingPopup();
                            }

                            @Override
                            public void onNext(ArticleCateResponseEntity entity) {
                                // When the response has no list, both lists stay as they were;
                                // otherwise each name is appended to cates.
                                if (entity.getCates() != null) {
                                    articleCateEntities = entity.getCates();
                                    for (ArticleCateEntity entity1 : articleCateEntities) {
                                        cates.add(entity1.getCateName());
                                    }
                                }

                            }
                        })
        );

    }

    private ImageEngine imageEngine;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1000 reads the "goodsId" extra, with 0 as its default; RESULT_OK does
        // nothing.
        if (resultCode == Activity.RESULT_OK) {

        } else if (resultCode == 1000) {
            goodsId = data.getLongExtra("goodsId",0L);
        }
    }



    /**
     * 选择分类dialog
     */
    private void chooseCate() {
        // Builds the category wheel over cates; confirming a row stores its index, shows its name
        // and takes cateId from the same index in articleCateEntities.
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int index, int options2, int options3, View v) {
                // With an empty list the selection is ignored and cateId keeps its value, so the
                // release check still refuses while it is 0.
                if (cates!=null&&cates.size()>0){
                    chooseIndex = index;
                    String tx = cates.get(index);
                    tvChooseType.setText(tx);
                    cateId = articleCateEntities.get(index).getCateId();
                }
            }
        }).setSubmitText("确定")
                .setCancelText("取消")
                .build();
        pvNoLinkOptions.setPicker(cates);
        pvNoLinkOptions.show();
    }

    /**
     * The file name is a whole number from 1 to 10: for example Math.random() = 0.537 gives 6.37,
     * which the cast cuts to 6, so the file is "6.png" in external storage. The PNG quality of 100
     * has no effect because PNG is lossless. The path is returned in every case, since I/O
     * exceptions are only printed.
     */
    private String saveBitmap(Bitmap bitmap) {
        File file;
        //产生一个随机数
        String result = String.valueOf((int) (Math.random() * 10 + 1));
        String path = Environment.getExternalStorageDirectory() + "/" + result + ".png";
        File filepath = new File(path);
        file = filepath;
        // A missing file is created first; an existing file with the same name is overwritten by
        // the stream.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            FileOutputStream os = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.flush();
            os.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String ss = path;
        return ss;
    }

    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
        // Multiplying before dividing keeps integer precision: 26,214,400 of 104,857,600 bytes
        // gives 2,621,440,000 / 104,857,600 = 25.
        int progress = (int) (uploadBytes * 100 / totalBytes);
        HMLog.d("upload percent : " + progress);
        if(loadingDialog!=null)
            loadingDialog.setMessage("已上传" + progress + "%"+"，请耐心等待...");
    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        // The dialog is closed whether or not the upload succeeded; only retCode 0 goes on to
        // addArticle, with the cover and video URLs from the upload.
        if (loadingDialog!=null)
            loadingDialog.dismiss();
        if(result.retCode == 0) {
            String title = etTitle.getText().toString();
            String content = etContent.getText().toString();
            videoUrl = result.videoURL;
            addArticle(title,content,result.coverURL, videoUrl);
        }else{
            ToastUtils.showShort(result.descMsg);
        }
    }

    /**
     * Sends the article with the chosen cateId, the constant 2, an empty string, the uploaded URLs
     * and goodsId. Only onNext leads to the refresh event and finish; onError hides the popup and
     * leaves the user on this screen.
     */
    private void addArticle(String title,String content,String coverUrl,String videoUrl) {
        displayLoadingPopup();
        addSubscriptions(
                RetrofitUtils2.get().create(HomeApi.class)
                        .addArticle(title, content, cateId, 2, "", coverUrl,videoUrl,goodsId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseEntity>() {
                            @Override
                            public void onCompleted() {
                                hideLoadingPopup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoadingPopup();
                            }

                            @Override
                            public void onNext(BaseEntity entity) {
                                if (entity.getCode() == 200) {
                                    ToastUtils.showShort("添加成功");
                                }else{
                                    ToastUtils.showShort(entity.getMsg());
                                }
                                // The event is posted and the activity closes whatever code the
                                // server returned.
                                OneRefreshEventBus oneRefreshEventBus = new OneRefreshEventBus();
                                oneRefreshEventBus.setChooseIndex(chooseIndex);
                                EventBus.getDefault().post(oneRefreshEventBus);
                                finish();

                            }
                        })
        );

    }


}
