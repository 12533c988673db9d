/*
 * Shows the signed-in user's saved delivery addresses and lets the user edit one, pick one to
 * return to the caller, delete one, or mark one as the default. Every refresh goes through
 * getList, which onResume runs each time the screen comes back into view. getList replaces the
 * shared address list in place and then notifies the adapter. Row taps and long presses arrive
 * from AddressListAdapter as positions into that same list, so deleteAddress and setDefaultAddress
 * index it directly. Network calls go through MallApi with JSON bodies, and their results are
 * delivered on the main thread.
 */
package com.elritro.ui.mall.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.elritro.R;
import com.elritro.base.BaseActivity;
import com.elritro.entity.AddressEntity;
import com.elritro.entity.ProductDetailEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.ui.mall.adapter.AddressListAdapter;
import com.elritro.ui.mall.contract.AddressListContract;
import com.elritro.utils.EventBusUtil;
import com.elritro.utils.SharedPreferenceInstance;
import com.elritro.utils.WonderfulToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class AddressListActivity extends BaseActivity implements AddressListContract.View {

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    private AddressListContract.Presenter presenter;
    /**
     * Handed to the adapter at construction and then changed in place (clear, addAll, remove),
     * with notifyDataSetChanged after each change, so positions from adapter callbacks index
     * straight into it.
     */
    private List<ProductDetailEntity.AddressBean> address = new ArrayList<>();
    private AddressListAdapter addressListAdapter;
    /**
     * Created in initViews; getList, setDefaultAddress and deleteAddress all call through it.
     */
    private MallApi mMallApi;
    @BindView(R.id.ll_empty)
    FrameLayout llEmpty;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mMallApi = RetrofitUtils.get().create(MallApi.class);
        addressListAdapter = new AddressListAdapter(this, address);
        recyclerView.setAdapter(addressListAdapter);
        // A long press opens the delete / set-default dialog for that row's position.
        addressListAdapter.setOnLongClickListener(new AddressListAdapter.onLongClickListener() {
            @Override
            public void onLongClick(int pos) {
                showDelDialog(pos);
            }
        });
        addressListAdapter.setOnClickListener(new AddressListAdapter.onClickListener() {
            @Override
            public void onClick(int pos) {
                // Opens the edit screen with the row's id extra; the add button starts the same
                // activity without it.
                Intent intent = new Intent(AddressListActivity.this, AddAddressActivity.class);
                intent.putExtra("id", address.get(pos).id);
                startActivity(intent);
            }

            @Override
            public void onSelect(int pos) {
                Intent intent = new Intent();
                intent.putExtra("id", address.get(pos).id);
                intent.putExtra("name", address.get(pos).name);
                // Province, city and county are joined with no separator, e.g. "Guangdong" +
                // "Shenzhen" + "Nanshan" gives "GuangdongShenzhenNanshan"; the street part travels
                // separately as address2.
                intent.putExtra("address", address.get(pos).province + address.get(pos).city + address.get(pos).county);
                intent.putExtra("address2", address.get(pos).addressDetail);
                intent.putExtra("tel", address.get(pos).tel);
                // The cast fails with ClassCastException at runtime unless AddressBean implements
                // Serializable.
                intent.putExtra("addressBean", (Serializable) address.get(pos));
                // -1 is the value of Activity.RESULT_OK.
                setResult(-1, intent);
                finish();
            }
        });
        findViewById(R.id.ibBack).setOnClickListener(view -> finish());
    }

    /**
     * The positive button deletes the address at pos and the negative button makes it the default.
     * The dialog is cancelable, so dismissing it does neither.
     */
    private void showDelDialog(int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setCancelable(true);
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteAddress(pos);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("设为默认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setDefaultAddress(pos);
                dialog.dismiss();
            }
        });
        builder.create().show();

    }

    private void setDefaultAddress(int pos) {
        displayLoadingPopup();
        // The flag is set on the local bean before it is serialized, so the JSON sent to
        // saveAddress carries isDefault true along with every other field of that address.
        address.get(pos).isDefault = true;
        MediaType MEDIA_TYPE = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(MEDIA_TYPE, new Gson().toJson(address.get(pos)));
        addSubscriptions(mMallApi.saveAddress(body)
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
                        // Reloads from the server instead of editing rows locally, so the list
                        // shows whatever default flags the server now holds.
                        getList();
                    }
                }));
    }

    private void deleteAddress(int pos) {
        displayLoadingPopup();
        // The JSON body carries just two keys, userId and id.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceInstance.getInstance().getID());
        map.put("id", address.get(pos).id);
        MediaType MEDIA_TYPE = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(MEDIA_TYPE, new Gson().toJson(map));
        addSubscriptions(mMallApi.deleteAddress(body)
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
                        // errno 0 marks success. Only then is the row dropped locally, using the
                        // same position that was captured when the dialog opened.
                        if (result.errno == 0) {
                            address.remove(pos);
                            addressListAdapter.notifyDataSetChanged();
                            if (address.size() == 0) {
                                // Event 4 is posted only when this deletion leaves the list empty.
                                EventBusUtil.postEvent(4);
                            }
                        } else {
                            // Any non-zero errno shows the server's errmsg and leaves the list
                            // untouched.
                            WonderfulToastUtils.showToast(result.errmsg);
                        }
                    }
                }));
    }

    @Override
    public void setPresenter(AddressListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void loadData() {

    }

    /**
     * The contract's list callbacks are left empty; loading happens in getList, which updates the
     * views itself.
     */
    @Override
    public void getListSuccess(List<Object> list) {

    }

    @Override
    public void getListFail(Integer code, String msg) {

    }

    @Override
    protected void fillWidget() {
    }


    @Override
    protected void obtainData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        getList();
    }

    private void getList() {
        Map<String, String> params = new HashMap<>();
        // String concatenation turns the id into the String type that the query map needs.
        params.put("userId", "" + SharedPreferenceInstance.getInstance().getID());
        addSubscriptions(mMallApi.getAddressList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<AddressEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This call shows no loading popup, so on failure there is nothing to hide
                        // and only a toast appears.
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onNext(BaseResult<AddressEntity> resultResult) {
                        // A non-zero errno, a null data object or a null list all leave the screen
                        // as it was.
                        if (resultResult.errno == 0) {
                            if (resultResult.data == null || resultResult.data.list == null) {
                                return;
                            }
                            if (resultResult.data.list.size() > 0) {
                                // Clearing before addAll replaces the old rows instead of
                                // appending a second copy.
                                address.clear();
                                address.addAll(resultResult.data.list);
                                addressListAdapter.notifyDataSetChanged();
                                llEmpty.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                // An empty result only shows the empty view and hides the list;
                                // address itself is not cleared here.
                                llEmpty.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                    }
                }));
    }

    @OnClick({R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            // Starts AddAddressActivity without an id extra, unlike the row click.
            case R.id.tv_add:
                Intent intent = new Intent(this, AddAddressActivity.class);
                startActivity(intent);
                break;
        }
    }
}
