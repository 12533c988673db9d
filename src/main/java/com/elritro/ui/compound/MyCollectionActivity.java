/*
 * Pages through the user's compose orders ten at a time. fillWidget binds MyCollectionAdapter with
 * a load-more listener; loadData requests the current page, and onLoadMoreRequested advances page
 * before calling loadData again. The single page field is shared state: page 1 replaces the list,
 * later pages append, and a failed request steps page back so the next load-more asks for the same
 * page again.
 */
package com.elritro.ui.compound;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.adapter.MyCollectionAdapter;
import com.elritro.base.BaseActivity;
import com.elritro.entity.MyCollectionEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 我的合成: paged list of the goods the user got by composing.
 */
public class MyCollectionActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    MyCollectionAdapter mAdapter;
    /**
     * Last requested page. It starts at 1, is raised only by onLoadMoreRequested and is lowered
     * only by a failed request.
     */
    int page = 1;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, rlTitle);
            isSetTitle = true;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void fillWidget() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new MyCollectionAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_no_message, null));
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // Ten rows per request; if the first page does not fill the screen, load-more is turned
        // off below.
        map.put("limit", 10);
        addSubscriptions(RetrofitUtils.get().create(MallApi.class)
                .getComposeOrderList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<MyCollectionEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Example: if page 3 fails, page drops to 2, and the next load-more raises
                        // it back to 3 to retry. Page is never lowered below 1.
                        if (page > 1) {
                            page--;
                        }
                        // Also called when the first page fails; the list then stays as it was.
                        mAdapter.loadMoreFail();
                    }

                    @Override
                    public void onNext(BaseResult<MyCollectionEntity> baseResult) {
                        if (baseResult.errno == 0 && baseResult.data != null) {
                            if (page == 1) {
                                mAdapter.setNewData(baseResult.data.getList());
                                // Stops load-more from firing when the first page does not fill
                                // the screen.
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else if (baseResult.data.getList() == null || baseResult.data.getList().size() == 0) {
                                mAdapter.loadMoreEnd();
                            } else {
                                // Appends the rows, then marks this load finished so the adapter
                                // can request the next page.
                                mAdapter.addData(baseResult.data.getList());
                                mAdapter.loadMoreComplete();
                            }
                        }
                    }
                })
        );
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before loadData so the request asks for the next page; onError undoes this on
        // failure.
        page++;
        loadData();
    }
}
