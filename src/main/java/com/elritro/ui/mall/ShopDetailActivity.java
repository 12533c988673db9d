/*
 * Shows one shop's page: a header with the shop's name, logo and reward text, a follow button, and
 * a two-column paged grid of the shop's goods that can be ordered by newest or by sales and
 * filtered by goods type. The shop id arrives as the "shopid" extra set by start(), and loadData
 * fires up to four independent requests: filter menu, first product page, shop info and, when
 * logged in, follow status. Paging state lives in page, sort and goodsType; each sort or filter
 * change resets page to 1 and reloads, while load-more raises it. The follow button reads isFollow
 * from the status check, and each completed change re-runs that check.
 */
package com.elritro.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.adapter.MallChannelAdapter;
import com.elritro.app.MyApplication;
import com.elritro.app.UrlFactory;
import com.elritro.base.BaseActivity;
import com.elritro.entity.AddFollowEntity;
import com.elritro.entity.MallChannelEntity;
import com.elritro.entity.RecommendProductEntity;
import com.elritro.manager.LoginManager;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.ui.blind_box.OpenBlindBoxDetailActivity;
import com.elritro.ui.dialog.FollowShopDialog;
import com.elritro.ui.home.GlideRoundTransform;
import com.elritro.ui.mall.entity.ListByMainIdEntity;
import com.elritro.ui.mall.popup_window.ScreenPopupWindow;
import com.elritro.utils.SharedPreferenceInstance;
import com.elritro.utils.StringUtils;
import com.elritro.utils.WonderfulToastUtils;
import com.elritro.utils.okhttp.StringCallback;
import com.elritro.utils.okhttp.WonderfulOkhttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 店铺详情页
 */
