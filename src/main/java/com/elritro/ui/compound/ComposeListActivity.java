/*
 * Lists the composes of one compose activity, chosen by the "id" extra that CollectionActivity
 * sends, and reloads them on every onResume. The response's endTime is placed on the adapter
 * before the rows are replaced. Tapping a row opens CollectionCompoundActivity for that compose,
 * and tv_compose_finish opens ComposeFinishActivity with the same activity id.
 */
package com.elritro.ui.compound;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elritro.R;
import com.elritro.adapter.ComposeListAdapter;
import com.elritro.base.BaseActivity;
import com.elritro.entity.ComposeComposeListEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 合成列表
 */
public class ComposeListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    ComposeListAdapter mAdapter;
    /**
     * Activity id, 0 if the extra is missing. It is used both for the list request and for the
     * finish screen.
     */
    private int id;
    /**
     * Reassigned on every click before use, so no value carries over between clicks.
     */
    private Intent intent;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_compose_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        id = getIntent().getIntExtra("id", 0);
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

    }

    @Override
    protected void onResume() {
        // Fetching in onResume refreshes the list after the user returns from a compose screen.
        super.onResume();
        getComposeComposeList();
    }
    private void getComposeComposeList() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        addSubscriptions(RetrofitUtils.get().create(MallApi.class)
                .getComposeComposeList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<ComposeComposeListEntity>>() {
                    @Override
                    public void onCompleted() {
                        ComposeListActivity.this.hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ComposeListActivity.this.hideLoadingPopup();
                    }

                    @Override
                    public void onNext(BaseResult<ComposeComposeListEntity> baseResult) {
                        if (baseResult.errno == 0&& baseResult.data!=null) {
                            // endTime is set first so it is already in place when setNewData
                            // redraws the rows. Errors and non-zero errno leave the previous list
                            // shown.
                            mAdapter.endTime = baseResult.data.getEndTime();
                            mAdapter.setNewData(baseResult.data.getComposes());
                        }
                    }
                })
        );
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ComposeListAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_no_message, null));

    }

    @OnClick({R.id.tv_compose_finish})
    public void onViewClicked(View view) {
        if (view.getId()==R.id.tv_compose_finish){//合成完成

            intent = new Intent(this,ComposeFinishActivity.class);
            intent.putExtra("id",id);
            startActivity(intent);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's typed getItem avoids a cast. The row's own id goes out as "id", the extra
        // CollectionCompoundActivity reads.
        ComposeComposeListEntity.Composes item = mAdapter.getItem(position);
        intent=new Intent(this,CollectionCompoundActivity.class);
        intent.putExtra("id",item.getId());
        startActivity(intent);

    }
}
