/*
 * Turns one layout into either a result list of blind box draws or a single compose ingredient
 * with a buy offer. The constructor used decides the mode: only the PayDialogEntity one sets
 * payDialogEntity, and initConfig branches on that field being null. initView finds the widgets
 * and wires cancel to dismiss. initConfig fills those same widgets, so it has to run after
 * initView. In buy mode a confirm click closes the dialog and opens a ConfirmPayPopWindow over the
 * host activity's window.
 */
package com.elritro.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.adapter.CollectionNeedAdapter;
import com.elritro.common.base.dialog.BaseDialog;
import com.elritro.customview.popupwindow.ConfirmPayPopWindow;
import com.elritro.entity.BlindboxDrawEntity;
import com.elritro.entity.ComposeInfoEntity;
import com.elritro.entity.PayDialogEntity;

import java.util.Collections;
import java.util.List;

/**
 * Shows collectibles: the prizes a blind box draw just gave, or one goods a compose recipe needs
 * with how many the user owns. When the user owns fewer than needed it offers to buy the
 * shortfall through the purchase popup.
 */
public class CollectionNeedDialog extends BaseDialog {

    /**
     * Kept for the purchase popup, which needs it as its owner and uses its decor view as the
     * anchor.
     */
    private final Activity activity;
    /**
     * Set only by the draw constructor and used as the adapter's data in draw mode.
     */
    private List<BlindboxDrawEntity> drawList;
    /**
     * Non-null only when the compose constructor ran, and that alone selects the compose branch in
     * initConfig.
     */
    private PayDialogEntity payDialogEntity;
    private TextView tv_title;
    private TextView tv_msg;
    private TextView tv_confirm;
    private TextView tv_cancle;
    private RecyclerView mRecyclerView;
    /**
     * Created lazily on the first buy click and kept, so later clicks show the same popup with the
     * payload it was bound to then.
     */
    private ConfirmPayPopWindow confirmPayPopWindow;

    public CollectionNeedDialog(Activity activity, int themeResId, List<BlindboxDrawEntity> drawList) {
        super(activity, themeResId);
        this.activity = activity;
        this.drawList = drawList;
    }

    public CollectionNeedDialog(Activity activity, int themeResId, PayDialogEntity payDialogEntity) {
        super(activity, themeResId);
        this.activity = activity;
        this.payDialogEntity = payDialogEntity;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.dialog_collection_need;
    }

    @Override
    protected void initView(View view, Context context) {
        tv_title = view.findViewById(R.id.tv_title);
        tv_msg = view.findViewById(R.id.tv_msg);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_cancle = view.findViewById(R.id.tv_cancle);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        // Horizontal, so several drawn items sit side by side in one row.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        tv_cancle.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void initConfig() {
        // A null entity means the draw constructor was used, even if drawList is also null.
        if (payDialogEntity == null) {
            showDrawResult();
        } else {
            showComposeNeed();
        }
    }

    private void showDrawResult() {
        tv_title.setText("恭喜获得");
        // Draw mode has no message and no cancel, so confirm is the only way out and it just
        // closes.
        tv_msg.setVisibility(View.GONE);
        tv_cancle.setVisibility(View.GONE);
        tv_confirm.setText("确定");
        tv_confirm.setOnClickListener(v -> dismiss());
        // Each drawn entity fills one item view with its picture, goods name and scarcity.
        BaseQuickAdapter<BlindboxDrawEntity, BaseViewHolder> adapter =
                new BaseQuickAdapter<BlindboxDrawEntity, BaseViewHolder>(R.layout.item_collection_need, drawList) {
                    @Override
                    protected void convert(BaseViewHolder helper, BlindboxDrawEntity item) {
                        // The default icon covers both the loading time and a failed or empty url.
                        Glide.with(mContext)
                                .load(item.getUrl())
                                .placeholder(R.mipmap.img_default_icon)
                                .error(R.mipmap.img_default_icon)
                                .into((ImageView) helper.getView(R.id.iv_picUrl));
                        // The count slot shows the item's scarcity value, not a quantity.
                        helper.setText(R.id.tv_name, item.getGoodsName())
                                .setText(R.id.tv_num, item.getScarcity());
                    }
                };
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * The goods at the entity's position in the first compose; owned below needed offers the
     * purchase of the difference (ConfirmPayPopWindow takes the same difference as its number).
     */
    private void showComposeNeed() {
        // Always reads the first compose and the goods at goodsPosition; an empty compose list or
        // an out-of-range position throws here before anything is shown.
        ComposeInfoEntity.Composes.ComposeGoods goods = payDialogEntity.getComposeInfoEntity().getComposes().get(0)
                .getComposeGoods().get(payDialogEntity.getGoodsPosition());
        CollectionNeedAdapter adapter = new CollectionNeedAdapter();
        // The adapter is attached to the list first, then given its one item.
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setNewData(Collections.singletonList(goods));
        // A missing goods info leaves the name empty, so the message reads without a name but is
        // still shown.
        String name = goods.getGoodsInfo() == null ? "" : goods.getGoodsInfo().getName();
        // Needed minus owned: needing 3 and owning 1 gives 2, so the buy branch runs; owning 5
        // gives -2 and owning 3 gives 0, and both show the collected message.
        int shortfall = goods.getGoodsNum() - goods.getAssetsNum();
        tv_title.setText("合成所需藏品");
        tv_msg.setVisibility(View.VISIBLE);
        // Only a positive shortfall offers a purchase; the cancel button is made visible again for
        // that case.
        if (shortfall > 0) {
            tv_msg.setText("还差" + shortfall + "个" + name + "，是否购买？");
            tv_cancle.setVisibility(View.VISIBLE);
            tv_confirm.setText("去购买");
            tv_confirm.setOnClickListener(v -> {
                // Closes this dialog first so only the popup stays on screen.
                dismiss();
                // buyerChecked runs only when the popup is built, so the payload bound on the
                // first click is the one every later show uses.
                if (confirmPayPopWindow == null) {
                    confirmPayPopWindow = new ConfirmPayPopWindow(activity, false);
                    confirmPayPopWindow.setBGtranslucent(true);
                    confirmPayPopWindow.buyerChecked(payDialogEntity);
                }
                // Anchored to the bottom of the activity's whole window, not to this dialog, which
                // is already dismissed.
                confirmPayPopWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            });
        } else {
            // Enough owned: confirm only closes, with no purchase path.
            tv_msg.setText("已集齐" + name);
            tv_cancle.setVisibility(View.GONE);
            tv_confirm.setText("确定");
            tv_confirm.setOnClickListener(v -> dismiss());
        }
    }
}
