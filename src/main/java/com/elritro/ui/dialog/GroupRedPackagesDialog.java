/*
 * Shows a group red-package prompt with its remark and the sender's avatar, and on the claim
 * button posts an EventBus event carrying the package's unique number. The constructor reads the
 * entity's bankCommonRecord for the remark and the sender id, then fetches the avatar
 * asynchronously from the profile cache. The click handler dismisses first and then dispatches on
 * the button id.
 */
package com.elritro.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.leancloud.AVException;
import cn.leancloud.callback.AVCallback;

import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.common.base.dialog.BaseDialog;
import com.elritro.im.cache.LCIMProfileCache;
import com.elritro.im.event.LCIMGroupRedPackageEvent;
import com.elritro.im.view.CircleImageView;
import com.elritro.net.entity.GroupRedPackageEntity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import org.greenrobot.eventbus.EventBus;

public class GroupRedPackagesDialog extends BaseDialog {
    private TextView tvRemark;
    private CircleImageView groupIconView;
    private GroupRedPackageEntity.GroupDataEntity GroupRedPackageEntity;

    public GroupRedPackagesDialog(Context context, GroupRedPackageEntity.GroupDataEntity GroupRedPackageEntity) {
        super(context, R.style.red_dialogstyle);
        this.GroupRedPackageEntity = GroupRedPackageEntity;

        // The constructor writes into tvRemark, and later groupIconView, so both views must
        // already be bound by the time the super constructor returns.
        tvRemark.setText(GroupRedPackageEntity.bankCommonRecord.remark);
        String userId = GroupRedPackageEntity.bankCommonRecord.fromMemberId;
        // The avatar arrives through a callback; on error nothing is loaded and the image view
        // keeps whatever the layout shows.
        LCIMProfileCache.getInstance().getUserAvatar(userId, new AVCallback<String>() {
            @Override
            protected void internalDone0(String avatar, AVException e) {
                if (e == null) {
                    Glide.with(context).load(avatar).into(groupIconView);
                }
            }
        });
    }

    @Override
    protected void initView(View view, Context context) {
        tvRemark = view.findViewById(R.id.tvRemark);
        groupIconView = view.findViewById(R.id.ivAvatar);
        // Both buttons route to this class's onClick override.
        view.findViewById(R.id.get_red_package).setOnClickListener(this);
        view.findViewById(R.id.red_packages_dialog_close).setOnClickListener(this);
    }

    @Override
    protected void initConfig() {
        getDialogMessageDivider().setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        super.onClick(v);
        // Dismiss runs for every click before the id switch, so each branch ends with the dialog
        // closed.
        dismiss();
        switch (v.getId()) {
            case R.id.get_red_package:
                // The constant 3 and the record's uniqueNumber are passed unchanged to whoever
                // subscribes to this event type.
                EventBus.getDefault().post(new LCIMGroupRedPackageEvent(3, GroupRedPackageEntity.bankCommonRecord.uniqueNumber));
                break;
            case R.id.red_packages_dialog_close:
                if (getDialog().isShowing()) {
                    dismiss();
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.dialog_group_red_packages;
    }
}
