/*
 * Shows the signed-in user's profile and security settings and sends each tapped row to another
 * screen or web page. When the activity restarts, loadData asks the presenter for the safety
 * settings, and the presenter answers through safeSettingSuccess or safeSettingFail. A success
 * stores the result in safeSetting, copies two flags into shared preferences and fills the
 * widgets. The phone, payment password, private key, mnemonic and ID rows do nothing until that
 * result has arrived. Avatar changes go through an upload dialog that hands each uploaded path to
 * the presenter, and avatarSuccess then applies the path kept in url.
 */
package com.elritro.ui.myinfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.app.Injection;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseActivity;
import com.elritro.customview.CircleImageView;
import com.elritro.entity.MemberByTokenEntity;
import com.elritro.entity.SafeSetting;
import com.elritro.entity.UploadPictureSelectEntity;
import com.elritro.manager.AccountManager;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MainApi;
import com.elritro.ui.account_pwd.AccountPwdActivity;
import com.elritro.ui.account_pwd.EditAccountPwdActivity;
import com.elritro.ui.bind_phone.PhoneActivity;
import com.elritro.ui.dialog.LeftRightSingleDialog;
import com.elritro.ui.dialog.UploadPictureSelectDialogFragment;
import com.elritro.ui.web.MyWebViewActivity;
import com.elritro.utils.SharedPreferenceInstance;
import com.elritro.utils.WonderfulCodeUtils;
import com.elritro.utils.WonderfulFileUtils;
import com.elritro.utils.WonderfulStringUtils;
import com.elritro.utils.WonderfulToastUtils;
import com.elritro.widget.SimpleSwitchItem;

