/*
 * Hosts the app's four bottom tabs (recommend, mall, IM and a fifth page) in flContainer and
 * switches between them through selecte, which shows the fragment at the tab's index in the
 * inherited fragments list. Each onResume starts the WebSocket service and asks the presenter for
 * currency data. When the user is logged in, it also fires security-setting, VIP and real-name
 * requests, whose replies update the audit banner, per-user preferences and a Reservoir cache. The
 * presenter field is filled only through setPresenter, so loadData and onResume rely on that
 * having happened first. EventBus delivery runs between onStart and onStop and drives the unread
 * dot and the friend cache. A link path from the intent or from preferences can open a shop detail
 * page.
 */
package com.elritro.ui.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.anupcowkur.reservoir.Reservoir;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.elritro.R;
import com.elritro.app.Injection;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseTransFragmentActivity;
import com.elritro.entity.Currency;
import com.elritro.entity.Favorite;
import com.elritro.entity.HomeRealVerifiedPopWindowEntity;
import com.elritro.entity.QueryVipEntity;
import com.elritro.entity.SafeSetting;
import com.elritro.entity.Vision;
import com.elritro.im.cache.LCIMProfileCache;
import com.elritro.im.event.LCIMNewFriendEvent;
import com.elritro.im.event.LCIMOfflineMessageCountEvent;
import com.elritro.im.event.LCIMPassFriendEvent;
import com.elritro.manager.AccountManager;
import com.elritro.manager.LoginManager;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.ImApi;
import com.elritro.net.api.MainApi;
import com.elritro.net.api.VipApi;
import com.elritro.net.entity.FriendListEntity;
import com.elritro.serivce.WebSocketService;
import com.elritro.ui.dialog.IdentityAuthenticationDialog;
import com.elritro.ui.home.presenter.FivePresenter;
import com.elritro.ui.home.presenter.MainPresenter;
import com.elritro.ui.im.ImHomeFragment;
import com.elritro.ui.mall.MallNewFragment;
import com.elritro.ui.mall.ShopDetailActivity;
import com.elritro.ui.myinfo.FaceVerifyActivity;
import com.elritro.utils.CheckVersionAndUpdateUtils;
import com.elritro.utils.LoadDialog;
import com.elritro.utils.SharedPreferenceInstance;
import com.elritro.utils.UIhelper;
import com.elritro.utils.WonderfulCodeUtils;
import com.elritro.utils.WonderfulLogUtils;
import com.elritro.utils.WonderfulToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Acts as MainContract.View: the presenter reports currency and favorite results through the
 * *Success and *Fail callbacks below.
 */
public class MainActivity extends BaseTransFragmentActivity implements MainContract.View {

    /**
     * Intent extra key for a deep-link path; setAppLink reads it and then removes it.
     */
    public static final String APP_LINK_PATH = "app_link_path";

    private MainContract.Presenter presenter;
    /**
     * Time in milliseconds of the back press that showed the exit toast; 0 means no such press
     * yet.
     */
    private long lastPressTime = 0;
    /**
     * Index of the shown tab, written by selecte and saved in onSaveInstanceState so the same tab
     * is reselected after recreation.
     */
    private int currentPage;
    private String currentUserId;

    @BindView(R.id.flContainer)
    FrameLayout flContainer;
    @BindView(R.id.ivMessageCount)
    ImageView ivMessageCount;
    @BindView(R.id.llOne)
    LinearLayout llOne;
    @BindView(R.id.llShop)
    LinearLayout llShop;
    @BindView(R.id.llIm)
    LinearLayout llIm;
    @BindView(R.id.llFive)
    LinearLayout llFive;
    @BindView(R.id.llTab)
    LinearLayout llTab;
    @BindView(R.id.ll_release_layout)
    LinearLayout llReleaseLayout;
    @BindView(R.id.ll_realAuditing)
    LinearLayout ll_realAuditing;
    /**
     * Same order as the tab indexes 0..3, so onRestoreInstanceState can look up the view for a
     * saved page number.
     */
    private LinearLayout[] lls;

