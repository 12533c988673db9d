/*
 * Shows the settings screen for one conversation: the member grid, the group name, the current
 * user's remark in the group, the do-not-disturb switch, chat search and leaving the group.
 * obtainData reads all state from the launching intent, and in private-chat mode it hides the
 * group-only rows. The toggle, quit and member add/remove actions do not change anything here
 * directly. They post EventBus events, and the labels, mute switch and open screen change only
 * when name, quit or mute events come back through onEvent. Editors and the contact picker start
 * as child activities, and add or remove selections return through onActivityResult under request
 * codes 1001 and 2001.
 */
package com.elritro.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leancloud.AVException;
import cn.leancloud.callback.AVCallback;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.annotation.BindEventBus;
import com.elritro.app.KeyConstants;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseActivity;
import com.elritro.base.adapter.RecyclerAdapter;
import com.elritro.base.adapter.RecyclerViewHolder;
import com.elritro.im.LCChatKit;
import com.elritro.im.LCChatKitUser;
import com.elritro.im.cache.LCIMProfileCache;
import com.elritro.im.event.LCIMAddOrRemoveToGroupEvent;
import com.elritro.im.event.LCIMModifyNameStateEvent;
import com.elritro.im.event.LCIMMuteEvent;
import com.elritro.im.event.LCIMQuitGroupEvent;
import com.elritro.im.utils.LCIMConstants;
import com.elritro.im.utils.LCIMConversationUtils;
import com.elritro.im.view.CircleImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class GroupChatInfoActivity extends BaseActivity {

  /**
   * These fields are package-private so the view-binding class can assign them directly.
   */
  @BindView(R.id.llGroupQr)
  LinearLayout llGroupQr;
  @BindView(R.id.llGroupRemark)
  LinearLayout llGroupRemark;
  @BindView(R.id.IvNotDisturb)
  ImageView IvNotDisturb;
  @BindView(R.id.llFindChat)
  LinearLayout llFindChat;
  @BindView(R.id.rvUser)
  RecyclerView rvUser;
  @BindView(R.id.ibRight)
  ImageButton ibRight;
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.llGroup)
  LinearLayout llGroup;
  @BindView(R.id.tvGroupName)
  TextView tvGroupName;
  @BindView(R.id.tvGroupRemark)
  TextView tvGroupRemark;
  @BindView(R.id.llNotDisturb)
  LinearLayout llNotDisturb;
  @BindView(R.id.tvDelete)
  TextView tvDelete;
  /**
   * Holds a copy of memberUsers plus, when the current user is the admin, the add and remove
   * placeholder entries.
   */
  private RecyclerAdapter<LCChatKitUser> groupChatUserAdapter;

  /**
   * Members exactly as they came in the intent, with no placeholders. The list is counted for the
   * title and the three-member limit, and it is handed to the contact picker for removal.
   */
  private ArrayList<LCChatKitUser> memberUsers;
  /**
   * Compared with the current user id to decide whether the add and remove placeholders appear.
   */
  private String adminId;
  private String conversationId;
  /**
   * Holds the last known mute state. It changes only in obtainData or on a type 1 mute event,
   * never on the click itself.
   */
  private boolean isMute = false;
  private boolean isPrivateChat;

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected int getActivityLayoutId() {
    return R.layout.activity_group_chat_info;
  }

  /**
   * Left empty, because the views are filled in obtainData from the intent.
   */
  @Override
  protected void initViews(Bundle savedInstanceState) {

  }


  @Override
  protected void fillWidget() {

  }

  @Override
  protected void loadData() {

  }

  @OnClick({R.id.ibBack, R.id.llFindChat, R.id.llGroup, R.id.llGroupQr, R.id.llGroupRemark, R.id.tvDelete, R.id.llNotDisturb})
  void onClick(View view) {
    NBSActionInstrumentation.onClickEventEnter(view, this);
    switch (view.getId()) {
      case R.id.ibBack:
        finish();
        break;
      case R.id.llGroup:
        Intent intent = new Intent(this, ModifyGroupNicknameActivity.class);
        // Type 2 marks an edit of the group name, and onEvent applies a type 2 name event to
        // tvGroupName.
        intent.putExtra("type", 2);
        intent.putExtra(LCIMConstants.NAME, tvGroupName.getText().toString());
        intent.putExtra(LCIMConstants.CONVERSATION_ID, conversationId);
        startActivity(intent);
        break;
      case R.id.llGroupQr:
        Intent intent1 = new Intent(this, MyMessAgeNumberQrActivity.class);
        intent1.putExtra(LCIMConstants.CONVERSATION_ID, conversationId);
        intent1.putExtra(LCIMConstants.NAME, tvGroupName.getText().toString());
        startActivity(intent1);
        break;
      case R.id.llGroupRemark:
        Intent intent2 = new Intent(this, ModifyGroupNicknameActivity.class);
        // Type 3 marks an edit of the current user's remark in the group, which onEvent matches as
        // type 3.
        intent2.putExtra("type", 3);
        intent2.putExtra(LCIMConstants.CONVERSATION_ID, conversationId);
        intent2.putExtra(LCIMConstants.NAME, tvGroupRemark.getText().toString());
        intent2.putExtra(LCIMConstants.AVATAR, MyApplication.getApp().getCurrentUser().getAvatar());
        startActivity(intent2);
        break;
      case R.id.llNotDisturb:
        // Posts a request with type 0 and the inverted state instead of changing isMute here. The
        // switch moves only when a type 1 event comes back.
        EventBus.getDefault().post(new LCIMMuteEvent(0, !isMute));
        break;
      case R.id.llFindChat:
        Intent intent4 = new Intent(this, FindChatActivity.class);
        intent4.putExtra(LCIMConstants.CONVERSATION_ID, conversationId);
        startActivity(intent4);
        break;
      case R.id.tvDelete:
        // Asks the user to confirm leaving the group before the quit event is posted.
        new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("确定要退出群聊？")
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("确定", (dialog, which) -> {
                  // The flag is false, so this event does not make onEvent finish the activity.
                  // The screen closes only on a quit event that has the flag set.
                  EventBus.getDefault().post(new LCIMQuitGroupEvent(false, conversationId));
                }).show();
        break;
    }
    NBSActionInstrumentation.onClickEventExit();
  }


  @Override
  protected void obtainData() {
    Intent intent = getIntent();
    String name = intent.getStringExtra(LCIMConstants.NAME);
    conversationId = intent.getStringExtra(LCIMConstants.CONVERSATION_ID);
    adminId = intent.getStringExtra("adminId");
    // If the extra is missing, the screen defaults to private-chat mode, which hides the group
    // rows.
    isPrivateChat = intent.getBooleanExtra(LCIMConstants.IS_PRIVATE_CHAT, true);
    // Group mode requires this list, because its size is read without a null check.
    memberUsers = intent.getParcelableArrayListExtra(LCIMConstants.DATA);
    if (!isPrivateChat) {
      tvTitle.setText(String.format(Locale.getDefault(), "群聊信息(%d)", memberUsers.size()));
      tvGroupName.setText(name);
      // Uses the current user's own display name as the remark. If the user is not in the list,
      // the remark keeps its layout text.
      for (LCChatKitUser memberUser : memberUsers) {
        if (memberUser.getId().equals(LCChatKit.getInstance().getCurrentUserId())) {
          tvGroupRemark.setText(memberUser.displayName());
          break;
        }
      }
      setGroupUsers();
    } else {
      // Among the rows touched here, only the mute and search rows stay visible for a private
      // chat.
      rvUser.setVisibility(View.GONE);
      llGroup.setVisibility(View.GONE);
      llGroupQr.setVisibility(View.GONE);
      llGroupRemark.setVisibility(View.GONE);
      tvDelete.setVisibility(View.GONE);
      tvTitle.setText(name);
    }
    //群聊免打扰设置
    String muteIds = intent.getStringExtra("muteIds");
    // Mute shows as on only when the current user id is in the list parsed from muteIds. An empty
    // string, an empty list or an absent id each show the off switch and leave isMute false.
    if (ObjectUtils.isNotEmpty(muteIds)) {
      //查询
      List<String> muteUserList = LCIMConversationUtils.getMuteIds(muteIds);
      if (ObjectUtils.isNotEmpty(muteUserList)) {
        //判断是否该用户在被禁言列表中
        int index = muteUserList.indexOf(LCChatKit.getInstance().getCurrentUserId());
        if (index != -1) {
          isMute = true;
          IvNotDisturb.setImageResource(R.mipmap.switch_on);
        } else {
          IvNotDisturb.setImageResource(R.mipmap.switch_off);
        }
      } else {
        IvNotDisturb.setImageResource(R.mipmap.switch_off);
      }
    } else {
      IvNotDisturb.setImageResource(R.mipmap.switch_off);
    }
  }

  private void setGroupUsers() {
    // Copies the members so the placeholder entries never enter memberUsers, which is later sent
    // to the contact picker.
    ArrayList<LCChatKitUser> chatKitUserList = new ArrayList<>(memberUsers);
    // Only the admin gets the two trailing placeholders, id "-1" for add and "-2" for remove. A
    // null adminId simply fails this match. For example, 4 members viewed by the admin give 6
    // cells: one full row of 5 and one cell on the next row.
    if (LCChatKit.getInstance().getCurrentUserId().equals(adminId)) {
      LCChatKitUser add = new LCChatKitUser();
      add.setId("-1");
      chatKitUserList.add(add);
      LCChatKitUser remove = new LCChatKitUser();
      remove.setId("-2");
      chatKitUserList.add(remove);
    }
    groupChatUserAdapter = new RecyclerAdapter<LCChatKitUser>(this, chatKitUserList) {
      @Override
      protected void bindData(RecyclerViewHolder holder, int position, LCChatKitUser lcChatKitUser) {
        CircleImageView headerView = (CircleImageView) holder.findViewById(R.id.avatar);
        TextView nameView = (TextView) holder.findViewById(R.id.name);
        String userId = lcChatKitUser.getId();
        if ("-1".equals(userId)) {
          headerView.setImageResource(R.mipmap.ic_im_group_add);
          // Placeholder cells hide the name, so real cells must set it visible again when a holder
          // is reused.
          nameView.setVisibility(View.GONE);
        } else if ("-2".equals(userId)) {
          headerView.setImageResource(R.mipmap.ic_im_group_remove);
          nameView.setVisibility(View.GONE);
        } else {
          Glide.with(holder.itemView).load(lcChatKitUser.getAvatar())
                  .placeholder(R.drawable.lcim_default_avatar_icon).into(headerView);
          nameView.setText(lcChatKitUser.displayName());
          nameView.setVisibility(View.VISIBLE);
        }
      }


      @Override
      protected int getItemLayoutId(int position) {
        return R.layout.adapter_group_chat_user;
      }
    };
    // Dispatches on the item's id, so real user ids must never equal "-1" or "-2".
    groupChatUserAdapter.setOnItemClickListener((view, position) -> {
      LCChatKitUser lcChatKitUser = groupChatUserAdapter.getItem(position);
      switch (lcChatKitUser.getId()) {
        case "-1":  //添加用户
          addUserToGroup();
          break;
        case "-2": //移除用户
          removeUserToGroup();
          break;
        default:  //跳转详情
          toUserDetail(lcChatKitUser);
          break;
      }
    });
    // Five avatars per row.
    rvUser.setLayoutManager(new GridLayoutManager(this, 5));
    rvUser.setAdapter(groupChatUserAdapter);
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled results and results without an intent are ignored. The member list itself may
    // still be null and is passed on unchanged.
    if (resultCode == RESULT_OK && data != null) {
      ArrayList<String> list = data.getStringArrayListExtra(LCIMConstants.CONVERSATION_MEMBERS);
      // 1001 comes from addUserToGroup and 2001 from removeUserToGroup, tagged with the same "-1"
      // and "-2" ids as the placeholders. toUserDetail also uses 2001, so an OK result from the
      // profile screen that carries member ids is posted as a removal as well.
      if (requestCode == 1001) {
        EventBus.getDefault().post(new LCIMAddOrRemoveToGroupEvent("-1", list));
      } else if (requestCode == 2001) {
        EventBus.getDefault().post(new LCIMAddOrRemoveToGroupEvent("-2", list));
      }
    }
  }

  private void removeUserToGroup() {
    // Stops removal when the group has exactly three members, and shows a toast saying a group
    // cannot have fewer than three.
    if (memberUsers.size() == 3) {
      ToastUtils.showShort("群成员人数不能低于3人~");
      return;
    }
    Intent intent = new Intent(this, ContactActivity.class);
    intent.putExtra(LCIMConstants.TYPE, 1);
    // Sends only the real members, with no placeholders.
    intent.putParcelableArrayListExtra(LCIMConstants.DATA, memberUsers);
    startActivityForResult(intent, 2001);
  }

  private void addUserToGroup() {
    Intent intent = new Intent(this, ContactActivity.class);
    intent.putExtra(LCIMConstants.TYPE, 1);
    startActivityForResult(intent, 1001);
  }

  private void toUserDetail(LCChatKitUser lcChatKitUser) {
    // Tapping your own avatar does nothing.
    if (ObjectUtils.equals(LCChatKit.getInstance().getCurrentUserId(), lcChatKitUser.getId())) {
      return;
    }
    // The error argument is ignored and a profile opens in both branches. With no cached user it
    // opens plainly; with a cached one it opens as type 1 with the chat mode and waits for a
    // result under 2001.
    LCIMProfileCache.getInstance().getCachedUser(lcChatKitUser.getId(), new AVCallback<LCChatKitUser>() {
      @Override
      protected void internalDone0(LCChatKitUser cachedUser, AVException e) {
        if (cachedUser == null) {
          Intent intent = new Intent(GroupChatInfoActivity.this, ImUserInfoActivity.class);
          intent.putExtra(KeyConstants.LC_CHAT_KIT_USER, lcChatKitUser);
          startActivity(intent);
        } else {
          Intent intent1 = new Intent(GroupChatInfoActivity.this, ImUserInfoActivity.class);
          intent1.putExtra("type", 1);
          intent1.putExtra(KeyConstants.LC_CHAT_KIT_USER, lcChatKitUser);
          intent1.putExtra(LCIMConstants.IS_PRIVATE_CHAT, isPrivateChat);
          GroupChatInfoActivity.this.startActivityForResult(intent1, 2001);
        }
      }
    });
  }

  /**
   * Receives every posted object on the main thread, because it updates views, and filters by
   * event class.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(Object object) {
    if (object instanceof LCIMModifyNameStateEvent) {
      LCIMModifyNameStateEvent modifyNameStateEvent = (LCIMModifyNameStateEvent) object;
      // Only successful updates change the labels: type 2 sets the group name and type 3 sets the
      // remark.
      if (modifyNameStateEvent.isUpdateState) {
        if (modifyNameStateEvent.type == 2) {
          tvGroupName.setText(modifyNameStateEvent.name);
        } else if (modifyNameStateEvent.type == 3) {
          tvGroupRemark.setText(modifyNameStateEvent.name);
        }
      }
    } else if (object instanceof LCIMQuitGroupEvent) {
      LCIMQuitGroupEvent event = (LCIMQuitGroupEvent) object;
      if (event.isFinishActivity) {
        finish();
      }
    } else if (object instanceof LCIMMuteEvent) {
      LCIMMuteEvent lcimMuteEvent = (LCIMMuteEvent) object;
      // Type 1 carries the mute state that was applied. Type 2 means the request failed: it shows
      // a network-error toast and leaves the switch unchanged.
      if (lcimMuteEvent.getType() == 1) {
        isMute = lcimMuteEvent.isMute();
        IvNotDisturb.setImageResource(isMute ? R.mipmap.switch_on : R.mipmap.switch_off);
      } else if (lcimMuteEvent.getType() == 2) {
        ToastUtils.showShort("网络连接异常,请稍后再试!");
      }
    }
  }
}
