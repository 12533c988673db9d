package com.elritro.adapter;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.elritro.R;
import com.elritro.entity.ProductDetailEntity;
import com.elritro.entity.ProductDetailItemTypeEntity;
import com.elritro.sdk.videoplayer.HMVideoView;
import com.elritro.sdk.videoplayer.core.HMVodPlayerWrapper;
import com.elritro.sdk.videoplayer.entity.VideoEntity;
import com.elritro.ui.home.GlideRoundTransform;
import com.elritro.ui.mall.ShopDetailActivity;
import com.elritro.ui.mall.adapter.TagAdapterCopyright;
import com.elritro.utils.BlurTransformation;
import com.elritro.utils.NumberUtils;
import com.elritro.utils.UIhelper;
import com.elritro.utils.WonderfulCommonUtils;
import com.elritro.utils.WonderfulDpPxUtils;
import com.elritro.widget.MyWebView;
import com.elritro.widget.RotateAnimator;
import com.elritro.widget.flowlayout.FlowTagLayout;
import com.tencent.rtmp.TXVodPlayer;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Playback fields hold only the most recently bound music section and video view, so a later bind
 * takes over what the lifecycle methods and the progress poll control.
 */
public class ProductDetailItemViewType {
    private static final String TAG = "ProductDetailItemViewTy";
    /**
     * Set by the play button and read by onResume; onStop does not clear it, which is how playback
     * comes back after the screen returns.
     */
    private boolean isPlay = false;
    private SeekBar seekbar;
    private Intent intent;
    private ImageView itemView;
    private MediaPlayer mediaPlayer;
    /**
     * Reset to false on every music bind and set to true by the prepared callback; until then taps
     * on play are ignored.
     */
    private boolean isPrepared = false;
    /**
     * Last position in milliseconds the user dropped the seek bar thumb at, matching the seek
     * bar's max, which is the duration in milliseconds.
     */
    private int progress;
    private RotateAnimator rotateAnimator;
    private HMVideoView hmVideoView;
    private TranslateAnimation translateAnimation1;
    private TranslateAnimation translateAnimation;
    /**
     * Created lazily on the first music bind and reused afterwards; it is the queue the progress
     * runnable is posted to.
     */
    private MyHandler handler;
    /**
     * Polls playback once a second; while audio plays it copies the current position in
     * milliseconds to the seek bar, e.g. 65000 at 1:05.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.isPlaying()) {

                int currentPosition = mediaPlayer.getCurrentPosition();//获取当前播放位置

                seekbar.setProgress(currentPosition);

            }
            // The repost is unconditional, so the poll keeps running while paused until someone
            // calls handler.removeCallbacks(runnable).
            handler.postDelayed(runnable, 1000);
        }
    };
    /**
     * Context for Glide loads, intents, the clipboard, colours and the helper views created here.
     */
    public Activity activity;

    public ProductDetailItemViewType(Activity activity) {
        this.activity = activity;

    }


    /**
     * Edits the view's existing layout params in place, so the view must already have params from
     * its inflated layout; passing 0, 0 is how a section hides itself.
     */
    private void setLayoutParams(View view, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }


