/*
 * Shows one blind box's detail screen, loads its data from MallApi, and lets a logged-in user draw
 * one or ten prizes. Each resume starts a handler loop that scrolls the winners list and
 * re-fetches the detail. The fetch fills the views and the owned count `total`, which decides
 * whether a draw request is sent or the purchase dialog opens for the shortfall. A successful draw
 * plays a one-shot sound, shows the won items and fetches the detail again. A looping background
 * track follows a mute preference saved in SharedPreferenceInstance, and a spinning music icon
 * toggles it.
 */
package com.elritro.ui.blind_box;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.adapter.BlindBoxWinnersAdapter;
import com.elritro.adapter.OpenBlindBoxAllGoodsAdapter;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseActivity;
import com.elritro.entity.BlindboxDetailEntity;
import com.elritro.entity.BlindboxDrawEntity;
import com.elritro.entity.PayDialogEntity;
import com.elritro.manager.LoginManager;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.ui.dialog.CollectionNeedDialog;
import com.elritro.ui.dialog.NoBlindBoxNeedBuyDialog;
import com.elritro.ui.home.GlideRoundTransform;
import com.elritro.utils.NumberUtils;
import com.elritro.utils.SharedPreferenceInstance;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 已开启盲盒详情
 *
 */
public class OpenBlindBoxDetailActivity extends BaseActivity {
    private static final String TAG = "OpenBlindBoxDetailActiv";
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.iv_open_close_music)
    ImageView iv_open_close_music;
    @BindView(R.id.rv_blind_box_winners)
    RecyclerView rv_blind_box_winners;
    @BindView(R.id.rv_all_goods)
    RecyclerView rv_all_goods;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_scarcity)
    TextView tv_scarcity;
    @BindView(R.id.ivPicture)
    ImageView ivPicture;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_one_price)
    TextView tv_one_price;
    @BindView(R.id.tv_ten)
    TextView tv_ten;
    @BindView(R.id.tv_ten_price)
    TextView tv_ten_price;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    /**
     * Last first-visible winner position seen by scrollRunnable; it is updated only when that
     * position changes and is greater than zero.
     */
    private int oldItem = 0;
    private LinearLayoutManager blindBoxWinnersManager;
    OpenBlindBoxAllGoodsAdapter openBlindBoxAllGoodsAdapter;
    /**
     * The first player loops for the whole screen; the second plays once per successful draw and
     * is set back to null when it finishes.
     */
    private MediaPlayer bgBlindBoxMdiaPlayer, bgOpenBlindBoxMdiaPlayer;
    private boolean isCloseBlindBoxBgm;//默认不关闭背景音乐
    /**
     * Runs scrollRunnable on the main thread every 10 ms; onResume, onStop and a successful draw
     * start or stop that loop.
     */
    private Handler mHandler = new Handler();//自动滚动中奖列表

    /**
     * Number of boxes the user owns, from the last detail response; luckDraw compares it with the
     * draw count.
     */
    private int total = 0;//拥有数量
    private NoBlindBoxNeedBuyDialog noBlindBoxNeedBuyDialog;
    /**
     * Overwritten by the product id of each detail response.
     */
    private int productId = 11;//商品ID
    private String price;//单价
    private BlindboxDetailEntity data;
    String blindBoxId = "";
    private RotateAnimation rotate;//旋转动画

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_opem_blind_box_detail;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // isSetTitle keeps the title bar from being padded for the status bar more than once.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, rl_title);
            isSetTitle = true;
        }
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the winners auto-scroll; onStop removes it.
        mHandler.postDelayed(scrollRunnable, 10);
        // On the first resume the track is skipped because audioPlayer in initViews already
        // started it; isOnCreate is cleared only when a detail request completes.
        if (!isOnCreate && !isCloseBlindBoxBgm) {
            bgBlindBoxMdiaPlayer.start();
        }
        // Re-fetching on each resume shows the owned count after a purchase or a draw made
        // elsewhere.
        getBlindboxDetail();

    }



    private void getBlindboxDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", blindBoxId);
        // observeOn moves the callbacks to the main thread, so they can update views and fields
        // directly.
        addSubscriptions(RetrofitUtils.get().create(MallApi.class).getBlindboxDetail(map).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResult<BlindboxDetailEntity>>() {
            @Override
            public void onCompleted() {
                isOnCreate = false;
                // Hides the popup that loadData or luckDraw showed.
                hideLoadingPopup();
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingPopup();
            }

            @Override
            public void onNext(BaseResult<BlindboxDetailEntity> result) {
                hideLoadingPopup();
                if (result.errno == 0 && result != null && result.data != null) {
                    data = result.data;
                    price = data.getPrice();
                    productId = data.getProductId();
                    // The winners adapter is built only once, from the first non-empty record
                    // list; later refreshes do not replace its data.
                    if (blindBoxWinnersAdapter == null && data.getBlindboxDrawRecordList() != null && data.getBlindboxDrawRecordList().size() > 0) {
                        blindBoxWinnersAdapter = new BlindBoxWinnersAdapter(OpenBlindBoxDetailActivity.this, data.getBlindboxDrawRecordList());
                        rv_blind_box_winners.setAdapter(blindBoxWinnersAdapter);
                    }
                    Glide.with(getBaseContext()).load(data.getUrl()).placeholder(R.mipmap.img_default_icon).error(R.mipmap.img_default_icon).transform(new CenterCrop(), new GlideRoundTransform(getBaseContext(), 3)).into(ivPicture);
                    tv_name.setText(data.getName());
                    tv_price.setText(data.getPrice());
                    List<BlindboxDetailEntity.DrawPrizeDetailList> drawPrizeDetailList = data.getDrawPrizeDetailList();
                    if (drawPrizeDetailList != null && drawPrizeDetailList.size() > 0) {
                        Glide.with(getBaseContext()).load(drawPrizeDetailList.get(0).getUrl()).placeholder(R.mipmap.img_default_icon).error(R.mipmap.img_default_icon).transform(new CenterCrop(), new GlideRoundTransform(getBaseContext(), 3)).into(iv_img);
                        // Only the first prize entry supplies the large image and the scarcity
                        // text.
                        tv_scarcity.setText(drawPrizeDetailList.get(0).getScarcity());
                    }
                    total = data.getTotal();
                    tv_one.setText("开启一次(拥有" + data.getTotal() + ")");
                    tv_one_price.setText("优惠价: " + data.getPrice());
                    tv_ten.setText("开启10次(拥有" + data.getTotal() + ")");
                    // The ten-draw price is the unit price string multiplied by ten through
                    // NumberUtils.mul.
                    tv_ten_price.setText("优惠价: " + NumberUtils.mul(data.getPrice(), String.valueOf(10)));
                    // Needs openBlindBoxAllGoodsAdapter from initAdapter; a null or empty list
                    // shows the empty view set there.
                    openBlindBoxAllGoodsAdapter.setNewData(drawPrizeDetailList);
                } else {
                    ToastUtils.showShort(result.errmsg);
                }
            }
        }));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the scroll loop while the screen is hidden, so it does not keep posting in the
        // background.
        mHandler.removeCallbacks(scrollRunnable);// 停止滚动
        bgBlindBoxMdiaPlayer.pause();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The box id is sent with every detail and draw request and passed to AllGoodsActivity.
        blindBoxId = getIntent().getStringExtra("blindBox_id");
        isCloseBlindBoxBgm = SharedPreferenceInstance.getInstance().isCloseBlindBoxBgm();//默认不关闭背景音乐
        if (isCloseBlindBoxBgm) {
            iv_open_close_music.setImageResource(R.mipmap.icon_close_music);
        }
        bgBlindBoxMdiaPlayer = audioPlayer(R.raw.bg_blind_box, true);
        // One full turn around the icon's centre every 2000 ms; a repeat count of -1 makes it spin
        // endlessly.
        rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        rotate.setDuration(2000);//设置动画持续周期
        rotate.setRepeatCount(-1);//设置重复次数
        rotate.setStartOffset(10);
        iv_open_close_music.startAnimation(rotate);
        isOnCreate = true;
    }

    /**
     * Scrolls the winners list 3 px to the left each tick and schedules itself again, so it moves
     * until its callbacks are removed.
     */
    Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            rv_blind_box_winners.scrollBy(3, 0);
            // Needs blindBoxWinnersManager from initAdapter, so the loop must not start before the
            // adapter setup.
            int findFirstVisibleItemPosition = blindBoxWinnersManager.findFirstVisibleItemPosition();
            if (findFirstVisibleItemPosition != oldItem && findFirstVisibleItemPosition > 0) {
                oldItem = findFirstVisibleItemPosition;
            }
            mHandler.postDelayed(this, 10);
        }
    };


    /**
     * Creates a player for a raw resource and starts it at once unless the user has muted sound,
     * so the draw sound obeys the same mute setting as the background track.
     */
    private MediaPlayer audioPlayer(int resId, boolean isLoop) {
        final MediaPlayer bgMdiaPlayer = MediaPlayer.create(this, resId);
        bgMdiaPlayer.setLooping(isLoop);
        bgMdiaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Only one-shot players are released on completion; a looping player never reaches
                // this point while looping.
                if (!isLoop) {
                    mp.release();
                    // Clearing the field stops onDestroy from calling stop on a player that has
                    // already been released.
                    if (mp == bgOpenBlindBoxMdiaPlayer) {
                        bgOpenBlindBoxMdiaPlayer = null;
                    }
                }
            }
        });
        if (!isCloseBlindBoxBgm) {
            bgMdiaPlayer.start();
        }
        return bgMdiaPlayer;
    }


    @Override
    protected void fillWidget() {
        initAdapter();
    }

    @Override
    protected void loadData() {
        // Shows the loading popup; callbacks of the first detail request started in onResume hide
        // it.
        displayLoadingPopup();

    }


    private void initAdapter() {
        // Both lists scroll horizontally; the winners list moves through scrollRunnable, not by
        // user drags.
        blindBoxWinnersManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_blind_box_winners.setLayoutManager(blindBoxWinnersManager);
        LinearLayoutManager openBlindBoxAllGoodsManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_all_goods.setLayoutManager(openBlindBoxAllGoodsManager);
        openBlindBoxAllGoodsAdapter = new OpenBlindBoxAllGoodsAdapter();
        openBlindBoxAllGoodsAdapter.bindToRecyclerView(rv_all_goods);
        // Tapping any prize opens the full goods list for this box, not one page per item.
        openBlindBoxAllGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(OpenBlindBoxDetailActivity.this, AllGoodsActivity.class);
                intent.putExtra("blindBox_id", blindBoxId);
                startActivity(intent);
            }
        });
        // The empty view is shown when the detail response holds no prize entries.
        openBlindBoxAllGoodsAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_no_message, null));
    }


    BlindBoxWinnersAdapter blindBoxWinnersAdapter;
    /**
     * Set in initViews, cleared when a detail request completes; onResume reads it to avoid
     * starting the track twice on the first show.
     */
    boolean isOnCreate = false;

    @OnClick({R.id.iv_all_goods, R.id.ll_blind_box_detail, R.id.iv_open_close_music, R.id.ll_left_lucky_draw, R.id.ll_right_lucky_draw})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_all_goods:
            case R.id.ll_blind_box_detail://查看详情
                Intent intent = new Intent(this, AllGoodsActivity.class);
                intent.putExtra("blindBox_id", blindBoxId);
                startActivity(intent);
                break;
            case R.id.iv_open_close_music:
                // Saves the inverted mute flag, then reads it back so the field matches the stored
                // value.
                SharedPreferenceInstance.getInstance().saveBlindBoxBgm(!isCloseBlindBoxBgm);
                isCloseBlindBoxBgm = SharedPreferenceInstance.getInstance().isCloseBlindBoxBgm();
                if (isCloseBlindBoxBgm) {
                    bgBlindBoxMdiaPlayer.pause();
                    iv_open_close_music.setImageResource(R.mipmap.icon_close_music);
                } else {
                    bgBlindBoxMdiaPlayer.start();
                    iv_open_close_music.setImageResource(R.mipmap.icon_open_music);
                }
                break;
            case R.id.ll_left_lucky_draw://单抽
                luckDraw(1);
                break;
            case R.id.ll_right_lucky_draw://抽十次
                luckDraw(10);
                break;
        }
    }

    /**
     * Sends a draw only when the owned count covers it; otherwise it opens the purchase dialog for
     * the missing boxes. Example: total 3 and count 10 asks to buy 10 - 3 = 7.
     */
    private void luckDraw(int count) {
        // Users who are not logged in go to login and no draw is attempted.
        if (!MyApplication.getApp().isLogin()) {
            LoginManager.startLogin(this);
            return;
        }
        if (total >= count) {
            displayLoadingPopup();
            blindboxDraw(count);
        } else {
            // Before the first detail response arrives, data is null and a short tap does nothing.
            if (data != null) {
                PayDialogEntity payDialogEntity = new PayDialogEntity();
                payDialogEntity.setType(1);
                // The detail entity is changed in place to carry the quantity to buy and is passed
                // to the dialog.
                data.setNumber(count - total);
                payDialogEntity.setBlindboxDetailEntity(data);
                noBlindBoxNeedBuyDialog = new NoBlindBoxNeedBuyDialog(this, R.style.red_dialogstyle, payDialogEntity);
                noBlindBoxNeedBuyDialog.showDialog(null, null, null, null, null);
            }
        }

    }

    private void blindboxDraw(final int time) {
        Map<String, Object> map = new HashMap<>();
        map.put("blindBoxId", blindBoxId);
        map.put("time", time);
        // The draw request is sent as a JSON body, for example {"blindBoxId":"<id>","time":10},
        // not as form fields.
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(mediaType, gson.toJson(map));
        addSubscriptions(RetrofitUtils.get().create(MallApi.class).blindboxDraw(requestBody).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResult<List<BlindboxDrawEntity>>>() {
            @Override
            public void onCompleted() {
                hideLoadingPopup();
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingPopup();
                ToastUtils.showShort("系统内部错误" + e.getMessage());
            }

            @Override
            public void onNext(BaseResult<List<BlindboxDrawEntity>> result) {
                hideLoadingPopup();
                // Removing before posting keeps only one scroll loop running; posting twice would
                // double the scroll speed.
                mHandler.removeCallbacks(scrollRunnable);
                mHandler.postDelayed(scrollRunnable, 10);
                // The refreshed detail later replaces the locally reduced total with the server
                // count, because its callback runs after this one returns on the main thread.
                getBlindboxDetail();
                if (result.errno == 0) {
                    if (result.data != null && result.data.size() > 0) {
                        // Each successful draw creates its own one-shot player, which releases
                        // itself on completion.
                        bgOpenBlindBoxMdiaPlayer = audioPlayer(R.raw.bg_open_blind_box, false);
                        // Reduces the owned count at once so a quick second tap is checked against
                        // the new number; counts other than 1 or 10 leave it unchanged.
                        if (time == 1) {
                            total = total - 1;
                        } else if (time == 10) {
                            total = total - 10;
                        }
                        CollectionNeedDialog collectionDialog = new CollectionNeedDialog(OpenBlindBoxDetailActivity.this, R.style.red_dialogstyle, result.data);
                        collectionDialog.showDialog(null, null, null, null, null);
                    } else {
                        ToastUtils.showShort(result.errmsg);
                    }
                } else {
                    ToastUtils.showShort(result.errmsg);
                }

            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the purchase dialog only when luckDraw has created one.
        if (noBlindBoxNeedBuyDialog != null) {
            noBlindBoxNeedBuyDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops both players and drops their references; the one-shot player is null if it has
        // already finished and released itself.
        if (bgBlindBoxMdiaPlayer != null) {
            bgBlindBoxMdiaPlayer.stop();
            bgBlindBoxMdiaPlayer = null;
        }
        if (bgOpenBlindBoxMdiaPlayer != null) {
            bgOpenBlindBoxMdiaPlayer.stop();
            bgOpenBlindBoxMdiaPlayer = null;
        }
        if (rotate != null) {
            rotate = null;
        }
    }
}
