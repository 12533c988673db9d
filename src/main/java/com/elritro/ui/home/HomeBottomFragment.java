/*
 * Loads pages of articles for one category and shows them in a RecyclerView through
 * ArticleItemAdapter. The isFollow flag chooses between the followed-list endpoint and the general
 * list. initViews does the setup only when a pager was given through the four-argument
 * constructor, then asks for page 1. getData requests currentPage and extracted merges the reply;
 * refresh, loadMore and onLoadMoreRequested move currentPage before calling getData. One
 * HMVideoView is tracked in hmVideoView and is paused or stopped with the fragment's lifecycle.
 */
package com.elritro.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elritro.R;
import com.elritro.adapter.ArticleItemAdapter;
import com.elritro.base.BaseLazyFragment;
import com.elritro.entity.ArticleEntity;
import com.elritro.entity.ArticleListResponseEntity;
import com.elritro.net.RetrofitUtils2;
import com.elritro.net.api.HomeApi;
import com.elritro.sdk.videoplayer.HMVideoView;
import com.elritro.sdk.videoplayer.core.HMVodPlayerWrapper;
import com.elritro.sdk.videoplayer.entity.VideoEntity;
import com.elritro.widget.MyRecycleview;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class HomeBottomFragment extends BaseLazyFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    ViewPager pager;
    private Long cateId = 0L;
    private RecyclerView recyclerView;
    private final List<ArticleEntity> articleEntities = new ArrayList<>();
    private ArticleItemAdapter adapter;
    private HomeApi homeApi;
    /**
     * One-based page number sent to the API: page 1 replaces the list, and higher pages append to
     * it.
     */
    private int currentPage = 1;
    private boolean isFollow = false;
    private int pageIndex;

    private void findViewById() {
        recyclerView = getView().findViewById(R.id.recyclerView);
    }

    public HomeBottomFragment() {
    }

    /**
     * With the no-argument constructor, pager stays null and initViews stops after finding the
     * RecyclerView, so nothing is loaded.
     */
    public HomeBottomFragment(ViewPager pager, long l, int i, boolean isFollow) {
        this.pager = pager;
        cateId = l;
        this.pageIndex = i;
        this.isFollow = isFollow;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_bottom;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        findViewById();
        if (pager == null) {
            return;
        }
        homeApi = RetrofitUtils2.get().create(HomeApi.class);
        adapter = new ArticleItemAdapter(R.layout.item_info, articleEntities);
        // The inflated empty layout shows while articleEntities has no rows, for example after an
        // empty first page.
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_no_message, null));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // only video items open a detail screen
            if (articleEntities.get(position).getType() == 2) {
                Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                // Passes the tapped article's id and this fragment's category id as extras.
                intent.putExtra("articleId-1", articleEntities.get(position).getArticleId());
                intent.putExtra("cateId-1", cateId);
                startActivity(intent);

            }
        });
        layoutManager = new MyRecycleview(2, 1);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        currentPage = 1;
        getData();
    }

    private HMVideoView lastVideoView;
    MyRecycleview layoutManager;
    private PagerSnapHelper snapHelper;
    /**
     * Compared with the requested index; while it holds -1, any non-negative index passes the
     * check.
     */
    private int mLastPositionInIDLE = -1;


    /**
     * Switches playback to the snapped item. It pauses the current view, takes the HMVideoView
     * inside the snapped item, gives it a new player wrapper set up with the article's video URL,
     * and then starts play.
     */
    private void onPageSelectedMethod(int index) {
        // Rebinding happens only for an index below the list size that differs from
        // mLastPositionInIDLE; otherwise the current view, if any, just restarts.
        if (articleEntities != null && mLastPositionInIDLE != index && index < articleEntities.size()) {
            View itemView = snapHelper.findSnapView(layoutManager);
            if (itemView == null) {
                return;
            }
            if (hmVideoView != null) {
                hmVideoView.pausePlayer();

            }
            hmVideoView = itemView.findViewById(R.id.video_view);
            // The cast expects the video view's tag to hold that row's ArticleEntity.
            ArticleEntity tvItem = (ArticleEntity) hmVideoView.getTag();
            HMVodPlayerWrapper player = new HMVodPlayerWrapper(getActivity());

            hmVideoView.setTXVodPlayer(player);
            VideoEntity entity = new VideoEntity();
            entity.videoURL = tvItem.getVideoUrl();
            entity.placeholderImage = tvItem.getVideoUrl();
            player.preStartPlay(entity);
        }
        if (hmVideoView != null) {
            hmVideoView.startPlay();
        }
    }


    /**
     * Pausing here and in onStop keeps the video from playing while the fragment is not visible;
     * onDestroy stops it outright.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (hmVideoView != null) {
            hmVideoView.pausePlayer();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (hmVideoView != null) {
            hmVideoView.pausePlayer();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hmVideoView != null) {
            hmVideoView.stopPlayer();
        }
    }

    private HMVideoView hmVideoView;


    /**
     * Both branches differ only in the endpoint called. Replies are handled on the main thread,
     * and each subscription is registered through addSubscriptions.
     */
    private void getData() {
        if (isFollow) {
            addSubscriptions(RetrofitUtils2.get().create(HomeApi.class).getArticleFollowLis(cateId, currentPage).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArticleListResponseEntity>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    hideLoadingPopup();
                    // Undoes a failed page above 1 so the next load-more asks for it again: if
                    // page 3 fails, currentPage goes back to 2, and the next increment requests 3
                    // again.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                }

                @Override
                public void onNext(ArticleListResponseEntity articleListResponseEntity) {
                    extracted(articleListResponseEntity);
                }
            }));
        } else {
            addSubscriptions(RetrofitUtils2.get().create(HomeApi.class).getArticleList(cateId, currentPage).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArticleListResponseEntity>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    hideLoadingPopup();
                    if (currentPage > 1) {
                        currentPage--;
                    }
                }

                @Override
                public void onNext(ArticleListResponseEntity articleListResponseEntity) {
                    extracted(articleListResponseEntity);
                }
            }));
        }

    }

    /**
     * Merges one reply into articleEntities and pushes the whole list to the adapter.
     */
    private void extracted(ArticleListResponseEntity articleListResponseEntity) {
        if (currentPage == 1) {
            // Clearing only on page 1 is what makes refresh replace the rows instead of appending
            // to them.
            articleEntities.clear();
        }
        if (articleListResponseEntity.getArticles().getList() != null && articleListResponseEntity.getArticles().getList().size() > 0) {
            for (ArticleEntity articleEntity : articleListResponseEntity.getArticles().getList()) {
                // nextInt(200) yields 0 to 199, so each new article gets a height from 400 to 599.
                articleEntity.setHeight(400 + new Random().nextInt(200));
            }

            articleEntities.addAll(articleListResponseEntity.getArticles().getList());
            adapter.setNewData(articleEntities);

            adapter.notifyDataSetChanged();

        } else {
            // An empty first page still pushes the cleared list so that stale rows disappear; an
            // empty later page changes nothing.
            if (currentPage == 1) {
                if (adapter != null) {
                    adapter.setNewData(articleEntities);
                    adapter.notifyDataSetChanged();

                }

            }

        }
    }

    /**
     * Moves to the next page before requesting it; if the request fails, onError rolls the counter
     * back.
     */
    public void loadMore() {
        currentPage++;
        getData();
    }

    /**
     * Resets to page 1 so that extracted clears the list when the reply arrives.
     */
    public void refresh() {
        currentPage = 1;
        getData();
    }


    @Override
    protected void obtainData() {

    }

    @Override
    protected void fillWidget() {


    }

    /**
     * Called by the adapter's load-more hook and does the same thing as loadMore.
     */
    @Override
    public void onLoadMoreRequested() {
        currentPage++;
        getData();
    }
}
