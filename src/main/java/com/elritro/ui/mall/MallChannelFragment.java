/*
 * Shows one mall category channel as a two-column product grid with paged loading. For the "-1"
 * channel it also shows three header rows, filled by two separate requests. getInstance stores the
 * categoryId in the arguments; initViews reads it and builds the adapter; obtainData calls
 * initNetWork, which clears the list, resets page and starts the requests. Header rows are
 * placeholder entities located later by item type: pageActivityRecommend fills or removes type 1,
 * homeSpecial fills or removes type 3, and type 2 stays as added. Product rows are type 0, and
 * getProductList appends them on every page.
 */
package com.elritro.ui.mall;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.elritro.R;
import com.elritro.adapter.MallChannelAdapter;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseFragment;
import com.elritro.entity.MallChannelEntity;
import com.elritro.entity.PageActivityRecommendEntity;
import com.elritro.entity.RecommendProductEntity;
import com.elritro.manager.LoginManager;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.ui.blind_box.OpenBlindBoxDetailActivity;
import com.elritro.ui.mall.entity.HomeSpecialEntity;
import com.elritro.ui.web.MyWebViewActivity;
import com.elritro.widget.ChildRecyclerview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class MallChannelFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.mRecyclerView)
    ChildRecyclerview mRecyclerView;
    /**
     * Next product page to load. initNetWork resets it to 1, onLoadMoreRequested increments it,
     * and onProductListFailed rolls it back.
     */
    int page = 1;
    private MallChannelAdapter mallChannelAdapter;
    /**
     * "-1" selects the channel that has header rows and no category filter; any other non-empty
     * value is sent as categoryId.
     */
    private String categoryId;
    /**
     * Rebuilt for each product response in getProductList and handed to addData.
     */
    private List<MallChannelEntity> mList;
    private static final String TAG = "MallChannelFragment";


    public static MallChannelFragment getInstance(String categoryId) {
        MallChannelFragment fragment = new MallChannelFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_channel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        categoryId = getArguments().getString("categoryId");
        initAdapter();
    }

    public void initNetWork() {
        // Restarts the channel from scratch. Clearing and notifying first removes stale rows. The
        // placeholders of types 2, 1 and 3 are added synchronously, so they sit above the products
        // that getProductList appends later.
        page = 1;
        if(mallChannelAdapter!=null){
            mallChannelAdapter.getData().clear();
            mallChannelAdapter.notifyDataSetChanged();
        }
        if("-1".equals(categoryId)){
            mallChannelAdapter.addData(new MallChannelEntity(2));
            mallChannelAdapter.addData(new MallChannelEntity(1));
            mallChannelAdapter.addData(new MallChannelEntity(3));
            // The header requests run alongside the product request. Each response edits only the
            // placeholder of its own type, so the order in which responses return does not matter.
            pageActivityRecommend();
            homeSpecial();
        }
        getProductList(page);
    }

    private void pageActivityRecommend() {
        Map<String, Object> map = new HashMap<>();
        map.put("activityType", 0);
        // Only the first two recommendations are fetched, for the type 1 header row.
        map.put("pageNum", 1);
        map.put("pageSize", 2);
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(mediaType, gson.toJson(map));
        addSubscriptions(RetrofitUtils.get()
                .create(MallApi.class)
                .pageActivityRecommend(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<PageActivityRecommendEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResult<PageActivityRecommendEntity> result) {
                        if (result.errno == 0) {
                            // A non-empty list is stored into the type 1 placeholder. An empty
                            // list, missing data or a nonzero errno removes that row. A network
                            // error leaves the placeholder without data.
                            if (result.data != null && result.data.getList() != null && result.data.getList().size() > 0) {
                                notifyItemChanged(1, result.data);
                            }else {
                                removeItem(1);
                            }
                        }else {
                            removeItem(1);
                        }

                    }
                }));
    }

    /**
     * Finds the first row whose item type equals type, stores data in it when data is non-null,
     * and redraws only that row; if no row has the type, nothing happens. For example, right after
     * initNetWork on "-1", type 1 is at index 1.
     */
    private void notifyItemChanged(int type, Object data){
        for (int i = 0; i < mallChannelAdapter.getData().size(); i++) {
            if(mallChannelAdapter.getData().get(i).getItemType() == type){
                if(data !=null){
                    mallChannelAdapter.getData().get(i).setObject(data);
                }
                mallChannelAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Removes only the first row of the given type and refreshes the whole list, because later
     * positions shift. A missing type is a no-op.
     */
    private void removeItem(int type){
        for (int i = 0; i < mallChannelAdapter.getData().size(); i++) {
            if(mallChannelAdapter.getData().get(i).getItemType() == type){
                mallChannelAdapter.getData().remove(i);
                mallChannelAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    private void homeSpecial() {
        addSubscriptions(RetrofitUtils.get()
                .create(MallApi.class)
                .homeSpecial()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<HomeSpecialEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResult<HomeSpecialEntity> result) {
                        if (result.errno == 0) {
                            // The special row is kept if either of the two rules is present; when
                            // both are null, the row is removed.
                            if (result.data != null && (result.data.getAuctionDajiaRuleCurrent() != null || result.data.getPrivateMakeRule() != null)) {
                                notifyItemChanged(3, result.data);
                            }else {
                                removeItem(3);
                            }
                        }else {
                            removeItem(3);
                        }
                    }
                }));
    }


    private void initAdapter() {
        mList = new ArrayList<>();
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Margins follow adapter position parity. Position 4 gets 12dp left and 0 right;
                // position 5 gets 6dp left and 12dp right. This leaves 12dp at the outer edges and
                // 6dp between the columns.
                int position = parent.getChildAdapterPosition(view);
                if (position % 2 == 0) { //第1列
                    outRect.left = ConvertUtils.dp2px(12);
                    outRect.right = 0;
                } else {//第2列
                    outRect.left = ConvertUtils.dp2px(6);
                    outRect.right = ConvertUtils.dp2px(12);
                }
                outRect.bottom = ConvertUtils.dp2px(6);
            }
        });

        // The empty view is shown while the adapter holds no rows.
        mallChannelAdapter = new MallChannelAdapter(getmActivity(), mList, true);
        mallChannelAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mallChannelAdapter.setOnItemClickListener(this);
        mallChannelAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_no_message, null));

        mRecyclerView.setAdapter(mallChannelAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // State 0 is idle. Once scrolling stops, span assignments and decorations are
                // recomputed so items and their parity-based margins line up again.
                if (newState == 0) {
                    if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                        layoutManager.invalidateSpanAssignments();
                        recyclerView.invalidateItemDecorations();
                    }
                }
            }
        });
    }

    @Override
    protected void obtainData() {
        Log.e(TAG, "obtainData: " );
        // Loading starts here, and each call rebuilds the whole list through initNetWork.
        initNetWork();
    }

    @Override
    protected void fillWidget() {
        Log.e(TAG, "fillWidget: " );

    }

    @Override
    protected void loadData() {
        Log.e(TAG, "loadData: " );
    }

    /**
     * The callbacks capture the page argument, not the field, so each response is handled as the
     * page it was requested for. Apart from page, the fixed parameters are sent as strings.
     */
    private void getProductList(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("isTodayRecommend", "0");
        map.put("page", page);
        map.put("limit", "10");
        // The category filter is left out for an empty id and for "-1".
        if (!TextUtils.isEmpty(categoryId) && !TextUtils.equals("-1", categoryId)) {
            map.put("categoryId", categoryId);
        }
        map.put("isRecommend", "1");
        // A fixed city name is sent with every request.
        map.put("cityName", "上海市");
        addSubscriptions(RetrofitUtils.get()
                .create(MallApi.class)
                .getProductList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<RecommendProductEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        onProductListFailed(page);
                    }

                    @Override
                    public void onNext(BaseResult<RecommendProductEntity> result) {
                        if (result.errno == 0) {
                            // Products are wrapped as type 0 entities. Page one appends rather
                            // than replaces, so the header placeholders stay above the products.
                            // Load-more is then disabled if the rows do not fill the screen.
                            mList = new ArrayList<>();
                            if (page == 1) {
                                for (RecommendProductEntity.ListBean bean : result.data.list) {
                                    mList.add(new MallChannelEntity(0, bean));
                                }
                                mallChannelAdapter.addData(mList);
                                mallChannelAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                // On a later page, a null or empty list ends load-more instead of
                                // appending.
                                if (result.data.list != null && result.data.list.size() > 0) {
                                    for (RecommendProductEntity.ListBean bean : result.data.list) {
                                        mList.add(new MallChannelEntity(0, bean));
                                    }
                                    mallChannelAdapter.addData(mList);
                                    mallChannelAdapter.loadMoreComplete();
                                } else {
                                    mallChannelAdapter.loadMoreEnd();
                                }
                            }
                        } else {
                            // A nonzero errno is handled the same way as a network error.
                            onProductListFailed(page);
                        }
                    }
                }));
    }

    private void onProductListFailed(int failedPage) {
        // Rolls back only a load-more failure that is still the latest page. With page at 3, a
        // failing page 3 sets page to 2 and lets the adapter offer a retry. If initNetWork had
        // reset page to 1 in the meantime, the stale failure changes nothing. A failing first page
        // is ignored.
        if (failedPage > 1 && page == failedPage) {
            page = failedPage - 1;
            mallChannelAdapter.loadMoreFail();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatches by row type. Type 0 opens the blind box or product detail, depending on
        // whether goodsType is "4". Type 1 opens BuyGiveActivity. Type 3 opens a web page after
        // checking login. Type 2 does nothing.
        int itemViewType = adapter.getItemViewType(position);
        if(itemViewType == 0){
            MallChannelEntity entity = (MallChannelEntity) adapter.getItem(position);
            RecommendProductEntity.ListBean object = (RecommendProductEntity.ListBean) entity.getObject();
            Intent intent;
            if ("4".equals(object.getGoodsType())) {
                intent = new Intent(getActivity(), OpenBlindBoxDetailActivity.class);
                intent.putExtra("blindBox_id", object.id);
            } else {
                intent = new Intent(getActivity(), ProductDetailActivity.class);
                intent.putExtra("product_id", object.id);
            }
            startActivity(intent);
        }else if(itemViewType == 1){
            startActivity(new Intent(getActivity(), BuyGiveActivity.class));
        } else if(itemViewType == 3){
            // Without a login, the login screen opens and the web page is not shown.
            if(!MyApplication.getApp().isLogin()){
                LoginManager.startLogin(getActivity());
                return;
            }
            MyWebViewActivity.start(getActivity(), "https://m-web.shop.example/zcp", true);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request and is reverted if the request fails.
        page++;
        getProductList(page);
    }
}
