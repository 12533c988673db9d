/*
 * Hosts a video surface, a cover image, a pause overlay and a bottom bar with a seek bar, time
 * labels and a small play button, and drives a player wrapper from them. Callers attach a wrapper
 * with setTXVodPlayer and then call startPlay. startPlay registers this view as the wrapper's
 * change listener, so progress bundles arrive through seekbarChanged and handlePlayProgress, which
 * sets the seek bar in milliseconds and fills the time labels. Taps on the video, the overlay or
 * the small button toggle pause and resume. Dragging the seek bar suspends progress updates until
 * release, and then the wrapper seeks.
 */
package com.elritro.sdk.videoplayer;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elritro.sdk.logs.HMLog;
import com.elritro.sdk.videoplayer.core.HMVodPlayerWrapper;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Locale;

/**
 * 视频播放器
 */
public class HMVideoView extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, HMVodPlayerWrapper.ISeekBarChangeListener{
    private static final String TAG = "elritro-player";
    /**
     * Stays null until setTXVodPlayer, and each control method does nothing while it is null.
     */
    private HMVodPlayerWrapper mHMVodPlayerWrapper;

    public TXCloudVideoView mTXCloudVideoView; // 渲染视频流
    private SeekBar mSeekBar;
    private ImageView mPauseImageView;
    /**
     * True only between the start and the end of a user drag, and handlePlayProgress ignores
     * bundles while it is set.
     */
    private boolean mStartSeek = false;
    private ImageView mIvCover;
    /**
     * Time in milliseconds of the last applied progress bundle or seek release, used to drop
     * bundles that arrive within 500 ms of it.
     */
    private long mTrackingTouchTS = 0;
    // 底部布局
    private LinearLayout ll_bottom;
    private ImageView iv_small_play;
    // 播放时长
    private TextView tv_play_time;
    // 总播放时长
    private TextView tv_play_end_time;
    // 全屏播放按钮
    private ImageView iv_full_screen;
    /**
     * Kept for loading the seek bar drawables in the display-mode setters.
     */
    private Context context;

