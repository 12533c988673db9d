/*
 * Lists friend requests with an avatar, a name and a status button whose look comes from
 * validationStatus. Tapping the button acts only for status 0. It then opens the validation screen
 * for a result and passes the entity and its row position.
 */
package com.elritro.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.app.KeyConstants;
import com.elritro.base.BaseActivity;
import com.elritro.net.entity.FriendEntity;
import com.elritro.ui.im.AddFriendValidateActivity;

import java.util.List;

public class NewFriendAdapter extends BaseQuickAdapter<FriendEntity, BaseViewHolder> {

    private Context context;

    public NewFriendAdapter(int layoutResId, @Nullable List<FriendEntity> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendEntity item) {
        Glide.with(context).load(item.avatar).into((ImageView) helper.itemView.findViewById(R.id.userAvatar));
        helper.setText(R.id.tvName, item.username);
        AppCompatButton btnStatus = helper.itemView.findViewById(R.id.btnStatus);
        // Statuses outside 0 to 3 leave the button as the recycled row had it.
        switch (item.validationStatus) {
            // 0:可添加待验证  1:已添加/已同意  2： 已拒绝 3：已过期
            case 0:
                btnStatus.setBackgroundResource(R.drawable.blue_gradient_14coner);
                btnStatus.setText("添加");
                btnStatus.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case 1:
                // A background resource of 0 removes the background, so only the grey text
                // remains.
                btnStatus.setBackgroundResource(0);
                btnStatus.setText("已添加");
                btnStatus.setTextColor(context.getResources().getColor(R.color.color9));
                break;
            case 2:
                btnStatus.setBackgroundResource(0);
                btnStatus.setText("已拒绝");
                btnStatus.setTextColor(context.getResources().getColor(R.color.color9));
                break;
            case 3:
                btnStatus.setBackgroundResource(0);
                btnStatus.setText("已过期");
                btnStatus.setTextColor(context.getResources().getColor(R.color.color9));
                break;
        }

        // The listener is replaced on every bind, and taps on any status other than 0 do nothing.
        btnStatus.setOnClickListener(v -> {
            if(item.validationStatus == 0){
                // Uses the base class's mContext, which must be a BaseActivity for the cast below.
                // The position is read at tap time, so it reflects moves since binding. The result
                // comes back under request code 1001.
                Intent intent = new Intent(mContext, AddFriendValidateActivity.class);
                intent.putExtra(KeyConstants.FRIEND_ENTITY, item);
                intent.putExtra("position", helper.getAdapterPosition());
                ((BaseActivity) mContext).startActivityForResult(intent, 1001);
            }


        });


    }
}
