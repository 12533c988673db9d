/*
 * Lets the user enter a delivery address and sends it to the mall server. On creation it wires the
 * buttons and prefetches the region tree. If an "id" extra was passed, loadData fetches that
 * address and setData fills the form. The region tree feeds a three-level province/city/county
 * picker whose choice sets the province, city, county and areaCode fields, and the contact picker
 * can fill the name and phone. saveAddress checks the form, then sends the fields and region state
 * as JSON, adding the id only when editing, and closes the screen on errno 0.
 */
package com.elritro.ui.mall.order;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.base.BaseActivity;
import com.elritro.entity.CityEntity;
import com.elritro.entity.ProductDetailEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.utils.SharedPreferenceInstance;
import com.elritro.utils.WonderfulToastUtils;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_address)
    TextView edAddress;
    @BindView(R.id.ed_contact)
    EditText edContact;
    @BindView(R.id.ed_address_detail)
    EditText edDetail;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.view_back)
    View view_back;
    @BindView(R.id.switchButton)
    SwitchButton switchButton;

    /**
     * Created first in initViews; every network call in this class goes through it.
     */
    private MallApi mMallApi;
    /**
     * -1 marks a new address; any other value is the id of the address being edited, and it
     * decides both the prefill in loadData and whether saveAddress sends an id.
     */
    private int mId;
    /**
     * Cached region response, set by whichever fetch finishes first; while it is null, getCityList
     * fetches on demand.
     */
    private BaseResult<CityEntity> result;
    /**
     * Code of the chosen county. It stays null when the chosen city has no counties or nothing has
     * set it, and it is sent as is in that case.
     */
    private String areaCode;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must be built before the listeners and getCityList2 below use it.
        mMallApi = RetrofitUtils.get().create(MallApi.class);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddAddressActivity.this.finish();
            }
        });
        tvTitle.setText("新建收货地址");
        view_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddAddressActivity.this.finish();
            }
        });
        // Opens the system contact picker; the choice comes back in onActivityResult under
        // CODE_FOR_STARTACTIVITY_CONTACTS.
        findViewById(R.id.iv_contact).setOnClickListener((view) -> {
            getContact();
        });
        findViewById(R.id.tv_save).setOnClickListener(view -> {
            saveAddress();
        });
        // A missing extra yields -1, the new-address marker.
        mId = getIntent().getIntExtra("id", -1);
        // Both the location icon and the address text open the same picker.
        findViewById(R.id.iv_location).setOnClickListener(view -> {
            getCityList();
        });
        findViewById(R.id.tv_address).setOnClickListener(view -> {
            getCityList();
        });
        // Prefetches the region tree so the first tap can open the picker at once. A failure only
        // shows a toast, and getCityList fetches again while result is still null.
        getCityList2();
    }

    /**
     * Request code that onActivityResult matches to tell the contact pick apart from other
     * results.
     */
    public static final int CODE_FOR_STARTACTIVITY_CONTACTS = 1001;

    /**
     * Fetches one stored address by id and the current user id, then prefills the form through
     * setData. The loading popup is hidden on either completion or error.
     */
    private void getAddressDetail(final int id) {
        displayLoadingPopup();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("userId", SharedPreferenceInstance.getInstance().getID());
        addSubscriptions(mMallApi.getAddressDetail(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<ProductDetailEntity.AddressBean>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onNext(BaseResult<ProductDetailEntity.AddressBean> result) {
                        // A non-zero errno or missing data leaves the form as it was, with no
                        // message.
                        if (result.errno == 0 && result.data != null) {
                            setData(result.data);
                        }
                    }
                }));
    }

    /**
     * Parallel lists for the picker, indexed by province, then city, then county;
     * options2Items.get(p) holds the cities of options1Items.get(p). They are cleared and rebuilt
     * on each showPickerView.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();

    /**
     * Start empty so that saveAddress refuses to save until a region is picked or loaded.
     */
    private String province = "";
    private String city = "";
    private String county = "";

    /**
     * Copies a fetched address into the form. Text fields are cleared when the value is empty, but
     * the region fields and areaCode are only overwritten by non-empty values, so earlier values
     * survive a blank response.
     */
    private void setData(ProductDetailEntity.AddressBean data) {
        if (!TextUtils.isEmpty(data.areaCode)) {
            areaCode = data.areaCode;
        }
        if (!TextUtils.isEmpty(data.name)) {
            edContact.setText(data.name);
        } else {
            edContact.setText("");
        }
        if (!TextUtils.isEmpty(data.tel)) {
            edPhone.setText(data.tel);
        } else {
            edPhone.setText("");
        }
        if (!TextUtils.isEmpty(data.addressDetail)) {
            edDetail.setText(data.addressDetail);
        } else {
            edDetail.setText("");
        }
        // The parts are joined with no separator; province "A", city "B" and county "C" show
        // "ABC". A missing part is simply skipped.
        String areaName = "";
        if (!TextUtils.isEmpty(data.province)) {
            province = data.province;
            areaName = data.province;
        }
        if (!TextUtils.isEmpty(data.city)) {
            city = data.city;
            areaName += data.city;
        }
        if (!TextUtils.isEmpty(data.county)) {
            county = data.county;
            areaName += data.county;
        }
        edAddress.setText(areaName);
        switchButton.setChecked(data.isDefault);
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast. Otherwise it
     * builds the request map and sends it as JSON.
     */
    private void saveAddress() {
        String name = edContact.getText().toString().trim();
        String phone = edPhone.getText().toString().trim();
        String detail = edDetail.getText().toString().trim();
        boolean isDefault = switchButton.isChecked();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请选择收货人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // The phone must start with '1' and be at least 11 characters after trimming.
        // "13800000000" passes, while "23800000000" and "1380" fail. Inner spaces still count
        // toward the length.
        if (!phone.substring(0, 1).equals("1") || phone.length() < 11) {
            ToastUtils.showShort("请正确输入手机号");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            ToastUtils.showShort("请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(province)) {
            ToastUtils.showShort("请选择所在地址");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        // An id is added only when editing, so a new address is sent without one.
        if (mId != -1) {
            params.put("id", mId);
        }
        // Inner spaces are removed only here, so "138 0000 0000" passes the length check above and
        // is sent as "13800000000".
        params.put("tel", phone.replace(" ", ""));
        params.put("province", province);
        params.put("city", city);
        params.put("county", county);
        params.put("addressDetail", detail);
        params.put("areaCode", areaCode);
        params.put("isDefault", isDefault);
        displayLoadingPopup();
        // Type 1 is plain Gson; the map keys are written exactly as put above.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), toJson(params, 1));
        Log.v("elritro-log-app", body.toString());
        addSubscriptions(mMallApi.saveAddress(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<Object>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onNext(BaseResult<Object> result) {
                        // errno 0 means saved, so the screen closes. Any other errno shows the
                        // server's errmsg and keeps the form open for another try.
                        if (result.errno == 0) {
                            WonderfulToastUtils.showToast("添加成功");
                            finish();
                        } else {
                            WonderfulToastUtils.showToast(result.errmsg);
                        }
                    }
                }));
    }

    /**
     * 将对象转换成json字符串
     *
     * @param object 转换对象
     * @param type   1：谷歌格式转换，2：小写加连字符格式转换，3：大写驼峰格式转换
     * @return json字符串，type不支持时返回空字符串
     */
    public static String toJson(Object object, int type) {
        Gson gson;
        // Only types 1 to 3 build a Gson; any other value skips serialization.
        if (type == 1) {
            gson = new Gson();
            return gson.toJson(object);
        } else if (type == 2) {
            gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_DASHES).create();
            return gson.toJson(object);
        } else if (type == 3) {
            gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
            return gson.toJson(object);
        } else {
            return "";
        }
    }

    /**
     * Asks the system to pick one phone-number row from the contacts; the row's URI comes back in
     * onActivityResult.
     */
    private void getContact() {
        Intent intent = new Intent();
        Uri uri = Uri.parse("content://contacts");
        intent.setAction(Intent.ACTION_PICK);
        intent.setDataAndType(uri, "vnd.android.cursor.dir/phone_v2");
        startActivityForResult(intent, CODE_FOR_STARTACTIVITY_CONTACTS);
    }


    /**
     * Only caches the response for getCityList and shows nothing. Errors show a toast and leave
     * result null.
     */
    private void getCityList2() {
        addSubscriptions(mMallApi.getCityList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<CityEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onNext(BaseResult<CityEntity> r) {
                        result = r;
                    }
                }));
    }

    /**
     * Reuses the cached response as is, whatever its errno; only a null cache triggers a fetch,
     * which fills the cache and then shows the picker.
     */
    private void getCityList() {
        if (result != null) {
            showPickerView(result);
        } else {
            addSubscriptions(mMallApi.getCityList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResult<CityEntity>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShort(R.string.unknown_error);
                        }

                        @Override
                        public void onNext(BaseResult<CityEntity> r) {
                            result = r;
                            showPickerView(r);
                        }
                    }));
        }

    }

    /**
     * Flattens the province → city → county tree into the three parallel option lists, then opens
     * a linked three-wheel picker. The selection callback maps the indices back to names and to
     * the raw tree for the area code.
     */
    private void showPickerView(BaseResult<CityEntity> result) {
        // Anything but a successful, non-empty list returns without showing a picker or a message.
        if (result.errno == 0 && result.data != null && result.data.list != null && result.data.list.size() > 0) {
            options1Items.clear();
            options2Items.clear();
            options3Items.clear();
            for (int i = 0; i < result.data.list.size(); i++) {//遍历省份
                options1Items.add(result.data.list.get(i).name);//添加到第一个
                ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<ArrayList<String>> countyList = new ArrayList<>();
                for (int c = 0; c < result.data.list.get(i).children.size(); c++) {//遍历该省的城市
                    cityList.add(result.data.list.get(i).children.get(c).name);//添加城市
                    ArrayList<String> countyEntityList = new ArrayList<>();
                    // A city with no counties gets one "" entry so that the third wheel still has
                    // an item; choosing it sets county to "".
                    if (result.data.list.get(i).children.get(c).children == null
                            || result.data.list.get(i).children.get(c).children.size() == 0) {
                        countyEntityList.add("");
                    } else {
                        for (int k = 0; k < result.data.list.get(i).children.get(c).children.size(); k++) {
                            countyEntityList.add(result.data.list.get(i).children.get(c).children.get(k).name);
                        }
                    }
                    countyList.add(countyEntityList);//添加该省所有县区

                }
                options2Items.add(cityList);//添加城市列表
                options3Items.add(countyList);//添加县区列表
            }

            // options1, options2 and options3 are positions in the parallel lists. Those lists
            // mirror the order of result.data.list, so the same indices also address the raw tree.
            OptionsPickerView pvOptions = new OptionsPickerBuilder(AddAddressActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    province = options1Items.get(options1);
                    city = options2Items.get(options1).get(options2);
                    county = options3Items.get(options1).get(options2).get(options3);
                    edAddress.setText(province + city + county);
                    // The area code comes from the third level of the raw list; a city whose
                    // children list is null or empty (shown with a "" placeholder county) has none.
                    if (result.data.list.get(options1).children.get(options2).children == null
                            || result.data.list.get(options1).children.get(options2).children.isEmpty()) {
                        areaCode = null;
                    } else {
                        // The code is turned into a String by concatenating it with "".
                        areaCode = result.data.list.get(options1).children.get(options2).children.get(options3).code + "";
                    }
                }
            })
                    .setTitleText("城市选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                    .setContentTextSize(20)
                    .build();
            // The nested lists link the wheels, so changing the province or city swaps the lists
            // shown on the wheels below it.
            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
            pvOptions.show();
        }
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void loadData() {
        // Prefills the form only when editing an existing address.
        if (mId != -1) {
            getAddressDetail(mId);
        }
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // isSetTitle keeps setTitleBar from being applied to llTitle more than once.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, llTitle);
            isSetTitle = true;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the contact pick is handled here. The resultCode is not checked, and a null data is
        // skipped.
        if (requestCode == CODE_FOR_STARTACTIVITY_CONTACTS) {
            if (data != null) {
				//获取联系人Uri
                Uri uri = data.getData();
				//查询
                String contactName = "";
                String contactPhone = "";
                String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER};
                Cursor cursor = this.getContentResolver().query(uri,
                        projection, null, null, null);
                // Only the first row is read. An empty or null cursor leaves both fields as they
                // were.
                if (cursor != null && cursor.moveToFirst()) {
                    contactName = cursor.getString(cursor
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    contactPhone = cursor.getString(cursor
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    cursor.close();
                    edContact.setText(contactName);
                    // Hyphens are stripped, so "138-0000-0000" becomes "13800000000"; spaces stay
                    // until saveAddress removes them.
                    edPhone.setText(contactPhone.replace("-", ""));
                }
            }
        }
    }
}
