/*
 * Shows a vertically paged feed of short videos, starting from the article whose id comes in the
 * launch intent and then paging in more videos of the same category. list holds the articles the
 * adapter renders, and videoEntityList holds the matching VideoEntity at each same index, so both
 * are always appended together. When scrolling settles, the snapped position picks a window of up
 * to three videos for PlayerManager and gives that item's HMVideoView its player wrapper. Settling
 * on the last item requests the next page. Follow and like state is fetched once the first article
 * arrives and is written back into list before a full adapter refresh.
 */
package com.elritro.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.annotation.BindEventBus;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseActivity;
import com.elritro.entity.ArticleEntity;
import com.elritro.entity.ArticleListResponseEntity;
import com.elritro.entity.ArticleResponseEntity;
import com.elritro.entity.BaseEntity;
import com.elritro.entity.CheckFollowResponseEntity;
import com.elritro.entity.CheckLikeResponseEntity;
import com.elritro.manager.LoginManager;
import com.elritro.net.RetrofitUtils2;
import com.elritro.net.api.HomeApi;
import com.elritro.sdk.logs.HMLog;
import com.elritro.sdk.videoplayer.HMVideoView;
import com.elritro.sdk.videoplayer.core.HMVodPlayerWrapper;
import com.elritro.sdk.videoplayer.core.PlayerManager;
import com.elritro.sdk.videoplayer.entity.VideoEntity;
import com.elritro.ui.home.event.ArticleCommentEvent;
import com.elritro.ui.home.view.ShortVideoCommonView;
import com.elritro.ui.home.view.ShortVideoView;
import com.tencent.rtmp.TXLiveBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

@BindEventBus
public class VideoPlayActivity extends BaseActivity {

    /**
     * Page number sent with each list request. It starts at 1, is raised before a further page is
     * requested, is lowered again on a failed request and is set to -1 when a page comes back
     * empty.
     */
    private int currentPage = 1;
    /**
     * Articles shown by the adapter, one page per article; index i here and index i in
     * videoEntityList describe the same video.
     */
    private List<ArticleEntity> list = new CopyOnWriteArrayList<>();
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;

    private PagerSnapHelper snapHelper;

    private ListVideoAdapter videoAdapter;

    @BindView(R.id.tv_coin_time)
    TextView tv_coin_time;

    @BindView(R.id.short_video_common_view)
    ShortVideoCommonView videoCommonView;

    /**
     * Read from the intent with a default of 0. It is the first article loaded and also the key
     * changeFollow and changeLike search list for.
     */
    private Long articleId;

    /**
     * Category id from the intent, default 0, sent with every page request.
     */
    private Long cateId;

    /**
     * False until a page response reports more pages; getVideoArticleList clears it while a
     * request runs.
     */
    private boolean hasNextPage;
    /**
     * True from the start of a page request until its onCompleted or onError.
     */
    private boolean isLoadingMore;

    /**
     * 当前播放的view
     */
    private HMVideoView hmVideoView;
    private LinearLayoutManager layoutManager;
    /**
     * Play sources parallel to list; onPageSelectedMethod and initUrlList index into it with
     * adapter positions.
     */
    private List<VideoEntity> videoEntityList = new ArrayList<>();
    /**
     * Adapter position to the item view last bound there; it is filled in onBindViewHolder.
     */
    Map<Integer, View> map = new HashMap<>();
    /**
     * Gate for the rl_time click: while false, getFhy shows a toast instead of sending the
     * request, and a successful getFhyData sets it back to false.
     */
    Boolean getFhyFlag = false;

    //每次交给播放器管理的视频数量
    private static final int MAX_PLAYER_COUNT_ON_PASS = 3;

    //滚到 IDLE 的位置
    private int mLastPositionInIDLE = -1;

    /**
     * Must run after snapHelper and layoutManager exist, because the listener reads both;
     * initViews calls it last.
     */
    private void addListener() {
        //List滚动监听
        rvVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // At an edge this fires on every scroll callback, so the idle logic can run many
            // times; onPageSelectedMethod skips rebinding for an unchanged position, and the
            // cleared hasNextPage and the isLoadingMore flag keep a second page request from
            // starting.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 滑到顶部或底部无法继续滑动时，就算被选择了
                if (!recyclerView.canScrollVertically(1) || !recyclerView.canScrollVertically(-1)) {
                    onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
                }
            }

