/*
 * Combines a SwipeRefreshLayout and a RecyclerView into one view that drives BaseQuickAdapter
 * paging for a caller-supplied loader. setAdapter must be called first; every other paging method
 * uses mAdapter. Pull-to-refresh and scrolling to the end both call the onLoadMoreOronRefresh
 * listener with a page number (1 for a refresh, page + 1 for more). The caller then reports back
 * through onSuccess, onFailure or onLoadView. The shared fields page, totalPage, isRefresh and
 * isSetRefresh record which request is in flight. They also record whether refresh and load-more
 * may run, so each request should be answered exactly once.
 */
package com.elritro.customview.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elritro.R;
import com.elritro.base.BaseActivity;
import com.elritro.customview.recyclerview.LayoutManager.GridNoBugLayoutManager;
import com.elritro.customview.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.elritro.customview.recyclerview.LayoutManager.StaggeredGridNoBugLayoutManager;

import java.util.List;

/**
 * Desc:通用的RecyclerView
 */
public class BaseRecyclerView extends LinearLayout implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    //适配器
    private BaseQuickAdapter mAdapter;

    //xml
    protected LayoutInflater mInflater;
    /**
     * Root of the inflated layout, holding the refresh layout and the list.
     */
    private View view;
    private SwipeRefreshLayout swipref;
    private RecyclerView rv;
    //页面 --第一页
    private int page = 1;
    //总页数
    private int totalPage = 1;
    /**
     * True when the pending request is a refresh (replace data) and false for a load-more (append
     * data); onSuccess and onFailure branch on it.
     */
    public boolean isRefresh = true;
    //是否设置了禁止刷新
    private boolean isSetRefresh = false;
    //滚动到某个位置
    private int scrollToPosition = 0;

    //接口
    private onLoadMoreOronRefresh mOnLoadMoreOronRefresh;
    //loadMore
    private Runnable runnable;
    /**
     * Kept so the posted load-more task can skip work once a BaseActivity host is destroyed.
     */
    private Context mContext;


    public BaseRecyclerView(Context context) {
        this(context, null);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        initView(context, attrs, defStyle);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        // Inflating with this as the parent attaches the layout directly under this LinearLayout.
        view = mInflater.inflate(R.layout.view_recycler_view, this);
        swipref = (SwipeRefreshLayout) view.findViewById(R.id.base_swipref);
        rv = (RecyclerView) view.findViewById(R.id.base_rv);
    }

    /**
     * 设置适配器
     */
    public void setAdapter(BaseQuickAdapter adapter, boolean isText) {
        // Load-more starts disabled and is first turned on when the initial request finishes in
        // setCallBean, onFailure or onLoadView, so an empty list cannot trigger it early.
        mAdapter = adapter;
        rv.setAdapter(mAdapter);
        if (isText) {
            mAdapter.setLoadMoreView(new CustomTextLoadMoreView());
        } else {
            mAdapter.setLoadMoreView(new CustomLoadMoreView());
        }
        mAdapter.setEnableLoadMore(false);
        // Asks for the next page when one item is left below the visible area.
        mAdapter.setPreLoadNumber(1);
        mAdapter.setOnLoadMoreListener(this, rv);
        swipref.setOnRefreshListener(this);
    }

    /**
     * 设置适配器
     */
    public void setAdapter(BaseQuickAdapter adapter) {
        setAdapter(adapter, false);
    }

    public RecyclerView getRecyclerView() {
        return rv;
    }

    /**
     * 请求数据成功
     */
    public <T> void onSuccess(List<T> mList, int getPage) {
        this.onSuccess(mList, getPage, null);
    }

    /**
     * 请求数据成功
     */
    public <T> void onSuccess(List<T> mList, int getPage, String emptyHint) {
        // An emptyImg of 0 falls back to the default icon in setEmptyView.
        this.onSuccess(mList, getPage, 0, emptyHint, null, null);
    }

    public <T> void onSuccess(List<T> mList, int getPage, int emptyImg, String emptyHint) {
        this.onSuccess(mList, getPage, emptyImg, emptyHint, null, null);
    }

    /**
     * 请求数据成功
     *
     * @param emptyImg     空布局的图片
     * @param emptyHint    空布局的提示文字
     * @param buttonText   空布局按钮文字
     * @param clickListene 空布局按钮的点击事件
     */
    public <T> void onSuccess(List<T> mList, int getPage, int emptyImg, String emptyHint, String buttonText, View.OnClickListener clickListene) {
        //设置无数据界面
        if (page == 1 && mAdapter.getEmptyView() == null) {
            // The empty view is built only once, on the first page; later pages and refreshes
            // reuse it.
            setEmptyView(emptyImg, emptyHint, buttonText, clickListene);
        }

        // getPage is the total page count reported by the server; it is stored as totalPage, not
        // as the current page.
        setCallBean(mList, getPage);
    }

    /**
     * 设置滚动到某个位置
     *
     * @param scrollToPosition
     */
    public void setScrollToPosition(int scrollToPosition) {
        // The default 0 makes every successful refresh jump to the top; a negative value turns
        // that jump off.
        this.scrollToPosition = scrollToPosition;

    }

    private <T> void setCallBean(List<T> mList, int getPage) {
        if (mList != null && mList.size() >= 0) {
            // For example, a response with getPage 3 allows load-more until page reaches 3.
            totalPage = getPage;
            if (isRefresh) { //刷新
                // A refresh replaces all the data; page is not changed here because onRefresh or
                // getFirstPage already set it to 1.
                mAdapter.setNewData(mList);
                if (scrollToPosition >= 0) {
                    scrollToPosition(scrollToPosition);
                }
            } else { //加载更多
                // page advances only after a successful append, so a failed load-more asks for the
                // same page + 1 again.
                mAdapter.addData(mList);
                page++;
            }
        }
        // Stops whichever progress indicator the request started: the swipe spinner for a refresh,
        // the footer for a load-more.
        if (isRefresh) {
            swipref.setRefreshing(false);
        } else {
            mAdapter.loadMoreComplete();
            //如果没有禁止刷新，则恢复下拉刷新
            if (!isSetRefresh) {
                // Load-more disabled pull-to-refresh; it is turned back on only if the caller has
                // not turned refresh off with setSwiprefEnabled.
                swipref.setEnabled(true);
            }
        }
        // Turns load-more back on after it was disabled in setAdapter or onRefresh.
        mAdapter.setEnableLoadMore(true);
    }

    /**
     * 加载数据失败
     */
    public void onFailure(String message) {
        // Only refresh failures show a toast; load-more failures show the adapter's retry footer
        // instead.
        if (isRefresh) {
            ToastUtils.showShort(message);
            swipref.setRefreshing(false);
        } else {
            //如果没有禁止刷新，则恢复下拉刷新
            if (!isSetRefresh) {
                swipref.setEnabled(true);
            }
            mAdapter.loadMoreFail();
        }
        mAdapter.setEnableLoadMore(true);
    }

    public void onLoadView(int resultCode){
        // A resultCode of 0 does nothing. Any other code ends the pending request like onFailure
        // does, but without a toast.
        if (resultCode != 0) {
            if (isRefresh) {
                swipref.setRefreshing(false);
            } else {
                //如果没有禁止刷新，则恢复下拉刷新
                if (!isSetRefresh) {
                    swipref.setEnabled(true);
                }
                mAdapter.loadMoreFail();
            }
            mAdapter.setEnableLoadMore(true);
        }
    }

    /**
     * 初始化请求的页码数
     */
    public int getFirstPage() {
        // Call this before the first request; it resets paging and marks the next onSuccess as a
        // refresh.
        page = 1;
        isRefresh = true;
        return page;
    }

    /**
     * 设置瀑布流布局等
     *
     * @param layout RecyclerView.LayoutManager
     */
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        rv.setLayoutManager(layout);
    }

    /**
     * 定位到哪个Item
     *
     * @param position adapter 开始位置
     */
    public void scrollToPosition(int position) {
        rv.scrollToPosition(position);
    }

    /**
     * 获取第一个可见的Item的位置
     */
    public int getFirstItemPosition() {
        // 1 and 2 select the first and last visible position in getItemPosition.
        return getItemPosition(1);
    }

    /**
     * 获取最后一个可见的Item的位置
     */
    public int getLastItemPosition() {
        return getItemPosition(2);
    }


    /**
     * 获取相关Item的位置
     */
    private int getItemPosition(int type) {
        int position = 0;
        // If the layout manager is none of the three supported types, the method returns 0.
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        if (layoutManager instanceof LinearNoBugLayoutManager) {
            LinearNoBugLayoutManager linearLayoutManager = (LinearNoBugLayoutManager) layoutManager;
            if (type == 1) {
                position = linearLayoutManager.findFirstVisibleItemPosition();
            } else if (type == 2) {
                position = linearLayoutManager.findLastVisibleItemPosition();
            }
            //firstCompletelyVisibleItem 第一个完全可见的view
            //firstVisibleItem 第一个可见的view
            //lastVisibleItem 最后一个可见的view
            //lastCompletelyVisibleItem 最后一个完全可见的view
        }
        if (layoutManager instanceof StaggeredGridNoBugLayoutManager) {
            StaggeredGridNoBugLayoutManager staggeredGridLayoutManager = (StaggeredGridNoBugLayoutManager) layoutManager;
            if (type == 1) {
                int[] startItem = staggeredGridLayoutManager.findFirstVisibleItemPositions(null);
                position = startItem[0];
            } else if (type == 2) {
                // Each span reports its own last visible item, and the largest one is used; for
                // example, spans reporting [7, 9] give 9.
                int[] endItem = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
                position = endItem[0];
                for (int item : endItem) {
                    position = Math.max(position, item);
                }
            }
        }
        if (layoutManager instanceof GridNoBugLayoutManager) {
            GridNoBugLayoutManager gridLayoutManager = (GridNoBugLayoutManager) layoutManager;
            if (type == 1) {
                position = gridLayoutManager.findFirstVisibleItemPosition();
            } else if (type == 2) {
                position = gridLayoutManager.findLastVisibleItemPosition();
            }
        }
        return position;

    }

    /**
     * 设置是否允许下拉刷新
     *
     * @param enabled
     */
    public void setSwiprefEnabled(boolean enabled) {
        // isSetRefresh remembers that refresh was turned off, so the load-more paths do not turn
        // it back on.
        swipref.setEnabled(enabled);
        //记录已经设置了禁止刷新
        isSetRefresh = !enabled;
    }

    /**
     * 设置是否开启加载更多的功能
     *
     * @param enable
     */
    public void setLoadMoreEnabled(boolean enable) {
        mAdapter.setEnableLoadMore(enable);
    }

    /**
     * 显示刷新动画
     */
    public void finishRefresh() {
        // Starts the swipe spinner in code, for example while a first load runs.
        swipref.setRefreshing(true);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        //刷新时关闭加载更多功能，防止刷新和加载更多同时触发
        page = 1;
        // Disabling load-more stops a pending load-more callback from mixing an appended page into
        // refreshed data.
        mAdapter.setEnableLoadMore(false);
        //刷新中
        if (null != mOnLoadMoreOronRefresh) {
            // isRefresh is set only when a listener exists; with no listener the refresh spinner
            // keeps running.
            mOnLoadMoreOronRefresh.OnLoadMoreOronRefresh(page);
            //刷新
            isRefresh = true;
        }
    }

    public void setmOnLoadMoreOronRefresh(onLoadMoreOronRefresh onLoadMoreOronRefresh) {
        mOnLoadMoreOronRefresh = onLoadMoreOronRefresh;
    }


    /**
     * 加载更多View
     */
    @Override
    public void onLoadMoreRequested() {
        // The check runs in a task posted to the RecyclerView, so it runs after the current layout
        // pass.
        runnable = new Runnable() {
            @Override
            public void run() {
                // Skips the request when the hosting BaseActivity has already been destroyed.
                if (null != mContext && mContext instanceof BaseActivity) {
                    if (((BaseActivity) mContext).isDestroyed()) {
                        return;
                    }
                }
                //加载更多
                if (swipref != null && mAdapter != null) {
                    //加载更多的时候禁用下拉刷新的功能
                    swipref.setEnabled(false);
                    //判断当前是否最后一页
                    if (page >= totalPage) {
                        //如果没有禁止刷新，则恢复下拉刷新
                        if (!isSetRefresh) {
                            swipref.setEnabled(true);
                        }
                        // With totalPage 3 and page 3, this shows the end footer instead of asking
                        // for page 4; false keeps the footer visible.
                        mAdapter.loadMoreEnd(false);
                    } else if (mOnLoadMoreOronRefresh != null) {
                        // The flag switches setCallBean and onFailure to their append and footer
                        // branches for this request.
                        isRefresh = false;
                        //加载更多
                        mOnLoadMoreOronRefresh.OnLoadMoreOronRefresh(page + 1);
                    }
                }
            }
        };
        rv.post(runnable);
    }

    //判断是否还有下一页
    public boolean isLastPage() {

        // Returns true while more pages remain; for example, page 2 of 3 gives true and page 3 of
        // 3 gives false.
        return page < totalPage;
    }

    /**
     * 自定义空布局
     */
    public void setEmptyView(int emptyImg, String emptyHint, String buttonText, View.OnClickListener clickListene) {
        // Each call inflates a new empty layout on the adapter, and the image, hint and button are
        // then filled in from it.
        mAdapter.setEmptyView(R.layout.view_allorder_empty);

        // Values of 0 or below use the default icon.
        if (emptyImg > 0) {
            ImageView empty_Img = (ImageView) mAdapter.getEmptyView().findViewById(R.id.empty_Img);
            empty_Img.setImageResource(emptyImg);
        } else {
            ImageView empty_Img = (ImageView) mAdapter.getEmptyView().findViewById(R.id.empty_Img);
            empty_Img.setImageResource(R.drawable.icon_no_order);
        }
        TextView empty_Hint = (TextView) mAdapter.getEmptyView().findViewById(R.id.empty_Hint);
        // A null hint shows the default text, but an empty string is shown as it is.
        empty_Hint.setText(emptyHint == null ? "没有更多数据" : emptyHint);
        // An empty or null button label hides the button, so the click listener is used only when
        // a label is given.
        if (TextUtils.isEmpty(buttonText)) {
            Button empty_submit = (Button) mAdapter.getEmptyView().findViewById(R.id.empty_submit);
            empty_submit.setVisibility(GONE);
        } else {
            Button empty_submit = (Button) mAdapter.getEmptyView().findViewById(R.id.empty_submit);
            empty_submit.setText(buttonText);
            empty_submit.setVisibility(VISIBLE);
            empty_submit.setOnClickListener(clickListene);
        }
    }

    /**
     * 获取页码数
     */
    public int getPage() {
        return page;
    }

    public interface onLoadMoreOronRefresh {
        /**
         * The argument is the page to load: 1 for a refresh, or the current page + 1 for
         * load-more.
         */
        void OnLoadMoreOronRefresh(int page);
    }

}
