/*
 * Shows one list filled page by page from one of two endpoints, chosen by whether a gift number
 * came with the Intent. Each load sends the member id, page number and page size. The first page
 * replaces the adapter's rows and later pages append to them. The adapter's load-more listener
 * calls loadData again, and pageNum only moves forward after a full page arrives, so a failed or
 * short page is never skipped over.
 */
package com.elritro.im.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.base.BaseActivity;
import com.elritro.dto.PageDTO;
import com.elritro.dto.ReceiveGiftDTO;
import com.elritro.manager.AccountManager;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.ImApi;
import com.elritro.utils.WonderfulToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Gift claim records, a page at a time: with a gift's "uniqueNumber", who claimed that gift;
 * without one, the gifts the user has claimed.
 */
public class GiftReceivedRecordsActivity extends BaseActivity {
    /**
     * Used both as the requested page size and as the test for the last page.
     */
    private static final int PAGE_SIZE = 20;

    private BaseQuickAdapter<ReceiveGiftDTO, BaseViewHolder> adapter;
    private String uniqueNumber;
    /**
     * The next page to ask for. It is 1-based and advances only when a full page has been shown.
     */
    private int pageNum = 1;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.act_gift_received_records;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        findViewById(R.id.ibBack).setOnClickListener(v -> finish());
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("领取记录");
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<ReceiveGiftDTO, BaseViewHolder>(R.layout.item_gift_received_record) {
            @Override
            protected void convert(BaseViewHolder helper, ReceiveGiftDTO item) {
                ImageView avatarView = helper.getView(R.id.iv_avatar);
                Glide.with(avatarView).load(item.avatar).placeholder(R.drawable.lcim_default_avatar_icon).into(avatarView);
                helper.setText(R.id.tv_name, item.username);
                // Uses the goods name, or the coin name when that is empty. For example, an empty
                // name, coin name "C" and realAmount 5 give "C x5".
                helper.setText(R.id.tv_gift, (TextUtils.isEmpty(item.name) ? item.coinName : item.name) + " x" + item.realAmount);
                helper.setText(R.id.tv_time, item.updateTime);
            }
        };
        // Load-more calls loadData again with the current pageNum, so a retry after a failure asks
        // for the same page.
        adapter.setOnLoadMoreListener(this::loadData, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void obtainData() {
        // Empty or absent means the user's own claims; loadData reads this field to pick the
        // request.
        uniqueNumber = getIntent().getStringExtra("uniqueNumber");
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", AccountManager.getInstance().getUserID());
        map.put("pageNum", pageNum);
        map.put("pageSize", PAGE_SIZE);
        ImApi imApi = RetrofitUtils.get().create(ImApi.class);
        Observable<BaseResult<PageDTO<ReceiveGiftDTO>>> request;
        // The group endpoint is used only when a gift number exists, and only that request carries
        // uniqueNumber.
        if (TextUtils.isEmpty(uniqueNumber)) {
            request = imApi.queryPresentGetPage(map);
        } else {
            map.put("uniqueNumber", uniqueNumber);
            request = imApi.queryGroupPresentGetPage(map);
        }
        addSubscriptions(request.observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A bad code, missing data or missing list is shown as a failure with the
                    // server message. pageNum is left as it was, so load-more can retry.
                    if (result.code != 200 || result.data == null || result.data.list == null) {
                        WonderfulToastUtils.showToast(result.message);
                        adapter.loadMoreFail();
                        return;
                    }
                    // Page 1 replaces whatever the adapter held. Later pages are appended.
                    if (pageNum == 1) {
                        adapter.setNewData(result.data.list);
                    } else {
                        adapter.addData(result.data.list);
                    }
                    // A short page ends paging. For example, 20 rows move pageNum from 1 to 2,
                    // while 7 rows end the list. A last page of exactly 20 rows is only noticed
                    // when the following request returns fewer.
                    if (result.data.list.size() < PAGE_SIZE) {
                        adapter.loadMoreEnd();
                    } else {
                        pageNum++;
                        adapter.loadMoreComplete();
                    }
                }, throwable -> adapter.loadMoreFail()));
    }
}
