/*
 * Shows a two-column grid of twelve zodiac signs and keeps one of them marked as the member's
 * saved choice. After the local list is built, querySelectStar asks the server for the current
 * choice and marks it. Tapping a cell sends its index through setStarTheme. On success the
 * fragment marks the sign the server returns, hands the host activity a result, and finishes it.
 * Both requests use the server's star value directly as an index into the adapter's data, so the
 * order in which obtainData adds the signs fixes the index-to-sign mapping.
 */
package com.elritro.ui.vipuserinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elritro.R;
import com.elritro.adapter.UserThemeAdapter;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseFragment;
import com.elritro.entity.UserThemeEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.VipApi;
import com.elritro.utils.WonderfulToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class PlanetSelectionFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private UserThemeAdapter mUserThemeAdapter;
    /**
     * Backing list for the grid, filled only by obtainData. Entry order must stay fixed because
     * the server's star number is used as an index into the adapter's data; here index 0 is the
     * first sign added and 11 the last.
     */
    private List<UserThemeEntity.DataEntity> mDataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_planet_selection;
    }

    /**
     * Takes no arguments and puts nothing in the fragment's arguments.
     */
    public static PlanetSelectionFragment newInstance() {
        PlanetSelectionFragment fm = new PlanetSelectionFragment();
        return fm;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Two columns, so the twelve signs fill six rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.setHasFixedSize(true);
        mUserThemeAdapter = new UserThemeAdapter(getActivity(), R.layout.item_user_theme, mDataList);
        mRecyclerView.setAdapter(mUserThemeAdapter);

        // The position goes out as a decimal string; tapping the third cell sends "2". Nothing is
        // marked locally on tap; the highlight changes only when the server response arrives.
        mUserThemeAdapter.setOnItemClickListener((adapter, view, position) -> {
            setStarTheme(position + "");
        });
    }

    @Override
    protected void obtainData() {
        // Uses mUserThemeAdapter, so initViews must already have run. The list is not cleared
        // first, so each call appends another twelve entries.
        UserThemeEntity.DataEntity star1 = new UserThemeEntity.DataEntity();
        star1.name = "金牛座";
        star1.imgUrl = R.mipmap.icon_xz1;
        mDataList.add(star1);

        UserThemeEntity.DataEntity star2 = new UserThemeEntity.DataEntity();
        star2.name = "白羊座";
        star2.imgUrl = R.mipmap.icon_xz2;
        mDataList.add(star2);

        UserThemeEntity.DataEntity star3 = new UserThemeEntity.DataEntity();
        star3.name = "狮子座";
        star3.imgUrl = R.mipmap.icon_xz3;
        mDataList.add(star3);

        UserThemeEntity.DataEntity star4 = new UserThemeEntity.DataEntity();
        star4.name = "水瓶座";
        star4.imgUrl = R.mipmap.icon_xz4;
        mDataList.add(star4);

        UserThemeEntity.DataEntity star5 = new UserThemeEntity.DataEntity();
        star5.name = "魔蝎座";
        star5.imgUrl = R.mipmap.icon_xz5;
        mDataList.add(star5);

        UserThemeEntity.DataEntity star6 = new UserThemeEntity.DataEntity();
        star6.name = "巨蟹座";
        star6.imgUrl = R.mipmap.icon_xz6;
        mDataList.add(star6);

        UserThemeEntity.DataEntity star7 = new UserThemeEntity.DataEntity();
        star7.name = "射手座";
        star7.imgUrl = R.mipmap.icon_xz7;
        mDataList.add(star7);

        UserThemeEntity.DataEntity star8 = new UserThemeEntity.DataEntity();
        star8.name = "天蝎座";
        star8.imgUrl = R.mipmap.icon_xz8;
        mDataList.add(star8);

        UserThemeEntity.DataEntity star9 = new UserThemeEntity.DataEntity();
        star9.name = "天枰座";
        star9.imgUrl = R.mipmap.icon_xz9;
        mDataList.add(star9);

        UserThemeEntity.DataEntity star10 = new UserThemeEntity.DataEntity();
        star10.name = "处女座";
        star10.imgUrl = R.mipmap.icon_xz10;
        mDataList.add(star10);

        UserThemeEntity.DataEntity star11 = new UserThemeEntity.DataEntity();
        star11.name = "双鱼座";
        star11.imgUrl = R.mipmap.icon_xz11;
        mDataList.add(star11);

        UserThemeEntity.DataEntity star12 = new UserThemeEntity.DataEntity();
        star12.name = "双子座";
        star12.imgUrl = R.mipmap.icon_xz12;
        mDataList.add(star12);

        // Refreshes the grid before the query goes out, so the indices the response refers to
        // already exist.
        mUserThemeAdapter.notifyDataSetChanged();

        // Runs last because its response indexes into the list filled above.
        querySelectStar();
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Fetches the member's saved sign and marks it. No request parameter other than the current
     * user's id is sent.
     */
    private void querySelectStar() {
        displayLoadingPopup();
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("memberId", MyApplication.getApp().getCurrentUser().getId());
        Subscription subscription = RetrofitUtils
                .get()
                .create(VipApi.class)
                .querySelectStar(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<UserThemeEntity>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only hides the loading popup; no message is shown and
                        // the grid keeps its current marks.
                        hideLoadingPopup();
                    }

                    @Override
                    public void onNext(BaseResult<UserThemeEntity> baseResult) {
                        // The checks are combined, so a 200 response whose list is missing or
                        // empty also takes the else branch and toasts the server message.
                        if (baseResult.code == 200 &&
                                baseResult.data != null &&
                                baseResult.data.data != null &&
                                baseResult.data.data.size() > 0) {
                            // If the first element is null, nothing is changed and no message is
                            // shown.
                            if (baseResult.data.data.get(0) != null) {
                                // Every entry is cleared before one is set, so at most one sign is
                                // marked at a time.
                                for (UserThemeEntity.DataEntity dataEntity : mUserThemeAdapter.getData()) {
                                    dataEntity.isSelected = false;
                                }
                                // The first element's star is used as the index. A star of 0 marks
                                // the first sign in the list.
                                mUserThemeAdapter.getData().get(baseResult.data.data.get(0).star).isSelected = true;
                                mUserThemeAdapter.notifyDataSetChanged();
                            }
                        } else {
                            WonderfulToastUtils.showToast(baseResult.message);
                        }
                    }
                });
        addSubscriptions(subscription);
    }

    /**
     * Saves the tapped sign for the current user. The star argument is the grid position as a
     * string.
     */
    private void setStarTheme(String star) {
        displayLoadingPopup();
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("memberId", MyApplication.getApp().getCurrentUser().getId());
        map.put("star", star);//星座,0-11
        Subscription subscription = RetrofitUtils
                .get()
                .create(VipApi.class)
                .setStartTheme(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<UserThemeEntity>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onNext(BaseResult<UserThemeEntity> baseResult) {
                        if (baseResult.code == 200 &&
                                baseResult.data != null &&
                                baseResult.data.data != null &&
                                baseResult.data.data.size() > 0) {
                            if (baseResult.data.data.get(0) != null) {
                                for (UserThemeEntity.DataEntity dataEntity : mUserThemeAdapter.getData()) {
                                    dataEntity.isSelected = false;
                                }
                                // The mark comes from the star the server returns, not from the
                                // position that was tapped.
                                mUserThemeAdapter.getData().get(baseResult.data.data.get(0).star).isSelected = true;
                                mUserThemeAdapter.notifyDataSetChanged();
                                WonderfulToastUtils.showToast("设置成功");
                                Intent intent = new Intent();
                                // The result is the star number plus one, as a string; a returned
                                // star of 3 produces type "4".
                                intent.putExtra("type", (baseResult.data.data.get(0).star + 1) + "");
                                // Sets the result on the host activity and then finishes it, so a
                                // successful save closes the whole screen rather than just this
                                // fragment.
                                getActivity().setResult(Activity.RESULT_OK, intent);
                                getActivity().finish();
                            }
                        } else {
                            WonderfulToastUtils.showToast(baseResult.message);
                        }
                    }
                });
        addSubscriptions(subscription);
    }
}
