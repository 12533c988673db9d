/*
 * Lets the user pick one friend or group member from a searchable list. `obtainData` reads the
 * mode (default 1), a gift request in mode 1 and a user list from the intent. If that list is
 * absent or empty, it falls back to a profile cache. `loadData` filters the stored list by the
 * search query and resets the adapter, and it runs on every query change. A tap returns the chosen
 * user as the result in mode 2; otherwise it fills in the gift recipient and opens the gift flow.
 * Either way the screen then finishes.
 */
package com.elritro.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.leancloud.AVException;
import cn.leancloud.callback.AVCallback;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.base.BaseActivity;
import com.elritro.base.adapter.RecyclerAdapter;
import com.elritro.base.adapter.RecyclerViewHolder;
import com.elritro.customview.CircleImageView;
import com.elritro.dto.SendGiftBody;
import com.elritro.im.LCChatKitUser;
import com.elritro.im.cache.LCIMProfileCache;
import com.elritro.im.utils.IntentUtils;
import com.elritro.im.utils.LCIMConstants;
import com.elritro.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectGroupFriendActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Mode 2 returns the selection to the caller; any other value, including the default 1, leads
     * into gift sending.
     */
    private int type;
    /**
     * Read only in mode 1 and null otherwise, so a tap outside mode 1 with no gift request just
     * closes the screen.
     */
    private SendGiftBody sendGiftBody;
    /**
     * The full unfiltered list. The adapter shows either this list or a filtered copy of it.
     */
    private List<LCChatKitUser> data;
    private RecyclerAdapter<LCChatKitUser> recyclerAdapter;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.act_select_group_friend;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerAdapter = new RecyclerAdapter<LCChatKitUser>(this) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, final LCChatKitUser data) {
                CircleImageView imageView = (CircleImageView) holder.findViewById(R.id.avatar);
                // An empty avatar URL loads the default drawable directly. Otherwise the default
                // drawable is only a placeholder while the URL loads.
                if (TextUtils.isEmpty(data.getAvatar())) {
                    Glide.with(holder.itemView).load(R.drawable.lcim_default_avatar_icon).into(imageView);
                } else {
                    Glide.with(holder.itemView).load(data.getAvatar()).placeholder(R.drawable.lcim_default_avatar_icon).into(imageView);
                }
                TextView tvUsername = holder.getText(R.id.tv_username);
                // A non-empty remark is shown in place of the username.
                if (TextUtils.isEmpty(data.getRemark())) {
                    tvUsername.setText(data.getUsername());
                } else {
                    tvUsername.setText(data.getRemark());
                }
                holder.setText(R.id.tv_no, data.getMessageNumber());
            }

            @Override
            protected int getItemLayoutId(int viewType) {
                return R.layout.item_select_friend;
            }
        };

        recyclerView.setAdapter(recyclerAdapter);
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit is consumed without doing anything; all filtering happens on text change.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke re-runs the filter against the full list.
                loadData();
                return false;
            }
        });

        recyclerAdapter.setOnItemClickListener((view, position) -> {
            LCChatKitUser user = recyclerAdapter.getItem(position);
            if (type == 2) {
                Intent intent = new Intent();
                intent.putExtra(LCIMConstants.DATA, user);
                setResult(RESULT_OK, intent);
            } else {
                if (sendGiftBody != null) {
                    // The recipient id is the selected user's string id converted to an int.
                    sendGiftBody.toMemberId = NumberUtils.string2Int(user.getId());
                    IntentUtils.imSendGiftToFriend(this, sendGiftBody);
                }
            }
            // Runs in both branches; in mode 2 the screen closes with `RESULT_OK` and the chosen
            // user.
            finish();
        });
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void loadData() {
        CharSequence query = searchView.getQuery();
        // When there is no stored list, the adapter keeps its current contents.
        if (data != null && !data.isEmpty()) {
            if (TextUtils.isEmpty(query)) {
                recyclerAdapter.reset(data);
            } else {
                List<LCChatKitUser> temp = new ArrayList<>();
                for (LCChatKitUser lcChatKitUser : data) {
                    String str = lcChatKitUser.displayName();
                    // Matching is a case-sensitive substring test on the display name. For
                    // example, "an" matches "Dan" but not "ANNA"; users with an empty display name
                    // never match.
                    if (ObjectUtils.isNotEmpty(str) && str.contains(query)) {
                        temp.add(lcChatKitUser);
                    }
                }
                recyclerAdapter.reset(temp);
            }
        }
    }

    @Override
    protected void obtainData() {
        type = getIntent().getIntExtra(LCIMConstants.TYPE, 1);
        tvTitle.setText(type == 2 ? "选择群友" : "选择好友");
        if (type == 1) {
            sendGiftBody = getIntent().getParcelableExtra(LCIMConstants.SEND_GIFT_PARAMS);
        }
        data = getIntent().getParcelableArrayListExtra(LCIMConstants.DATA);
        if (data == null || data.isEmpty()) {
            // The cache result is appended with `addAll`, without applying any query typed in the
            // meantime.
            LCIMProfileCache.getInstance().getAllData(new AVCallback<List<LCChatKitUser>>() {
                @Override
                protected void internalDone0(List<LCChatKitUser> t, AVException parseException) {
                    // Stored so that later search filtering works on the cached list.
                    SelectGroupFriendActivity.this.data = t;
                    recyclerAdapter.addAll(SelectGroupFriendActivity.this.data);
                }
            });

        }
    }
}
