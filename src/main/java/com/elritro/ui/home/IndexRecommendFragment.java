/*
 * Builds the recommend page as a RecyclerView of three fixed rows: banner, shortcut grid and
 * article tabs. initViews fills the rows with local data and attaches IndexRecommendAdapter.
 * obtainData then requests banner ads and article categories. Each reply writes into its row by
 * fixed position (0 or 2) and refreshes only that row. So the row order set in setData is a
 * contract with both callbacks, and choicenessAdapter must exist before either reply arrives.
 */
package com.elritro.ui.home;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.elritro.R;
import com.elritro.adapter.IndexRecommendAdapter;
import com.elritro.base.BaseFragment;
import com.elritro.customview.jingang.JinGangEntity;
import com.elritro.entity.ArticleCateResponseEntity;
import com.elritro.entity.BannerEntity;
import com.elritro.entity.IndexRecommedEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.RetrofitUtils2;
import com.elritro.net.api.HomeApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class IndexRecommendFragment extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private static final String TAG = "IndexRecommendFragment";
    private HomeApi homeApi;

    private IndexRecommendAdapter choicenessAdapter;


    @Override
    protected void loadData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_recommend;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The category request uses this client, while advertise builds its own from RetrofitUtils
        // instead.
        homeApi = RetrofitUtils2.get().create(HomeApi.class);
        setData();
    }

    private void setData() {
        List<IndexRecommedEntity> mData = new ArrayList<>();

        // item types: 0 banner, 1 shortcut grid, 2 article tabs
        IndexRecommedEntity headerBannerEntity = new IndexRecommedEntity(0);
        mData.add(headerBannerEntity);

        IndexRecommedEntity jinGangEntity = new IndexRecommedEntity(1);
        List<JinGangEntity> mDataJinGang = initJinGangEntityList();
        jinGangEntity.setJinGangEntityList(mDataJinGang);

        mData.add(jinGangEntity);

        IndexRecommedEntity headerTabsEntity = new IndexRecommedEntity(2);
        mData.add(headerTabsEntity);

        // A vertical linear list, one row per IndexRecommedEntity.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getmActivity()));

        // The adapter receives this fragment along with the three rows; each row is later updated
        // in place by its position.
        choicenessAdapter = new IndexRecommendAdapter(this, mData);
        mRecyclerView.setAdapter(choicenessAdapter);

    }

    /**
     * Builds fifteen shortcut entries, each with an icon resource and a label. The four built with
     * three arguments also carry a URL; the others have none. The grid receives them in list
     * order.
     */
    private List<JinGangEntity> initJinGangEntityList() {
        List<JinGangEntity> mData = new ArrayList<>();

        JinGangEntity jinGangEntity1 = new JinGangEntity(R.mipmap.main_tab_02,
                "版权登记", "https://portal.example/#/bqdj");
        mData.add(jinGangEntity1);

        JinGangEntity jinGangEntity2 = new JinGangEntity(R.mipmap.main_tab_04,
                "链上存证", "https://portal.example/#/lscz");
        mData.add(jinGangEntity2);

        JinGangEntity jinGangEntity3 = new JinGangEntity(R.mipmap.main_tab_10,
                "侵权维权", "https://portal.example/#/weiquanlist");
        mData.add(jinGangEntity3);

        JinGangEntity jinGangEntity4 = new JinGangEntity(R.mipmap.main_tab_07,
                "线上拍卖");
        mData.add(jinGangEntity4);

        JinGangEntity jinGangEntity5 = new JinGangEntity(R.mipmap.main_tab_01,
                "链上查询", "https://portal.example/#/browser");
        mData.add(jinGangEntity5);

        JinGangEntity jinGangEntity6 = new JinGangEntity(R.mipmap.main_tab_12,
                "国内酒店");
        mData.add(jinGangEntity6);

        JinGangEntity jinGangEntity7 = new JinGangEntity(R.mipmap.main_tab_08,
                "国内机票");
        mData.add(jinGangEntity7);

        JinGangEntity jinGangEntity8 = new JinGangEntity(R.mipmap.main_tab_14,
                "景区门票");
        mData.add(jinGangEntity8);

        JinGangEntity jinGangEntity9 = new JinGangEntity(R.mipmap.main_tab_05,
                "一带一路");
        mData.add(jinGangEntity9);

        JinGangEntity jinGangEntity10 = new JinGangEntity(R.mipmap.main_tab_06,
                "军旅专题");
        mData.add(jinGangEntity10);

        JinGangEntity jinGangEntity11 = new JinGangEntity(R.mipmap.main_tab_11,
                "新人礼包");
        mData.add(jinGangEntity11);

        JinGangEntity jinGangEntity12 = new JinGangEntity(R.mipmap.main_tab_15,
                "钜惠折扣");
        mData.add(jinGangEntity12);

        JinGangEntity jinGangEntity13 = new JinGangEntity(R.mipmap.main_tab_13,
                "优选藏品");
        mData.add(jinGangEntity13);

        JinGangEntity jinGangEntity14 = new JinGangEntity(R.mipmap.main_tab_09,
                "慈善基金");
        mData.add(jinGangEntity14);

        JinGangEntity jinGangEntity15 = new JinGangEntity(R.mipmap.main_tab_03,
                "电影专区");
        mData.add(jinGangEntity15);

        return mData;
    }

    @Override
    protected void obtainData() {

        // The two requests are independent and may finish in either order, since each one updates
        // a different row.
        advertise();
        getArticleCateList();
    }

    private void getArticleCateList() {

        addSubscriptions(
                homeApi.getArticleCateList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ArticleCateResponseEntity>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failure is only logged, and row 2 keeps its tabs without
                                // category data.
                                Log.e(TAG, "onError: ");
                            }

                            @Override
                            public void onNext(ArticleCateResponseEntity articleCateResponseEntity) {
                                // A null category list leaves row 2 unchanged.
                                if (articleCateResponseEntity.getCates() != null) {

                                    // Position 2 is the tabs row added last in setData.
                                    IndexRecommedEntity indexRecommedEntity = choicenessAdapter.getData().get(2);
                                    indexRecommedEntity.setArticleCateResponseEntity(articleCateResponseEntity);

                                    choicenessAdapter.notifyItemChanged(2);

                                }
                            }
                        })
        );
    }


    private void advertise() {

        // Both parameters go into a map as strings, which the advertise endpoint sends as its
        // request parameters.
        Map<String, Object> params = new HashMap<>();
        params.put("sysAdvertiseLocation", "1");
        params.put("lang", "CN");

        addSubscriptions(
                RetrofitUtils.get().create(HomeApi.class).advertise(params)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseResult<List<BannerEntity>>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Shows a generic error toast; the banner row stays as built in
                                // setData.
                                ToastUtils.showShort(R.string.unknown_error);
                            }

                            @Override
                            public void onNext(BaseResult<List<BannerEntity>> result) {
                                // Only errno 0 with a non-empty list updates the banner. Any other
                                // code, a null list or an empty list leaves row 0 untouched.
                                if (result.errno == 0) {
                                    if (result.data != null) {
                                        if (result.data.size() > 0) {

                                            // Position 0 is the banner row added first in setData.
                                            IndexRecommedEntity indexRecommedEntity = choicenessAdapter.getData().get(0);
                                            indexRecommedEntity.setBannerEntityList(result.data);
                                            choicenessAdapter.notifyItemChanged(0);

                                        }
                                    }
                                }
                            }
                        })
        );
    }

    @Override
    protected void fillWidget() {


    }
}
