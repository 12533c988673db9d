/*
 * Merchant onboarding form. loadData fires two independent requests: one fills a single-choice tag
 * list of channels and picks a default shop type, and the other checks for an existing
 * application. A non-zero approval status in that check jumps to ShopExamineStateActivity. The
 * submit button validates five text fields, posts them with the chosen channel as a JSON body, and
 * opens the same state page on success.
 */
package com.elritro.ui.mall;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.base.BaseActivity;
import com.elritro.customview.flowtag.FlowTagLayout;
import com.elritro.entity.CheckExistShopEntity;
import com.elritro.entity.MallBannerEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.ui.mall.adapter.ShopInAdapter;
import com.elritro.utils.WonderfulToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 *
 * 商家入驻申请
 */

public class ShopInActivity extends BaseActivity {

    @BindView(R.id.ed_shopName)
    EditText ed_shopName;

    @BindView(R.id.tv_shopIntroduce)//商家介绍
    TextView tv_shopIntroduce;

    @BindView(R.id.ed_name)//联系人
    EditText edName;

    @BindView(R.id.llTitle)
    LinearLayout llTitle;

    @BindView(R.id.ed_phone)//方式
    EditText edPhone;

    @BindView(R.id.ed_msg)//想说的话
    EditText edMsg;

    @BindView(R.id.tv_in)
    TextView tv_in;


    @BindView(R.id.flowTagLayout)
    FlowTagLayout flowTagLayout;

    /**
     * Name and id of the chosen channel, sent as shopType and shopTypeId. setChannel seeds them
     * from the first channel and tag taps update them; they stay null if no channel list arrives.
     */
    private String shopType,shopTypeId;


    private MallApi mMallApi;


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_shop_in;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {


        // apply, checkExistShop and getBannerData all issue their requests through this one
        // instance.
        mMallApi = RetrofitUtils.get().create(MallApi.class);
        tv_in.setOnClickListener(v -> {
            apply();
        });

        findViewById(R.id.ibBack).setOnClickListener(v -> {
            finish();
        });

    }


    /**
     * Starts at 0, so the first tap always passes the debounce check in apply().
     */
    private long lastClickTimeMillis ;

    /**
     * 商家入驻申请
     */
    private void apply() {
        // Taps within 500 ms of the last accepted tap are dropped. For example, an accepted tap at
        // t=1000 followed by one at t=1300 gives 300 < 500 and returns. The timestamp is updated
        // before validation, so a tap that fails validation still opens a new window.
        if (System.currentTimeMillis() - lastClickTimeMillis < 500) {
            return;
        }
        lastClickTimeMillis = System.currentTimeMillis();
        String name = edName.getText().toString().trim();
        String phone = edPhone.getText().toString().trim();
        String msg = edMsg.getText().toString().trim();
        String shopIntroduce = tv_shopIntroduce.getText().toString().trim();
        String shopName = ed_shopName.getText().toString().trim();
        // Fields are checked in on-screen order, and only the first empty one is reported. Values
        // are trimmed first, so whitespace-only input counts as empty.
        if (TextUtils.isEmpty(shopName)) {
            ToastUtils.showShort("请输入店铺名称");
            return;
        }
        if (TextUtils.isEmpty(shopIntroduce)) {
            ToastUtils.showShort("请输入商家介绍");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入方式");
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showShort("请输入想说的话");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("shopName", shopName);
        map.put("shopIntroduce", shopIntroduce);//店铺介绍
        map.put("shopTypeId", shopTypeId);

        map.put("shopType",shopType);//平台类型
        map.put("shopContacts", name);//联系人
        map.put("shopTel", phone);//联系方式
        map.put("wantSay", msg);//想说的话
        // The map is serialized with Gson and sent as a UTF-8 JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(map));

      // Results are delivered on the main thread because the callbacks show toasts and start
      // activities.
      addSubscriptions( mMallApi.apply(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<Object>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or parsing failure shows a generic message and leaves the
                        // form filled, so the user can tap again.
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onNext(BaseResult<Object> result) {

                        // errno 0 means the server accepted the application; any other code shows
                        // the server's errmsg.
                        if (result.errno == 0) {
                            startActivity(new Intent(ShopInActivity.this, ShopExamineStateActivity.class));
                            // Finishing keeps Back on the state page from returning to an already
                            // submitted form.
                            finish();
                        } else {
                            WonderfulToastUtils.showToast(result.errmsg);

                        }
                    }
                }));

    }


    @Override
    protected void obtainData() {

    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void loadData() {
        // The two requests are independent, and their responses may arrive in either order.
        getBannerData();
        checkExistShop();
    }

    private void checkExistShop(){

     addSubscriptions(   mMallApi.checkExistShop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<CheckExistShopEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onNext(BaseResult<CheckExistShopEntity> result) {
                        if (result.errno == 0) {
                           // A null data object or an approval status of 0 keeps the user on the
                           // form; any other status redirects to the review state page and closes
                           // this one.
                           if (result.data!=null&&result.data.getApproveStatus()!=0){//申请状态不为0  跳转状态页面
                               startActivity(new Intent(ShopInActivity.this,ShopExamineStateActivity.class));
                               finish();
                           }
                        }
                    }
                }));

    }


    /**
     * 获取banner and channel数据
     */
    private void getBannerData() {
      addSubscriptions(   mMallApi.getBannerData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<MallBannerEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onNext(BaseResult<MallBannerEntity> result) {
                        // A success code with null data also takes the else branch and shows
                        // errmsg.
                        if (result.errno == 0 && result.data != null) {


                            // An empty or missing channel list leaves the tag layout empty, and
                            // shopType and shopTypeId stay null.
                            if (result.data.channel != null && result.data.channel.size() > 0) {
                                //栏目
                                setChannel(result.data.channel);
                            }
                        } else {
                            WonderfulToastUtils.showToast(result.errmsg);

                        }
                    }
                }));
    }


    private void setChannel(List<MallBannerEntity.ChannelBean> channel) {
        if (channel != null && channel.size() > 0) {
            ShopInAdapter tagAdapter = new ShopInAdapter(this);
            flowTagLayout.setTagCheckedMode(1);
            flowTagLayout.setAdapter(tagAdapter);

            // Defaults to the first channel, so a user who never taps a tag still submits a shop
            // type.
            shopType=channel.get(0).name;
            shopTypeId=channel.get(0).id;

            // Only the first selected position is used, as an index into channel; an empty
            // selection keeps the previous choice.
            flowTagLayout.setOnTagSelectListener((parent, selectedList) -> {
                        if (selectedList != null && selectedList.size() > 0) {
                            shopType=channel.get(selectedList.get(0)).name;
                            shopTypeId=channel.get(selectedList.get(0)).id;


                        }
                    }
            );
            // The first item is flagged selected before it is handed to the adapter, so it appears
            // checked to match the default set above.
            channel.get(0).isSelected = true;
            tagAdapter.onlyAddAll(channel);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (!isSetTitle) {
            // The isSetTitle guard keeps the title bar padding from being applied more than once.
            ImmersionBar.setTitleBar(this, llTitle);
            isSetTitle = true;
        }
    }

}
