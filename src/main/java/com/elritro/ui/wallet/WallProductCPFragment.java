/*
 * A lazily loaded fragment that fetches store account goods for one asset type and lists them in a
 * RecyclerView, with one item highlighted. loadData calls getAccountList, whose result refills the
 * goods list that the adapter was built on. When scrolling settles, the scroll listener takes the
 * item view at a quarter of the app height, reads its position from the view tag and marks only
 * that entity as selected. The adapter then draws each selector from that flag. Lifecycle
 * overrides wrap the base calls in NBS session tracing.
 */
package com.elritro.ui.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.annotation.BindEventBus;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseLazyFragment;
import com.elritro.entity.StoreAccountGoodsEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.ui.wallet.view.DigitalStoreGridView;
import com.elritro.utils.WonderfulToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

@BindEventBus
public class WallProductCPFragment extends BaseLazyFragment{

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    Unbinder unbinder;

    /**
     * This is sent as assetType in the request. It stays "1" unless the arguments carry a
     * "tab_id".
     */
    private String mTabId = "1";
    private ItemAdapter itemAdapter;

    /**
     * The adapter is built on this list instance, so results are cleared and added in place rather
     * than assigned to a new list.
     */
    private List<StoreAccountGoodsEntity> goods =new ArrayList<>();

    // 首次绑定时默认选中第一项
    private boolean isInit=true;

    /**
     * Stores the type under "tab_id", the key that initViews reads back.
     */
    public static WallProductCPFragment getInstance(String type) {
        WallProductCPFragment fragment = new WallProductCPFragment();
        Bundle b = new Bundle();
        b.putSerializable("tab_id", type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wall_product_cp;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (getArguments().containsKey("tab_id")) {
                mTabId = getArguments().getString("tab_id");
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // Only the vertical linear manager is attached, so items appear in a single column.
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        itemAdapter = new ItemAdapter(goods);
        // The adapter shows this view while goods is empty, for example before the first response
        // or after an empty result.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_no_message, null);
        itemAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(itemAdapter);
        mRecyclerView.scrollToPosition(0);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // When the list can no longer scroll down or up, the idle handling runs at once.
                // This updates the selection at either end, and also for a list too short to
                // scroll at all.
                if(!recyclerView.canScrollVertically(1)||!recyclerView.canScrollVertically(-1)){
                    onScrollStateChanged(recyclerView,RecyclerView.SCROLL_STATE_IDLE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if(newState== RecyclerView.SCROLL_STATE_IDLE){//滑动结束
                    // The probe point is x 0 and y one quarter of the height reported by
                    // MyApplication. For example, a height of 2000 probes y 500, and the child
                    // under that point becomes the selection.
                    View tempView =recyclerView.findChildViewUnder(0,((MyApplication.getApp().getmHeight())/4));// 取应用高度四分之一处的子视图
                    if(tempView instanceof DigitalStoreGridView){
                       // The tag is the position written in onBindViewHolder. Views of other
                       // types, such as the empty view, are ignored by the instanceof check.
                       int position  = (int) ((DigitalStoreGridView) tempView).getTag();
                       if(position<0){
                           return;
                       }
                        // Exactly one entity ends up selected. For example, position 2 with five
                        // goods sets index 2 true and the other four false. A position past the
                        // end clears them all.
                        for(int i=0;i<goods.size();i++){
                            if(i==position){
                                goods.get(i).setSelected(true);
                            }else{
                                goods.get(i).setSelected(false);
                            }
                        }
                        // A full refresh is used because every item's selector may have changed,
                        // not only the newly chosen one.
                        itemAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.elritro.ui.wallet.WallProductCPFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.elritro.ui.wallet.WallProductCPFragment");
    }

    @Override
    protected void loadData() {
        getAccountList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.elritro.ui.wallet.WallProductCPFragment", container);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens on the view the base class created, and the unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.elritro.ui.wallet.WallProductCPFragment");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This releases mRecyclerView after the base teardown. The binding throws if unbind is
        // reached a second time.
        unbinder.unbind();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void fillWidget() {
    }

    @Override
    protected void obtainData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.elritro.ui.wallet.WallProductCPFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.elritro.ui.wallet.WallProductCPFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * ADAPTER.
     */
    class ItemAdapter extends BaseQuickAdapter<StoreAccountGoodsEntity, BaseViewHolder> {

        public ItemAdapter(List<StoreAccountGoodsEntity> data) {
            super(R.layout.item_digital_store_grid_view_layout,data);
        }

        /**
         * This is left empty because all per-item work is done in onBindViewHolder below.
         */
        @Override
        protected void convert(BaseViewHolder helper, StoreAccountGoodsEntity entity) {

        }
        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // The base binding runs first. The position is then turned into a data index by
            // removing the header count.
            super.onBindViewHolder(holder, position);
            position -=getHeaderLayoutCount();
            StoreAccountGoodsEntity entity = getItem(position);
            if(holder.itemView instanceof DigitalStoreGridView){
                  DigitalStoreGridView view  =(DigitalStoreGridView)holder.itemView;
                  // The tag stores the adapter position again, data index plus headers, which is
                  // the value the scroll listener reads back.
                  view.setTag(position+getHeaderLayoutCount());
                 view.setData(entity);
                  // isInit forces data index 0 to look selected on its first bind only, even
                  // though no entity has its flag set yet. Every later bind follows
                  // entity.isSelected().
                  if(isInit&&position==0){
                      isInit = false;
                      view.setSelector(true);
                  }else{
                      view.setSelector(entity.isSelected());
                  }
            }
        }
    }


    /**
     * This shows the loading popup and requests goods for mTabId, with results handled on the main
     * thread. When errno is 0 and data is non-null, goods is replaced. When errno is 0 and data is
     * null, the list is left unchanged. A non-zero errno shows errmsg, and a failure shows the
     * generic error. On a normal response hideLoadingPopup runs in both onNext and onCompleted.
     */
    private void getAccountList(){
        displayLoadingPopup();
        Map<String, String> map = new HashMap<>();
        map.put("assetType", mTabId);
        addSubscriptions(RetrofitUtils.get().create(MallApi.class).getNumberAccountlist(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<List<StoreAccountGoodsEntity>>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();
                    }
                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                        ToastUtils.showShort(R.string.unknown_error);
                    }
                    @Override
                    public void onNext(BaseResult<List<StoreAccountGoodsEntity>> baseResult) {
                        hideLoadingPopup();
                        if(baseResult.errno==0){
                            if(baseResult.data!=null){
                                List<StoreAccountGoodsEntity> getList  = baseResult.data;
                                goods.clear();
                                goods.addAll(getList);
                                itemAdapter.notifyDataSetChanged();
                            }
                        }else{
                            WonderfulToastUtils.showToast(baseResult.errmsg);
                        }
                    }
                }));
    }


    @Subscribe(sticky = true)
    public void onEventMainThread(Object event) {

        if (event instanceof Bundle) {

            Bundle bundle = (Bundle) event;
            bundle.getInt("event_bus_code");

        }

    }
}
