/*
 * Shows one creator's shop page: a profile header, a follow toggle, a horizontal strip of
 * recommended products and a two-column staggered grid of the creator's articles. initViews builds
 * both lists and their click handlers. obtainData then reads the creator id from the intent and
 * starts four independent requests, and each request's callback fills its own views. The product
 * strip is first filled from a Reservoir cache entry named "mall_home_tab" and then refreshed from
 * the network, which either rewrites or deletes that entry. The isFollow field is shared by the
 * initial follow check and the toggle, so the toggle calls whichever endpoint matches the last
 * known state.
 */
package com.elritro.ui.mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.anupcowkur.reservoir.Reservoir;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.adapter.MallRecommendProductAdapter;
import com.elritro.annotation.BindEventBus;
import com.elritro.app.UrlFactory;
import com.elritro.base.BaseActivity;
import com.elritro.customview.CircleImageView;
import com.elritro.customview.tabfragmentviews.UIUtil;
import com.elritro.entity.MyArticleBean;
import com.elritro.entity.RecommendProductEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.ui.blind_box.OpenBlindBoxDetailActivity;
import com.elritro.ui.home.GlideRoundTransform;
import com.elritro.ui.home.VideoPlayActivity;
import com.elritro.ui.home.event.LoginSuccessEvent;
import com.elritro.utils.SharedPreferenceInstance;
import com.elritro.utils.WonderfulBitmapUtils;
import com.elritro.utils.WonderfulToastUtils;
import com.elritro.utils.json.JsonUtil;
import com.elritro.utils.okhttp.StringCallback;
import com.elritro.utils.okhttp.WonderfulOkhttpUtils;
import com.elritro.widget.MyRecycleview;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 达人店铺首页
 */

@BindEventBus
public class ShopDetailDarenActivity extends BaseActivity {

