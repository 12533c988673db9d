/*
 * Shows a paged two-column grid of activity-recommendation goods and opens a detail screen for the
 * item the user taps. initViews builds the grid and adapter, then requests page one. The adapter's
 * load-more callback advances pageNum and calls the same request method for the next page. pageNum
 * is therefore the state shared by the request body and the response handling. Page one replaces
 * the adapter data, while later pages either append or end loading when empty, and a network error
 * on a later page rolls pageNum back.
 */
package com.elritro.ui.mall;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.adapter.BuyGiveAdapter;
import com.elritro.base.BaseActivity;
import com.elritro.entity.PageActivityRecommendEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.ui.blind_box.OpenBlindBoxDetailActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class BuyGiveActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    /**
     * Page number sent in the request body. It starts at 1, and onNext reads it to decide whether
     * to replace or append data.
     */
    private int pageNum = 1;
    private BuyGiveAdapter buyGiveAdapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The adapter must exist before the first request, because the response handler writes
        // into buyGiveAdapter.
        initAdapter();
        pageActivityRecommend();

    }

    @Override
    protected void initImmersionBar() {
        // The inherited isSetTitle flag makes the title bar padding apply only once, even if this
        // method runs again.
        super.initImmersionBar();
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, rl_title);
            isSetTitle = true;
        }
    }

    private void initAdapter() {
        // Two vertical columns; GAP_HANDLING_NONE keeps the layout from moving items between spans
        // to fill gaps.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item gets 9dp on its right and bottom, so the right-hand column also keeps
                // a right margin.
                outRect.right = ConvertUtils.dp2px(9);
                outRect.bottom = ConvertUtils.dp2px(9);
            }
        });

        buyGiveAdapter = new BuyGiveAdapter();
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list scrolls
        // near its end.
        buyGiveAdapter.setOnLoadMoreListener(this, mRecyclerView);
        buyGiveAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(buyGiveAdapter);
    }

    private void pageActivityRecommend() {
        Map<String, Object> map = new HashMap<>();
        // The body is JSON. For the second page it is
        // {"activityType":0,"pageNum":2,"pageSize":10}.
        map.put("activityType", 0);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(mediaType, gson.toJson(map));
        // Results are observed on the main thread, so the callbacks can touch the adapter
        // directly.
        addSubscriptions(RetrofitUtils.get()
                .create(MallApi.class)
                .pageActivityRecommend(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<PageActivityRecommendEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed load-more rolls the page back and marks the load as failed so it
                    // can be retried.
                    @Override
                    public void onError(Throwable e) {
                        if (pageNum > 1) {
                            pageNum--;
                            buyGiveAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(BaseResult<PageActivityRecommendEntity> result) {
                        // A response with a nonzero errno or null data is dropped without changing
                        // the list or the load-more state.
                        if (result.errno == 0) {
                            if (result.data != null) {
                                if (pageNum == 1) {
                                    // setNewData replaces whatever the list held.
                                    // disableLoadMoreIfNotFullPage then turns load-more off when
                                    // the first page does not fill the screen.
                                    buyGiveAdapter.setNewData(result.data.getList());
                                    buyGiveAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                } else {
                                    // On a later page, a null or empty list means there is nothing
                                    // more, and loadMoreEnd stops further requests.
                                    if (result.data.getList() != null && result.data.getList().size() != 0) {
                                        buyGiveAdapter.addData(result.data.getList());
                                        buyGiveAdapter.loadMoreComplete();
                                    } else {
                                        buyGiveAdapter.loadMoreEnd();
                                    }
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Left empty; the first request starts from initViews instead.
     */
    @Override
    protected void fillWidget() {

    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_buy_give;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A goodsType of "4" routes to the blind box detail under blindBox_id, and any other type
        // goes to product detail under product_id. The "" + concatenation always passes the id as
        // a String.
        PageActivityRecommendEntity.ListBean item = buyGiveAdapter.getItem(position);
        Intent intent;
        if ("4".equals(item.getGoodsType())) {
            intent = new Intent(this, OpenBlindBoxDetailActivity.class);
            intent.putExtra("blindBox_id", "" + item.getGoodsId());
        } else {
            intent = new Intent(this, ProductDetailActivity.class);
            intent.putExtra("product_id", "" + item.getGoodsId());
        }
        startActivity(intent);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request and is rolled back if the request fails.
        pageNum++;
        pageActivityRecommend();
    }
}
