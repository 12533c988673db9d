/*
 * openConversation reads the Intent, then picks or creates an AVIMConversation and passes it to
 * showConversation. That method sets conversation, isPrivateChat and peerId, the state every later
 * action reads, and until then only the back button responds. Clicks, activity results and bus
 * events are all ignored before that point. The gift, red packet and transfer flows each end by
 * building a typed message whose attributes carry the server's record, which is handed to
 * chatFragment.sendMessage. Member names come from getUser, which combines profiles stored in the
 * conversation's attributes with the local profile cache. Server calls go through imApi as Rx
 * subscriptions observed on the main thread and registered through addSubscriptions.
 */
package com.elritro.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.leancloud.AVException;
import cn.leancloud.callback.AVCallback;
import cn.leancloud.im.v2.AVIMClient;
import cn.leancloud.im.v2.AVIMConversation;
import cn.leancloud.im.v2.AVIMException;
import cn.leancloud.im.v2.callback.AVIMConversationCallback;
import cn.leancloud.im.v2.callback.AVIMConversationCreatedCallback;
import cn.leancloud.im.v2.callback.AVIMOperationFailure;
import cn.leancloud.im.v2.callback.AVIMOperationPartiallySucceededCallback;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.elritro.R;
import com.elritro.annotation.BindEventBus;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseActivity;
import com.elritro.dto.ReceiveGiftBody;
import com.elritro.dto.ReceiveGiftDTO;
import com.elritro.dto.ReceiveGiftResult;
import com.elritro.dto.SendGiftBody;
import com.elritro.dto.SendGiftDTO;
import com.elritro.entity.User;
import com.elritro.im.LCChatKit;
import com.elritro.im.LCChatKitUser;
import com.elritro.im.cache.LCIMConversationItemCache;
import com.elritro.im.cache.LCIMProfileCache;
import com.elritro.im.dialog.SendGiftsDialog;
import com.elritro.im.event.LCIMAddOrRemoveToGroupEvent;
import com.elritro.im.event.LCIMGroupRedPackageEvent;
import com.elritro.im.event.LCIMModifyNameStateEvent;
import com.elritro.im.event.LCIMMuteEvent;
import com.elritro.im.event.LCIMQuitGroupEvent;
import com.elritro.im.event.LCIMReceiveGiftEvent;
import com.elritro.im.event.LCIMRedWalletEvent;
import com.elritro.im.event.LCIMUpdateConversationInfoEvent;
import com.elritro.im.utils.GroupInfoReportUtils;
import com.elritro.im.utils.LCIMConstants;
import com.elritro.im.utils.LCIMConversationUtils;
import com.elritro.im.viewholder.GetGroupRedPackageMessage;
import com.elritro.im.viewholder.GroupRedPackageMessage;
import com.elritro.im.viewholder.ReceivedGiftMessage;
import com.elritro.im.viewholder.RedWalletTypeedMessage;
import com.elritro.im.viewholder.SendGiftMessage;
import com.elritro.im.viewholder.TransectionTypeedMessage;
import com.elritro.manager.AccountManager;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.ImApi;
import com.elritro.net.entity.ReceiveGroupPackageEntity;
import com.elritro.net.entity.RedWalletEntity;
import com.elritro.ui.im.GroupChatInfoActivity;
import com.elritro.ui.im.SelectGroupFriendActivity;
import com.elritro.ui.wallet.InputPassWordDialogNoSpinner;
import com.elritro.utils.UIhelper;
import com.elritro.utils.WonderfulToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The chat screen, private or group: the chat (LCIMCustomerServiceFragment) with the
 * conversation's settings, red packets, transfers and gifts. Opened with a conversation id, with a
 * peer id (the private chat with that user, created when there is none) or with the members of a
 * new group. Claims of red packets and gifts posted by the chat items are handled here.
 */