    @BindView(R.id.recyclerGoods2)
    RecyclerView recyclerGoods2;
    @BindView(R.id.backWallet)
    View backWallet;
    @BindView(R.id.iv1)
    CircleImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.view_back)
    View view_back;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;


    /**
     * Adapter for the article grid. It is built over articleEntities itself, so adding to that
     * list and notifying is enough to show new cards.
     */
    private MyAdapter adapter;

    /**
     * Read from the "uid" intent extra in obtainData; when the extra is absent it falls back to
     * 75.
     */
    Long uid;//达人id

    /**
     * Backing list of the article grid. The item click handler reads it by position, and
     * getMyArticleList fills it. It is cleared only when a page-1 response arrives.
     */
    private final List<MyArticleBean.ArticlesBean.ListBean> articleEntities = new ArrayList();
    /**
     * Page number sent with the article request. initViews sets it to 1 and nothing in this class
     * advances it, so only the first page is fetched and each response replaces the grid.
     */
    private int currentPage = 1;

    @BindView(R.id.recyclerGoods)
    RecyclerView mRecyclerGoods;

    private MallRecommendProductAdapter mMallRecommendProductAdapter;
    /**
     * Empty-state view, inflated once in initViews and reused when a product response has no
     * items.
     */
    View notDataView;

    /**
     * Follow state for this creator: 1 means followed and any other value means not followed. It
     * starts at 0, so a tap on the button before checkFollow answers posts to the add-follow
     * endpoint.
     */
    int isFollow;

    /**
     * Builds the intent that carries the creator id under the "uid" extra read by obtainData. The
     * id is stored as a long, which is what getLongExtra expects.
     */
    public static void actionStart(Context context, long uid) {
        Intent intent = new Intent(context, ShopDetailDarenActivity.class);
        intent.putExtra("uid", uid);

        context.startActivity(intent);
    }

    /**
     * The back key hides any loading popup and finishes the screen directly; every other key goes
     * to the default handling.
     */
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        if (paramInt != KeyEvent.KEYCODE_BACK)
            return super.onKeyDown(paramInt, paramKeyEvent);
        hideLoadingPopup();
        finish();
        return false;
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_shop_detail_daren;
    }

    /**
     * Resource entry name that isNavigationBarExist compares against the ids of the decor view's
     * children.
     */
    private static final String NAVIGATION = "navigationBarBackground";

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Horizontal layout for the recommended product strip.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mRecyclerGoods.setLayoutManager(mLayoutManager);
        mRecyclerGoods.setHasFixedSize(true);
        mMallRecommendProductAdapter = new MallRecommendProductAdapter(
                this, R.layout.item_mall_home_horizontal);
        // Inflated without a parent, so the adapter decides its layout params when it shows the
        // empty view.
        notDataView = LayoutInflater.from(this).inflate(R.layout.empty_no_order, null);
        mMallRecommendProductAdapter.setEmptyView(notDataView);
        mRecyclerGoods.setAdapter(mMallRecommendProductAdapter);

        // Items with assets type 4 open the blind box detail with "blindBox_id". Every other type
        // opens the product detail with "product_id". Both carry the item's id.
        mMallRecommendProductAdapter.setOnItemClickListener((adapter1, view, position) -> {
            RecommendProductEntity.ListBean data = mMallRecommendProductAdapter.getData().get(position);
            Intent intent;
            //盲盒类型跳转到盲盒详情
            if (data.getAssetsType() == 4) {
                intent = new Intent(ShopDetailDarenActivity.this, OpenBlindBoxDetailActivity.class);
                intent.putExtra("blindBox_id", data.id);
            } else {
                intent = new Intent(ShopDetailDarenActivity.this, ProductDetailActivity.class);
                intent.putExtra("product_id", data.id);
            }
            startActivity(intent);
        });


        // Article grid adapter, sharing articleEntities with this activity.
        adapter = new MyAdapter(R.layout.item_info, articleEntities);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //视频类型跳转到视频播放
                if (articleEntities.get(position).getType() == 2) {
                    Intent intent = new Intent(ShopDetailDarenActivity.this, VideoPlayActivity.class);
                    intent.putExtra("articleId-1", articleEntities.get(position).getArticleId());
                    startActivity(intent);
                }
            }
        });
        //宽格式list2
        MyRecycleview layoutManager = new MyRecycleview(2, StaggeredGridLayoutManager.VERTICAL);
        // A two-column vertical staggered layout lets each card take the random image height set
        // in getMyArticleList.
        recyclerGoods2.setLayoutManager(layoutManager);
        recyclerGoods2.setAdapter(adapter);


        // Resets paging before obtainData asks for the first article page.
        currentPage = 1;

        ibBack.setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View v) {
                ShopDetailDarenActivity.this.finish();
            }
        });

        view_back.setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View v) {
                ShopDetailDarenActivity.this.finish();
            }
        });

        //热门商品页
        findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the full product list with no extras, so this creator's id is not passed
                // along.
                Intent intent = new Intent(ShopDetailDarenActivity.this, MoreProductActivity.class);
                startActivity(intent);
            }
        });

        tv3.setOnClickListener(new View.OnClickListener() {//关注或取消关注该达人
            @Override
            public void onClick(View view) {
                // Both the endpoint called and the new label depend on isFollow; see
                // cancelOrAddFollow.
                cancelOrAddFollow();
            }
        });

    }

    /**
     * Static, so it is shared by every instance and readable from other classes. It is refreshed
     * on each focus change and reset to false in onDestroy.
     */
    public static boolean isHasBottomBar;//是否有底部栏

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Recomputed on every focus change, whether the window gains or loses focus.
        isHasBottomBar = isNavigationBarExist(this);
    }

    /**
     * 底部虚拟按键栏的展示和隐藏本质上是View的显示和隐藏。
     * <p>
     * 检测底部虚拟按键栏是否存在
     */

    public static boolean isNavigationBarExist(@NonNull Activity activity) {
        // Checks only the direct children of the decor view. It returns true at the first child
        // whose id resolves to the entry name "navigationBarBackground". If no child matches, or
        // the decor view has no children, it returns false.
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                // Ids equal to -1 (View.NO_ID) are skipped, since getResourceEntryName cannot
                // resolve them.
                if (vp.getChildAt(i).getId() != -1 && NAVIGATION.
                        equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected ViewGroup getEmptyView() {
        // Hands the content container to the base class as this screen's empty-state host.
        return llContainer;
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void obtainData() {
        // Must run before the four requests below, because each one builds its URL or parameters
        // from uid.
        uid = getIntent().getLongExtra("uid", 75);
        Log.v("elritro-log-app", "uid:" + uid);

        // The four requests run in parallel and their callbacks update separate views, so the
        // order in which they finish does not matter. Only cancelOrAddFollow depends on
        // checkFollow having set isFollow.
        getUserInfo();//达人信息
        checkFollow();//判断是否关注过该达人
        // The city is fixed here; getProductList would also map "Mountain View" to this same city
        // before sending.
        getProductList("上海市");
        getMyArticleList();//读取该达人笔记

    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // isSetTitle ensures the ImmersionBar title bar padding is applied to llTitle only once,
        // even if this method runs again.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, llTitle);
            isSetTitle = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccessEvent loginSuccessEvent) {
        // After a login this hides the login prompt and calls loadData. loadData has no body in
        // this class, so the lists keep what obtainData fetched.
        hideToLoginView();
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Clears the shared static flag so it does not outlive this screen.
        isHasBottomBar = false;
        super.onDestroy();
    }

    /**
     * Generic list type that Reservoir needs to rebuild RecommendProductEntity.ListBean items from
     * the cached entry.
     */
    Type productList = new JsonUtil.TypeToken<List<RecommendProductEntity.ListBean>>() {
    }.getType();

    /**
     * Fills the strip from the "mall_home_tab" cache entry if it exists. Any read or parse
     * exception is printed, and the strip stays as it was.
     */
    private void setTabCache() {
        try {
            if (Reservoir.contains("mall_home_tab")) {
                List<RecommendProductEntity.ListBean> data = Reservoir.get("mall_home_tab"
                        , productList);
                setTabData(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTabData(List<RecommendProductEntity.ListBean> result) {
        // setNewData replaces the adapter's whole list rather than appending to it.
        mMallRecommendProductAdapter.setNewData(result);
        mMallRecommendProductAdapter.notifyDataSetChanged();
    }

    private void getProductList(String cityName) {
        // Maps "Mountain View" to 上海市 before sending; any other name is passed through unchanged.
        if (cityName.equals("Mountain View")) {
            cityName = "上海市";
        }

        // The cache is shown before the request starts, so the strip already has content while the
        // network call runs.
        setTabCache();

        Map<String, Object> params = new HashMap<>();
        // Fixed query: page 1, at most 30 items, isRecommend "0" and isTodayRecommend "1", plus
        // the city.
        params.put("isRecommend", "0");//推荐
        params.put("isTodayRecommend", "1");
        params.put("page", "1");
        params.put("limit", "30");
        params.put("cityName", cityName);
        // Registered with addSubscriptions so the base class holds the subscription. Results are
        // observed on the main thread because they update the adapter.
        addSubscriptions(RetrofitUtils.get().create(MallApi.class)
                .getProductList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<RecommendProductEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        //使用缓存
                        setTabCache();

                        // On error the cache is applied again and a generic error toast is shown,
                        // so a failed request still leaves the last cached list visible.
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onNext(BaseResult<RecommendProductEntity> result) {
                        // A response counts as usable only when errno is 0 and the list is
                        // non-null and non-empty. An empty list from the server therefore takes
                        // the else branch.
                        if (result.errno == 0 && result.data != null && result.data.list !=
                                null && result.data.list.size() > 0) {
                            setTabData(result.data.list);

                            try {
                                // Saves the new list as the next cache entry. A write failure is
                                // printed and does not change what is shown.
                                Reservoir.put("mall_home_tab", result.data.list);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        } else {
                            // Deletes the cache entry so later setTabCache calls find nothing.
                            // Items already set from the cache stay in the adapter, because only
                            // the empty view is set here.
                            mMallRecommendProductAdapter.setEmptyView(notDataView);

                            try {
                                Reservoir.delete("mall_home_tab");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }));
    }


    private void getUserInfo() {
        // Appends uid to the user info URL and sends the stored auth token in the "x-auth-token"
        // header.
        WonderfulOkhttpUtils.get().url(UrlFactory.getUserInfo() + uid)
                .addHeader("x-auth-token", SharedPreferenceInstance.getInstance().getTOKEN())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Log.i("elritro-log-app出错:", String.valueOf(e.getMessage()));
                ToastUtils.showShort(R.string.unknown_error);
            }

            @Override
            public void onResponse(String response) {
                Log.i("elritro-log-app", "达人信息" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only code 200 counts as success. Any other code shows a generic error toast
                    // and leaves the header unchanged.
                    if (jsonObject.optInt("code") == 200) {//200
                        JSONObject jsonObject2 = jsonObject.optJSONObject("member");
                        // A 200 response without a "member" object returns silently.
                        if (jsonObject2 == null) return;
                        String nickName = jsonObject2.optString("nickName");
                        String headImg = jsonObject2.optString("headImg");
                        String location = jsonObject2.optString("location");
                        String fansCount = jsonObject2.optString("fansCount");//粉丝数
                        String followCount = jsonObject2.optString("followCount");//关注数

                        // The blurred background is set only when the avatar URL is non-empty, so
                        // a creator without an avatar keeps the layout's default background.
                        if (!TextUtils.isEmpty(headImg)) {
                            RequestOptions options = new RequestOptions();
                            options.diskCacheStrategy(DiskCacheStrategy.ALL);
                            Glide.with(ShopDetailDarenActivity.this).load(headImg)
                                    .apply(options)
                                    .into(iv1);

                            Bitmap sharp1 = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.icon_wall4);//背景图片
                            // Blurs a bundled image, not the avatar; the 0 is passed through as
                            // given.
                            Bitmap blurBitmap1 = WonderfulBitmapUtils.blurBitmap(sharp1, 0, ShopDetailDarenActivity.this);//模糊处理
                            iv2.setImageBitmap(blurBitmap1);

                        }
                        // Each text is set only when non-empty, so a missing value keeps whatever
                        // the layout already shows.
                        if (!TextUtils.isEmpty(nickName)) {
                            tv1.setText(nickName);
                        }
                        if (!TextUtils.isEmpty(location)) {
                            tv6.setText(location);
                        }
                        if (!TextUtils.isEmpty(fansCount)) {
                            tv4.setText(fansCount);
                        }
                        if (!TextUtils.isEmpty(followCount)) {
                            tv5.setText(followCount);
                        }
                    } else {
                        WonderfulToastUtils.showToast(WonderfulToastUtils.getString(R.string.unknown_error));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void checkFollow() {
        // Sends uid as a parameter along with the auth token. The answer sets isFollow and the
        // button label.
        WonderfulOkhttpUtils.get().url(UrlFactory.checkFollow())
                .addParams("uid", uid + "")
                .addHeader("x-auth-token", SharedPreferenceInstance.getInstance().getTOKEN())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Log.i("elritro-log-app出错:", String.valueOf(e.getMessage()));
                ToastUtils.showShort(R.string.unknown_error);
            }

            @Override
            public void onResponse(String response) {
                Log.i("elritro-log-app", "是否关注该达人信息" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {//200
                        // optInt yields 0 when "isFollow" is missing, so such a response reads as
                        // not followed.
                        isFollow = jsonObject.optInt("isFollow");//是否关注过，1:关注 0:没有关注
                        if (isFollow == 1) {
                            tv3.setText("已关注");
                        } else {
                            tv3.setText("关注");
                        }
                    } else {
                        WonderfulToastUtils.showToast(WonderfulToastUtils.getString(R.string.unknown_error));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void cancelOrAddFollow() {
        String url;
        // Picks the cancel endpoint when followed and the add endpoint otherwise. Both are POSTs
        // carrying uid and the token.
        if (isFollow == 1) {
            url = UrlFactory.cancelFollow();//取消关注
        } else {
            url = UrlFactory.addFollow();//关注
        }

        WonderfulOkhttpUtils.post().url(url)
                .addParams("uid", uid + "")
                .addHeader("x-auth-token", SharedPreferenceInstance.getInstance().getTOKEN())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Log.i("elritro-log-app出错:", String.valueOf(e.getMessage()));
                ToastUtils.showShort(R.string.unknown_error);
            }

            @Override
            public void onResponse(String response) {
                Log.i("elritro-log-app", "操作关注或取消关注该达人信息" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {//200
                        // On success the state is flipped locally instead of being re-read; for
                        // example 1 becomes 0 and the label shows 关注. The server's "msg" is then
                        // shown as a toast.
                        isFollow = (isFollow == 1) ? 0 : 1;//是否关注过，1:关注 0:没有关注
                        if (isFollow == 1) {
                            tv3.setText("已关注");
                        } else {
                            tv3.setText("关注");
                        }
                        WonderfulToastUtils.showToast(jsonObject.optString("msg"));
                    } else {
                        // On a non-200 code, isFollow and the label stay unchanged.
                        WonderfulToastUtils.showToast(WonderfulToastUtils.getString(R.string.unknown_error));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getMyArticleList() {//读取该达人笔记
        // Requests the creator's articles for currentPage, sending uid and the token.
        WonderfulOkhttpUtils.get().url(UrlFactory.getMyArticleList())
                .addParams("uid", uid + "")
                .addParams("page", currentPage + "")
                .addHeader("x-auth-token", SharedPreferenceInstance.getInstance().getTOKEN())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Log.i("elritro-log-app出错:", String.valueOf(e.getMessage()));
                ToastUtils.showShort(R.string.unknown_error);
            }

            @Override
            public void onResponse(String response) {
                Log.i("elritro-log-app", "我的笔记" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {//200
                        Gson gson = this.gson;
                        // Turns the parsed object back into a string and maps it with Gson onto
                        // MyArticleBean.
                        MyArticleBean infoResult = gson.fromJson(!(jsonObject instanceof JSONObject) ? jsonObject.toString() : NBSJSONObjectInstrumentation.toString((JSONObject) jsonObject), MyArticleBean.class);
                        // Page 1 clears the list first, so a reload replaces the cards instead of
                        // duplicating them.
                        if (currentPage == 1) {
                            articleEntities.clear();
                        }
                        if (infoResult.articles.list != null && infoResult.articles.list.size() > 0) {
                            for (MyArticleBean.ArticlesBean.ListBean listBean : infoResult.articles.list) {
                                // Gives each card a random image height from 400 to 599, since
                                // nextInt(200) yields 0 to 199 and 400 is added; this produces the
                                // staggered grid. The height is stored on the item, so rebinding
                                // the card keeps the same height.
                                listBean.setHeight(new Random().nextInt(200) + 400);
                            }
                            articleEntities.addAll(infoResult.articles.list);
                            // Passes the same list back to the adapter, then notifies it so every
                            // card rebinds.
                            adapter.setNewData(articleEntities);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Binds one article card: a sized cover image, the author avatar, title, author name, view
     * count and a video marker.
     */
    class MyAdapter extends BaseQuickAdapter<MyArticleBean.ArticlesBean.ListBean, BaseViewHolder> {

        public MyAdapter(int layoutResId, @Nullable List<MyArticleBean.ArticlesBean.ListBean> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, final MyArticleBean.ArticlesBean.ListBean articleEntity) {
            ImageView iv_Pic = helper.getView(R.id.iv_Pic);
            ViewGroup.LayoutParams layoutParams = iv_Pic.getLayoutParams();
            // The cover height is the random value assigned in getMyArticleList.
            layoutParams.height = articleEntity.getHeight();
            iv_Pic.setLayoutParams(layoutParams);

            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.DATA);//只缓存原始数据
            options.transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(16)));//居中裁剪并圆角

            // The cover is center-cropped, then rounded by GlideRoundTransform with a 5dp radius
            // converted to pixels.
            Glide.with(mContext)
                    .load(articleEntity.getImgUrl())
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, UIUtil.dip2px(mContext, 5)))
                    .into(iv_Pic);

            RequestOptions options2 = new RequestOptions();
            options2.fallback(R.mipmap.head);//头像默认图：加载链接为空时显示；并且如果已设置占位图，则设置的fallback不会生效
            options2.diskCacheStrategy(DiskCacheStrategy.ALL);
            CircleImageView ivHead = helper.getView(R.id.iv_head);
            Glide.with(mContext)
                    .load(articleEntity.getHeadImg())
                    .apply(options2)
                    .into(ivHead);

            helper.setText(R.id.tv_title, articleEntity.getTitle());
            helper.setText(R.id.name, articleEntity.getNickName());
            // Appending "" sets the count as text rather than passing an int that would be treated
            // as a string resource id.
            helper.setText(R.id.tv_count, articleEntity.getViews() + "");

            FrameLayout flLayout = helper.getView(R.id.fl_layout);

            // Type 1 (image) hides the frame and type 2 (video) shows it. Any other type keeps the
            // visibility the recycled holder already had.
            if (articleEntity.getType() == 1) {//1：图片，2：视频
                flLayout.setVisibility(View.GONE);
            } else if (articleEntity.getType() == 2) {
                flLayout.setVisibility(View.VISIBLE);
            }

        }
    }

}
