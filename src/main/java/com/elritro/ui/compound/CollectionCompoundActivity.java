/*
 * Shows one compose recipe, chosen by the "id" extra. It displays the title, the picture of the
 * first compose's goods, the required goods as a horizontal list and the remarks, and reloads all
 * of them on every onResume. The status from the last response decides what the compose button
 * does: only status 1 sends the compose request. A result with orderStatus 101 opens
 * OrderPayActivity for a result, and a RESULT_OK return shows the success dialog. Any other
 * successful result shows the dialog at once, posts event 3 and opens the order list.
 */
package com.elritro.ui.compound;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elritro.R;
import com.elritro.adapter.CollectionNeedAdapter;
import com.elritro.base.BaseActivity;
import com.elritro.entity.ComposeEntity;
import com.elritro.entity.ComposeInfoEntity;
import com.elritro.entity.PayDialogEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.ui.dialog.CollectionNeedDialog;
import com.elritro.ui.dialog.CommonDialog;
import com.elritro.ui.mall.order.OrderListActivity;
import com.elritro.ui.mall.order.OrderPayActivity;
import com.elritro.ui.wallet.Wallet2Activity;
import com.elritro.utils.EventBusUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 藏品合成
 *
 */
public class CollectionCompoundActivity extends BaseActivity {
   @BindView(R.id.tv_title)
   TextView tv_title;
   @BindView(R.id.iv_picUrl)
    ImageView iv_picUrl;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_remarks)
    TextView tv_remarks;
    /**
     * Last successful getComposeInfo response. It is null until one arrives, and it is handed
     * whole to the needed-goods dialog.
     */
    private ComposeInfoEntity composeInfoEntity;
    /**
     * Compose id from the "id" extra, 0 if absent. It is sent as "id" when loading and as
     * "composeId" when composing.
     */
    private int id;
    /**
     * Status from the last response, 0 before any arrives, so a tap before loading shows the
     * not-started toast.
     */
    private int status;
    CollectionNeedAdapter mAdapter;


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_collection_compound;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void fillWidget() {
        initAdapter();
    }
    @Override
    protected void obtainData() {

    }

    @Override
    protected void loadData() {

    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new CollectionNeedAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog gets the whole loaded entity plus type 2 and the tapped position in
                // the goods list.
                PayDialogEntity payDialogEntity = new PayDialogEntity();
                payDialogEntity.setComposeInfoEntity(composeInfoEntity);
                payDialogEntity.setType(2);
                payDialogEntity.setGoodsPosition(position);
                CollectionNeedDialog usdtDialog = new CollectionNeedDialog(CollectionCompoundActivity.this, R.style.red_dialogstyle, payDialogEntity);
                usdtDialog.showDialog(null, null, null, null, null);
            }
        });
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_no_message, null));

    }

    /**
     * Loading in onResume rather than loadData refreshes status and goods after returning from the
     * pay, order or wallet screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getComposeInfo();
    }

    private void getComposeInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        addSubscriptions(RetrofitUtils.get().create(MallApi.class)
                .getComposeInfo(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<ComposeInfoEntity>>() {
                    @Override
                    public void onCompleted() {
                        CollectionCompoundActivity.this.hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        CollectionCompoundActivity.this.hideLoadingPopup();
                    }

                    @Override
                    public void onNext(BaseResult<ComposeInfoEntity> baseResult) {
                        if (baseResult.errno == 0&& baseResult.data!=null) {
                            composeInfoEntity = baseResult.data;
                            status = composeInfoEntity.getStatus();
                            tv_title.setText(composeInfoEntity.getTitle());
                            List<ComposeInfoEntity.Composes> composes = composeInfoEntity.getComposes();
                            // Only the first compose entry is shown. If there are no entries or no
                            // goods info, the picture and list keep their earlier content while
                            // title and remarks still update.
                            if (composes!=null&&composes.size()>0){
                                ComposeInfoEntity.Composes compose = composes.get(0);
                                ComposeInfoEntity.Composes.GoodsInfo goodsInfo = compose.getGoodsInfo();
                                if (goodsInfo!=null){
                                    // Placeholder and error both use the default icon, so a failed
                                    // or missing picture URL still shows an image.
                                    Glide.with(getBaseContext()).load(goodsInfo.getPicUrl())
                                            .placeholder(R.mipmap.img_default_icon)
                                            .error(R.mipmap.img_default_icon)
                                            .into(iv_picUrl);
                                    List<ComposeInfoEntity.Composes.ComposeGoods> composeGoods = compose.getComposeGoods();
                                    mAdapter.setNewData(composeGoods);
                                }
                            }

                            tv_remarks.setText(composeInfoEntity.getRemarks());
                        }
                    }
                })
        );
    }

    @OnClick({R.id.tv_now_collection})
    public void onViewClicked(View view) {
        if (view.getId()==R.id.tv_now_collection){//立即合成
            // -1 and 0 only show their toasts, and any other status except 1 does nothing.
            if (status==-1){
                ToastUtils.showShort( "活动已结束");
            }else if (status==0){
                ToastUtils.showShort( "活动未开始" );
            }else if (status==1){
                Map<String, Object> map = new HashMap<>();
                map.put("composeId", id);
                addSubscriptions(RetrofitUtils.get().create(MallApi.class)
                        .compose(map)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseResult<ComposeEntity>>() {
                            @Override
                            public void onCompleted() {
                                CollectionCompoundActivity.this.hideLoadingPopup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                CollectionCompoundActivity.this.hideLoadingPopup();
                            }

                            @Override
                            public void onNext(BaseResult<ComposeEntity> baseResult) {
                                if (baseResult.errno == 0 && baseResult.data!=null) {
                                  // orderStatus 101 opens OrderPayActivity. It passes the click
                                  // time as addTime, isBack as true, the orderId only when it is
                                  // not empty, and the amount. Request code 101 is matched again
                                  // in onActivityResult.
                                  if (baseResult.data.getOrderStatus() ==101){
                                      Intent intent=new Intent(CollectionCompoundActivity.this, OrderPayActivity.class);
                                      // The local time of the response, formatted down to seconds,
                                      // is sent as the addTime string.
                                      @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                      intent.putExtra("addTime",simpleDateFormat.format(new Date()));
                                      intent.putExtra("isBack",true);
                                      if (baseResult.data != null) {
                                          if(!TextUtils.isEmpty(baseResult.data.getOrderId())){
                                              intent.putExtra("orderId",baseResult.data.getOrderId());
                                          }
                                          intent.putExtra("amount",baseResult.data.getAmount());
                                      }
                                      startActivityForResult(intent,101);
                                  }else {
                                      dialog();
                                      EventBusUtil.postEvent(3);
                                      Intent intent=new Intent(CollectionCompoundActivity.this, OrderListActivity.class);
                                      startActivity(intent);
                                  }
                                } else {
                                    // A server-side failure shows errmsg as the server sent it.
                                    ToastUtils.showShort(baseResult.errmsg);

                                }
                            }


                        })
                );
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the request-101 pay screen shows the success dialog.
        // Otherwise the screen stays as is, and onResume reloads it either way.
        if (requestCode==101&&resultCode==Activity.RESULT_OK){
            dialog();
        }
    }
    private void dialog() {
        // The dialog reports that the compose succeeded and asks whether to view the digital
        // warehouse. Only the confirm action's callback is given here, and it opens
        // Wallet2Activity.
        CommonDialog.getInstance(CollectionCompoundActivity.this,
                "合成藏品成功，是否前往数字仓库查看？",
                "查看","继续合成",
                true,
                () -> {
                    startActivity(new Intent(this, Wallet2Activity.class));
                });
    }
}
