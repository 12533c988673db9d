/*
 * Gives an amount of the asset described in the intent's SendGiftBody to a friend picked from a
 * list fetched from the server. initViews reads the body and wires the list and the button.
 * loadData fetches the friends, and it runs again after a LoginSuccessEvent. toGive checks the
 * selection and the amount, then opens a password dialog whose confirm calls sendPresent.
 * sendPresent writes the recipient, amount and password into the shared body and posts it. The
 * fields friend, friends, body and passWordDialog are what these steps share.
 */
package com.elritro.ui.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.annotation.BindEventBus;
import com.elritro.app.KeyConstants;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseActivity;
import com.elritro.customview.CircleImageView;
import com.elritro.dto.SendGiftBody;
import com.elritro.dto.SendGiftResult;
import com.elritro.entity.FriendWallBean;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.ImApi;
import com.elritro.net.api.MallApi;
import com.elritro.ui.home.event.LoginSuccessEvent;
import com.elritro.utils.NumberUtils;
import com.elritro.utils.WonderfulToastUtils;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 赠送: the friend and the amount to give of the asset in SEND_GIFT_BODY; it is sent after the
 * payment password.
 */
@BindEventBus
public class WalletJFZZSelActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.tvGoods)
    TextView tvGoods;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tvFriend)
    TextView tvFriend;
    @BindView(R.id.etAmount)
    EditText etAmount;
    @BindView(R.id.tv_btn)
    TextView tv_btn;

    /**
     * sendPresent overwrites the recipient, amount, number and password of this same object before
     * every post, so a retry reuses it.
     */
    private SendGiftBody body;
    /**
     * The adapter is built on this list, so getFriendList clears and refills it in place and then
     * notifies the adapter.
     */
    private List<FriendWallBean.DataBean.FriendMembersBean> friends = new ArrayList<>();
    private FriendAdapter friendAdapter;
    /**
     * Null until a row is tapped; toGive stops with a toast while it is null.
     */
    private FriendWallBean.DataBean.FriendMembersBean friend;
    /**
     * Kept as a field so the request callbacks can reset it after a failure or dismiss it after a
     * success.
     */
    private InputPassWordDialogNoSpinner passWordDialog;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_wallet_jf_zz_sel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // No null check follows: the intent must carry SEND_GIFT_BODY, or the lines below fail.
        body = getIntent().getParcelableExtra(KeyConstants.SEND_GIFT_BODY);
        ibBack.setOnClickListener(v -> finish());
        // For example, goodsName "X" with balance 20 shows "X  拥有20".
        tvGoods.setText(body.goodsName + "  拥有" + body.goodsBalance);
        etAmount.setText(String.valueOf(body.amount));

        friendAdapter = new FriendAdapter(friends);
        friendAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_no_message, null));
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(friendAdapter);
        // Tapping a row only selects the friend; position indexes the same list the adapter shows.
        friendAdapter.setOnItemClickListener((adapter, view, position) -> {
            friend = friends.get(position);
            tvFriend.setText(friend.username);
        });

        tv_btn.setOnClickListener(v -> toGive());
    }

    @Override
    protected void obtainData() {
    }

    @Override
    protected void fillWidget() {
    }

    @Override
    protected ViewGroup getEmptyView() {
        return llContainer;
    }

    @Override
    protected void loadData() {
        // Also reached from onEvent once a login succeeds.
        getFriendList();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, llTitle);
            isSetTitle = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccessEvent event) {
        hideToLoginView();
        loadData();
    }

    /**
     * A friend and a whole amount from 1 up to the balance are needed before the password is asked.
     */
    private void toGive() {
        if (friend == null) {
            WonderfulToastUtils.showToast("请选择好友");
            return;
        }
        // The trimmed text is turned into an int. Any result of 0 or below is rejected next.
        int amount = NumberUtils.string2Int(etAmount.getText().toString().trim());
        if (amount <= 0) {
            WonderfulToastUtils.showToast("请输入赠送数量");
            return;
        }
        // A null balance skips this check. With a balance of 5, an amount of 6 is refused and an
        // amount of 5 passes.
        if (body.goodsBalance != null && amount > body.goodsBalance) {
            WonderfulToastUtils.showToast("余额不足");
            return;
        }
        // A final copy taken for the listener, so that tapping another row while the dialog is
        // open does not change who receives this gift.
        FriendWallBean.DataBean.FriendMembersBean toFriend = friend;
        // The dialog shows the recipient's username and, for example, "3 X" for 3 of goods X.
        passWordDialog = new InputPassWordDialogNoSpinner(this, toFriend.username, amount + " " + body.goodsName);
        passWordDialog.setOnClickListener(new InputPassWordDialogNoSpinner.OnClickListener() {
            @Override
            public void onCancelClick() {
                passWordDialog.dismiss();
            }

            @Override
            public void onConfirmClick(String passWord) {
                sendPresent(toFriend.id, amount, passWord);
            }
        });
        passWordDialog.show();
    }

    private void sendPresent(int toMemberId, int amount, String passWord) {
        // The popup is hidden in onCompleted or onError.
        displayLoadingPopup();
        body.toMemberId = toMemberId;
        body.amount = amount;
        // The quantity goes in amount; number is set to 1.
        body.number = 1;
        body.password = passWord;
        // Results are observed on the main thread, because the callbacks touch the dialog, toasts
        // and the activity.
        addSubscriptions(RetrofitUtils.get().create(ImApi.class).sendPresent(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<SendGiftResult>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                        // On a network or parse failure the dialog stays open and is reset, so the
                        // password can be entered again.
                        passWordDialog.toReset();
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onNext(BaseResult<SendGiftResult> result) {
                        // Only code 200 counts as success. On success the dialog closes and the
                        // screen finishes.
                        if (result.code == 200) {
                            passWordDialog.dismiss();
                            WonderfulToastUtils.showToast("赠送成功");
                            finish();
                        } else {
                            // The same dialog takes another password.
                            passWordDialog.toReset();
                            WonderfulToastUtils.showToast(result.message);
                        }
                    }
                }));
    }

    /**
     * 获取好友列表
     */
    private void getFriendList() {
        // Hidden in onNext or onError; onCompleted leaves it alone.
        displayLoadingPopup();
        Map<String, String> map = new HashMap<>();
        // The body is the JSON object {"id": "<current user id>"}, with the id sent as a string.
        map.put("id", MyApplication.getApp().getCurrentUser().getId() + "");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(map));
        addSubscriptions(RetrofitUtils.get().create(MallApi.class).getFriendlist(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<Object>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onNext(BaseResult<Object> result) {
                        hideLoadingPopup();
                        if (result.code == 200 && result.data != null) {
                            // data is untyped, so the whole result is read again as FriendWallBean.
                            Gson gson = new Gson();
                            FriendWallBean bean = gson.fromJson(gson.toJson(result), FriendWallBean.class);
                            friends.clear();
                            // A missing friendMembers array leaves the list empty, so the
                            // adapter's empty view shows.
                            if (bean.data.friendMembers != null) {
                                friends.addAll(bean.data.friendMembers);
                            }
                            friendAdapter.notifyDataSetChanged();
                        } else {
                            WonderfulToastUtils.showToast(result.message);
                        }
                    }
                }));
    }

    /**
     * Each row shows the username, "账号:" followed by messageNumber, and the avatar loaded by Glide
     * into the round image view.
     */
    class FriendAdapter extends BaseQuickAdapter<FriendWallBean.DataBean.FriendMembersBean, BaseViewHolder> {

        FriendAdapter(List<FriendWallBean.DataBean.FriendMembersBean> data) {
            super(R.layout.item_wall_perple, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FriendWallBean.DataBean.FriendMembersBean item) {
            helper.setText(R.id.tv1, item.username);
            helper.setText(R.id.tv2, "账号:" + item.messageNumber);
            CircleImageView ivHeader = helper.getView(R.id.ivHeader);
            Glide.with(WalletJFZZSelActivity.this).load(item.avatar).into(ivHeader);
        }
    }
}
