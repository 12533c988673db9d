/*
 * Connects a FiveFragment to the views of its inflated layout. The constructor looks up each
 * required view by id, casts it and stores it in the fragment's fields. It then gives five more
 * views debounced click listeners that all forward to the fragment's onClick. unbind reverses
 * this: it clears every field it set, detaches those listeners and forgets the target. It can
 * therefore run only once after construction, and a second call throws. The five listener-bearing
 * views are kept in fields of this class only so unbind can reach them again.
 */
package com.elritro.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.customview.CircleImageView;
import com.elritro.customview.jingang.JinGangGridView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class FiveFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being filled; set in the constructor and nulled by unbind, which treats null as
     * the already-unbound marker.
     */
    private FiveFragment target;

    /**
     * Views that carry a forwarded click listener, held here so unbind can remove the listener;
     * named as they stand.
     */
    private View view7f09089d;
    private View view7f09086a;
    private View view7f090847;
    private View view7f09080a;
    private View view7f0907ff;

    /**
     * source is the root of the inflated layout. Each findRequiredViewAsType throws, naming the
     * quoted field, when the id is absent or the view has the wrong type. A layout missing any of
     * these ids therefore fails here at bind time rather than later with a null field.
     */
    public FiveFragment_ViewBinding(final FiveFragment target, View source) {
        this.target = target;

        target.line_top = Utils.findRequiredViewAsType(source, R.id.line_top, "field 'line_top'", RelativeLayout.class);
        target.line_top2 = Utils.findRequiredViewAsType(source, R.id.line_top2, "field 'line_top2'", LinearLayout.class);
        target.line_ctc = Utils.findRequiredViewAsType(source, R.id.line_ctc, "field 'line_ctc'", LinearLayout.class);
        target.line_security = Utils.findRequiredViewAsType(source, R.id.line_security, "field 'line_security'", LinearLayout.class);
        target.line_pay = Utils.findRequiredViewAsType(source, R.id.line_pay, "field 'line_pay'", LinearLayout.class);
        target.layout_coupon = Utils.findRequiredViewAsType(source, R.id.layout_coupon, "field 'layout_coupon'", LinearLayout.class);
        target.llSafe = Utils.findRequiredViewAsType(source, R.id.llSafe, "field 'llSafe'", ImageView.class);
        target.btScan = Utils.findRequiredViewAsType(source, R.id.btScan, "field 'btScan'", ImageView.class);
        target.llSettings = Utils.findRequiredViewAsType(source, R.id.llSettings, "field 'llSettings'", ImageView.class);
        target.LlCoolNumber = Utils.findRequiredViewAsType(source, R.id.LlCoolNumber, "field 'LlCoolNumber'", LinearLayout.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
        target.tvCoolLevel = Utils.findRequiredViewAsType(source, R.id.tvCoolLevel, "field 'tvCoolLevel'", TextView.class);
        target.tvMessageNumber = Utils.findRequiredViewAsType(source, R.id.tvMessageNumber, "field 'tvMessageNumber'", TextView.class);
        target.tvLevelOneCount = Utils.findRequiredViewAsType(source, R.id.tvLevelOneCount, "field 'tvLevelOneCount'", TextView.class);
        target.tvLevelTwoCount = Utils.findRequiredViewAsType(source, R.id.tvLevelTwoCount, "field 'tvLevelTwoCount'", TextView.class);
        target.tvEstimatedReward = Utils.findRequiredViewAsType(source, R.id.tvEstimatedReward, "field 'tvEstimatedReward'", TextView.class);
        target.tvCurrentLevel = Utils.findRequiredViewAsType(source, R.id.tvCurrentLevel, "field 'tvCurrentLevel'", TextView.class);
        target.tvMyPromotionCode = Utils.findRequiredViewAsType(source, R.id.tvMyPromotionCode, "field 'tvMyPromotionCode'", TextView.class);
        // Field and id names differ here: the field myMessageNumber is bound to
        // R.id.my_message_number.
        target.myMessageNumber = Utils.findRequiredViewAsType(source, R.id.my_message_number, "field 'myMessageNumber'", ImageView.class);
        target.btnPromotionUrl = Utils.findRequiredViewAsType(source, R.id.btnPromotionUrl, "field 'btnPromotionUrl'", LinearLayout.class);
        target.btnAboutUs = Utils.findRequiredViewAsType(source, R.id.btnAboutUs, "field 'btnAboutUs'", LinearLayout.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", RelativeLayout.class);
        target.llMyinfo = Utils.findRequiredViewAsType(source, R.id.llMyinfo, "field 'llMyinfo'", LinearLayout.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", CircleImageView.class);
        // Another name mismatch: the field tvNumber is bound to R.id.tv_num, so a search by id
        // will not find the field name.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNumber'", TextView.class);
        target.iv_top_1 = Utils.findRequiredViewAsType(source, R.id.iv_top_1, "field 'iv_top_1'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.layout11 = Utils.findRequiredViewAsType(source, R.id.layout11, "field 'layout11'", LinearLayout.class);
        target.layout12 = Utils.findRequiredViewAsType(source, R.id.layout12, "field 'layout12'", LinearLayout.class);
        target.layout13 = Utils.findRequiredViewAsType(source, R.id.layout13, "field 'layout13'", LinearLayout.class);
        target.layout14 = Utils.findRequiredViewAsType(source, R.id.layout14, "field 'layout14'", LinearLayout.class);
        target.ll_jingang_view = Utils.findRequiredViewAsType(source, R.id.ll_jingang_view, "field 'll_jingang_view'", LinearLayout.class);
        // The grid field jinGangGridView is bound to R.id.gr_jingang_view, cast to the custom
        // JinGangGridView type.
        target.jinGangGridView = Utils.findRequiredViewAsType(source, R.id.gr_jingang_view, "field 'jinGangGridView'", JinGangGridView.class);
        // This view and the four after it are looked up only for their clicks and are never stored
        // in the fragment; the quoted text names the method that receives the click in any lookup
        // failure.
        view7f09089d = Utils.findRequiredView(source, R.id.tv_need_pay, "method 'onClick'");
        // DebouncingOnClickListener filters repeated clicks, so only the clicks it accepts reach
        // doClick.
        view7f09089d.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The monitoring enter and exit calls bracket the forwarded click, so the exit
                // must stay after target.onClick. All five views share the fragment's single
                // onClick, which is passed the clicked view.
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.onClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Same forwarding as above for tv_has_pay; each view gets its own listener instance.
        view7f09086a = Utils.findRequiredView(source, R.id.tv_has_pay, "method 'onClick'");
        view7f09086a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.onClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Same forwarding for tv_done.
        view7f090847 = Utils.findRequiredView(source, R.id.tv_done, "method 'onClick'");
        view7f090847.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.onClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Same forwarding for tv_back.
        view7f09080a = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
        view7f09080a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.onClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Same forwarding for tv_all, the last of the five listener-bearing views.
        view7f0907ff = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
        view7f0907ff.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.onClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Releases everything the constructor set up: the target, each view field in the fragment, and
     * each click listener.
     */
    @Override
    public void unbind() {
        // The target is read into a local so the check and the field clearing below use one value
        // while this.target is cleared.
        FiveFragment target = this.target;
        // A null target means unbind has already run; a second call throws instead of touching the
        // fragment again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the fields makes any later unbind fail fast.
        this.target = null;

        // Nulling each field drops the fragment's references into the view tree, so those views
        // can be collected after the fragment's view is destroyed even if the fragment lives on.
        // Code that reads these fields after unbind gets null.
        target.line_top = null;
        target.line_top2 = null;
        target.line_ctc = null;
        target.line_security = null;
        target.line_pay = null;
        target.layout_coupon = null;
        target.llSafe = null;
        target.btScan = null;
        target.llSettings = null;
        target.LlCoolNumber = null;
        target.tvAccount = null;
        target.tvCoolLevel = null;
        target.tvMessageNumber = null;
        target.tvLevelOneCount = null;
        target.tvLevelTwoCount = null;
        target.tvEstimatedReward = null;
        target.tvCurrentLevel = null;
        target.tvMyPromotionCode = null;
        target.myMessageNumber = null;
        target.btnPromotionUrl = null;
        target.btnAboutUs = null;
        target.llTop = null;
        target.llMyinfo = null;
        target.tvNickName = null;
        target.ivHeader = null;
        target.tvNumber = null;
        target.iv_top_1 = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.layout11 = null;
        target.layout12 = null;
        target.layout13 = null;
        target.layout14 = null;
        target.ll_jingang_view = null;
        target.jinGangGridView = null;

        // Listeners are removed before the references are dropped. Each anonymous listener
        // captures the fragment, so a view that outlived this call would otherwise keep the
        // fragment reachable.
        view7f09089d.setOnClickListener(null);
        view7f09089d = null;
        view7f09086a.setOnClickListener(null);
        view7f09086a = null;
        view7f090847.setOnClickListener(null);
        view7f090847 = null;
        view7f09080a.setOnClickListener(null);
        view7f09080a = null;
        view7f0907ff.setOnClickListener(null);
        view7f0907ff = null;
    }
}
