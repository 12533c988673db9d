/*
 * Shows one chat user's profile and the actions that fit it, depending on whether that user is a
 * friend. initViews reads the intent's "type" to choose the friend or non-friend controls.
 * loadData resolves the profile in order from an intent FriendEntity, then the profile cache by
 * user id, then a server search, and finishes if there is nothing to look up. showFriendEntity
 * fills the views and the fields avatar, messageNumber, partnerId and mLcChatKitUser, which the
 * click handler later reads. Remark edits come back through onActivityResult; a deletion posts an
 * event, clears the cache entry and finishes with result 1002.
 */
package com.elritro.ui.im;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.app.KeyConstants;
import com.elritro.app.MyApplication;
import com.elritro.base.ActivityManage;
import com.elritro.base.BaseActivity;
import com.elritro.customview.CircleImageView;
import com.elritro.im.LCChatKitUser;
import com.elritro.im.activity.LCIMConversationActivity;
import com.elritro.im.activity.LCIMImageActivity;
import com.elritro.im.activity.TransactionConfirmActivity;
import com.elritro.im.cache.LCIMProfileCache;
import com.elritro.im.event.LCIMDeleteFriendEvent;
import com.elritro.im.utils.LCIMConstants;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.ImApi;
import com.elritro.net.entity.FriendEntity;
import com.elritro.net.entity.SearchFriendEntity;
import com.elritro.ui.dialog.CommonDialog;
import com.elritro.ui.vipuserinfo.ImUserInfoModel;
import com.elritro.utils.SharedPreferenceInstance;
import com.elritro.utils.UIhelper;
import com.elritro.utils.WonderfulToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The raw HashMap and BaseResult used by the delete request are the reason rawtypes and unchecked
 * warnings are suppressed.
 */