import java.io.File;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class MyInfoActivity extends BaseActivity implements MyInfoContract.View {

    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvIdCard)
    TextView tvIdCard;
    @BindView(R.id.ivHeader)
    CircleImageView ivHeader;
    @BindView(R.id.llAccountPwd)
    LinearLayout llAccountPwd;
    @BindView(R.id.llIdCard)
    LinearLayout llIdCard;
    @BindView(R.id.llModifyName)
    LinearLayout llModifyName;
    @BindView(R.id.llPhone)
    LinearLayout llPhone;
    @BindView(R.id.simple_privacy_push)
    public SimpleSwitchItem simplePrivacyPush;

    /**
     * Filled only through setPresenter, not by the presenter construction in initViews; every
     * presenter call below relies on it being set.
     */
    private MyInfoContract.Presenter presenter;

    /**
     * Null until safeSettingSuccess runs, so each handler that reads it checks for null first and
     * otherwise does nothing.
     */
    private SafeSetting safeSetting;

    @BindView(R.id.tv_username)
    TextView tv_username;

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;

    /**
     * Cache file named by filename, created in initViews.
     */
    private File imageFile;

    /**
     * Opens this screen with a plain intent that carries no extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MyInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_my_info;
    }

    private String filename = "header.jpg";

    private UploadPictureSelectDialogFragment headerSelectDialogFragment;

    private Uri imageUri;

    private Uri imgUriCrop;

    private String imgPathCrop;

    /**
     * Path of the most recently uploaded avatar, written in takeSuccess and read later by
     * avatarSuccess instead of that method's result argument.
     */
    private String url;

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetches the settings again whenever the activity comes back to the front, for example
        // after the password or face verification screens, so the rows show the server's current
        // state.
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        new MyInfoPresenter(Injection.provideTasksRepository(getApplicationContext()), this);
        imageFile = WonderfulFileUtils.getCacheSaveFile(this, filename);

        // The switch starts from the stored preference rather than from server data.
        simplePrivacyPush.setSwitchCheck(SharedPreferenceInstance.getInstance().isOpenPrivacyPush());
    }

    @OnClick({R.id.ivHeader, R.id.llModifyName, R.id.llPhone, R.id.llAccountPwd, R.id.llIdCard,
            R.id.ll_useragrment, R.id.ll_privacy, R.id.ll_private_key, R.id.ll_mnemonic_words,
            R.id.ll_private_info,
            R.id.ll_private_info_share, R.id.ll_cancellation,
            R.id.ll_app_permission,
            R.id.simple_privacy_push,
            R.id.ll_chainAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_chainAddress:
                String chainAddress = SharedPreferenceInstance.getInstance().getChainAddress();
                // With no cached address, the server is asked instead, and the details page opens
                // only if a response carries a non-empty address.
                if (StringUtils.isEmpty(chainAddress)) {
                    queryMemberByToken();
                    break;
                }
                MyWebViewActivity.start(this, "https://h5.rights-portal.example/#/searchDetails?transHash=" + chainAddress + "&isAndroid=1");
                break;
            case R.id.simple_privacy_push: //隐私推送
                // Reads the stored flag, saves its negation and sets the switch to the same value
                // so both agree; a stored true becomes a stored false and an unchecked switch.
                boolean privacyPush = SharedPreferenceInstance.getInstance().isOpenPrivacyPush();
                SharedPreferenceInstance.getInstance().setPrivacyPush(!privacyPush);
                simplePrivacyPush.setSwitchCheck(!privacyPush);
                break;
            case R.id.ll_app_permission:
                MyWebViewActivity.start(this, "https://app.rights-portal.example/H5-IMG/applicationPermissionDescription.html");
                break;
            case R.id.ll_cancellation:

                AccountCancellationActivity.start(this);

                break;
            case R.id.ll_useragrment:
                MyWebViewActivity.start(this, "https://app.rights-portal.example/H5-IMG/userAgreement.html");
                break;
            case R.id.ll_privacy:
                MyWebViewActivity.start(this, "https://app.rights-portal.example/H5-IMG/privacyPolicySummary.html");
                break;
            case R.id.ll_private_info_share:
                MyWebViewActivity.start(this, "https://app.rights-portal.example/H5-IMG/sharingList.html");
                break;
            case R.id.ll_private_info:
                MyWebViewActivity.start(this, "https://app.rights-portal.example/H5-IMG/collectionList.html");
                break;
            case R.id.ll_private_key: //私钥
                toPrivateKeyAndMnemonicWordsActivity("私钥");
                break;
            case R.id.ll_mnemonic_words: //助记词
                toPrivateKeyAndMnemonicWordsActivity("助记词");
                break;
            case R.id.ivHeader:
                showHeaderSelectDialog();
                break;

            case R.id.llModifyName://修改用户名
                Intent intent = new Intent(this, ModifyNameActivity.class);
                startActivity(intent);

                break;
            case R.id.llPhone:  //绑定新手机号

                phoneClick();
                break;
            case R.id.llAccountPwd://设置支付密码
                accountPwdClick();
                break;
            case R.id.llIdCard://实名认证或者查看实名认证的信息
                // Opens face verification only once settings have loaded and the audit value is
                // anything other than 2; with a value of 2, or before loading, the tap is ignored.
                if (safeSetting != null && safeSetting.getRealAuditing() != 2) {
                    FaceVerifyActivity.start(this);
                }
                break;
        }
    }

    @Override
    protected void fillWidget() {
    }

    /**
     * Counts server responses for the chain address lookup and goes back to 0 only when an address
     * is found. After three empty responses it stays at 3, so a later tap makes one request and no
     * retries.
     */
    int queryChainAddressCount = 0;

    // retries up to three times while no chain address is returned
    private void queryMemberByToken() {
        // Results are observed on the main thread so onNext can start an activity. Only onNext
        // calls this method again, so a network error shows a toast and ends the lookup.
        addSubscriptions(RetrofitUtils.get().create(MainApi.class)
                .queryMemberByToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<MemberByTokenEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onNext(BaseResult<MemberByTokenEntity> baseResult) {
                        // The count rises before any check. Starting at 0, the first empty
                        // response makes it 1 and asks again, the second makes it 2 and asks a
                        // third time, and the third makes it 3 and stops, so a lookup makes at
                        // most three requests.
                        queryChainAddressCount++;
                        if (baseResult.errno == 0 && null != baseResult.data) {
                            String chainAddress = baseResult.data.getChainAddress();
                            if (!StringUtils.isEmpty(chainAddress)) {
                                // Resetting here gives the next lookup its full number of
                                // attempts.
                                queryChainAddressCount = 0;
                                MyWebViewActivity.start(MyInfoActivity.this, "https://h5.rights-portal.example/#/searchDetails?transHash=" + chainAddress + "&isAndroid=1");
                            } else if (queryChainAddressCount < 3) {
                                queryMemberByToken();
                            }
                        } else if (queryChainAddressCount < 3) {
                            queryMemberByToken();
                        }
                    }
                }));
    }

    /**
     * The type label is passed on unchanged as the "type" extra to the viewer and to the password
     * screen.
     */
    private void toPrivateKeyAndMnemonicWordsActivity(String type) {
        if (safeSetting == null) {
            return;
        }
        // With funds verification at 0, a dialog offers to view right away, with isCheck set to
        // true, or to set a payment password first. Any other value opens the viewer directly
        // without isCheck.
        if (safeSetting.getFundsVerified() == 0) {
            LeftRightSingleDialog dailog = new LeftRightSingleDialog(MyInfoActivity.this);

            dailog.setMessage("您还未设置六位支付密码，请设置后继续操作");
            dailog.setLeftAndRightButton("直接查看", "设置");

            dailog.setCallBackListener(new LeftRightSingleDialog.CallBack() {
                @Override
                public void leftButton(Dialog dialog) {
                    Intent intent = new Intent(MyInfoActivity.this, PrivateKeyAndMnemonicWordsActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("isCheck", true);
                    startActivity(intent);
                    dialog.dismiss();
                }

                @Override
                public void rightButton(Dialog dialog) {
                    // Request code 1001 is the one onActivityResult matches to open the viewer
                    // after a password has been set.
                    AccountPwdActivity.actionStart(MyInfoActivity.this, type, 1001);
                    dialog.dismiss();
                }

                @Override
                public void singleButton(Dialog dialog) {

                }
            });
            dailog.show();
        } else {
            Intent intent = new Intent(MyInfoActivity.this, PrivateKeyAndMnemonicWordsActivity.class);
            intent.putExtra("type", type);
            startActivity(intent);
        }
    }

    /**
     * A value of 0 opens password creation, 1 opens password editing, and any other value does
     * nothing.
     */
    private void accountPwdClick() {
        if (safeSetting == null) {
            return;
        }
        if (safeSetting.getFundsVerified() == 0) {
            AccountPwdActivity.actionStart(this);
        } else if (safeSetting.getFundsVerified() == 1) {
            EditAccountPwdActivity.actionStart(this);
        }
    }

    private void phoneClick() {
        if (safeSetting == null) {
            return;
        }
        PhoneActivity.actionStart(this,safeSetting.getMobilePhone());
    }

    private void showHeaderSelectDialog() {
        // The dialog fragment and its listener are built once and reused on later taps.
        if (headerSelectDialogFragment == null) {
            headerSelectDialogFragment =
                    new UploadPictureSelectDialogFragment(new UploadPictureSelectDialogFragment.TakeResultListener() {
                        @Override
                        public void takeSuccess(List<UploadPictureSelectEntity> list) {
                            // Each entry sends its own avatar request and overwrites url. When
                            // there are several entries, url holds the last path by the time any
                            // avatarSuccess runs.
                            for (UploadPictureSelectEntity uploadPictureSelectEntity : list) {
                                url = uploadPictureSelectEntity.getUploadPath();
                                presenter.avatar(getToken(), url);
                            }
                        }

                        @Override
                        public void takeFail(List<UploadPictureSelectEntity> list, String msg) {
                            ToastUtils.showShort("上传失败,请重试");
                        }
                    });
        }
        headerSelectDialogFragment.show(getSupportFragmentManager(), "header_select");
    }

    @Override
    protected void loadData() {
        // Without a token no request is made; the user gets a toast and settings stay as they
        // were.
        if (getToken() == null) {
            WonderfulToastUtils.showToast("用户过期，请重新登录");
            return;
        }
        presenter.safeSetting(getToken());
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The isSetTitle flag makes sure the title bar adjustment is applied only once, even if
        // this method runs again.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, rl_title);
            isSetTitle = true;
        }
    }

    @Override
    public void setPresenter(MyInfoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void safeSettingSuccess(SafeSetting result) {
        this.safeSetting = result;
        // The user ID is turned into a string by concatenation and used as the key for the
        // per-user audit and funds flags.
        String id = SharedPreferenceInstance.getInstance().getID() + "";
        SharedPreferenceInstance.getInstance().setRealAuditing(id, result.getRealAuditing());
        SharedPreferenceInstance.getInstance().setFundsVerified(id, result.getFundsVerified());
        fillViews();
    }

    private void fillViews() {
        // Skips filling when the header view is not bound, so no widget is touched before view
        // binding.
        if (ivHeader == null) {
            return;
        }
        // Loads the default header resource when the avatar is empty, and otherwise the avatar
        // address.
        Glide.with(getApplicationContext()).load(WonderfulStringUtils.isEmpty(safeSetting.getAvatar()) ?
                R.mipmap.icon_default_header : safeSetting.getAvatar()).into(ivHeader);
        // A verified user sees the verified label with the text disabled; otherwise it reads
        // unverified and stays enabled.
        if (safeSetting.isRealAuditing()) {
            tvIdCard.setText(R.string.verification);
            tvIdCard.setEnabled(false);
        } else {
            tvIdCard.setText(R.string.unverified);
            tvIdCard.setEnabled(true);
        }
        tvPhone.setText(safeSetting.getMobilePhone());
        tv_username.setText(safeSetting.getUsername());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to a successful return from the request started with code 1001. It forwards
        // that result's type and isCheck extras, with isCheck defaulting to false, to the private
        // key and mnemonic viewer.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            String type = data.getStringExtra("type");
            boolean isCheck = data.getBooleanExtra("isCheck", false);
            Intent intent = new Intent(MyInfoActivity.this, PrivateKeyAndMnemonicWordsActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("isCheck", isCheck);
            startActivity(intent);
        }

    }

    @Override
    public void safeSettingFail(Integer errno, String errmsg) {
        // Error codes and messages are left to the shared handler.
        WonderfulCodeUtils.checkedErrorCode(MyInfoActivity.this, errno, errmsg);
    }

    @Override
    public void avatarSuccess(String result) {
        // Updates the cached user's avatar and saves that user through the account manager, so the
        // new avatar outlives this screen.
        MyApplication.getApp().getCurrentUser().setAvatar(url);
        AccountManager.getInstance().setUser(MyApplication.getApp().getCurrentUser());
        if (!isFinishing()) {
            // Shows the new avatar straight from url instead of waiting for another settings load.
            Glide.with(this).load(url).into(ivHeader);
        }
        // The dialog closes only on success; after a failure it stays open for another attempt.
        headerSelectDialogFragment.dismiss();
    }

    @Override
    public void avatarFail(Integer errno, String errmsg) {
        // The error handler is skipped once the activity is finishing.
        if (!isFinishing()) {
            WonderfulCodeUtils.checkedErrorCode(MyInfoActivity.this, errno, errmsg);
        }
    }

}
