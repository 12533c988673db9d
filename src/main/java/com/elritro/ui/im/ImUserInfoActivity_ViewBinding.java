/*
 * Binds ImUserInfoActivity's fields from its layout and routes clicks on eight views to the
 * activity's onClick. The constructor looks up all fields first, then attaches debounced,
 * instrumented listeners. Seven of the clicked views are also fields, so their listener views are
 * taken from those fields. btnCall is looked up only for its listener. unbind clears every field
 * and listener and throws if called a second time.
 */
package com.elritro.ui.im;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.customview.CircleImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ImUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings were already cleared.
     */
    private ImUserInfoActivity target;
    /**
     * Kept apart from the activity's fields so unbind can still detach listeners after those
     * fields are nulled.
     */
    private View view_btnDelete;
    private View view_btnAddUser;
    private View view_ibBack;
    private View view_ivAvatar;
    private View view_llRemark;
    private View view_btnTransfer;
    private View view_btnSendMsg;
    private View view_btnCall;

    @UiThread
    public ImUserInfoActivity_ViewBinding(ImUserInfoActivity target) {
        // With only an activity given, the whole window's decor view is the search root for every
        // id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImUserInfoActivity_ViewBinding(final ImUserInfoActivity target, View source) {
        this.target = target;

        // The view is found once and then cast, so the same instance serves both as the ibBack
        // field and as a click target. The description names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // ibRight is bound as a field but gets no listener from this binding.
        target.ibRight = Utils.findRequiredViewAsType(source, R.id.ibRight, "field 'ibRight'", ImageButton.class);
        view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onClick'");
        // The cast fails with an exception if the layout's ivAvatar is not a CircleImageView.
        target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
        target.ivCoolLevel = Utils.findRequiredViewAsType(source, R.id.ivCoolLevel, "field 'ivCoolLevel'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llRemark, "field 'llRemark' and method 'onClick'");
        target.llRemark = Utils.castView(view, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnSendMsg, "field 'btnSendMsg' and method 'onClick'");
        target.btnSendMsg = Utils.castView(view, R.id.btnSendMsg, "field 'btnSendMsg'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnAddUser, "field 'btnAddUser' and method 'onClick'");
        target.btnAddUser = Utils.castView(view, R.id.btnAddUser, "field 'btnAddUser'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnTransfer, "field 'btnTransfer' and method 'onClick'");
        target.btnTransfer = Utils.castView(view, R.id.btnTransfer, "field 'btnTransfer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onClick'");
        target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", LinearLayout.class);
        // Listener views are read back from the fields set above, so these assignments depend on
        // the lookups having run first.
        view_btnDelete = target.btnDelete;
        // The debouncing base class drops quick repeat clicks before doClick, which avoids, for
        // example, two delete requests from a double tap.
        view_btnDelete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                // Every listener calls the same onClick, which has to branch on the id of p0.
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view_btnAddUser = target.btnAddUser;
        view_btnAddUser.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view_ibBack = target.ibBack;
        view_ibBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view_ivAvatar = target.ivAvatar;
        view_ivAvatar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view_llRemark = target.llRemark;
        view_llRemark.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view_btnTransfer = target.btnTransfer;
        view_btnTransfer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view_btnSendMsg = target.btnSendMsg;
        view_btnSendMsg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // btnCall has no field on the activity, so this is the only place it is looked up, and the
        // view is kept only for unbinding.
        view = Utils.findRequiredView(source, R.id.btnCall, "method 'onClick'");
        view_btnCall = view;
        view_btnCall.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field first makes any later unbind call hit the
        // exception below.
        ImUserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the activity's references to its views so none of them outlive this binding.
        target.ibBack = null;
        target.tvTitle = null;
        target.ibRight = null;
        target.ivAvatar = null;
        target.ivCoolLevel = null;
        target.tvName = null;
        target.tvCode = null;
        target.tvHint = null;
        target.llRemark = null;
        target.btnSendMsg = null;
        target.btnAddUser = null;
        target.btnTransfer = null;
        target.btnDelete = null;
        target.tvRemark = null;
        target.tvPhone = null;
        target.llHeader = null;
        target.mLayoutRoot = null;

        // Listeners hold the activity, so each is removed before its view reference is dropped.
        view_btnDelete.setOnClickListener(null);
        view_btnDelete = null;
        view_btnAddUser.setOnClickListener(null);
        view_btnAddUser = null;
        view_ibBack.setOnClickListener(null);
        view_ibBack = null;
        view_ivAvatar.setOnClickListener(null);
        view_ivAvatar = null;
        view_llRemark.setOnClickListener(null);
        view_llRemark = null;
        view_btnTransfer.setOnClickListener(null);
        view_btnTransfer = null;
        view_btnSendMsg.setOnClickListener(null);
        view_btnSendMsg = null;
        view_btnCall.setOnClickListener(null);
        view_btnCall = null;
    }
}
