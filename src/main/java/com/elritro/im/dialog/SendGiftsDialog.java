/*
 * Runs a bottom-sheet dialog for giving an asset to a chat: a two-page ViewFlipper holds a send
 * form on page 0 and a pick list on page 1, and the back button's visibility records which page is
 * showing. show() sets the form up for an asset type and chat kind, and the outer click listener
 * supplies list data through setGiftData or setPointsData and a recipient through
 * setLcChatKitUser. When send passes its checks, onClick fills one reused SendGiftBody, tags it on
 * the send button and hands the click to the outer listener. Points (type 2) use a linear list
 * adapter; every other type shares one grid adapter.
 */
package com.elritro.im.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elritro.R;
import com.elritro.base.adapter.RecyclerAdapter;
import com.elritro.base.adapter.RecyclerViewHolder;
import com.elritro.base.adapter.SpaceItemDecoration;
import com.elritro.customview.RoundImageView;
import com.elritro.customview.recyclerview.LayoutManager.GridNoBugLayoutManager;
import com.elritro.customview.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.elritro.dto.SendGiftBody;
import com.elritro.entity.Property;
import com.elritro.im.LCChatKitUser;
import com.elritro.utils.DisplayUtils;
import com.elritro.utils.NumberUtils;
import com.elritro.utils.WonderfulToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class SendGiftsDialog extends BottomSheetDialog implements View.OnClickListener {
    /**
     * Starts false, so a first show() for a group chat skips the visibility switch and keeps the
     * layout's own tab and row visibility.
     */
    private boolean isPrivateChat = false;
    /**
     * Starts at -1, which matches no real type, so the first show() always runs the adapter and
     * label setup.
     */
    private int assetType = -1;

    private View btnBack;
    private ViewFlipper viewFlipper;
    private View layoutTab;
    private AppCompatTextView tvDirectionalSend;
    private AppCompatTextView tvHandSpeedSend;
    private View bottomLine;
    private View layoutSelectGf;
    private TextView tvGf;
    private View layoutSelectGift;
    private TextView tvGiftLabel;
    private TextView tvGift;
    private EditText etSendCount;
    private View layoutRobNumber;
    private EditText etRobNumber;
    private EditText etRemark;

    private RecyclerView recyclerView;
    private GridNoBugLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private SpaceItemDecoration spaceItemDecoration;
    /**
     * Built lazily by setGiftData and setPointsData; the two share one RecyclerView, and show()
     * swaps which one is attached when the type moves to or from 2.
     */
    private RecyclerAdapter<Property> giftAdapter;
    private RecyclerAdapter<Property> pointsAdapter;

    private LCChatKitUser lcChatKitUser;
    /**
     * The item the send checks use; either picked from a list or rebuilt from a prefilled
     * SendGiftBody in show().
     */
    private Property selectedProperty;
    private View.OnClickListener listener;
    /**
     * Kept across calls and filled in place on send, so fields not written by onClick keep
     * whatever an earlier prefilled body held.
     */
    private SendGiftBody sendGiftBody;

    /**
     * Wires views only; the list's layout manager and adapters wait until data first arrives. The
     * hand-speed tab starts selected.
     */
    public SendGiftsDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
        setContentView(R.layout.dialog_send_gifts);

        btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(this);

        viewFlipper = findViewById(R.id.view_flipper);

        layoutTab = findViewById(R.id.layout_tab);
        tvDirectionalSend = findViewById(R.id.tv_directional_send);
        tvDirectionalSend.setOnClickListener(this);
        tvDirectionalSend.setSelected(false);

        tvHandSpeedSend = findViewById(R.id.tv_hand_speed_send);
        tvHandSpeedSend.setOnClickListener(this);
        tvHandSpeedSend.setSelected(true);

        bottomLine = findViewById(R.id.bottom_line);

        layoutSelectGf = findViewById(R.id.layout_select_gf);
        tvGf = findViewById(R.id.tv_gf);

        layoutSelectGift = findViewById(R.id.layout_select_gift);
        layoutSelectGift.setOnClickListener(this);

        tvGiftLabel = findViewById(R.id.tv_gift_label);
        tvGift = findViewById(R.id.tv_gift);

        etSendCount = findViewById(R.id.et_send_count);

        layoutRobNumber = findViewById(R.id.layout_rob_number);
        etRobNumber = findViewById(R.id.et_rob_number);

        etRemark = findViewById(R.id.et_remark);

        findViewById(R.id.btn_hide).setOnClickListener(this);
        findViewById(R.id.btn_send).setOnClickListener(this);

        // getX and getMeasuredWidth are only meaningful after layout, so the first placement of
        // the tab underline is posted for later instead of being called here.
        new Handler().postDelayed(() -> moveBottomLine(false), 80);

        recyclerView = findViewById(R.id.recycler_view);
    }

    /**
     * Reconfigures only what changed: the type-dependent list, labels and inputs are reset only
     * when assetType differs, and tab visibility only when isPrivateChat differs. A non-null
     * sendGiftBody prefills the selection and count, so the user can send without opening the
     * list.
     */
    public void show(int assetType, boolean isPrivateChat, SendGiftBody sendGiftBody) {
        if (this.assetType != assetType) {
            // asset type 2 (points) uses a list, the other types use a grid
            if (assetType == 2) {
                if (!isPrivateChat && tvHandSpeedSend.isSelected()) {
                    layoutRobNumber.setVisibility(View.VISIBLE);
                }

                if (giftAdapter != null) {
                    giftAdapter.clear();
                }

                // The grid adds a single SpaceItemDecoration, so index 0 is that spacing, which a
                // linear points list must not keep.
                if (recyclerView.getItemDecorationCount() > 0) {
                    recyclerView.removeItemDecorationAt(0);
                }

                if (pointsAdapter != null) {
                    pointsAdapter.clear();
                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.setAdapter(pointsAdapter);
                }
            } else {
                layoutRobNumber.setVisibility(View.GONE);

                if (giftAdapter != null) {
                    giftAdapter.clear();
                }

                // Reads the old type, since the field is only updated below; the grid and its
                // spacing are put back only when leaving points, because for any other previous
                // type they are already attached.
                if (this.assetType == 2) {
                    if (null != giftAdapter) {
                        recyclerView.setLayoutManager(gridLayoutManager);
                        recyclerView.addItemDecoration(spaceItemDecoration);
                        recyclerView.setAdapter(giftAdapter);
                    }

                    if (null != pointsAdapter) {
                        pointsAdapter.clear();
                    }
                }
            }
            // From here on the field and the parameter hold the same value, which the later checks
            // on assetType rely on.
            this.assetType = assetType;

            switch (assetType) {
                case 0:
                    tvGiftLabel.setText("选择砂砾能量");
                    tvGift.setHint("砂砾能量");
                    break;
                case 1:
                    tvGiftLabel.setText("选择藏品");
                    tvGift.setHint("藏品名称");
                    break;
                case 2:
                    tvGiftLabel.setText("选择积分");
                    tvGift.setHint("积分名称");
                    break;
                case 3:
                    tvGiftLabel.setText("选择版权");
                    tvGift.setHint("版权名称");
                    break;
                case 4:
                case 5:
                    tvGiftLabel.setText("选择盲盒");
                    tvGift.setHint("盲盒名称");
                    break;
            }
            // A type change drops any earlier choice, because a selection from one asset list is
            // not valid for another.
            tvGift.setText(null);
            etSendCount.setText(null);
            etRobNumber.setText(null);
            selectedProperty = null;
            // ViewFlipper wraps around, so showPrevious is called only when the list page is
            // showing; calling it on the form page would flip to the list.
            if (btnBack.getVisibility() == View.VISIBLE) {
                showPrevious();
            }
        }
        // Private chats hide the send-mode tabs, the recipient row and the grab-count row, since a
        // private chat has one fixed recipient.
        if (this.isPrivateChat != isPrivateChat) {
            this.isPrivateChat = isPrivateChat;
            if (isPrivateChat) {
                layoutTab.setVisibility(View.GONE);
                bottomLine.setVisibility(View.GONE);
                layoutSelectGf.setVisibility(View.GONE);
                layoutRobNumber.setVisibility(View.GONE);
            } else {
                layoutTab.setVisibility(View.VISIBLE);
                bottomLine.setVisibility(View.VISIBLE);
                layoutSelectGf.setVisibility(View.VISIBLE);
                if (assetType == 2) {
                    layoutRobNumber.setVisibility(View.VISIBLE);
                }
            }
        }
        // The recipient is cleared on every show, so a directional group send needs
        // setLcChatKitUser again after each opening.
        tvGf.setText(null);
        lcChatKitUser = null;
        // Copies the prefilled fields into a fresh Property so the send checks treat it like a
        // list pick. Points show the shop name, types 1, 3, 4 and 5 show the item name, and the
        // balance suffix is appended in every case.
        if (null != sendGiftBody) {
            this.sendGiftBody = sendGiftBody;
            selectedProperty = new Property();
            selectedProperty.id = sendGiftBody.goodsId;
            selectedProperty.coinName = sendGiftBody.coinName;
            selectedProperty.name = sendGiftBody.goodsName;
            selectedProperty.balance = sendGiftBody.goodsBalance;
            selectedProperty.shopName = sendGiftBody.shopName;
            if (assetType == 2) {
                tvGift.setText(selectedProperty.shopName);
            } else if (assetType != 0) {
                tvGift.setText(selectedProperty.name);
            }
            if (null != selectedProperty.balance) {
                tvGift.append("  拥有" + selectedProperty.balance);
            }
            etSendCount.setText(String.valueOf(sendGiftBody.amount));
        } else if (null == this.sendGiftBody) {
            this.sendGiftBody = new SendGiftBody();
        }

        show();
    }

    /**
     * The same listener serves three clicks: it is attached straight to the recipient row, and
     * onClick forwards the select-item and send clicks to it. It can tell them apart by view id.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;

        layoutSelectGf.setOnClickListener(listener);
    }

    public void setLcChatKitUser(LCChatKitUser lcChatKitUser) {
        this.lcChatKitUser = lcChatKitUser;

        // Shows the remark when one is set and the username otherwise.
        tvGf.setText(TextUtils.isEmpty(lcChatKitUser.getRemark()) ? lcChatKitUser.getUsername() : lcChatKitUser.getRemark());
    }

    /**
     * The first call builds a 2-column grid with 8dp spacing and the adapter; later calls replace
     * its items. Either way it flips to the list page, so it expects the form page to be showing.
     */
    public void setGiftData(List<Property> data) {
        if (null == giftAdapter) {
            gridLayoutManager = new GridNoBugLayoutManager(getContext(), 2);
            recyclerView.setLayoutManager(gridLayoutManager);

            // The decoration is kept in a field so show() can add the same instance back after a
            // points list removed it.
            spaceItemDecoration = new SpaceItemDecoration(getContext().getResources().getDimensionPixelSize(R.dimen.dp8));
            recyclerView.addItemDecoration(spaceItemDecoration);

            giftAdapter = new RecyclerAdapter<Property>(getContext(), data) {
                @Override
                protected int getItemLayoutId(int viewType) {
                    return R.layout.item_send_gift;
                }

                @Override
                protected void bindData(RecyclerViewHolder holder, int position, Property item) {
                    RoundImageView ivGift = holder.findViewById(R.id.iv_gift);
                    Glide.with(holder.itemView)
                            .load(item.picUrl)
                            .error(R.mipmap.img_default_product)
                            .into(ivGift);
                    TextView tvTag = holder.findViewById(R.id.iv_tag_right);
                    if (null != item.balance) {
                        tvTag.setText("拥有");
                        tvTag.append(String.valueOf(item.balance));
                    } else {
                        tvTag.setText(null);
                    }
                    TextView tvGiftName = holder.findViewById(R.id.tv_gift_name);
                    tvGiftName.setText(item.name);
                    TextView tvGoodsNo = holder.findViewById(R.id.tv_goods_no);
                    tvGoodsNo.setText("藏品编号：");
                    tvGoodsNo.append(item.goodsSn);
                }
            };
            recyclerView.setAdapter(giftAdapter);

            // Picking a grid item stores it, writes its name plus "拥有" and the balance into the
            // form, and returns to the form page.
            giftAdapter.setOnItemClickListener((view, position) -> {
                selectedProperty = giftAdapter.getItem(position);
                tvGift.setText(selectedProperty.name);
                if (null != selectedProperty.balance) {
                    tvGift.append("  拥有" + selectedProperty.balance);
                }
                showPrevious();
            });
        } else {
            giftAdapter.reset(data);
        }
        // Flips even when data is empty, so the user sees an empty list rather than nothing
        // happening.
        showNext();
    }

    /**
     * Builds the points adapter and a linear layout on the first call and resets its items on
     * later calls. Like setGiftData it ends by flipping to the list page.
     */
    public void setPointsData(List<Property> data) {
        if (null == pointsAdapter) {
            linearLayoutManager = new LinearNoBugLayoutManager(getContext());
            recyclerView.setLayoutManager(linearLayoutManager);

            pointsAdapter = new RecyclerAdapter<Property>(getContext(), data) {
                @Override
                protected int getItemLayoutId(int viewType) {
                    return R.layout.item_send_points;
                }

                @Override
                protected void bindData(RecyclerViewHolder holder, int position, Property item) {
                    TextView tvPointsName = holder.findViewById(R.id.tv_points_name);
                    // The shop name is preferred; the coin name fills in when no shop name is set.
                    tvPointsName.setText(TextUtils.isEmpty(item.shopName) ? item.coinName : item.shopName);
                    TextView tvPointsCount = holder.findViewById(R.id.tv_points_count);
                    if (null != item.balance) {
                        tvPointsCount.setText("可用");
                        tvPointsCount.append(String.valueOf(item.balance));
                    } else {
                        tvPointsCount.setText(null);
                    }
                }
            };
            recyclerView.setAdapter(pointsAdapter);

            // Uses the same shop-or-coin name rule as the rows and the "可用" balance suffix, then
            // returns to the form page.
            pointsAdapter.setOnItemClickListener((view, position) -> {
                selectedProperty = pointsAdapter.getItem(position);
                tvGift.setText(TextUtils.isEmpty(selectedProperty.shopName) ? selectedProperty.coinName : selectedProperty.shopName);
                if (selectedProperty.balance != null) {
                    tvGift.append("  可用" + selectedProperty.balance);
                }
                showPrevious();
            });
        } else {
            pointsAdapter.reset(data);
        }
        showNext();
    }

    /**
     * Every return path calls the instrumentation exit hook first, so each enter call is paired
     * with one exit.
     */
    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        int id = view.getId();
        if (id == R.id.btn_back) {
            showPrevious();
        } else if (id == R.id.btn_hide) {
            dismiss();
        } else if (id == R.id.tv_hand_speed_send) {
            // Clicking the tab that is already active does nothing. Switching enlarges and bolds
            // the active tab, greys the other, slides the underline and shows or hides the rows
            // that belong to the mode.
            if (tvHandSpeedSend.isSelected()) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            tvDirectionalSend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvDirectionalSend.setTextColor(Color.parseColor("#939BA5"));
            tvDirectionalSend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvDirectionalSend.setSelected(false);
            tvHandSpeedSend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tvHandSpeedSend.setTextColor(Color.parseColor("#000000"));
            tvHandSpeedSend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvHandSpeedSend.setSelected(true);
            moveBottomLine(false);
            layoutSelectGf.setVisibility(View.GONE);
            if (assetType == 2) {
                layoutRobNumber.setVisibility(View.VISIBLE);
            } else {
                layoutRobNumber.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_directional_send) {
            if (tvDirectionalSend.isSelected()) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            tvDirectionalSend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tvDirectionalSend.setTextColor(Color.parseColor("#000000"));
            tvDirectionalSend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvDirectionalSend.setSelected(true);
            tvHandSpeedSend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvHandSpeedSend.setTextColor(Color.parseColor("#939BA5"));
            tvHandSpeedSend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvHandSpeedSend.setSelected(false);
            moveBottomLine(true);
            layoutSelectGf.setVisibility(View.VISIBLE);
            // Directional sends go to one chosen member, so the grab-count row is hidden whatever
            // the type.
            if (layoutRobNumber.getVisibility() != View.GONE) {
                layoutRobNumber.setVisibility(View.GONE);
            }
        } else if (id == R.id.layout_select_gift) {
            // With no items for the current type the click goes to the outer listener to fetch
            // them; the list page opens once setGiftData or setPointsData is called. With items
            // already loaded it flips to the list straight away.
            if (needLoadData()) {
                if (null != listener) {
                    listener.onClick(view);
                }
            } else {
                showNext();
            }
        } else if (id == R.id.btn_send) {
            // The unit word builds the error toasts; type 0 has no case here, so its messages
            // carry an empty unit.
            String unit = "";
            switch (assetType) {
                case 1:
                    unit = "藏品";
                    break;
                case 2:
                    unit = "积分";
                    break;
                case 3:
                    unit = "版权";
                    break;
                case 4:
                case 5:
                    unit = "盲盒";
                    break;
            }
            // Checks run in a fixed order: a selected item, a recipient for directional group
            // sends, a positive count, enough balance, and for group hand-speed points a positive
            // grab count. The first failure shows a toast and stops.
            if (null == selectedProperty) {
                WonderfulToastUtils.showToast("请选择" + unit);
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            if (!isPrivateChat && tvDirectionalSend.isSelected() && null == lcChatKitUser) {
                WonderfulToastUtils.showToast("请选择要赠送的群友");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // A count of 0 is treated as not entered and a negative count gets its own message.
            int sendCount = NumberUtils.string2Int(etSendCount.getText().toString());
            if (sendCount == 0) {
                WonderfulToastUtils.showToast("请输入赠送数量");
                NBSActionInstrumentation.onClickEventExit();
                return;
            } else if (sendCount < 0) {
                WonderfulToastUtils.showToast("赠送数量不能为负");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // The count is compared against intValue of the balance; for a fractional balance the
            // fraction is dropped, so a balance of 5.9 allows at most 5.
            if (null != selectedProperty.balance && sendCount > selectedProperty.balance.intValue()) {
                WonderfulToastUtils.showToast(unit + "数量不足");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // Stays 1 for every send except group hand-speed points, where it is the grab count
            // the user typed.
            int robNumber = 1;
            if (!isPrivateChat && assetType == 2 && tvHandSpeedSend.isSelected()) {
                robNumber = NumberUtils.string2Int(etRobNumber.getText().toString());
                if (robNumber == 0) {
                    WonderfulToastUtils.showToast("请输入可抢人数");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                } else if (robNumber < 0) {
                    WonderfulToastUtils.showToast("可抢人数不能为负");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
            }
            sendGiftBody.assetType = assetType;
            sendGiftBody.coinName = selectedProperty.coinName;
            sendGiftBody.goodsId = selectedProperty.id;
            sendGiftBody.number = robNumber;
            sendGiftBody.amount = sendCount;
            sendGiftBody.remark = etRemark.getText().toString();
            // Type 1 marks a hand-speed group send with no single recipient and type 0 a
            // directional send to the chosen member, whose id is parsed to an int. Private sends
            // set type to null.
            if (isPrivateChat) {
                sendGiftBody.groupNumber = null;
                sendGiftBody.type = null;
            } else {
                if (tvHandSpeedSend.isSelected()) {
                    sendGiftBody.toMemberId = null;
                    sendGiftBody.type = 1;
                } else {
                    sendGiftBody.toMemberId = NumberUtils.string2Int(lcChatKitUser.getId());
                    sendGiftBody.type = 0;
                }
            }
            // The filled body travels on the send button's tag, so the listener reads it with
            // getTag after checking the view id.
            view.setTag(sendGiftBody);

            if (null != listener) {
                listener.onClick(view);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Centres a 24dp width under the chosen tab. For example, a tab at x 100 and 120px wide, with
     * 24dp as 72px, gives 100 + (120 - 72) / 2 = 124.
     */
    private void moveBottomLine(boolean selectFront) {
        if (selectFront) {
            bottomLine.animate().translationX(tvDirectionalSend.getX() + (tvDirectionalSend.getMeasuredWidth() - DisplayUtils.dp2px(24)) / 2f);
        } else {
            bottomLine.animate().translationX(tvHandSpeedSend.getX() + (tvHandSpeedSend.getMeasuredWidth() - DisplayUtils.dp2px(24)) / 2f);
        }
    }

    /**
     * Moves to the list page; the back button showing is what later code checks to know the list
     * is open.
     */
    private void showNext() {
        viewFlipper.showNext();
        btnBack.setVisibility(View.VISIBLE);
    }

    /**
     * Hiding the back button with INVISIBLE rather than GONE keeps the header layout from
     * shifting.
     */
    private void showPrevious() {
        viewFlipper.showPrevious();
        btnBack.setVisibility(View.INVISIBLE);
    }

    public int getAssetType() {
        return assetType;
    }

    /**
     * Decides by the current type which adapter matters; one that was never built counts as
     * needing data.
     */
    public boolean needLoadData() {
        if (assetType == 2) {
            return pointsAdapter == null || pointsAdapter.isEmpty();
        } else {
            return giftAdapter == null || giftAdapter.isEmpty();
        }
    }

    /**
     * Clears the recipient, selection, inputs and both lists and returns to the form page, but
     * keeps assetType. A later show() with the same type therefore leaves labels alone while
     * needLoadData reports true, so the next item click asks for fresh data.
     */
    public void clearData() {
        lcChatKitUser = null;
        tvGf.setText(null);
        selectedProperty = null;
        tvGift.setText(null);
        etSendCount.setText(null);
        etRobNumber.setText(null);
        if (null != pointsAdapter) {
            pointsAdapter.clear();
        }
        if (null != giftAdapter) {
            giftAdapter.clear();
        }
        if (btnBack.getVisibility() == View.VISIBLE) {
            showPrevious();
        }
    }
}
