/*
 * Static helpers that open IM screens: choosing a friend to receive a gift, a private chat that
 * carries a gift, and a customer-service chat. The gift helpers check the SendGiftBody first and
 * show a toast instead of navigating when a check fails.
 */
package com.elritro.im.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elritro.dto.SendGiftBody;
import com.elritro.im.LCChatKitUser;
import com.elritro.im.activity.LCIMCustomerServiceActivity;
import com.elritro.ui.im.SelectGroupFriendActivity;
import com.elritro.utils.WonderfulToastUtils;

public class IntentUtils {
  private IntentUtils(){}

  public static void imSendGiftSelectFriend(Context context, SendGiftBody body){
    // assetType must be non-null and within 0 to 5 inclusive; 6 or -1 shows the unknown-type
    // toast.
    if(body.assetType==null){
      WonderfulToastUtils.showToast("赠送的礼品类型不能为空");
      return;
    }
    if(body.assetType <0 || body.assetType>5){
      WonderfulToastUtils.showToast("未知的礼品类型");
      return;
    }
    Intent intent = new Intent(context, SelectGroupFriendActivity.class);
    intent.putExtra(LCIMConstants.TYPE, 1);
    intent.putExtra(LCIMConstants.SEND_GIFT_PARAMS, body);
    context.startActivity(intent);
  }
  public static void imSendGiftToFriend(Context context, SendGiftBody body){
    if(body.toMemberId ==null){
      WonderfulToastUtils.showToast("赠送人不能为空");
      return;
    }
    // The body is changed in place before it is sent: type is cleared, amount is raised to at
    // least 1 (0 or -3 become 1) and number is fixed at 1.
    body.type=null;
    if(body.amount<=0) {
      body.amount = 1;
    }
    body.number =1;
    // Uses the same package-limited action as the conversation notification, with a private-chat
    // flag and the receiver's id as peer.
    Intent intent = new Intent();
    intent.setPackage(context.getPackageName());
    intent.setAction(LCIMConstants.CONVERSATION_ITEM_CLICK_ACTION);
    intent.addCategory(Intent.CATEGORY_DEFAULT);
    Bundle bundle=new Bundle();
    bundle.putBoolean(LCIMConstants.IS_PRIVATE_CHAT,true);
    bundle.putString(LCIMConstants.PEER_ID, String.valueOf(body.toMemberId));
    bundle.putParcelable(LCIMConstants.SEND_GIFT_PARAMS,body);
    bundle.putInt("type", 2);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  public static void imToCustomerService(Context context, String shopId, String name, LCChatKitUser fromUser, LCChatKitUser toUser){
    Intent intent = new Intent(context,LCIMCustomerServiceActivity.class);
    intent.putExtra("shop_id", shopId);
    intent.putExtra(LCIMConstants.NAME, name);
    intent.putExtra("from_user", fromUser);
    intent.putExtra("to_user", toUser);
    context.startActivity(intent);
  }
  public static void imToCustomerService(Context context, String conversationId){
    Intent intent = new Intent(context,LCIMCustomerServiceActivity.class);
    intent.putExtra(LCIMConstants.CONVERSATION_ID, conversationId);
    context.startActivity(intent);
  }
}
