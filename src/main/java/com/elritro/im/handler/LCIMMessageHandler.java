/*
 * Handles incoming typed IM messages from the LeanCloud client and passes each one to the
 * conversation cache, the notification bar and the event bus. onMessage drops messages without an
 * id, closes clients that are not the current ChatKit user, and reads the conversation's "type"
 * attribute to set customer-service conversations apart. sendNotification builds the preview text
 * and a click Intent, and sendEvent posts to EventBus and speaks alerts for some message types.
 */
package com.elritro.im.handler;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.leancloud.im.v2.AVIMClient;
import cn.leancloud.im.v2.AVIMConversation;
import cn.leancloud.im.v2.AVIMTypedMessage;
import cn.leancloud.im.v2.AVIMTypedMessageHandler;
import cn.leancloud.im.v2.messages.AVIMTextMessage;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.elritro.R;
import com.elritro.im.LCChatKit;
import com.elritro.im.LCChatKitUser;
import com.elritro.im.activity.LCIMCustomerServiceActivity;
import com.elritro.im.cache.LCIMConversationItemCache;
import com.elritro.im.event.LCIMIMTypeMessageEvent;
import com.elritro.im.utils.LCIMConstants;
import com.elritro.im.utils.LCIMConversationUtils;
import com.elritro.im.utils.LCIMLogUtils;
import com.elritro.im.utils.LCIMNotificationUtils;
import com.elritro.im.viewholder.RedWalletTypeedMessage;
import com.elritro.utils.TexttoSpeechUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LCIMMessageHandler extends AVIMTypedMessageHandler<AVIMTypedMessage> {
  private final Context context;

  public LCIMMessageHandler(Context context) {
    // Only the application context is kept, so a passed-in Activity is not held by the handler.
    this.context = context.getApplicationContext();
  }
  /**
   * 收到消息时会调用到这里
   */
  @Override
  public void onMessage(AVIMTypedMessage message, AVIMConversation conversation, AVIMClient client) {
    // A null message or id ends handling before the cache, notification and event steps.
    if (null == message || message.getMessageId() == null) {
      LCIMLogUtils.d("may be SDK Bug, message or message id is null");
      return;
    }

    String selfId = LCChatKit.getInstance().getCurrentUserId();
    // With no ChatKit user open, the connection that delivered this message is closed.
    if (null == selfId) {
      LCIMLogUtils.d("selfId is null, please call LCChatKit.open!");
      client.close(null);
      return;
    }

    // 若 client 不是当前用户，关闭此 client 的长链接
    if (!client.getClientId().equals(LCChatKit.getInstance().getCurrentUserId())) {
      client.close(null);
      return;
    }

    // type stays null unless the attribute map is non-empty and "type" holds a String; null counts
    // as an ordinary conversation below.
    Map<String, Object> attributes = conversation.getAttributes();
    String type = null;
    if (null != attributes && !attributes.isEmpty()) {
      Object type1 = attributes.get("type");
      type = type1 instanceof  String ? (String)type1 : null;
    }

    //更新某个 conversation
    if (!"customer_service".equals(type)) {
      // Customer-service conversations are kept out of the conversation cache.
      LCIMConversationItemCache.getInstance().insertConversation(conversation.getConversationId());
    }

    //发送通知栏通知（类型 4 和 7 不通知）
    if (message.getMessageType() != 4 &&
            message.getMessageType() != 7 &&
            LCIMNotificationUtils.isShowNotification(LCIMConversationUtils.getMuteIds(conversation), conversation.getConversationId()) ) {
      // Types 4 and 7 never notify; for example, a type 2 message that passes the mute check shows
      // "[红包]".
      sendNotification(type, conversation, message);
    }

    // A message whose sender is this client raises no event or speech, though it may still have
    // notified above.
    if(!message.getFrom().equals(client.getClientId())){
      sendEvent(conversation,message);
    }
  }

  @Override
  public void onMessageReceipt(AVIMTypedMessage message, AVIMConversation conversation, AVIMClient client) {
    super.onMessageReceipt(message, conversation, client);

  }


  /**
   * 收到消息了，给聊天界面发送消息
   */
  private void sendEvent(AVIMConversation conversation, AVIMTypedMessage message) {
    // Posted for every message from another sender, whatever its type; only the switch below
    // depends on type.
    EventBus.getDefault().post(new LCIMIMTypeMessageEvent(conversation, message));


    //按消息类型播报语音
    int type = message.getMessageType();
    // Only types 1, 2, 3 and 6 are spoken; each case catches its own exception and just logs.
    switch (type) {
      case 1: //转账
        try {
          TexttoSpeechUtils.speak("您有一笔转账，请注意查收");
        } catch (Exception e) {
          Log.e("bokey", "该手机不支持语音播报");
        }

        break;
      case 3://群红包
        try {
          TexttoSpeechUtils.speak("红包来啦");
        } catch (Exception e) {
          Log.e("bokey", "该手机不支持语音播报");
        }

        break;
      case 2://红包

        try {
          if (message instanceof RedWalletTypeedMessage) {
            RedWalletTypeedMessage walletTypeedMessage = (RedWalletTypeedMessage) message;
            Map<String, Object> walletTypeedMessageAttrs = walletTypeedMessage.getAttrs();
            Object text = walletTypeedMessageAttrs.get("status");
            // A red packet is announced only when attrs hold the String "3" under "status".
            if (ObjectUtils.isNotEmpty(text) && text instanceof String && ObjectUtils.equals((String) text, "3")) {
              TexttoSpeechUtils.speak("红包来啦");
            }

          }
        } catch (Exception e) {
          Log.e("bokey", "该手机不支持语音播报");
        }
        break;

      case 6://商品分享
        try {
          TexttoSpeechUtils.speak("有新的好物分享");
        } catch (Exception e) {
          Log.e("bokey", "该手机不支持语音播报");
        }
        break;

    }

  }

  /**
   * 发送通知栏消息
   */
  private void sendNotification(String type, AVIMConversation conversation, AVIMTypedMessage message) {
    //获取通知栏内容
    String text = null;
    // Negative types are the built-in text, image, audio and video messages and positive ones are
    // the app's own; unknown types get the unsupported-type string.
    switch (message.getMessageType()) {
      case -1: //文本
        // Assumes every type -1 message is an AVIMTextMessage; the cast throws otherwise.
        text = ((AVIMTextMessage) message).getText();
        break;
      case -2: //图片
        text = "[图片]";
        break;
      case -4: //视频
        text = "[视频]";
        break;
      case -3: //语音
        text = "[语音]";
        break;
      case 2:
        text = "[红包]";
        break;
      case 1:
        text = "[转账]";
        break;
      case 3:
      case 4:
        text = "[群红包]";
        break;
      case 6:
        text = "[好物分享]";
        break;
      default:
        text = context.getString(R.string.lcim_unspport_message_type);
        break;
    }

    // 发送 Notification
    if ("customer_service".equals(type)) {
      // Customer-service conversations get a fixed title and open LCIMCustomerServiceActivity,
      // skipping the sender lookup.
      LCIMNotificationUtils.sendNotify(false, context, "好物消息", text, null,intentToIMCustomerService(conversation.getConversationId()));
      return;
    }
    Intent intent = getIMNotificationIntent(conversation.getConversationId());
    LCChatKitUser user = null;
    // Sender details are a JSON string stored on the conversation under "attr." plus the sender
    // id; if absent, user stays null.
    Object fromUser = conversation.get("attr." + message.getFrom());
    if (ObjectUtils.isNotEmpty(fromUser)) {
      String userInfo = (String) fromUser;
      user = JSON.parseObject(userInfo, LCChatKitUser.class);
    }
    // Private chats pass the parsed sender to showNotification, and group chats use sendNotify
    // with the conversation name as title.
    if (LCIMConversationUtils.isPrivateChat(conversation))
      LCIMNotificationUtils.showNotification(user, context, conversation.getName(), text, intent);
    else
      LCIMNotificationUtils.sendNotify(false, context, conversation.getName(), text, null, intent);
  }
  /////////////////////////////////////////////////////////////////////////////////////
  ////////////////////  以下通知相关的内容你可以按需修改  //////////////////////////////////
  /////////////////////////////////////////////////////////////////////////////////////

  /**
   * 获取默认的点击通知时启动的 Intent
   */
  private Intent getIMNotificationIntent(String conversationId) {
    // Limited to this app's package, so only an activity here declaring
    // CONVERSATION_ITEM_CLICK_ACTION with the default category receives it.
    Intent intent = new Intent();
    intent.setPackage(context.getPackageName());
    intent.setAction(LCIMConstants.CONVERSATION_ITEM_CLICK_ACTION);
    intent.addCategory(Intent.CATEGORY_DEFAULT);
    intent.putExtra(LCIMConstants.CONVERSATION_ID, conversationId);
    return intent;
  }

  /**
   * 获取点击通知时打开客服会话的 Intent
   */
  private Intent intentToIMCustomerService(String conversationId){
    Intent intent=new Intent(context, LCIMCustomerServiceActivity.class);
    // NEW_TASK lets the activity start outside an existing task, as from a notification click.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra(LCIMConstants.CONVERSATION_ID, conversationId);
    return intent;
  }
}
