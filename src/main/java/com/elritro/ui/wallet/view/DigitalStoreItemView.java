/*
 * Renders one wallet good as a card, choosing between a collectible layout and a blind-box layout
 * by asset type, and starts the gift flow from its give button. The constructors inflate the
 * layout and bind the views. setData then fills in the name, image, count badge and tag, and
 * re-attaches the give listener so that it captures the entity from the latest call. The grid's
 * adapter calls setData for every bound row, so the same view is reused across different items.
 */
package com.elritro.ui.wallet.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.elritro.R;
import com.elritro.app.KeyConstants;
import com.elritro.customview.RoundCornerImageView;
import com.elritro.dto.SendGiftBody;
import com.elritro.entity.StoreAccountGoodEntity;
import com.elritro.ui.wallet.WalletJFZZSelActivity;

public class DigitalStoreItemView  extends FrameLayout {
    //藏品
    @BindView(R.id.rl_store_image_container)
    public RelativeLayout rlStoreContainer;
    @BindView(R.id.iv_store_image)
    public RoundCornerImageView ivStoreImage;
    @BindView(R.id.tv_store_tag)
    public TextView tvStoreTag;
    @BindView(R.id.iv_store_entity_image)
    public ImageView ivStoreEntityImage;
    @BindView(R.id.tv_store_times)
    public TextView tvStoreTimes;
    //盲盒
    @BindView(R.id.rl_store_box_image_container)
    public RelativeLayout rlStoreBoxContainer;
    @BindView(R.id.iv_box_pic)
    public ImageView ivBoxImage;
    @BindView(R.id.tv_store_box_tag)
    public TextView tvStoreBoxTag;
    @BindView(R.id.tv_box_times)
    public TextView tvBoxTimes;
    /**
     * Shared by both layouts and set for every non-null entity.
     */
    @BindView(R.id.tv_store_name)
    public TextView tvStoreName;
    @BindView(R.id.ll_store_btn_container)
    public LinearLayout llBtnContainer;
    @BindView(R.id.tv_store_btn_receive)
    public TextView tvBtnReceive;
    @BindView(R.id.tv_store_btn_give)
    public TextView tvBtnGive;


    public DigitalStoreItemView(Context context) {
        super(context);
        initView();
    }

    public DigitalStoreItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DigitalStoreItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_digital_store,this);
        ButterKnife.bind(this);
    }



    public void setData(StoreAccountGoodEntity data){
        // A null entity returns before any view is touched, so the card keeps whatever the
        // previous call drew.
        if (data == null)return;
        tvStoreName.setText(data.getName());
        // Type 4 shows the box container and hides the collectible one. A positive balance shows a
        // count, e.g. balance 3 reads "3次抽盒", while zero or less hides it.
        if (4 == data.getAssetType()){
            rlStoreContainer.setVisibility(GONE);
            rlStoreBoxContainer.setVisibility(VISIBLE);

            if (data.getBalance() > 0){
                tvBoxTimes.setText(data.getBalance() + "次抽盒");
                tvBoxTimes.setVisibility(VISIBLE);
            }else {
                tvBoxTimes.setVisibility(GONE);
            }

            Glide.with(getContext())
                    .load(data.getPicUrl())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(ivBoxImage);
        }else {
            rlStoreContainer.setVisibility(VISIBLE);
            rlStoreBoxContainer.setVisibility(GONE);

            // A real object shows its marker image and never the count. Otherwise the count
            // follows the same positive-balance rule with a shorter suffix, e.g. "2次".
            if (data.isRealObject()){
                ivStoreEntityImage.setVisibility(VISIBLE);
                tvStoreTimes.setVisibility(GONE);
            }else {
                ivStoreEntityImage.setVisibility(GONE);
                if (data.getBalance() > 0){
                    tvStoreTimes.setText(data.getBalance() + "次");
                    tvStoreTimes.setVisibility(VISIBLE);
                }else {
                    tvStoreTimes.setVisibility(GONE);
                }
            }
            // Types outside the listed cases leave the tag's text and background as the previous
            // bind set them.
            switch (data.getAssetType()) {
                case 1:
                    tvStoreTag.setText("藏品");
                    tvStoreTag.setBackgroundResource(R.drawable.bg_store_item_9257fd);
                    break;
                case 3:
                    tvStoreTag.setText("版权");
                    tvStoreTag.setBackgroundResource(R.drawable.bg_store_item_0ad2ae);
                    break;
                case 4:
                    tvStoreTag.setText("盲盒");
                    tvStoreTag.setBackgroundResource(R.mipmap.bg_digital_item_box_tip);
                    break;
                case 5:
                    tvStoreTag.setText("盲盒商品");
                    tvStoreTag.setBackgroundResource(R.drawable.bg_store_item_fc7350);
                    break;
            }

            Glide.with(getContext())
                    .load(data.getPicUrl())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(ivStoreImage);

        }

        // Setting a new listener on each call replaces the old one, so a reused view sends the
        // item it currently shows.
        tvBtnGive.setOnClickListener((view) ->{
            SendGiftBody body = new SendGiftBody();
            // The gift body takes the goods type rather than the asset type, falls back to the
            // coin name when the name is empty, and fixes number and amount at 1.
            body.assetType=data.getGoodsType();
            body.goodsId=data.getId();
            body.goodsName= TextUtils.isEmpty(data.getName()) ? data.getCoinName() :data.getName() ;
            body.goodsBalance= data.getBalance();
            body.coinName=data.getCoinName();
            body.number=1;
            body.amount=1;

            Intent intent = new Intent (getContext(), WalletJFZZSelActivity.class);
            intent.putExtra(KeyConstants.SEND_GIFT_BODY,body);
            // Unlike the grid's tap handler, this passes the id without converting it to a string.
            intent.putExtra("product_id", data.getId());

            getContext().startActivity(intent);

        });

    }
}
