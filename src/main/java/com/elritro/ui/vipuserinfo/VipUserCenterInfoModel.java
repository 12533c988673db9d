/*
 * Builds the VIP user card shown by a home fragment and keeps it updated. The constructor inflates
 * the layout, init looks up the views, sizes the front and back faces from the screen width and
 * registers one click handler, and initData fills in the current user. The host then pushes more
 * data through setTagData, setCounter, setUserPosition and refreshThemeData; each writes only its
 * own views, so the calls can come in any order. Taps arrive at onClick, which either opens
 * another screen or flips the card. A flip runs two Rotate3dAnimation halves on the root layout,
 * swaps the front and back faces between them, and uses the shared centerX, centerY and depthZ
 * fields.
 */
package com.elritro.ui.vipuserinfo;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.adapter.UserLevelTagAdapter;
import com.elritro.app.MyApplication;
import com.elritro.common.util.PermissionUtil;
import com.elritro.customview.CircleImageView;
import com.elritro.customview.RadarView;
import com.elritro.customview.flowtag.FlowTagLayout;
import com.elritro.customview.numprogress.MyProgressBar;
import com.elritro.entity.QueryVipEntity;
import com.elritro.entity.User;
import com.elritro.ui.home.FiveFragment;
import com.elritro.ui.im.MyMessAgeNumberQrActivity;
import com.elritro.ui.myinfo.MyInfoActivity;
import com.elritro.ui.setting.SettingActivity;
import com.elritro.utils.Rotate3dAnimation;
import com.elritro.utils.WonderfulDpPxUtils;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One instance serves one inflated card. It is its own click listener, so onClick dispatches every
 * tappable view on both faces by its id.
 */
public class VipUserCenterInfoModel implements View.OnClickListener {

    /**
     * Root of the inflated card. It is public so the host fragment can read it and add it to its
     * own hierarchy, because it is inflated with no parent.
     */
    public View mView;
    private ImageView img_theme_icon2;
    private ImageView img_level;
    private ImageView iv_bg2;
    private ImageView img_theme;
    private ImageView iv_bg;
    private TextView mTvDesc;
    private CircleImageView mIvHeader;
    /**
     * mTvGravitational sits on the front face and mTvGravitationalBack on the back. setCounter
     * writes the same value to both, so the number matches whichever face is showing.
     */
    private TextView mTvName, mTvNum, mTvGravitational, mTvStar, mTvPosition,mTvGravitationalBack;
    private FlowTagLayout mFlowTagLayout;
    /**
     * Stored as a plain Fragment although the constructor only accepts FiveFragment. It supplies
     * the Context, the Activity and the startActivity calls.
     */
    private Fragment mFragment;
    private UserLevelTagAdapter mUserLevelTagAdapter;
    private ImageView mImgFlipFront, mImgFlipBack, mImgSetting;
    /**
     * Once a flip has run, exactly one of these two faces is VISIBLE at a time. The animation end
     * callbacks toggle them.
     */
    private RelativeLayout mLayoutFront, mLayoutBack;
    /**
     * The flip animations run on this root rather than on either face, so both faces turn
     * together.
     */
    private RelativeLayout mLayoutRoot;
    /**
     * First half of the front-to-back flip. It is built on the first flip and reused for every
     * later flip.
     */
    private Rotate3dAnimation openAnimation;
    /**
     * First half of the back-to-front flip. It is built together with openAnimation, so both are
     * null or both are set.
     */
    private Rotate3dAnimation closeAnimation;
    /**
     * Length of each half in milliseconds, so a full flip takes two halves, 600 ms.
     */
    private static final int ANIM_DURATION = 300;
    /**
     * Pivot of the rotation, recomputed from mLayoutRoot's size on each startAnim call. The reused
     * first halves keep the value from the first flip, while the second halves are built fresh and
     * read the current value.
     */
    private int centerX;
    private int centerY;
    /**
     * Passed unchanged as the depth argument of every Rotate3dAnimation built here.
     */
    private int depthZ = 800;
    private RadarView mRadarView;
    private ImageView imgThemeIcon;
    /**
     * Holds one seek-bar row per tag. setTagData adds or removes rows until the row count matches
     * the tag list.
     */
    private LinearLayout mLayoutContainer;

    /**
     * init must run before initData, because setUserInfo writes into the views that init looks up.
     * Inflating with a null parent means the root's XML layout parameters are not applied here.
     */
    public VipUserCenterInfoModel(FiveFragment fragment) {
        this.mFragment = fragment;
        mView = View.inflate(fragment.getContext(), R.layout.layout_user_center_vip_info, null);
        init();
        initData();
    }