            //滚动状态变化监听
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //当停止滚动的时候找到当前吸附的位置开始播放视频
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // Adapter index of the item the PagerSnapHelper is snapped to; RecyclerView
                    // gives -1 (NO_POSITION) when there is no such child.
                    int position = recyclerView.getChildAdapterPosition(snapHelper.findSnapView(layoutManager));
                    HMLog.i("[SCROLL_STATE_IDLE] mLastPositionInIDLE " +
                            mLastPositionInIDLE + " position " + position);

                    if (position < 0) {
                        return;
                    }
                    // Runs before mLastPositionInIDLE is updated, because onPageSelectedMethod
                    // compares against the previous idle position to decide whether to bind a new
                    // player.
                    onPageSelectedMethod(position);
                    mLastPositionInIDLE = position;

                    if (list != null && !list.isEmpty()) {
                        //判断是请求加载更多
                        if (hasNextPage && !isLoadingMore) {
                            //判断是否滚动到底部 和最后角标
                            if (position == (list.size() - 1)) {
                                // The page counter moves before the request. A failed request
                                // rolls it back, so the next attempt asks for the same page.
                                currentPage++;
                                // The last loaded article's id is sent as the anchor, along with
                                // cateId and the new currentPage.
                                getVideoArticleList(list.get(position).getArticleId());
                            }

                        } else {

                            // Reached when there is no next page or a load is running; the
                            // isLoadingMore check limits the end toast to the case where
                            // hasNextPage is false.
                            if (position == (list.size() - 1) && !isLoadingMore) {
                                ToastUtils.showShort("翻到底了~");
                            }
                        }

                    }

                }
            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Only the current item's player is paused; the other players held by PlayerManager are
        // not touched here.
        if (hmVideoView != null) {
            hmVideoView.pausePlayer();
        }
    }

    /**
     * Binds a player only when the snapped position is new and has a VideoEntity. Example: with 10
     * videos and a move from 4 to 5, the window is indices 4 to 6, PlayerManager is updated with
     * it, and the wrapper for index 5 goes to the snapped item's video view.
     */
    private void onPageSelectedMethod(int position) {
        if (videoEntityList != null && mLastPositionInIDLE != position && position < videoEntityList.size()) {
            //获取当前播放的view
            View itemView = snapHelper.findSnapView(layoutManager);
            if (itemView == null) {
                return;
            }
            // The snapped item layout must contain an HMVideoView with id video_view; the cast
            // fails otherwise.
            hmVideoView = (HMVideoView) itemView.findViewById(R.id.video_view);
            HMLog.i("onPageSelected " + position);

            List<VideoEntity> list = initUrlList(position, MAX_PLAYER_COUNT_ON_PASS);
            PlayerManager.getInstance(this).updateManager(list);

            //根据播放地址获取播放视频控制器
            HMVodPlayerWrapper txVodPlayerWrapper = PlayerManager.getInstance(this).getPlayer(videoEntityList.get(position));
            HMLog.i("txVodPlayerWrapper " + txVodPlayerWrapper + "url-- " + videoEntityList.get(position).videoURL);

            //给视频控件传递播放控制器
            hmVideoView.setTXVodPlayer(txVodPlayerWrapper);
        }

        // Runs even when no new player was bound, so settling again on the same item calls
        // startPlay on the view already held.
        if (hmVideoView != null) {
            hmVideoView.startPlay();
        }

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        TXLiveBase.setLogLevel(4);
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).fitsSystemWindows(false).keyboardEnable(false).init();
        Intent intent = getIntent();
        // Missing extras give 0 for both ids.
        articleId = intent.getLongExtra("articleId-1", 0L);
        cateId = intent.getLongExtra("cateId-1", 0L);
        snapHelper = new PagerSnapHelper();
        // The snap helper makes each fling stop on exactly one item, which the scroll listener
        // treats as the selected page.
        snapHelper.attachToRecyclerView(rvVideo);
        videoAdapter = new ListVideoAdapter(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvVideo.setLayoutManager(layoutManager);
        rvVideo.setAdapter(videoAdapter);
        // The feed opens at the first item, which is the article loaded by getArticleById.
        layoutManager.scrollToPosition(0);
        addListener();
    }

    /**
     * First request of the screen, started from loadData. On success it seeds both lists with the
     * article and starts the follow check, the like check and the first page fetch; on error or a
     * null article nothing is added and paging never starts.
     */
    private void getArticleById() {
        displayLoadingPopup();
        addSubscriptions(
                RetrofitUtils2.get().create(HomeApi.class)
                        .getArticleById(articleId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ArticleResponseEntity>() {
                            @Override
                            public void onCompleted() {
                                hideLoadingPopup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoadingPopup();
                            }

                            @Override
                            public void onNext(ArticleResponseEntity articleResponseEntity) {
                                if (articleResponseEntity.getArticle() != null) {

                                    VideoEntity videoEntity = new VideoEntity();
                                    videoEntity.videoURL = articleResponseEntity.getArticle().getVideoUrl();
                                    videoEntity.placeholderImage = articleResponseEntity.getArticle().getVideoImg();
                                    videoEntityList.add(videoEntity);

                                    list.add(articleResponseEntity.getArticle());
                                    // Follow state is looked up by the author's uid, but the
                                    // result is stored on the article matching articleId.
                                    checkFollow(articleResponseEntity.getArticle().getUid());
                                    checkLike(articleId);
                                    getVideoArticleList(articleResponseEntity.getArticle().getArticleId());
                                }
                            }
                        }));
    }

    /**
     * Does nothing when the user is not logged in, so the follow flag keeps whatever value the
     * article came with.
     */
    private void checkFollow(Long isFollowUid) {
        if (!MyApplication.getApp().isLogin()) {
            return;
        }
        displayLoadingPopup();
        addSubscriptions(
                RetrofitUtils2.get().create(HomeApi.class)
                        .checkFollow(isFollowUid)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CheckFollowResponseEntity>() {
                            @Override
                            public void onCompleted() {
                                hideLoadingPopup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoadingPopup();
                            }

                            @Override
                            public void onNext(CheckFollowResponseEntity checkFollowResponseEntity) {
                                if (checkFollowResponseEntity == null) {
                                    return;
                                }
                                // The whole list is redrawn so the item showing the article picks
                                // up the new follow flag.
                                changeFollow(articleId, checkFollowResponseEntity.getIsFollow());
                                videoAdapter.notifyDataSetChanged();
                            }
                        }));
    }

    /**
     * Like counterpart of checkFollow: skipped when logged out, otherwise the isLike result is
     * stored on the article whose id was passed.
     */
    private void checkLike(Long isLikeUid) {
        if (!MyApplication.getApp().isLogin()) {
            return;
        }
        displayLoadingPopup();
        addSubscriptions(
                RetrofitUtils2.get().create(HomeApi.class)
                        .checkLike(isLikeUid, 1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CheckLikeResponseEntity>() {
                            @Override
                            public void onCompleted() {
                                hideLoadingPopup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoadingPopup();
                            }

                            @Override
                            public void onNext(CheckLikeResponseEntity checkFollowResponseEntity) {
                                if (checkFollowResponseEntity == null) {
                                    return;
                                }
                                // Matches by article id, so the value passed in must be an article
                                // id.
                                changeLike(isLikeUid, checkFollowResponseEntity.getIsLike());
                                videoAdapter.notifyDataSetChanged();
                            }
                        }));
    }

    /**
     * Fetches one page of videos after the given article. hasNextPage is remembered and cleared,
     * and isLoadingMore is set, so the scroll listener cannot start another request while this one
     * runs.
     */
    private void getVideoArticleList(long articleFristId) {
        displayLoadingPopup();
        // Cleared before the request so a scroll can't trigger a second load while this one runs.
        // On error the previous hasNextPage is restored, so paging can be retried.
        final boolean hadNextPage = hasNextPage;
        hasNextPage = false;
        isLoadingMore = true;
        addSubscriptions(
                RetrofitUtils2.get().create(HomeApi.class)
                        .getVideoArticleList(articleFristId, cateId, currentPage)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ArticleListResponseEntity>() {
                            @Override
                            public void onCompleted() {
                                isLoadingMore = false;
                                hideLoadingPopup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoadingPopup();
                                if (hadNextPage) {
                                    currentPage--;
                                }
                                hasNextPage = hadNextPage;
                                isLoadingMore = false;
                            }

                            @Override
                            public void onNext(ArticleListResponseEntity articleListResponseEntity) {
                                // A non-empty page adds its articles to list and builds one
                                // VideoEntity per article in the same order, which keeps the two
                                // lists index-aligned.
                                if (articleListResponseEntity.getArticles() != null
                                        && articleListResponseEntity.getArticles().getList() != null && articleListResponseEntity.getArticles().getList().size() > 0) {
                                    list.addAll(articleListResponseEntity.getArticles().getList());
                                    for (ArticleEntity article : articleListResponseEntity.getArticles().getList()) {
                                        VideoEntity videoEntity = new VideoEntity();
                                        videoEntity.videoURL = article.getVideoUrl();
                                        videoEntity.placeholderImage = article.getVideoImg();
                                        videoEntityList.add(videoEntity);
                                    }
                                    // Only a non-empty page can turn paging back on.
                                    hasNextPage = articleListResponseEntity.getArticles().isHasNextPage();
                                } else {
                                    // hasNextPage stays false here because it was cleared before
                                    // the request, so no further page is requested.
                                    currentPage = -1;
                                }
                                // Full refresh, since rows were appended at the end of the list.
                                videoAdapter.notifyDataSetChanged();
                            }
                        }));
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void loadData() {
        // Kicks off the load chain: the article, then follow, like and the first page.
        getArticleById();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        if (hmVideoView != null) {
            hmVideoView.stopPlayer();
        }
        // Releases the players PlayerManager holds for this activity, beyond the one on screen.
        PlayerManager.getInstance(this).releasePlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pausing here and in onStop leaves the player in place, so the next startPlay can resume
        // it.
        if (hmVideoView != null) {
            hmVideoView.pausePlayer();
        }
    }

    /**
     * Sends the claim request and shows the server message; a successful response also clears
     * getFhyFlag.
     */
    public void getFhyData() {
        displayLoadingPopup();
        addSubscriptions(
                RetrofitUtils2.get().create(HomeApi.class)
                        .getFhy()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseEntity>() {
                            @Override
                            public void onCompleted() {
                                hideLoadingPopup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoadingPopup();
                            }

                            @Override
                            public void onNext(BaseEntity baseEntity) {
                                ToastUtils.showShort(baseEntity.getMsg());
                                getFhyFlag = false;
                            }
                        }));
    }

    /**
     * Handler for rl_time, wired through the ButterKnife binding; logged-out users are sent to
     * login instead.
     */
    @OnClick(R.id.rl_time)
    public void getFhy() {
        if (MyApplication.app.isLogin()) {
            if (getFhyFlag) {
                getFhyData();
            } else {
                ToastUtils.showShort("未到领取时间");
            }
        } else {
            LoginManager.startLogin(this);
        }
    }


    /**
     * A comment event redraws every item so the bound ShortVideoView can show the change.
     */
    @Subscribe
    public void onEvent(ArticleCommentEvent videoCommentEvent) {
        if (videoAdapter != null) {
            videoAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Inner adapter over the activity's list; it reads list, map and videoCommonView straight from
     * the activity.
     */
    class ListVideoAdapter extends RecyclerView.Adapter<ListVideoAdapter.VideoViewHolder> {

        private Context context;

        public ListVideoAdapter(Context context) {
            this.context = context;
        }

        @Override
        public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_short_video_layout, parent, false);

            return new VideoViewHolder(view);
        }

        @Override
        public void onBindViewHolder(VideoViewHolder holder, int position) {

            // Entries are overwritten as views are recycled, so a key holds the last view bound at
            // that position.
            map.put(position, holder.itemView);

            // Each item fills the RecyclerView, so together with PagerSnapHelper one video takes
            // the whole screen.
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            ArticleEntity entity = list.get(position);
            holder.shortVideoView.setData(entity);
            // Both the comments area and ll_ping open the same comment panel for this row's
            // article.
            holder.rootView.findViewById(R.id.ll_comments_container).setOnClickListener(v -> videoCommonView.show(entity));
            holder.rootView.findViewById(R.id.ll_ping).setOnClickListener(v -> {
                videoCommonView.show(entity);
            });


        }

        @Override
        public int getItemCount() {
            // Row count follows list, not videoEntityList; the two are kept the same length.
            return list.size();
        }

        /**
         * Holds the item root as a ShortVideoView and its inner video view.
         */
        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public HMVideoView video_view;
            public ShortVideoView shortVideoView;
            public View rootView;

            public VideoViewHolder(View itemView) {
                super(itemView);
                // The root of item_short_video_layout must be a ShortVideoView, or this cast
                // throws.
                shortVideoView = (ShortVideoView) itemView;
                rootView = itemView;
                video_view = (HMVideoView) itemView.findViewById(R.id.video_view);
            }


        }
    }

    // 以当前位置的前一个为起点，取 count 个视频，靠近末尾时向前补齐
    private List<VideoEntity> initUrlList(int position, int count) {
        // Returns null for an empty list. Example with 10 videos and count 3: position 5 gives
        // start 4 and indices 4 to 6; position 9 gives start 8, which would pass the end, so it
        // moves back to 7 and yields 7 to 9.
        if (videoEntityList != null && !videoEntityList.isEmpty()) {
            List<VideoEntity> lists = new ArrayList<>();
            int start = position - 1;
            if (start + count > videoEntityList.size()) {
                start = videoEntityList.size() - count;
            }

            // With fewer videos than count the start can go negative; with 2 videos at position 0
            // it clamps to 0 and the loop returns both.
            if (start < 0) {
                start = 0;
            }
            // Stops early when start reaches the end, so the result may hold fewer than count
            // entries.
            for (int i = 0; i < count; ) {
                if (start < videoEntityList.size() && i < count) {
                    lists.add(videoEntityList.get(start));
                    start++;
                    i++;
                } else {
                    break;
                }
            }
            return lists;
        } else {
            return null;
        }
    }

    /**
     * Finds the first article whose id equals templateKey and sets its follow flag; with no match
     * the list is left unchanged. Example: ids 7 and 9 with key 9 update index 1.
     */
    private void changeFollow(Long templateKey, int isFollow) {
        if (list == null || list.isEmpty()) {
            return;
        }
        boolean isFind = false;
        int findI = 0;
        ArticleEntity mTestEntity = null;
        for (int i = 0; i < list.size(); i++) {
            mTestEntity = list.get(i);
            if (mTestEntity.getArticleId().longValue() == templateKey.longValue()) {
                mTestEntity.setFollow(isFollow);
                findI = i;
                isFind = true;
                break;
            }
        }
        if (isFind && mTestEntity != null) {
            // The same object is put back at the same index, so order and size stay the same.
            list.remove(findI);
            list.add(findI, mTestEntity);
        }
    }

    /**
     * Like version of changeFollow: first article with a matching id gets setLike, and the entry
     * is put back at its index.
     */
    private void changeLike(Long templateKey, int isLike) {
        if (list == null || list.isEmpty()) {
            return;
        }
        boolean isFind = false;
        int findI = 0;
        ArticleEntity mTestEntity = null;
        for (int i = 0; i < list.size(); i++) {
            mTestEntity = list.get(i);
            if (mTestEntity.getArticleId().longValue() == templateKey.longValue()) {
                mTestEntity.setLike(isLike);
                findI = i;
                isFind = true;
                break;
            }
        }
        if (isFind && mTestEntity != null) {
            list.remove(findI);
            list.add(findI, mTestEntity);
        }
    }

}
