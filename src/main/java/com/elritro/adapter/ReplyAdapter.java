/*
 * Shows comment replies in a RecyclerView and reports two kinds of taps to an optional
 * OnItemListener: taps on the reply text and taps on the like icon. Each row's holder is bound
 * through ButterKnife. bindItem then fills in the avatar, nickname, a creation time formatted by
 * DateFormatUtil, the content, and a liked or not-liked icon. The holder is an inner class, so its
 * click handlers read the adapter's current listener at the moment of the tap.
 */
package com.elritro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.customview.CircleImageView;
import com.elritro.entity.CommentReplyEntity;
import com.elritro.utils.DateFormatUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ReplyViewHolder> {


    private Context mContext;

    /**
     * Held by reference, not copied. getItemCount reads its size, so it must not be null.
     */
    private List<CommentReplyEntity> mList;

    /**
     * Null until setOnItemListener is called; until then, taps are ignored.
     */
    private OnItemListener mOnItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
    }

    public interface OnItemListener {
        void onItemClick(View view, CommentReplyEntity entity);

        void onItemLikeClick(ImageView imageView,CommentReplyEntity entity);
    }

    public ReplyAdapter(Context context, List<CommentReplyEntity> mData) {
        mContext = context;
        mList = mData;
    }

    @Override
    public ReplyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.feed_reply_recycle_item, viewGroup, false);
        return new ReplyViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ReplyAdapter.ReplyViewHolder replyViewHolder, int position) {
        replyViewHolder.bindItem(mContext, mList.get(position));
    }

    /**
     * Only swaps the reference; refreshing the rows already on screen is left to the caller.
     */
    public void setData(List<CommentReplyEntity> mData) {
        mList = mData;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Non-static so that bindItem and onClick can reach the owning adapter's mOnItemListener.
     */
    class ReplyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.comment_item_logo)
        CircleImageView comment_item_logo;
        @BindView(R.id.reply_item_user)
        TextView tv_name;
        @BindView(R.id.comment_item_time)
        TextView tv_time;
        @BindView(R.id.comment_item_like)
        ImageView comment_item_like;
        @BindView(R.id.reply_item_content)
        TextView content;
        @BindView(R.id.ll_reply)
        LinearLayout ll_reply;





        /**
         * The reply last bound. onClick reads it because the content click is wired once, at
         * creation, rather than on each bind.
         */
        private CommentReplyEntity mReply;

        public ReplyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and wires the content click to onClick.
            ButterKnife.bind(this, itemView);

        }

        public void bindItem(Context context, CommentReplyEntity item) {
            mReply = item;

            Glide.with(context).load(item.getUserLogo()).into(comment_item_logo);
            tv_name.setText(item.getNickName());

            // A null createTime, or one that does not match this pattern, leaves date null, and
            // the time text is then empty.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                if (item.getCreateTime() != null) {
                    date = dateFormat.parse(item.getCreateTime());
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The parsed time in milliseconds is passed to DateFormatUtil.getNewChatTime for
            // display.
            tv_time.setText(date != null ? DateFormatUtil.getNewChatTime(date.getTime()) : "");

            content.setText(item.getContent());

            // Only a like value of 1 shows the liked icon; every other value shows the not-liked
            // one.
            if(item.getLike()==1)
                Glide.with(context).load(R.mipmap.ic_comment_like).into(comment_item_like);
            else
                Glide.with(context).load(R.mipmap.ic_comment_no_like).into(comment_item_like);

            // This listener is replaced at every bind and captures this bind's item, while the
            // content click reads mReply. Both report the reply of the tapped row.
            comment_item_like.setOnClickListener(v->{
                if(mOnItemListener != null){
                    mOnItemListener.onItemLikeClick(comment_item_like,item);
                }
            });
        }

        @OnClick(R.id.reply_item_content)
        void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            if (mOnItemListener != null) {
                mOnItemListener.onItemClick(v, mReply);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
