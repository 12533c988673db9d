/*
 * Shows a two-column grid of products fetched from MallApi, lets the user filter it by name
 * through a search field, highlight one tile, and switch between two option rows. Data flows from
 * loadData into getProductList, which stores the response in list_all and copies it into list. The
 * search watcher posts a delayed message to taskHandler, which rebuilds list from list_all. list
 * is handed to the adapter at construction and is only ever changed in place, so each refill ends
 * with adapter.setSel(-1) to redraw it. A LoginSuccessEvent from EventBus triggers a fresh fetch.
 */
package com.elritro.ui.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.adapter.TextWatcher;
import com.elritro.annotation.BindEventBus;
import com.elritro.base.BaseActivity;
import com.elritro.entity.RecommendProductEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.ui.home.event.LoginSuccessEvent;
import com.elritro.utils.StringUtils;
import com.elritro.utils.WonderfulToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 选择靓号页
 */
@BindEventBus
public class WalletGetLianghaoActivity extends BaseActivity {
    /**
     * Resource entry name that isNavigationBarExist looks for among the decor view's children.
     */
    private static final String NAVIGATION = "navigationBarBackground";
    /**
     * Static, so it is shared by every instance: rewritten on each window focus change and reset
     * to false in onDestroy.
     */
    public static boolean isHasBottomBar;
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ibDetail)
    TextView ibDetail;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.et_search)
    EditText et_search;


    @BindView(R.id.layout1)
    RelativeLayout layout1;
    @BindView(R.id.iv_sel1)
    ImageView iv_sel1;
    @BindView(R.id.layout2)
    RelativeLayout layout2;
    @BindView(R.id.iv_sel2)
    ImageView iv_sel2;

    /**
     * What the grid shows. It is either a full copy of list_all or the subset whose names match
     * the search text.
     */
    private List<RecommendProductEntity.ListBean> list = new ArrayList<>();//搜索的list
    /**
     * Holds the last non-empty product list from the server and is the source for every filter
     * pass.
     */
    private List<RecommendProductEntity.ListBean> list_all = new ArrayList<>();//请求网络的list
    MyAdapter adapter;

    /**
     * Which option row is marked. Only 0 is tested; any other value marks the second row.
     */
    int setSelPayType = 0;

    @Override
    protected void fillWidget() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_wallet_get_lianghao;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        ibDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Opens the detail screen with an empty product_id extra.
                Intent i = new Intent(WalletGetLianghaoActivity.this, WalletJFShaliGZActivity.class);
                i.putExtra("product_id", "");
                startActivity(i);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Debounce: each keystroke cancels the pending filter and re-arms it for 500 ms,
                // so the filter runs once typing pauses. An empty field also re-arms it, so
                // clearing the text restores the full list.
                taskHandler.removeMessages(1);
                taskHandler.sendEmptyMessageDelayed(1, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                setSelPayType = 0;
                setSelPayType();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                setSelPayType = 1;
                setSelPayType();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The adapter keeps this same list, and the empty layout appears while it holds no items.
        adapter = new MyAdapter(R.layout.item_lianghao, list);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_no_message, null));
        // Two tiles per row, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(gridLayoutManager);
        recycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer field is named explicitly because the callback's parameter shadows it.
                // setSel redraws every row, so the old highlight is cleared.
                WalletGetLianghaoActivity.this.adapter.setSel(position);
            }
        });
    }

    /**
     * Swaps the two icons so the chosen row gets icon_wall_sel1 and the other gets icon_wall_sel2.
     * For example, setSelPayType = 1 gives iv_sel1 icon_wall_sel2 and iv_sel2 icon_wall_sel1.
     */
    private void setSelPayType() {
        if (setSelPayType == 0) {
            iv_sel1.setImageResource(R.mipmap.icon_wall_sel1);
            iv_sel2.setImageResource(R.mipmap.icon_wall_sel2);
        } else {
            iv_sel1.setImageResource(R.mipmap.icon_wall_sel2);
            iv_sel2.setImageResource(R.mipmap.icon_wall_sel1);
        }
    }

    /**
     * Requests page 1 with limit 10 for the stored city. It falls back to "上海市" when SPUtils has
     * no sp_location_city_name.
     */
    private void getProductList() {
        displayLoadingPopup();
        Map<String, Object> map = new HashMap<>();
        map.put("isTodayRecommend", "0");
        map.put("isRecommend", "1");
        map.put("page", "1");
        map.put("limit", "10");
        map.put("cityName", SPUtils.getInstance().getString("sp_location_city_name", "上海市"));

        // observeOn moves the callbacks to the main thread, where they touch the popup, toasts and
        // adapter.
        addSubscriptions(
                RetrofitUtils.get().create(MallApi.class).getProductList(map)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseResult<RecommendProductEntity>>() {
                            @Override
                            public void onCompleted() {
                                hideLoadingPopup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoadingPopup();
                                Log.i("elritro-log-app砂砾能量查询:", "" + e.getMessage());
                                Toast.makeText(WalletGetLianghaoActivity.this, "砂砾能量查询出错：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNext(BaseResult<RecommendProductEntity> recommendProductEntityBaseResult) {
                                hideLoadingPopup();

                                // A non-zero errno shows errmsg, and errno 0 with null data shows
                                // message. A null or empty list changes nothing, so the previous
                                // rows stay on screen.
                                if (recommendProductEntityBaseResult.errno == 0) {
                                    if (recommendProductEntityBaseResult.data != null) {
                                        if (recommendProductEntityBaseResult.data.list != null && recommendProductEntityBaseResult.data.list.size() > 0) {
                                            // list is refilled with the whole of list_all. Any
                                            // text already in the search field does not filter the
                                            // new data until the field changes again.
                                            list_all.clear();
                                            list_all.addAll(recommendProductEntityBaseResult.data.list);

                                            list.clear();
                                            list.addAll(list_all);
                                            // Clears the highlight and calls notifyDataSetChanged
                                            // so the refilled list is drawn.
                                            adapter.setSel(-1);
                                        }
                                    } else {
                                        Toast.makeText(WalletGetLianghaoActivity.this, "" + recommendProductEntityBaseResult.message, Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    WonderfulToastUtils.showToast(recommendProductEntityBaseResult.errmsg);
                                }
                            }
                        })
        );
    }

    class MyAdapter extends BaseQuickAdapter<RecommendProductEntity.ListBean, MyAdapter.ViewHolder> {
        /**
         * Adapter position of the highlighted tile; -1 means none.
         */
        int sel = -1;

        public void setSel(int sel) {
            this.sel = sel;
            notifyDataSetChanged();
        }

        public MyAdapter(int layoutResId, List<RecommendProductEntity.ListBean> data) {
            super(layoutResId, data);

        }

        /**
         * Only tv1 receives text. tv21 and tv2 are just recoloured, white when highlighted and
         * color_3 otherwise.
         */
        @Override
        protected void convert(ViewHolder helper, RecommendProductEntity.ListBean item) {
            helper.tv1.setText(item.name);
            // The highlight is keyed to adapter position, not to the item. The selection is
            // cleared whenever the list contents are replaced.
            if (sel == helper.getAdapterPosition()) {
                helper.layoutRoot.setBackground(getResources().getDrawable(R.drawable.bg_login_line5));
                helper.tv1.setTextColor(getResources().getColor(R.color.white));
                helper.tv21.setTextColor(getResources().getColor(R.color.white));
                helper.tv2.setTextColor(getResources().getColor(R.color.white));
            } else {
                helper.layoutRoot.setBackground(getResources().getDrawable(R.drawable.corner_white_8));
                helper.tv1.setTextColor(getResources().getColor(R.color.black));
                helper.tv21.setTextColor(getResources().getColor(R.color.color_3));
                helper.tv2.setTextColor(getResources().getColor(R.color.color_3));
            }
        }

        /**
         * Looks up each child view once per inflated item, so convert can reach them without
         * repeated findViewById calls.
         */
        public class ViewHolder extends BaseViewHolder {
            TextView tv1, tv2, tv3, tv21;
            LinearLayout layoutRoot;

            public ViewHolder(View view) {
                super(view);
                tv1 = view.findViewById(R.id.tv1);
                tv21 = view.findViewById(R.id.tv21);
                tv2 = view.findViewById(R.id.tv2);
                tv3 = view.findViewById(R.id.tv3);
                layoutRoot = view.findViewById(R.id.layoutRoot);
            }
        }

    }

    /**
     * Created during construction on the main thread, so it uses that thread's Looper and the
     * filter runs where views may be touched. It handles only the message that the search watcher
     * posts.
     */
    private Handler taskHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            //没有数据不能搜索
            if (list_all.size() == 0) {
                // With nothing fetched yet, list is left untouched.
                return false;
            }

            // The name match is a case-sensitive substring test. For example, with names "8888",
            // "1234" and "5888", typing "88" keeps "8888" and "5888", while an empty field keeps
            // all three.
            list.clear();
            for (int i = 0; i < list_all.size(); i++) {
                //搜索框没输入的话直接所有数据
                if (StringUtils.isEmpty(et_search.getText().toString())) {
                    list.add(list_all.get(i));
                } else {
                    //搜索出存在的
                    if (list_all.get(i).name.contains(et_search.getText().toString())) {
                        list.add(list_all.get(i));
                    }
                }
            }

            // Positions change after filtering, so the position-based highlight is dropped.
            adapter.setSel(-1);

            return false;
        }
    });

    @Override
    protected ViewGroup getEmptyView() {
        return llContainer;
    }

    @Override
    protected void loadData() {
        // Also called from onEvent, so a successful login refetches the list.
        getProductList();
    }


    @Override
    protected void obtainData() {


    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The isSetTitle guard applies the status-bar padding to llTitle only once, even if
        // initImmersionBar runs again.
        if (!isSetTitle) {
            ImmersionBar.setTitleBar(this, llTitle);
            isSetTitle = true;
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Recomputed on every focus change, so the static flag follows the current window.
        isHasBottomBar = isNavigationBarExist(this);
    }

    @Override
    protected void onDestroy() {
        // Reset before teardown so a true value does not outlive this screen.
        isHasBottomBar = false;
        super.onDestroy();

    }

    /**
     * Walks the decor view's direct children and returns true as soon as one has the resource
     * entry name navigationBarBackground. It returns false when the decor view is null or no child
     * matches.
     */
    public static boolean isNavigationBarExist(Activity activity) {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                // Children with id -1 (View.NO_ID) are skipped because getResourceEntryName would
                // throw for an id with no resource.
                if (vp.getChildAt(i).getId() != -1 && NAVIGATION.equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back hides any loading popup before finishing and reports the key as not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hideLoadingPopup();
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccessEvent msg) {
        hideToLoginView();
        loadData();
    }
}
