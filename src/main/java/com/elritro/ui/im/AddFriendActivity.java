/*
 * Lets the current user look up another user by a typed keyword or by scanning a QR code, and
 * shows the user's own number. A lookup starts from the keyboard's search action or the search
 * button. search() rejects empty input and the user's own phone or number; otherwise
 * toGetFruebdSearch sends the keyword to the server and, on a hit, opens ImUserInfoActivity with
 * the found member. The scan button asks for camera permission and starts the capture screen for a
 * result. onActivityResult passes the decoded text to UIhelper along with the session token.
 */
package com.elritro.ui.im;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elritro.R;
import com.elritro.app.KeyConstants;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseActivity;
import com.elritro.common.util.PermissionUtil;
import com.elritro.manager.AccountManager;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.ImApi;
import com.elritro.net.entity.SearchFriendEntity;
import com.elritro.utils.UIhelper;
import com.elritro.utils.WonderfulToastUtils;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class AddFriendActivity extends BaseActivity {
    @BindView(R.id.editUserId)
    EditText editUserId;
    @BindView(R.id.llTitle)
    RelativeLayout llTitle;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.messageNumber)
    TextView messageNumber;
    @BindView(R.id.my_message_number)
    ImageView myMessageNumber;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.act_add_user;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Takes focus away from the keyword box when the views are first set up.
        editUserId.clearFocus();

    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void fillWidget() {
        // Reads the current user from the application, so a logged-in user must exist before this
        // screen fills its widgets.
        messageNumber.setText("我的中韵号: " + MyApplication.getApp().getCurrentUser().getMessageNumber());
        editUserId.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a lookup. Returning false leaves the event
                // unconsumed, so the keyboard's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
            }
        });
    }

    private void search() {
        // Trimming means input such as " 1234 " is compared and sent as "1234".
        String keyword = editUserId.getText().toString().trim();
        if (keyword.isEmpty()) {
            WonderfulToastUtils.showToast("请输入中韵号/手机号");
        } else {
            // A match on either the phone or the number counts as the user themself, and no
            // request is sent.
            if (keyword.equals(MyApplication.getApp().getCurrentUser().getMobilePhone())
                    || keyword.equals(MyApplication.getApp().getCurrentUser().getMessageNumber())) {
                WonderfulToastUtils.showToast("不能添加自己为好友！");
            } else {
                toGetFruebdSearch(keyword);
            }

        }
    }


    @OnClick({R.id.tvSearch, R.id.btnContact, R.id.btnScan, R.id.ibBack,R.id.my_message_number})
    void Click(View view) {
        // One handler serves all the bound buttons and dispatches on the view id; ids without a
        // case reach default and do nothing.
        switch (view.getId()) {
            case R.id.tvSearch:
                search();
                break;


            case R.id.btnScan:
                // The capture screen starts only after camera permission is granted; on refusal
                // nothing happens.
                PermissionUtil.dynamicAskForPermission(new PermissionUtil.PermissionCallback() {
                    @Override
                    public void askPermissionSucceed() {
                        CaptureActivity.startForResult(AddFriendActivity.this);
                    }

                    @Override
                    public void askPermissionFail() {

                    }
                }, Manifest.permission.CAMERA);

                break;
            case R.id.ibBack:
                finish();
                break;
            case R.id.my_message_number:
                startActivity(new Intent(this,MyMessAgeNumberQrActivity.class));
                break;
            default:
                break;

        }
    }

    @Override
    protected void obtainData() {


    }

    /**
     * 好友查询
     */
    private void toGetFruebdSearch(String keyword) {
        // The loading popup is hidden in both onCompleted and onError, so each way the request
        // ends closes it.
        displayLoadingPopup();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", AccountManager.getInstance().getUserID());
        // The keyword goes under the messageNumber key whether the user typed a number or a phone.
        map.put("messageNumber", keyword);
        Subscription subscribe = RetrofitUtils.get()
                .create(ImApi.class)
                .toGetFriendSearch(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<SearchFriendEntity>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onNext(BaseResult<SearchFriendEntity> result) {
                        // A hit needs code 200 and non-null data and friendMembers; any other
                        // reply shows the server's message. A network error only hides the popup
                        // and shows no toast.
                        if (result.code == 200 && result.data != null && result.data.friendMembers != null) {
                            Intent intent = new Intent(AddFriendActivity.this, ImUserInfoActivity.class);
                            intent.putExtra(KeyConstants.FRIEND_ENTITY, result.data.friendMembers);
                            startActivity(intent);
                        } else WonderfulToastUtils.showToast(result.message);
                    }
                });
        // Registers the subscription with the collection that BaseActivity keeps for this screen.
        addSubscriptions(subscribe);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for request code 1001 that carries data is handled; every other
        // result is ignored.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            String scanQrResult = data.getStringExtra("result_string");
            UIhelper.toJudgeScanCode(AddFriendActivity.this, getToken(), scanQrResult);
        }
    }
}
