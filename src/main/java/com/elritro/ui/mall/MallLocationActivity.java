/*
 * Lets the user choose a city and returns it to the caller. initViews builds a city list with a
 * hot-city header, a sticky section decoration and a side index bar, then asks for location
 * permissions and starts locating. loadData fetches the city list and the hot cities into shared
 * lists, and setData passes the city list on to the index bar, the adapter and the decoration. A
 * city chosen from the list, the hot-city tags or the located-city label goes through
 * setResultCityData. That method stores the name in preferences, sets an OK result and finishes.
 */
package com.elritro.ui.mall;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elritro.R;
import com.elritro.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.elritro.adapter.HotCityTagAdapter;
import com.elritro.adapter.MallLocationAdapter;
import com.elritro.adapter.ViewHolder;
import com.elritro.base.BaseActivity;
import com.elritro.common.util.PermissionUtil;
import com.elritro.customview.flowtag.FlowTagLayout;
import com.elritro.customview.index.suspension.IndexBar;
import com.elritro.customview.index.suspension.SuspensionDecoration;
import com.elritro.entity.MallLocationEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.utils.MapLocationUtil;
import com.elritro.utils.WonderfulToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class MallLocationActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;
    @BindView(R.id.tvSideBarHint)
    TextView mTvSideBarHint;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_Positioning)
    TextView mTvPositioning;

    private MallLocationAdapter mLocationAdapter;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    /**
     * Shared by reference with the adapter, the decoration and the index bar, so it is refilled in
     * place rather than replaced.
     */
    private List<MallLocationEntity.ListEntity> mLocationData = new ArrayList<>();
    /**
     * Passed as the header's data object, so later additions to this same list reach the header
     * when it is next bound.
     */
    private List<MallLocationEntity.ListEntity> mHeaderHotData = new ArrayList<>();
    private SuspensionDecoration mDecoration;
    private MallLocationEntity.ListEntity mLocationCityData;


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_mall_location;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Stays visible with this text until a location error replaces it.
        mTvPositioning.setVisibility(View.VISIBLE);
        mTvPositioning.setText("定位中…");
        // Built before the location request so the views exist when its callbacks arrive.
        initRecyclerView();
        startLocation();
    }

    @Override
    protected void obtainData() {
    }

    private void startLocation() {
        // All four permissions are asked for in one request, and only the success callback starts
        // locating.
        String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionUtil.dynamicAskForPermission(new PermissionUtil.PermissionCallback() {
            @Override
            public void askPermissionSucceed() {
                getLocationInfo();
            }

            @Override
            public void askPermissionFail() {
                WonderfulToastUtils.showToast(WonderfulToastUtils.getString(R.string.storage_permission));
            }
        }, permissions);
    }

    private void getLocationInfo() {
        MapLocationUtil.getInstance(this).startLocation(new MapLocationUtil.LocationCallBack() {
            @Override
            public void onError(int errorCode, String locationDetail) {
                //获取失败 默认上海市
                SPUtils.getInstance().put("sp_location_city_name", "上海市");
                // On any failure the stored city falls back to a fixed default, and the
                // located-city label is hidden so it cannot be tapped.
                mTvPositioning.setText("定位失败");
                mTvPositioning.setVisibility(View.VISIBLE);
                mTvLocation.setVisibility(View.GONE);
                Log.d("MapLocationUtil===>", "错误码:" + errorCode + " 错误信息:" + locationDetail);
                // Locating stops before the per-code handling. Code 10 also destroys the location
                // client and shows no toast, and any code not listed gets a generic failure toast.
                MapLocationUtil.getInstance(MallLocationActivity.this).stopLocation();
                switch (errorCode) {
                    case 4:
                        ToastUtils.showShort("定位失败,请检查网络链接");
                        break;
                    case 10:
                        MapLocationUtil.getInstance(MallLocationActivity.this).destroyLocation();
                        break;
                    case 12:
                        ToastUtils.showShort("请开启定位权限,打开定位服务开关");
                        break;
                    case 13:
                        ToastUtils.showShort("GPS当前不可用");
                        break;
                    case 14:
                        ToastUtils.showShort("当前 GPS 状态差");
                        break;
                    case 18:
                        ToastUtils.showShort("请关闭手机飞行模式，并打开WIFI开关");
                        break;
                    case 19:
                        ToastUtils.showShort("定位失败，没有网络");
                        break;
                    default:
                        ToastUtils.showShort("定位失败");
                        break;
                }
            }

        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mLocationAdapter = new MallLocationAdapter(this, mLocationData);
        // Taps on entries whose name is empty are ignored.
        mLocationAdapter.setOnItemClickListener(position -> {
            if (!TextUtils.isEmpty(mLocationAdapter.getData(position).name)) {
                setResultCityData(mLocationAdapter.getData(position).name);
            }
        });
        // Wraps the city adapter so the hot-city layout appears as a header above the city rows.
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(mLocationAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
                if (layoutId == R.layout.header_mall_hot) {
                    FlowTagLayout hotCityView = holder.getView(R.id.flowTagLayout);
                    // A new tag adapter is made on every header bind, so the tags show whatever
                    // the hot list holds at that moment.
                    HotCityTagAdapter hotCityAdapter = new HotCityTagAdapter(MallLocationActivity.this);
                    hotCityView.setTagCheckedMode(0);
                    hotCityView.setAdapter(hotCityAdapter);
                    // The cast relies on mHeaderHotData being the object given to setHeaderView
                    // for this layout.
                    List<MallLocationEntity.ListEntity> list = (List<MallLocationEntity.ListEntity>) o;
                    // With no hot cities, the tag layout stays empty and gets no click listener.
                    if (list != null && list.size() > 0) {
                        hotCityAdapter.onlyAddAll(list);
                        hotCityView.setOnTagClickListener((parent, view, position) -> {
                            MallLocationEntity.ListEntity cityBean = list.get(position);
                            if (cityBean != null) {
                                if (!TextUtils.isEmpty(cityBean.name)) {
                                    setResultCityData(cityBean.name);
                                }
                            }
                        });
                    }

                }
            }
        }.setHeaderView(R.layout.header_mall_hot, mHeaderHotData);
        mRecyclerView.setAdapter(mHeaderAdapter);
        // Receives the header count so that its positions line up with the city data below the
        // header.
        mDecoration = new SuspensionDecoration(this, mLocationData).setHeaderViewCount(mHeaderAdapter.getHeaderViewCount());
        mRecyclerView.addItemDecoration(mDecoration);
        //indexBar初始化
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(layoutManager);//设置RecyclerView的LayoutManager


    }

    @Override
    protected void fillWidget() {
    }

    @Override
    protected void loadData() {
        getLocationCityData();
    }

    private void getLocationCityData() {
        MallApi mallApi = RetrofitUtils.get().create(MallApi.class);

        addSubscriptions(mallApi.getLocationCityData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<MallLocationEntity>>() {
                    @Override
                    public void onCompleted() {
                        // The loading popup is hidden on completion or on error, not in onNext.
                        hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onNext(BaseResult<MallLocationEntity> res) {
                        // The city list and the hot list update on their own; an empty or missing
                        // list leaves its current contents unchanged.
                        if (0 == res.errno) {
                            if (null != res.data) {
                                if (res.data.list != null && res.data.list.size() > 0) {
                                    mLocationData.clear();
                                    mLocationData.addAll(res.data.list);
                                    // Called only when new cities arrived, and before the hot list
                                    // below is refilled.
                                    setData();
                                }
                                if (res.data.listHot != null && res.data.listHot.size() > 0) {
                                    mHeaderHotData.clear();
                                    mHeaderHotData.addAll(res.data.listHot);
                                }
                            }
                        }
                    }
                })
        );

    }

    private void setData() {
        // The index bar gets the same data and header count, so its letters map to adapter
        // positions below the header.
        mIndexBar.setmSourceDatas(mLocationData)//设置数据
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                .invalidate();
        mLocationAdapter.setData(mLocationData);
        // Notifies the wrapper rather than the inner adapter, so the header and the city rows
        // rebind together.
        mHeaderAdapter.notifyDataSetChanged();
        mDecoration.setmDatas(mLocationData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client obtained through MapLocationUtil.getInstance when the
        // screen is destroyed.
        MapLocationUtil.getInstance(getApplicationContext()).destroyLocation();
    }


    @OnClick({R.id.tv_location, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_location: {
                // Returns the located city only when the label holds text that is non-blank after
                // trimming.
                if (!TextUtils.isEmpty(mTvLocation.getText().toString().trim())) {
                    setResultCityData(mTvLocation.getText().toString().trim());
                }
            }
            break;
            case R.id.tv_back: {
                // Leaves without setting a result.
                finish();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Writes the same preference key as the location-failure default, so a chosen city overwrites
     * that fallback. The caller gets the name through the "location_city_name" extra.
     */
    private void setResultCityData(String city_name) {
        Intent resultData = new Intent();
        resultData.putExtra("location_city_name", city_name);
        setResult(RESULT_OK, resultData);
        SPUtils.getInstance().put("sp_location_city_name", city_name);
        finish();
    }
}
