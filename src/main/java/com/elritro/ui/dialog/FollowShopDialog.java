/*
 * Shows the reward a user received for following, choosing the icon, value text and caption from
 * the reward type in the supplied entity. The base dialog hands its view to initView, which caches
 * the widgets. initConfig then fills them from data, so it depends on initView having run first.
 * Types 1 and 2 use a bundled icon, type 3 loads the first goods picture into the main image with
 * Glide, and type 4 hides the main image and shows a box container with a quantity label instead.
 */
package com.elritro.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elritro.R;
import com.elritro.common.base.dialog.BaseDialog;
import com.elritro.entity.AddFollowEntity;

import java.util.List;

public class FollowShopDialog extends BaseDialog {

    private Context context;
    /**
     * Reward payload; when null, initConfig only applies the width and leaves the layout's default
     * content.
     */
    private AddFollowEntity data;
    private TextView tv_rewardValue;
    private ImageView iv_pic_url;
    private TextView tvStr;
    private RelativeLayout rlBoxContainer;
    private ImageView ivBoxPic;
    private TextView tvQuantity;

    public FollowShopDialog(Context context, int themeResId, AddFollowEntity data) {
        super(context, themeResId);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void initView(View view, Context context) {
        // The close icon and the OK button both just dismiss; no result is reported to a caller.
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> dismiss());
        tv_rewardValue = view.findViewById(R.id.tv_rewardValue);
        iv_pic_url = view.findViewById(R.id.iv_pic_url);
        tvStr = view.findViewById(R.id.tv_str);
        rlBoxContainer = view.findViewById(R.id.rl_box_image_container);
        ivBoxPic = view.findViewById(R.id.iv_box_pic);
        tvQuantity = view.findViewById(R.id.tv_quantity);
    }

    @Override
    protected void initConfig() {
        // The full-width scale is set before the null check, so it applies even when there is no
        // data.
        this.setShowWidthScale(1.0f);
        if (data == null) {
            return;
        }
        // Resets to the single-image state on every call, so the box container is visible only
        // after case 4 completes.
        rlBoxContainer.setVisibility(View.INVISIBLE);
        iv_pic_url.setVisibility(View.VISIBLE);
        // A reward type outside 1 to 4 matches no case and leaves the reset views with the
        // layout's default texts.
        switch (data.getActivityItemVo().getRewardType()) {
            case 1:
                iv_pic_url.setImageResource(R.mipmap.icon_jifen);
                // The numeric value is concatenated with a fixed unit suffix, so a value of 50
                // shows "50" followed by the suffix.
                tv_rewardValue.setText(data.getActivityItemVo().getRewardValue() + "积分");
                tvStr.setText("积分已经发放到您的数字仓库");
                break;
            case 2:
                iv_pic_url.setImageResource(R.mipmap.icon_shali);
                tv_rewardValue.setText(data.getActivityItemVo().getRewardValue() + "砂砾");
                tvStr.setText("砂砾已经发放到您的数字仓库");
                break;
            case 3: {
                List<AddFollowEntity.ActivityItemVo.ActivityItemGoods> activityItemGoodsList = data.getActivityItemVo().getActivityItemGoods();
                // Only the first goods entry is used; with a null or empty list the image and
                // value text keep their previous content, but the caption is still set.
                if (activityItemGoodsList != null && activityItemGoodsList.size() > 0) {
                    AddFollowEntity.ActivityItemVo.ActivityItemGoods activityItemGoods = activityItemGoodsList.get(0);
                    Glide.with(getContext()).load(activityItemGoods.getGoodsPicUrl())
                            .placeholder(R.mipmap.img_default_icon).error(R.mipmap.img_default_icon)
                            .into(iv_pic_url);
                    tv_rewardValue.setText(activityItemGoods.getGoodsName());
                }
                tvStr.setText("商品已经发放到您的数字仓库");
                break;
            }
            case 4: {
                List<AddFollowEntity.ActivityItemVo.ActivityItemGoods> activityItemGoodsList = data.getActivityItemVo().getActivityItemGoods();
                // Returning here also skips the caption and quantity, leaving the box container
                // invisible and the plain image visible from the reset above.
                if (activityItemGoodsList == null || activityItemGoodsList.size() == 0) {
                    return;
                }
                AddFollowEntity.ActivityItemVo.ActivityItemGoods activityItemGoods = activityItemGoodsList.get(0);
                Glide.with(getContext()).load(activityItemGoods.getGoodsPicUrl())
                        .placeholder(R.mipmap.img_default_icon).error(R.mipmap.img_default_icon)
                        .into(ivBoxPic);
                tv_rewardValue.setText(activityItemGoods.getGoodsName());
                tvStr.setText("盲盒已经发放到您的数字仓库");
                // The quantity number comes before a fixed suffix, so a quantity of 3 shows "3"
                // and then the suffix.
                tvQuantity.setText(activityItemGoods.getActivitySingleGoodsQuantity() + "次抽盒");
                // The visibility swap runs last, after the texts are filled and the picture load
                // has started.
                rlBoxContainer.setVisibility(View.VISIBLE);
                iv_pic_url.setVisibility(View.INVISIBLE);
                break;
            }
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.dialog_follow_shop;
    }
}