public class ShopDetailActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.iv_head2)
    ImageView iv_head2;
    @BindView(R.id.tv_shopName)
    TextView tv_shopName;
    @BindView(R.id.tv_follow)
    TextView tv_follow;
    /**
     * Holds the items built from the latest product response; each successful response replaces it
     * with a new list before passing it to the adapter.
     */
    private ArrayList<MallChannelEntity> mList;
    private MallChannelAdapter mallChannelAdapter;
    /**
     * 1-based page number of the product list: reset to 1 on a sort or filter change, raised by
     * onLoadMoreRequested and lowered again when a later page fails.
     */
    private int page = 1;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    /**
     * Read from the intent in loadData, then sent as shopId in every request and appended to the
     * shop-info URL and the share text.
     */
    String shopid;
    /**
     * 1 means followed; any other value, including the default 0 before a status check answers,
     * makes the button call addFollow.
     */
    int isFollow;
    @BindView(R.id.tv_new)
    TextView tv_new;
    @BindView(R.id.tv_sales_num)
    TextView tv_sales_num;
    @BindView(R.id.view_new)
    View view_new;
    @BindView(R.id.view_sales_num)
    View view_sales_num;
    /**
     * Null or empty leaves sort out of the request; "sales_num" orders by sales.
     */
    private String sort;
    /**
     * -1 means no goods-type filter, so the parameter is left out of the request.
     */
    private int goodsType = -1;
    @BindView(R.id.layout04)
    LinearLayout layout04;
    @BindView(R.id.layout03)
    RelativeLayout layout03;
    @BindView(R.id.ll_screen)
    LinearLayout ll_screen;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    /**
     * Built on the first tap of the filter bar and reused afterwards, together with its listener.
     */
    private ScreenPopupWindow screenPopupWindow;
    /**
     * Stays null until the filter menu request returns a non-empty list; until then tapping the
     * filter bar does nothing.
     */
    private List<ListByMainIdEntity> listByMainIdEntities;
    @BindView(R.id.ll_activityRewardTypeText)
    LinearLayout ll_activityRewardTypeText;
    @BindView(R.id.tv_activityRewardTypeText)
    TextView tv_activityRewardTypeText;

    /**
     * The extra key here must match the one loadData reads, or the screen closes at once.
     */
    public static void start(Context context, String shopId) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra("shopid", shopId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The product callbacks call into mallChannelAdapter, so the adapter has to exist before
        // any product response arrives.
        initAdapter();
    }

    @Override
    protected void loadData() {
        shopid = getIntent().getStringExtra("shopid");
        Log.v("elritro-log-app", "商铺ID2:" + shopid);
        // A missing or empty id closes the screen before any request goes out.
        if (TextUtils.isEmpty(shopid)) {
            WonderfulToastUtils.showToast("没有商铺ID");
            finish();
            return;
        }
        getListByMainId();
        getProductList();
        getShopInfo();
        // The follow check sends the login token, so it only runs for logged-in users; others keep
        // isFollow at 0.
        if (MyApplication.getApp().isLogin()) {
            checkFollowDianpu();
        }
    }

    //筛选菜单
    private void getListByMainId() {
        // Fetches the filter menu options with a fixed mainId. The list is kept only when errno is
        // 0 and it is non-empty; errors and empty results leave the previous value.
        Map<String, Object> map = new HashMap<>();
        map.put("mainId", "27");
        addSubscriptions(RetrofitUtils.get().create(MallApi.class).listByMainId(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<List<ListByMainIdEntity>>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onNext(BaseResult<List<ListByMainIdEntity>> result) {
                        if (result.errno == 0) {
                            if (result.data != null) {
                                if (result.data.size() > 0) {
                                    listByMainIdEntities = result.data;
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_shop_detail;
    }


    @Override
    protected void obtainData() {


    }

    @Override
    protected void fillWidget() {


    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // isSetTitle makes setTitleBar run once, even if this method is called again.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, rlTitle);
            isSetTitle = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    /**
     * 检查店铺是否关注
     */
    private void checkFollowDianpu() {
        // GET with the shopId query and the token header; the raw JSON answer is parsed by hand
        // below.
        WonderfulOkhttpUtils.get().url(UrlFactory.checkFollowDianpu()).addParams("shopId", "" + shopid).addHeader("x-auth-token", SharedPreferenceInstance.getInstance().getTOKEN()).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Log.i("elritro-log-app" + "出错:", String.valueOf(e.getMessage()));
                ToastUtils.showShort(R.string.unknown_error);
            }

            @Override
            public void onResponse(String response) {
                // A screen left before the answer has no views to fill.
                if (isDestroyed()) return;
                Log.i("elritro-log-app", "是否关注店铺" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only errno 0 updates the button; any other errno shows a generic error
                    // toast, and a missing data object leaves everything as it was.
                    if (jsonObject.optInt("errno") == 0) {
                        JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                        if (jsonObject1 == null)
                            return;
                        // 1 shows the followed label with one drawable; any other value shows the
                        // follow label with the other drawable.
                        isFollow = jsonObject1.optInt("isFollow");
                        if (isFollow == 1) {
                            tv_follow.setText("已关注");
                            tv_follow.setBackgroundResource(R.drawable.shape_gradient_a6a5bb_9794a9_15dp);
                        } else {
                            tv_follow.setText("关注");
                            tv_follow.setBackgroundResource(R.drawable.shape_gradient_8479c5_564db3_15dp);
                        }
                    } else {
                        WonderfulToastUtils.showToast(WonderfulToastUtils.getString(R.string.unknown_error));
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON is only printed; the button keeps its previous
                    // state.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Chosen only from the cached isFollow, so it reflects the last completed status check; a tap
     * before that check answers is treated as not followed.
     */
    private void cancelOrAddFollow() {
        if (isFollow == 1) {
            cancelFollow();
        } else {
            addFollow();
        }
    }

    /**
     * Sends the shop id to the follow API on the main thread; network errors only hide the loading
     * popup, with no message.
     */
    private void addFollow() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopid);
        addSubscriptions(RetrofitUtils.get().create(MallApi.class).addFollow(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<AddFollowEntity>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onNext(BaseResult<AddFollowEntity> result) {
                        if (result.errno == 0) {
                            // The button is restyled by this re-check, not from the follow
                            // response itself.
                            checkFollowDianpu();
                            if (result.data != null) {
                                AddFollowEntity addFollow = result.data;
                                // A first follow that carries an activity item opens
                                // FollowShopDialog with the whole response; any other success
                                // shows a plain toast. With null data only the re-check happens.
                                if (addFollow.isIsFirstFollow() && addFollow.getActivityItemVo() != null) {
                                    FollowShopDialog mFollowShopDialog = new FollowShopDialog(ShopDetailActivity.this, R.style.red_dialogstyle, addFollow);
                                    mFollowShopDialog.showDialog(null, null, null, null, null);
                                } else {
                                    WonderfulToastUtils.showToast("关注成功");
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Unfollows the shop; onNext shows the success toast and re-checks whatever errno the response
     * carries, and that re-check is what flips the button.
     */
    private void cancelFollow() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopid);
        addSubscriptions(RetrofitUtils.get().create(MallApi.class).cancelFollow(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        WonderfulToastUtils.showToast("取消关注成功");
                        checkFollowDianpu();
                    }
                }));
    }

    //店铺商品列表
    private void getProductList() {
        // Builds the query from the current page, sort and goodsType with a fixed page size of 10,
        // then replaces the grid for page 1 or appends for later pages.
        displayLoadingPopup();
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("shopId", shopid);
        // City name saved in shared preferences under sp_location_city_name, falling back to the
        // given default when none is stored.
        map.put("cityName", SPUtils.getInstance().getString("sp_location_city_name", "上海市"));
        // The "newest" tab sets sort to "", which leaves the key out; the sales tab sets
        // "sales_num", which is sent.
        if (!StringUtils.isEmpty(sort)) {
            map.put("sort", sort);//默认-最新，sales_num：按销量
        }
        if (goodsType != -1) {
            map.put("goodsType", goodsType);
        }
        addSubscriptions(RetrofitUtils.get().create(MallApi.class).getProductList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<RecommendProductEntity>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                        // Only later pages roll back: if page 3 fails, page returns to 2, so the
                        // next load-more asks for 3 again. A failed page 1 just shows the toast
                        // and keeps the grid's current items.
                        if (page > 1) {
                            page--;
                            mallChannelAdapter.loadMoreFail();
                        }
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onNext(BaseResult<RecommendProductEntity> result) {
                        if (result.errno == 0) {
                            mList = new ArrayList<>();
                            // Page 1 replaces all data; an empty result sets an empty list, so the
                            // adapter's empty view shows.
                            if (page == 1) {
                                if (result.data.list != null && result.data.list.size() > 0) {
                                    for (RecommendProductEntity.ListBean very : result.data.list) {
                                        mList.add(new MallChannelEntity(0, very));
                                    }
                                }
                                mallChannelAdapter.setNewData(mList);
                                // Turns load-more off when the first page does not fill the
                                // visible grid, so a short shop never asks for page 2.
                                mallChannelAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                // A later page with items appends them and ends the loading state;
                                // an empty page calls loadMoreEnd, so no further pages are
                                // requested.
                                if (result.data.list != null && result.data.list.size() > 0) {
                                    for (RecommendProductEntity.ListBean very : result.data.list) {
                                        mList.add(new MallChannelEntity(0, very));
                                    }
                                    mallChannelAdapter.addData(mList);
                                    mallChannelAdapter.loadMoreComplete();
                                } else {
                                    mallChannelAdapter.loadMoreEnd();
                                }
                            }
                        } else if (page > 1) {
                            page--;
                            mallChannelAdapter.loadMoreFail();
                        }
                    }
                }));
    }

    /**
     * 获取店铺信息
     */
    private void getShopInfo() {
        displayLoadingPopup();
        // GET on the shop-info URL with shopid appended and the token header; it fills the name,
        // logo and reward-text views.
        WonderfulOkhttpUtils.get().url(UrlFactory.getShopinfo() + shopid).addHeader("x-auth-token", SharedPreferenceInstance.getInstance().getTOKEN()).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                hideLoadingPopup();
                Log.i("elritro-log-app" + "出错:", String.valueOf(e.getMessage()));
                ToastUtils.showShort(R.string.unknown_error);
            }

            @Override
            public void onResponse(String response) {
                // The loading popup is hidden before the destroyed check, so it is dismissed even
                // when the screen has gone.
                hideLoadingPopup();
                if (isDestroyed()) return;
                Log.i("elritro-log-app", "商家信息" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("errno") == 0) {
                        JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                        if (jsonObject1 == null)
                            return;
                        String shopName = jsonObject1.optString("shopName");
                        // The logo URL is read from the key "lconUrl"; an absent key gives an
                        // empty string, so no image is loaded.
                        String logoUrl = jsonObject1.optString("lconUrl");
                        jsonObject1.optString("shopNo");
                        String activityRewardTypeText = jsonObject1.optString("activityRewardTypeText");
                        // The reward row is hidden when the text is empty and shown with the text
                        // otherwise.
                        if (StringUtils.isEmpty(activityRewardTypeText)) {
                            ll_activityRewardTypeText.setVisibility(View.GONE);
                        } else {
                            tv_activityRewardTypeText.setText(activityRewardTypeText);
                            ll_activityRewardTypeText.setVisibility(View.VISIBLE);
                        }
                        jsonObject1.optBoolean("collect");
                        if (!TextUtils.isEmpty(logoUrl)) {
                            if (ShopDetailActivity.this != null) {
                                // Glide first applies FitCenter and then GlideRoundTransform with
                                // 7; the default icon serves as both placeholder and error image.
                                Glide.with(ShopDetailActivity.this)
                                        .load(logoUrl)
                                        .placeholder(R.mipmap.img_default_icon)
                                        .error(R.mipmap.img_default_icon)
                                        .transform(new FitCenter(), new GlideRoundTransform(ShopDetailActivity.this, 7))
                                        .into(iv_head2);
                            }
                        }
                        // The name is only replaced when non-empty, so the layout's own text stays
                        // otherwise.
                        if (!TextUtils.isEmpty(shopName)) {
                            tv_shopName.setText(shopName);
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

    @OnClick({R.id.tv_follow, R.id.ll_new, R.id.ll_sales_num, R.id.ll_screen, R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_screen: {
                // The filter popup only opens once the menu list has arrived and holds at least
                // one entry.
                if (listByMainIdEntities != null) {
                    if (listByMainIdEntities.size() > 0) {
                        if (screenPopupWindow == null) {
                            screenPopupWindow = new ScreenPopupWindow(this, listByMainIdEntities);
                            screenPopupWindow.setOnItemClickListener(new ScreenPopupWindow.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // position indexes listByMainIdEntities directly, which
                                    // assumes the popup shows the rows in the same order as that
                                    // list.
                                    ListByMainIdEntity objects = listByMainIdEntities.get(position);
                                    // An entry named "全部" or with an empty value clears the
                                    // filter; any other value is parsed, so "4" sets goodsType to
                                    // 4, and a non-numeric value makes Integer.parseInt throw
                                    // NumberFormatException.
                                    if ("全部".equals(objects.getName())) {
                                        goodsType = -1;
                                    } else {
                                        if (StringUtils.isEmpty(objects.getValue())) {
                                            goodsType = -1;
                                        } else {
                                            goodsType = Integer.parseInt(objects.getValue());
                                        }
                                    }
                                    // A new filter restarts at page 1 so the grid is replaced, not
                                    // appended to.
                                    page = 1;
                                    getProductList();
                                }
                            });
                        }
                        // Shown anchored to the filter bar each time; the popup object is reused
                        // between taps.
                        screenPopupWindow.setAlignBackground(true);
                        screenPopupWindow.showPopupWindow(ll_screen);
                    }
                }
                break;
            }
            case R.id.ll_new:
                // Highlights the newest tab and dims the sales tab, then reloads page 1 with an
                // empty sort so the server's default order applies.
                tv_new.setTextColor(ContextCompat.getColor(this, R.color.color_6E83FF));
                tv_new.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_sales_num.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
                tv_sales_num.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                view_new.setVisibility(View.VISIBLE);
                view_sales_num.setVisibility(View.INVISIBLE);
                page = 1;
                sort = "";
                getProductList();
                break;
            case R.id.ll_sales_num:
                // Mirror of the newest tab: highlights sales, dims newest and reloads page 1
                // sorted by "sales_num".
                tv_sales_num.setTextColor(ContextCompat.getColor(this, R.color.color_6E83FF));
                tv_sales_num.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_new.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
                tv_new.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                view_sales_num.setVisibility(View.VISIBLE);
                view_new.setVisibility(View.INVISIBLE);
                page = 1;
                sort = "sales_num";
                getProductList();
                break;
            case R.id.tv_follow:
                // Guests are sent to login instead of toggling; a logged-in user toggles based on
                // the cached isFollow.
                if (MyApplication.getApp().isLogin()) {
                    cancelOrAddFollow();
                } else {
                    LoginManager.startLogin(this);
                }
                break;
            case R.id.ll_share://分享
                // Share text ends with shopid; the system chooser lets the user pick the target
                // app, and a failure to start it is only printed.
                String strShareMsg = "复制打开示例应用，查看优选好店铺。https://share.example/#/sharestore/" + shopid;
                try {
                    Intent textIntent = new Intent();
                    textIntent.setAction(Intent.ACTION_SEND);
                    textIntent.putExtra(Intent.EXTRA_TEXT, strShareMsg);
                    textIntent.setType("text/plain");
                    startActivity(Intent.createChooser(textIntent, "分享"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only view type 0 is handled, the only type getProductList creates; other types do
        // nothing.
        switch (adapter.getItemViewType(position)) {
            case 0:
                MallChannelEntity mallChannelEntity = (MallChannelEntity) adapter.getItem(position);
                RecommendProductEntity.ListBean listBean = (RecommendProductEntity.ListBean) mallChannelEntity.getObject();
                Intent intent;
                // goodsType "4" opens the blind-box detail with the item id under blindBox_id;
                // every other type opens the product detail under product_id.
                if ("4".equals(listBean.getGoodsType())) {//盲盒
                    intent = new Intent(this, OpenBlindBoxDetailActivity.class);
                    intent.putExtra("blindBox_id", listBean.id);
                } else {
                    intent = new Intent(this, ProductDetailActivity.class);
                    intent.putExtra("product_id", listBean.id);
                }
                startActivity(intent);


            default:
                break;
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // page is advanced before the request and is rolled back on error, so a failed
        // load-more asks for the same page on the next attempt.
        page++;
        getProductList();

    }

    /**
     * Sets up a two-column vertical staggered grid whose adapter starts on an empty mList and
     * sends load-more and item clicks to this activity.
     */
    private void initAdapter() {
        mList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.right = ConvertUtils.dp2px(7);
                outRect.bottom = ConvertUtils.dp2px(7);
            }
        });
        mallChannelAdapter = new MallChannelAdapter(this, mList);
        mallChannelAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mallChannelAdapter.setOnItemClickListener(this);
        // Shown by the adapter whenever it holds no items, such as when a shop's first page comes
        // back empty.
        View inflate = LayoutInflater.from(this).inflate(R.layout.empty_no_message, null);
        mallChannelAdapter.setEmptyView(inflate);
        mRecyclerView.setAdapter(mallChannelAdapter);
    }
}
