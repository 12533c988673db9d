package com.elritro.base;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.annotation.BindEventBus;
import com.elritro.app.MyApplication;
import com.elritro.manager.AccountManager;
import com.elritro.manager.LoginManager;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base activity: sets getActivityLayoutId() as content, binds ButterKnife, registers EventBus for
 * classes marked @BindEventBus, sets up the immersion bar, then runs initViews, obtainData and
 * fillWidget, and finally loadData once. A screen that returns a container from getEmptyView()
 * needs a login: while logged out it shows a to-login view there instead of loading, and calls
 * hideToLoginView() and loadData() itself after login.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected boolean isSetTitle = false;

    protected ImmersionBar immersionBar;

    private Unbinder unbinder;

    private CompositeSubscription mSubscriptions;

    private PopupWindow loadingPopup;

    private View toLoginView;

    private final Runnable showLoadingPopup = new Runnable() {
        @Override
        public void run() {
            // The checks stop a show that was queued before finish() from opening over a closing
            // screen.
            if (!isFinishing() && loadingPopup != null) {
                loadingPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first and removed last in onDestroy, so finishAppointActivity can reach the
        // activity for its whole life.
        ActivityManage.addActivity(this);
        setContentView(getActivityLayoutId());
        unbinder = ButterKnife.bind(this);
        //初始化 EventBus
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
        initImmersionBar();
        initActivity(savedInstanceState);
    }

    /**
     * Runs the init hooks after the content view is bound; BaseTransFragmentActivity builds its
     * fragments first and leaves loadData to the subclass.
     */
    void initActivity(Bundle savedInstanceState) {
        initViews(savedInstanceState);
        obtainData();
        fillWidget();
        // Both conditions are needed: screens without an empty view always load, and login screens
        // load only when logged in.
        if (getEmptyView() != null && !MyApplication.getApp().isLogin()) {
            showToLoginView();
        } else {
            loadData();
        }
    }

    protected abstract int getActivityLayoutId();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void obtainData();

    protected abstract void fillWidget();

    protected abstract void loadData();

    protected void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }

    /**
     * The container that holds the to-login view while logged out; null for screens that do not
     * need a login.
     */
    protected ViewGroup getEmptyView() {
        return null;
    }

    private void showToLoginView() {
        if (toLoginView == null) {
            // Inflated against the container for its layout params but not attached. The view is
            // kept and reused across show and hide.
            toLoginView = getLayoutInflater().inflate(R.layout.layout_to_login, getEmptyView(), false);
            toLoginView.findViewById(R.id.tv_to_login).setOnClickListener(v -> LoginManager.startLogin(this));
        }
        // Added only when not already shown, as the container's first child.
        if (toLoginView.getParent() == null) {
            getEmptyView().addView(toLoginView, 0);
        }
    }

    protected void hideToLoginView() {
        if (toLoginView != null && toLoginView.getParent() != null) {
            ((ViewGroup) toLoginView.getParent()).removeView(toLoginView);
        }
    }

    /**
     * The saved auth token, or null when there is none.
     */
    public String getToken() {
        String token = AccountManager.getInstance().getToken();
        // An empty token is also returned as null, so callers check one case.
        return TextUtils.isEmpty(token) ? null : token;
    }

    /**
     * Shows a full-window loading popup; before the window is attached it is shown as soon as it is.
     */
    public void displayLoadingPopup() {
        if (loadingPopup == null) {
            View view = getLayoutInflater().inflate(R.layout.pop_loading, null);
            // MATCH_PARENT on both sides, with clipping off, lets the popup cover the whole window
            // and go past the screen bounds.
            loadingPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            loadingPopup.setFocusable(true);
            loadingPopup.setClippingEnabled(false);
            loadingPopup.setBackgroundDrawable(new ColorDrawable());
        }
        View decorView = getWindow().getDecorView();
        // Drops a pending post first, so repeated calls queue at most one show.
        decorView.removeCallbacks(showLoadingPopup);
        // showAtLocation needs the decor view attached to a window. Before that (e.g. during
        // onCreate) the show is posted, and the post runs once the view attaches.
        if (decorView.getWindowToken() != null) {
            showLoadingPopup.run();
        } else {
            decorView.post(showLoadingPopup);
        }
    }

    public void hideLoadingPopup() {
        // Also cancels a show still queued, so hiding right after displaying really hides.
        getWindow().getDecorView().removeCallbacks(showLoadingPopup);
        if (loadingPopup != null && loadingPopup.isShowing()) {
            loadingPopup.dismiss();
        }
    }

    /**
     * The first call creates the composite from all arguments; later calls add to it one by one.
     */
    public void addSubscriptions(Subscription... subscriptions) {
        if (mSubscriptions == null) {
            // The first call may carry several subscriptions. An empty call creates an empty
            // composite that later calls add to.
            mSubscriptions = new CompositeSubscription(subscriptions);
        } else {
            for (Subscription subscription : subscriptions) {
                mSubscriptions.add(subscription);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels every Rx subscription added through addSubscriptions so callbacks stop with the
        // screen.
        if (mSubscriptions != null) {
            // After unsubscribe() a CompositeSubscription unsubscribes anything added later at
            // once, so late additions never run.
            mSubscriptions.unsubscribe();
        }
        hideLoadingPopup();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        //解除注册 Eventbus
        if (isBindEventBusHere()) {
            // Same annotation check as in onCreate, so unregistering always pairs with
            // registering.
            EventBus.getDefault().unregister(this);
        }
        ActivityManage.removeActivity(this);
        // super.onDestroy() runs last, after this class's own teardown.
        super.onDestroy();
    }

    /**
     * 是否使用 EventBus
     */
    private boolean isBindEventBusHere() {
        // BindEventBus is not @Inherited, so a subclass of a marked activity is registered only if
        // it carries the annotation itself.
        return this.getClass().isAnnotationPresent(BindEventBus.class);
    }
}
