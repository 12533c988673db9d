/*
 * Lists the user's appointments from MallApi.getAppointmentList and lets each be opened or
 * cancelled. loadData fetches the list; tapping a row opens ProductDetailActivity with the item's
 * id as product_id, and the cancel control inside each row calls cancelAppointment, which sends
 * that id as goodsId and, on success, removes the item from the adapter's data. Rows are rendered
 * by AppointmentItemView, so the item layout's root must be that view for the data and cancel
 * listener to be applied.
 */
package com.elritro.ui.myinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.base.BaseActivity;
import com.elritro.entity.AppointmentEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.ui.mall.ProductDetailActivity;
import com.elritro.ui.myinfo.ui.AppointmentItemView;
import com.elritro.utils.WonderfulToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class MyAppointmentActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;

    private AppointmentAdapter appointmentAdapter;

    /**
     * Passes no extras, so the screen loads the full list by itself.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyAppointmentActivity.class));
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_my_appointment;
    }

    @Override
    protected void loadData() {
        getAppointmentList();
    }

    @Override
    protected void obtainData() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LinearLayoutManager mManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mManager);
        appointmentAdapter = new AppointmentAdapter();
        appointmentAdapter.bindToRecyclerView(mRecyclerView);
        // Shown while the adapter has no items, including after the last appointment is cancelled.
        appointmentAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_no_message, null));

        appointmentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // BaseQuickAdapter.getItem returns null for a position outside its data, which the
            // check below turns into a silent no-op.
            AppointmentEntity entity = appointmentAdapter.getItem(position);
            if (entity == null) {
                // 商品详情参数错误
                return;
            }
            Intent i = new Intent(this, ProductDetailActivity.class);
            // The appointment's id doubles as the product id for the detail screen, passed as a
            // string extra.
            i.putExtra("product_id", String.valueOf(entity.getId()));
            startActivity(i);
        });
    }

    /**
     * An inner, non-static class, so convert can call the activity's cancelAppointment.
     */
    class AppointmentAdapter extends BaseQuickAdapter<AppointmentEntity, BaseViewHolder> {

        public AppointmentAdapter() {
            super(R.layout.item_mine_appointment_view);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppointmentEntity item) {
            // Rows whose root is not an AppointmentItemView are left unbound and get no cancel
            // listener.
            if (helper.itemView instanceof AppointmentItemView) {
                AppointmentItemView view = (AppointmentItemView) helper.itemView;
                view.setDate(item);
                // The lambda captures this row's item, so a later cancel removes exactly that
                // object from the data.
                view.setCancelListener(v -> {
                    if (item == null) {
                        // 取消预约参数错误
                        return;
                    }
                    cancelAppointment(item);
                });
            }
        }

    }

    private void getAppointmentList() {
        addSubscriptions(RetrofitUtils.get()
                .create(MallApi.class)
                .getAppointmentList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<List<AppointmentEntity>>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onNext(BaseResult<List<AppointmentEntity>> appointment) {
                        // A non-zero errno or missing data leaves the list untouched and shows no
                        // message.
                        if (appointment.errno != 0 || appointment.data == null) {
                            return;
                        }
                        // addData appends to whatever the adapter already holds rather than
                        // replacing it.
                        appointmentAdapter.addData(appointment.data);
                        appointmentAdapter.notifyDataSetChanged();

                    }
                }));
    }

    // 取消预约
    private void cancelAppointment(AppointmentEntity item) {
        if (item == null) {
            // 取消预约参数错误
            return;
        }
        displayLoadingPopup();
        Map<String, Object> params = new HashMap<>();
        // Sends the same id that the row click passes as product_id.
        params.put("goodsId", String.valueOf(item.getId()));
        addSubscriptions(RetrofitUtils.get()
                .create(MallApi.class)
                .cancelAppointment(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<Object>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onNext(BaseResult<Object> appointment) {
                        // Success needs both errno 0 and non-null data; otherwise the server's
                        // errmsg is shown, or a generic network-error text when errmsg is empty.
                        if (appointment.errno != 0 || appointment.data == null) {
                            WonderfulToastUtils.showToast(TextUtils.isEmpty(appointment.errmsg)
                                    ? "网络错误，请稍后重试" : appointment.errmsg);
                            return;
                        }
                        if (appointmentAdapter != null) {
                            // List.remove matches by equals, so the captured item is removed; once
                            // the list is empty the empty view appears.
                            appointmentAdapter.getData().remove(item);
                        }
                        appointmentAdapter.notifyDataSetChanged();
                        WonderfulToastUtils.showToast("成功取消预约");

                    }
                }));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // One-time title bar setup, guarded by the inherited isSetTitle flag.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, rlTitle);
            isSetTitle = true;
        }
    }

    @Override
    protected void fillWidget() {
    }

}
