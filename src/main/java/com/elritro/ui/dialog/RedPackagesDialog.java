/*
 * Shows a received red packet. The constructor asks the profile cache for the sender by
 * fromMemberId and, when it answers without error, fills in the avatar, the sender's remark or
 * username, and the packet's remark. Tapping the get button posts an LCIMRedWalletEvent with the
 * packet's uniqueNumber on the default EventBus, and both buttons dismiss the dialog.
 */
package com.elritro.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.leancloud.AVException;
import cn.leancloud.callback.AVCallback;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.common.base.dialog.BaseDialog;
import com.elritro.im.LCChatKitUser;
import com.elritro.im.cache.LCIMProfileCache;
import com.elritro.im.event.LCIMRedWalletEvent;
import com.elritro.net.entity.RedWalletEntity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import org.greenrobot.eventbus.EventBus;

public class RedPackagesDialog extends BaseDialog {
  private ImageView avatar;
  private TextView tvFromUser;
  private TextView tvRemark;

  private RedWalletEntity.TradeInformationDataEntity mData;

  public RedPackagesDialog(Context context, RedWalletEntity.TradeInformationDataEntity data) {
    super(context, R.style.red_dialogstyle);

    mData = data;

    LCIMProfileCache.getInstance().getCachedUser(mData.bankRecord.fromMemberId, new AVCallback<LCChatKitUser>() {
      @Override
      protected void internalDone0(LCChatKitUser chatKitUser, AVException e) {
        if (null == e) {
          Glide.with(context).load(chatKitUser.getAvatar()).into(avatar);

          String alias;
          // The remark is preferred as the display name; the username is used when the remark is
          // null or empty.
          if (ObjectUtils.isNotEmpty(chatKitUser.getRemark()))
            alias = chatKitUser.getRemark();
          else
            alias = chatKitUser.getUsername();
          tvFromUser.setText("\u6765\u81ea" + alias + "\u7684\u7ea2\u5305");

          String remark = mData.bankRecord.remark;
          // tvRemark keeps its layout visibility unless the packet carries a non-empty remark.
          if (ObjectUtils.isNotEmpty(remark)) {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(remark);
          }
        }
      }
    });
  }

  @Override
  protected void initView(View root, Context context) {
    avatar = root.findViewById(R.id.ivAvatar);
    tvFromUser = root.findViewById(R.id.tvFromUser);
    tvRemark = root.findViewById(R.id.tvRemark);

    // Both buttons route to this dialog's onClick override, which dispatches on the view ID.
    root.findViewById(R.id.get_red_package).setOnClickListener(this);
    root.findViewById(R.id.red_packages_dialog_close).setOnClickListener(this);
  }

  @Override
  protected void initConfig() {
    // The divider from BaseDialog is hidden for this layout.
    getDialogMessageDivider().setVisibility(View.GONE);
  }

  @Override
  protected int initLayoutId() {
    return R.layout.dialog_red_packages;
  }

  @Override
  public void onClick(View v) {
    NBSActionInstrumentation.onClickEventEnter(v, this);
    super.onClick(v);
    this.dismiss();
    switch (v.getId()) {
      case R.id.get_red_package:
        // The dialog does no network work itself; the event carrying type 3 and the packet's
        // uniqueNumber is all it sends, after it has already dismissed itself above.
        EventBus.getDefault().post(new LCIMRedWalletEvent(3, mData.bankRecord.uniqueNumber));
        break;
      case R.id.red_packages_dialog_close:
        if (this.getDialog().isShowing())
          this.dismiss();
        break;
      default:
        break;
    }
    NBSActionInstrumentation.onClickEventExit();
  }
}