    //画廊
    public void initGallery(BaseViewHolder helper, ProductDetailItemTypeEntity item) {


        // Looked up before the null check so both branches use the same holder; only the non-null
        // branch touches it.
        BGABanner mBGABanner = helper.getView(R.id.mBGABanner);

        // A reused holder that was collapsed to 0x0 for an empty item gets its match-parent,
        // wrap-content size back here.
        if (item.getObject() != null) {
            setLayoutParams(helper.getView(R.id.root), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // The object must be a list of image URLs; the counter starts at the first page, e.g.
            // three images show "1/3".
            List<String> gallery = (List<String>) item.getObject();
            TextView tv_current;
            tv_current = helper.getView(R.id.tv_current);
            tv_current.setText(1 + "/" + gallery.size());
            // An empty type string means plain gallery pages: no corner rounding and no bounce
            // animation.
            setBanner(mBGABanner, R.layout.bga_banner_item_image, tv_current, gallery,"");

        } else {
            setLayoutParams(helper.getView(R.id.root), 0, 0);
        }

    }

    //音乐
    public void initMusic(BaseViewHolder helper, ProductDetailItemTypeEntity item) {


        // Music sections expect an InfoBean carrying the mp3 and cover URLs.
        if (item.getObject() != null) {
            setLayoutParams(helper.getView(R.id.root), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageView iv_bg = helper.getView(R.id.iv_bg);
            ProductDetailEntity.InfoBean musicItem = (ProductDetailEntity.InfoBean) item.getObject();
            String mp3Url = musicItem.getMp3Url();
            String picUrl = musicItem.getPicUrl();
            setMusic(helper, mp3Url, picUrl);

            if (!StringUtils.isEmpty(picUrl)) {
                // The cover image is loaded a second time, blurred with radius 90, as the section
                // background; an empty URL skips the load.
                MultiTransformation multi = new MultiTransformation(new BlurTransformation(activity, 90));

                Glide.with(activity)
                        .load(picUrl)
                        .placeholder(R.mipmap.img_default_icon)
                        .apply(RequestOptions.bitmapTransform(multi))
                        .error(R.mipmap.img_default_icon)
                        .into(iv_bg);
            }

        } else {
            setLayoutParams(helper.getView(R.id.root), 0, 0);
        }
    }

    /**
     * Wires cover, needle, play button and seek bar for one music section and replaces the shared
     * player, so any music section bound earlier loses control of playback.
     */
    private void setMusic(BaseViewHolder helper, String mp3Url, String picUrl) {
        ImageView iv_prc = helper.getView(R.id.iv_prc);
        ImageView iv_needle = helper.getView(R.id.iv_needle);
        ImageView iv_play = helper.getView(R.id.iv_play);
        // The shared seek bar field is what the progress runnable writes to, so after this line
        // the poll drives this section's bar.
        seekbar = helper.getView(R.id.seekbar);
        if (handler == null) {
            handler = new MyHandler(activity);
        }
        if (!StringUtils.isEmpty(picUrl)) {
            Glide.with(activity)
                    .load(picUrl)
                    .placeholder(R.mipmap.img_default_icon)
                    .error(R.mipmap.img_default_icon)
                    .into(iv_prc);
        }
        // A new rotator per bind; the play button and onResume drive whichever rotator was created
        // last.
        rotateAnimator = new RotateAnimator(activity, iv_prc, iv_needle);
        // Each bind releases the previous MediaPlayer, creates a new one and replaces the field.
        // The seek bar's max is only set once async preparation completes.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        isPrepared = false;
        // Preparation is asynchronous, so the seek bar max and isPrepared only change later in the
        // prepared callback.
        mediaPlayer = initMediaPlayer(mp3Url, seekbar);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the drag ends, so dragging does not seek on every
                // progress step; the value is already in milliseconds because the max is the
                // duration.
                progress = seekBar.getProgress();
                mediaPlayer.seekTo(progress);
            }
        });


        iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing also stops the once-a-second poll; starting requires a prepared player,
                // so taps before preparation completes leave everything unchanged.
                if (isPlay) {
                    isPlay = false;
                    rotateAnimator.pauseAnimator();
                    rotateAnimator.set_Needle();
                    mediaPlayer.pause();
                    iv_play.setImageResource(R.mipmap.icon_product_detail_play_music);
                    handler.removeCallbacks(runnable);

                } else if (isPrepared) {
                    isPlay = true;
                    rotateAnimator.playAnimator();
                    mediaPlayer.start();
                    iv_play.setImageResource(R.mipmap.icon_product_detail_pause_music);
                    // A zero delay makes the first seek bar update run at once, after which the
                    // runnable reposts itself every 1000 ms.
                    handler.postDelayed(runnable, 0);

                }

            }
        });
    }

    /**
     * Same player setup as initMusic, but first stretches the Lottie overlay to a square as wide
     * as the screen.
     */
    public void initMusicExhibitionBooth(BaseViewHolder helper, ProductDetailItemTypeEntity item) {


        if (item.getObject() != null) {
            setLayoutParams(helper.getView(R.id.root), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            LottieAnimationView lottie_view = helper.getView(R.id.lottie_view);
            RelativeLayout rl_music_body = helper.getView(R.id.rl_music_body);
            ViewGroup.LayoutParams layoutParams = lottie_view.getLayoutParams();
            // Both sides use the screen width, e.g. 1080 px wide gives a 1080x1080 overlay.
            layoutParams.width = ScreenUtils.getScreenWidth();
            layoutParams.height = ScreenUtils.getScreenWidth();
            lottie_view.setLayoutParams(layoutParams);
            ProductDetailEntity.InfoBean musicItem = (ProductDetailEntity.InfoBean) item.getObject();
            String mp3Url = musicItem.getMp3Url();
            String picUrl = musicItem.getPicUrl();
            setMusic(helper, mp3Url, picUrl);

        } else {
            setLayoutParams(helper.getView(R.id.root), 0, 0);
        }
    }

    /**
     * Builds a player for the URL on the music stream and starts loading; returns null when
     * setDataSource throws IOException, after printing the stack trace.
     */
    private MediaPlayer initMediaPlayer(String mUrl, SeekBar seekbar) {
        MediaPlayer mediaPlayer = new MediaPlayer();

        try {

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(mUrl);
            // prepareAsync returns immediately and loading continues in the background; completion
            // arrives through the prepared listener.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Refers to the local player, whose duration in milliseconds becomes the seek
                    // bar max so positions and progress share one scale.
                    seekbar.setMax(mediaPlayer.getDuration());
                    isPrepared = true;
                }
            });
            return mediaPlayer;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    //横向视频
    public void initWidthVideo(BaseViewHolder helper, ProductDetailItemTypeEntity item) {
        if (item.getObject() != null) {
            setLayoutParams(helper.getView(R.id.root), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The type string selects sizing and controls inside setHmVideoView; "WidthVideo" gets
            // the default controls and no resizing.
            setHmVideoView(helper, item, "WidthVideo");

        } else {
            setLayoutParams(helper.getView(R.id.root), 0, 0);
        }
    }

    //竖向视频
    public void initHeightVideo(BaseViewHolder helper, ProductDetailItemTypeEntity item) {


        if (item.getObject() != null) {
            setLayoutParams(helper.getView(R.id.root), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // "HeightVideo" additionally gets a blurred backdrop sized to the video once the
            // player reports event 2013.
            setHmVideoView(helper, item, "HeightVideo");

        } else {
            setLayoutParams(helper.getView(R.id.root), 0, 0);

        }
    }

    /**
     * Binds a video section: booth types first size the Lottie overlay and root, then a new player
     * wrapper is attached and started when the item has a video URL, and "HeightVideo" resizes to
     * the rendered video height later.
     */
    public void setHmVideoView(BaseViewHolder helper, ProductDetailItemTypeEntity item, String type) {
        // Stored in a field so onStop and onDestroy pause or stop only the most recently bound
        // video.
        hmVideoView = helper.getView(R.id.video_view);
        if ("WidthVideoExhibitionBooth".equals(type) || "HeightVideoExhibitionBooth".equals(type)) {
            int widthPixels = ScreenUtils.getScreenWidth();
            int heightPixels = 0;
            LottieAnimationView lottie_view = helper.getView(R.id.lottie_view);
            if ("WidthVideoExhibitionBooth".equals(type)) {
                // The width booth is square, e.g. 1080 px wide gives 1080 px tall.
                heightPixels   = widthPixels;

            } else if ("HeightVideoExhibitionBooth".equals(type)) {
                DecimalFormat df = new DecimalFormat("#.00");
                // The "#.00" pattern rounds the ratio to two places, giving "1.66"; with a 1080 px
                // screen, 1080 × 1.66 = 1792.8, and Math.ceil gives 1793 px.
                String  proportion = df.format(Double.parseDouble("1.6613333333333333"));
                double v = Double.parseDouble(ScreenUtils.getScreenWidth() + "")*Double.parseDouble(proportion);
                heightPixels  = (int) Math.ceil(v);

            }

            setLayoutParams(lottie_view, widthPixels, heightPixels);
            // The root gets the same computed height so the overlay and row line up exactly.
            setLayoutParams(helper.getView(R.id.root), ViewGroup.LayoutParams.MATCH_PARENT, heightPixels);

        }
        // A new wrapper is made on every call, even when there is no URL to play; it is attached
        // to the view only inside the next check.
        HMVodPlayerWrapper playerWrapper = new HMVodPlayerWrapper(activity);
        ProductDetailEntity.InfoBean productDetailItem = (ProductDetailEntity.InfoBean) item.getObject();

        // With an empty video URL nothing is attached or started, but the HeightVideo listener
        // below is still registered on the unattached wrapper.
        if (!StringUtils.isEmpty(productDetailItem.getVideoUrl())) {
            hmVideoView.setTXVodPlayer(playerWrapper);

            if ("WidthVideoExhibitionBooth".equals(type) || "HeightVideoExhibitionBooth".equals(type)) {

                // Booth layouts pass 48 and 48 to the progress and time display; all other types
                // use the no-argument variant.
                hmVideoView.setShowProgressAndPlayTime(48, 48);
            } else {
                hmVideoView.setShowProgressAndPlayTime();
            }
            VideoEntity videoEntity = new VideoEntity();
            videoEntity.videoURL = productDetailItem.videoUrl;
            // The entity must be prepared on the wrapper before the view's startPlay is called.
            playerWrapper.preStartPlay(videoEntity);
            hmVideoView.startPlay();

        }

        // Only "HeightVideo" waits for the player event to learn the rendered height and sizes the
        // backdrop image and root to it.
        if ("HeightVideo".equals(type)) {
            ImageView iv_prc = helper.getView(R.id.iv_pic);
            String picUrl = productDetailItem.getPicUrl();
            MultiTransformation multi = new MultiTransformation(new BlurTransformation(activity, 90));
            playerWrapper.setPlayEventListener(new HMVodPlayerWrapper.PlayEventListener() {
                @Override
                public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {

                    // 2013：视频加载完成，可取到视频高度
                    if (event == 2013) {

                        int height = hmVideoView.mTXCloudVideoView.getVideoView().getHeight();
                        // Caps the height at 539 dp in pixels; on a density of 3 that is 1617 px,
                        // so a 2000 px tall video view yields 1617.
                        int imageHeight = WonderfulDpPxUtils.dip2px(activity, 539);
                        if (height > imageHeight) {
                            height = imageHeight;

                        }
                        setLayoutParams(iv_prc, ViewGroup.LayoutParams.MATCH_PARENT, height);
                        // The root width here is wrap-content while the image fills it, and both
                        // share the capped height.
                        setLayoutParams(helper.getView(R.id.root), ViewGroup.LayoutParams.WRAP_CONTENT, height);
                        // The check reads the current URL from the entity, while the load uses
                        // picUrl captured when the listener was set.
                        if (!StringUtils.isEmpty(productDetailItem.getPicUrl())) {


                            Glide.with(activity)
                                    .load(picUrl)
                                    .apply(RequestOptions.bitmapTransform(multi))
                                    .placeholder(R.mipmap.img_default_icon)
                                    .error(R.mipmap.img_default_icon)
                                    .into(iv_prc);
                        }
                    }
                }

            });

        }
    }

    //横向展位
    public void initWidthExhibitionBooth(BaseViewHolder helper, ProductDetailItemTypeEntity item) {

        // Horizontal booth banner: root and Lottie overlay are squares as wide as the screen,
        // pages use the booth item layout with rounded corners and bounce.
        BGABanner mBGABanner = helper.getView(R.id.mBGABanner);
        if (item.getObject() != null) {

            int widthPixels = ScreenUtils.getScreenWidth();
            int heightPixels = ScreenUtils.getScreenWidth();
            // Fixed pixel size rather than wrap-content, e.g. 1080x1080 on a 1080 px screen.
            setLayoutParams(helper.getView(R.id.root), widthPixels, heightPixels);

            LottieAnimationView lottie_view = helper.getView(R.id.lottie_view);

            setLayoutParams(lottie_view, widthPixels, heightPixels);


            // Same list-of-URLs contract and "1/N" start as the plain gallery.
            List<String> gallery = (List<String>) item.getObject();
            TextView tv_current;
            tv_current = helper.getView(R.id.tv_current);
            tv_current.setText(1 + "/" + gallery.size());
            setBanner(mBGABanner, R.layout.item_bga_banner_width_exhibition_booth, tv_current, gallery,"exhibitionBooth");

        } else {
            setLayoutParams(helper.getView(R.id.root), 0, 0);
        }

    }

    //竖向展位
    public void initHeightExhibitionBooth(BaseViewHolder helper, ProductDetailItemTypeEntity item) {

        // Vertical booth banner: height is the screen width times 1.66, computed the same way as
        // the vertical video booth.
        BGABanner mBGABanner = helper.getView(R.id.mBGABanner);
        if (item.getObject() != null) {

            // This match-parent, wrap-content size is immediately overridden by the fixed height
            // set a few lines below.
            setLayoutParams(helper.getView(R.id.root), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            LottieAnimationView lottie_view = helper.getView(R.id.lottie_view);

            DecimalFormat df = new DecimalFormat("#.00");
            String  proportion = df.format(Double.parseDouble("1.6613333333333333"));
            double v = Double.parseDouble(ScreenUtils.getScreenWidth() + "")*Double.parseDouble(proportion);
            // Worked example: 720 px width gives 720 × 1.66 = 1195.2, rounded up to 1196 px.
            int screenWidth = (int) Math.ceil(v);
            setLayoutParams(helper.getView(R.id.root), ViewGroup.LayoutParams.MATCH_PARENT, screenWidth);
            setLayoutParams(lottie_view, ViewGroup.LayoutParams.MATCH_PARENT, screenWidth);


            List<String> gallery = (List<String>) item.getObject();
            TextView tv_current;
            tv_current = helper.getView(R.id.tv_current);
            tv_current.setText(1 + "/" + gallery.size());
            // Uses the vertical booth item layout with the same booth behaviour as the horizontal
            // one.
            setBanner(mBGABanner, R.layout.item_bga_banner_height_exhibition_booth, tv_current, gallery,"exhibitionBooth");

        } else {
            setLayoutParams(helper.getView(R.id.root), 0, 0);
        }

    }

    /**
     * Sets up one banner: autoplay only with several images, page fill with optional rounded
     * corners and bounce, a live page counter, and tap-to-enlarge of the tapped image.
     */
    private void setBanner(BGABanner mBGABanner, int layoutRes, TextView tv_current, List<String> gallery, String type) {
        // A single image never autoplays, e.g. a list of one gives setAutoPlayAble(false).
        mBGABanner.setAutoPlayAble(gallery.size() > 1);

        // Models are passed through setData; the adapter below fills each page's image view from
        // them.
        mBGABanner.setData(layoutRes, gallery, null);
        // One animation object per banner, shared by every page and by the counter; cancel before
        // restarting makes each newly filled page start the bounce from the beginning.
        TranslateAnimation translateAnimation = addAnimator1();
        mBGABanner.setAdapter(new BGABanner.Adapter<RelativeLayout, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, RelativeLayout layout, String model, int position) {

                if (model != null) {
                    int imageRadius = 0;

                    // The itemView field is overwritten on every fill and ends up pointing at
                    // whichever page was filled last.
                    itemView = layout.findViewById(R.id.iv_img);
                    if ("exhibitionBooth".equals(type)) {
                        // Booth pages round corners by 10 and start the shared bounce on both the
                        // page and the counter.
                        imageRadius = 10;
                        translateAnimation.cancel();
                        layout.startAnimation(translateAnimation);
                        tv_current.startAnimation(translateAnimation);
                    }


                    // Center-crop runs before rounding; with radius 0, as in the plain gallery,
                    // corners stay square.
                    Glide.with(activity)
                            .load(model)
                            .placeholder(R.mipmap.img_default_icon)
                            .transform(new CenterCrop(), new GlideRoundTransform(activity, imageRadius))
                            .error(R.mipmap.img_default_icon)
                            .into(itemView);
                }

            }
        });
        // The counter is optional; without it no page listener is registered.
        if (tv_current != null) {
            mBGABanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Positions are zero-based, so the third of five pages shows "3/5".
                    tv_current.setText(position + 1 + "/" + gallery.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        mBGABanner.setDelegate(new BGABanner.Delegate<RelativeLayout, String>() {

            @Override
            public void onBannerItemClick(BGABanner banner, RelativeLayout itemView, String model, int position) {
                // Only the tapped URL goes to the viewer, so it opens that single image rather
                // than the whole gallery.
                ArrayList<String> imgList = new ArrayList<>();
                imgList.add(model);
                UIhelper.showBigImg(activity, itemView, imgList);

            }
        });


    }

    /**
     * Builds a bounce that moves 20 px up over 500 ms and back, repeating forever, and attaches it
     * to the given view without starting it.
     */
    private TranslateAnimation addAnimator(View view) {
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0, 0.0f, -20); // 位移动画

        translateAnimation.setDuration(500);

        translateAnimation.setRepeatCount(Animation.INFINITE); // 无限播放该动画
        translateAnimation.setRepeatMode(Animation.REVERSE);

        view.setAnimation(translateAnimation);
        return translateAnimation;

    }

    /**
     * Same bounce as addAnimator but not attached to any view; setBanner starts it per page.
     */
    private TranslateAnimation addAnimator1() {
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0, 0.0f, -20); // 位移动画
        translateAnimation.setDuration(500);

        translateAnimation.setRepeatCount(Animation.INFINITE); // 无限播放该动画
        translateAnimation.setRepeatMode(Animation.REVERSE);
        return translateAnimation;

    }

    //横向视频展位
    public void initWidthVideoExhibitionBooth(BaseViewHolder helper, ProductDetailItemTypeEntity item) {

        // Wide video booth: setHmVideoView gives it a square root and overlay and the 48, 48
        // controls.
        if (item.getObject() != null) {
            setLayoutParams(helper.getView(R.id.root), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            setHmVideoView(helper, item, "WidthVideoExhibitionBooth");

        } else {
            setLayoutParams(helper.getView(R.id.root), 0, 0);
        }

    }

    public void initHeightVideoExhibitionBooth(BaseViewHolder helper, ProductDetailItemTypeEntity item) {

        if (item.getObject() != null) {
            // The wrap-content height set here is replaced inside setHmVideoView by the 1.66 ratio
            // height.
            setLayoutParams(helper.getView(R.id.root), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            setHmVideoView(helper, item, "HeightVideoExhibitionBooth");

        } else {
            setLayoutParams(helper.getView(R.id.root), 0, 0);
        }

    }

    //产品信息
    public void initProductInfo(BaseViewHolder helper, ProductDetailItemTypeEntity item) {

        // Views are fetched before the null check; the non-null branch expects the full
        // ProductDetailEntity, not an InfoBean.
        LabelsView labels = helper.getView(R.id.labels);
        TextView tv_goodsType = helper.getView(R.id.tv_goodsType);
        ImageView iv_type = helper.getView(R.id.iv_type);
        LinearLayout ll_keywords = helper.getView(R.id.ll_keywords);
        LinearLayout ll_shop_activity = helper.getView(R.id.ll_shop_activity);
        LinearLayout ll_count = helper.getView(R.id.ll_count);


        if (item.getObject() != null) {
            setLayoutParams(helper.getView(R.id.root), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            ProductDetailEntity productDetailItem = (ProductDetailEntity) item.getObject();
            ProductDetailEntity.InfoBean info = productDetailItem.getInfo();
            List<String> labelInfo = info.getLabelInfo();
            // Null or empty label lists hide the labels view instead of showing an empty row.
            if (labelInfo == null || labelInfo.size() == 0) {
                labels.setVisibility(View.GONE);
            } else {
                labels.setVisibility(View.VISIBLE);
                labels.setLabels(labelInfo);
            }
            String retailPrice = info.getRetailPrice();
            // The retail price string is formatted by NumberUtils with a scale of 2 before
            // display.
            helper.setText(R.id.tv_retailPrice, NumberUtils.numberScale2(retailPrice, 2));

            switch (productDetailItem.getGoodsType()) {
                case "0"://普通零售
                    tv_goodsType.setVisibility(View.GONE);
                    break;
                case "1":
                    tv_goodsType.setVisibility(View.VISIBLE);
                    tv_goodsType.setText("藏品");
                    tv_goodsType.setTextColor(ContextCompat.getColor(activity, R.color.color_225855));
                    tv_goodsType.setBackgroundResource(R.drawable.shape_gradient_d7faa0_48ffe1_5dp);
                    ll_count.setVisibility(View.VISIBLE);
                    // Quantity and limit are turned into strings before numberToW formats them;
                    // quantity gets the "剩余" prefix.
                    helper.setText(R.id.tv_quantity, "剩余" + NumberUtils.numberToW(info.getQuantity() + ""));
                    helper.setText(R.id.tv_goodsLimit, NumberUtils.numberToW(info.getGoodsLimit() + ""));
                    break;
                case "2"://虚拟展位
                    break;
                case "3":
                    tv_goodsType.setVisibility(View.VISIBLE);
                    tv_goodsType.setText("版权");
                    tv_goodsType.setTextColor(ContextCompat.getColor(activity, R.color.color_387CFD));
                    tv_goodsType.setBackgroundResource(R.drawable.shape_gradient_aafbfe_d9e0fc_5dp);
                    break;
            }
            helper.setText(R.id.tv_name, info.getName());
            // The member pre-buy badge is shown only for that flag and hidden otherwise, so a
            // reused row does not keep a stale badge.
            if (info.isMemberPrebuy()) {
                iv_type.setImageResource(R.mipmap.ic_for_member);
                iv_type.setVisibility(View.VISIBLE);
            } else {
                iv_type.setVisibility(View.GONE);
            }
            String keywords = info.getKeywords();
            if (StringUtils.isEmpty(keywords)) {
                ll_keywords.setVisibility(View.GONE);
            } else {
                // Category and keywords are filled only when keywords are present, since both live
                // in the same hidden row.
                ll_keywords.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_categoryName, info.getCategoryName());
                // Commas become middle dots, e.g. "a,b,c" displays as "a·b·c".
                helper.setText(R.id.tv_keywords, keywords.replace(",", "·"));
            }

            // Only the first shop is used; with no shops the activity row keeps whatever
            // visibility it had before.
            if(productDetailItem.getShops()!=null&&productDetailItem.getShops().size()>0) {
                ProductDetailEntity.ShopBean shopBean = (ProductDetailEntity.ShopBean) productDetailItem.getShops().get(0);

                if (shopBean.isShopActivity()) {
                    ll_shop_activity.setVisibility(View.VISIBLE);

                    ll_shop_activity.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Writes the shared intent field, then opens the shop screen with the
                            // shop id under the "shopid" key.
                            intent = new Intent(activity, ShopDetailActivity.class);
                            intent.putExtra("shopid", shopBean.getId());
                            activity.startActivity(intent);
                        }
                    });
                } else {
                    ll_shop_activity.setVisibility(View.GONE);

                }
            }

        } else {
            setLayoutParams(helper.getView(R.id.root), 0, 0);
        }

    }

    //版权信息
    public void initCopyrightInfo(BaseViewHolder helper, ProductDetailItemTypeEntity item) {

        // The object must be a list of tag strings; each bind builds a fresh adapter for the flow
        // layout.
        FlowTagLayout flag_copyright = helper.getView(R.id.flag_copyright);

        if (item.getObject() != null) {
            setLayoutParams(helper.getView(R.id.root), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            List<String> copyrightInfo = (List<String>) item.getObject();
            TagAdapterCopyright mCopyrightTagAdapter = new TagAdapterCopyright<>(activity);
            flag_copyright.setTagCheckedMode(1);
            flag_copyright.setAdapter(mCopyrightTagAdapter);

            // The list is handed to the adapter after it is set on the layout, then a data change
            // is signalled so the tags render.
            mCopyrightTagAdapter.onlyAddAll(copyrightInfo);
            mCopyrightTagAdapter.notifyDataSetChanged();
        } else {
            setLayoutParams(helper.getView(R.id.root), 0, 0);
        }

    }

    //HashInfo 区块链hash信息
    public void initHashInfo(BaseViewHolder helper, ProductDetailItemTypeEntity item) {

        // Expects an InfoBean; issuer, time, creator, chain and hash texts are set through chained
        // setText calls.
        if (item.getObject() != null) {
            setLayoutParams(helper.getView(R.id.root), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            ProductDetailEntity.InfoBean info = (ProductDetailEntity.InfoBean) item.getObject();
            helper.setText(R.id.tv_issuer, info.getIssuer())
                    .setText(R.id.tv_issuerTime, info.getIssuerTime())
                    .setText(R.id.tv_creator, info.getCreator())
                    .setText(R.id.tv_issuerChain, info.getIssuerChain())
                    .setText(R.id.tv_chainHash, info.getChainHash());

            helper.getView(R.id.ll_copy_chainHash).setOnClickListener(v -> {
                // Uses the android.content clipboard manager, whose setText places the hash as
                // plain text, then confirms with a short toast.
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(info.getChainHash());
                Toast.makeText(activity, "复制成功！", Toast.LENGTH_SHORT).show();
            });

            // Both blockchain rows are shown only when isShowBlockchain returns true; the copy
            // listener is registered either way.
            helper.getView(R.id.ll_copy_chainHash).setVisibility(WonderfulCommonUtils.isShowBlockchain() ? View.VISIBLE : View.GONE);

            helper.getView(R.id.ll_issuer_chain_hash).setVisibility(WonderfulCommonUtils.isShowBlockchain() ? View.VISIBLE : View.GONE);
        } else {
            setLayoutParams(helper.getView(R.id.root), 0, 0);
        }

    }

    //店铺信息
    public void initShopInfo(BaseViewHolder helper, ProductDetailItemTypeEntity item) {


        if (item.getObject() != null) {
            setLayoutParams(helper.getView(R.id.root), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The object must be a list of shops and only its first entry is displayed.
            List<ProductDetailEntity.ShopBean> shopInfo = (List<ProductDetailEntity.ShopBean>) item.getObject();
            ProductDetailEntity.ShopBean shopBean = shopInfo.get(0);

            Glide.with(activity)
                    .load(shopBean.getLconUrl())
                    .placeholder(R.mipmap.img_default_icon)
                    .error(R.mipmap.img_default_icon)
                    .into((ImageView) helper.getView(R.id.iv_lconUrl));
            helper.setText(R.id.tv_shopName, shopBean.getShopName());

            helper.getView(R.id.ll_shop_info).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A shop with an empty id makes the row tap do nothing.
                    if (!StringUtils.isEmpty(shopBean.getId())) {
                        // Same "shopid" extra as the shop-activity row in initProductInfo, so both
                        // open ShopDetailActivity the same way.
                        Intent intent = new Intent(activity, ShopDetailActivity.class);
                        intent.putExtra("shopid", shopBean.getId());
                        activity.startActivity(intent);
                    }
                }
            });
        } else {
            setLayoutParams(helper.getView(R.id.root), 0, 0);
        }

    }

    //网页内容
    public void initWebView(BaseViewHolder helper, ProductDetailItemTypeEntity item) {
        if (item.getObject() != null) {
            setLayoutParams(helper.getView(R.id.root), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // The object is an HTML string rendered by a new MyWebView through setHtmlData.
            String introduceBody = (String) item.getObject();

            MyWebView myWebView = new MyWebView(activity);
            FrameLayout webViewContainer = helper.getView(R.id.webViewContainer);
            // Every bind replaces the container's web view with a new one.
            webViewContainer.removeAllViews();
            webViewContainer.addView(myWebView);
            myWebView.setHtmlData(introduceBody);
        } else {
            setLayoutParams(helper.getView(R.id.root), 0, 0);

        }
    }


    /**
     * Has no data to bind; it only restores the root to match-parent, wrap-content.
     */
    public void initMainPoints(BaseViewHolder helper) {
        setLayoutParams(helper.getView(R.id.root), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    /**
     * Keeps only a weak reference to the activity; handleMessage returns early when it is gone and
     * otherwise does nothing, so the handler serves only as the queue for postDelayed.
     */
    private static class MyHandler extends Handler {
        WeakReference<Activity> wrf = null;

        public MyHandler(Activity activity) {
            wrf = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity act = wrf.get();
            if (act == null) {
                return;
            }
        }
    }

    /**
     * Resumes only when the user had started playback, restarting the cover spin and the
     * once-a-second poll along with the audio.
     */
    public void onResume() {
        if (mediaPlayer != null && isPlay) {
            rotateAnimator.playAnimator();
            mediaPlayer.start();
            handler.postDelayed(runnable, 0);
        }
    }

    /**
     * Pauses audio and the poll but leaves isPlay set so onResume can restart; the last bound
     * video is paused too.
     */
    public void onStop() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            handler.removeCallbacks(runnable);

        }
        if (hmVideoView != null) {
            hmVideoView.pausePlayer();
        }
    }

    /**
     * Pauses audio if it is playing, removes the poll whether or not it was playing, and stops the
     * last bound video player.
     */
    public void onDestroy() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();

        }
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        if (hmVideoView != null) {
            hmVideoView.stopPlayer();
        }
    }

}
