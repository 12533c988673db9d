/*
 * Shows a sent gift as a card image whose artwork depends on the asset type. initView adds an
 * ImageView with a fixed size to conventLayout. bindData reads the gift from the nested "_lcattrs"
 * object, loads the matching drawable with Glide and sets the tap action. A tap by the gift's
 * sender opens the list of its receive records. A tap by anyone else posts an LCIMReceiveGiftEvent
 * built from the gift's fields.
 */
package com.elritro.im.viewholder;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import cn.leancloud.im.v2.AVIMMessage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elritro.R;
import com.elritro.app.MyApplication;
import com.elritro.dto.SendGiftDTO;
import com.elritro.im.activity.GiftReceivedRecordsActivity;
import com.elritro.im.event.LCIMReceiveGiftEvent;
import com.elritro.utils.DisplayUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 发送礼品
 */
public class LCIMChatItemSendGiftHolder extends LCIMChatItemHolder {

    private AppCompatImageView imageView;

    public LCIMChatItemSendGiftHolder(ViewGroup root, boolean isLeft) {
        super(root.getContext(), root, isLeft);
    }

    public void initView() {
        super.initView();
        int width = DisplayUtils.dp2px(200);
        // The card is 200dp wide and 1.37 times as tall. At density 3 that is 600px by (int)(600 *
        // 1.37) = 822px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, (int) (width * 1.37));
        imageView = new AppCompatImageView(context);
        conventLayout.addView(imageView, layoutParams);
    }

    public void bindData(AVIMMessage message) {
        super.bindData(message);
        JSONObject jsonObject = JSON.parseObject(message.getContent());
        // Here "_lcattrs" is read as a nested JSON object, and its "data" text is parsed into
        // SendGiftDTO.
        JSONObject attrsJson = jsonObject.getJSONObject("_lcattrs");
        SendGiftDTO dto = JSON.parseObject(attrsJson.getString("data"), SendGiftDTO.class);
        // Codes 4 and 5 share the blind-box image, and only code 0 turns off Glide caching. An
        // unknown code loads nothing, so the reused ImageView keeps whatever image an earlier
        // binding gave it.
        switch (dto.assetType) {
            case 0: //能量
                Glide.with(itemView)
                        .load(R.mipmap.bg_gift_energy)
                        .diskCacheStrategy(DiskCacheStrategy.NONE) //不做任何缓存
                        .into(imageView);
                break;
            case 1:
                Glide.with(itemView)
                        .load(R.mipmap.bg_gift_collection)
                        .into(imageView);
                break;
            case 2:
                Glide.with(itemView)
                        .load(R.mipmap.bg_gift_points)
                        .into(imageView);
                break;
            case 3:
                Glide.with(itemView)
                        .load(R.mipmap.bg_gift_copyright)
                        .into(imageView);
                break;
            case 4:
            case 5:
                Glide.with(itemView)
                        .load(R.mipmap.bg_gift_blind_box)
                        .into(imageView);
                break;
        }
        imageView.setOnClickListener(v -> {
            // The sender is identified by comparing fromMemberId with the current user's id. The
            // sender gets GiftReceivedRecordsActivity, keyed by uniqueNumber.
            if (dto.fromMemberId.equals(MyApplication.getApp().getCurrentUser().getId())) {
                Intent intent = new Intent(context, GiftReceivedRecordsActivity.class);
                intent.putExtra("uniqueNumber", dto.uniqueNumber);
                context.startActivity(intent);
            } else {
                // Other users get no screen from this holder. The event carries the chat kind, the
                // asset type, the type and the unique number for whatever code subscribes to it.
                EventBus.getDefault().post(new LCIMReceiveGiftEvent(dto.isPrivateChat, dto.assetType,
                        dto.type, dto.uniqueNumber));
            }
        });
    }
}
