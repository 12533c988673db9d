/*
 * Popup on the IM home screen with three entries: group, scan and add friend, all routed through
 * onClick. A supplied OnGroupListener handles the group entry; without one it opens
 * ContactActivity. Scanning first asks for the camera permission, and each other entry closes the
 * popup after acting.
 */
package com.elritro.customview.popupwindow;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elritro.R;
import com.elritro.base.BaseActivity;
import com.elritro.common.util.PermissionUtil;
import com.elritro.im.utils.LCIMConstants;
import com.elritro.ui.im.AddFriendActivity;
import com.elritro.ui.im.ContactActivity;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

public class ImHomeAddPopWindow extends BasePopWindow implements View.OnClickListener {

    /**
     * Null when built with the one-argument constructor, which selects the default contact-screen
     * behavior for the group entry.
     */
    private final OnGroupListener mOnGroupListener;

    public ImHomeAddPopWindow(Context context, OnGroupListener listener) {
        super(context);
        mOnGroupListener = listener;
    }

    public ImHomeAddPopWindow(Context context) {
        this(context, null);
    }

    @Override
    protected void initView(View view, Context context) {
        TextView tvGroup = view.findViewById(R.id.im_home_add_group);
        TextView tvAddScan = view.findViewById(R.id.im_home_add_scan);
        TextView tvAddFriend = view.findViewById(R.id.im_home_add_friend);
        tvGroup.setOnClickListener(this);
        tvAddScan.setOnClickListener(this);
        tvAddFriend.setOnClickListener(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.popupwindow_im_home_add;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_home_add_group:
                if (mOnGroupListener == null){
                    Intent groupIntent = new Intent(mContext, ContactActivity.class);
                    // Passes TYPE 2 to ContactActivity when no listener takes over the group
                    // action.
                    groupIntent.putExtra(LCIMConstants.TYPE, 2);
                    mContext.startActivity(groupIntent);
                }else{
                    mOnGroupListener.onGroupListener();
                }
                dismiss();
                break;
            case R.id.im_home_add_scan:
                //扫一扫
                PermissionUtil.dynamicAskForPermission(new PermissionUtil.PermissionCallback() {
                    @Override
                    public void askPermissionSucceed() {
                        CaptureActivity.startForResult((BaseActivity) mContext);
                        dismiss();
                    }

                    @Override
                    public void askPermissionFail() {

                    }
                }, Manifest.permission.CAMERA);
                break;
            case R.id.im_home_add_friend:
                Intent intent = new Intent(mContext, AddFriendActivity.class);
                mContext.startActivity(intent);
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Lets the host replace the default group action; it is called with no arguments, and the
     * popup closes right after.
     */
    public interface OnGroupListener {
        void onGroupListener();
    }
}
