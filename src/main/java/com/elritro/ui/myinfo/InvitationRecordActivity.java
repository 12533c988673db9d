/*
 * Shows a paged list of promotion members, with today's and total promotion counts, loaded from
 * MainApi.promotionRecord ten rows at a time. BaseActivity drives the calls: initViews builds the
 * adapter, loadData fetches page one, and each load-more request from the adapter bumps pageNo and
 * fetches again. The single pageNo field is shared by the request builder, the load-more callback
 * and the error handler, so it names the page most recently requested. Page one replaces the
 * adapter data, and later pages either append rows or end the list.
 */
package com.elritro.ui.myinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.adapter.InvitationRecordAdapter;
import com.elritro.base.BaseActivity;
import com.elritro.entity.PromotionRecordEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MainApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 邀约记录
 */
public class InvitationRecordActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_todayPromotionMember)
    TextView tv_todayPromotionMember;
    @BindView(R.id.tv_totalPromotionMember)
    TextView tv_totalPromotionMember;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Assigned in initAdapter, which initViews calls; both response callbacks dereference it.
     */
    InvitationRecordAdapter mAdapter;
    /**
     * 1-based index of the most recent request; onLoadMoreRequested raises it before fetching and
     * onError lowers it after a failed later page, so a failure on page 3 returns it to 2 and the
     * retry asks for 3 again.
     */
    int pageNo = 1;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_invitation_record;
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {


        initAdapter();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        // isSetTitle is inherited; the flag keeps the title bar setup from being applied more than
        // once if initImmersionBar runs again.
        if (!isSetTitle) {
            isSetTitle = true;
            ImmersionBar.setTitleBar(this, rl_title);
        }

    }

    private void initAdapter() {

        LinearLayoutManager mManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mManager);
        mAdapter = new InvitationRecordAdapter();
        // Attaches the adapter to the list; the load-more listener and the empty view set next are
        // shown inside it.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // Inflated with a null parent, this layout is shown while the adapter holds no items, for
        // example when page one returns an empty list.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_no_message, null));
    }

    @Override
    protected void loadData() {

        promotionRecord();

    }

    private void promotionRecord() {

        // A fixed pageSize of 10 means page 2 asks for rows 11 to 20.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);

        addSubscriptions(RetrofitUtils.get()
                .create(MainApi.class)
                .promotionRecord(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<PromotionRecordEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    // A failed load-more rolls pageNo back and switches the footer to its retry
                    // state.
                    @Override
                    public void onError(Throwable e) {
                        if (pageNo > 1) {
                            pageNo--;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(BaseResult<PromotionRecordEntity> baseResult) {

                        // A non-zero errno or missing data is ignored, leaving the list and both
                        // counters unchanged.
                        if (baseResult.errno == 0 && baseResult.data != null) {

                            // The counters are refreshed from every successful page, not only the
                            // first; concatenating with "" turns the numbers into text.
                            tv_todayPromotionMember.setText(baseResult.data.getTodayPromotionMember() + "");
                            tv_totalPromotionMember.setText(baseResult.data.getTotalPromotionMember() + "");

                            List<PromotionRecordEntity.PromotionMembers> temps = baseResult.data.getPromotionMembers();

                            // Page one replaces the whole list, and disableLoadMoreIfNotFullPage
                            // turns load-more off when too few rows arrive to fill the screen, so
                            // a short list never requests page 2.
                            if (pageNo == 1) {
                                mAdapter.setNewData(temps);
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                // An empty or null later page means no more rows: loadMoreEnd
                                // shows the end footer and stops further requests, and the return
                                // skips loadMoreComplete.
                                if (temps == null || temps.size() == 0) {
                                    mAdapter.loadMoreEnd();
                                    return;
                                } else {
                                    mAdapter.addData(temps);
                                }

                                // Clears the loading footer so the adapter can request the next
                                // page when the list is scrolled to the end again.
                                mAdapter.loadMoreComplete();
                            }

                        }

                    }
                }));
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before fetching, so with pageNo at 1 the call requests page 2.
        pageNo++;
        promotionRecord();
    }

}
