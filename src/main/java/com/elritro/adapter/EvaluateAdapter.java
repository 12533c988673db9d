/*
 * Shows a list of comments in which each row holds a nested ReplyAdapter list of its replies.
 * Per-comment state lives on the CommentEntity itself and survives rebinding: isShow (1 shows
 * 展开更多, 2 shows 收起), page (the next reply page to ask for), replyCount and replyList. Clicks on a
 * row are handed to OnItemListener. The caller then loads data and returns it through
 * addReplyList, addTheReplyData, addTheCommentData or updateData. Each of these mutates the shared
 * list and then notifies the RecyclerView.
 */
package com.elritro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.customview.CircleImageView;
import com.elritro.entity.CommentEntity;
import com.elritro.entity.CommentReplyEntity;
import com.elritro.utils.DateFormatUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * 评论列表的适配器
 */
public class EvaluateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private CompositeSubscription mSubscriptions;
    /**
     * Callbacks raised from row clicks. The int argument is the adapter position the row had when
     * it was last bound.
     */
    public interface OnItemListener {
        void onItemClick(View view, CommentEntity comment, int position);

        void onItemLikeClick(ImageView view, CommentEntity comment, int position);

        /**
         * Asks the caller to fetch reply page "page" for the comment at position. The result is
         * expected back through addReplyList.
         */
        void onLoadMoreReply(CommentEntity comment, int page, int position);
        void onItemChildClick(View view,String id, CommentReplyEntity replyEntity, int position);
        void onItemReplyLikeClick(ImageView view,  CommentReplyEntity replyEntity, int position);

    }

    /**
     * May be null. Every click handler checks it before calling, so clicks without a listener do
     * nothing.
     */
    private OnItemListener mOnItemListener;

    /**
     * The caller's list itself, not a copy. Appends made here therefore change the caller's list,
     * and outside changes appear after a notify.
     */
    private List<CommentEntity> mList;

    /**
     * Gives the new id to every comment whose id is still 0, such as one added locally through
     * addTheCommentData before the server returned its id. The list is not redrawn here.
     */
    public void updateCommentId(String id) {
        for (CommentEntity c:mList) {
            if(c.getId().equals(0L)) {
                c.setId(Long.parseLong(id));
            }
        }
    }
    public void setOnItemListener(OnItemListener listener) {
        this.mOnItemListener = listener;
    }

    public EvaluateAdapter(Context context, List<CommentEntity> beans) {
        this.mContext = context;
        this.mList = beans;
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_evaluate_recycle_item, parent, false);
        return new EvaluateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((EvaluateViewHolder) holder).bindItem(mContext, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The status is not read. The call only redraws every row.
     */
    public void updateLoadStatus(int status) {
        notifyDataSetChanged();
    }

    /**
     * Replaces the backing list outright. Later appends then go into the new list.
     */
    public void setDate(List<CommentEntity> beans) {
        this.mList = beans;
        notifyDataSetChanged();
    }


    /**
     * Appends a page of comments to the current list and redraws every row.
     */
    public void updateData(List<CommentEntity> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends one comment at the end and redraws every row. A null comment is rejected before the
     * list is touched.
     */
    public void addTheCommentData(CommentEntity comment) {
        if (comment == null) {
            throw new IllegalArgumentException("评论数据为空!");
        }
        mList.add(comment);
        notifyDataSetChanged();
    }

    /**
     * Adds one reply the user just posted to the comment at position and redraws only that row. A
     * null reply throws first.
     */
    public void addTheReplyData(CommentReplyEntity replyEntity, int position) {
        if (replyEntity == null) {
            throw new IllegalArgumentException("回复数据为空!");
        }

        // The reply count goes up by one. For example, 4 becomes 5, which keeps the 展开更多 button
        // shown (replyCount > 1).
        mList.get(position).setReplyCount(mList.get(position).getReplyCount() + 1);

        if (mList.get(position).getReplyList() != null) {
            mList.get(position).getReplyList().add(replyEntity);
        } else {
            List<CommentReplyEntity> replyEntities = new ArrayList<>();
            replyEntities.add(replyEntity);
            mList.get(position).setReplyList(replyEntities);
        }
        // Forces the 展开更多 state, so the next tap on tv_more loads replies instead of collapsing.
        mList.get(position).setIsShow(1);
        notifyItemChanged(position);
    }

    /**
     * 每次点击加载更多回复都是返回当前页的新回复
     * 1、判断是不是重复评论
     * 2、非重复评论加入集合
     * 3、对展开按钮做样式切换：回复集合数量小于回复数量时，显示展开；回复集合数量等于回复数量时，显示收起
     *
     * @param replyEntities
     * @param position
     * @param replySize     ：回复的数量
     */
    public void addReplyList(List<CommentReplyEntity> replyEntities, int position, Long replySize) {

        // Merges one page of replies into the comment at position, dropping any whose id is
        // already present. With nothing new to add, or no existing reply list, the comment is
        // marked fully shown (isShow 2).
        if (replyEntities != null && replyEntities.size() > 0 && mList.get(position).getReplyList() != null) {

            List<CommentReplyEntity> list = new ArrayList<>();

            // A linear scan per incoming reply, so the cost is incoming times existing, which is
            // fine for small pages.
            for (CommentReplyEntity c : replyEntities) {
                boolean flag = false;
                for (CommentReplyEntity cc : mList.get(position).getReplyList()) {
                    if (cc.getId().longValue() == c.getId().longValue()) {
                        flag = true;
                        break;
                    }
                }

                if (!flag) list.add(c);
            }

            // Example: existing ids {1, 2}, incoming {2, 3}, replySize 3. Only 3 is added, the
            // list size becomes 3, which equals replySize, so isShow turns to 2 and the button
            // reads 收起.
            if (!list.isEmpty()) {
                mList.get(position).getReplyList().addAll(list);
                mList.get(position).setIsShow(1);
                mList.get(position).setReplyCount(replySize);

                if (mList.get(position).getReplyList().size() == replySize.longValue()) {
                    mList.get(position).setIsShow(2);
                }
            }
        } else {
            // An empty page or a missing list means nothing more can be loaded, so the button
            // switches to 收起.
            mList.get(position).setIsShow(2);
        }
        // The page advances on every call, even when nothing new was added. The next request
        // therefore asks for the following page.
        mList.get(position).setPage(mList.get(position).getPage() + 1);
        notifyItemChanged(position);
    }


    /**
     * One comment row. Its fields are filled by EvaluateAdapter$EvaluateViewHolder_ViewBinding
     * when ButterKnife.bind runs in the constructor.
     */
    class EvaluateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comment_item_logo)
        CircleImageView comment_item_logo;
        @BindView(R.id.comment_item_userName)
        TextView tv_name;
        @BindView(R.id.comment_item_time)
        TextView tv_time;
        @BindView(R.id.comment_item_content)
        TextView content;
        @BindView(R.id.recycler_view)
        RecyclerView mRecyclerView;
        @BindView(R.id.tv_more)
        TextView tv_more;
        @BindView(R.id.comment_item_like)
        ImageView comment_item_like;
        @BindView(R.id.tv_reply)
        TextView tv_reply;


        /**
         * The comment most recently bound to this holder.
         */
        private CommentEntity mComment;

        public EvaluateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            //设置RecyclerView管理器
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false);
            // The layout manager is set once per holder. Each bind only swaps the nested adapter.
            mRecyclerView.setLayoutManager(layoutManager);
        }

        /**
         * Fills the row from comment and wires its click handlers. The handlers capture comment
         * and position as they are at this bind, so they act on that row until it is bound again.
         */
        public void bindItem(Context context, final CommentEntity comment, final int position) {
            mComment = comment;

            if (TextUtils.isEmpty(comment.getUserLogo())) {
                Glide.with(context).load(R.mipmap.head).into(comment_item_logo);
            } else {
                Glide.with(context).load(comment.getUserLogo()).into(comment_item_logo);
            }

            tv_name.setText(comment.getNickName());
            // createTime must match yyyy-MM-dd HH:mm:ss. A text that fails to parse logs its stack
            // trace and leaves the time view empty.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Date date = null;
            try {
                // A null createTime leaves the date unset, like one that does not parse.
                if (comment.getCreateTime() != null) {
                    date = sdf.parse(comment.getCreateTime());
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (date != null) {
                tv_time.setText(DateFormatUtil.getNewChatTime(date.getTime()));
            } else {
                tv_time.setText("");
            }
            content.setText(comment.getContent());

            // A like value of 1 shows the liked icon. Any other value shows the unliked one.
            if (comment.getLike().intValue() == 1) {
                Glide.with(context).load(R.mipmap.ic_comment_like).into(comment_item_like);
            } else {
                Glide.with(context).load(R.mipmap.ic_comment_no_like).into(comment_item_like);
            }

            // The expand button appears only when there are at least 2 replies. With 0 or 1 reply
            // it is gone.
            if (comment.getReplyCount() > 1 ) {
                tv_more.setVisibility(View.VISIBLE);
            }else {
                tv_more.setVisibility(View.GONE);
            }

            if (comment.getIsShow().intValue() == 2) {
                tv_more.setText("收起");
            } else {
                tv_more.setText("展开更多");
            }

            // Guarantees a non-null list, so the nested adapter and the later add and merge calls
            // always have a list to work on.
            if (comment.getReplyList() == null) {
                comment.setReplyList(new ArrayList<>());
            }

            // A fresh nested adapter is built on each bind over the comment's current reply list.
            final ReplyAdapter adapter = new ReplyAdapter(context, comment.getReplyList());
            mRecyclerView.setAdapter(adapter);

            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(true);
            // Change and move animations on the reply list each last 300 ms.
            mRecyclerView.getItemAnimator().setChangeDuration(300);
            mRecyclerView.getItemAnimator().setMoveDuration(300);

            //点赞
            comment_item_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    if (mOnItemListener != null) {
                        mOnItemListener.onItemLikeClick((ImageView) view, comment, position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            //一级回复数据
            tv_more.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // isShow 1 asks the caller for more replies. Any other value collapses the
                    // list back to its first reply.
                    NBSActionInstrumentation.onClickEventEnter(view, this);

                    //isShow 1 显示[展开更多]，2 显示[收起]
                    if (comment.getIsShow() == 1) {
                        tv_more.setText("展开更多");

                        //刷新回复列表
                        if (comment.getReplyList() != null && comment.getPage() == 1) {
                            // On page 1 the reply list is emptied first, so the fetched first page
                            // does not duplicate replies already shown inline.
                            comment.setReplyList(new ArrayList<>());
                        }
                        if (mOnItemListener != null) {
                            mOnItemListener.onLoadMoreReply(comment, comment.getPage(), position);
                        }
                    } else {
                        // Collapsing resets paging to page 1 and returns the button to the load
                        // state. Only the first reply is kept, and it is handed to the nested
                        // adapter.
                        comment.setPage(1);
                        comment.setIsShow(1);
                        tv_more.setText("展开更多");
                        List<CommentReplyEntity> replyEntities = new ArrayList<>();
                        replyEntities.add(comment.getReplyList().get(0));
                        comment.setReplyList(replyEntities);
                        adapter.setData(replyEntities);
                        adapter.notifyDataSetChanged();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            // The comment id as it is at bind time. It is passed with every child-reply click from
            // this row.
            String eid=comment.getId().toString();
            adapter.setOnItemListener(new ReplyAdapter.OnItemListener() {
                @Override
                public void onItemClick(View view, CommentReplyEntity comment) {
                    //二级回复数据
                    if (mOnItemListener != null) {
                        mOnItemListener.onItemChildClick(view,eid,comment,position);
                    }
                }

                @Override
                public void onItemLikeClick(ImageView view, CommentReplyEntity commentReplyEntity) {
                    if (mOnItemListener != null) {
                        mOnItemListener.onItemReplyLikeClick(view,commentReplyEntity,position);
                    }

                }
            });
            //回复评论
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if (mOnItemListener != null) {
                        // This handler reads the comment from the list at the bound position. The
                        // tv_reply handler below passes the captured comment instead.
                        mOnItemListener.onItemClick(v, mList.get(position), position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            tv_reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if (mOnItemListener != null) {
                        mOnItemListener.onItemClick(v, comment, position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

        }

    }
}
