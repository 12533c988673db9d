package com.elritro.im.handler;

import cn.leancloud.im.v2.AVIMClient;
import cn.leancloud.im.v2.AVIMConversation;
import cn.leancloud.im.v2.AVIMConversationEventHandler;
import cn.leancloud.im.v2.AVIMMessage;

import com.elritro.im.LCChatKit;
import com.elritro.im.cache.LCIMConversationItemCache;
import com.elritro.im.event.LCIMOfflineMessageCountChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Told at login of each conversation that holds messages which arrived while the user was away:
 * lists it (customer service stays out of the list, as in LCIMMessageHandler) and posts
 * LCIMOfflineMessageCountChangeEvent, so the conversation list and its unread counts reload.
 */
public class LCIMConversationHandler extends AVIMConversationEventHandler {

  @Override
  public void onUnreadMessagesCountUpdated(AVIMClient client, AVIMConversation conversation) {
    // Drops events of any client other than the current IM user's, so another user's list is never
    // touched.
    if (!client.getClientId().equals(LCChatKit.getInstance().getCurrentUserId())) {
      return;
    }
    if (!"customer_service".equals(conversation.getAttributes().get("type"))) {
      AVIMMessage lastMessage = conversation.getLastMessage();
      // Dated by the last message so the list orders by arrival. The current time is used when
      // there is no last message.
      LCIMConversationItemCache.getInstance().insertConversation(conversation.getConversationId(),
              lastMessage == null ? System.currentTimeMillis() : lastMessage.getTimestamp());
    }
    // Posted for customer service too, since its unread count also changed.
    EventBus.getDefault().post(new LCIMOfflineMessageCountChangeEvent());
  }
}
