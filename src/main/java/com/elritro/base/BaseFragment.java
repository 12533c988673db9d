/*
 * Base for fragments that build a view, bind it, may register with EventBus and run a fixed setup
 * sequence, while each lifecycle step is reported to the NBS tracing agent. onCreateView takes
 * rootView from getLayoutId or, when that is -1, from getActivityLayoutView. onViewCreated binds
 * rootView with ButterKnife, registers with EventBus when the class carries BindEventBus, sets
 * isInit, applies ImmersionBar and then calls initViews, obtainData and fillWidget in that order.
 * onDestroyView undoes this: it clears subscriptions added through addSubscriptions, destroys the
 * ImmersionBar, unbinds the views and unregisters from EventBus.
 */
package com.elritro.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.elritro.annotation.BindEventBus;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseFragment extends Fragment {
    public NBSTraceUnit _nbs_trace;

    /**
     * Read by BaseLazyFragment, which will not load until this is true.
     */
    protected boolean isInit = false;//是否初始化
    /**
     * BaseLazyFragment skips loading entirely while this is false.
     */
    protected boolean isNeedLoad = true;//是否需要加载
    protected boolean isSetTitle = false;

    /**
     * getView is overridden to return this field, so it is the view the framework and ButterKnife
     * work with.
     */
    protected View rootView;
    Unbinder unbinder;

    /**
     * Stays null until the first addSubscriptions call creates it.
     */
    protected CompositeSubscription mSubscriptions;


    protected ImmersionBar immersionBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.elritro.base.BaseFragment", container);
        int layoutId = getLayoutId();
        // Inflating with a null parent means the layout root's own layout params are not applied
        // from any container.
        if (layoutId != -1) {
            rootView = inflater.inflate(layoutId, null);
        } else {
           rootView = getActivityLayoutView();
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.elritro.base.BaseFragment");
        // Goes through the overridden getView, which returns rootView; if the layout id is -1 and
        // getActivityLayoutView is not overridden, the result is null.
        return getView();
    }

    /**
     * Used only when getLayoutId returns -1; this default gives the fragment no view.
     */
    protected View getActivityLayoutView() {
        return null;
    }


    protected abstract int getLayoutId();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding rootView is the same as binding view, because onCreateView returned rootView.
        unbinder = ButterKnife.bind(this, rootView);

        //初始化 EventBus
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
        // Set before the setup hooks, so initViews and later calls already see isInit as true.
        isInit = true;
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // These three run in this order on every view creation, including when a view is
        // recreated.
        initViews(savedInstanceState);
        obtainData();
        fillWidget();
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    protected void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);

    }


    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void obtainData();

    protected abstract void fillWidget();

    /**
     * Builds the tag format FragmentPagerAdapter uses, e.g. viewId 5 and id 2 give
     * "android:switcher:5:2", so a pager's fragment can be found by tag.
     */
    public static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    /**
     * BaseFragment never calls this; BaseLazyFragment calls it when the fragment becomes visible.
     */
    protected abstract void loadData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is measured.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.elritro.base.BaseFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.elritro.base.BaseFragment");
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.elritro.base.BaseFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.elritro.base.BaseFragment");
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        // Cancels every Rx subscription added through addSubscriptions so callbacks stop after the
        // view is gone; cleared, not unsubscribed, so a recreated view's loads still arrive.
        if (mSubscriptions != null)
            mSubscriptions.clear();//注销

        // Present only if initImmersionBar ran while the view existed.
        if (immersionBar != null)
            immersionBar.destroy();

        // unbinder is set in onViewCreated, so this relies on the view having been created.
        unbinder.unbind();
        //解除注册 Eventbus
        if (isBindEventBusHere()) {
            // Uses the same annotation check as registration, so register and unregister stay
            // paired.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();

    }

    /**
     * Calls finish on getActivity directly, so the fragment must be attached.
     */
    protected void finish() {
        getActivity().finish();
    }


    /**
     * 是否使用 EventBus
     */
    private boolean isBindEventBusHere() {
        // Checked on the runtime class, so annotating a subclass opts that subclass in.
        return this.getClass().isAnnotationPresent(BindEventBus.class);
    }

    @Override
    public View getView() {
        return rootView;
    }

    public void displayLoadingPopup() {
        // Delegates to the host, which must be a BaseActivity; when the fragment is detached the
        // call does nothing.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).displayLoadingPopup();
        }
    }

    public void hideLoadingPopup() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideLoadingPopup();
        }
    }

    public BaseActivity getmActivity() {
        // The host must be a BaseActivity, otherwise the cast throws ClassCastException.
        return (BaseActivity) super.getActivity();
    }


    public void addSubscriptions(Subscription... subscriptions){
        // The first call creates the composite holding the given subscriptions; later calls add
        // each one to it.
        if(mSubscriptions==null){
            mSubscriptions= new CompositeSubscription(subscriptions);
        }else{
            for(Subscription subscription:subscriptions){
                mSubscriptions.add(subscription);
            }
        }
    }


}
