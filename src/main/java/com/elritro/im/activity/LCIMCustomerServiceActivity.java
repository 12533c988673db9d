/*
 * Opens a customer-service chat screen and attaches a chat conversation to the fragment embedded
 * in its layout. The launching intent goes through onNewIntent, which either looks up an existing
 * conversation by id or asks the chat client to create one. A created conversation carries the
 * shop id and the JSON-serialized sender and receiver as attributes. createConversationGroup later
 * reads these back and posts an ImGoodsGroup record to the server. The conversation reaches the
 * screen only if the fragment field is non-null when a result arrives.
 */
package com.elritro.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import cn.leancloud.im.v2.AVIMConversation;
import cn.leancloud.im.v2.AVIMException;
import cn.leancloud.im.v2.callback.AVIMConversationCreatedCallback;

import com.alibaba.fastjson.JSON;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.base.BaseActivity;
import com.elritro.dto.ImGoodsGroup;
import com.elritro.im.LCChatKit;
import com.elritro.im.LCChatKitUser;
import com.elritro.im.utils.LCIMConstants;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.ImApi;
import com.elritro.utils.LogUtils;
import com.elritro.utils.WonderfulToastUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class LCIMCustomerServiceActivity extends BaseActivity {

  /**
   * Found by id in initViews; while null, conversations are still fetched or created but never
   * shown.
   */
  private LCIMCustomerServiceFragment         fragment;
  @Override
  protected void initImmersionBar() {
    immersionBar = ImmersionBar.with(this);
    immersionBar.keyboardEnable(true,WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .statusBarDarkFont(true,0.2f).flymeOSStatusBarFontColor(R.color.lcim_common_blue).init();
  }
  @Override
  protected int getActivityLayoutId() {
    return R.layout.lcim_customer_service;
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    fragment = (LCIMCustomerServiceFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_customer_service);

  }

  @Override
  protected void loadData() {

  }

  @Override
  protected void obtainData() {
    // Sends the first launch through the same path as later intents delivered to this activity.
    onNewIntent(getIntent());
  }

  @Override
  protected void fillWidget() {

  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    LogUtils.e("onNewIntent","onNewIntent");
    Bundle bundle = intent.getExtras();
    // Missing or empty extras do nothing, leaving the screen open with no conversation.
    if (null != bundle && !bundle.isEmpty()) {
      String conversationId = bundle.getString(LCIMConstants.CONVERSATION_ID);
      if (TextUtils.isEmpty(conversationId)) {
        // No existing conversation: create a new customer service conversation
        LCChatKitUser fromUser = (LCChatKitUser) bundle.getParcelable("from_user");
        LCChatKitUser toUser = (LCChatKitUser) bundle.getParcelable("to_user");
        String shopName = bundle.getString(LCIMConstants.NAME);
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("type", "customer_service");
        attrs.put(LCIMConstants.IS_PRIVATE_CHAT, true);
        attrs.put("shop_id", bundle.get("shop_id"));
        // Both users are stored as JSON strings so that createConversationGroup can parse them
        // back from the conversation's own attributes.
        attrs.put("from_user", JSON.toJSONString(fromUser));
        attrs.put("to_user", JSON.toJSONString(toUser));
        // Only the receiver is listed as a member. In the LeanCloud SDK the trailing flags ask for
        // a non-transient, unique conversation, so the same member set can return the existing
        // one.
        LCChatKit.getInstance().getClient().createConversation(Arrays.asList(toUser.getId()), shopName, attrs, false, true, new AVIMConversationCreatedCallback() {
          @Override
          public void done(AVIMConversation avimConversation, AVIMException e) {
            // An error only shows a toast and keeps the screen open, while a null result without
            // an error also closes it.
            if (e != null) {
              WonderfulToastUtils.showToast(e.getMessage());
            } else if (null != avimConversation) {
              if (fragment != null) {
                fragment.setConversation(avimConversation);
              }
              createConversationGroup(avimConversation);
            } else {
              WonderfulToastUtils.showToast("创建会话异常");
              finish();
            }
          }
        });
      } else {
        // A null lookup result shows a toast and closes the activity before the fragment is
        // touched.
        AVIMConversation conversation = LCChatKit.getInstance().getClient().getConversation(conversationId);
        if (null == conversation) {
          WonderfulToastUtils.showToast("会话不存在");
          finish();
          return;
        }
        if (fragment != null) {
          fragment.setConversation(conversation);
        }
      }
    }
  }

  private void createConversationGroup(AVIMConversation avimConversation) {
    // Depends on the type, shop and user attributes written when the conversation was created, so
    // conversations without them stop here.
    Map<String, Object> attributes = avimConversation.getAttributes();
    if (null == attributes || attributes.isEmpty()) {
      WonderfulToastUtils.showToast("会话创建失败，请重试");
      return;
    }
    LCChatKitUser fromUser = LCChatKitUser.parse(attributes.get("from_user"));
    LCChatKitUser toUser = LCChatKitUser.parse(attributes.get("to_user"));
    if (null == fromUser || null == toUser) {
      Log.e("createConversationGroup", "fromUser or toUser is null.");
      WonderfulToastUtils.showToast("会话创建失败，请重试");
      return;
    }
    String type = (String) attributes.get("type");
    Log.d("type", TextUtils.isEmpty(type) ? "null" : type);
    Log.d("FROM_USER", fromUser.toString());
    Log.d("TO_USER", toUser.toString());
    ImGoodsGroup imGoodsGroup = new ImGoodsGroup();
    imGoodsGroup.selfId = fromUser.getId();
    imGoodsGroup.partnerId = toUser.getId();
    imGoodsGroup.conversationId = avimConversation.getConversationId();
    imGoodsGroup.lastTime = System.currentTimeMillis();
    // The request is subscribed without waiting, so nothing on screen depends on its outcome.
    RetrofitUtils.get().create(ImApi.class).createConversationGroup(imGoodsGroup).subscribe();
  }

}
