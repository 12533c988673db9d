package com.elritro.ui.im;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.leancloud.im.v2.AVIMConversation;

import com.elritro.R;
import com.elritro.base.BaseActivity;
import com.elritro.im.LCChatKit;
import com.elritro.im.adapter.LCIMConversationAdapter;
import com.elritro.im.cache.LCIMConversationItemCache;
import com.elritro.im.utils.LCIMConversationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我加入的群聊列表
 */
public class GroupChatListActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_view)
    View emptyView;


    private LCIMConversationAdapter itemAdapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        TextView titleTv = findViewById(R.id.tvTitle);
        titleTv.setText("群聊");

        // Pull-to-refresh is turned off, so this list only changes in onResume.
        swipeRefreshLayout.setEnabled(false);
        itemAdapter = new LCIMConversationAdapter(this);
        recyclerView.setAdapter(itemAdapter);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.act_group_chat_list;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rebuilt on every resume so that conversations joined or left on other screens show up on
        // return.
        updateConversationList();

    }


    /**
     * 从缓存表里面读取消息记录,然后拉取每条消息记录的对话信息,然后展示出来
     */
    private void updateConversationList() {
        // Guards against a call before initViews has created the adapter.
        if (itemAdapter == null) {
            return;
        }
        // The ids come from the cache already sorted, and that order is kept.
        List<String> sortedConversationList = LCIMConversationItemCache.getInstance().getSortedConversationIds();
        List<AVIMConversation> groupConversations = new ArrayList<>();

        for (String conversationId : sortedConversationList) {
            AVIMConversation conversation = LCChatKit.getInstance().getClient().getConversation(conversationId);
            List<String> list = conversation.getMembers();
            // With no member list, isPrivateChat alone decides whether the conversation counts as
            // a group.
            if (list.isEmpty()) {
                if (!LCIMConversationUtils.isPrivateChat(conversation)) {
                    groupConversations.add(conversation);
                }
            } else if (list.size() > 2) {
                groupConversations.add(conversation);
            }
        }

        itemAdapter.reset(groupConversations);

        // The empty view tracks the filtered list, not the full cache. If the cache has only
        // private chats, the screen shows empty.
        if (groupConversations.isEmpty()){
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

    }

}