@SuppressWarnings({"rawtypes", "unused","unchecked"})
public class ImUserInfoActivity extends BaseActivity {
    // Fields with @BindView are filled by Butter Knife from the matching layout ids.
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ibRight)
    ImageButton ibRight;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.ivCoolLevel)
    ImageView ivCoolLevel;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.llRemark)
    LinearLayout llRemark;
    @BindView(R.id.btnSendMsg)
    LinearLayout btnSendMsg;
    @BindView(R.id.btnAddUser)
    TextView btnAddUser;
    @BindView(R.id.btnTransfer)
    LinearLayout btnTransfer;
    @BindView(R.id.btnDelete)
    TextView btnDelete;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.llHeader)
    LinearLayout llHeader;

    // Taken from the intent's LCChatKitUser, or built from the first FriendEntity shown; the send,
    // transfer, remark and delete actions all read it.
    private LCChatKitUser mLcChatKitUser;
    // Any nonzero value selects the friend layout; a missing extra reads as 0 and gives the
    // non-friend layout.
    private int type;   //1表示好友信息

    // Its view goes into the root layout and stays hidden unless showPartnerView finds a partner
    // profile.
    private ImUserInfoModel mImUserInfoModel;
    @BindView(R.id.layout_root)
    LinearLayout mLayoutRoot;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        mImUserInfoModel=new ImUserInfoModel(this);
        // Index 0 places the model's view above every child the layout already has.
        mLayoutRoot.addView(mImUserInfoModel.mView,0);
        mImUserInfoModel.mView.setVisibility(View.GONE);

        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            //非好友详情
            tvTitle.setText("");
            // Only friends can have a remark, so the remark row is hidden here.
            llRemark.setVisibility(View.GONE);

        } else {
            //好友详情
            tvTitle.setVisibility(View.GONE);
            toShowAlreadyFriends();
        }

    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.act_im_user_info;
    }

    @Override
    protected void loadData() {
        // Defaults to true when the extra is absent; it is read only when a remark edit comes
        // back.
        isPrivateChat = getIntent().getBooleanExtra(LCIMConstants.IS_PRIVATE_CHAT, true);
        FriendEntity friendEntity = (FriendEntity) getIntent().getSerializableExtra(KeyConstants.FRIEND_ENTITY);
        // A FriendEntity passed in wins over everything else, and the early return skips both the
        // cache and the network.
        if (friendEntity != null) {
            showFriendEntity(friendEntity);
            return;
        }
        //从 LCChatKitUser 获得用户的基本信息，缓存中没有时再请求
        LCChatKitUser currentChatUser = getIntent().getParcelableExtra(KeyConstants.LC_CHAT_KIT_USER);
        if (currentChatUser != null) {
            mLcChatKitUser = currentChatUser;

            // Cache lookup by user id. On a miss, the user's mobile phone is sent as the search's
            // "messageNumber" value.
            FriendEntity serverUser = LCIMProfileCache.getInstance().getServerUser(currentChatUser.getId());
            if (serverUser != null) {
                showFriendEntity(serverUser);
            } else {
                toGetFruebdSearch(currentChatUser.getMobilePhone());
            }

        } else {
            // With neither extra there is nothing to display, so the screen closes.
            finish();
        }
    }

    private void toGetFruebdSearch(String friendCode) {
        // The loading popup is hidden again in both onCompleted and onError.
        displayLoadingPopup();

        ArrayMap<String, Object> params = new ArrayMap<>(2);
        params.put("id", MyApplication.getApp().getCurrentUser().getId());
        params.put("messageNumber", friendCode);

        // Results are observed on the main thread so that onNext can update views directly.
        addSubscriptions(RetrofitUtils.get().create(ImApi.class).toGetFriendSearch(params)
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(new Observer<BaseResult<SearchFriendEntity>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error only hides the popup; the screen stays open with no
                        // profile filled in.
                        hideLoadingPopup();
                    }

                    @Override
                    public void onNext(BaseResult<SearchFriendEntity> baseResult) {
                        Log.v("elritro-log-apptoGetFriendSearch", baseResult.toString());
                        // Success needs code 200 plus a non-null data and friendMembers. Any other
                        // reply shows the server's message and closes the screen.
                        if (baseResult.code == 200 && baseResult.data != null && baseResult.data.friendMembers != null) {
                            showFriendEntity(baseResult.data.friendMembers);
                        } else {
                            WonderfulToastUtils.showToast(baseResult.message);
                            finish();
                        }


                    }
                }));
    }

    private void showFriendEntity(FriendEntity friendEntity) {
        // Building the user only when it is absent keeps an intent-provided user as it is. A built
        // one takes its id as text, for example id 42 becomes "42", and gets null as its last
        // constructor argument.
        if (mLcChatKitUser == null) {
            mLcChatKitUser = new LCChatKitUser(friendEntity.id + "", friendEntity.username, friendEntity.avatar,
                    friendEntity.messageNumber, friendEntity.mobilePhone, null);

        }
        // Stored so that tapping the avatar can open this image URL full-size.
        avatar = friendEntity.avatar;
        Glide.with(this).load(avatar).into(ivAvatar);
        tvName.setText(friendEntity.username);
        messageNumber = friendEntity.messageNumber;
        partnerId = friendEntity.id;
        // The phone number passes through UIhelper.mobileEncrypt before it is shown.
        tvPhone.setText("电话号码     " + UIhelper.mobileEncrypt(friendEntity.mobilePhone));

        // An empty or null remark leaves just the label.
        tvRemark.setText("备      注     " + (ObjectUtils.isNotEmpty(friendEntity.remark) ? friendEntity.remark : ""));

        // This must come after messageNumber is assigned, because showPartnerView writes that
        // field into tvCode.
        showPartnerView(friendEntity);


    }

    private void showPartnerView(FriendEntity friendEntity) {
        // The checks run in order, so the partner view wins: with partnerFlag 1 and luckyFlag 1,
        // only the partner view is shown and the header is hidden.
        if (friendEntity.topicPartner != null && friendEntity.topicPartner.partnerFlag == 1) {
            //隐藏头像
            llHeader.setVisibility(View.GONE);
            //展示点子
            mImUserInfoModel.mView.setVisibility(View.VISIBLE);
            mImUserInfoModel.setData(friendEntity);

        } else if (friendEntity.luckyFlag == 1) {   //幸运标识(0:否 1:是)
            ibBack.setColorFilter(Color.WHITE);
            // Only this branch and the plain branch below fill tvCode; the partner branch leaves
            // it as it was.
            tvCode.setText("会员靓号：" + messageNumber);
            tvCode.setTextColor(android.graphics.Color.parseColor("#F1DCB6"));
            tvName.setTextColor(android.graphics.Color.parseColor("#FCD5A0"));
            tvHint.setTextColor(android.graphics.Color.parseColor("#60F1DCB6"));
            llHeader.setBackgroundResource(R.mipmap.bg_user_info);
            ivCoolLevel.setVisibility(View.VISIBLE);
        } else {
            tvCode.setText("中韵号：" + messageNumber);
            llHeader.setBackgroundColor(Color.WHITE);
        }

    }


    // Set by showFriendEntity; until then they are null, null and 0.
    private String avatar;
    private String messageNumber;
    private int partnerId;


    // One handler serves eight ids; btnCall is matched below but does nothing.
    @OnClick({R.id.btnDelete, R.id.btnAddUser, R.id.ibBack, R.id.ivAvatar, R.id.llRemark, R.id.btnTransfer, R.id.btnSendMsg, R.id.btnCall})
    void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // break only leaves the switch, so the instrumentation exit call at the end runs for every
        // id.
        Intent intent;
        switch (v.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.ivAvatar:
                intent = new Intent(ImUserInfoActivity.this, LCIMImageActivity.class);
                intent.putExtra(LCIMConstants.IMAGE_URL, avatar);
                startActivity(intent);
                break;
            case R.id.llRemark:
                intent = new Intent(this, ModifyGroupNicknameActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("LCChatKitUser", mLcChatKitUser);
                // The result is handled in onActivityResult, which checks only resultCode 1002 and
                // ignores this 1001.
                startActivityForResult(intent, 1001);

                break;
            case R.id.btnCall:
                break;
            case R.id.btnSendMsg:
                // The id must be non-empty and not "0". For example, id "0" only shows the toast
                // with "0" appended, and no conversation starts.
                if (!TextUtils.isEmpty(mLcChatKitUser.getId()) && !"0".equals(mLcChatKitUser.getId())) {
                    intent = new Intent(ImUserInfoActivity.this, LCIMConversationActivity.class);
                    intent.putExtra(LCIMConstants.PEER_ID, mLcChatKitUser.getId());
                    ImUserInfoActivity.this.startActivity(intent);
                    // After starting the conversation, ContactActivity is closed by name and this
                    // screen finishes, so back navigation skips both.
                    ActivityManage.finishAppointActivity("ContactActivity");
                    finish();
                } else {
                    //id 为空或为 0 时不能发信息
                    WonderfulToastUtils.showToast("用户ID异常: " + mLcChatKitUser.getId());
                }

                break;
            case R.id.btnTransfer:
                //转账
                String currentUserId = "" + SharedPreferenceInstance.getInstance().getID();
                // The status is read per current user id from shared preferences; only the value 2
                // opens the transfer screen, and any other value shows the prompt.
                int realAuditing = SharedPreferenceInstance.getInstance().getRealAuditing(currentUserId);
                if (realAuditing == 2) {
                    intent = new Intent(ImUserInfoActivity.this, TransactionConfirmActivity.class);
                    intent.putExtra("LCChatKitUser", mLcChatKitUser);
                    intent.putExtra(LCIMConstants.TYPE, 1);
                    startActivity(intent);

                } else {
                    WonderfulToastUtils.showToast("请先实名认证...");
                }

                break;
            case R.id.btnAddUser:
                //好友申请页面
                intent = new Intent(this, ApplyFriendActivity.class);
                // partnerId is still 0 if no profile has been shown yet.
                intent.putExtra("partnerId", partnerId);
                startActivity(intent);
                break;
            case R.id.btnDelete:
                //删除好友
                CommonDialog.getInstance(this,"您确定要删除该好友？", getResources().getString(R.string.confirm), getResources().getString(R.string.cancle), true, () -> {
                    // The delete request runs only from the dialog's callback.
                    toGetFriendDelete(mLcChatKitUser);
                });
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }



    private void toGetFriendDelete(LCChatKitUser lcChatKitUser) {
        displayLoadingPopup();

        // A raw map holds both entries, the current user's id and the friend's id as text.
        HashMap params = new HashMap();
        params.put("id", MyApplication.getApp().getCurrentUser().getId());
        params.put("partnerId", lcChatKitUser.getId());

        addSubscriptions(RetrofitUtils.get().create(ImApi.class).toGetFriendDelete(params)
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // On code 200 the event and the cache removal happen before finish, so
                        // other screens and later cache lookups no longer see this friend.
                        if (baseResult.code == 200) {
                            WonderfulToastUtils.showToast("删除成功");
                            EventBus.getDefault().post(new LCIMDeleteFriendEvent(lcChatKitUser.getId()));
                            LCIMProfileCache.getInstance().deleteCacheUser(lcChatKitUser);//删除缓存里面的 好友信息
                            // Result 1002 tells the caller that the friend was deleted.
                            setResult(1002);
                            finish();
                        } else {
                            WonderfulToastUtils.showToast(baseResult.message);
                        }


                    }
                }));


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent, for example after a back press, is ignored whatever the result code
        // is.
        if (data == null) return;
        if (resultCode == 1002) {
            String remarkNickname = data.getStringExtra("remark");
            // The cached user keeps the new remark, so later actions started from this screen
            // carry it.
            mLcChatKitUser.setRemark(remarkNickname);
            tvRemark.setText("备       注     " + (ObjectUtils.isNotEmpty(remarkNickname) ? remarkNickname : ""));


            // For private chats, the launching intent itself is reused as the result and carries
            // the remark and messageNumber back with code 2002.
            if (isPrivateChat) {
                Intent intent = getIntent();
                intent.putExtra("remark",remarkNickname);
                intent.putExtra("messageNumber",mLcChatKitUser.getMessageNumber());
                setResult(2002,intent);
            }


        }

    }

    // Set in loadData and read only in onActivityResult.
    private boolean isPrivateChat;

    // Shows every friend action, including transfer, which the layout keeps hidden.
    private void toShowAlreadyFriends() {
        llRemark.setVisibility(View.VISIBLE);
        // The add-friend button is hidden because this branch is only for users who are already
        // friends.
        btnAddUser.setVisibility(View.GONE);
        btnSendMsg.setVisibility(View.VISIBLE);
        btnTransfer.setVisibility(View.VISIBLE);
        btnDelete.setVisibility(View.VISIBLE);
    }

}
