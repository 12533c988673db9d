/*
 * Lists the current user's friends in a searchable list with a letter index bar and floating
 * section headers. loadData posts the user id to the friend list endpoint. A non-empty reply fills
 * list_all and copies it into list, the single list object shared by the adapter, the header
 * wrapper, the decoration and the index bar. Typing in the search box is delayed through
 * taskHandler, which rebuilds list from list_all by substring match and refreshes the views. The
 * title bar, navigation bar check, back key and login event work as on the rules screen, and the
 * detail button opens that screen.
 */
package com.elritro.ui.wallet;

import android.app.Activity;
import android.content.Context;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.elritro.adapter.TextWatcher;
import com.elritro.annotation.BindEventBus;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseActivity;
import com.elritro.customview.CircleImageView;
import com.elritro.customview.index.suspension.IndexBar;
import com.elritro.customview.index.suspension.SuspensionDecoration;
import com.elritro.entity.FriendWallBean;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.ui.home.event.LoginSuccessEvent;
import com.elritro.utils.StringUtils;
import com.elritro.utils.WonderfulToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@BindEventBus
public class WalletJFZZ1Activity extends BaseActivity {

    public static boolean isHasBottomBar;
    private static final String NAVIGATION = "navigationBarBackground";


    //返回按钮
    @BindView(R.id.ibBack)
    ImageView ibBack;

