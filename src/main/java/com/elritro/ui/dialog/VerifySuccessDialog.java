/*
 * Shows a dialog confirming that real-name verification succeeded, along with the reward attached
 * to it; its buttons also close the hosting Activity. initView looks up the views and sets the
 * title and the button handlers. initConfig then fills in the reward icon and text from data, so
 * it relies on initView having already assigned the view fields. Both buttons dismiss the dialog
 * and finish the Activity, and the confirm button also opens the wallet screen.
 */
package com.elritro.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.common.base.dialog.BaseDialog;
import com.elritro.entity.VerifySuccessEntity;
import com.elritro.ui.wallet.Wallet2Activity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class VerifySuccessDialog extends BaseDialog {

    /**
     * Kept so the buttons can finish this Activity and launch the wallet screen from it.
     */
    private Activity activity;
    /**
     * Read in initConfig, where its activity item is dereferenced without checks, so that item
     * must be non-null.
     */
    private VerifySuccessEntity data;
    public VerifySuccessDialog(Activity activity, int themeResId, VerifySuccessEntity data) {
        super(activity,themeResId);
        this.activity=activity;
        this.data=data;

    }
    private TextView tv_title;
    private ImageView iv_pic_url;
    private TextView tv_rewardValue;

    @Override
    protected void initView(View view, Context context) {
        tv_title=view.findViewById(R.id.tv_title);
        tv_title.setText("实名认证成功");
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dismiss();
                // The hosting Activity is finished too, so closing the dialog also leaves the
                // screen behind it.
                activity.finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dismiss();
                activity.finish();
                // Starting the wallet screen, with argument 1, still works from an Activity told
                // to finish, because finishing completes after this handler returns.
                Wallet2Activity.actionStart(activity,1);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tv_rewardValue=view.findViewById(R.id.tv_rewardValue);
        iv_pic_url=view.findViewById(R.id.iv_pic_url);

    }

    @Override
    protected void initConfig() {
        setShowWidthScale(1.0f);
        // For example, rewardType 2 with reward value 30 shows the second icon and the text 30
        // followed by that type's unit word. Types other than 1, 2 and 3 fall to default and leave
        // the views as the layout set them.
        int rewardType = data.getActivityItemVo().getRewardType();
        switch (rewardType){
            //奖励积分
            case 1:
                iv_pic_url.setImageResource(R.mipmap.icon_jifen);
                tv_rewardValue.setText(data.getActivityItemVo().getRewardValue()+"积分");
                break;
            //奖励砂砾
            case 2:
                iv_pic_url.setImageResource(R.mipmap.icon_shali);
                tv_rewardValue.setText(data.getActivityItemVo().getRewardValue()+"砂砾");
                break;
            //奖励商品
            case 3:
                List<VerifySuccessEntity.ActivityItemVo.ActivityItemGoods> activityItemGoodss=data.getActivityItemVo().getActivityItemGoods();
                // Only the first goods entry is shown, and a null or empty list leaves the icon
                // and text untouched. Glide shows the default icon while the picture loads and
                // keeps it if the load fails.
                if(activityItemGoodss!=null&&activityItemGoodss.size()>0){
                    VerifySuccessEntity.ActivityItemVo.ActivityItemGoods activityItemGoods=activityItemGoodss.get(0);
                    Glide.with(getContext()).load(activityItemGoods.getGoodsPicUrl()).placeholder(R.mipmap.img_default_icon).error(R.mipmap.img_default_icon).into(iv_pic_url);
                    tv_rewardValue.setText(activityItemGoods.getGoodsName());
                }
                break;
                default:
        }
    }

    @Override
    protected int initLayoutId() {
        // This layout must provide the tv_title, iv_close, tv_ok, tv_rewardValue and iv_pic_url
        // ids that initView looks up.
        return R.layout.dialog_follow_shop;
    }


}
