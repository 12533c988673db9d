/*
 * Shows one page of mall orders for a single status filter, loaded from MallApi ten at a time and
 * rendered as cards that open order or refund details. The filter arrives as argument param1
 * through newInstance and is sent as showType. fillWidget resets the counters and fetches page 1,
 * and the adapter's load-more callback fetches further pages. Each non-empty response appends to
 * orders, advances mCurrentPage and updates mCurrentCounter and mTotalCounter, which together
 * decide when loading stops. Fetching relies on the adapter and API instance created in initViews.
 */
package com.elritro.ui.mall.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.app.KeyConstants;
import com.elritro.base.BaseFragment;
import com.elritro.customview.RoundImageView;
import com.elritro.entity.MallOrderEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;
import com.elritro.ui.home.MainActivity;
import com.elritro.utils.NumberUtils;
import com.elritro.utils.StringUtils;
import com.elritro.utils.WonderfulToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class OrderListFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private MallApi mMallApi;

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    private View notDataView;
    /**
     * Backing list handed to the adapter. Page 1 results replace its contents, and later pages
     * append to it.
     */
    private List<MallOrderEntity.Item> orders = new ArrayList<>();
    private Context mContext;
    /**
     * Total order count reported by the last response, compared with mCurrentCounter to detect the
     * last page.
     */
    private int mTotalCounter;
    /**
     * Next page to request, counted from 1. It advances only after a non-empty page arrives.
     */
    private int mCurrentPage = 1;
    /**
     * Number of rows in the adapter after the last successful append.
     */
    private int mCurrentCounter = 0;
    private OrderListAdapter orderListAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void obtainData() {

    }

    /**
     * Both strings go into the arguments bundle so they survive the fragment being recreated. Only
     * param1 is read back, in initViews.
     */
    public static OrderListFragment newInstance(String param1, String param2) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Inflated against the RecyclerView's parent without attaching it, so it gets that
        // parent's layout params. It is set as the adapter's empty view when a fetch finds no
        // orders.
        notDataView = getLayoutInflater().inflate(R.layout.empty_rv_ad2, (ViewGroup) recyclerView.getParent(), false);
        orderListAdapter = new OrderListAdapter(R.layout.item_order_list, orders, getActivity());
        recyclerView.setAdapter(orderListAdapter);
        // This is the showType filter sent with every request, and it is also the tab check used
        // when binding rows.
        mParam1 = getArguments().getString(ARG_PARAM1);

        mMallApi = RetrofitUtils.get().create(MallApi.class);

        // Decides whether another page exists. Fewer than 10 rows means the first page was already
        // short, so loading ends with the footer flag passed as true. Otherwise loading ends once
        // the row count reaches the reported total. Example: with a total of 25, pages of 10 give
        // 10 and then 20 rows, both below 25, so a third page is fetched; after it adds 5 rows the
        // count is 25 and loading ends.
        orderListAdapter.setOnLoadMoreListener(() -> {
            if (orderListAdapter.getData().size() < 10) {
                orderListAdapter.loadMoreEnd(true);
            } else if (mCurrentCounter >= mTotalCounter) {
                orderListAdapter.loadMoreEnd();//default visible
            } else {
                getOrderList();
            }
        }, recyclerView);

    }

    /**
     * 商城订单接口
     *
     */
    private void getOrderList() {
        // Requests page mCurrentPage with a page size of 10, the same size the load-more check
        // assumes.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("showType", mParam1);
        paramMap.put("page", String.valueOf(mCurrentPage));
        paramMap.put("limit", "10");
        // Results are delivered on the main thread because every callback touches the adapter and
        // views.
        mMallApi.getOrderList(paramMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<MallOrderEntity>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingPopup();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the footer switches to its failed state and mCurrentPage is
                        // left unchanged, so the next load-more asks for the same page again.
                        hideLoadingPopup();
                        orderListAdapter.loadMoreFail();
                        ToastUtils.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onNext(BaseResult<MallOrderEntity> response) {
                        hideLoadingPopup();
                        // An errno of 0 marks success. Any other value only shows the server's
                        // errmsg.
                        if (response.errno == 0) {
                            if (response.data != null) {
                                mTotalCounter = response.data.total;
                                if (response.data.list != null && response.data.list.size() > 0) {
                                    // Page 1 replaces whatever was shown, which is how
                                    // fillWidget's refresh discards old rows before appending.
                                    if (mCurrentPage == 1) {
                                        orderListAdapter.setNewData(null);
                                        orders.clear();
                                    }
                                    orders.addAll(response.data.list);
                                    orderListAdapter.setNewData(orders);
                                    // The counter is read from the adapter's data after
                                    // setNewData, so it covers every page loaded so far.
                                    mCurrentCounter = orderListAdapter.getData().size();
                                    orderListAdapter.loadMoreComplete();
                                    mCurrentPage++;
                                } else if (orderListAdapter != null && orderListAdapter.getData().size() == 0) {
                                    orderListAdapter.setEmptyView(notDataView);
                                } else if (orderListAdapter != null && mCurrentPage == 1) {
                                    orderListAdapter.setNewData(null);
                                    orderListAdapter.setEmptyView(notDataView);
                                    orders.clear();
                                }
                            } else {
                                // A success with no data body gets the same empty handling as an
                                // empty list.
                                if (orderListAdapter != null && orderListAdapter.getData().size() == 0) {
                                    orderListAdapter.setEmptyView(notDataView);
                                } else if (orderListAdapter != null && mCurrentPage == 1) {
                                    orderListAdapter.setNewData(null);
                                    orderListAdapter.setEmptyView(notDataView);
                                    orders.clear();
                                }
                            }

                        } else {
                            WonderfulToastUtils.showToast(response.errmsg);
                        }
                    }
                });
    }

    @Override
    protected void fillWidget() {
        // Resetting both counters makes the next response take the page-1 branch, which clears the
        // old rows.
        mCurrentPage = 1;
        mCurrentCounter = 0;
        getOrderList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mSubscriptions != null)
            mSubscriptions.unsubscribe();
    }

    /**
     * Binds one order card: header text, status text and colour, the first goods item, the action
     * buttons and the click targets. It reads the fragment's mParam1 to choose which status text
     * to show.
     */
    class OrderListAdapter extends BaseQuickAdapter<MallOrderEntity.Item, BaseViewHolder> {
        private Context mContext;

        public OrderListAdapter(int layoutResId, List<MallOrderEntity.Item> orders, Context context) {
            super(layoutResId, orders);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, MallOrderEntity.Item order) {

            TextView tvOrderNumber = helper.getView(R.id.tv_order_number);
            TextView tvStatus = helper.getView(R.id.tv_status);
            TextView tvOrderTitle = helper.getView(R.id.tv_order_title);
            TextView tvNum = helper.getView(R.id.tv_num);
            TextView tvAmountUsdt = helper.getView(R.id.tv_amount_usdt);
            TextView tvAmount = helper.getView(R.id.tv_amount);
            RoundImageView rivOrder = helper.getView(R.id.iv_order);
            TextView tvCancel = helper.getView(R.id.tv_cancel);
            TextView tvPay = helper.getView(R.id.tv_pay);
            TextView tvUnit = helper.getView(R.id.tv_unit);
            TextView tv1 = helper.getView(R.id.tv1);
            TextView tv2 = helper.getView(R.id.tv2);
            TextView tvRefund = helper.getView(R.id.tv_refund);
            LinearLayout root = helper.getView(R.id.root);

            // A null item returns before any view is set, so the card keeps whatever it showed
            // before.
            if (order == null) {
                return;
            }
            tvOrderNumber.setText("店铺:" + order.shopName);
            tv1.setText("订单号:" + order.orderSn);
            // Shows --- when the order has no hash value.
            tv2.setText("哈希值:" + (StringUtils.isEmpty(order.hashValue) ? "---" : order.hashValue));
            tvUnit.setText(KeyConstants.MALL_UNIT);
            // Position 4 in OrderListActivity's tab strip sends "4", and only that tab shows the
            // after-sale status text. The colour below is picked from orderStatusText on every
            // tab.
            if ("4".equals(mParam1)) {
                tvStatus.setText(order.getAfterSaleStatusText());
            } else {
                tvStatus.setText(order.orderStatusText);
            }
            if ("未付款".equals(order.orderStatusText)) {
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_5));
            } else if ("已付款".equals(order.orderStatusText)) {
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.black));
            } else {
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color9));
            }
            if (order.isRefund()) {
                tvRefund.setVisibility(View.VISIBLE);
            } else {
                tvRefund.setVisibility(View.GONE);
            }
            // Only the first goods item is shown: its name, its count and the order's actualPrice
            // fill the summary, and the other items are not listed.
            if (order.goodsList != null && order.goodsList.size() > 0) {
                tvOrderTitle.setText(order.goodsList.get(0).goodsName);
                tvNum.setText("共" + order.goodsList.get(0).number + "件商品，应付款");
                tvAmount.setText("￥" + NumberUtils.numberScale2(order.actualPrice, 2));
                if (order.actualPrice != null) {
                    // The second amount is actualPrice divided by MainActivity.rate to 2 decimals
                    // and prefixed with ≈. For example, 70 with a rate of 7 gives about 10. It is
                    // skipped when actualPrice is null.
                    tvAmountUsdt.setText(String.format("≈%s", NumberUtils.div("" + order.actualPrice, String.valueOf(MainActivity.rate), 2).toString()));
                }
                if (order.goodsList.get(0).picUrl.startsWith("https")) {
                    order.goodsList.get(0).picUrl = order.goodsList.get(0).picUrl.replace("https", "http");
                }
                // Glide shows the default product image while the picture loads and when it fails
                // to load.
                Glide.with(mContext).load(order.goodsList.get(0).picUrl).placeholder(R.mipmap.img_default_product).error(R.mipmap.img_default_product).into(rivOrder);
            }

            // The cancel and pay buttons follow the server's handleOption flags. When handleOption
            // is null, their visibility is left as it was.
            if (order.handleOption != null) {

                if (order.handleOption.cancel) {
                    tvCancel.setVisibility(View.VISIBLE);
                } else {
                    tvCancel.setVisibility(View.GONE);
                }
                if (order.handleOption.pay) {
                    tvPay.setVisibility(View.VISIBLE);
                } else {
                    tvPay.setVisibility(View.GONE);
                }
            }

            // Each listener reads the adapter position at click time rather than capturing it at
            // bind time, so it stays correct after rows shift. Clicks are ignored while the row
            // has no position. Cancel and pay both only open the order detail screen with the
            // order id.
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = helper.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), MallOrderDetailActivity.class);
                    intent.putExtra("id", orderListAdapter.getData().get(position).id);
                    startActivity(intent);
                }
            });

            tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = helper.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), MallOrderDetailActivity.class);
                    intent.putExtra("id", orderListAdapter.getData().get(position).id);
                    startActivity(intent);
                }
            });
            // Tapping the card also passes mParam1, so the detail screen receives this tab's
            // filter.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = helper.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), MallOrderDetailActivity.class);
                    intent.putExtra("id", orderListAdapter.getData().get(position).id);
                    intent.putExtra("mParam1", mParam1);
                    startActivity(intent);
                }
            });
            // The refund button opens the refund detail screen instead of the order detail screen.
            tvRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = helper.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), RefundOrderDetailActivity.class);
                    intent.putExtra("id", orderListAdapter.getData().get(position).id);
                    startActivity(intent);
                }
            });


        }
    }

}
