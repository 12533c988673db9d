/*
 * Binds OneFragment's view fields from an inflated view tree and sends clicks on seven views to
 * the fragment's single onViewClicked method. The constructor does all lookups at once.
 * Utils.findRequiredViewAsType fails with an exception if an id is missing or has the wrong class,
 * so a layout change surfaces here and not later as a null field. Each click goes through a
 * DebouncingOnClickListener and is wrapped in NBSActionInstrumentation enter/exit calls. unbind
 * undoes both halves and may run only once per binding.
 */
package com.elritro.ui.home;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.customview.HomeRefreshHeader;
import com.elritro.customview.jingang.JinGangPagerView;
import com.google.android.material.tabs.TabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OneFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; a null value here marks the binding as already cleared.
     */
    private OneFragment target;
    /**
     * The clickable views are not fields of the fragment, so the binding keeps its own references
     * to them to detach their listeners in unbind.
     */
    private View view_main2_tab1;
    private View view_main2_tab2;
    private View view_main2_tab3;
    private View view_ll_main_menu_scan_container;
    private View view_ll_main_menu_hash_container;
    private View view_ll_main_menu_code_container;
    private View view_ll_main_menu_account_container;

    public OneFragment_ViewBinding(final OneFragment target, View source) {
        this.target = target;

        // The quoted description is used only in the exception message when R.id.vp is absent or
        // is not a ViewPager.
        target.newsViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'newsViewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.homeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'homeRefreshHeader'", HomeRefreshHeader.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.s_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.jinGangPager = Utils.findRequiredViewAsType(source, R.id.jingang_pager_view, "field 'jinGangPager'", JinGangPagerView.class);
        // Plain findRequiredView is enough because this view only gets a listener and is never
        // cast or stored on the fragment.
        View view = Utils.findRequiredView(source, R.id.main2_tab1, "method 'onViewClicked'");
        view_main2_tab1 = view;
        // The debouncing base class ignores rapid repeat clicks before doClick runs, so a double
        // tap triggers onViewClicked once.
        view_main2_tab1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Enter and exit bracket the fragment call so the instrumentation agent records
                // the click as one action.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                // All seven views share this handler, so onViewClicked has to tell them apart by
                // the id of p0.
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The local view variable is reused for each lookup; only the per-view fields keep the
        // references.
        view = Utils.findRequiredView(source, R.id.main2_tab2, "method 'onViewClicked'");
        view_main2_tab2 = view;
        view_main2_tab2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.main2_tab3, "method 'onViewClicked'");
        view_main2_tab3 = view;
        view_main2_tab3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_main_menu_scan_container, "method 'onViewClicked'");
        view_ll_main_menu_scan_container = view;
        view_ll_main_menu_scan_container.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_main_menu_hash_container, "method 'onViewClicked'");
        view_ll_main_menu_hash_container = view;
        view_ll_main_menu_hash_container.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_main_menu_code_container, "method 'onViewClicked'");
        view_ll_main_menu_code_container = view;
        view_ll_main_menu_code_container.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_main_menu_account_container, "method 'onViewClicked'");
        view_ll_main_menu_account_container = view;
        view_ll_main_menu_account_container.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and then nulled, so a second unbind sees null and throws
        // instead of clearing twice.
        OneFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fragment's view fields so it stops referring to views that belong to a
        // destroyed layout.
        target.newsViewPager = null;
        target.tabLayout = null;
        target.homeRefreshHeader = null;
        target.smartRefreshLayout = null;
        target.jinGangPager = null;

        // Each listener captures the fragment, so it is removed before the reference is dropped;
        // otherwise the view would keep the fragment reachable.
        view_main2_tab1.setOnClickListener(null);
        view_main2_tab1 = null;
        view_main2_tab2.setOnClickListener(null);
        view_main2_tab2 = null;
        view_main2_tab3.setOnClickListener(null);
        view_main2_tab3 = null;
        view_ll_main_menu_scan_container.setOnClickListener(null);
        view_ll_main_menu_scan_container = null;
        view_ll_main_menu_hash_container.setOnClickListener(null);
        view_ll_main_menu_hash_container = null;
        view_ll_main_menu_code_container.setOnClickListener(null);
        view_ll_main_menu_code_container = null;
        view_ll_main_menu_account_container.setOnClickListener(null);
        view_ll_main_menu_account_container = null;
    }
}
