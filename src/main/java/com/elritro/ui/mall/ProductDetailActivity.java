/*
 * Shows one product's detail page. loadData fetches the product named by the "product_id" extra,
 * and the first good response fills the adapter with fifteen placeholder rows, item types 0 to 14.
 * Each helper then writes its payload into the row of matching type and refreshes only that row.
 * The response's goods type, media type and gallery direction decide which media row gets data,
 * and goodStatus and purchaseStatus set the label, background and enabled state of the bottom buy
 * button. A countdown refetches the detail when it reaches zero, and the click handler reads the
 * stored status fields after checking login, real-name verification and payment password.
 */
package com.elritro.ui.mall;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseActivity;
import com.elritro.entity.ProductDetailEntity;
import com.elritro.entity.ProductDetailItemTypeEntity;
import com.elritro.entity.User;
import com.elritro.im.LCChatKitUser;
import com.elritro.im.utils.IntentUtils;
import com.elritro.manager.LoginManager;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.sdk.videoplayer.HMVideoView;
import com.elritro.sdk.videoplayer.core.HMVodPlayerWrapper;
import com.elritro.sdk.videoplayer.entity.VideoEntity;
import com.elritro.ui.account_pwd.AccountPwdActivity;
import com.elritro.ui.dialog.LeftRightSingleDialog;
import com.elritro.ui.mall.adapter.ProductDetailAdapter;
import com.elritro.ui.mall.popup_window.ProductInfoPopupWindow;
import com.elritro.ui.myinfo.FaceVerifyActivity;
import com.elritro.utils.BlurTransformation;
import com.elritro.utils.ScreenUtils;
import com.elritro.utils.SharedPreferenceInstance;
import com.elritro.utils.TimeCountDownHelper;
import com.elritro.utils.TimeUtil;
import com.elritro.utils.WonderfulDpPxUtils;
import com.elritro.utils.WonderfulToastUtils;
import com.elritro.widget.StickyNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class ProductDetailActivity extends BaseActivity {

  private static final String TAG = "ProductDetailActivity";
  @BindView(R.id.s_refresh) SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;
  @BindView(R.id.rl_title) RelativeLayout rl_title;
  @BindView(R.id.mStickyNestedScrollView) StickyNestedScrollView mStickyNestedScrollView;
  ProductDetailAdapter productDetailAdapter;
  @BindView(R.id.tv_title) TextView tv_title;
  @BindView(R.id.iv_back) ImageView iv_back;

  @BindView(R.id.video_view) HMVideoView hmVideoView;

  @BindView(R.id.rl_head) RelativeLayout rl_head;

  @BindView(R.id.ll_bottom_layout) LinearLayout ll_bottom_layout;
  @BindView(R.id.tv_immediately_buy) TextView tv_immediately_buy;

  @BindView(R.id.ll_tips) LinearLayout ll_tips;//商品状态提示
  @BindView(R.id.tv_tips) TextView tv_tips;

  private String mProductId = "";
  /**
   * Fade distance for the title bar: the title bar height plus the status bar height, measured
   * once after the first layout. It stays 0 until then.
   */
  private int height;
  /**
   * Draw time in epoch milliseconds, parsed from the server string in purchaseStatus.
   * appointmentLottery compares it with the device clock.
   */
  private long drawTimelongMills;
  /**
   * Last purchase status stored by purchaseStatus. Only goodStatus 3 sets it, and
   * appointmentLottery acts on just values 1 and 5.
   */
  private int purchaseStatus;
  /**
   * End of the lottery activity in epoch milliseconds. appointmentLottery checks it before any
   * booking.
   */
  private long drawOverTimelongMills;
  /**
   * Copied from the response in initGoodStatus and passed to immediatelyBuy on each buy click. It
   * is 0 before any response, and immediatelyBuy does nothing for 0.
   */
  private int goodStatus;
  /**
   * Last detail entity stored by setData. It is null until the first good response, so the click
   * handlers check it before use.
   */
  private ProductDetailEntity data;
  /**
   * Media type from the response (1, 2 or 3 in initGoodsType). It stays 0 until a response with
   * info arrives, which keeps the player guards in onStop and onDestroy from reading a null info.
   */
  private int type;
  private ProductDetailEntity.InfoBean info;
  /**
   * At most one countdown runs; countDown releases the previous helper before creating a new one.
   */
  private TimeCountDownHelper mTimeCountDownHelper;
  private Intent intent;

  /**
   * Video size measured once the player is prepared, and the minimum size it may shrink to, both
   * in pixels. initDistance passes them to the scroll view.
   */
  private int mOrignWidth;
  private int mOrignHight;
  private int mMinHight;
  private int mMinWidth;


  @Override protected void fillWidget() {

  }

  @Override protected void initViews(Bundle savedInstanceState) {

    // Null when the extra is absent. getProductDetailData treats null and empty the same and sends
    // no request.
    mProductId = getIntent().getStringExtra("product_id");

    initAdapter();
    setOnRefreshListener();

    setOnScrollChangeListener();
  }

  private void setOnRefreshListener() {
    smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is closed at once, before the request returns, and the loading
        // popup from loadData shows progress instead.
        smartRefreshLayout.finishRefresh(true);
        loadData();
      }
    });
  }

  private void setOnScrollChangeListener() {

    rl_title.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        // The listener is removed on its first call, so height is measured once from the real
        // layout rather than the 0 reported before layout.
        rl_title.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        height = rl_title.getHeight() + ScreenUtils.getStatusBarHeight(ProductDetailActivity.this);
        rl_title.getWidth();
      }
    });

    mStickyNestedScrollView.setOnScrollChangeListener(
        new NestedScrollView.OnScrollChangeListener() {
          @Override
          public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
              int oldScrollY) {
            // Worked example with height 200: scrollY 50 gives alpha 50 / 100 = 0.5, scrollY 100
            // gives 1.0, and anything above 100 takes the last branch, which keeps the bar fully
            // opaque. At scrollY 0 the background is removed and the white back icon returns.
            if (scrollY == 0) {
              iv_back.setImageResource(R.mipmap.icon_back_white);
              rl_title.setAlpha(1);
              rl_title.setBackground(null);
              tv_title.setVisibility(View.GONE);
            } else if (scrollY <= (int) (height / 2.0)) {
              iv_back.setImageResource(R.mipmap.icon_back_black);
              tv_title.setVisibility(View.VISIBLE);
              tv_title.setText("详情");
              rl_title.setBackgroundColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.white));
              float alpha = (float) (scrollY / (height / 2.0));
              rl_title.setAlpha(alpha);
            } else {
              iv_back.setImageResource(R.mipmap.icon_back_black);
              rl_title.setBackgroundColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.white));
              rl_title.setAlpha(1);
            }
          }
        });
  }

  @Override protected void onResume() {
    super.onResume();

    if (productDetailAdapter != null) {
      productDetailAdapter.onResume();
    }
  }

  @Override protected void onStop() {
    super.onStop();
    if (productDetailAdapter != null) {
      productDetailAdapter.onStop();
    }
    // type becomes 3 only inside setData after info was checked non-null, so info is safe to read
    // here. The video-player pause applies only to media type 3 with gallery direction 2.
    if (type == 3 && info.getGalleryDirection() == 2) {
      hmVideoView.pausePlayer();
    }
  }

  private void initAdapter() {
    // The list starts empty, so the empty view shows until the first good response adds the
    // placeholder rows.
    List<ProductDetailItemTypeEntity> mGalleryWithVideoEntity = new ArrayList<>();
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    productDetailAdapter = new ProductDetailAdapter(this, mGalleryWithVideoEntity);
    mRecyclerView.setAdapter(productDetailAdapter);
    productDetailAdapter.bindToRecyclerView(mRecyclerView);
    productDetailAdapter.setEmptyView(LayoutInflater.from(this)
        .inflate(R.layout.empty_no_message, null));
  }

  @Override protected void initImmersionBar() {
    super.initImmersionBar();
    // isSetTitle comes from the base class. It makes the title bar adjustment run once even if
    // initImmersionBar is called again.
    if (!isSetTitle) {
      ImmersionBar.setTitleBar(this, rl_title);
      isSetTitle = true;
    }
  }

  @Override protected void obtainData() {
  }

  @Override protected int getActivityLayoutId() {
    return R.layout.activity_product_detail;
  }

  @Override protected void loadData() {
    // The popup is hidden in onCompleted or onError of the request.
    displayLoadingPopup();
    getProductDetailData(mProductId);
  }

  private void getProductDetailData(String productId) {
    if (StringUtils.isEmpty(productId)) {
      return;
    }
    // A single request parameter, hence capacity 1.
    Map<String, Object> mMap = new HashMap<>(1);
    mMap.put("id", productId);
    addSubscriptions(RetrofitUtils.get()
        .create(MallApi.class)
        .getProductDetail(mMap)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<BaseResult<ProductDetailEntity>>() {
          @Override public void onCompleted() {
            hideLoadingPopup();
            // RxJava calls onCompleted after onNext even when errno is non-zero, so the bottom bar
            // also shows after a server-side error. It is hidden only on a transport or parse
            // failure.
            ll_bottom_layout.setVisibility(View.VISIBLE);
          }

          @Override public void onError(Throwable e) {
            hideLoadingPopup();
            ll_bottom_layout.setVisibility(View.GONE);
          }

          @Override public void onNext(BaseResult<ProductDetailEntity> data) {
            // The placeholder rows are added once, on the first successful response with a body. An
            // error response only shows the server message, and the list keeps the empty view.
            if (data.errno == 0 && data.data != null) {
              if (productDetailAdapter.getData().isEmpty()) {
                initData();
              }
              ProductDetailEntity dataObj = data.data;
              setData(dataObj);
            } else {
              WonderfulToastUtils.showToast(data.errmsg);
            }
          }
        }));
  }

  /**
   * Adds one row for each item type from 0 to 14, in order, so each row's position equals its
   * type. notifyItemChanged still finds rows by type, not by position.
   */
  private void initData() {
    productDetailAdapter.addData(new ProductDetailItemTypeEntity(0));
    productDetailAdapter.addData(new ProductDetailItemTypeEntity(1));
    productDetailAdapter.addData(new ProductDetailItemTypeEntity(2));
    productDetailAdapter.addData(new ProductDetailItemTypeEntity(3));
    productDetailAdapter.addData(new ProductDetailItemTypeEntity(4));
    productDetailAdapter.addData(new ProductDetailItemTypeEntity(5));
    productDetailAdapter.addData(new ProductDetailItemTypeEntity(6));
    productDetailAdapter.addData(new ProductDetailItemTypeEntity(7));
    productDetailAdapter.addData(new ProductDetailItemTypeEntity(8));
    productDetailAdapter.addData(new ProductDetailItemTypeEntity(9));
    productDetailAdapter.addData(new ProductDetailItemTypeEntity(10));
    productDetailAdapter.addData(new ProductDetailItemTypeEntity(11));
    productDetailAdapter.addData(new ProductDetailItemTypeEntity(12));
    productDetailAdapter.addData(new ProductDetailItemTypeEntity(13));
    productDetailAdapter.addData(new ProductDetailItemTypeEntity(14));
  }

  private void setData(ProductDetailEntity detailEntity) {
    // The entity is stored before the info check, so a response without info still replaces data
    // but leaves every row and the button as they were.
    data = detailEntity;
    if ((info = detailEntity.getInfo()) == null) {
      return;
    }
    initGoodsType(detailEntity);
    addProductInfo(detailEntity);
    addCopyrightLayout(detailEntity);
    addHashInfo(info);
    addShopInfo(detailEntity.getShops());
    addWebView(info.getDetail());
    // The button state is set after the content rows, and checkProductState runs last so an
    // off-sale or deleted product overrides whatever label initGoodStatus chose.
    initGoodStatus(detailEntity);
    checkProductState(info);
  }

  /**
   * 根据商品类型展示不同的商品类型显示
   */
  private void initGoodsType(ProductDetailEntity detailEntity) {
    // Reads the field info, so setData must have assigned it before this call. A null goods type
    // fills no media row.
    data = detailEntity;
    type = detailEntity.getInfo().getType();
    String mGoodsType = detailEntity.getGoodsType();
    int galleryDirection = info.getGalleryDirection();
    if (mGoodsType == null) {
      return;
    }
    // Worked example: goods type "1", type 3, direction 2 goes to addHeightVideoExhibitionBooth
    // and fills row 7. Goods type "3" with a video of direction 3 fills no media row, and other
    // goods types fill none.
    switch (mGoodsType) {
      case "0":
        if (type == 1) {
          addGallery(info.getGallery());
        }
        break;
      case "1":
        switch (type) {
          case 1:
            if (galleryDirection == 1 || galleryDirection == 3) {
              addWidthExhibitionBooth(info.getGallery());
            } else if (galleryDirection == 2) {
              addHeightExhibitionBooth(info.getGallery());
            }
            break;
          case 2:
            addMusic(info);
            break;
          case 3:
            if (galleryDirection == 1 || galleryDirection == 3) {
              addWidthVideoExhibitionBooth(info);
            } else if (galleryDirection == 2) {
              addHeightVideoExhibitionBooth(info);
            }
            break;
          default:
            break;
        }
        break;
      case "3":
        switch (type) {
          case 1:
            addGallery(info.getGallery());
            break;
          case 2:
            addMusic(info);
            break;
          case 3:
            //横屏视频
            if (galleryDirection == 1) {
              addWidthVideo(info);
            } else if (galleryDirection == 2) {
              addHeightVideo(info);
            }
            break;
        }
        break;
    }
  }

  private void addGallery(List<String> imgList) {
    // Checks the gallery on the field info; the callers pass that same list as imgList. A null or
    // empty gallery leaves row 0 untouched.
    if (info.getGallery() != null && info.getGallery().size() > 0) {
      notifyItemChanged(0, imgList);
    }
  }

  private void addMusicExhibitionBooth(ProductDetailEntity.InfoBean infoBean) {
    notifyItemChanged(8, infoBean);
  }

  private void addMusic(ProductDetailEntity.InfoBean infoBean) {
    notifyItemChanged(1, infoBean);
  }

  private void addWidthVideo(ProductDetailEntity.InfoBean infoBean) {

    notifyItemChanged(2, infoBean);
  }

  /**
   * 商品有视频但是竖屏的类
   */
  private void addHeightVideo(ProductDetailEntity.InfoBean infoBean) {

    notifyItemChanged(3, infoBean);
  }

  private void addHeadHeightVideo(ProductDetailEntity.InfoBean infoBean) {
    // Shows the header, sets the blurred product picture as its background, then starts the video.
    rl_head.setVisibility(View.VISIBLE);
    MultiTransformation multi = new MultiTransformation(new BlurTransformation(this, 90));
    Glide.with(this)
        .load(infoBean.getPicUrl())
        .placeholder(R.mipmap.img_default_icon)
        .apply(RequestOptions.bitmapTransform(multi))
        .error(R.mipmap.img_default_icon)
        .into(new CustomViewTarget<View, Drawable>(rl_head) {
          @Override
          public void onLoadFailed(@Nullable Drawable errorDrawable) {

          }

          @Override
          public void onResourceReady(@NonNull Drawable resource,
              @Nullable Transition<? super Drawable> transition) {
            rl_head.setBackground(resource);

          }

          @Override
          protected void onResourceCleared(@Nullable Drawable placeholder) {

          }
        });

    HMVodPlayerWrapper vodPlayerWrapper = new HMVodPlayerWrapper(this);
    hmVideoView.setTXVodPlayer(vodPlayerWrapper);
    hmVideoView.setShowProgressAndPlayTime();
    VideoEntity videoInfo = new VideoEntity();
    videoInfo.videoURL = infoBean.videoUrl;
    vodPlayerWrapper.preStartPlay(videoInfo);
    hmVideoView.startPlay();
    vodPlayerWrapper.setPlayEventListener(new HMVodPlayerWrapper.PlayEventListener() {
      @Override
      public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Only the prepared event is handled. It triggers initDistance, which needs the video
        // view's size after playback is prepared.
        switch (event) {
          case TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED:
            initDistance();
            break;
        }
      }
    });
  }

  private void initDistance() {

    // The starting height adds the status bar height to the video view's current height. The
    // minimum sizes come from 211 dp and 254 dp, for example about 422 px and 508 px at density
    // 2.0.
    mOrignWidth = hmVideoView.mTXCloudVideoView.getVideoView().getWidth();
    mOrignHight = hmVideoView.mTXCloudVideoView.getVideoView().getHeight() + BarUtils.getStatusBarHeight();
    mMinWidth = WonderfulDpPxUtils.dip2px(this, 211);
    mMinHight = WonderfulDpPxUtils.dip2px(this, 254);

    ViewGroup.LayoutParams lp = hmVideoView.mTXCloudVideoView.getVideoView().getLayoutParams();
    lp.width = mOrignWidth;
    lp.height = mOrignHight;
    hmVideoView.mTXCloudVideoView.getVideoView().setLayoutParams(lp);

    // The header is given the same height as the enlarged video, so the two start aligned.
    ViewGroup.LayoutParams lp2 = rl_head.getLayoutParams();
    lp2.height = mOrignHight;
    rl_head.setLayoutParams(lp2);

    // Hands the header, video view and both size pairs to the scroll view, which handles
    // touch-driven resizing between them.
    mStickyNestedScrollView.setDispatchTouchEvent(rl_head,
            hmVideoView.mTXCloudVideoView.getVideoView(),
            mOrignHight, mMinHight,
            mOrignWidth, mMinWidth);
  }

  private void addWidthExhibitionBooth(List<String> imgList) {
    if (info.getGallery() != null && info.getGallery().size() > 0) {
      notifyItemChanged(4, imgList);
    }
  }

  private void addHeightExhibitionBooth(List<String> imgList) {
    if (info.getGallery() != null && info.getGallery().size() > 0) {
      notifyItemChanged(5, imgList);
    }
  }

  private void addWidthVideoExhibitionBooth(ProductDetailEntity.InfoBean infoBean) {
    notifyItemChanged(6, infoBean);
  }

  private void addHeightVideoExhibitionBooth(ProductDetailEntity.InfoBean infoBean) {
    notifyItemChanged(7, infoBean);
  }

  private void addProductInfo(ProductDetailEntity detailEntity) {

    notifyItemChanged(9, detailEntity);
  }

  private void addCopyrightLayout(ProductDetailEntity detailEntity) {
    if ("3".equals(detailEntity.getGoodsType())) {
      List<String> copyrightList = detailEntity.getInfo().getCopyrightList();
      if (copyrightList != null && copyrightList.size() > 0) {
        notifyItemChanged(10, copyrightList);
      }
    }
  }

  private void addHashInfo(ProductDetailEntity.InfoBean info) {

    notifyItemChanged(11, info);
  }

  private void addShopInfo(List<ProductDetailEntity.ShopBean> shops) {

    // Only a non-empty shop list refreshes row 12, and the same rule holds for a non-empty detail
    // string in row 13.
    if (shops != null && shops.size() > 0) {
      notifyItemChanged(12, shops);
    }
  }

  private void addWebView(String detail) {

    if (!StringUtils.isEmpty(detail)) {
      notifyItemChanged(13, detail);
    }
  }

  /**
   * 构建商品的状态
   */
  private void initGoodStatus(ProductDetailEntity detailEntity) {
    info = detailEntity.getInfo();
    // The local copy shadows the field. Status 1 allows buying, 2 is sold out, 3 runs the lottery
    // flow, and any other value leaves the button as it was.
    int goodStatus = info.getGoodStatus();
    this.goodStatus = goodStatus;
    switch (goodStatus) {
      case 1:
        setImmediatelyBuy("购买", R.drawable.shape_6e83ff_23, true);
        break;
      case 2:
        setImmediatelyBuy("现已售罄", R.drawable.shape_999999_23dp, false);
        break;
      case 3:
        // The current time comes from the server's nowTime, so countdowns are measured against the
        // server clock. The later checks in appointmentLottery use the device clock.
        long nowMills = TimeUtil.getDatelongMills(TimeUtil.dateFormatYMDHMS, detailEntity.getNowTime());
        long appointmentMills = TimeUtil.getDatelongMills(TimeUtil.dateFormatYMDHMS,
                info.getAppointmentTime());
        long drawMills = TimeUtil.getDatelongMills(TimeUtil.dateFormatYMDHMS, info.getDrawTime());
        long purchaseMills = TimeUtil.getDatelongMills(TimeUtil.dateFormatYMDHMS, info.getPurchaseTime());
        // drawOverTimelongMills is set only when the server sends a value. Otherwise it keeps its
        // previous value, which starts at 0 and means no end time.
        if (!StringUtils.isEmpty(info.getDrawOverTime())) {
          drawOverTimelongMills = TimeUtil.getDatelongMills(TimeUtil.dateFormatYMDHMS, info.getDrawOverTime());
        }
        purchaseStatus(info.getPurchaseStatus(), nowMills, appointmentMills, drawMills, purchaseMills);
        break;
      default:
    }
  }

  private void purchaseStatus(int purchaseStatus, long nowMills, long appointmentMills, long drawMills, long purchaseMills) {
    this.purchaseStatus = purchaseStatus;
    // Stored for every status, not just 1, so appointmentLottery always sees the latest draw time.
    this.drawTimelongMills = drawMills;
    switch (purchaseStatus) {
      case 1:

        // Worked example: now 10:00:00 and appointment 10:05:00 gives countDown(300000, 1). At or
        // after 10:05 the button is enabled for booking unless the draw time has already passed.
        if (nowMills < appointmentMills) {
          countDown((appointmentMills - nowMills), purchaseStatus);
        } else {
          if (nowMills > drawTimelongMills) {
            setImmediatelyBuy("抽签结束", R.drawable.shape_999999_23dp, false);
          } else {
            setImmediatelyBuy("点击预约", R.drawable.shape_6e83ff_23, true);
          }
        }
        break;
      case 2:
        setImmediatelyBuy("已预约", R.drawable.shape_6e83ff_23, false);
        break;
      case 3:
        // Counts down to the purchase time. Statuses 6 and 9 change nothing, and status 4 shows a
        // toast as well as disabling the button.
        countDown(purchaseMills - nowMills, purchaseStatus);
        break;
      case 4:
        ToastUtils.showShort("该商品暂未中签，欢迎参加其它活动");
        setImmediatelyBuy("暂未中签", R.drawable.shape_999999_23dp, false);
        break;
      case 5:
        setImmediatelyBuy("立即购买", R.drawable.shape_6e83ff_23, true);
        break;
      case 6:
        break;
      case 7:
        setImmediatelyBuy("购买成功", R.drawable.shape_999999_23dp, false);
        break;
      case 8:
        setImmediatelyBuy("活动结束", R.drawable.shape_999999_23dp, false);
        break;
      case 9:
        break;
      default:
    }
  }

  /**
   * 判断商品是否下架，删除
   */
  private void checkProductState(ProductDetailEntity.InfoBean info) {
    // When both flags apply, the deleted message wins because it is assigned second. The button is
    // greyed and disabled in either case.
    if (!info.isOnSale() || info.isDeleted()) {

      ll_tips.setVisibility(View.VISIBLE);

      String tips = "";
      if (!info.isOnSale()) {
        tips = "该商品已下架，看看其他商品";
      }

      if (info.isDeleted()) {
        tips = "该商品已删除，看看其他商品";
      }

      tv_tips.setText(tips);


      setImmediatelyBuy("购买", R.drawable.shape_999999_23dp, false);
    }
  }

  private void setImmediatelyBuy(String text, int resId, boolean isClick) {
    // Empty text keeps the previous label, but the background and enabled state still change. For
    // example, a countdown with an empty title reaching zero re-enables the button under its old
    // label.
    if (!StringUtils.isEmpty(text)) {
      tv_immediately_buy.setText(text);
    }
    tv_immediately_buy.setBackgroundResource(resId);
    tv_immediately_buy.setEnabled(isClick);
  }

  /**
   * 定点刷新
   */
  private void notifyItemChanged(int viewType, Object object) {
    // Scans for the first row of that item type, so the helpers do nothing before initData has
    // added rows. A null object keeps the row's previous payload but still refreshes it.
    List<ProductDetailItemTypeEntity> data = productDetailAdapter.getData();
    for (int i = 0; i < data.size(); i++) {
      if (data.get(i).getItemType() == viewType) {
        if (object != null) {
          data.get(i).setObject(object);
        }
        productDetailAdapter.notifyItemChanged(i);
        break;
      }
    }
  }

  private void immediatelyBuy(int goodStatus) {
    // Only statuses 1, 2 and 3 act. Status 3 goes through appointmentLottery, which either books
    // or opens the purchase popup depending on purchaseStatus.
    switch (goodStatus) {
      case 1:
        showProductInfoPop();
        break;
      case 2:
        ToastUtils.showShort("商品已售罄，谢谢关注~");
        break;
      case 3:
        appointmentLottery();
        break;
      case 4:
        break;
      case 5:
        break;
    }
  }

  private void showProductInfoPop() {

    // data is non-null here because goodStatus becomes non-zero only after setData has stored the
    // entity. With no specifications, the click does nothing.
    List<ProductDetailEntity.SpecificationListBean> specificationList = data.getSpecificationList();
    if (specificationList == null || specificationList.size() <= 0) {
      return;
    }
    new ProductInfoPopupWindow(this, data).showPopupWindow();
  }

  /**
   * 预约抽签
   */
  private void appointmentLottery() {

    // A value of 0 skips this check. Once past the end time, the button is disabled on the spot
    // without refetching.
    if (drawOverTimelongMills > 0 && System.currentTimeMillis() > drawOverTimelongMills) {//当前时间已超过活动结束时间
      ToastUtils.showShort("活动已结束");
      setImmediatelyBuy("活动结束", R.drawable.shape_999999_23dp, false);
      return;
    }

    // Status 1 books only before the draw time, and status 5 opens the purchase popup. Other
    // statuses do nothing here.
    if (purchaseStatus == 1) {
      if (System.currentTimeMillis() > drawTimelongMills) {//抽签是否已经结束，结束就不能点击预约
        ToastUtils.showShort("抽签已结束");
        setImmediatelyBuy("抽签结束", R.drawable.shape_999999_23dp, false);
        return;
      } else {
        toAppointment();
      }
    } else if (purchaseStatus == 5) {
      showProductInfoPop();
    }
  }

  private void countDown(long mills, int purchaseStatus) {
    // Releasing the old helper stops its ticks from overwriting the button after a refetch starts
    // a new countdown.
    if (mTimeCountDownHelper != null) {
      mTimeCountDownHelper.release();
      mTimeCountDownHelper = null;
    }
    mTimeCountDownHelper = new TimeCountDownHelper();
    // Ticks every 1000 ms over mills. In this class it is only called with purchase statuses 1 and
    // 3, which pick the booking and view-result titles.
    mTimeCountDownHelper.countInterval(1000).timeSpan(mills).timeUnit(TimeUnit.MILLISECONDS).listener(
        new TimeCountDownHelper.TimeCountListener() {
          @Override
          public void onTimeCountDown(long millsUntilFinished) {
            String mDay = TimeUtil.timeStampToDhms(millsUntilFinished);
            String mTitle = "开始购买";
            String mDesc = "立即购买";
            switch (purchaseStatus) {
              case 1:
                mTitle = "预约抽签";
                mDesc = mTitle;
                break;
              case 3:
                mTitle = "查看抽签结果";
                mDesc = mTitle;
                break;
              case 5:
              case 6:
                break;
              default:
                mTitle = "";
                mDesc = mTitle;
                break;
            }
            // At zero the button is enabled and the detail is refetched, which recomputes the
            // status and may start another countdown. The refetch calls getProductDetailData
            // directly, so no loading popup is shown first.
            if (millsUntilFinished == 0) {
              setImmediatelyBuy(mDesc, R.drawable.shape_6e83ff_23, true);
              getProductDetailData(mProductId);
            } else {
              // While counting, the button is disabled and shows the remaining time followed by
              // the title on a new line.
              setImmediatelyBuy(mDay + "后\n " + mTitle, R.drawable.shape_6e83ff_23, false);
            }
          }
        });
    mTimeCountDownHelper.start();
  }

  /**
   * Books the lottery for this product. On success it shows a toast and refetches, so the button
   * follows the server's new purchase status; on error only the server message is shown.
   */
  private void toAppointment() {
    displayLoadingPopup();
    Map<String, String> mMap = new HashMap<>();
    mMap.put("goodId", mProductId);
    addSubscriptions(RetrofitUtils.get()
        .create(MallApi.class)
        .appointment(mMap)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<BaseResult>() {
          @Override public void onCompleted() {
            hideLoadingPopup();
          }

          @Override public void onError(Throwable e) {
            hideLoadingPopup();
          }

          @Override public void onNext(BaseResult data) {
            if (data.errno == 0) {
              ToastUtils.showShort("预约成功");
              getProductDetailData(mProductId);
            } else {
              ToastUtils.showShort(data.errmsg);
            }
          }
        }));
  }

  @OnClick({ R.id.ll_communicate, R.id.ll_shop, R.id.tv_immediately_buy})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_communicate:
        // An id of 0 is treated as not logged in. Chat then needs a shop admin with a non-zero id
        // and at least one shop, and it uses the first shop.
        User user = MyApplication.getApp().getCurrentUser();

      if(user.getId() == 0 ){
        ToastUtils.showShort("未登录，请先登录");
      }else {
        User shopAdmin = null;
        List<ProductDetailEntity.ShopBean> shops = null;
        if (data != null) {
          shopAdmin = data.getShopAdmin();
          shops = data.getShops();
        }

        if (shopAdmin == null || shopAdmin.getId() == 0 || shops == null || shops.isEmpty()) {
          ToastUtils.showShort("暂未开通客服会话");

        } else {
          // Chatting with yourself is refused with the same message as a missing admin. The return
          // leaves onViewClicked directly.
          if (shopAdmin.getId() == user.getId()) {
            ToastUtils.showShort("暂未开通客服会话");
            return;
          }
          ProductDetailEntity.ShopBean beanStore = shops.get(0);

          // Builds two chat user records: the current user first, then the shop admin, in the
          // order imToCustomerService receives them.
          LCChatKitUser lcChatKitUser = new LCChatKitUser();
          lcChatKitUser.setId(user.getId() + "");
          lcChatKitUser.setUsername(user.getUsername());
          lcChatKitUser.setMessageNumber(user.getMessageNumber());
          lcChatKitUser.setAvatar(user.getAvatar());

          LCChatKitUser lcChatKitUser1 = new LCChatKitUser();
          lcChatKitUser1.setId(shopAdmin.getId() + "");
          lcChatKitUser1.setUsername(shopAdmin.getUsername());
          lcChatKitUser1.setMessageNumber(shopAdmin.getMessageNumber());
          lcChatKitUser1.setAvatar(shopAdmin.getAvatar());

          IntentUtils.imToCustomerService(this, beanStore.id, beanStore.shopName, lcChatKitUser, lcChatKitUser1);
        }
      }

        break;
      case R.id.ll_shop:

        if (data != null && data.getShops() != null && data.getShops().size() > 0) {
          // Opens the first shop's page with its id under the "shopid" key.
          ProductDetailEntity.ShopBean shopSimpleEntity = data.getShops().get(0);
          intent = new Intent(this, ShopDetailActivity.class);
          intent.putExtra("shopid", shopSimpleEntity.getId());
          startActivity(intent);
        } else {
          ToastUtils.showShort("无法获取店铺信息，请稍后重试");
        }
        break;
      case R.id.tv_immediately_buy:
        if (!MyApplication.getApp().isLogin()) {
          ToastUtils.showShort("请先登录");
          LoginManager.startLogin(this);
        } else {
          // 未完成实名认证时先引导去认证
          String strPhone = "" + SharedPreferenceInstance.getInstance().getID();
          int authenticationStatus = SharedPreferenceInstance.getInstance().getRealAuditing(strPhone);
          if (authenticationStatus == 0) {
            LeftRightSingleDialog navDialog = new LeftRightSingleDialog(ProductDetailActivity.this);
            navDialog.setMessage("您尚未完成实名认证，请先认证去实名");
            navDialog.setSingleButton("去认证");
            // Only the single button acts: it opens verification and closes the dialog. The left
            // and right callbacks are empty.
            navDialog.setCallBackListener(new LeftRightSingleDialog.CallBack() {
              @Override
              public void singleButton(Dialog dialog) {
                FaceVerifyActivity.start(ProductDetailActivity.this);
                dialog.dismiss();
              }

              @Override
              public void leftButton(Dialog dialog) {

              }

              @Override
              public void rightButton(Dialog dialog) {

              }
            });
            navDialog.show();
          } else {
            //判断是否设置了六位数支付密码
            int boundAccount = SharedPreferenceInstance.getInstance().getFundsVerified(strPhone);
            if (boundAccount == 0) {
              LeftRightSingleDialog navDialog = new LeftRightSingleDialog(this);
              navDialog.setMessage("您还未设置六位支付密码，请设置后继续操作");
              navDialog.setSingleButton("设置");
              navDialog.setCallBackListener(new LeftRightSingleDialog.CallBack() {
                @Override
                public void singleButton(Dialog dialog) {
                  //跳转到设置支付密码页面
                  AccountPwdActivity.actionStart(ProductDetailActivity.this);
                  dialog.dismiss();
                }

                @Override
                public void leftButton(Dialog dialog) {

                }

                @Override
                public void rightButton(Dialog dialog) {

                }
              });
              navDialog.show();
            } else {
              // Reached only when the user is logged in, verified and has a payment password.
              immediatelyBuy(goodStatus);
            }
          }
        }
        break;
    }
  }

  @Override protected void onDestroy() {
    // Releasing the countdown stops ticks from touching views after the page is gone.
    if (mTimeCountDownHelper != null) {
      mTimeCountDownHelper.release();
    }

    if (productDetailAdapter != null) {
      productDetailAdapter.onDestroy();
    }

    // Same guard as onStop: type 3 is set only once info is non-null, so info is safe to read
    // here. super.onDestroy runs last, after the adapter and player are released.
    if (type == 3 && info.getGalleryDirection() == 2) {
      hmVideoView.stopPlayer();
    }
    super.onDestroy();
  }
}
