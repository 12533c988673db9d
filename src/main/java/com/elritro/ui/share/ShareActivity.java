/*
 * Builds a shareable card screen. initViews reads the type, title, description and image URL
 * extras that actionStart packs into the Intent, and uses the type to choose which text views and
 * icons are visible. It then sizes the main image from the screen width, shows the current user's
 * name and avatar, stamps today's date and draws a QR code. The save and share buttons hand the
 * layoutShare container to ShareImgUtils, and the close button finishes the activity. mType, set
 * in initViews, drives both the visibility switch and the sizing switch.
 */
package com.elritro.ui.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elritro.R;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseActivity;
import com.elritro.customview.CircleImageView;
import com.elritro.entity.User;
import com.elritro.utils.ShareImgUtils;
import com.elritro.utils.UIhelper;
import com.elritro.utils.WonderfulDateUtils;
import com.elritro.utils.WonderfulDpPxUtils;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

public class ShareActivity extends BaseActivity {
    @BindView(R.id.img_avatar)
    CircleImageView mImgAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.img_type)
    ImageView mImgType;
    @BindView(R.id.tv_type_title)
    TextView mTvTypeTitle;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_news_desc)
    TextView tvNewsDesc;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.img_qr_code)
    ImageView mImgQrCode;
    @BindView(R.id.layout_share)
    LinearLayout layoutShare;
    @BindView(R.id.img_tag)
    ImageView imgTag;
    @BindView(R.id.layout_img_root)
    RelativeLayout layoutImgRoot;

    /**
     * Card type, where 1, 2 and 3 each pick their own views and image ratio. It stays 1 when the
     * Intent has no type extra, so type 1 sizing still applies even though the visibility switch
     * is skipped and the layout's defaults stay.
     */
    private int mType = 1;
    /**
     * Empty means there is no image, and initViews then fills mImg with a fixed color instead of
     * loading it through Glide.
     */
    private String mImgUrl = "";

    /**
     * These extra keys must match the ones initViews reads. A null imgUrl, title or desc is
     * treated the same as an empty one there.
     */
    public static void actionStart(Context context, int type, String title, String desc, String imgUrl) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        intent.putExtra("imgUrl", imgUrl);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();

        if (intent.hasExtra("type")) {
            mType = intent.getIntExtra("type", 1);
            // Type 1 shows the news title and description views plus the tag image. Types 2 and 3
            // hide those and use mTvTitle, and only type 2 also shows mTvDesc. Any other value
            // leaves visibility as the layout set it.
            switch (mType) {
                case 1:
                    mImgType.setImageResource(R.mipmap.icon_news);
                    mTvTypeTitle.setText("行业动态速递");
                    tvNewsTitle.setVisibility(View.VISIBLE);
                    tvNewsDesc.setVisibility(View.VISIBLE);
                    mTvDesc.setVisibility(View.GONE);
                    mTvTitle.setVisibility(View.GONE);
                    imgTag.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mImgType.setImageResource(R.mipmap.icon_news);
                    mTvTypeTitle.setText("资讯");
                    tvNewsTitle.setVisibility(View.GONE);
                    tvNewsDesc.setVisibility(View.GONE);
                    imgTag.setVisibility(View.GONE);
                    mTvDesc.setVisibility(View.VISIBLE);
                    mTvTitle.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    mImgType.setImageResource(R.mipmap.icon_shop_new);
                    mTvTypeTitle.setText("商品");
                    tvNewsTitle.setVisibility(View.GONE);
                    imgTag.setVisibility(View.GONE);
                    tvNewsDesc.setVisibility(View.GONE);
                    mTvDesc.setVisibility(View.GONE);
                    mTvTitle.setVisibility(View.VISIBLE);
                    break;
            }


        }
        User currentUser = MyApplication.getApp().getCurrentUser();
        if (null != currentUser) {
            if (!TextUtils.isEmpty(currentUser.getUsername())) {
                mTvName.setText(currentUser.getUsername());
            }
            // Glide shows the default avatar while loading and on failure. With no avatar URL, the
            // layout's own image stays.
            if (!TextUtils.isEmpty(currentUser.getAvatar())) {
                Glide.with(this).load(currentUser.getAvatar()).placeholder(R.mipmap.img_default_avatar).error(R.mipmap.img_default_avatar).into(mImgAvatar);
            }

        }
        if (intent.hasExtra("imgUrl")) {
            mImgUrl = intent.getStringExtra("imgUrl");
        }
        mTvTime.setText(WonderfulDateUtils.getDateYMD(System.currentTimeMillis()));

        // The base width is the screen width less 88dp. Type 1 uses 118dp instead. Types outside 1
        // to 3 match no case, so mImg keeps its laid-out size.
        int imgWidth = WonderfulDpPxUtils.getScreenWidth(this) - WonderfulDpPxUtils.dip2px(this, 88);
        int imgHeight = 0;
        RelativeLayout.LayoutParams lp = null;
        switch (mType) {
            case 1:
                // Example on a 1080px screen at density 3: 1080 - 354 = 726px wide, and 726 * 208
                // / 258 = 585px high after truncation.
                imgWidth = WonderfulDpPxUtils.getScreenWidth(this) - WonderfulDpPxUtils.dip2px(this, 118);
                //图片宽高(258*208)
                imgHeight = (int) (imgWidth * 208f / 258f);
                lp = new RelativeLayout.LayoutParams(imgWidth, imgHeight);
                mImg.setLayoutParams(lp);
                // The wrapper gets the same size as the image plus an 8dp top margin. It is a
                // LinearLayout child, which is why it takes LinearLayout params.
                int parentImgHeight = (int) (imgWidth * 208f / 258f);
                LinearLayout.LayoutParams rp = new LinearLayout.LayoutParams(imgWidth, parentImgHeight);
                rp.topMargin=WonderfulDpPxUtils.dip2px(this, 8);
                layoutImgRoot.setLayoutParams(rp);

                break;
            // There is no break, so type 2 falls through to type 3 and both use the 258:171 ratio
            // on the 88dp-margin width. For example, 816px wide gives 816 * 171 / 258 = 540px
            // high.
            case 2:

            case 3:
                //图片宽高(258*171)
                imgHeight = (int) (imgWidth * 171f / 258f);
                lp = new RelativeLayout.LayoutParams(imgWidth, imgHeight);
                mImg.setLayoutParams(lp);
                break;
        }
        if (!TextUtils.isEmpty(mImgUrl)) {
            Glide.with(this).load(mImgUrl).into(mImg);
        } else {
            mImg.setBackgroundColor(Color.parseColor("#565AFF"));
        }

        // The QR code is drawn 68dp square, with a logo bitmap decoded from resources passed in
        // alongside it.
        mImgQrCode.setImageBitmap(UIhelper.createQRCode("https://www.share-app.example/app",
                WonderfulDpPxUtils.dip2px(this, 68), NBSBitmapFactoryInstrumentation.decodeResource(this.getResources(), R.mipmap.icon_qr_logo)));

        // The title goes into both title views because which one is visible depends on type. A
        // missing or empty title leaves whatever text the layout had.
        if (intent.hasExtra("title")) {
           String title= intent.getStringExtra("title");
           if (!TextUtils.isEmpty(title)){
               mTvTitle.setText(title);
               tvNewsTitle.setText(title);
           }
        }
        // Unlike the title, the description is cleared to empty whenever it is absent or blank, so
        // layout text never remains in either description view.
        if (intent.hasExtra("desc")) {
            String desc= intent.getStringExtra("desc");
            if (!TextUtils.isEmpty(desc)){
                mTvDesc.setText(desc);
                tvNewsDesc.setText(desc);
            }else {
                mTvDesc.setText("");
                tvNewsDesc.setText("");
            }

        }else {
            mTvDesc.setText("");
            tvNewsDesc.setText("");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The remaining base hooks are left empty, and all setup happens in initViews.
     */
    @Override
    protected void obtainData() {

    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void loadData() {

    }


    /**
     * One handler serves all three buttons, and layoutShare is the view handed off for both saving
     * and sharing.
     */
    @OnClick({R.id.img_close, R.id.tv_save, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.tv_save:
                ShareImgUtils.saveImg(layoutShare,this);
                break;
            case R.id.tv_share:
                ShareImgUtils.shareImg(layoutShare,this);
                break;
        }
    }
}
