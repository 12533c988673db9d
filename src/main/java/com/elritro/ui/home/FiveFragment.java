/*
 * Runs the profile tab. initViews wires every click once, and most targets go through
 * startWithLogin, which sends logged-out users to login instead. loadData runs on each resume
 * while the fragment is visible and each time it is shown again. It first paints from the locally
 * held user and the cached VIP record. Then, when logged in, it starts two server refreshes: the
 * presenter's safe-setting call, answered through safeSettingSuccess or safeSettingFail, and a
 * member query that fills the promotion numbers. Callbacks check tvNickName so they do nothing
 * before the views are bound.
 */
package com.elritro.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.anupcowkur.reservoir.Reservoir;
import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseTransFragment;
import com.elritro.common.util.PermissionUtil;
import com.elritro.customview.CircleImageView;
import com.elritro.customview.jingang.JinGangEntity;
import com.elritro.customview.jingang.JinGangGridView;
import com.elritro.entity.MemberByTokenEntity;
import com.elritro.entity.QueryVipEntity;
import com.elritro.entity.SafeSetting;
import com.elritro.entity.User;
import com.elritro.manager.AccountManager;
import com.elritro.manager.LoginManager;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MainApi;
import com.elritro.ui.home.presenter.FivePresenter;
import com.elritro.ui.im.MyMessAgeNumberQrActivity;
import com.elritro.ui.mall.MallCouponActivity;
import com.elritro.ui.mall.ShopInActivity;
import com.elritro.ui.mall.order.OrderListActivity;
import com.elritro.ui.myinfo.InvitationRecordActivity;
import com.elritro.ui.myinfo.MyAppointmentActivity;
import com.elritro.ui.myinfo.MyInfoActivity;
import com.elritro.ui.myinfo.ui.UserBindInviteDialog;
import com.elritro.ui.setting.AboutActivity;
import com.elritro.ui.setting.SettingActivity;
import com.elritro.ui.vipuserinfo.VipUserCenterInfoModel;
import com.elritro.utils.UIhelper;
import com.elritro.utils.WonderfulCodeUtils;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * "Me" tab: the user card (the VIP card for partners), order and coupon shortcuts, promotion
 * numbers, the follow lists and a grid of the user's other screens.
 */
public class FiveFragment extends BaseTransFragment {
    /**
     * Returned by getmTag as this fragment's tag.
     */
    public static final String TAG = FiveFragment.class.getSimpleName();