    @BindArray(R.array.home_two_top_tab)
    String[] titles;
    private RecommendFragment recommendFragment;
    private IndexFragment indexFragment;
    private MallNewFragment mallNewFragment;
    private ImHomeFragment imHomeFragment;
    private FiveFragment fiveFragment;
    /**
     * Static, so it is shared by every instance; findSuccess replaces its whole contents with the
     * latest favorites.
     */
    public static List<Favorite> mFavorte = new ArrayList<>();
    /**
     * Static flag; when set, the next onResume clears it and runs presenter.find once, provided a
     * token exists.
     */
    public static boolean isAgain = false;
    /**
     * Filled from the "changeRank" array in allCurrencySuccess.
     */
    private final List<Currency> currencies = new ArrayList<>();
    /**
     * Filled from the "recommend" array in allCurrencySuccess.
     */
    private final List<Currency> currenciesTwo = new ArrayList<>();
    private final List<Currency> currencyListAll = new ArrayList<>();
    private ProgressDialog progressDialog;
    private int versionCode;
    private Vision vision;

    public static double rate = 1d;

    private final Gson gson = new Gson();

    /**
     * Copied from preferences in onRestart and onResume; onResume then resets the stored value so
     * each flag is consumed once.
     */
    private boolean hasNew = false;

    /**
     * When 1 or 2, the back key returns to the recommend fragment instead of leaving; see
     * onKeyDown.
     */
    private int choosePage = 0;

    /**
     * String form of the stored user ID; homeRealVerifiedPopWindow compares it with the current ID
     * to detect an account switch.
     */
    private String userId = "";
    private final LoadDialog mDialog = null;

    // true 首页实名认证弹窗显示一次后值改为false
    private boolean isShowHomeRealVerifiedPopWindow = true;


    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * The path goes into APP_LINK_PATH and is handled by setAppLink, from initViews for a new
     * activity or from onNewIntent for a running one.
     */
    public static void actionStart(Context context, String path) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(APP_LINK_PATH, path);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    public int getContainerId(){
        return R.id.flContainer;
    }

