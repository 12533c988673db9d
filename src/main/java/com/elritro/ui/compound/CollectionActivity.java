/*
 * Shows compose activities from the mall API in a two-column staggered grid, ten per request, and
 * pages forward as the user scrolls. The shared page field drives loadData: page 1 replaces the
 * list and later pages append to it. onLoadMoreRequested raises page, and onError lowers it again.
 * initAdapter must have created mAdapter before any response arrives, because both response
 * callbacks use it. Tapping an item opens that compose's list only when its status is 1; the
 * tv_my_collection button opens MyCollectionActivity.
 */
package com.elritro.ui.compound;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elritro.R;
import com.elritro.adapter.CollectionAdapter;
import com.elritro.base.BaseActivity;
import com.elritro.entity.ComposeListEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class CollectionActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * 1-based page number sent with each request; it only rises in onLoadMoreRequested and only
     * falls in onError.
     */
    int page =1;
    CollectionAdapter mAdapter;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void fillWidget() {
        initAdapter();
    }
    @Override
    protected void obtainData() {

    }
    @Override
    protected void loadData() {
        // The request sends the current page and a fixed limit of 10. Results are observed on the
        // main thread, so the callbacks can update the adapter directly.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 10);
        addSubscriptions(RetrofitUtils.get().create(MallApi.class)
                .getComposeList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<ComposeListEntity>>() {
                    @Override
                    public void onCompleted() {
                        CollectionActivity.this.hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        CollectionActivity.this.hideLoadingPopup();
                        // Only a failed load-more is rolled back. For example, if page 3 fails,
                        // page goes back to 2, so the next scroll asks for 3 again. A failed first
                        // page changes nothing.
                        if (page > 1) {
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(BaseResult<ComposeListEntity> baseResult) {
                        // A non-zero errno or missing data is dropped without touching the list.
                        if (baseResult.errno == 0&& baseResult.data!=null) {
                            // The first page replaces any earlier rows, so reloading from page 1
                            // does not duplicate them. Load-more is disabled when those rows do
                            // not fill the view, so a short first page does not trigger page 2.
                            if (page == 1) {
                                mAdapter.setNewData(baseResult.data.getList());
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                // An empty later page marks the end, and no further load-more is
                                // requested. A non-empty one is appended and the footer is reset
                                // for the next scroll.
                                if (mAdapter == null || baseResult.data.getList().size() == 0) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.addData(baseResult.data.getList());
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        }
                    }
                })
        );
    }
    private void initAdapter() {

        StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops items from being moved between the two columns while scrolling.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new CollectionAdapter();
        // Attaching the adapter here also makes it the RecyclerView's adapter.
        mAdapter.bindToRecyclerView(mRecyclerView);
        //事件
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // The activity itself handles load-more and item clicks through the two interfaces it
        // implements.
        mAdapter.setOnItemClickListener(this);

            // This view appears whenever the adapter has no items, for example after an empty
            // first page.
            mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_no_message, null));

    }

    @OnClick({R.id.tv_my_collection})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_my_collection) {//我的合成
            startActivity(new Intent(this,MyCollectionActivity.class));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because only getList() results are ever put into this adapter.
        ComposeListEntity.ListBean item = (ComposeListEntity.ListBean) adapter.getItem(position);
        int status = item.getStatus();
        // Status 1 passes the item id as "id", the extra ComposeListActivity reads. -1 gives the
        // ended toast, 0 gives the not-started toast, and any other value gives an unknown-error
        // toast.
        if (status==1){
            Intent intent=new Intent(this,ComposeListActivity.class);
            intent.putExtra("id",item.getId());
            startActivity(intent);

        }else {
            ToastUtils.showShort( status==-1 ?"活动已结束"  :status==0 ?"活动未开始" :"未知错误");
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number rises before the request and is rolled back when the request fails.
        page++;
        loadData();
    }
}
