/*
 * Shows one category's articles in a RecyclerView. getInstance stores cateId in the arguments, and
 * initViews reads it back and sets up an ArticleItemAdapter. obtainData asks HomeApi for a page,
 * and the response is handled on the main thread. Each article gets a random height, then the list
 * is either replaced (page 1) or extended. The request's subscription is registered through
 * addSubscriptions from the base class.
 */
package com.elritro.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elritro.R;
import com.elritro.adapter.ArticleItemAdapter;
import com.elritro.base.BaseFragment;
import com.elritro.entity.ArticleEntity;
import com.elritro.entity.ArticleListResponseEntity;
import com.elritro.net.RetrofitUtils2;
import com.elritro.net.api.HomeApi;
import com.elritro.widget.MyRecycleview;

import java.util.Random;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class RecommentCategoryFragment extends BaseFragment {


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    ArticleItemAdapter mAdapter;

    /**
     * Starts at 1 and is passed to getArticleList; no shown code changes it.
     */
    private int page = 1;

    private long cateId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recomment_category;
    }



    /**
     * cateId is unboxed by putLong, so a null argument throws NullPointerException.
     */
    public static RecommentCategoryFragment getInstance(Long cateId) {
        RecommentCategoryFragment fragment = new RecommentCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("cateId",cateId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Requires creation through getInstance; without arguments getArguments returns null and
        // this line throws.
        cateId = getArguments().getLong("cateId");
        initAdapter();
    }


    private void initAdapter() {
        // Used as the list's layout manager with the arguments 2 and 1.
        MyRecycleview layoutManager = new MyRecycleview(2, 1);

        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ArticleItemAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        }, mRecyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // Shown by the adapter when it holds no items, for example after page 1 returns an empty
        // list.
        mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_no_message, null));


    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void fillWidget() {
    }

    @Override
    protected void obtainData() {
        getArticleList(page);
    }

    /**
     * The parameter shadows the page field, and the first-page check below uses this parameter.
     */
    private void getArticleList(int page) {

        addSubscriptions(RetrofitUtils2.get().create(HomeApi.class).getArticleList(cateId, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArticleListResponseEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only hides the loading popup and leaves the current
                        // list as it is.
                        hideLoadingPopup();
                    }

                    @Override
                    public void onNext(ArticleListResponseEntity articleListResponseEntity) {
                        // A response with null articles changes nothing.
                        if (articleListResponseEntity.getArticles() != null) {
                            //瀑布流
                            if (articleListResponseEntity.getArticles().getList() != null && articleListResponseEntity.getArticles().getList().size() > 0)
                                for (ArticleEntity entity : articleListResponseEntity.getArticles().getList()) {
                                    // Gives each item a height from 400 to 599, since nextInt(200)
                                    // returns 0 to 199; for example, 137 gives 537.
                                    entity.setHeight(new Random().nextInt(200) + 400);
                                }
                            if (page == 1) {
                                // Page 1 replaces all data; disableLoadMoreIfNotFullPage turns
                                // load-more off when the first page does not fill the list.
                                mAdapter.setNewData(articleListResponseEntity.getArticles().getList());
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                // On later pages an empty result ends load-more, while a non-empty
                                // one is appended and the load is marked complete.
                                if (articleListResponseEntity.getArticles().getList() == null || articleListResponseEntity.getArticles().getList().size() == 0) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.addData(articleListResponseEntity.getArticles().getList());
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        }
                    }
                }));
    }

}