    /**
     * Looks up every view and registers this object as click listener on seven views. It also
     * replaces the layout parameters of the front face and both background images with sizes
     * derived from the screen width.
     */
    private void init() {
        Resources res = mFragment.getResources();
        final BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap vipImg = BitmapFactory.decodeResource(res, R.mipmap.icon_user_partner, options);
        mLayoutContainer = (LinearLayout) mView.findViewById(R.id.layout_container);
        mLayoutRoot = (RelativeLayout) mView.findViewById(R.id.layoutRoot);
        mLayoutFront = (RelativeLayout) mView.findViewById(R.id.layout_front);
        imgThemeIcon = (ImageView) mView.findViewById(R.id.img_theme_icon);
        mIvHeader = (CircleImageView) mView.findViewById(R.id.ivHeader);
        mTvName = (TextView) mView.findViewById(R.id.tv_name);
        mTvNum = (TextView) mView.findViewById(R.id.tv_num);
        mTvGravitational = (TextView) mView.findViewById(R.id.tv_gravitational);
        mTvStar = (TextView) mView.findViewById(R.id.tv_star);
        mImgSetting = (ImageView) mView.findViewById(R.id.img_setting);
        mTvPosition = (TextView) mView.findViewById(R.id.tv_position);
        mImgFlipFront = (ImageView) mView.findViewById(R.id.img_flip_front);
        mFlowTagLayout = (FlowTagLayout) mView.findViewById(R.id.flowTagLayout);
        img_level =  mView.findViewById(R.id.img_level);
        img_theme =  mView.findViewById(R.id.img_theme);
        img_theme_icon2 =  mView.findViewById(R.id.img_theme_icon2);
        iv_bg2 =  mView.findViewById(R.id.iv_bg2);
        iv_bg =  mView.findViewById(R.id.iv_bg);
        mUserLevelTagAdapter = new UserLevelTagAdapter(mFragment.getContext());
        mFlowTagLayout.setAdapter(mUserLevelTagAdapter);
        // These listeners, plus the one on mImgFlipBack below, cover the ids handled in onClick. A
        // new tappable view needs both a listener here and a case there.
        mTvNum.setOnClickListener(this);
        mIvHeader.setOnClickListener(this);
        mImgFlipFront.setOnClickListener(this);
        mImgSetting.setOnClickListener(this);
        mView.findViewById(R.id.img_theme).setOnClickListener(this);
        mView.findViewById(R.id.img_scan).setOnClickListener(this);
        //根据图片宽高比设置ImageView高度
        int frontHeight = (int) ((WonderfulDpPxUtils.getScreenWidth(mFragment.getContext())
                - WonderfulDpPxUtils.dip2px(mFragment.getContext(), 12)) * 197f / 362f);
        // The front face is as wide as the screen minus 12 dp, and its height follows a 197:362
        // ratio. For example, on a 1080 px screen where 12 dp is 36 px, the width is 1044 px and
        // the height is 1044 * 197 / 362 = 568.15, truncated to 568.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                WonderfulDpPxUtils.getScreenWidth(mFragment.getContext()) - WonderfulDpPxUtils.dip2px(mFragment.getContext(), 12),
                frontHeight);
        // Only top and left margins are set on the front face, 2 dp each.
        layoutParams.topMargin = WonderfulDpPxUtils.dip2px(mFragment.getContext(), 2);
        layoutParams.leftMargin = WonderfulDpPxUtils.dip2px(mFragment.getContext(), 2);
        mLayoutFront.setLayoutParams(layoutParams);
        mTvDesc = (TextView) mView.findViewById(R.id.tv_desc);
        //背面
        mLayoutBack = (RelativeLayout) mView.findViewById(R.id.layout_back);
        mTvGravitationalBack =  mView.findViewById(R.id.tv_gravitational_back);
        mImgFlipBack = (ImageView) mView.findViewById(R.id.img_flip_back);
        mRadarView = (RadarView) mView.findViewById(R.id.radarView);
        //根据图片宽高比设置ImageView高度
        int backHeight = (int) ((WonderfulDpPxUtils.getScreenWidth(mFragment.getContext())
                - WonderfulDpPxUtils.dip2px(mFragment.getContext(), 12)) * 1380f / 2250f);
        // The back images use the same width but a 1380:2250 ratio. With the 1044 px width from
        // the example above, the height is 1044 * 1380 / 2250 = 640.32, truncated to 640.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                WonderfulDpPxUtils.getScreenWidth(mFragment.getContext()) - WonderfulDpPxUtils.dip2px(mFragment.getContext(), 12),
                backHeight);
        layoutParams2.topMargin = WonderfulDpPxUtils.dip2px(mFragment.getContext(), 2);
        layoutParams2.leftMargin = WonderfulDpPxUtils.dip2px(mFragment.getContext(), 12);
        layoutParams2.rightMargin = WonderfulDpPxUtils.dip2px(mFragment.getContext(), 12);
        iv_bg2.setLayoutParams(layoutParams2);
        iv_bg2.setScaleType(ImageView.ScaleType.FIT_XY);//填充整个ImageView,必要时拉伸
        mImgFlipBack.setOnClickListener(this);
        // The same LayoutParams object goes to both iv_bg2 and iv_bg, so the two images share size
        // and margins. Editing layoutParams2 later would change both.
        iv_bg.setLayoutParams(layoutParams2);
        iv_bg.setScaleType(ImageView.ScaleType.FIT_XY);//填充整个ImageView,必要时拉伸
    }

    /**
     * Fills only the user fields. Tags, counter, position and theme come from later calls by the
     * host.
     */
    private void initData() {
        setUserInfo();
    }

    /**
     * Reads the current user from the application; with no user, every field keeps its current
     * content. It is public so the host can refresh the card after the user changes.
     */
    public void setUserInfo() {
        User user = MyApplication.getApp().getCurrentUser();
        // TextUtils.isEmpty treats null and "" alike. A missing name shows a single space, and a
        // missing number shows only the "中韵号：" prefix.
        if (user != null) {
            //名字
            if (!TextUtils.isEmpty(user.getUsername())) {
                mTvName.setText(user.getUsername());
            } else {
                mTvName.setText(" ");
            }
            //中韵号
            if (!TextUtils.isEmpty(user.getMessageNumber())) {
                mTvNum.setText(String.format("中韵号：%s", user.getMessageNumber()));
            } else {
                mTvNum.setText("中韵号：");
            }
            // With no avatar URL, the header keeps whatever it showed before. Otherwise Glide
            // shows the default header while loading and again if loading fails.
            if (!TextUtils.isEmpty(user.getAvatar())) {
                Glide.with(mFragment.getActivity())
                        .load(user.getAvatar())
                        .placeholder(R.mipmap.icon_default_header)
                        .error(R.mipmap.icon_default_header)
                        .into(mIvHeader);
            }
        }

    }


    /**
     * Does nothing for a null or empty list, so the old tags, rows, radar data and description
     * stay. Otherwise it feeds the adapter and the radar view, syncs one row per tag, scales every
     * bar and the radar to a shared maximum, and rebuilds the description line.
     */
    public void setTagData(List<QueryVipEntity.ShowTagEntity> data) {
        //设置标签数据
        if (data != null && data.size() > 0) {
            // The list goes to the adapter's onlyAddAll; notifyDataSetChanged is what makes the
            // flow layout redraw.
            mUserLevelTagAdapter.onlyAddAll(data);
            mUserLevelTagAdapter.notifyDataSetChanged();
            //给雷达图设置数据
            mRadarView.setDataList(data);
            //动态添加数据
            List<Integer> countList=new ArrayList<>();
            // Totals are collected only to find the largest one for the scale computed below.
            for(QueryVipEntity.ShowTagEntity item:data){
                countList.add(item.total);
            }
            // Any exception inside this block ends the update silently, skipping the remaining
            // rows, the description and the radar maximum.
            try{
                int childCount = mLayoutContainer.getChildCount();
                int dataCount = data.size();
                // After this branch the container has exactly data.size() children. The loop below
                // depends on that to keep data.get in range.
                if (dataCount > childCount) {
                    int differenceCount = dataCount - childCount;
                    for (int item = 0; item < differenceCount; item++) {
                        // Each row is inflated with no parent, so it takes the container's default
                        // layout parameters when added.
                        View view = LayoutInflater.from(mLayoutContainer.getContext()).inflate(R.layout.item_vip_seek_bar, null);
                        mLayoutContainer.addView(view);
                    }
                } else {
                    int differenceCount = childCount - dataCount;
                    // Removes the first differenceCount children, highest index first. For
                    // example, five rows and three tags give differenceCount 2, so index 1 and
                    // then index 0 are removed and the last three rows stay.
                    for (int item = differenceCount - 1; item >= 0; item--) {
                        View childItem = mLayoutContainer.getChildAt(item);
                        mLayoutContainer.removeView(childItem);
                    }
                }

                String descContent = "";
                // The scale is 10 to the power of the digit count of the largest total, so it
                // always exceeds every non-negative total. For example, totals 35, 120 and 8 give
                // a max of 120, which has three digits, so the scale is 1000; a largest total of 0
                // gives 10.
                double vipMaxValue = Math.pow(10,String.valueOf(Collections.max(countList)).length());
                for (int item = 0; item < mLayoutContainer.getChildCount(); item++) {
                    QueryVipEntity.ShowTagEntity tag = data.get(item);
                    View childItem = mLayoutContainer.getChildAt(item);
                    TextView tvName = childItem.findViewById(R.id.tv_title);
                    MyProgressBar myProgressBar = childItem.findViewById(R.id.numberbar);
                    // If setMax fails, the error is ignored and the row still gets its progress
                    // set.
                    try{
                        myProgressBar.setMax((int) vipMaxValue);
                    }catch (Exception e){

                    }
                    // A null tag leaves that row's title and progress as they were.
                    if (tag != null) {
                        if (!TextUtils.isEmpty(tag.detail)) {
                            tvName.setText(tag.detail);
                            // Each non-empty detail adds "+detail", so the string starts with a
                            // spare "+" that is dropped below. Tags with an empty detail show a
                            // space in their row and are left out of the description.
                            descContent += "+" + tag.detail;
                        } else {
                            tvName.setText(" ");
                        }
                        myProgressBar.setProgress(tag.total);
                    }
                }

                //设置描述
                if (!TextUtils.isEmpty(descContent)) {
                    // For example, details "A" and "B" give "+A+B", which becomes "A+B". If no
                    // detail was non-empty, mTvDesc keeps its previous text.
                    String content = descContent.substring(1);
                    mTvDesc.setText(String.format("*中韵星值=%s", content));
                }
                // The radar gets the same maximum as the bars, so both share one scale.
                mRadarView.setMaxValue((int) vipMaxValue);
            }catch (Exception e){

            }

        }


    }

    public void setCounter(int counter) {
        // Formatting an int with %s gives its plain decimal digits on both faces.
        mTvGravitational.setText(String.format("中韵星值：%s", counter));
        mTvGravitationalBack.setText(String.format("中韵星值：%s", counter));
    }


    public void setUserPosition(String position) {
        //职业
        if (!TextUtils.isEmpty(position)) {
            mTvPosition.setText(position);
        } else {
            mTvPosition.setText("");
        }
    }


    /**
     * 刷新主题色
     */
    public void refreshThemeData(String type) {
        // The adapter always receives the type, even when it is null, empty or unknown. The views
        // are restyled only for "1" to "12"; any other value leaves the current colors, star name
        // and images in place.
        mUserLevelTagAdapter.setType(type);
        //不同星座主题
        if (!TextUtils.isEmpty(type)) {
            // Each case sets the same views. The name and position are white, while the star-value
            // labels, star name and description share one accent color. Nine image views get seven
            // resources. Case N uses resources numbered N0 to N6, so case "3" uses 30 to 36 and
            // case "12" uses 120 to 126. The setting and level images use the icon_zx_ names and
            // the rest use icon_xz_. The back flip button reuses the front flip image (N4), and
            // iv_bg2 reuses iv_bg's image (N5).
            switch (type) {
                case "1":
                    mTvName.setTextColor(Color.parseColor("#ffffff"));
                    mTvGravitational.setTextColor(Color.parseColor("#DCD51C"));
                    mTvStar.setText("金牛座");
                    mTvStar.setTextColor(Color.parseColor("#DCD51C"));
                    imgThemeIcon.setImageResource(R.mipmap.icon_xz_10);
                    mImgSetting.setImageResource(R.mipmap.icon_zx_11);
                    mTvPosition.setTextColor(Color.parseColor("#ffffff"));
                    img_theme_icon2.setImageResource(R.mipmap.icon_xz_12);
                    img_level.setImageResource(R.mipmap.icon_zx_13);
                    mImgFlipFront.setImageResource(R.mipmap.icon_xz_14);
                    img_theme.setImageResource(R.mipmap.icon_xz_16);
                    iv_bg.setImageResource(R.mipmap.icon_xz_15);
                    mTvGravitationalBack.setTextColor(Color.parseColor("#DCD51C"));
                    //翻转按钮背景图
                    mImgFlipBack.setImageResource(R.mipmap.icon_xz_14);
                    //数值背景
                    iv_bg2.setImageResource(R.mipmap.icon_xz_15);
                    //星座文字说明
                    mTvDesc.setTextColor(Color.parseColor("#DCD51C"));
                    break;
                case "2":
                    //白羊座
                    mTvName.setTextColor(Color.parseColor("#ffffff"));
                    mTvGravitational.setTextColor(Color.parseColor("#FD5C77"));
                    mTvStar.setText("白羊座");
                    mTvStar.setTextColor(Color.parseColor("#FD5C77"));
                    imgThemeIcon.setImageResource(R.mipmap.icon_xz_20);
                    mImgSetting.setImageResource(R.mipmap.icon_zx_21);
                    mTvPosition.setTextColor(Color.parseColor("#ffffff"));
                    img_theme_icon2.setImageResource(R.mipmap.icon_xz_22);
                    img_level.setImageResource(R.mipmap.icon_zx_23);
                    mImgFlipFront.setImageResource(R.mipmap.icon_xz_24);
                    img_theme.setImageResource(R.mipmap.icon_xz_26);
                    iv_bg.setImageResource(R.mipmap.icon_xz_25);
                    mTvGravitationalBack.setTextColor(Color.parseColor("#FD5C77"));
                    //翻转按钮背景图
                    mImgFlipBack.setImageResource(R.mipmap.icon_xz_24);
                    //数值背景
                    iv_bg2.setImageResource(R.mipmap.icon_xz_25);
                    //星座文字说明
                    mTvDesc.setTextColor(Color.parseColor("#FD5C77"));
                    break;
                case "3":
                    //狮子座
                    mTvName.setTextColor(Color.parseColor("#ffffff"));
                    mTvGravitational.setTextColor(Color.parseColor("#93A7E1"));
                    mTvStar.setText("狮子座");
                    mTvStar.setTextColor(Color.parseColor("#93A7E1"));
                    imgThemeIcon.setImageResource(R.mipmap.icon_xz_30);
                    mImgSetting.setImageResource(R.mipmap.icon_zx_31);
                    mTvPosition.setTextColor(Color.parseColor("#ffffff"));
                    img_theme_icon2.setImageResource(R.mipmap.icon_xz_32);
                    img_level.setImageResource(R.mipmap.icon_zx_33);
                    mImgFlipFront.setImageResource(R.mipmap.icon_xz_34);
                    img_theme.setImageResource(R.mipmap.icon_xz_36);
                    iv_bg.setImageResource(R.mipmap.icon_xz_35);
                    mTvGravitationalBack.setTextColor(Color.parseColor("#93A7E1"));
                    //翻转按钮背景图
                    mImgFlipBack.setImageResource(R.mipmap.icon_xz_34);
                    //数值背景
                    iv_bg2.setImageResource(R.mipmap.icon_xz_35);
                    //星座文字说明
                    mTvDesc.setTextColor(Color.parseColor("#93A7E1"));
                    break;
                case "4":
                    //水瓶座
                    mTvName.setTextColor(Color.parseColor("#ffffff"));
                    mTvGravitational.setTextColor(Color.parseColor("#4EC3FF"));
                    mTvStar.setText("水瓶座");
                    mTvStar.setTextColor(Color.parseColor("#4EC3FF"));
                    imgThemeIcon.setImageResource(R.mipmap.icon_xz_40);
                    mImgSetting.setImageResource(R.mipmap.icon_zx_41);
                    mTvPosition.setTextColor(Color.parseColor("#ffffff"));
                    img_theme_icon2.setImageResource(R.mipmap.icon_xz_42);
                    img_level.setImageResource(R.mipmap.icon_zx_43);
                    mImgFlipFront.setImageResource(R.mipmap.icon_xz_44);
                    img_theme.setImageResource(R.mipmap.icon_xz_46);
                    iv_bg.setImageResource(R.mipmap.icon_xz_45);
                    mTvGravitationalBack.setTextColor(Color.parseColor("#4EC3FF"));
                    //翻转按钮背景图
                    mImgFlipBack.setImageResource(R.mipmap.icon_xz_44);
                    //数值背景
                    iv_bg2.setImageResource(R.mipmap.icon_xz_45);
                    //星座文字说明
                    mTvDesc.setTextColor(Color.parseColor("#4EC3FF"));
                    break;
                case "5":
                    //摩羯座
                    mTvName.setTextColor(Color.parseColor("#ffffff"));
                    mTvGravitational.setTextColor(Color.parseColor("#8F8AFF"));
                    mTvStar.setText("摩羯座");
                    mTvStar.setTextColor(Color.parseColor("#8F8AFF"));
                    imgThemeIcon.setImageResource(R.mipmap.icon_xz_50);
                    mImgSetting.setImageResource(R.mipmap.icon_zx_51);
                    mTvPosition.setTextColor(Color.parseColor("#ffffff"));
                    img_theme_icon2.setImageResource(R.mipmap.icon_xz_52);
                    img_level.setImageResource(R.mipmap.icon_zx_53);
                    mImgFlipFront.setImageResource(R.mipmap.icon_xz_54);
                    img_theme.setImageResource(R.mipmap.icon_xz_56);
                    iv_bg.setImageResource(R.mipmap.icon_xz_55);
                    mTvGravitationalBack.setTextColor(Color.parseColor("#8F8AFF"));
                    //翻转按钮背景图
                    mImgFlipBack.setImageResource(R.mipmap.icon_xz_54);
                    //数值背景
                    iv_bg2.setImageResource(R.mipmap.icon_xz_55);
                    //星座文字说明
                    mTvDesc.setTextColor(Color.parseColor("#8F8AFF"));
                    break;
                case "6":
                    //巨蟹座
                    mTvName.setTextColor(Color.parseColor("#ffffff"));
                    // In this theme the accent color is also white, so all text on the card is
                    // white.
                    mTvGravitational.setTextColor(Color.parseColor("#ffffff"));
                    mTvStar.setText("巨蟹座");
                    mTvStar.setTextColor(Color.parseColor("#ffffff"));
                    imgThemeIcon.setImageResource(R.mipmap.icon_xz_60);
                    mImgSetting.setImageResource(R.mipmap.icon_zx_61);
                    mTvPosition.setTextColor(Color.parseColor("#ffffff"));
                    img_theme_icon2.setImageResource(R.mipmap.icon_xz_62);
                    img_level.setImageResource(R.mipmap.icon_zx_63);
                    mImgFlipFront.setImageResource(R.mipmap.icon_xz_64);
                    img_theme.setImageResource(R.mipmap.icon_xz_66);
                    iv_bg.setImageResource(R.mipmap.icon_xz_65);
                    mTvGravitationalBack.setTextColor(Color.parseColor("#ffffff"));
                    //翻转按钮背景图
                    mImgFlipBack.setImageResource(R.mipmap.icon_xz_64);
                    //数值背景
                    iv_bg2.setImageResource(R.mipmap.icon_xz_65);
                    //星座文字说明
                    mTvDesc.setTextColor(Color.parseColor("#ffffff"));
                    break;
                case "7":
                    //射手座
                    mTvName.setTextColor(Color.parseColor("#ffffff"));
                    mTvGravitational.setTextColor(Color.parseColor("#3FECEE"));
                    mTvStar.setText("射手座");
                    mTvStar.setTextColor(Color.parseColor("#3FECEE"));
                    imgThemeIcon.setImageResource(R.mipmap.icon_xz_70);
                    mImgSetting.setImageResource(R.mipmap.icon_zx_71);
                    mTvPosition.setTextColor(Color.parseColor("#ffffff"));
                    img_theme_icon2.setImageResource(R.mipmap.icon_xz_72);
                    img_level.setImageResource(R.mipmap.icon_zx_73);
                    mImgFlipFront.setImageResource(R.mipmap.icon_xz_74);
                    img_theme.setImageResource(R.mipmap.icon_xz_76);
                    iv_bg.setImageResource(R.mipmap.icon_xz_75);
                    mTvGravitationalBack.setTextColor(Color.parseColor("#3FECEE"));
                    //翻转按钮背景图
                    mImgFlipBack.setImageResource(R.mipmap.icon_xz_74);
                    //数值背景
                    iv_bg2.setImageResource(R.mipmap.icon_xz_75);
                    //星座文字说明
                    mTvDesc.setTextColor(Color.parseColor("#3FECEE"));
                    break;
                case "8":
                    //天蝎座
                    mTvName.setTextColor(Color.parseColor("#ffffff"));
                    mTvGravitational.setTextColor(Color.parseColor("#D38EFF"));
                    mTvStar.setText("天蝎座");
                    mTvStar.setTextColor(Color.parseColor("#D38EFF"));
                    imgThemeIcon.setImageResource(R.mipmap.icon_xz_80);
                    mImgSetting.setImageResource(R.mipmap.icon_zx_81);
                    mTvPosition.setTextColor(Color.parseColor("#ffffff"));
                    img_theme_icon2.setImageResource(R.mipmap.icon_xz_82);
                    img_level.setImageResource(R.mipmap.icon_zx_83);
                    mImgFlipFront.setImageResource(R.mipmap.icon_xz_84);
                    img_theme.setImageResource(R.mipmap.icon_xz_86);
                    iv_bg.setImageResource(R.mipmap.icon_xz_85);
                    mTvGravitationalBack.setTextColor(Color.parseColor("#D38EFF"));
                    //翻转按钮背景图
                    mImgFlipBack.setImageResource(R.mipmap.icon_xz_84);
                    //数值背景
                    iv_bg2.setImageResource(R.mipmap.icon_xz_85);
                    //星座文字说明
                    mTvDesc.setTextColor(Color.parseColor("#D38EFF"));
                    break;
                case "9":
                    //天秤座
                    mTvName.setTextColor(Color.parseColor("#ffffff"));
                    mTvGravitational.setTextColor(Color.parseColor("#EE3FEC"));
                    mTvStar.setText("天秤座");
                    mTvStar.setTextColor(Color.parseColor("#EE3FEC"));
                    imgThemeIcon.setImageResource(R.mipmap.icon_xz_90);
                    mImgSetting.setImageResource(R.mipmap.icon_zx_91);
                    mTvPosition.setTextColor(Color.parseColor("#ffffff"));
                    img_theme_icon2.setImageResource(R.mipmap.icon_xz_92);
                    img_level.setImageResource(R.mipmap.icon_zx_93);
                    mImgFlipFront.setImageResource(R.mipmap.icon_xz_94);
                    img_theme.setImageResource(R.mipmap.icon_xz_96);
                    iv_bg.setImageResource(R.mipmap.icon_xz_95);
                    mTvGravitationalBack.setTextColor(Color.parseColor("#EE3FEC"));
                    //翻转按钮背景图
                    mImgFlipBack.setImageResource(R.mipmap.icon_xz_94);
                    //数值背景
                    iv_bg2.setImageResource(R.mipmap.icon_xz_95);
                    //星座文字说明
                    mTvDesc.setTextColor(Color.parseColor("#EE3FEC"));
                    break;
                case "10":
                    //处女座
                    mTvName.setTextColor(Color.parseColor("#ffffff"));
                    mTvGravitational.setTextColor(Color.parseColor("#3FEE64"));
                    mTvStar.setText("处女座");
                    mTvStar.setTextColor(Color.parseColor("#3FEE64"));
                    imgThemeIcon.setImageResource(R.mipmap.icon_xz_100);
                    mImgSetting.setImageResource(R.mipmap.icon_zx_101);
                    mTvPosition.setTextColor(Color.parseColor("#ffffff"));
                    img_theme_icon2.setImageResource(R.mipmap.icon_xz_102);
                    img_level.setImageResource(R.mipmap.icon_zx_103);
                    mImgFlipFront.setImageResource(R.mipmap.icon_xz_104);
                    img_theme.setImageResource(R.mipmap.icon_xz_106);
                    iv_bg.setImageResource(R.mipmap.icon_xz_105);
                    mTvGravitationalBack.setTextColor(Color.parseColor("#3FEE64"));
                    //翻转按钮背景图
                    mImgFlipBack.setImageResource(R.mipmap.icon_xz_104);
                    //数值背景
                    iv_bg2.setImageResource(R.mipmap.icon_xz_105);
                    //星座文字说明
                    mTvDesc.setTextColor(Color.parseColor("#3FEE64"));
                    break;
                case "11":
                    //双鱼座
                    mTvName.setTextColor(Color.parseColor("#ffffff"));
                    mTvGravitational.setTextColor(Color.parseColor("#FF4B82"));
                    mTvStar.setText("双鱼座");
                    mTvStar.setTextColor(Color.parseColor("#FF4B82"));
                    imgThemeIcon.setImageResource(R.mipmap.icon_xz_110);
                    mImgSetting.setImageResource(R.mipmap.icon_zx_111);
                    mTvPosition.setTextColor(Color.parseColor("#ffffff"));
                    img_theme_icon2.setImageResource(R.mipmap.icon_xz_112);
                    img_level.setImageResource(R.mipmap.icon_zx_113);
                    mImgFlipFront.setImageResource(R.mipmap.icon_xz_114);
                    img_theme.setImageResource(R.mipmap.icon_xz_116);
                    iv_bg.setImageResource(R.mipmap.icon_xz_115);
                    mTvGravitationalBack.setTextColor(Color.parseColor("#FF4B82"));
                    //翻转按钮背景图
                    mImgFlipBack.setImageResource(R.mipmap.icon_xz_114);
                    //数值背景
                    iv_bg2.setImageResource(R.mipmap.icon_xz_115);
                    //星座文字说明
                    mTvDesc.setTextColor(Color.parseColor("#FF4B82"));
                    break;
                case "12":
                    //双子座
                    mTvName.setTextColor(Color.parseColor("#ffffff"));
                    mTvGravitational.setTextColor(Color.parseColor("#EE6715"));
                    mTvStar.setText("双子座");
                    mTvStar.setTextColor(Color.parseColor("#EE6715"));
                    imgThemeIcon.setImageResource(R.mipmap.icon_xz_120);
                    mImgSetting.setImageResource(R.mipmap.icon_zx_121);
                    mTvPosition.setTextColor(Color.parseColor("#ffffff"));
                    img_theme_icon2.setImageResource(R.mipmap.icon_xz_122);
                    img_level.setImageResource(R.mipmap.icon_zx_123);
                    mImgFlipFront.setImageResource(R.mipmap.icon_xz_124);
                    img_theme.setImageResource(R.mipmap.icon_xz_126);
                    iv_bg.setImageResource(R.mipmap.icon_xz_125);
                    mTvGravitationalBack.setTextColor(Color.parseColor("#EE6715"));
                    //翻转按钮背景图
                    mImgFlipBack.setImageResource(R.mipmap.icon_xz_124);
                    //数值背景
                    iv_bg2.setImageResource(R.mipmap.icon_xz_125);
                    //星座文字说明
                    mTvDesc.setTextColor(Color.parseColor("#EE6715"));
                    break;
            }
        }
    }


    /**
     * Dispatches by view id. Each case either opens another screen or starts a flip; ids with no
     * case are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_scan:
                // The camera permission is requested on every tap. Scanning starts only when the
                // request succeeds, and a refusal does nothing.
                PermissionUtil.dynamicAskForPermission(new PermissionUtil.PermissionCallback() {
                    @Override
                    public void askPermissionSucceed() {
                        CaptureActivity.startForResult(mFragment.getActivity());
                    }

                    @Override
                    public void askPermissionFail() {
                    }
                }, Manifest.permission.CAMERA);
                break;
            case R.id.ivHeader:
                // Taps on the avatar are ignored unless the user is logged in.
                if (MyApplication.getApp().isLogin()) {
                    MyInfoActivity.actionStart(mFragment.getContext());
                }
                break;
            case R.id.tv_num:
                //我的中韵号二维码
                mFragment.startActivity(new Intent(mFragment.getContext(), MyMessAgeNumberQrActivity.class));
                break;
            case R.id.img_flip_front:
                // img_flip_front sits on the front face and img_flip_back on the back face, so the
                // flip direction follows the face currently showing.
                startAnim(true);
                break;
            case R.id.img_flip_back:
                startAnim(false);
                break;
            case R.id.img_setting:
                //设置
                SettingActivity.actionStart(mFragment.getActivity());
                break;
            case R.id.img_theme:
                //主题皮肤切换
                Intent intent = new Intent(mFragment.getContext(), UserVipSettingActivity.class);
                // The result comes back to the host fragment with request code 9997, so the code
                // checked there must match.
                mFragment.startActivityForResult(intent, 9997);
                break;
        }
    }


    /**
     * Sets up the front-to-back flip. The first half rotates 0 to 90 degrees while accelerating;
     * at 90 degrees the card is edge-on, and that is when the end callback swaps the faces. A
     * second half from 270 to 360 then decelerates back to flat with the back face showing.
     */
    private void initOpenAnim() {

        openAnimation = new Rotate3dAnimation(0, 90, centerX, centerY, depthZ, true);
        openAnimation.setDuration(ANIM_DURATION);
        // setFillAfter keeps the root at the final angle of the first half until the second half
        // starts, so the old face does not snap back into view.
        openAnimation.setFillAfter(true);
        openAnimation.setInterpolator(new AccelerateInterpolator());
        openAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mLayoutFront.setVisibility(View.GONE);
                mLayoutBack.setVisibility(View.VISIBLE);
                // This second half is built fresh on every flip, so it reads the current centerX
                // and centerY.
                Rotate3dAnimation rotateAnimation = new Rotate3dAnimation(270, 360, centerX, centerY, depthZ, false);
                rotateAnimation.setDuration(ANIM_DURATION);
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setInterpolator(new DecelerateInterpolator());
                mLayoutRoot.startAnimation(rotateAnimation);
            }
        });

    }

    /**
     * Mirror of initOpenAnim: the card turns from 360 to 270 degrees, then the front face is shown
     * and a 90 to 0 half brings it flat.
     */
    private void initCloseAnim() {
        closeAnimation = new Rotate3dAnimation(360, 270, centerX, centerY, depthZ, true);
        closeAnimation.setDuration(ANIM_DURATION);
        closeAnimation.setFillAfter(true);
        closeAnimation.setInterpolator(new AccelerateInterpolator());
        closeAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mLayoutFront.setVisibility(View.VISIBLE);
                mLayoutBack.setVisibility(View.GONE);
                Rotate3dAnimation rotateAnimation = new Rotate3dAnimation(90, 0, centerX, centerY, depthZ, false);
                rotateAnimation.setDuration(ANIM_DURATION);
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setInterpolator(new DecelerateInterpolator());
                mLayoutRoot.startAnimation(rotateAnimation);

            }
        });
    }

    /**
     * 开始翻转
     */
    private void startAnim(boolean open) {
        // The center comes from the root's current size; before layout, both values are zero.
        centerX = mLayoutRoot.getWidth() / 2;
        centerY = mLayoutRoot.getHeight() / 2;
        // Both first halves are created together, so checking openAnimation alone is enough.
        if (openAnimation == null) {
            initOpenAnim();
            initCloseAnim();
        }
        // A tap is ignored while either first half is running. The second halves are separate
        // objects created in the end callbacks and are not checked here.
        if (openAnimation.hasStarted() && !openAnimation.hasEnded()) {
            return;
        }
        if (closeAnimation.hasStarted() && !closeAnimation.hasEnded()) {
            return;
        }
        if (!open) {
            mLayoutRoot.startAnimation(closeAnimation);
        } else {
            mLayoutRoot.startAnimation(openAnimation);
        }
    }

}
