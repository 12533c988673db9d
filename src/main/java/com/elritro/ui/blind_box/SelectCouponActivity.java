/*
 * Shows the available coupons from a BuyerCheckedEntity passed as an intent extra, lets the user
 * tap one, and returns its list index. A tap stores the position both here and in the adapter's
 * selectIndex before redrawing. The confirm button sends that position back with RESULT_OK, along
 * with the type extra the screen was started with.
 */
package com.elritro.ui.blind_box;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elritro.R;
import com.elritro.adapter.SelectCouponAdapter;
import com.elritro.base.BaseActivity;
import com.elritro.entity.BuyerCheckedEntity;

/**
 * Lists the available coupons of the passed entity and returns the chosen index to the caller,
 * as SelectActivity does for points and sand energy.
 */
public class SelectCouponActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private SelectCouponAdapter mAdapter;
    /**
     * Echoed back unchanged in the result, so the caller can tell which selection this answers.
     */
    private String type;
    private BuyerCheckedEntity buyerCheckedEntity;
    // -1 means nothing has been selected yet
    int selectPosition = -1;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_select;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        tv_title.setText("优惠券");
        // Must be present, because fillWidget reads its coupon list without a null check.
        buyerCheckedEntity = (BuyerCheckedEntity) getIntent().getSerializableExtra("buyerCheckedEntity");
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void fillWidget() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new SelectCouponAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setNewData(buyerCheckedEntity.getAvailableCouponList());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is kept here for the result and in the adapter for drawing the
                // highlight; notifyDataSetChanged redraws every row, so the previous choice loses
                // its mark.
                selectPosition = position;
                mAdapter.selectIndex = selectPosition;
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // Confirming before any tap only shows a toast and keeps the screen open.
            if (selectPosition == -1) {
                Toast.makeText(this, "请选择优惠券", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent();
                intent.putExtra("type", type);
                // The index refers to getAvailableCouponList() of the entity the caller passed in,
                // for example 2 for the third coupon.
                intent.putExtra("selectPosition", selectPosition);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
