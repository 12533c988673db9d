/*
 * Shows a vertical list of ten blank rows through AdmissionTicketDetailAdapter, and each row opens
 * AdmissionTicketDetailActivity when tapped. All setup happens in fillWidget; initViews,
 * obtainData and loadData are empty, and the ButterKnife-bound ll_title gets the immersion
 * title-bar padding once.
 */
package com.elritro.ui.admission_ticket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.base.BaseActivity;
import com.elritro.ui.admission_ticket.adapter.AdmissionTicketDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Ticket home: a list of tickets; a tap opens the ticket detail. Like the detail screen it has no
 * backend, so it lists placeholder rows.
 */
public class AdmissionTicketHomeActivity extends BaseActivity {

    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private AdmissionTicketDetailAdapter mAdapter;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_admission_ticket_home;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The isSetTitle flag keeps the title-bar padding from being applied more than once.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, ll_title);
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
        mAdapter = new AdmissionTicketDetailAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The intent carries no extras, so every row opens the same detail screen whatever
                // its position.
                startActivity(new Intent(AdmissionTicketHomeActivity.this, AdmissionTicketDetailActivity.class));
            }
        });
        // The empty view appears only for an empty list, so with the ten rows set just below it is
        // not shown.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_no_message, null));
        List<String> list = new ArrayList<>();
        // Ten empty strings give ten rows whose tv_name text is blank.
        for (int i = 0; i < 10; i++) {
            list.add("");
        }
        mAdapter.setNewData(list);
    }

    @Override
    protected void loadData() {

    }
}
