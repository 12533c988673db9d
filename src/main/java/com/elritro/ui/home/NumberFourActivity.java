/*
 * Shows one of four paged lists, chosen by the "coupon_page_source" intent extra: followed shops,
 * followed users, the user's fans, or likes received. initViews reads that extra, which is also
 * the screen title, and picks the matching adapter over its own backing list. loadData and the
 * load-more listener then dispatch on the same title to one of four fetch methods. Each fetch
 * requests page mCurrentPage, appends the rows and advances the page; an empty page sets
 * mTotalCounter so that paging stops. Follow buttons in the shop, user and fan rows post a follow
 * or unfollow request and flip the row's local flag only when the server reports success.
 */
package com.elritro.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.app.MyApplication;
import com.elritro.app.UrlFactory;
import com.elritro.base.BaseActivity;
import com.elritro.customview.RoundImageView;
import com.elritro.entity.MDianpuBean;
import com.elritro.entity.MFansBean;
import com.elritro.entity.MYonghuBean;
import com.elritro.entity.MZanBean;
import com.elritro.entity.RecommendProductEntity;
import com.elritro.manager.LoginManager;
import com.elritro.ui.mall.ShopDetailActivity;
import com.elritro.utils.SharedPreferenceInstance;
import com.elritro.utils.WonderfulToastUtils;
import com.elritro.utils.okhttp.StringCallback;
import com.elritro.utils.okhttp.WonderfulOkhttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class NumberFourActivity extends BaseActivity {
    /**
     * 1-based page number sent as "page". It grows only after a non-empty page arrives, so a
     * failed or empty request asks for the same page again next time.
     */
    private int mCurrentPage = 1;
    /**
     * Item count in the adapter after the last successful append. The load-more listener compares
     * it with mTotalCounter to decide whether paging is over.
     */
    private int mCurrentCounter = 0;

    /**
     * Title bar that initImmersionBar pads for the status bar.
     */
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Holds the extra's text, which is both the visible title and the key that chooses the adapter
     * and fetch method. It must equal one of the four case strings used below.
     */
    String title;

    @BindView(R.id.tv_tilte)
    TextView tv_tilte;
    /**
     * One of four adapters with different item types, kept raw so each fetch callback can call
     * addData with its own bean list.
     */
    private BaseQuickAdapter myAdapter;
    /**
     * Empty view swapped in when a fetch returns no rows or a non-zero errno. The adapter shows an
     * empty view only while it holds no items.
     */
    private View notDataView;

    @Override
    protected void fillWidget() {
    }

    @Override
    protected void obtainData() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated against the RecyclerView's parent so layout params resolve, with attachToRoot
        // false so it is not added to that parent here.
        notDataView = inflater.inflate(R.layout.empty_rv_ad2, (ViewGroup) mRecyclerView.getParent(), false);


        // The same string keys the switches here, in the load-more listener and in loadData, so
        // all three must list identical cases.
        title = getIntent().getStringExtra("coupon_page_source");
        tv_tilte.setText(title);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);

        // Each case builds the adapter over the matching field list.
        switch (title) {
            case "关注店铺": {

                myAdapter = new DianpuAdapter(this, R.layout.item_m_dianpu, dianpuList);
                // Only the shop list opens a detail screen on row tap; the other lists react only
                // to their follow button.
                myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A logged-out user gets a "please log in first" toast and the login
                        // screen instead of the shop page.
                        if (!MyApplication.getApp().isLogin()) {
                            WonderfulToastUtils.showToast("请先登录");
                            LoginManager.startLogin(NumberFourActivity.this);
                        } else {
                            MDianpuBean.ListBean item = (MDianpuBean.ListBean) adapter.getData().get(position);
                            Log.v("elritro-log-app", "商铺ID1:" + item.getShopId());
                            Intent intent = new Intent(NumberFourActivity.this, ShopDetailActivity.class);
                            // The shop id is concatenated into a String because ShopDetailActivity
                            // is given "shopid" as a string extra.
                            intent.putExtra("shopid", "" + item.getShopId());
                            startActivity(intent);
                        }
                    }
                });
            }
            break;
            case "关注用户": {
                myAdapter = new YonghuAdapter(this, R.layout.item_m_yonghu, yonghuList);
            }
            break;
            case "我的粉丝": {
                myAdapter = new FansAdapter(this, R.layout.item_m_fans, fansList);



            }
            break;
            case "你的赞": {
                myAdapter = new ZanAdapter(this, R.layout.item_m_zan, zanList);

            }
            break;
        }
        //设置初始化界面
        View view = LayoutInflater.from(this).inflate(R.layout.empty_no_order, null);
        myAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(myAdapter);
        // The listener is bound to mRecyclerView, and it fires as the user scrolls to the list's
        // end.
        myAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Fewer than mLimitSize (10) items means the first page was already short, so no
                // further page is requested and loadMoreEnd(true) is passed the gone flag.
                // Example: 7 shops loaded, so paging ends at once.
                if (myAdapter.getData().size() < mLimitSize) {
                    myAdapter.loadMoreEnd(true);
                } else if (mCurrentCounter >= mTotalCounter) {
                    myAdapter.loadMoreEnd();
                } else {
                    // Otherwise the same fetch used by loadData requests the page held in
                    // mCurrentPage.
                    switch (title) {
                        case "关注店铺": {
                            selectFollowList();
                        }
                        break;
                        case "关注用户": {
                            selectFollowList2();
                        }
                        break;
                        case "我的粉丝": {
                            selectFans();
                        }
                        break;
                        case "你的赞": {
                            selectLikeList();
                        }
                        break;
                    }
                }


            }


        }, mRecyclerView);

    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // isSetTitle stops setTitleBar from padding llTitle a second time if this method runs
        // again.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, llTitle);
            isSetTitle = true;
        }
    }

    /**
     * Known total item count, or Integer.MAX_VALUE while unknown. The fetch callbacks set it to
     * mCurrentCounter when a page comes back empty.
     */
    private int mTotalCounter = Integer.MAX_VALUE;
    /**
     * Page size sent as "limit" by the shop and followed-user requests. It is also the threshold
     * the load-more listener uses to detect a short first page.
     */
    private final int mLimitSize = 10;

    @Override
    protected void loadData() {
        // First fetch for the screen; it uses the same title-to-method mapping as the load-more
        // listener.
        switch (title) {
            case "关注店铺": {
                selectFollowList();
            }
            break;
            case "关注用户": {
                selectFollowList2();
            }
            break;
            case "我的粉丝": {
                selectFans();
            }
            break;
            case "你的赞": {
                selectLikeList();
            }
            break;
        }


    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_num_four;
    }

    @OnClick(R.id.ibBack)
    public void onViewClicked(View view) {
        // The back button closes the screen.
        switch (view.getId()) {
            case R.id.ibBack: {
                this.finish();
            }
        }
    }

    private List<RecommendProductEntity.ListBean> goods = new ArrayList<>();
    /**
     * Backing lists handed to the adapters. The follow methods index them by adapter position, so
     * they rely on each adapter holding this same list and appending to it.
     */
    private List<MDianpuBean.ListBean> dianpuList = new ArrayList<>();
    private List<MYonghuBean.FollowsBean.ListBean> yonghuList = new ArrayList<>();
    private List<MFansBean.FansListBean.ListBean> fansList = new ArrayList<>();
    private List<MZanBean.LikeListBean.ListBean> zanList = new ArrayList<>();


    /***
     * 用户关注店铺列表
     */
    private void selectFollowList() {
        // GET for the followed shops, sending userId, page, limit and the auth token from
        // SharedPreferenceInstance.
        WonderfulOkhttpUtils.get()
                .url(UrlFactory.selectFollowList())
                .addParams("userId", "" + SharedPreferenceInstance.getInstance().getID())
                .addParams("page", String.valueOf(mCurrentPage))
                .addParams("limit", String.valueOf(mLimitSize))
                .addHeader("x-auth-token", SharedPreferenceInstance.getInstance().getTOKEN())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.i("elritro-log-app出错:", String.valueOf(e.getMessage()));
                        ToastUtils.showShort(R.string.unknown_error);
                        // Marks the load-more footer as failed so the user can retry. mCurrentPage
                        // is unchanged, so the retry asks for the same page.
                        myAdapter.loadMoreFail();
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.i("elritro-log-app", "获取用户关注店铺列表" + response);
                        try {
                            JSONObject json = new JSONObject(response);
                            // errno 0 is success. A missing errno also reads as 0 because optInt
                            // defaults to 0.
                            int ret = json.optInt("errno");
                            if (ret == 0) {
                                Gson gson = new Gson();

                                // Unlike the other three fetches, the shop list is parsed from the
                                // "data" object rather than from the whole response.
                                MDianpuBean bean = gson.fromJson(json.getJSONObject("data").toString(), MDianpuBean.class);
                                // Only a non-empty page advances mCurrentPage. An empty page
                                // ends paging and swaps in notDataView, which shows only when the
                                // adapter holds no items.
                                if (bean.getList() != null && bean.getList().size() > 0) {
                                    mCurrentPage++;
                                    myAdapter.addData(bean.getList());
                                    // The counter is taken from the adapter after the append, so
                                    // it counts every page loaded so far.
                                    mCurrentCounter = myAdapter.getData().size();
                                    myAdapter.loadMoreComplete();
                                } else {
                                    // Freezing the total at the current count makes later
                                    // load-more calls take the loadMoreEnd branch.
                                    mTotalCounter = mCurrentCounter;
                                    myAdapter.loadMoreEnd();
                                    myAdapter.setEmptyView(notDataView);
                                }
                            } else {
                                // A server error shows the no-data view and a generic error toast
                                // but leaves the load-more state as it is.
                                myAdapter.setEmptyView(notDataView);
                                WonderfulToastUtils.showToast(WonderfulToastUtils.getString(R.string.unknown_error));
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON is only printed; neither
                            // loadMoreComplete nor loadMoreFail is called.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 操作关注店铺
     */
    private void cancelOrAddFollow(int posi) {
        String url = "";
        // The row's current isIsFollow value chooses the endpoint: a followed shop is unfollowed,
        // any other shop is followed.
        if (dianpuList.get(posi).isIsFollow()) {
            url = UrlFactory.cancelFollowDianpu();
        } else {
            url = UrlFactory.addFollowDianpu();
        }
        // POST carrying shopId, userId and the auth token.
        WonderfulOkhttpUtils.post()
                .url(url)
                .addParams("shopId", "" + dianpuList.get(posi).getShopId())
                .addParams("userId", "" + SharedPreferenceInstance.getInstance().getID())
                .addHeader("x-auth-token", SharedPreferenceInstance.getInstance().getTOKEN())
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Request request, Exception e) {
                        Log.i("elritro-log-app出错:", String.valueOf(e.getMessage()));
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.i("elritro-log-app", "操作关注或取消关注 店铺" + response);
                        try {
                            JSONObject json = new JSONObject(response);
                            int ret = json.optInt("errno");
                            if (ret == 0) {
                                // The local flag is flipped only after errno 0, so the button
                                // label keeps matching what the server accepted.
                                // notifyDataSetChanged rebinds the rows to relabel tv3.
                                dianpuList.get(posi).setIsFollow(!dianpuList.get(posi).isIsFollow());
                                myAdapter.notifyDataSetChanged();


                                // The server's own errmsg is shown as the success message.
                                WonderfulToastUtils.showToast(json.optString("errmsg"));
                            } else {
                                WonderfulToastUtils.showToast(WonderfulToastUtils.getString(R.string.unknown_error));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Binds a shop row: icon, name, introduction, and a follow button whose label comes from
     * isIsFollow.
     */
    class DianpuAdapter extends BaseQuickAdapter<MDianpuBean.ListBean, BaseViewHolder> {
        private Context mContext;

        public DianpuAdapter(Context context, int layoutResId, List<MDianpuBean.ListBean> data) {
            super(layoutResId, data);
            this.mContext = context;
        }

        @Override
        protected void convert(final BaseViewHolder helper, final MDianpuBean.ListBean item) {
            RoundImageView iv1 = helper.getView(R.id.iv1);
            TextView tv1 = helper.getView(R.id.tv1);
            TextView tv2 = helper.getView(R.id.tv2);
            TextView tv3 = helper.getView(R.id.tv3);

            if (!TextUtils.isEmpty(item.getLconUrl())) {

                // The https-to-http rewrite is stored back on the item, so later binds of this row
                // load the stored URL directly.
                if (item.getLconUrl().startsWith("https")) {
                    String lcon = item.getLconUrl().replace("https", "http");
                    item.setLconUrl(lcon);
                }
                // Glide is called only when an icon URL exists; rows without one skip the image
                // load.
                Glide.with(mContext).load(item.getLconUrl()).transition(new DrawableTransitionOptions().crossFade()).into(iv1);
            }
            if (!TextUtils.isEmpty(item.getShopName())) {
                tv1.setText("" + item.getShopName());
            } else {
                // A single space stands in for a missing name or introduction.
                tv1.setText(" ");
            }
            if (!TextUtils.isEmpty(item.getShopIntroduce())) {
                tv2.setText("" + item.getShopIntroduce());

            } else {
                tv2.setText(" ");
            }

            if (item.isIsFollow()) {
                tv3.setText("已关注");

            } else {
                tv3.setText("关注");
            }
            tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than bind time, so rows added by
                    // later pages do not send the wrong index. NO_POSITION, reported while the row
                    // is being removed or laid out, is ignored.
                    int position = helper.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        cancelOrAddFollow(position);
                    }
                }
            });

        }
    }


    private void selectFollowList2() {
        // GET for followed users, with the same userId, page, limit and token parameters as the
        // shop list.
        WonderfulOkhttpUtils.get()
                .url(UrlFactory.selectFollowList2())
                .addParams("userId", "" + SharedPreferenceInstance.getInstance().getID())
                .addParams("page", String.valueOf(mCurrentPage))
                .addParams("limit", String.valueOf(mLimitSize))
                .addHeader("x-auth-token", SharedPreferenceInstance.getInstance().getTOKEN())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                        Log.i("elritro-log-app出错:", String.valueOf(e.getMessage()));
                        ToastUtils.showShort(R.string.unknown_error);
                        myAdapter.loadMoreFail();
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.i("elritro-log-app", "查询用户关注列表" + response);

                        try {
                            JSONObject json = new JSONObject(response);
                            int ret = json.optInt("errno");
                            if (ret == 0) {
                                Gson gson = new Gson();
                                // Parsed from the whole response; the rows sit under follows.list.
                                MYonghuBean bean = gson.fromJson(response, MYonghuBean.class);

                                // A missing follows object or list counts as an empty page and
                                // ends paging, just like a zero-length list.
                                if (bean.follows != null && bean.follows.list != null && bean.follows.list.size() > 0) {
                                    mCurrentPage++;

                                    myAdapter.addData(bean.follows.list);
                                    mCurrentCounter = myAdapter.getData().size();
                                    myAdapter.loadMoreComplete();
                                } else {
                                    mTotalCounter = mCurrentCounter;
                                    myAdapter.loadMoreEnd();
                                    myAdapter.setEmptyView(notDataView);
                                }

                            } else {

                                myAdapter.setEmptyView(notDataView);
                                WonderfulToastUtils.showToast(WonderfulToastUtils.getString(R.string.unknown_error));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * 操作关注用户
     */
    private void cancelOrAddFollow2(int posi) {
        String url = "";
        // isFollow is an int flag where 1 means followed; any other value sends the follow
        // request.
        if (yonghuList.get(posi).isFollow == 1) {
            url = UrlFactory.cancelFollow();
        } else {
            url = UrlFactory.addFollow();
        }
        WonderfulOkhttpUtils.post()
                .url(url)
                .addParams("uid", "" + yonghuList.get(posi).followUid)
                .addHeader("x-auth-token", SharedPreferenceInstance.getInstance().getTOKEN())
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Request request, Exception e) {
                        Log.i("elritro-log-app出错:", String.valueOf(e.getMessage()));
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.i("elritro-log-app", "操作关注或取消关注该达人信息" + response);
                        try {
                            JSONObject json = new JSONObject(response);
                            // These follow endpoints report success as code 200 with text in
                            // "msg", unlike the errno and errmsg fields used by the list fetches.
                            int ret = json.optInt("code");
                            if (ret == 200) {

                                // Toggles between 1 and 0, so a value other than 1 becomes 1 after
                                // success.
                                yonghuList.get(posi).isFollow = yonghuList.get(posi).isFollow == 1 ? 0 : 1;
                                myAdapter.notifyDataSetChanged();


                                WonderfulToastUtils.showToast(json.optString("msg"));
                            } else {
                                WonderfulToastUtils.showToast(WonderfulToastUtils.getString(R.string.unknown_error));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * 操作关注粉丝
     */
    private void cancelOrAddFollow3(int posi) {
        String url = "";
        // Uses the same endpoints as cancelOrAddFollow2, but the target is the fan's uid and the
        // flag is read from fansList.
        if (fansList.get(posi).isFollow == 1) {
            url = UrlFactory.cancelFollow();
        } else {
            url = UrlFactory.addFollow();
        }
        WonderfulOkhttpUtils.post()
                .url(url)
                .addParams("uid", "" + fansList.get(posi).uid)
                .addHeader("x-auth-token", SharedPreferenceInstance.getInstance().getTOKEN())
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Request request, Exception e) {
                        Log.i("elritro-log-app出错:", String.valueOf(e.getMessage()));
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.i("elritro-log-app", "操作关注或取消关注该达人信息" + response);
                        try {
                            JSONObject json = new JSONObject(response);
                            int ret = json.optInt("code");
                            if (ret == 200) {

                                // Same 1/0 toggle as for followed users, applied to the fan row
                                // before rebinding.
                                fansList.get(posi).isFollow = fansList.get(posi).isFollow == 1 ? 0 : 1;
                                myAdapter.notifyDataSetChanged();


                                WonderfulToastUtils.showToast(json.optString("msg"));
                            } else {
                                WonderfulToastUtils.showToast(WonderfulToastUtils.getString(R.string.unknown_error));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }


    /**
     * Binds a followed-user row: avatar, nickname, fan count, and a follow button driven by the
     * int isFollow flag.
     */
    class YonghuAdapter extends BaseQuickAdapter<MYonghuBean.FollowsBean.ListBean, BaseViewHolder> {
        private Context mContext;

        public YonghuAdapter(Context context, int layoutResId, List<MYonghuBean.FollowsBean.ListBean> data) {
            super(layoutResId, data);
            this.mContext = context;
        }

        @Override
        protected void convert(final BaseViewHolder helper, final MYonghuBean.FollowsBean.ListBean item) {
            RoundImageView iv1 = helper.getView(R.id.iv1);
            TextView tv1 = helper.getView(R.id.tv1);
            TextView tv2 = helper.getView(R.id.tv2);
            TextView tv3 = helper.getView(R.id.tv3);

            if (!TextUtils.isEmpty(item.headImg)) {

                if (item.headImg.startsWith("https")) {
                    String lcon = item.headImg.replace("https", "http");
                    item.headImg = lcon;
                }
                Glide.with(mContext).load(item.headImg).transition(new DrawableTransitionOptions().crossFade()).into(iv1);
            }
            if (!TextUtils.isEmpty(item.nickName)) {
                tv1.setText("" + item.nickName);
            } else {
                tv1.setText(" ");
            }
            // The count is printed as is after the "粉丝:" (fans) label.
            tv2.setText("粉丝:" + item.fansCount);


            if (item.isFollow == 1) {
                tv3.setText("已关注");

            } else {
                tv3.setText("关注");
            }
            tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = helper.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        // Follow clicks go to cancelOrAddFollow2, which indexes yonghuList by this
                        // position.
                        cancelOrAddFollow2(position);
                    }
                }
            });

        }
    }

    /**
     * Fetches the fans list. Unlike the first two fetches it sends only page and the token, with
     * no userId or limit.
     */
    private void selectFans() {
        WonderfulOkhttpUtils.get()
                .url(UrlFactory.selectFans())

                .addParams("page", String.valueOf(mCurrentPage))
                .addHeader("x-auth-token", SharedPreferenceInstance.getInstance().getTOKEN())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.i("elritro-log-app出错:", String.valueOf(e.getMessage()));
                        ToastUtils.showShort(R.string.unknown_error);
                        myAdapter.loadMoreFail();
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.i("elritro-log-app", "查询我的粉丝" + response);

                        try {
                            JSONObject json = new JSONObject(response);
                            int ret = json.optInt("errno");
                            if (ret == 0) {
                                Gson gson = new Gson();
                                // Parsed from the whole response; the rows sit under
                                // fansList.list.
                                MFansBean bean = gson.fromJson(response, MFansBean.class);

                                // A missing wrapper or list ends paging the same way an empty list
                                // does.
                                if (bean.fansList != null && bean.fansList.list != null && bean.fansList.list.size() > 0) {
                                    mCurrentPage++;
                                    myAdapter.addData(bean.fansList.list);
                                    mCurrentCounter = myAdapter.getData().size();
                                    myAdapter.loadMoreComplete();
                                } else {
                                    mTotalCounter = mCurrentCounter;
                                    myAdapter.loadMoreEnd();
                                    myAdapter.setEmptyView(notDataView);
                                }


                            } else {

                                myAdapter.setEmptyView(notDataView);
                                WonderfulToastUtils.showToast(WonderfulToastUtils.getString(R.string.unknown_error));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }


    /**
     * Binds a fan row with the same layout roles as the followed-user row; its button calls
     * cancelOrAddFollow3.
     */
    class FansAdapter extends BaseQuickAdapter<MFansBean.FansListBean.ListBean, BaseViewHolder> {
        private Context mContext;

        public FansAdapter(Context context, int layoutResId, List<MFansBean.FansListBean.ListBean> data) {
            super(layoutResId, data);
            this.mContext = context;
        }

        @Override
        protected void convert(final BaseViewHolder helper, final MFansBean.FansListBean.ListBean item) {
            RoundImageView iv1 = helper.getView(R.id.iv1);
            TextView tv1 = helper.getView(R.id.tv1);
            TextView tv2 = helper.getView(R.id.tv2);
            TextView tv3 = helper.getView(R.id.tv3);

            if (!TextUtils.isEmpty(item.headImg)) {

                if (item.headImg.startsWith("https")) {
                    String lcon = item.headImg.replace("https", "http");
                    item.headImg = lcon;
                }
                Glide.with(mContext).load(item.headImg).transition(new DrawableTransitionOptions().crossFade()).into(iv1);
            }
            if (!TextUtils.isEmpty(item.nickName)) {
                tv1.setText("" + item.nickName);
            } else {
                tv1.setText(" ");
            }
            if (!TextUtils.isEmpty("" + item.fansCount)) {
                tv2.setText("粉丝:" + item.fansCount);
            } else {
                tv2.setText("粉丝:0");
            }


            // The label shows whether the current user follows this fan back, using the same int
            // flag as the followed-user rows.
            if (item.isFollow == 1) {
                tv3.setText("已关注");

            } else {
                tv3.setText("关注");
            }
            tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = helper.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        cancelOrAddFollow3(position);
                    }
                }
            });

        }
    }

    /**
     * Fetches likes received, sending only page and the token.
     */
    private void selectLikeList() {
        WonderfulOkhttpUtils.get()
                .url(UrlFactory.selectLikeList())
                .addParams("page", String.valueOf(mCurrentPage))
                .addHeader("x-auth-token", SharedPreferenceInstance.getInstance().getTOKEN())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.i("elritro-log-app出错:", String.valueOf(e.getMessage()));
                        ToastUtils.showShort(R.string.unknown_error);
                        myAdapter.loadMoreFail();
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.i("elritro-log-app", "查询获得的赞" + response);
                        try {
                            JSONObject json = new JSONObject(response);
                            int ret = json.optInt("errno");
                            if (ret == 0) {
                                Gson gson = new Gson();


                                // Parsed from the whole response; the rows sit under
                                // likeList.list.
                                MZanBean bean = gson.fromJson(response, MZanBean.class);

                                // A missing wrapper or list ends paging the same way an empty list
                                // does.
                                if (bean.likeList != null && bean.likeList.list != null && bean.likeList.list.size() > 0) {
                                    mCurrentPage++;

                                    myAdapter.addData(bean.likeList.list);
                                    mCurrentCounter = myAdapter.getData().size();
                                    myAdapter.loadMoreComplete();
                                } else {
                                    mTotalCounter = mCurrentCounter;
                                    myAdapter.loadMoreEnd();
                                    myAdapter.setEmptyView(notDataView);
                                }

                            } else {

                                myAdapter.setEmptyView(notDataView);
                                WonderfulToastUtils.showToast(WonderfulToastUtils.getString(R.string.unknown_error));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }


    /**
     * Binds a like row with only an avatar and a nickname; it has no follow button and no click
     * handling.
     */
    class ZanAdapter extends BaseQuickAdapter<MZanBean.LikeListBean.ListBean, BaseViewHolder> {
        private Context mContext;

        public ZanAdapter(Context context, int layoutResId, List<MZanBean.LikeListBean.ListBean> data) {
            super(layoutResId, data);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, final MZanBean.LikeListBean.ListBean item) {
            RoundImageView iv1 = helper.getView(R.id.iv1);
            TextView tv1 = helper.getView(R.id.tv1);

            if (!TextUtils.isEmpty(item.headImg)) {

                // Same https-to-http rewrite as the other adapters, written back to the item
                // before Glide loads it.
                if (item.headImg.startsWith("https")) {
                    String lcon = item.headImg.replace("https", "http");
                    item.headImg = lcon;
                }
                Glide.with(mContext).load(item.headImg).transition(new DrawableTransitionOptions().crossFade()).into(iv1);
            }
            if (!TextUtils.isEmpty(item.nickName)) {
                tv1.setText("" + item.nickName);
            } else {
                tv1.setText(" ");
            }

        }
    }
}
