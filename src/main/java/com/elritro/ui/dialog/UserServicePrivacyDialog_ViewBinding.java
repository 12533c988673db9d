/*
 * Connects UserServicePrivacyDialog's four view fields and its four button clicks to views in the
 * dialog's layout, and removes that wiring on unbind. The constructor finds each required view,
 * assigns the fields, and gives each button a debouncing listener. That listener forwards to the
 * dialog's onClick, which branches on the view id. Each button view is also kept in a field so
 * unbind can detach its listener, and unbind can succeed only once.
 */
package com.elritro.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class UserServicePrivacyDialog_ViewBinding implements Unbinder {
    private UserServicePrivacyDialog target;

    private View view7f090814;
    private View view7f090815;
    private View view7f090812;
    private View view7f090813;

    /**
     * Uses the dialog window's decor view as the root for every lookup below.
     */
    public UserServicePrivacyDialog_ViewBinding(UserServicePrivacyDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserServicePrivacyDialog_ViewBinding(final UserServicePrivacyDialog target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if an id is absent or the view has the wrong type, so a layout
        // missing any of these ids fails here rather than later through a null field.
        target.llDialog1 = Utils.findRequiredViewAsType(source, R.id.ll_dialog_agreement_1, "field 'llDialog1'", LinearLayout.class);
        target.llDialog2 = Utils.findRequiredViewAsType(source, R.id.ll_dialog_agreement_2, "field 'llDialog2'", LinearLayout.class);
        target.tvPrivacyTip1 = Utils.findRequiredViewAsType(source, R.id.tv_dialog_privacy_tip_1, "field 'tvPrivacyTip1'", TextView.class);
        target.tvPrivacyTip2 = Utils.findRequiredViewAsType(source, R.id.tv_dialog_privacy_tip_2, "field 'tvPrivacyTip2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_btn_disagree_1, "method 'onClick'");
        // Kept so unbind can clear this button's listener.
        view7f090814 = view;
        // DebouncingOnClickListener ignores a click that arrives before clicking is re-enabled
        // after the previous one. This guards against a quick double tap acting twice, such as
        // swapping panels and then dismissing at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onClick(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_disagree_2, "method 'onClick'");
        view7f090815 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onClick(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The agree buttons get the same forwarding listener; target.onClick tells all four apart
        // only by id.
        view = Utils.findRequiredView(source, R.id.tv_btn_agree_1, "method 'onClick'");
        view7f090812 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onClick(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_agree_2, "method 'onClick'");
        view7f090813 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onClick(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        UserServicePrivacyDialog target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llDialog1 = null;
        target.llDialog2 = null;
        target.tvPrivacyTip1 = null;
        target.tvPrivacyTip2 = null;

        // Removing each listener drops that listener's captured reference to the dialog, and
        // nulling the field drops the view itself.
        view7f090814.setOnClickListener(null);
        view7f090814 = null;
        view7f090815.setOnClickListener(null);
        view7f090815 = null;
        view7f090812.setOnClickListener(null);
        view7f090812 = null;
        view7f090813.setOnClickListener(null);
        view7f090813 = null;
    }
}