    @BindView(R.id.line_top)
    RelativeLayout line_top;
    @BindView(R.id.line_top2)
    LinearLayout line_top2;
    @BindView(R.id.line_ctc)
    LinearLayout line_ctc;
    @BindView(R.id.line_security)
    LinearLayout line_security;
    @BindView(R.id.line_pay)
    LinearLayout line_pay;
    @BindView(R.id.layout_coupon)
    LinearLayout layout_coupon;
    @BindView(R.id.llSafe)
    ImageView llSafe;
    @BindView(R.id.btScan)
    ImageView btScan;
    @BindView(R.id.llSettings)
    ImageView llSettings;
    @BindView(R.id.LlCoolNumber)
    LinearLayout LlCoolNumber;
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.tvCoolLevel)
    TextView tvCoolLevel;
    @BindView(R.id.tvMessageNumber)
    TextView tvMessageNumber;
    @BindView(R.id.tvLevelOneCount)
    TextView tvLevelOneCount;
    @BindView(R.id.tvLevelTwoCount)
    TextView tvLevelTwoCount;
    @BindView(R.id.tvEstimatedReward)
    TextView tvEstimatedReward;
    @BindView(R.id.tvCurrentLevel)
    TextView tvCurrentLevel;
    @BindView(R.id.tvMyPromotionCode)
    TextView tvMyPromotionCode;
    @BindView(R.id.my_message_number)
    ImageView myMessageNumber;
    @BindView(R.id.btnPromotionUrl)
    LinearLayout btnPromotionUrl;
    @BindView(R.id.btnAboutUs)
    LinearLayout btnAboutUs;
    @BindView(R.id.llTop)
    RelativeLayout llTop;
    @BindView(R.id.llMyinfo)
    LinearLayout llMyinfo;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.ivHeader)
    CircleImageView ivHeader;
    @BindView(R.id.tv_num)
    TextView tvNumber;
    @BindView(R.id.iv_top_1)
    ImageView iv_top_1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.layout11)
    LinearLayout layout11;
    @BindView(R.id.layout12)
    LinearLayout layout12;
    @BindView(R.id.layout13)
    LinearLayout layout13;
    @BindView(R.id.layout14)
    LinearLayout layout14;
    @BindView(R.id.ll_jingang_view)
    LinearLayout ll_jingang_view;
    @BindView(R.id.gr_jingang_view)
    JinGangGridView jinGangGridView;

    /**
     * Injected from outside through setPresenter; while null, loadData skips the safe-setting
     * refresh and only runs the member query.
     */
    private FivePresenter presenter;
    /**
     * Owns the VIP card view, which initViews adds once into line_top2; showVipCard and
     * onActivityResult feed it data.
     */
    private VipUserCenterInfoModel vipUserCenterInfoModel;

    public void setPresenter(FivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected String getmTag() {
        return TAG;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_five;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        vipUserCenterInfoModel = new VipUserCenterInfoModel(this);
        line_top2.addView(vipUserCenterInfoModel.mView);

        // One listener for the name row, avatar, safety icon and security row: the profile screen
        // when logged in, login otherwise.
        View.OnClickListener myInfoClick = v -> {
            if (MyApplication.getApp().isLogin()) {
                MyInfoActivity.actionStart(getContext());
            } else {
                LoginManager.startLogin(getActivity());
            }
        };
        llMyinfo.setOnClickListener(myInfoClick);
        ivHeader.setOnClickListener(myInfoClick);
        llSafe.setOnClickListener(myInfoClick);
        line_security.setOnClickListener(myInfoClick);
        llSettings.setOnClickListener(v -> SettingActivity.actionStart(getActivity()));
        btnAboutUs.setOnClickListener(v -> AboutActivity.start(getContext()));
        // Scanning needs the camera permission; on grant the capture screen starts for a result,
        // and a refusal does nothing.
        btScan.setOnClickListener(v -> PermissionUtil.dynamicAskForPermission(new PermissionUtil.PermissionCallback() {
            @Override
            public void askPermissionSucceed() {
                CaptureActivity.startForResult(getActivity());
            }

            @Override
            public void askPermissionFail() {
            }
        }, Manifest.permission.CAMERA));
        // The number label and the message-number icon both open the QR screen.
        View.OnClickListener qrClick = v -> startWithLogin(new Intent(getContext(), MyMessAgeNumberQrActivity.class));
        tvNumber.setOnClickListener(qrClick);
        myMessageNumber.setOnClickListener(qrClick);
        // The coupon screen gets source 1 under the same extra key the follow rows use for their
        // label.
        layout_coupon.setOnClickListener(v -> startWithLogin(new Intent(getContext(), MallCouponActivity.class).putExtra("coupon_page_source", 1)));
        btnPromotionUrl.setOnClickListener(v -> startWithLogin(new Intent(getContext(), InvitationRecordActivity.class)));

        // The four labels are also the list modes NumberFourActivity switches on.
        TextView[] followTitles = {tv1, tv2, tv3, tv4};
        LinearLayout[] followLayouts = {layout11, layout12, layout13, layout14};
        // Index i pairs each label with its title view and row. Each lambda captures its own
        // title, so tapping the second row sends the second label.
        String[] follows = {"关注店铺", "关注用户", "我的粉丝", "你的赞"};
        for (int i = 0; i < follows.length; i++) {
            String title = follows[i];
            followTitles[i].setText(title);
            followLayouts[i].setOnClickListener(v -> startWithLogin(new Intent(getContext(), NumberFourActivity.class).putExtra("coupon_page_source", title)));
        }

        List<JinGangEntity> shortcuts = new ArrayList<>();
        shortcuts.add(new JinGangEntity(0, "我的预约"));
        shortcuts.add(new JinGangEntity(0, "绑定邀请码"));
        shortcuts.add(new JinGangEntity(0, "商家入驻"));
        // Positions follow the list order above, so a new entry needs a matching case. Login is
        // checked before any position is handled.
        jinGangGridView.setData(shortcuts, (adapter, view, position) -> {
            if (!MyApplication.getApp().isLogin()) {
                LoginManager.startLogin(getActivity());
                return;
            }
            switch (position) {
                case 0:
                    MyAppointmentActivity.start(getContext());
                    break;
                case 1:
                    UserBindInviteDialog.getInstance(getContext()).show(getChildFragmentManager(), "bind_invite");
                    break;
                case 2:
                    startActivity(new Intent(getContext(), ShopInActivity.class));
                    break;
            }
        });
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void fillWidget() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden; onHiddenChanged loads when the tab is shown again.
        if (!isHidden()) {
            loadData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadData();
        }
    }

    /**
     * Shows the stored user at once, then refreshes it from the server while logged in.
     */
    @Override
    protected void loadData() {
        // Returns before the views are bound, since every step below writes to them.
        if (tvNickName == null) {
            return;
        }
        // Local data is shown first, so the screen is filled before any server reply arrives.
        showUser();
        showVipCard();
        if (MyApplication.getApp().isLogin()) {
            if (presenter != null) {
                // The answer comes back through safeSettingSuccess or safeSettingFail.
                presenter.safeSetting(AccountManager.getInstance().getToken());
            }
            queryMemberByToken();
        }
    }

    private void showUser() {
        if (!MyApplication.getApp().isLogin()) {
            // Logged out: every user field is cleared, the lucky-number row is hidden and the
            // default avatar is set.
            tvNickName.setText(R.string.shell_login_register);
            tvAccount.setText("");
            tvNumber.setText("");
            tvMyPromotionCode.setText("");
            tvLevelOneCount.setText("");
            tvLevelTwoCount.setText("");
            tvCurrentLevel.setText("");
            LlCoolNumber.setVisibility(View.GONE);
            ivHeader.setImageResource(R.mipmap.icon_default_header);
            return;
        }
        // Relies on a current user being present whenever isLogin is true.
        User user = MyApplication.getApp().getCurrentUser();
        showAccount(user.getUsername(), user.getAvatar(), user.getMobilePhone());
        // A missing message number leaves just the prefix text.
        tvNumber.setText(String.format("中韵号：%s", TextUtils.isEmpty(user.getMessageNumber()) ? "" : user.getMessageNumber()));
    }

    private void showAccount(String username, String avatar, String mobilePhone) {
        // An empty username shows a single space.
        tvNickName.setText(TextUtils.isEmpty(username) ? " " : username);
        // The phone number is shown only in the form UIhelper.mobileEncrypt returns, and is blank
        // when missing.
        tvAccount.setText(TextUtils.isEmpty(mobilePhone) ? "" : UIhelper.mobileEncrypt(mobilePhone));
        // An empty avatar leaves whatever picture the header already shows.
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(this).load(avatar)
                    .placeholder(R.mipmap.icon_default_header)
                    .error(R.mipmap.icon_default_header)
                    .into(ivHeader);
        }
    }

    /**
     * A partner (VIP) sees the VIP card, from the record MainActivity caches, in place of the plain
     * header.
     */
    private void showVipCard() {
        // Stays null when logged out, when nothing is cached, or when reading the cache throws;
        // the exception is only printed, so that case falls to the plain header.
        QueryVipEntity.DataEntity vip = null;
        if (MyApplication.getApp().isLogin()) {
            try {
                if (Reservoir.contains("query_vip_info")) {
                    vip = Reservoir.get("query_vip_info", QueryVipEntity.DataEntity.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only partnerFlag "1" swaps the plain header for the VIP card; any other value or a
        // missing record shows the plain header.
        if (vip != null && "1".equals(vip.partnerFlag)) {
            llMyinfo.setVisibility(View.GONE);
            line_top2.setVisibility(View.VISIBLE);
            vipUserCenterInfoModel.setUserInfo();
            vipUserCenterInfoModel.setCounter(vip.sum);
            vipUserCenterInfoModel.setUserPosition(vip.detail);
            vipUserCenterInfoModel.setTagData(vip.showTag);
            // The theme is passed as start plus one in text form, so a start of 0 gives "1".
            vipUserCenterInfoModel.refreshThemeData(String.valueOf(vip.start + 1));
        } else {
            llMyinfo.setVisibility(View.VISIBLE);
            line_top2.setVisibility(View.GONE);
        }
    }

    public void safeSettingSuccess(SafeSetting safeSetting) {
        // A reply after the views are gone, or an empty reply, is dropped.
        if (tvNickName == null || safeSetting == null) {
            return;
        }
        // Repaints the name, phone and avatar with the server's values over the locally held ones.
        showAccount(safeSetting.getUsername(), safeSetting.getAvatar(), safeSetting.getMobilePhone());
    }

    public void safeSettingFail(Integer code, String msg) {
        // Failure handling goes entirely to WonderfulCodeUtils with the code and message.
        WonderfulCodeUtils.checkedErrorCode(getActivity(), code, msg);
    }

    private void queryMemberByToken() {
        // Kept through addSubscriptions and delivered on the main thread; onError and onCompleted
        // do nothing, so a failed call leaves the local values in place.
        addSubscriptions(RetrofitUtils.get().create(MainApi.class).queryMemberByToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<MemberByTokenEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResult<MemberByTokenEntity> baseResult) {
                        // Applies only a successful reply (errno 0) with data, and only while the
                        // views are bound.
                        if (baseResult.errno == 0 && baseResult.data != null && tvNickName != null) {
                            showMember(baseResult.data);
                        }
                    }
                }));
    }

    private void showMember(MemberByTokenEntity member) {
        // An empty number keeps the one showUser already set.
        if (!TextUtils.isEmpty(member.getMessageNumber())) {
            tvNumber.setText(String.format("中韵号：%s", member.getMessageNumber()));
        }
        // 幸运标识(0:否 1:是)
        if (member.getLuckyFlag() == 1) {
            // Lucky flag 1 shows the row with the message number; any other value hides it.
            LlCoolNumber.setVisibility(View.VISIBLE);
            tvCoolLevel.setText("会员靓号：" + member.getMessageNumber());
        } else {
            LlCoolNumber.setVisibility(View.GONE);
        }
        tvMyPromotionCode.setText(TextUtils.isEmpty(member.getPromotionCode()) ? "" : member.getPromotionCode());
        // The level counts and member level are shown as plain numbers.
        tvLevelOneCount.setText(String.valueOf(member.getFirstLevel()));
        tvLevelTwoCount.setText(String.valueOf(member.getSecondLevel()));
        tvCurrentLevel.setText(String.valueOf(member.getMemberLevel()));
    }

    /**
     * Shared login gate for every intent started from this tab.
     */
    private void startWithLogin(Intent intent) {
        if (MyApplication.getApp().isLogin()) {
            startActivity(intent);
        } else {
            LoginManager.startLogin(getActivity());
        }
    }

    /**
     * The order shortcuts open the order list on their tab.
     */
    @OnClick({R.id.tv_need_pay, R.id.tv_has_pay, R.id.tv_done, R.id.tv_back, R.id.tv_all})
    public void onClick(View view) {
        // Maps each order shortcut to a tab of the order list: 1 to 4 for the four states, 0 for
        // tv_all through the default branch.
        int index;
        switch (view.getId()) {
            case R.id.tv_need_pay:
                index = 1;
                break;
            case R.id.tv_has_pay:
                index = 2;
                break;
            case R.id.tv_done:
                index = 3;
                break;
            case R.id.tv_back:
                index = 4;
                break;
            default:
                index = 0;
                break;
        }
        startWithLogin(new Intent(getContext(), OrderListActivity.class).putExtra("index", index));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9997: the theme chosen in UserVipSettingActivity, opened from the VIP card.
        if (requestCode == 9997 && resultCode == Activity.RESULT_OK && data != null) {
            // The returned type string is passed to the card just as showVipCard passes start plus
            // one.
            vipUserCenterInfoModel.refreshThemeData(data.getStringExtra("type"));
        }
    }
}
