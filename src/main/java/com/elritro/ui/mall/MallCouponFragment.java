/*
 * Shows the signed-in user's coupons, filtered by a status argument, and lets the user pick one.
 * newInstance stores the arguments, and onCreate reads them back. initViews wires the adapter to
 * the shared coupons list and creates the API client, and obtainData then fetches one page through
 * getCouponList. That response refills the same list and switches between the list and the empty
 * view. Tapping an unused coupon that meets its minimum either opens MainActivity or returns the
 * coupon's fields to the calling activity as an OK result, and either way the host activity
 * finishes.
 */
package com.elritro.ui.mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.elritro.R;
import com.elritro.base.BaseFragment;
import com.elritro.entity.CouponEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.ui.home.MainActivity;
import com.elritro.ui.mall.adapter.CouponAdapter;
import com.elritro.utils.NumberUtils;
import com.elritro.utils.SharedPreferenceInstance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class MallCouponFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Sent as the "status" request parameter when the list is fetched.
     */
    private String mParam1;
    /**
     * The amount each coupon's minimum is compared against; when it is empty or null, the minimum
     * check is skipped.
     */
    private String mParam2 = "";
    /**
     * Non-zero means a tap opens MainActivity instead of returning a result to the caller.
     */
    private int mParam3;
    private CouponAdapter couponAdapter;

    private Context mContext;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    FrameLayout flEmpty;
    private MallApi mMallApi;
    /**
     * Shared with couponAdapter by reference, so the adapter shows changes made here once it is
     * notified.
     */
    private List<CouponEntity.Item> coupons = new ArrayList<>();

    public MallCouponFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment MallCouponFragment.
     */
    public static MallCouponFragment newInstance(String param1, String param2, int param3) {
        MallCouponFragment fragment = new MallCouponFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getInt(ARG_PARAM3);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_coupon;
    }

    @Override
    protected void initViews(Bundle rootViewBundle) {
        // Must be built before any fetch result arrives, because onNext notifies couponAdapter.
        couponAdapter = new CouponAdapter(mContext, coupons);
        recyclerView.setAdapter(couponAdapter);
        mMallApi = RetrofitUtils.get().create(MallApi.class);

        couponAdapter.setOnClickListener(new CouponAdapter.onClickListener() {
            @Override
            public void onClick(int positon) {
                if (null == coupons.get(positon)) {
                    return;
                }

                CouponEntity.Item couponEntity = coupons.get(positon);
                if (couponEntity == null) {
                    return;
                }

                // 未使用
                if (!TextUtils.equals("0", couponEntity.status)) {
                    // Only coupons whose status is exactly "0" can be chosen; any other value,
                    // including null, ends the tap here.
                    return;
                }

                // 满足使用规则
                if (!TextUtils.isEmpty(couponEntity.min)) {
                    if (!TextUtils.isEmpty(mParam2)) {
                        // Rejects the tap when min minus mParam2 is positive. With min "100" and
                        // mParam2 "80", the difference of 20 shows a toast and stops. With min
                        // "50", the difference of -30 lets the tap go on.
                        if (NumberUtils.string2Double(NumberUtils.sub(couponEntity.min, mParam2).toPlainString()) > 0) {
                            ToastUtils.showShort("不满足使用规则");
                            return;
                        }
                    }
                }

                // 当有跳转需求 送往首页
                if (mParam3 != 0) {
                    // MainActivity receives the "index" extra; the current activity still finishes
                    // afterwards.
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("index", 6);
                    startActivity(intent);
                } else {
                    // Each extra is added only when its field is non-empty, so the receiver must
                    // treat a missing key as absent; "userCid" carries the coupon's id.
                    Intent intent = new Intent();
                    if (!TextUtils.isEmpty(couponEntity.name)) {
                        intent.putExtra("name", couponEntity.name);
                    }
                    if (!TextUtils.isEmpty(couponEntity.id)) {
                        intent.putExtra("userCid", couponEntity.id);
                    }
                    if (!TextUtils.isEmpty(couponEntity.cid)) {
                        intent.putExtra("cid", couponEntity.cid);
                    }
                    if (!TextUtils.isEmpty(couponEntity.discount)) {
                        intent.putExtra("discount", couponEntity.discount);
                    }

                    getActivity().setResult(Activity.RESULT_OK, intent);
                }
                // Runs after both branches, so every accepted tap closes the host activity.
                getActivity().finish();
            }
        });

    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void obtainData() {
        getCouponList();
    }

    @Override
    protected void loadData() {

    }

    private void getCouponList() {
        // Hidden again in onNext or onError.
        displayLoadingPopup();

        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPreferenceInstance.getInstance().getID());
        // Always requests the first page of at most 20 coupons; no later pages are loaded.
        params.put("page", 0);
        params.put("limit", 20);
        params.put("status", mParam1);
        mMallApi.getCouponList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<CouponEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                        // Any failure of the request shows one generic message.
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onNext(BaseResult<CouponEntity> res) {
                        hideLoadingPopup();
                        // A non-zero errno, or a null data or list, leaves the current list and
                        // views as they are and shows no message.
                        if (0 == res.errno) {
                            if (res.data != null) {
                                if (res.data.list != null) {
                                    if (res.data.list.size() > 0) {
                                        // Replaces rather than appends, so a repeated fetch does
                                        // not duplicate entries.
                                        coupons.clear();
                                        coupons.addAll(res.data.list);
                                        couponAdapter.notifyDataSetChanged();

                                        recyclerView.setVisibility(View.VISIBLE);
                                        flEmpty.setVisibility(View.GONE);
                                    } else {
                                        // An empty result only swaps visibility; the earlier
                                        // coupons stay in the list behind the hidden RecyclerView.
                                        recyclerView.setVisibility(View.GONE);
                                        flEmpty.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                });
    }
}
