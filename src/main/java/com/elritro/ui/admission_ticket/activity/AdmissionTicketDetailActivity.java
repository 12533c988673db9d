/*
 * Shows an admission ticket detail screen: a vertical list filled by AdmissionTicketDetailAdapter,
 * plus two tappable areas that each open CommonDescribeActivity with a "type" extra naming which
 * description to show. The base class drives setup through hook methods, and fillWidget is the one
 * that builds the list, so mRecyclerView must already be bound by the time it runs.
 */
package com.elritro.ui.admission_ticket.activity;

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
import com.elritro.base.BaseActivity;
import com.elritro.ui.admission_ticket.adapter.AdmissionTicketDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class AdmissionTicketDetailActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView             mRecyclerView;
    private AdmissionTicketDetailAdapter mAdapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void fillWidget() {
        initAdapter();
    }

    /**
     * Builds the list in a fixed order: layout manager, then adapter bound to the RecyclerView,
     * then empty view, then data. The empty view is inflated with a null parent, so it takes no
     * layout params from the list.
     */
    private void initAdapter() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mAdapter = new AdmissionTicketDetailAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_no_message, null));

        // Placeholder entries
        List<String> list = new ArrayList<>();
        // Ten empty strings give ten rows, so the list is not empty and the empty view stays
        // hidden.
        for (int i = 0; i < 10; i++) {
            list.add("");
        }

        mAdapter.setNewData(list);

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_admission_ticket_detail;
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.rl_ordering_information, R.id.ll_spots_description})
    public void onViewClicked(View view) {
        // Each id maps to a fixed type string. CommonDescribeActivity checks these exact strings,
        // so renaming one side alone leaves the title unset.
        switch (view.getId()) {
            case R.id.rl_ordering_information:
                toCommonDescribeActivity("ordering_information");
                break;
            case R.id.ll_spots_description:
                toCommonDescribeActivity("spots_description");
                break;
        }
    }

    private void toCommonDescribeActivity(String type) {
        Intent intent = new Intent(this, CommonDescribeActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

}