@BindEventBus
public class LCIMConversationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The request codes let onActivityResult tell which screen returned: a transfer, a private red
     * packet, a group red packet, or the choice of a gift recipient.
     */
    private static final int REQUEST_TRANSFER = 1001;
    private static final int REQUEST_RED_PACKAGE = 1002;
    private static final int REQUEST_GROUP_RED_PACKAGE = 1003;
    private static final int REQUEST_SELECT_FRIEND = 1004;

    private TextView tvTitle;
    private View btnTransfer;
    private LCIMCustomerServiceFragment chatFragment;
    /**
     * Null until showConversation runs. onClick, onActivityResult and onEvent all return early
     * while it is null.
     */
    private AVIMConversation conversation;
    /**
     * Set in openConversation before any conversation is shown or created. createConversation, the
     * title, the buttons and the gift endpoints all depend on it.
     */
    private boolean isPrivateChat;
    /**
     * The other member in a private chat, or null in a group. showConversation resets it on each
     * show, so a group opened after a private chat keeps no stale peer.
     */
    private String peerId;
    /**
     * Created on first use and reused, so its listener is attached once and its state lasts
     * between openings.
     */
    private SendGiftsDialog sendGiftsDialog;
    /**
     * A new dialog is made for each gift confirmation. sendGift dismisses it whatever the outcome.
     */
    private InputPassWordDialogNoSpinner passWordDialog;
    private ImApi imApi;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.lcim_conversation_activity;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tvTitle);
        btnTransfer = findViewById(R.id.btnTransfer);
        chatFragment = (LCIMCustomerServiceFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_chat);
        // The back button, the title-bar right button, the red packet and transfer buttons and the
        // five gift buttons all go to onClick.
        for (int id : new int[]{R.id.ibBack, R.id.ibRight, R.id.btnRedPackage, R.id.btnTransfer, R.id.btnGiftEnergy,
                R.id.btnGiftCollection, R.id.btnGiftPoints, R.id.btnGiftCopyright, R.id.btnGiftBlindBox}) {
            findViewById(id).setOnClickListener(this);
        }
        imApi = RetrofitUtils.get().create(ImApi.class);
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void loadData() {
        // The conversation is opened when data is loaded; onNewIntent opens it again for a new
        // Intent.
        openConversation();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that openConversation and showConversation read the new
        // Intent's extras rather than the old ones.
        setIntent(intent);
        openConversation();
    }

    private void openConversation() {
        AVIMClient client = LCChatKit.getInstance().getClient();
        // With no IM client, the code asks for the IM login once and reads the client again. If
        // there is still none, or the Intent has no extras, the screen closes with a toast.
        if (client == null) {
            UIhelper.loginImCenter();
            client = LCChatKit.getInstance().getClient();
        }
        Bundle extras = getIntent().getExtras();
        if (client == null || extras == null) {
            WonderfulToastUtils.showToast("聊天服务连接中，请稍后再试");
            finish();
            return;
        }
        String conversationId = extras.getString(LCIMConstants.CONVERSATION_ID);
        String peer = extras.getString(LCIMConstants.PEER_ID);
        // A conversation id comes first, then a peer id (a private chat with that user), and
        // otherwise the member list of a new group.
        if (!TextUtils.isEmpty(conversationId)) {
            AVIMConversation found = client.getConversation(conversationId);
            // An explicit IS_PRIVATE_CHAT extra wins. Without one, the kind is worked out from the
            // conversation itself.
            isPrivateChat = extras.getBoolean(LCIMConstants.IS_PRIVATE_CHAT, LCIMConversationUtils.isPrivateChat(found));
            showConversation(found);
        } else if (!TextUtils.isEmpty(peer)) {
            isPrivateChat = true;
            createConversation(client, Collections.singletonList(peer));
        } else {
            isPrivateChat = false;
            createConversation(client, extras.getStringArrayList(LCIMConstants.CONVERSATION_MEMBERS));
        }
    }

    /**
     * A private chat is the one conversation of the two users; a group is new each time. Its name
     * is the members' names, and each member's profile (without the remark the user gave them) is
     * stored in it for the other members.
     */
    private void createConversation(AVIMClient client, List<String> memberIds) {
        // The current user's profile is stored under their own id as JSON text, with no remark, so
        // the other members can read it from the conversation.
        User self = MyApplication.getApp().getCurrentUser();
        Map<String, Object> attributes = new HashMap<>();
        attributes.put(LCIMConstants.IS_PRIVATE_CHAT, isPrivateChat);
        attributes.put(String.valueOf(self.getId()), JSON.toJSONString(new LCChatKitUser(String.valueOf(self.getId()),
                self.getUsername(), self.getAvatar(), self.getMessageNumber(), self.getMobilePhone(), null)));
        // The name starts with the user's own name and appends each cached member's username after
        // "、". For example, self "A" with members B and C gives "A、B、C". A member not found in the
        // cache is left out of both the name and the stored profiles.
        StringBuilder name = new StringBuilder(String.valueOf(self.getUsername()));
        for (String memberId : memberIds) {
            LCChatKitUser user = getCachedUser(memberId);
            if (user != null) {
                // The remark is the current user's private label for that member, so it is cleared
                // before the profile is shared.
                user.setRemark(null);
                attributes.put(memberId, JSON.toJSONString(user));
                name.append("、").append(user.getUsername());
            }
        }
        // The conversation is not transient, and it is unique only for a private chat, so the
        // server returns the existing two-person conversation instead of a new one. A group is
        // created anew each time.
        client.createConversation(memberIds, name.toString(), attributes, false, isPrivateChat, new AVIMConversationCreatedCallback() {
            @Override
            public void done(AVIMConversation created, AVIMException e) {
                // If creation fails there is nothing to show, so the screen closes after the
                // toast.
                if (e != null) {
                    WonderfulToastUtils.showToast(e.getMessage());
                    finish();
                    return;
                }
                // Only a new group is reported, with its id, members, name and creator.
                if (!isPrivateChat) {
                    GroupInfoReportUtils.getInstance().createConversation(created.getConversationId(), memberIds,
                            created.getName(), created.getCreator());
                }
                showConversation(created);
            }
        });
    }

    private void showConversation(AVIMConversation found) {
        conversation = found;
        peerId = null;
        if (isPrivateChat) {
            // Takes a member that is not the current IM user. In a two-member chat that is the
            // other person.
            for (String member : found.getMembers()) {
                if (!member.equals(LCChatKit.getInstance().getCurrentUserId())) {
                    peerId = member;
                }
            }
        }
        // Records the opened conversation in the conversation item cache.
        LCIMConversationItemCache.getInstance().insertConversation(found.getConversationId());
        updateTitle();
        // A transfer needs a single payee, so its button is shown only in a private chat.
        btnTransfer.setVisibility(isPrivateChat ? View.VISIBLE : View.GONE);
        // A position of 0 or more is passed to the chat fragment with the conversation; -1, the
        // default, uses the plain overload.
        int position = getIntent().getIntExtra(LCIMConstants.POSITION, -1);
        if (position >= 0) {
            chatFragment.setConversation(found, position);
        } else {
            chatFragment.setConversation(found);
        }
        // Opened after a transfer from a profile (1), or to give a gift to this user (2).
        int type = getIntent().getIntExtra("type", 0);
        // Type 1 sends the transfer described by the unit, amount and remark extras at once. Type
        // 2 opens the gift dialog prefilled from SEND_GIFT_PARAMS.
        if (type == 1) {
            sendTransfer(getIntent().getStringExtra("unit"), getIntent().getStringExtra("amount"),
                    getIntent().getStringExtra("remark"));
        } else if (type == 2) {
            SendGiftBody body = getIntent().getParcelableExtra(LCIMConstants.SEND_GIFT_PARAMS);
            showSendGifts(body.assetType, body);
        }
        // Removing "type" keeps the transfer from being sent again, or the dialog from reopening,
        // if this Intent is shown a second time.
        getIntent().removeExtra("type");
    }

    private void updateTitle() {
        // In a private chat the title is the peer's remark or username; in a group it is the
        // conversation's name.
        tvTitle.setText(isPrivateChat ? getUser(peerId).displayName() : conversation.getName());
    }

    private LCChatKitUser getCachedUser(String id) {
        // A one-element array carries the user out of the callback. The result is non-null only if
        // the cache calls back before the method returns; otherwise null is returned.
        final LCChatKitUser[] found = new LCChatKitUser[1];
        LCIMProfileCache.getInstance().getCachedUser(id, new AVCallback<LCChatKitUser>() {
            @Override
            protected void internalDone0(LCChatKitUser user, AVException e) {
                found[0] = user;
            }
        });
        return found[0];
    }

    /**
     * A member's profile: in a group the one stored in the conversation (with the group
     * nickname), else the cached one (with the user's remark), else the stored one, else the id
     * alone.
     */
    private LCChatKitUser getUser(String id) {
        // Profiles are kept in the conversation's attributes under "attr." followed by the member
        // id.
        Object profile = conversation.get("attr." + id);
        // Only a non-empty String counts as a stored profile; any other value is ignored.
        boolean hasProfile = profile instanceof String && ObjectUtils.isNotEmpty(profile);
        // For example, in a group with a stored profile the stored one is parsed. In a private
        // chat the cache is tried first, and the stored profile is used only if the cache returns
        // nothing.
        LCChatKitUser user = hasProfile && !isPrivateChat ? LCChatKitUser.parse(profile) : getCachedUser(id);
        if (user == null && hasProfile) {
            user = LCChatKitUser.parse(profile);
        }
        // With neither source, an id-only user is returned, whose displayName is null, so callers
        // must allow for a null name.
        return user == null ? new LCChatKitUser(id, null, null, null, null, null) : user;
    }

    private String getSelfName() {
        String name = getUser(LCChatKit.getInstance().getCurrentUserId()).displayName();
        // Falls back to the app's own username when the stored or cached profile has neither a
        // remark nor a username.
        return TextUtils.isEmpty(name) ? MyApplication.getApp().getCurrentUser().getUsername() : name;
    }

    /**
     * withSelf false leaves out the current IM user, which the gift recipient picker uses; the
     * info screen passes true.
     */
    private ArrayList<LCChatKitUser> getMemberUsers(boolean withSelf) {
        ArrayList<LCChatKitUser> users = new ArrayList<>();
        for (String member : conversation.getMembers()) {
            if (withSelf || !member.equals(LCChatKit.getInstance().getCurrentUserId())) {
                users.add(getUser(member));
            }
        }
        return users;
    }

    @Override
    public void onClick(View v) {
        // Only the back button works before a conversation is shown.
        if (v.getId() != R.id.ibBack && conversation == null) {
            return;
        }
        Intent intent;
        switch (v.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.ibRight:
                // The info screen gets the shown title, the creator as "adminId", the chat kind,
                // every member including the user, and the muted ids as JSON text.
                intent = new Intent(this, GroupChatInfoActivity.class);
                intent.putExtra(LCIMConstants.NAME, tvTitle.getText().toString());
                intent.putExtra(LCIMConstants.CONVERSATION_ID, conversation.getConversationId());
                intent.putExtra("adminId", conversation.getCreator());
                intent.putExtra(LCIMConstants.IS_PRIVATE_CHAT, isPrivateChat);
                intent.putParcelableArrayListExtra(LCIMConstants.DATA, getMemberUsers(true));
                intent.putExtra("muteIds", JSON.toJSONString(LCIMConversationUtils.getMuteIds(conversation)));
                startActivity(intent);
                break;
            case R.id.btnRedPackage:
                intent = new Intent(this, TransactionConfirmActivity.class);
                // A private red packet uses type 3 and passes the peer's profile. A group red
                // packet uses type 4 and passes the conversation id.
                if (isPrivateChat) {
                    intent.putExtra(LCIMConstants.TYPE, 3);
                    intent.putExtra("LCChatKitUser", getUser(peerId));
                    startActivityForResult(intent, REQUEST_RED_PACKAGE);
                } else {
                    intent.putExtra(LCIMConstants.TYPE, 4);
                    intent.putExtra(LCIMConstants.CONVERSATION_ID, conversation.getConversationId());
                    startActivityForResult(intent, REQUEST_GROUP_RED_PACKAGE);
                }
                break;
            case R.id.btnTransfer:
                intent = new Intent(this, TransactionConfirmActivity.class);
                // Type 2 is the transfer form, with the peer's profile as the payee.
                intent.putExtra(LCIMConstants.TYPE, 2);
                intent.putExtra("LCChatKitUser", getUser(peerId));
                startActivityForResult(intent, REQUEST_TRANSFER);
                break;
            case R.id.btnGiftEnergy:
                // Each gift button opens the dialog with its own asset type: 0, 1, 2, 3 or 5. Type
                // 4 is not used here.
                showSendGifts(0, null);
                break;
            case R.id.btnGiftCollection:
                showSendGifts(1, null);
                break;
            case R.id.btnGiftPoints:
                showSendGifts(2, null);
                break;
            case R.id.btnGiftCopyright:
                showSendGifts(3, null);
                break;
            case R.id.btnGiftBlindBox:
                showSendGifts(5, null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, a result without data, or no shown conversation sends nothing.
        if (resultCode != RESULT_OK || data == null || conversation == null) {
            return;
        }
        Map<String, Object> attrs = new HashMap<>();
        switch (requestCode) {
            case REQUEST_TRANSFER:
                sendTransfer(data.getStringExtra("unit"), data.getStringExtra("amount"), data.getStringExtra("remark"));
                break;
            case REQUEST_RED_PACKAGE:
                // Status "3" marks a red packet just sent. receivePackage sends the same message
                // type with status "1" after the first claim.
                attrs.put("status", "3");
                attrs.put("data", data.getSerializableExtra("data"));
                RedWalletTypeedMessage redWalletMessage = new RedWalletTypeedMessage();
                redWalletMessage.setAttrs(attrs);
                chatFragment.sendMessage(redWalletMessage);
                break;
            case REQUEST_GROUP_RED_PACKAGE:
                attrs.put("status", "3");
                attrs.put("data", data.getSerializableExtra("data"));
                // A group packet also carries the sender's display name, which getSelfName
                // resolves.
                attrs.put("fromUserName", getSelfName());
                GroupRedPackageMessage groupRedPackageMessage = new GroupRedPackageMessage();
                groupRedPackageMessage.setAttrs(attrs);
                chatFragment.sendMessage(groupRedPackageMessage);
                break;
            case REQUEST_SELECT_FRIEND:
                // The picked friend becomes the gift recipient in the open gift dialog; nothing
                // happens if the dialog was never made.
                LCChatKitUser user = data.getParcelableExtra(LCIMConstants.DATA);
                if (user != null && sendGiftsDialog != null) {
                    sendGiftsDialog.setLcChatKitUser(user);
                }
                break;
        }
    }

    private void sendTransfer(String unit, String amount, String remark) {
        Map<String, Object> attrs = new HashMap<>();
        // The message carries the sender's IM id and app username, and the peer's id and username.
        // The peer's username can be null when no profile is known.
        attrs.put("amount", amount);
        attrs.put("unit", unit);
        attrs.put("remark", remark);
        attrs.put("fromId", LCChatKit.getInstance().getCurrentUserId());
        attrs.put("fromUser", MyApplication.getApp().getCurrentUser().getUsername());
        attrs.put("toUserId", peerId);
        attrs.put("toUser", getUser(peerId).getUsername());
        TransectionTypeedMessage message = new TransectionTypeedMessage();
        message.setAttrs(attrs);
        chatFragment.sendMessage(message);
    }

    private void showSendGifts(int assetType, SendGiftBody body) {
        // The dialog and its listener are set up once, then reused for every asset type.
        if (sendGiftsDialog == null) {
            sendGiftsDialog = new SendGiftsDialog(this);
            sendGiftsDialog.setOnClickListener(this::onGiftClick);
        }
        sendGiftsDialog.show(assetType, isPrivateChat, body);
    }

    private void onGiftClick(View view) {
        // Dialog clicks go three ways: choose a recipient among the other members, load the gifts
        // of the dialog's asset type, or confirm sending. The body to send is the send button's
        // tag.
        if (view.getId() == R.id.layout_select_gf) {
            Intent intent = new Intent(this, SelectGroupFriendActivity.class);
            // Type 2 is passed to the picker, with the members other than the user.
            intent.putExtra(LCIMConstants.TYPE, 2);
            intent.putParcelableArrayListExtra(LCIMConstants.DATA, getMemberUsers(false));
            startActivityForResult(intent, REQUEST_SELECT_FRIEND);
        } else if (view.getId() == R.id.layout_select_gift) {
            loadGifts(sendGiftsDialog.getAssetType());
        } else if (view.getId() == R.id.btn_send) {
            confirmSendGift((SendGiftBody) view.getTag());
        }
    }

    /**
     * Points (asset type 2) are the shops' points the user holds; every other gift is one of the
     * user's assets of that type.
     */
    private void loadGifts(int assetType) {
        // Every outcome below, success, error or throwable, hides this popup.
        displayLoadingPopup();
        if (assetType == 2) {
            // Points are read with code 200 as success. Other assets come from an endpoint whose
            // success is errno 0.
            addSubscriptions(imApi.getShopPoints(assetType, AccountManager.getInstance().getUserID())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        hideLoadingPopup();
                        if (result.code == 200 && result.data != null && ObjectUtils.isNotEmpty(result.data.shop)) {
                            sendGiftsDialog.setPointsData(result.data.shop);
                        } else {
                            // A successful reply with no shops shows the no-points text; an error
                            // shows the server's message.
                            WonderfulToastUtils.showToast(result.code == 200 ? "暂无可赠送的积分" : result.message);
                        }
                    }, throwable -> hideLoadingPopup()));
        } else {
            addSubscriptions(imApi.getProperty(assetType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        hideLoadingPopup();
                        if (result.errno == 0 && ObjectUtils.isNotEmpty(result.data)) {
                            sendGiftsDialog.setGiftData(result.data);
                        } else {
                            WonderfulToastUtils.showToast(result.errno == 0 ? "暂无可赠送的资产" : result.errmsg);
                        }
                    }, throwable -> hideLoadingPopup()));
        }
    }

    private void confirmSendGift(SendGiftBody body) {
        // The sender is the logged-in member. The recipient is the peer in a private chat, or the
        // whole group (named by the conversation id) in a group chat.
        body.id = AccountManager.getInstance().getUserID();
        if (isPrivateChat) {
            // Expects peerId to be the member id as numeric text.
            body.toMemberId = Integer.parseInt(peerId);
        } else {
            body.groupNumber = conversation.getConversationId();
        }
        // The dialog shows the payee's name in a private chat (none in a group) and the gift
        // amount.
        passWordDialog = new InputPassWordDialogNoSpinner(this, isPrivateChat ? getUser(peerId).displayName() : null,
                String.valueOf(body.amount));
        passWordDialog.setOnClickListener(new InputPassWordDialogNoSpinner.OnClickListener() {
            @Override
            public void onCancelClick() {
                passWordDialog.dismiss();
            }

            @Override
            public void onConfirmClick(String text) {
                // The password goes into the same body, which is then sent; the dialog stays open
                // until the reply arrives.
                body.password = text;
                sendGift(body);
            }
        });
        passWordDialog.show();
    }

    private void sendGift(SendGiftBody body) {
        displayLoadingPopup();
        // The private and group gift endpoints take the same body and return the same result
        // shape.
        addSubscriptions((isPrivateChat ? imApi.sendPresent(body) : imApi.sendGroupPresent(body))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoadingPopup();
                    // The password dialog closes whatever the result. The gift dialog stays open
                    // on failure, so the user can try again.
                    passWordDialog.dismiss();
                    if (result.code == 200 && result.data != null && result.data.bankRecord != null) {
                        SendGiftDTO dto = result.data.bankRecord;
                        // The message data records whether the gift was sent in a private chat.
                        dto.isPrivateChat = isPrivateChat;
                        Map<String, Object> attrs = new HashMap<>();
                        attrs.put("data", dto);
                        SendGiftMessage message = new SendGiftMessage();
                        message.setAttrs(attrs);
                        chatFragment.sendMessage(message);
                        // Only after a successful send is the dialog's choice cleared and the
                        // dialog closed.
                        sendGiftsDialog.clearData();
                        sendGiftsDialog.dismiss();
                    } else {
                        WonderfulToastUtils.showToast(result.message);
                    }
                }, throwable -> {
                    hideLoadingPopup();
                    passWordDialog.dismiss();
                }));
    }

    /**
     * Claims the red packet; the first claim tells the chat. The packet's details are shown.
     */
    private void receivePackage(String uniqueNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", AccountManager.getInstance().getUserID());
        map.put("uniqueNumber", uniqueNumber);
        displayLoadingPopup();
        addSubscriptions(imApi.receivePackage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoadingPopup();
                    // A claim counts as successful only when the reply carries the packet record.
                    if (result.code == 200 && result.data != null && result.data.data != null) {
                        RedWalletEntity.TradeInformationDataEntity data = result.data.data;
                        // Only the claim with firstFlag 1 sends the status "1" message; the
                        // details screen opens after every successful claim.
                        if (data.firstFlag == 1) {
                            Map<String, Object> attrs = new HashMap<>();
                            attrs.put("status", "1");
                            attrs.put("data", data);
                            RedWalletTypeedMessage message = new RedWalletTypeedMessage();
                            message.setAttrs(attrs);
                            chatFragment.sendMessage(message);
                        }
                        Intent intent = new Intent(this, RedWalletDetailActivity.class);
                        intent.putExtra("data", data);
                        startActivity(intent);
                    } else {
                        WonderfulToastUtils.showToast(result.message);
                    }
                }, throwable -> hideLoadingPopup()));
    }

    /**
     * Claims a share of the group red packet; the first claim tells the group. Who claimed what is
     * shown.
     */
    private void receiveGroupPackage(String uniqueNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", AccountManager.getInstance().getUserID());
        map.put("uniqueNumber", uniqueNumber);
        // A group claim also names the group by its conversation id.
        map.put("groupNumber", conversation.getConversationId());
        displayLoadingPopup();
        addSubscriptions(imApi.receiveGroupPackage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoadingPopup();
                    if (result.code == 200 && result.data != null && result.data.bankCommonRecordDto != null) {
                        ReceiveGroupPackageEntity data = result.data;
                        if (data.firstFlag == 1) {
                            // The sender's name is looked up among this conversation's profiles.
                            // If that gives an empty name, the username from the server's record
                            // is used.
                            String fromUserName = getUser(data.bankCommonRecordDto.fromMemberId).displayName();
                            Map<String, Object> attrs = new HashMap<>();
                            attrs.put("username", getSelfName());
                            attrs.put("fromUserName", TextUtils.isEmpty(fromUserName) ? data.bankCommonRecordDto.username : fromUserName);
                            GetGroupRedPackageMessage message = new GetGroupRedPackageMessage();
                            message.setAttrs(attrs);
                            chatFragment.sendMessage(message);
                        }
                        Intent intent = new Intent(this, GroupRedPackageDetailActivity.class);
                        intent.putExtra("data", data);
                        startActivity(intent);
                    } else {
                        WonderfulToastUtils.showToast(result.message);
                    }
                }, throwable -> hideLoadingPopup()));
    }

    /**
     * Claims the gift. Status 2 (no right to it), 3 (none left) and 4 (expired) show the failure;
     * otherwise the gift is shown and the first claim tells the chat.
     */
    private void receiveGift(LCIMReceiveGiftEvent event) {
        ReceiveGiftBody body = new ReceiveGiftBody();
        body.uniqueNumber = event.uniqueNumber;
        body.id = AccountManager.getInstance().getUserID();
        Observable<BaseResult<ReceiveGiftResult>> request = event.isPrivateChat ? imApi.receivePresent(body) : imApi.receiveGroupPresent(body);
        displayLoadingPopup();
        addSubscriptions(request.observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoadingPopup();
                    // Without the record there is nothing to show, so only the server's message
                    // appears.
                    if (result.code != 200 || result.data == null || result.data.bankRecord == null) {
                        WonderfulToastUtils.showToast(result.message);
                        return;
                    }
                    ReceiveGiftDTO dto = result.data.bankRecord;
                    dto.isPrivateChat = event.isPrivateChat;
                    // The server's sender profile and goods details are copied into the record, so
                    // the result screens and the chat message can show them.
                    if (result.data.fromMember != null) {
                        dto.username = result.data.fromMember.getUsername();
                        dto.avatar = result.data.fromMember.getAvatar();
                    }
                    if (result.data.goods != null) {
                        dto.name = result.data.goods.name;
                        dto.picUrl = result.data.goods.picUrl;
                        dto.goodsSn = result.data.goods.goodsSn;
                    }
                    Intent intent;
                    if (dto.status == 2 || dto.status == 3 || dto.status == 4) {
                        intent = new Intent(this, GiftReceivedResultActivity.class);
                    } else {
                        // Only the first claim tells the chat, with the claimer's and sender's
                        // names; later claims only open the success screen.
                        if (dto.firstFlag == 1) {
                            Map<String, Object> attrs = new HashMap<>();
                            attrs.put("data", dto);
                            attrs.put("username", getSelfName());
                            attrs.put("fromUserName", dto.username);
                            ReceivedGiftMessage message = new ReceivedGiftMessage();
                            message.setAttrs(attrs);
                            chatFragment.sendMessage(message);
                        }
                        intent = new Intent(this, GiftReceivedSuccessfulActivity.class);
                    }
                    intent.putExtra("data", dto);
                    startActivity(intent);
                }, throwable -> hideLoadingPopup()));
    }

    private void setMute(boolean mute) {
        AVIMConversationCallback callback = new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
                // The reply is posted as a new mute event: type 1 with the new state on success,
                // or type 2 with the previous state on failure. onEvent acts only on type 0, so
                // these replies do not trigger another mute.
                EventBus.getDefault().post(e == null ? new LCIMMuteEvent(1, mute) : new LCIMMuteEvent(2, !mute));
            }
        };
        if (mute) {
            conversation.mute(callback);
        } else {
            conversation.unmute(callback);
        }
    }

    private void quit() {
        // The id is read before quitting, for use in the callback.
        String conversationId = conversation.getConversationId();
        conversation.quit(new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
                if (e != null) {
                    WonderfulToastUtils.showToast(e.getMessage());
                    return;
                }
                GroupInfoReportUtils.getInstance().quit(conversationId);
                LCIMConversationItemCache.getInstance().deleteConversation(conversationId);
                // The posted event has isFinishActivity true, so this activity's own handler does
                // not call quit again.
                EventBus.getDefault().post(new LCIMQuitGroupEvent(true, conversationId));
                EventBus.getDefault().post(new LCIMUpdateConversationInfoEvent());
                finish();
            }
        });
    }

    /**
     * Adds ("-1") or removes ("-2") group members; added members' profiles are stored in the group.
     */
    private void addOrRemoveMembers(LCIMAddOrRemoveToGroupEvent event) {
        String conversationId = conversation.getConversationId();
        // "-1" adds members; any other type removes them.
        boolean add = "-1".equals(event.type);
        AVIMOperationPartiallySucceededCallback callback = new AVIMOperationPartiallySucceededCallback() {
            @Override
            public void done(AVIMException e, List<String> succeeded, List<AVIMOperationFailure> failures) {
                if (e != null) {
                    WonderfulToastUtils.showToast(e.getMessage());
                    return;
                }
                if (add) {
                    // Only members the server added get a stored profile, with the remark cleared,
                    // and the profiles are saved in one background update.
                    for (String memberId : succeeded) {
                        LCChatKitUser user = getCachedUser(memberId);
                        if (user != null) {
                            user.setRemark(null);
                            conversation.set("attr." + memberId, JSON.toJSONString(user));
                        }
                    }
                    conversation.updateInfoInBackground(null);
                    GroupInfoReportUtils.getInstance().addMembers(conversationId, succeeded);
                } else {
                    GroupInfoReportUtils.getInstance().kickMembers(conversationId, succeeded);
                }
                // Listeners are told to refresh after any add or removal the server did not
                // reject.
                EventBus.getDefault().post(new LCIMUpdateConversationInfoEvent());
            }
        };
        if (add) {
            conversation.addMembers(event.memberIds, callback);
        } else {
            conversation.kickMembers(event.memberIds, callback);
        }
    }

    /**
     * Takes every object posted on the bus and sorts it by type below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        // Events that arrive before a conversation is shown are dropped, not queued.
        if (conversation == null) {
            return;
        }
        if (event instanceof LCIMRedWalletEvent) {
            // Only type 3 leads to a claim of the red packet; other types are ignored here.
            if (((LCIMRedWalletEvent) event).type == 3) {
                receivePackage(((LCIMRedWalletEvent) event).uniqueNumber);
            }
        } else if (event instanceof LCIMGroupRedPackageEvent) {
            if (((LCIMGroupRedPackageEvent) event).type == 3) {
                receiveGroupPackage(((LCIMGroupRedPackageEvent) event).uniqueNumber);
            }
        } else if (event instanceof LCIMReceiveGiftEvent) {
            receiveGift((LCIMReceiveGiftEvent) event);
        } else if (event instanceof LCIMMuteEvent) {
            // Type 0 is a request to change muting. Types 1 and 2 are the replies that setMute
            // posts.
            if (((LCIMMuteEvent) event).getType() == 0) {
                setMute(((LCIMMuteEvent) event).isMute());
            }
        } else if (event instanceof LCIMQuitGroupEvent) {
            LCIMQuitGroupEvent quitGroupEvent = (LCIMQuitGroupEvent) event;
            // Quits only for a request about this conversation. Notices posted after a quit, which
            // carry isFinishActivity true, are ignored.
            if (!quitGroupEvent.isFinishActivity && conversation.getConversationId().equals(quitGroupEvent.conversationId)) {
                quit();
            }
        } else if (event instanceof LCIMAddOrRemoveToGroupEvent) {
            addOrRemoveMembers((LCIMAddOrRemoveToGroupEvent) event);
        } else if (event instanceof LCIMModifyNameStateEvent) {
            // The title is rebuilt from the current profiles and name when a name change is
            // reported as done.
            if (((LCIMModifyNameStateEvent) event).isUpdateState) {
                updateTitle();
            }
        }
    }
}
