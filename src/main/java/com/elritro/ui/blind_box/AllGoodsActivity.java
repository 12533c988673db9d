/*
 * Loads a blind box's probability table and its prize grid with two requests sent at once, both
 * keyed by the blindBox_id extra. fillWidget sets up the vertical probability list and a
 * three-column goods grid, and loadData fills them from relatedList and getBlindboxDetail
 * respectively. Only the detail request's completion or error hides the loading popup.
 */
package com.elritro.ui.blind_box;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elritro.R;
import com.elritro.adapter.OpenBlindBoxAllGoodsAdapter;
import com.elritro.adapter.ProbabilityAdapter;
import com.elritro.base.BaseActivity;
import com.elritro.entity.BlindboxDetailEntity;
import com.elritro.entity.RelatedListEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * All goods of a blind box: the chance of each scarcity, then every prize the box can give.
 */
public class AllGoodsActivity extends BaseActivity {

    private RecyclerView rv_probability;
    private RecyclerView rv_all_goods;
    private ProbabilityAdapter probabilityAdapter;
    private OpenBlindBoxAllGoodsAdapter allGoodsAdapter;
    /**
     * Read from the blindBox_id extra; it is sent as blindBoxId to one request and as id to the
     * other.
     */
    private String blindBoxId;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_all_goods;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        blindBoxId = getIntent().getStringExtra("blindBox_id");
        rv_probability = findViewById(R.id.rv_probability);
        rv_all_goods = findViewById(R.id.rv_all_goods);
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void fillWidget() {
        rv_probability.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        probabilityAdapter = new ProbabilityAdapter();
        probabilityAdapter.bindToRecyclerView(rv_probability);
        // Three prizes per row.
        rv_all_goods.setLayoutManager(new GridLayoutManager(this, 3));
        allGoodsAdapter = new OpenBlindBoxAllGoodsAdapter();
        allGoodsAdapter.bindToRecyclerView(rv_all_goods);
        // Only the goods grid has an empty view, so an empty probability list shows nothing.
        allGoodsAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_no_message, null));
    }

    @Override
    protected void loadData() {
        displayLoadingPopup();
        Map<String, Object> related = new HashMap<>();
        related.put("blindBoxId", blindBoxId);
        // Runs in parallel with the detail request below. Its outcome never touches the loading
        // popup, and any error is dropped, which leaves the list empty.
        addSubscriptions(RetrofitUtils.get().create(MallApi.class).relatedList(related)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<List<RelatedListEntity>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResult<List<RelatedListEntity>> result) {
                        // A nonzero errno leaves the previous list in place.
                        if (result.errno == 0) {
                            probabilityAdapter.setNewData(result.data);
                        }
                    }
                }));
        Map<String, Object> detail = new HashMap<>();
        detail.put("id", blindBoxId);
        // This request alone hides the popup, on either completion or error, so the popup can
        // close before the probability list has arrived.
        addSubscriptions(RetrofitUtils.get().create(MallApi.class).getBlindboxDetail(detail)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<BlindboxDetailEntity>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onNext(BaseResult<BlindboxDetailEntity> result) {
                        // A nonzero errno or a null body leaves the grid as it was, so the empty
                        // view remains.
                        if (result.errno == 0 && result.data != null) {
                            allGoodsAdapter.setNewData(result.data.getDrawPrizeDetailList());
                        }
                    }
                }));
    }
}
