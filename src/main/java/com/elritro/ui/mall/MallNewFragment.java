/*
 * Drives the consumer mall screen: a pull-to-refresh list holding one banner row, plus order and
 * warehouse entries gated on login. initViews wires the refresh listener, builds the one-row
 * adapter and only then asks the banner API for data. A successful result is written into the
 * shared mallNewEntity and only row 0 is redrawn. Pull-to-refresh makes no request; it ends the
 * spinner, flags the adapter and rebinds every row. Order and warehouse clicks send a logged-out
 * user to login and otherwise open the order list or the digital store.
 */
package com.elritro.ui.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.adapter.MallNewAdapter;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseTransFragment;
import com.elritro.entity.MallBannerEntity;
import com.elritro.entity.MallNewEntity;
import com.elritro.manager.LoginManager;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.ui.mall.order.OrderListActivity;
import com.elritro.ui.pay.DigitalStoreActivity;
import com.elritro.widget.ParentRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * @ClassName MallNewFragment
 * @Description 消费者商城界面
 */
public class MallNewFragment extends BaseTransFragment {
    public static final String TAG = MallNewFragment.class.getSimpleName();
    /**
     * Passed to ImmersionBar.setTitleBar in initImmersionBar.
     */
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.s_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    ParentRecyclerView mRecyclerView;

    // recycle view type adapter
    private MallNewEntity mallNewEntity;
    /**
     * Created in initAdapter; both the refresh listener and the banner callback use it, so neither
     * may run before initAdapter has.
     */
    private MallNewAdapter mallNewAdapter;
    private Intent intent;

    @Override
    protected void obtainData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // isSetTitle is inherited state; once it is set, later calls to initImmersionBar skip
        // setTitleBar, so the title view is adjusted a single time per fragment instance.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(getmActivity(), rl_title);
            isSetTitle = true;
        }
    }

    @Override
    protected void fillWidget() {

    }

    /**
     * Order matters here: getBannerData's callback writes into mallNewEntity and notifies
     * mallNewAdapter, and initAdapter creates both, so initAdapter must run first.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // No data is reloaded: the spinner stops at once, and the adapter's isRefresh flag
                // plus a full rebind is the only signal of the refresh.
                smartRefreshLayout.finishRefresh(true);
                mallNewAdapter.isRefresh = true;
                mallNewAdapter.notifyDataSetChanged();
            }
        });

        // initializing recycler view adapter
        initAdapter();


        // get product banner page
        getBannerData();
    }

    @Override
    protected String getmTag() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_new;
    }

    /**
     * recycle view adapter
     */
    private void initAdapter() {
        List<MallNewEntity> listMallNew = new ArrayList<>();
        // The list holds exactly one entry of type 0, and the same object is kept in mallNewEntity
        // so the banner response can fill it in place at position 0.
        listMallNew.add(mallNewEntity = new MallNewEntity(0)); // 第一項：banner 輪播

        LinearLayoutManager llm = new LinearLayoutManager(getmActivity());
        mRecyclerView.setLayoutManager(llm);

        mallNewAdapter = new MallNewAdapter(getmActivity(), listMallNew);
        mRecyclerView.setAdapter(mallNewAdapter);
    }


    private void getBannerData(){
        // The result is handled on the main thread and the subscription goes to addSubscriptions
        // from the base class; onCompleted and onError do nothing, so on failure the banner row
        // keeps its empty entity.
        addSubscriptions(RetrofitUtils.get().create(MallApi.class).getBannerData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<MallBannerEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResult<MallBannerEntity> result) {
                        // errno 0 marks success; any other code is dropped without a message. Only
                        // row 0 is notified because the banner entity is the first and sole list
                        // item.
                        if (result.errno == 0) {
                            mallNewEntity.setObject(result.data);
                            mallNewAdapter.notifyItemChanged(0);
                        }
                    }
                })
        );
    }


    /**
     * Both entries check login first; a logged-out user gets LoginManager.startLogin, and the
     * early return skips navigation.
     */
    @OnClick({R.id.ll_order,
            R.id.ll_warehouse
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_order:
            {
                if (!MyApplication.getApp().isLogin()) {
                    LoginManager.startLogin(getActivity());
                    return;
                }
                intent = new Intent(getActivity(), OrderListActivity.class);
                intent.putExtra("index", 0);
                startActivity(intent);
            }
            break;
            case R.id.ll_warehouse: {
                if (!MyApplication.getApp().isLogin()) {
                    LoginManager.startLogin(getActivity());
                    return;
                }
                DigitalStoreActivity.actionStart(getActivity());
            }
            break;

        }
    }
}
