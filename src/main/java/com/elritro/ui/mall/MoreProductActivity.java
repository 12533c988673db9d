/*
 * Shows recommended products ten per page with load-more paging. loadData asks for page 1. Each
 * non-empty response appends its items, advances mCurrentPage and records the server's total, and
 * the load-more listener compares the loaded count with that total to decide whether to fetch the
 * next page. A response with no items while the list is still empty swaps in a no-data view.
 * Tapping a row opens the blind-box detail screen or the product detail screen, depending on the
 * item's goods type.
 */
package com.elritro.ui.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elritro.R;
import com.elritro.adapter.MallProductAdapter;
import com.elritro.base.BaseActivity;
import com.elritro.entity.RecommendProductEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.ui.blind_box.OpenBlindBoxDetailActivity;
import com.elritro.utils.WonderfulToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * @ClassName MoreProductActivity
 */
public class MoreProductActivity extends BaseActivity {
    @BindView(R.id.llTitle)
    RelativeLayout llTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private MallProductAdapter mMallProductAdapter;

    /**
     * Page number of the next request; it advances only after a page that brought items, so a
     * failed or empty request asks for the same page again.
     */
    private  int mCurrentPage = 1;
    private  final int mLimitSize = 10;//每页返回的条数

    private List<RecommendProductEntity.ListBean> goods = new ArrayList<>();

    /**
     * Total reported by the server, compared against mCurrentCounter, the number of items the
     * adapter holds after the latest append.
     */
    private int mTotalCounter;
    private int mCurrentCounter = 0;

    /**
     * Replaces the initial empty view when a response brings no items and nothing has been loaded
     * yet.
     */
    private View notDataView;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Inflated against the recycler view's parent for its layout params but not attached; the
        // adapter decides when it is shown.
        notDataView = getLayoutInflater().inflate(R.layout.empty_rv_ad, (ViewGroup) mRecyclerView.getParent(), false);

        //初始化一些列表数据
        LinearLayoutManager layoutManagerGoods = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManagerGoods);
        mRecyclerView.setHasFixedSize(true);
        mMallProductAdapter = new MallProductAdapter(this,R.layout.item_mall_home_learner,goods,4);
        mMallProductAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_no_order, null));
        mRecyclerView.setAdapter(mMallProductAdapter);

        //设置加载更多
        mMallProductAdapter.setOnLoadMoreListener(() -> {
            // A first page shorter than mLimitSize means there is nothing more: for example, 7
            // items < 10 ends paging. Otherwise, with a total of 25, two loaded pages give 20 < 25
            // and page 3 is fetched; after it, 25 >= 25 ends paging.
            if (mMallProductAdapter.getData().size() < mLimitSize) {
                mMallProductAdapter.loadMoreEnd(true);
            } else {
                if (mCurrentCounter >= mTotalCounter) {
                    mMallProductAdapter.loadMoreEnd();
                } else {
                    getProductList();
                }
            }
        }, mRecyclerView);

        mMallProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecommendProductEntity.ListBean item = mMallProductAdapter.getData().get(position);
            Intent intent;
            // Both screens receive the item's id, under "blindBox_id" or "product_id" depending on
            // the goods type.
            if ("4".equals(item.getGoodsType())) { // goodsType == 4 ：盲盒
                intent = new Intent(this, OpenBlindBoxDetailActivity.class);
                intent.putExtra("blindBox_id", item.id);
            } else { // 其他商品
                intent = new Intent(this, ProductDetailActivity.class);
                intent.putExtra("product_id", item.id);
            }
            startActivity(intent);
        });
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void loadData() {
        getProductList();
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_more_product;
    }

    @OnClick({ R.id.ibBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
        }
    }

    private void getProductList(){
        // The loading popup is hidden in onCompleted on success and in onError on failure.
        displayLoadingPopup();

        Map<String,Object> params = new HashMap<>();
        // All values are sent as strings; the city comes from the stored location preference, with
        // a fixed default when none is saved.
        params.put("isRecommend", "0");
        params.put("isTodayRecommend", "1");
        params.put("page", String.valueOf(mCurrentPage));  // 当前页号
        params.put("limit", String.valueOf(mLimitSize));   // 每页数量
        params.put("cityName", SPUtils.getInstance().getString("sp_location_city_name", "上海市"));

        addSubscriptions(RetrofitUtils.get().create(MallApi.class).getProductList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<RecommendProductEntity>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();
                    }
                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                        // loadMoreFail leaves mCurrentPage unchanged, so the next load-more
                        // attempt retries the same page.
                        mMallProductAdapter.loadMoreFail();
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onNext(BaseResult<RecommendProductEntity> result) {
                        if (result.errno == 0) {
                            // insert data of recycle view
                            if (result.data != null) {
                                // The total is stored even when this page's list is empty.
                                mTotalCounter = result.data.total;
                                if (result.data.list != null && result.data.list.size() > 0) {
                                    mCurrentPage ++;
                                    mMallProductAdapter.addData(result.data.list);
                                    mCurrentCounter = mMallProductAdapter.getData().size();
                                    mMallProductAdapter.loadMoreComplete();
                                } else {
                                    // Earlier pages stay on screen; the no-data view replaces the
                                    // list only when the adapter holds nothing.
                                    if (mMallProductAdapter.getData().size() == 0) {
                                        mMallProductAdapter.setEmptyView(notDataView);
                                    }
                                }
                            } else {
                                if (mMallProductAdapter.getData().size() == 0) {
                                    mMallProductAdapter.setEmptyView(notDataView);
                                }
                            }

                        } else {
                            // A non-zero errno shows the server's message and leaves the paging
                            // counters unchanged.
                            WonderfulToastUtils.showToast(result.errmsg);
                        }
                    }
                })
        );
    }
}