    //标题栏
    @BindView(R.id.llTitle)
    LinearLayout llTitle;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.llContainer)
    LinearLayout llContainer;


    @BindView(R.id.ibDetail)
    TextView ibDetail;

    @BindView(R.id.tv_btn)
    TextView tv_btn;

    /**
     * Built in initRecyclerView and wrapped by mHeaderAdapter. Both setData and the filter use it,
     * so initViews must run before either.
     */
    MyAdapter adapter;

    @BindView(R.id.indexBar)
    IndexBar mIndexBar;//显示索引字母的侧边栏

    @BindView(R.id.tvSideBarHint)
    TextView mTvSideBarHint;//按下侧边栏时显示的提示

    @BindView(R.id.recycler)
    RecyclerView recycler;


    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;//头部、底部RecyclerView的适配器
    private SuspensionDecoration mDecoration;//用于显示悬浮头部的装饰类

    /**
     * Holds the filtered rows. The same object is handed to the adapter, header wrapper and
     * decoration, so it is only changed in place and is never reassigned.
     */
    private List<FriendWallBean.DataBean.FriendMembersBean> list = new ArrayList<>();
    /**
     * Holds every member from the last non-empty server reply. The filter only reads it.
     */
    private List<FriendWallBean.DataBean.FriendMembersBean> list_all = new ArrayList<>();




    public static void actionStart(Context context){
        Intent intent = new Intent(context, WalletJFZZ1Activity.class);
        context.startActivity(intent);
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_wallet_jf_zz1;
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ibDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WalletJFZZ1Activity.this, WalletJFShaliGZActivity.class);
                intent.putExtra("product_id", "");
                startActivity(intent);

            }
        });

        tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //延迟过滤，输入停顿500ms后再刷新列表
                taskHandler.removeMessages(1);

                // Together with removeMessages just above, this keeps only the last keystroke's
                // request. For example, typing 'a' at 0 ms and 'b' at 200 ms cancels the first
                // post and filters once, at 700 ms, on the full text.
                taskHandler.sendEmptyMessageDelayed(1,500);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        initRecyclerView();
    }

    /**
     * 初始化RecyclerView相关
     */
    private void initRecyclerView() {
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(mManager);
        // Fixed size tells RecyclerView that changes to the data never resize the list view
        // itself.
        recycler.setHasFixedSize(true);


        // The adapter keeps list by reference, so in-place edits to list show after a notify.
        adapter = new MyAdapter(this, list);

        //头部添加HeaderView
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
            @Override
            protected void onBindHeaderHolder(com.elritro.adapter.ViewHolder holder, int headerPos, int layoutId, Object o) {
            }
        };
        // The wrapper puts the header_mall_hot header row ahead of the data and is also given
        // list.
        mHeaderAdapter.setHeaderView(R.layout.header_mall_hot, list);

        recycler.setAdapter(mHeaderAdapter);

        // The decoration gets the same list and the wrapper's header count. The index bar below is
        // configured before any data exists; its source data and header count arrive later in
        // setData.
        recycler.addItemDecoration(mDecoration = new SuspensionDecoration(this, list)
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount()));
        //使用indexBar
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager
    }



    /**
     * 给View设置数据
     *
     * @param list
     */
    private void setData(List<FriendWallBean.DataBean.FriendMembersBean> list) {
        // Pushes the same list to all four consumers: the index bar (redrawn by invalidate), the
        // inner adapter, the wrapper (notified) and the decoration. Each must receive it, or the
        // letters, rows and floating headers would disagree.
        mIndexBar.setmSourceDatas(list)//设置数据
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())//设置HeaderView数量
                .invalidate();
        adapter.setData(list);
        mHeaderAdapter.notifyDataSetChanged();
        mDecoration.setmDatas(list);
    }

    @Override
    protected ViewGroup getEmptyView() {
        return llContainer;
    }

    @Override
    protected void loadData() {
        // Also called after a login event. Each call sends a new request.
        getAPI_List();
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (isSetTitle == false) {
            //设置共同沉浸式样式
            ImmersionBar.setTitleBar(this, llTitle);
            isSetTitle = true;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        isHasBottomBar = isNavigationBarExist(this);//判断是否存在底部虚拟按键
    }

    /**
     * 判断底部是否有虚拟按键
     *
     * @return boolean true表示存在，false表示不存在
     */
    public static boolean isNavigationBarExist(Activity activity) {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                //判断是否存在NavigationBar
                if (vp.getChildAt(i).getId() != -1 && NAVIGATION.equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    protected void onDestroy() {
        isHasBottomBar = false;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) { //点击返回键
            hideLoadingPopup();
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    // 登录成功事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccessEvent event) {
        hideToLoginView();
        loadData();
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs on the
     * UI thread and may touch views.
     */
    private Handler taskHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Before the first non-empty reply there is nothing to filter, and list stays as it
            // is.
            if (list_all.size() == 0)return false;

            list.clear();
            for (int i = 0; i < list_all.size(); i++) {
                // An empty query copies every member back. Otherwise a member stays when its
                // username or messageNumber contains the query as a case-sensitive substring. For
                // example, '12' keeps messageNumber "3120" but drops "1302".
                if (StringUtils.isEmpty(et_search.getText().toString())){
                    list.add(list_all.get(i));
                }else {
                    if (list_all.get(i).username.contains(et_search.getText().toString())
                    || list_all.get(i).messageNumber.contains(et_search.getText().toString())) {
                        list.add(list_all.get(i));
                    }
                }
            }

            // setData already notifies the wrapper; this line notifies the inner adapter as well.
            setData(list);
            adapter.notifyDataSetChanged();

            return false;
        }
    });

    /**
     * 获取好友列表
     */
    private void getAPI_List() {
        // Both onNext and onError hide the popup, so either outcome closes it.
        displayLoadingPopup();
        Map<String, String> map = new HashMap<>();

        // The body is a JSON object with the current user's id as a string, e.g. {"id":"42"}.
        // getCurrentUser() must not be null by this point.
        map.put("id", MyApplication.getApp().getCurrentUser().getId() + "");

        MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(JSON, NBSGsonInstrumentation.toJson(new Gson(), map));

        String app_url = "/data/friend/list";
        Log.i("elritro-log-appRUL:post-->", app_url);
        Log.i("elritro-log-appRequestBody:", requestBody.toString());

        // Results are observed on the main thread, so the callbacks can update views directly.
        Subscription subscription = RetrofitUtils.get().create(MallApi.class)
                .getFriendlist(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<Object>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingPopup();
                        Log.i("elritro-log-app出错:", String.valueOf(e.getMessage()));
                        ToastUtils.showShort(R.string.unknown_error);

                    }

                    @Override
                    public void onNext(BaseResult<Object> result) {
                        hideLoadingPopup();
                        Log.i("elritro-log-app成功查询:", result.toString());

                        if (result.code == 200) {
                            if (result.data != null) {
                                Gson gson = new Gson();

                                // data arrives typed as Object. The whole result is therefore
                                // written back to JSON and parsed as FriendWallBean to get typed
                                // members.
                                FriendWallBean bean = NBSGsonInstrumentation.fromJson(gson, NBSGsonInstrumentation.toJson(new Gson(), result), FriendWallBean.class);
                                // An empty or missing friend list leaves list_all and list
                                // unchanged, so the previous rows stay on screen.
                                if (bean.data.friendMembers != null && bean.data.friendMembers.size() > 0) {
                                    list_all.clear();
                                    list_all.addAll(bean.data.friendMembers);



                                    // A new reply resets list to all members. Any query still in
                                    // the search box is ignored until the next keystroke.
                                    list.clear();
                                    list.addAll(list_all);
                                    setData(list);
                                    adapter.notifyDataSetChanged();

                                }

                            } else {
                                Toast.makeText(WalletJFZZ1Activity.this, "" + result.message, Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            WonderfulToastUtils.showToast(result.errmsg);
                        }
                    }

                });
        addSubscriptions(subscription);

    }



    /**
     * Row adapter over the shared member list. It keeps mData by reference and does not copy it.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        protected Context mContext;
        protected List<FriendWallBean.DataBean.FriendMembersBean> mData;
        protected LayoutInflater mInflater;

        public MyAdapter(Context mContext, List<FriendWallBean.DataBean.FriendMembersBean> mData) {
            this.mContext = mContext;
            this.mData = mData;
            mInflater = LayoutInflater.from(mContext);
        }

        /**
         * Returns this for chaining. Replacing mData does not notify, so the caller must.
         */
        public MyAdapter setData(List<FriendWallBean.DataBean.FriendMembersBean> mData) {
            this.mData = mData;
            return this;
        }

        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder mViewHolder = new ViewHolder(mInflater.inflate(R.layout.item_wall_perple, parent, false));
            return mViewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int pos) {
            // The size check guards the get. If the member at pos is null, the holder keeps
            // whatever the recycled view showed before.
            if (mData != null && mData.size() > 0) {
                FriendWallBean.DataBean.FriendMembersBean xFGCBeans = mData.get(pos);
                if (xFGCBeans != null) {
                    holder.tv1.setText(xFGCBeans.username);
                    // String concatenation turns a null messageNumber into the text "null" after
                    // the label.
                    holder.tv2.setText("账号:"+xFGCBeans.messageNumber + "");

                    // Glide is bound to the activity, so the load follows the activity's
                    // lifecycle.
                    Glide.with(WalletJFZZ1Activity.this).load(xFGCBeans.avatar).into(holder.ivHeader);

                }
            }


        }


        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return mData != null ? mData.size() : 0;
        }


        /**
         * Indexes mData directly, with no offset for header rows, and throws for a position
         * outside it.
         */
        public FriendWallBean.DataBean.FriendMembersBean getData(int pos) {
            return mData.get(pos);
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv1;
            TextView tv2;
            CircleImageView ivHeader;

            public ViewHolder(View itemView) {
                super(itemView);

                // Each row view is looked up once per holder, so binding does not search the view
                // tree again.
                tv1 = (TextView) itemView.findViewById(R.id.tv1);
                tv2 = (TextView) itemView.findViewById(R.id.tv2);
                ivHeader = (CircleImageView) itemView.findViewById(R.id.ivHeader);

            }
        }
    }

}
