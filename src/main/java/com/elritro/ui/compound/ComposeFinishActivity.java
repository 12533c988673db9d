/*
 * Lists finished compose orders for one compose activity, identified by the int id extra.
 * fillWidget sets up a vertical list with MyCollectionAdapter and an empty view. loadData makes
 * one getComposeOrderList request with that id and shows its list, with no paging.
 */
package com.elritro.ui.compound;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
 * 合成完成: the composes the user finished in one compose activity.
 */
public class ComposeFinishActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Same adapter as the user's collection list, so the rows look alike.
     */
    MyCollectionAdapter mAdapter;
    private int id;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_compose_finish;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is missing, and that 0 is still sent as the id.
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void fillWidget() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new MyCollectionAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_no_message, null));
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        // Only id is sent, with no page or limit, so the screen shows the list from a single
        // response.
        map.put("id", id);
        addSubscriptions(RetrofitUtils.get().create(MallApi.class)
                .getComposeOrderList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<MyCollectionEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResult<MyCollectionEntity> baseResult) {
                        if (baseResult.errno == 0 && baseResult.data != null) {
                            mAdapter.setNewData(baseResult.data.getList());
                        }
                    }
                })
        );
    }
}
