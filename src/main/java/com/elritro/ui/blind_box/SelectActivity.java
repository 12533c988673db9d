/*
 * Lets the user pick one entry from either the integral list or the power list carried in a
 * BuyerCheckedEntity, then returns the chosen position to the caller. initViews reads the "type"
 * and entity extras, and fillWidget then builds the list from them. The confirm button finishes
 * the activity with RESULT_OK, carrying type and selectPosition. The selection is tracked both
 * here and in the adapter's selectIndex.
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
import com.elritro.adapter.IntegralAdapter;
import com.elritro.base.BaseActivity;
import com.elritro.entity.BuyerCheckedEntity;

public class SelectActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private IntegralAdapter mAdapter;
    private String type;
    private String title = "";
    private BuyerCheckedEntity buyerCheckedEntity;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_select;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // "type" decides both the title and which list is shown; any other value leaves the title
        // empty and the adapter without data.
        type = getIntent().getStringExtra("type");
        if ("integral".equals(type)) {
            title = "积分";
        } else if ("power".equals(type)) {
            title = "砂砾能量";
        }
        tv_title.setText(title);
        // initAdapter dereferences this entity, so for either known type the intent must carry it.
        buyerCheckedEntity = (BuyerCheckedEntity) getIntent().getSerializableExtra("buyerCheckedEntity");
    }

    @Override
    protected void fillWidget() {
        initAdapter();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void obtainData() {

    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new IntegralAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        // The list returned by the entity getter is handed to the adapter, and positions in it are
        // what this screen returns.
        if (type.equals("integral")) {
            mAdapter.setNewData(buyerCheckedEntity.getIntegral());
        } else if (type.equals("power")) {
            mAdapter.setNewData(buyerCheckedEntity.getPower());
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping position 2 sets selectPosition and the adapter's selectIndex to 2; the
                // full refresh redraws every row, so the previous highlight is cleared.
                selectPosition = position;
                mAdapter.selectIndex = selectPosition;
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    // -1 means nothing has been selected yet
    int selectPosition = -1;

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Confirming before any tap shows a toast built from the title, and the screen
                // stays open.
                if (selectPosition == -1) {
                    Toast.makeText(this, "请选择" + title, Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    // The caller receives the index, not the item, plus type so it knows which
                    // list of its own entity the index refers to.
                    intent.putExtra("type", type);
                    intent.putExtra("selectPosition", selectPosition);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }
}
