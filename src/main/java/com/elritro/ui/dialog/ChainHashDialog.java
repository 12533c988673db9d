/*
 * Shows an order item's chain hash in a centered dialog and fetches the three related hashes for
 * it from getGoodsChainInfo. getInstance stores the hash in the fragment arguments. initView reads
 * it back and binds the views and the copy and close buttons, fillWidget shows the hash, and
 * loadData starts the request. The request's Subscription is kept in a field so onDestroyView can
 * unsubscribe it, and results are applied only while the view exists.
 */
package com.elritro.ui.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.elritro.R;
import com.elritro.common.base.dialog.BaseDialogFragment;
import com.elritro.entity.GoodsChainInfoEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.MallApi;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Shows an order item's chain hash, with the original author, owner and purchaser hashes the
 * server keeps for it; the chain hash can be copied.
 */
public class ChainHashDialog extends BaseDialogFragment {

    private TextView tvChainHash;
    private TextView tvOriginalAuthorHash;
    private TextView tvOwnerHash;
    private TextView tvPurchaserHash;

    private String chainHash;
    /**
     * Held so onDestroyView can end the request; it stays null when no request was made.
     */
    private Subscription subscription;

    public static ChainHashDialog getInstance(Context context, String chainHash) {
        ChainHashDialog dialog = new ChainHashDialog();
        Bundle args = new Bundle();
        // Passed through arguments rather than a field, so the value survives the fragment being
        // recreated.
        args.putString("chainHash", chainHash);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chain_hash;
    }

    @Override
    protected void initLayout() {
        window.setGravity(Gravity.CENTER);
        // The width is 85% of the screen width, for example 918 px on a 1080 px screen, and the
        // height wraps the content.
        window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        // Null when there are no arguments; every later use treats null like an empty hash.
        chainHash = getArguments() == null ? null : getArguments().getString("chainHash");
        View view = getView();
        tvChainHash = view.findViewById(R.id.tv_chain_hash);
        tvOriginalAuthorHash = view.findViewById(R.id.tv_original_author_hash);
        tvOwnerHash = view.findViewById(R.id.tv_owner_hash);
        tvPurchaserHash = view.findViewById(R.id.tv_purchaser_hash);
        view.findViewById(R.id.tv_copy).setOnClickListener(v -> {
            // Nothing is copied when there is no hash, so the toast appears only after a real
            // copy.
            if (!TextUtils.isEmpty(chainHash)) {
                ClipboardManager cm = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(chainHash);
                Toast.makeText(requireContext(), "复制成功！", Toast.LENGTH_SHORT).show();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    @Override
    protected void fillWidget() {
        // Needs initView to have set chainHash first; an empty hash shows "---".
        tvChainHash.setText(TextUtils.isEmpty(chainHash) ? "---" : chainHash);
    }

    @Override
    protected void loadData() {
        // No hash means no request, so the three other fields keep their layout text and
        // subscription stays null.
        if (TextUtils.isEmpty(chainHash)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("chainHash", chainHash);
        subscription = RetrofitUtils.get().create(MallApi.class)
                .getGoodsChainInfo(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<GoodsChainInfoEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResult<GoodsChainInfoEntity> result) {
                        // The getView() != null check skips updates that arrive after the view is
                        // gone; an error or nonzero errno leaves the fields unchanged.
                        if (result.errno == 0 && result.data != null && getView() != null) {
                            tvOriginalAuthorHash.setText("原作者哈希：" + result.data.getOriginalAuthorHash());
                            tvOwnerHash.setText("拥有者哈希：" + result.data.getOwnerHash());
                            tvPurchaserHash.setText("购买者哈希：" + result.data.getPurchaserHash());
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before super means no further callbacks reach the views being torn down.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }
}