    @Override
    public void onBackPressed() {
        // Worked case: a press at 10000 ms shows the toast and records 10000; a press at 11500 ms
        // gives 1500, so the else branch exits. A gap of exactly 2000 ms matches neither test, so
        // nothing happens and lastPressTime stays unchanged.
        long currentTime = System.currentTimeMillis();
        if (lastPressTime == 0 || currentTime - lastPressTime > 2000) { // 若上次点击为0(表明是首次点击)或上次点击已经超过2秒
            WonderfulToastUtils.showToast(WonderfulToastUtils.getString(R.string.exit_again)); // 提示一次再按
            lastPressTime = currentTime; // 记录当前时间
        } else { // 上次按返回按钮已经不是首次，并且间隔不超过两秒，则退出
            //退出时停止消息长链接服务
            if (currentTime - lastPressTime < 2000) {
                super.onBackPressed();
                // Stops the connection that onResume starts on every resume.
                WebSocketService.stop(this);
            }

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent and setAppLink below read the new extras instead
        // of the launch intent's.
        setIntent(intent);

        if (getIntent().hasExtra("index")) {
            // An absent extra defaults to 0; an index beyond the fragment count is dropped by
            // selecte's bounds check.
            int index = getIntent().getIntExtra("index", 0);
            selecte(llShop, index);
        }

        setAppLink();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Read before anything else because showUpDialog compares versionName with the server
        // version.
        versionName = getAppVersionName(this);
        initProgressDialog();
        lls = new LinearLayout[]{llOne, llShop, llIm, llFive};
        // The new presenter is not kept here; the presenter field is assigned only through
        // setPresenter.
        new MainPresenter(Injection.provideTasksRepository(getApplicationContext()), this);
        llOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selecte(v, 0);

            }
        });
        llShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selecte(v, 1);
            }
        });
        llIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The IM tab does nothing until its fragment exists.
                if (null == imHomeFragment) {
                    return;
                }

                /* 判断是否登录，没登录跳转到登录页面*/
                if (!MyApplication.getApp().isLogin()) {
                    LoginManager.startLogin(MainActivity.this);
                } else {
                    selecte(v, 2);
                    imHomeFragment.toLogin();
                }
            }
        });
        llFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selecte(v, 3);
            }
        });

        // FivePresenter is wired only if fiveFragment was already created or recovered before
        // initViews runs.
        if (null != fiveFragment) {
            new FivePresenter(Injection.provideTasksRepository(getApplicationContext()), fiveFragment);
        }
        // The unread dot starts from the persisted new-friend flag; onEvent updates it later.
        ivMessageCount.setVisibility(SharedPreferenceInstance.getInstance().getNewFriendEvent() ? View.VISIBLE : View.GONE);

        llReleaseLayout.setOnClickListener(v -> {

            if (!MyApplication.getApp().isLogin()) {
                LoginManager.startLogin(this);
            } else {
                Intent intent1 = new Intent(this, ReleaseActivity.class);
                startActivity(intent1);
            }
        });

        // Opens on the first tab; onRestoreInstanceState can override this with the saved page.
        selecte(llOne, 0);
        CheckVersionAndUpdateUtils.checkVersion(this);
        // Handles a path passed through actionStart or left in preferences when the activity is
        // first created.
        setAppLink();
    }

    /**
     * Builds a horizontal progress dialog at 0 with version-update title and message.
     */
    private void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(WonderfulToastUtils.getString(R.string.versionUpdateTip4));// 设置标题
        progressDialog.setMessage(WonderfulToastUtils.getString(R.string.versionUpdateTip5));// 设置描述
        progressDialog.setProgress(0);// 默认进度为0
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);// 设置样式（水平进度条）
    }

    //更改底部导航栏图标，显示哪个item
    public void selecte(View v, int index) {
        // Guards against an empty list or an out-of-range index. For example, with four fragments
        // index 4 is only logged and ignored, and currentPage keeps its old value.
        if (fragments == null || fragments.isEmpty() || fragments.size() <= index) {
            WonderfulLogUtils.loge("MainActivity", "selecte page is out of fragment ");
            return;
        }

        currentPage = index;
        // All four tabs are cleared before the passed view is set, so only that view stays
        // highlighted among them.
        llOne.setSelected(false);
        llShop.setSelected(false);
        llIm.setSelected(false);
        llFive.setSelected(false);

        v.setSelected(true);
        showFragment(fragments.get(index));
    }

    @Override
    protected void obtainData() {
        // The friend list is fetched only when AccountManager reports a nonzero user ID.
        if (AccountManager.getInstance().getUserID() != 0) {
            toGetFriendList();
        }
    }

    /**
     * The pending link path is the intent's APP_LINK_PATH extra, else the one in shared preferences.
     * Both are cleared after reading, so each path is acted on once, even when it does not match a
     * known prefix.
     */
    private void setAppLink() {
        String path = getIntent().getStringExtra(APP_LINK_PATH);
        getIntent().removeExtra(APP_LINK_PATH);
        if (TextUtils.isEmpty(path)) {
            path = SharedPreferenceInstance.getInstance().getIntentPath();
        }
        if (TextUtils.isEmpty(path)) {
            return;
        }

        // Worked case: "/h/shop/123" takes the text after the last slash and opens shop "123";
        // paths without this prefix are only cleared.
        if (path.startsWith("/h/shop")) {
            String shopId = path.substring(path.lastIndexOf("/") + 1);
            ShopDetailActivity.start(this, shopId);
        }

        // Clears the stored path even when the path came from the intent, so a saved path is not
        // acted on again later.
        SharedPreferenceInstance.getInstance().saveIntentPath("");

    }

    private void toGetFriendList() {
        // Single-entry request body holding the current user ID under "id".
        Map<String, Object> map = new ArrayMap<>(1);
        map.put("id", AccountManager.getInstance().getUserID());
        addSubscriptions(
                RetrofitUtils.get().create(ImApi.class)
                        .toGetFriendList(map)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            // Only a code 200 with data updates LCIMProfileCache; any other reply
                            // is logged, and request errors are only logged too.
                            if (result.code == 200 && result.data != null) {
                                LCIMProfileCache.getInstance().updateCacheUser(((FriendListEntity) result.data).friendMembers);
                            } else {
                                Log.e("获取好友列表失败", result.message);
                            }
                        }, e -> Log.e("toGetFriendList", "获取好友列表异常"))
        );
    }

    /**
     * 首页认证接口
     */
    private void homeRealVerifiedPopWindow() {
        addSubscriptions(
                RetrofitUtils.get().create(MainApi.class)
                        .homeRealVerifiedPopWindow()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {

                            if (result.errno == 0 && result.data != null) {
                                // When the stored ID differs from userId, another account is now
                                // active, so the one-time popup flag is reset for it.
                                if (!userId.equals("" + SharedPreferenceInstance.getInstance().getID())) {
                                    isShowHomeRealVerifiedPopWindow = true;
                                    userId = "" + SharedPreferenceInstance.getInstance().getID();
                                }

                                boolean realNameVerified = result.data.isRealNameVerified();

                                boolean noTips = SharedPreferenceInstance.getInstance().isNoTips(userId);
                                // The dialog needs all three: an unverified account, no "don't
                                // show again" choice for this user, and no earlier showing for
                                // this user in this activity.
                                if (!realNameVerified && !noTips && isShowHomeRealVerifiedPopWindow) {
                                    if (result.data.getActivityItem() != null) {
                                        // The flag is cleared only when an activity item exists
                                        // and the dialog is actually shown; request errors are
                                        // ignored.
                                        isShowHomeRealVerifiedPopWindow = false;
                                        HomeRealVerifiedPopWindowEntity.ActivityItem activityItem = result.data.getActivityItem();
                                        new IdentityAuthenticationDialog(MainActivity.this, R.style.red_dialogstyle, activityItem).showDialog(null, null, null, null, null);
                                    }
                                }
                            }
                        }, e -> {

                        })
        );
    }

    @Override
    protected void loadData() {
        // Runs on every onResume; the presenter answers through allCurrencySuccess or
        // allCurrencyFail.
        presenter.allCurrency();
    }

    @Override
    protected void initFragments() {
        // The null checks keep repeated calls from adding duplicates; the add order fixes the tab
        // indexes recommend=0, mall=1, im=2, five=3.
        if (null == recommendFragment) {
            recommendFragment = new RecommendFragment();
            fragments.add(recommendFragment);
        }
        if (null == mallNewFragment) {
            mallNewFragment = new MallNewFragment();
            fragments.add(mallNewFragment);
        }
        if (null == imHomeFragment) {
            imHomeFragment = new ImHomeFragment();
            fragments.add(imHomeFragment);
        }
        if(null== fiveFragment){
            fiveFragment = new FiveFragment();
            fragments.add(fiveFragment);
        }
    }

    /**
     * Rebuilds the tab fields and the fragments list from fragments the FragmentManager kept
     * across recreation, creating any that are missing. The list keeps the order of initFragments
     * (recommend, mall, im, five), so the tab indexes passed to selecte still reach their fragment.
     */
    @Override
    protected void recoverFragment() {
        recommendFragment = (RecommendFragment) getSupportFragmentManager().findFragmentByTag(RecommendFragment.TAG);
        mallNewFragment = (MallNewFragment) getSupportFragmentManager().findFragmentByTag(MallNewFragment.TAG);
        imHomeFragment = (ImHomeFragment) getSupportFragmentManager().findFragmentByTag(ImHomeFragment.TAG);
        fiveFragment = (FiveFragment) getSupportFragmentManager().findFragmentByTag(FiveFragment.TAG);
        if (null == recommendFragment) {
            recommendFragment = new RecommendFragment();
        }
        if (null == mallNewFragment) {
            mallNewFragment = new MallNewFragment();
        }
        if (null == imHomeFragment) {
            imHomeFragment = new ImHomeFragment();
        }
        if (null == fiveFragment) {
            fiveFragment = new FiveFragment();
        }
        fragments.add(recommendFragment);
        fragments.add(mallNewFragment);
        fragments.add(imHomeFragment);
        fragments.add(fiveFragment);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Started on every resume and stopped in onBackPressed on exit.
        WebSocketService.start(this);
        loadData();
        if (isAgain) {
            isAgain = false;
            if (!TextUtils.isEmpty(getToken())) {
                presenter.find(getToken());
            }
        }

        // The three requests below are sent only for a logged-in user, on each resume.
        if (MyApplication.app.isLogin()) {
            /* 查询设置接口 调用*/
            securitySetting();
            /* 查询是否是VIP用户接口 调用 */
            queryIsVipUser();
            homeRealVerifiedPopWindow();
        }
        hasNew = SharedPreferenceInstance.getInstance().getHasNew();
        SharedPreferenceInstance.getInstance().saveHasNew(false);
        // For a logged-out user, any loaded currencies lose their collect marks.
        if (!MyApplication.getApp().isLogin()) {
            if (currencyListAll != null && currencyListAll.size() != 0) {
                notLoginCurrencies();
            }
        }

        // When the login state has changed, this requests currencies a second time on this resume,
        // after the loadData call above, and then clears the change flag.
        if (MyApplication.getApp().isLoginStatusChange()) {
            presenter.allCurrency();
            MyApplication.getApp().setLoginStatusChange(false);
        }
    }

    private void securitySetting() {
        // The loading popup is hidden when the stream completes and also when it errors.
        addSubscriptions(RetrofitUtils.get().create(MainApi.class).securitySetting().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResult<SafeSetting>>() {
            @Override
            public void onCompleted() {
                hideLoadingPopup();
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingPopup();
            }

            @Override
            public void onNext(BaseResult<SafeSetting> data) {
                if (data.errno == 0 && data.data != null) {
                    // Refreshes userId here as well, so preferences below are keyed by the current
                    // account.
                    userId = "" + SharedPreferenceInstance.getInstance().getID();
                    SafeSetting safeSetting = data.data;
                    int realAuditing = safeSetting.getRealAuditing();
                    SharedPreferenceInstance.getInstance().setRealAuditing(userId, realAuditing);
                    // A realAuditing of 0 shows the banner that leads to face verification; any
                    // other value hides it.
                    if (realAuditing == 0) {
                        ll_realAuditing.setVisibility(View.VISIBLE);
                    } else {
                        ll_realAuditing.setVisibility(View.GONE);
                    }

                    int fundsVerified = safeSetting.getFundsVerified();
                    SharedPreferenceInstance.getInstance().setFundsVerified(userId, fundsVerified);
                } else {
                    // A nonzero errno or missing data only shows the server message.
                    ToastUtils.showShort(data.errmsg);
                }
            }
        }));
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Reads the flag without resetting it; the onResume that follows reads it again and resets
        // the stored value.
        hasNew = SharedPreferenceInstance.getInstance().getHasNew();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 注册订阅者, 注册后此类可以接收eventbus事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 注销订阅者
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }
    }

    private void notLoginCurrencies() {
        // Clears the collect mark on every entry in currencyListAll.
        for (Currency currency : currencyListAll) {
            currency.setCollect(false);
        }
    }

    @Override
    public void setPresenter(MainContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void allCurrencySuccess(Object result) {
        try {
            // Expects the result to be a JSON string with "changeRank" and "recommend" arrays.
            // Both are parsed before either list is cleared, so a bad cast or missing key is
            // caught and leaves both lists as they were.
            JsonObject json = new JsonParser().parse((String) result).getAsJsonObject();
            JsonArray dataJsonArray = json.getAsJsonArray("changeRank").getAsJsonArray();
            List<Currency> changeRank = gson.fromJson(dataJsonArray, new TypeToken<List<Currency>>() {
            }.getType());
            JsonArray dataJsonArray2 = json.getAsJsonArray("recommend").getAsJsonArray();
            List<Currency> recommend = gson.fromJson(dataJsonArray2, new TypeToken<List<Currency>>() {
            }.getType());
            currenciesTwo.clear();
            currenciesTwo.addAll(recommend);
            currencies.clear();
            currencies.addAll(changeRank);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void allCurrencyFail(Integer code, String msg) {
        // Error handling is passed to WonderfulCodeUtils with the code and message.
        WonderfulCodeUtils.checkedErrorCode(this, code, msg);
    }

    @Override
    public void findSuccess(List<Favorite> result) {
        // A null result leaves the favorites and the collect marks unchanged.
        if (result == null) {
            return;
        }
        mFavorte.clear();
        mFavorte.addAll(result);
        // All marks are reset first, so a symbol removed from favorites loses its mark.
        for (Currency currency : currencyListAll) {
            currency.setCollect(false);
        }
        // Compares every currency with every favorite by symbol. For example, favorites BTC and
        // ETH with currencies BTC and LTC mark BTC only.
        for (Currency currency : currencyListAll) {
            for (Favorite favorite : mFavorte) {
                final String CONST = favorite.getSymbol();
                if (CONST.equals(currency.getSymbol())) {
                    currency.setCollect(true);
                }
            }
        }

    }

    @Override
    public void findFail(Integer code, String message) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // A bundle without "page" gives 0; the saved tab is selected before the superclass
        // restores state.
        int page = savedInstanceState.getInt("page");
        selecte(lls[page], page);
        super.onRestoreInstanceState(savedInstanceState);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the shown tab for onRestoreInstanceState.
        outState.putInt("page", currentPage);
        super.onSaveInstanceState(outState);
    }

    /**
     * Set by getAppVersionName during initViews.
     */
    private String versionName;

    private void showUpDialog(final Vision obj) {
        if (obj == null) {
            return;
        }
        if (obj.getData() == null) {
            return;
        }
        // Any mismatch between the installed and server version strings shows the dialog, not only
        // a higher server version.
        if (!versionName.equals(obj.getData().getVersion())) {
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setIcon(null).setTitle(getString(R.string.has_new_version) + "(" + obj.getData().getVersion() + ")").setMessage("发现新版本 请立即更新")
                    .setPositiveButton(WonderfulToastUtils.getString(R.string.yes), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A null or empty download URL shows a toast instead of opening a
                            // link.
                            if (obj.getData().getDownloadUrl() == null || "".equals(obj.getData().getDownloadUrl())) {
                                WonderfulToastUtils.showToast(WonderfulToastUtils.getString(R.string.versionUpdateTip3));
                                return;
                            }
                            Intent intent = new Intent();
                            intent.setData(Uri.parse(obj.getData().getDownloadUrl()));
                            // ACTION_VIEW on the URL hands the download to whatever app handles
                            // that link.
                            intent.setAction("android.intent.action.VIEW");
                            startActivity(intent);
                        }

                    }).create();
            // The dialog cannot be dismissed by back or by an outside tap, and it has only the
            // positive button.
            alertDialog.setCancelable(false);
            alertDialog.show();
            // The button is looked up after show, since AlertDialog creates its buttons only then.
            Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            positiveButton.setTextColor(getResources().getColor(R.color.color_main));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        switch (keyCode) {
            // Returning true consumes the key. Outside a subpage, back is routed to onBackPressed
            // so the double-press exit rule still applies.
            case KeyEvent.KEYCODE_BACK:
                if (choosePage == 1 || choosePage == 2) {
                    // Leaves the subpage: the tab bar is shown again and the recommend fragment is
                    // displayed.
                    choosePage = 0;
                    llTab.setVisibility(View.VISIBLE);
                    showFragment(recommendFragment);
                } else {
                    onBackPressed();
                }

                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 with a non-null result is handled; its "result_string" extra and
        // the token go to UIhelper.toJudgeScanCode.
        if (requestCode == 1001 && data != null) {
            String code = data.getStringExtra("result_string");
            UIhelper.toJudgeScanCode(this, getToken(), code);
        }
    }

    public String getAppVersionName(Context context) {
        // Both version fields are set here. The method returns an empty string when the name is
        // empty or null, and the lookup exception is only logged.
        versionName = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            versionCode = pi.versionCode;
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }


    /**
     * Subscribes to Object, so every posted event arrives here on the main thread. Only the three
     * IM event types are acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object) {
        if (object instanceof LCIMOfflineMessageCountEvent) {
            // Unread messages show the dot. With none, the dot falls back to the stored new-friend
            // flag so a pending request stays visible.
            if (((LCIMOfflineMessageCountEvent) object).getUnreadMessagesCount() > 0) {
                ivMessageCount.setVisibility(View.VISIBLE);
            } else {
                ivMessageCount.setVisibility(SharedPreferenceInstance.getInstance().getNewFriendEvent() ? View.VISIBLE : View.GONE);
            }
        } else if (object instanceof LCIMNewFriendEvent) {
            LCIMNewFriendEvent event = (LCIMNewFriendEvent) object;
            // The event decides the dot directly, and the friend cache is refreshed from the
            // server.
            ivMessageCount.setVisibility(event.isShow() ? View.VISIBLE : View.GONE);
            toGetFriendList();
        } else if (object instanceof LCIMPassFriendEvent) {
            // An accepted friend request also refreshes the friend cache.
            toGetFriendList();
        }


    }

    private void queryIsVipUser() {
        // The current user's ID is sent as both the tag member and the operating member.
        HashMap<String, Object> paramsHttp = new HashMap<>(2);
        paramsHttp.put("tagMemberId", AccountManager.getInstance().getUserID());
        paramsHttp.put("operateMemberId", AccountManager.getInstance().getUserID());
        addSubscriptions(RetrofitUtils.get().create(VipApi.class).queryIsVipUser(paramsHttp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<QueryVipEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResult<QueryVipEntity> queryVipEntityBaseResult) {
                        // Caches the nested data under "query_vip_info" in Reservoir only for code
                        // 200 with both data levels present. A write failure is printed, and
                        // request errors are ignored.
                        if (queryVipEntityBaseResult.code == 200 && queryVipEntityBaseResult.data != null && queryVipEntityBaseResult.data.data != null) {
                            try {
                                Reservoir.put("query_vip_info", queryVipEntityBaseResult.data.data);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                })
        );
    }
    @OnClick({R.id.ll_realAuditing})
    public void onViewClicked(View view){
        switch (view.getId()) {
            case R.id.ll_realAuditing: {
                FaceVerifyActivity.start(MainActivity.this);

            }
            break;
        }
    }
}
