/*
 * Edits a name of one of three kinds and saves it either to the server or to a chat conversation.
 * obtainData reads the kind and its current value from the launching intent and fills the text
 * field. The confirm button calls save, which trims the input and picks a path by type. Remarks go
 * through an HTTP call and update the cached friend. Group names and nicknames are written onto
 * the LeanCloud conversation and saved with updateInfoInBackground. A loading popup covers each
 * request and is hidden in every callback. The screen closes only on success.
 */
package com.elritro.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import cn.leancloud.im.v2.AVIMClient;
import cn.leancloud.im.v2.AVIMConversation;
import cn.leancloud.im.v2.AVIMException;
import cn.leancloud.im.v2.callback.AVIMConversationCallback;

import com.alibaba.fastjson.JSON;
import com.elritro.R;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseActivity;
import com.elritro.entity.User;
import com.elritro.im.LCChatKit;
import com.elritro.im.LCChatKitUser;
import com.elritro.im.cache.LCIMProfileCache;
import com.elritro.im.event.LCIMModifyNameStateEvent;
import com.elritro.im.event.LCIMUpdateConversationInfoEvent;
import com.elritro.im.utils.GroupInfoReportUtils;
import com.elritro.im.utils.LCIMConstants;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.ImApi;
import com.elritro.net.entity.FriendEntity;
import com.elritro.utils.WonderfulToastUtils;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Edits a friend's remark (type 1, on the server), a group's name (type 2) or the user's nickname
 * in a group (type 3, the user's profile stored in the group). The result is posted as
 * LCIMModifyNameStateEvent; a new remark also goes back to the caller (result 1002, "remark").
 */
public class ModifyGroupNicknameActivity extends BaseActivity {
    private EditText etName;
    /**
     * Read once from the intent in obtainData; every later branch depends on it. Any value other
     * than 1 or 2 is handled as the group nickname case.
     */
    private int type;
    private String conversationId;
    /**
     * Needed for the remark case, where its id and current remark are used; the group cases never
     * read it.
     */
    private LCChatKitUser lcChatKitUser;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.act_modify_group_nickname;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        etName = findViewById(R.id.etName);
        findViewById(R.id.ibBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnConfirm).setOnClickListener(v -> save());
    }

    @Override
    protected void obtainData() {
        Intent intent = getIntent();
        // A missing extra falls back to 1, the remark case.
        type = intent.getIntExtra("type", 1);
        conversationId = intent.getStringExtra(LCIMConstants.CONVERSATION_ID);
        lcChatKitUser = intent.getParcelableExtra("LCChatKitUser");
        TextView tvTitle = findViewById(R.id.tvTitle);
        String name;
        if (type == 1) {
            tvTitle.setText("设置备注");
            // In the remark case the LCChatKitUser extra must be present, or this call throws
            // NullPointerException.
            name = lcChatKitUser.getRemark();
        } else {
            tvTitle.setText(type == 2 ? "修改群聊名称" : "我在本群的昵称");
            name = intent.getStringExtra(LCIMConstants.NAME);
        }
        etName.setText(name);
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void loadData() {

    }

    private void save() {
        // The input is trimmed first, so text made only of spaces counts as empty in the check
        // below.
        String name = etName.getText().toString().trim();
        if (type == 1) {
            // A remark may be empty, which is sent as is. A group name or nickname must be
            // non-empty.
            saveRemark(name);
        } else if (TextUtils.isEmpty(name)) {
            WonderfulToastUtils.showToast(type == 2 ? "群聊名称不能为空" : "昵称不能为空");
        } else {
            saveToGroup(name);
        }
    }

    private void saveRemark(String remark) {
        // Capacity 3 matches the three request fields.
        ArrayMap<String, Object> map = new ArrayMap<>(3);
        map.put("id", MyApplication.getApp().getCurrentUser().getId());
        map.put("partnerId", lcChatKitUser.getId());
        map.put("remark", remark);
        displayLoadingPopup();
        addSubscriptions(RetrofitUtils.get().create(ImApi.class).toGetFriendRemark(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoadingPopup();
                    // Any code other than 200 shows the server message and keeps the screen open
                    // for another try.
                    if (result.code != 200) {
                        WonderfulToastUtils.showToast(result.message);
                        return;
                    }
                    // The cached friend is updated only if it is already in the profile cache;
                    // otherwise only the event and the result carry the new remark.
                    FriendEntity friend = LCIMProfileCache.getInstance().getServerUser(lcChatKitUser.getId());
                    if (friend != null) {
                        friend.remark = remark;
                        LCIMProfileCache.getInstance().cacheUser(friend);
                    }
                    EventBus.getDefault().post(new LCIMModifyNameStateEvent(1, remark, true));
                    Intent intent = new Intent();
                    intent.putExtra("remark", remark);
                    setResult(1002, intent);
                    finish();
                }, throwable -> hideLoadingPopup()));
    }

    private void saveToGroup(String name) {
        AVIMClient client = LCChatKit.getInstance().getClient();
        // The client is null until the chat service has connected, so the user is asked to retry
        // rather than touching a conversation.
        if (client == null) {
            WonderfulToastUtils.showToast("聊天服务连接中，请稍后再试");
            return;
        }
        AVIMConversation conversation = client.getConversation(conversationId);
        if (type == 2) {
            // setName only changes the local conversation object; nothing is saved until
            // updateInfoInBackground.
            conversation.setName(name);
        } else {
            User self = MyApplication.getApp().getCurrentUser();
            // The user's own profile is stored as a JSON string under the key attr. followed by
            // the user id, with the new nickname as its remark. The avatar comes from the
            // launching intent, not from the User object.
            conversation.set("attr." + self.getId(), JSON.toJSONString(new LCChatKitUser(String.valueOf(self.getId()),
                    self.getUsername(), getIntent().getStringExtra(LCIMConstants.AVATAR), self.getMessageNumber(),
                    self.getMobilePhone(), name)));
        }
        displayLoadingPopup();
        conversation.updateInfoInBackground(new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
                hideLoadingPopup();
                // On failure the event still goes out, with success false, and the screen stays
                // open.
                if (e != null) {
                    WonderfulToastUtils.showToast(e.getMessage());
                    EventBus.getDefault().post(new LCIMModifyNameStateEvent(type, name, false));
                    return;
                }
                if (type == 2) {
                    // Only a group rename is also recorded in GroupInfoReportUtils.
                    GroupInfoReportUtils.getInstance().setName(conversationId, name);
                }
                EventBus.getDefault().post(new LCIMModifyNameStateEvent(type, name, true));
                // A second event is posted after the name event, telling listeners that the
                // conversation info itself has changed.
                EventBus.getDefault().post(new LCIMUpdateConversationInfoEvent());
                finish();
            }
        });
    }
}