    public HMVideoView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public HMVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public HMVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * Inflates the layout into this view, wires the click and seek listeners, and ends in the
     * progress-only mode.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.module_hm_video_view_layout, this);
        mSeekBar = (SeekBar) findViewById(R.id.seekbar_short_video);
        mSeekBar.setOnSeekBarChangeListener(this);
        mIvCover = (ImageView) findViewById(R.id.iv_cover);
        mPauseImageView = (ImageView)findViewById(R.id.iv_pause);
        mPauseImageView.setOnClickListener(this);

        mTXCloudVideoView = (TXCloudVideoView) findViewById(R.id.tcv_video_view);
        mTXCloudVideoView.setOnClickListener(this);

        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        iv_small_play = (ImageView) findViewById(R.id.iv_small_play);
        iv_small_play.setOnClickListener(this);
        iv_full_screen = (ImageView) findViewById(R.id.iv_full_screen);
        tv_play_time = (TextView) findViewById(R.id.tv_play_time);
        tv_play_end_time = (TextView) findViewById(R.id.tv_play_end_time);
        setOnlyShowProgress();
    }
    
    /**
     * 设置播放器
     * @param mHMVodPlayerWrapper
     */
    public void setTXVodPlayer(HMVodPlayerWrapper mHMVodPlayerWrapper) {
        this.mHMVodPlayerWrapper = mHMVodPlayerWrapper;
        mHMVodPlayerWrapper.setPlayerView(mTXCloudVideoView);    //关联 view 到 player, 这样底层会将解码出来的图像渲染到 view 控件上。
        HMLog.i(TAG, "[setTXVodPlayer] , PLAY_EVT_PLAY_PROGRESS，"+this.mHMVodPlayerWrapper.getVodPlayer().hashCode()+" url "+ mHMVodPlayerWrapper.getUrl() );
    }

    /**
     * 用于 添加用户自定义View  比如文字 图片之类的
     * @param view
     * @param layoutParams
     */
    public void addCustomView(View view, RelativeLayout.LayoutParams layoutParams){
        addView(view, layoutParams);
    }

    /**
     * 播放过程
     * @param param
     */
    private void handlePlayProgress(Bundle param) {
        // Returning here keeps player updates from moving the thumb away from the user's finger
        // mid-drag.
        if (mStartSeek) {
            return;
        }
        // Whole-second values feed the text labels, while the millisecond values below drive the
        // seek bar.
        int duration = param.getInt("EVT_PLAY_DURATION"); //获取视频总长度
        int progress = param.getInt("EVT_PLAY_PROGRESS"); //获取视频播放进度
        //整型区分 避免转成秒丢失精度
        int durationMs = param.getInt("EVT_PLAY_DURATION_MS");
        int progressMs = param.getInt("EVT_PLAY_PROGRESS_MS");

        long curTS = System.currentTimeMillis();
        // 避免滑动进度条松开的瞬间可能出现滑动条瞬间跳到上一个位置
        if (Math.abs(curTS - mTrackingTouchTS) < 500) {
            return;
        }
        // Updating the stamp on each applied bundle also spaces applied updates at least 500 ms
        // apart.
        mTrackingTouchTS = curTS;

        if (mSeekBar != null) {
            // The bar's range is in milliseconds, which onProgressChanged and onStopTrackingTouch
            // both assume.
            mSeekBar.setMax(durationMs);
            mSeekBar.setProgress(progressMs);
        }

        // For example, progress 125 and duration 200 give "02:05/03:20".
        setProgressTimeColor(String.format(Locale.CHINA, "%02d:%02d/%02d:%02d", progress / 60, progress % 60, duration / 60, duration % 60));
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The video surface, the pause overlay and the small play button all act as one play and
        // pause toggle.
        if (id == R.id.tcv_video_view || id == R.id.iv_pause
                || id == R.id.iv_small_play) {
            if (mHMVodPlayerWrapper == null) {
                return;
            }
            if (mHMVodPlayerWrapper.isPlaying()) {
                pausePlayer();
            } else {
                mHMVodPlayerWrapper.resumePlay();
                mPauseImageView.setVisibility(View.GONE);
                iv_small_play.setImageResource(R.drawable.icon_small_play);
            }
        }
    }
    /**
     * This also fires during a user drag, so the labels follow the thumb, e.g. progress 65000 with
     * max 200000 gives "01:05/03:20".
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        setProgressTimeColor(String.format(Locale.CHINA, "%02d:%02d/%02d:%02d",
                progress / 1000 / 60, progress / 1000 % 60, seekBar.getMax() / 1000 / 60, seekBar.getMax() / 1000 % 60));
    }

    /**
     * 仅仅只显示进度条
     */
    public void setOnlyShowProgress() {
        // 播放按钮
        ll_bottom.setPadding(0, 0, 0, 0);
        // With the labels GONE, setProgressTimeColor skips its update, so only the bar moves in
        // this mode.
        iv_small_play.setVisibility(GONE);
        tv_play_time.setVisibility(GONE);
        tv_play_end_time.setVisibility(GONE);
        iv_full_screen.setVisibility(GONE);
    }

    /**
     * 显示进度条和播放时间
     */
    public void setShowProgressAndPlayTime() {
        // 播放按钮
        ll_bottom.setPadding(dp2px(15), 0, dp2px(15), dp2px(9));
        // Shows the small play button with the playing icon and the time labels, and recolours the
        // bar and thumb.
        iv_small_play.setVisibility(VISIBLE);
        iv_small_play.setImageResource(R.drawable.icon_small_play);

        tv_play_time.setVisibility(VISIBLE);
        tv_play_end_time.setVisibility(VISIBLE);
        iv_full_screen.setVisibility(GONE);
        mPauseImageView.setImageResource(R.drawable.icon_pause);

        // 进度条颜色
        mSeekBar.setProgressDrawable(context.getDrawable(R.drawable.player_video_seek_bar_ff710a));
        mSeekBar.setThumb(context.getDrawable(R.drawable.player_thumb_view_ff710a));
    }

    /**
     * 显示进度条和播放时间
     * @param widthDP
     * @param heightDP
     */
    public void setShowProgressAndPlayTime(int widthDP, int heightDP) {
        // 播放按钮
        ll_bottom.setPadding(dp2px(15), 0, dp2px(15), dp2px(9));
        // Same as the no-argument version, but also resizes the pause overlay to the given dp
        // size.
        iv_small_play.setVisibility(VISIBLE);
        iv_small_play.setImageResource(R.drawable.icon_small_play);

        tv_play_time.setVisibility(VISIBLE);
        tv_play_end_time.setVisibility(VISIBLE);
        iv_full_screen.setVisibility(GONE);
        mPauseImageView.setImageResource(R.drawable.icon_pause);
        // pause 大小
        ViewGroup.LayoutParams params = mPauseImageView.getLayoutParams();
        params.width = dp2px(widthDP);
        params.height = dp2px(heightDP);
        mPauseImageView.setLayoutParams(params);
        // Asks for a new layout pass so the new overlay size is applied.
        mPauseImageView.requestLayout();
        // 进度条颜色
        mSeekBar.setProgressDrawable(context.getDrawable(R.drawable.player_video_seek_bar_ff710a));
        mSeekBar.setThumb(context.getDrawable(R.drawable.player_thumb_view_ff710a));
    }

    /**
     * dp转为px像素
     *
     * @param dp
     * @return
     */
    public static int dp2px(float dp) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Rounds to the nearest pixel, e.g. 15 dp at density 2.0 gives 30.5, cast to 30.
        int px = (int) (dp * scale + 0.5f);
        return px;
    }

    // 拆分并显示当前播放时间和总时长
    private void setProgressTimeColor(String str) {
        // Labels are updated only while both are visible, which happens only in the
        // progress-and-time mode.
        if(tv_play_time != null && tv_play_time.getVisibility() == VISIBLE && tv_play_end_time != null && tv_play_end_time.getVisibility() == VISIBLE){
            // Splits the "MM:SS/MM:SS" string at the slash, e.g. "01:05/03:20" gives "01:05" and
            // "03:20".
            String strCurr = str.substring(0,5);
            String strTotal = str.substring(6,11);
            tv_play_time.setText(strCurr);
            tv_play_end_time.setText(strTotal);
        }
    }

    public SeekBar getSeekBar(){
        if(mSeekBar != null){
            return mSeekBar;
        }
        return null;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the parent from taking the drag gesture while the thumb moves.
        mStartSeek = true;
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        getParent().requestDisallowInterceptTouchEvent(false);
        if (mHMVodPlayerWrapper != null) {
            HMLog.i(TAG, "[onStopTrackingTouch] seekBar.getProgress() " + seekBar.getProgress());
            // Whole-second division of the millisecond progress, e.g. 65400 becomes 65.
            mHMVodPlayerWrapper.seekTo(seekBar.getProgress() / 1000);
        }
        // Starts the 500 ms window in handlePlayProgress, which drops bundles that still carry the
        // pre-seek position.
        mTrackingTouchTS = System.currentTimeMillis();
        // Cleared last, after the seek request and the time stamp are set.
        mStartSeek = false;
    }

    /**
     * Shows the large pause overlay and the small paused icon only when a wrapper is attached.
     */
    public void pausePlayer(){
        if (mHMVodPlayerWrapper != null) {
            mHMVodPlayerWrapper.pausePlay();
            mPauseImageView.setVisibility(VISIBLE);
            iv_small_play.setImageResource(R.drawable.icon_small_pause);
        }
    }

    public void startPlay(){
        if (mHMVodPlayerWrapper != null) {
            mPauseImageView.setVisibility(View.GONE);
            iv_small_play.setImageResource(R.drawable.icon_small_play);
            // Registering here sends the wrapper's progress bundles to seekbarChanged.
            mHMVodPlayerWrapper.setVodChangeListener(this);
            mHMVodPlayerWrapper.resumePlay();
            HMLog.i(TAG, "[startPlay] mTXVodPlayerWrapper.url " + mHMVodPlayerWrapper.getUrl());
        }
    }

    public void stopPlayer(){
        if (mHMVodPlayerWrapper != null) {
            mHMVodPlayerWrapper.stopPlay();

            // Unregistering stops progress bundles from reaching this view after the stop.
            mHMVodPlayerWrapper.setVodChangeListener(null);
            HMLog.i(TAG, "[stopPlayer] mTXVodPlayerWrapper.url " + mHMVodPlayerWrapper.getUrl());
            mPauseImageView.setVisibility(GONE);
            iv_small_play.setImageResource(R.drawable.icon_small_pause);
        }
    }

    public void stopForPlaying() {
        if (mHMVodPlayerWrapper != null) {
            // Same view reset and listener removal as stopPlayer, but calls the wrapper's
            // stopForPlaying instead of stopPlay.
            mHMVodPlayerWrapper.stopForPlaying();

            mHMVodPlayerWrapper.setVodChangeListener(null);
            HMLog.i(TAG, "[stopForPlaying] mTXVodPlayerWrapper.url " + mHMVodPlayerWrapper.getUrl());
            mPauseImageView.setVisibility(GONE);
            iv_small_play.setImageResource(R.drawable.icon_small_pause);
        }
    }


    @Override
    public void seekbarChanged(Bundle param) {
        // Wrapper callback that forwards each progress bundle into handlePlayProgress.
        handlePlayProgress(param);
    }


    /**
     * Exposes the cover image so callers can set or hide a poster over the video.
     */
    public ImageView getIvCover(){
        return mIvCover;
    }
}
