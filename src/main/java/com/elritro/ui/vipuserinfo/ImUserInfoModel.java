/*
 * Builds and fills a user profile header view for an Activity. The constructor inflates a layout
 * and binds its child views. setData then writes a FriendEntity's avatar, name, number, star
 * value, theme and tags into those views, and setTitle sets the title text. Tapping the back
 * button closes the Activity, and tapping the avatar opens it in LCIMImageActivity. Tapping a tag
 * sends a praise request through VipApi; a successful reply moves the star value held in
 * mPriseCounter, which setData seeds, up or down by one and updates that tag's praise state in the
 * adapter.
 */
package com.elritro.ui.vipuserinfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.adapter.ImUserLevelTagAdapter;
import com.elritro.app.MyApplication;
import com.elritro.customview.CircleImageView;
import com.elritro.customview.flowtag.FlowTagLayout;
import com.elritro.customview.flowtag.OnTagClickListener;
import com.elritro.im.activity.LCIMImageActivity;
import com.elritro.im.utils.LCIMConstants;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.VipApi;
import com.elritro.net.entity.FriendEntity;
import com.elritro.net.entity.ShowTagBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.HashMap;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Serves as the click listener for several child views, so onClick tells them apart by view id
 * rather than by listener instance.
 */
public class ImUserInfoModel implements View.OnClickListener {
    private Activity mContext;
    /**
     * Root of the inflated layout; public so the hosting screen can add it to its own hierarchy,
     * since it is inflated with no parent.
     */
    public View mView;
    private TextView tvTitle;
    private CircleImageView mIvHeader;
    private TextView mTvName;
    private TextView mTvNum;
    private TextView mTvGravitational;
    private TextView mTvStar;
    private TextView mTvPosition;
    private FlowTagLayout mFlowTagLayout;
    private ImUserLevelTagAdapter mUserLevelTagAdapter;
    private RelativeLayout mLayoutRoot;
    private ImageView imgThemeIcon;
    /**
     * Last non-empty avatar URL passed to setData; it stays null until one arrives, and an avatar
     * tap does nothing while it is empty.
     */
    private String avatarUrl;
    /**
     * Working copy of the star value: set from topicPartner.sum in setData and shifted by one for
     * each successful praise reply. It can drop below zero, though the label then shows 0.
     */
    private int mPriseCounter;
    private ImageView img_theme_icon2;
    private ImageView img_level;

    public ImUserInfoModel(Activity context){
        mContext = context;
        // Inflating with a null parent leaves layout params to whoever adds mView; init must run
        // after this line because every findViewById call reads from mView.
        mView = View.inflate(mContext, R.layout.layout_im_user_level2, null);
        init();
        initData();
    }

    private void init(){
        mLayoutRoot = mView.findViewById(R.id.layout_root);
        imgThemeIcon = mView.findViewById(R.id.img_theme_icon);
        tvTitle = mView.findViewById(R.id.tvTitle);
        mIvHeader = mView.findViewById(R.id.ivHeader);
        mTvName = mView.findViewById(R.id.tv_name);
        mTvNum = mView.findViewById(R.id.tv_num);
        mTvGravitational = mView.findViewById(R.id.tv_gravitational);
        mTvStar = mView.findViewById(R.id.tv_star);
        mTvPosition = mView.findViewById(R.id.tv_position);
        mFlowTagLayout = mView.findViewById(R.id.flowTagLayout);
        ImageButton imgBack = mView.findViewById(R.id.img_back);
        img_level = mView.findViewById(R.id.img_level);
        img_theme_icon2 = mView.findViewById(R.id.img_theme_icon2);
        // The adapter is created here, before any setData call, so setType and onlyAddAll there
        // always have an instance to act on.
        mUserLevelTagAdapter = new ImUserLevelTagAdapter(mContext);
        mFlowTagLayout.setAdapter(mUserLevelTagAdapter);
        // tags are not checkable
        mFlowTagLayout.setTagCheckedMode(0);
        // A tag tap turns into a praise request for that tag; the tap itself changes nothing on
        // screen until the server replies.
        mFlowTagLayout.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // The guard keeps a null or empty list from being indexed. The item at the tapped
                // position is cast to ShowTagBean, and its selfSureFlag becomes the status that
                // tagPrise uses to decide the direction of the change.
                if (mUserLevelTagAdapter.getData()!=null && mUserLevelTagAdapter.getData().size()>0){
                    tagPrise(((ShowTagBean) mUserLevelTagAdapter.getData().get(position)).selfSureFlag,((ShowTagBean) mUserLevelTagAdapter.getData().get(position)).id);
                }
            }
        });
        // The back button, number text and avatar all share this object as listener; the action is
        // picked in onClick by view id.
        imgBack.setOnClickListener(this);
        mTvNum.setOnClickListener(this);
        mIvHeader.setOnClickListener(this);
    }

    private void initData(){

    }

    /**
     * Fills the view from one entity, guarding each field on its own. A null entity changes
     * nothing. A null topicPartner leaves the star value, theme, position and tags as they were. A
     * repeated call overwrites text and theme but only adds tags when the new list has items.
     */
    public void setData(FriendEntity baseFriendEntity){
        if (baseFriendEntity!=null){
            // An empty avatar keeps both the earlier image and the earlier avatarUrl; Glide shows
            // the default header while loading and when loading fails.
            if (!TextUtils.isEmpty(baseFriendEntity.avatar)){
                avatarUrl = baseFriendEntity.avatar;
                Glide.with(mContext).load(baseFriendEntity.avatar)
                        .error(R.mipmap.icon_default_header)
                        .placeholder(R.mipmap.icon_default_header)
                        .into(mIvHeader);
            }
            if (!TextUtils.isEmpty(baseFriendEntity.username)){
                mTvName.setText(baseFriendEntity.username);
            }else {
                // An empty username shows a single space instead of leaving an earlier name on
                // screen.
                mTvName.setText(" ");
            }
            if (!TextUtils.isEmpty(baseFriendEntity.messageNumber)){
                // The number follows a fixed label. With no number only the label is shown, so a
                // number from an earlier call is cleared.
                mTvNum.setText(String.format("中韵号：%s",baseFriendEntity.messageNumber));
            }else {
                mTvNum.setText("中韵号：");
            }
            if (baseFriendEntity.topicPartner != null) {

                // %s prints sum as it is, and mPriseCounter starts from the same value, so later
                // praise replies count from what is shown. Example: sum 12 shows 12, and one
                // successful praise with status 0 shows 13.
                mTvGravitational.setText(String.format("中韵星值：%s",baseFriendEntity.topicPartner.sum));
                mPriseCounter = baseFriendEntity.topicPartner.sum;

                if (!TextUtils.isEmpty(baseFriendEntity.topicPartner.start)){
                    // The adapter receives the raw start code before the switch below picks the
                    // theme; this only happens when start is non-empty.
                    mUserLevelTagAdapter.setType(baseFriendEntity.topicPartner.start);
                    // Codes "0" to "11" each select one theme: a color shared by the star value
                    // and the star-sign label, a fixed sign name, three icons and a background,
                    // with name and position text in white. Code "5" makes every text white. Any
                    // other code leaves the current theme untouched.
                    switch (baseFriendEntity.topicPartner.start){
                        case "0":
                            mTvName.setTextColor(Color.parseColor("#ffffff"));
                            mTvGravitational.setTextColor(Color.parseColor("#DCD51C"));
                            mTvStar.setText("金牛座");
                            mTvStar.setTextColor(Color.parseColor("#DCD51C"));
                            imgThemeIcon.setImageResource(R.mipmap.icon_xz_10);
                            mTvPosition.setTextColor(Color.parseColor("#ffffff"));
                            img_theme_icon2.setImageResource(R.mipmap.icon_xz_12);
                            img_level.setImageResource(R.mipmap.icon_zx_13);
                            mLayoutRoot.setBackgroundResource(R.mipmap.icon_xz_15);

                            break;
                        case "1":
                            mTvName.setTextColor(Color.parseColor("#ffffff"));
                            mTvGravitational.setTextColor(Color.parseColor("#FD5C77"));
                            mTvStar.setText("白羊座");
                            mTvStar.setTextColor(Color.parseColor("#FD5C77"));
                            imgThemeIcon.setImageResource(R.mipmap.icon_xz_20);
                            mTvPosition.setTextColor(Color.parseColor("#ffffff"));
                            img_theme_icon2.setImageResource(R.mipmap.icon_xz_22);
                            img_level.setImageResource(R.mipmap.icon_zx_23);
                            mLayoutRoot.setBackgroundResource(R.mipmap.icon_xz_25);
                            break;
                        case "2":
                            mTvName.setTextColor(Color.parseColor("#ffffff"));
                            mTvGravitational.setTextColor(Color.parseColor("#93A7E1"));
                            mTvStar.setText("狮子座");
                            mTvStar.setTextColor(Color.parseColor("#93A7E1"));
                            imgThemeIcon.setImageResource(R.mipmap.icon_xz_30);
                            mTvPosition.setTextColor(Color.parseColor("#ffffff"));
                            img_theme_icon2.setImageResource(R.mipmap.icon_xz_32);
                            img_level.setImageResource(R.mipmap.icon_zx_33);
                            mLayoutRoot.setBackgroundResource(R.mipmap.icon_xz_35);
                            break;
                        case "3":
                            mTvName.setTextColor(Color.parseColor("#ffffff"));
                            mTvGravitational.setTextColor(Color.parseColor("#4EC3FF"));
                            mTvStar.setText("水瓶座");
                            mTvStar.setTextColor(Color.parseColor("#4EC3FF"));
                            imgThemeIcon.setImageResource(R.mipmap.icon_xz_40);
                            mTvPosition.setTextColor(Color.parseColor("#ffffff"));
                            img_theme_icon2.setImageResource(R.mipmap.icon_xz_42);
                            img_level.setImageResource(R.mipmap.icon_zx_43);
                            mLayoutRoot.setBackgroundResource(R.mipmap.icon_xz_45);
                            break;
                        case "4":
                            mTvName.setTextColor(Color.parseColor("#ffffff"));
                            mTvGravitational.setTextColor(Color.parseColor("#8F8AFF"));
                            mTvStar.setText("摩羯座");
                            mTvStar.setTextColor(Color.parseColor("#8F8AFF"));
                            imgThemeIcon.setImageResource(R.mipmap.icon_xz_50);
                            mTvPosition.setTextColor(Color.parseColor("#ffffff"));
                            img_theme_icon2.setImageResource(R.mipmap.icon_xz_52);
                            img_level.setImageResource(R.mipmap.icon_zx_53);
                            mLayoutRoot.setBackgroundResource(R.mipmap.icon_xz_55);
                            break;
                        case "5":
                            mTvName.setTextColor(Color.parseColor("#ffffff"));
                            mTvGravitational.setTextColor(Color.parseColor("#ffffff"));
                            mTvStar.setText("巨蟹座");
                            mTvStar.setTextColor(Color.parseColor("#ffffff"));
                            imgThemeIcon.setImageResource(R.mipmap.icon_xz_60);
                            mTvPosition.setTextColor(Color.parseColor("#ffffff"));
                            img_theme_icon2.setImageResource(R.mipmap.icon_xz_62);
                            img_level.setImageResource(R.mipmap.icon_zx_63);
                            mLayoutRoot.setBackgroundResource(R.mipmap.icon_xz_65);
                            break;
                        case "6":
                            mTvName.setTextColor(Color.parseColor("#ffffff"));
                            mTvGravitational.setTextColor(Color.parseColor("#3FECEE"));
                            mTvStar.setText("射手座");
                            mTvStar.setTextColor(Color.parseColor("#3FECEE"));
                            imgThemeIcon.setImageResource(R.mipmap.icon_xz_70);
                            mTvPosition.setTextColor(Color.parseColor("#ffffff"));
                            img_theme_icon2.setImageResource(R.mipmap.icon_xz_72);
                            img_level.setImageResource(R.mipmap.icon_zx_73);
                            mLayoutRoot.setBackgroundResource(R.mipmap.icon_xz_75);
                            break;
                        case "7":
                            mTvName.setTextColor(Color.parseColor("#ffffff"));
                            mTvGravitational.setTextColor(Color.parseColor("#D38EFF"));
                            mTvStar.setText("天蝎座");
                            mTvStar.setTextColor(Color.parseColor("#D38EFF"));
                            imgThemeIcon.setImageResource(R.mipmap.icon_xz_80);
                            mTvPosition.setTextColor(Color.parseColor("#ffffff"));
                            img_theme_icon2.setImageResource(R.mipmap.icon_xz_82);
                            img_level.setImageResource(R.mipmap.icon_zx_83);
                            mLayoutRoot.setBackgroundResource(R.mipmap.icon_xz_85);
                            break;
                        case "8":
                            mTvName.setTextColor(Color.parseColor("#ffffff"));
                            mTvGravitational.setTextColor(Color.parseColor("#EE3FEC"));
                            mTvStar.setText("天秤座");
                            mTvStar.setTextColor(Color.parseColor("#EE3FEC"));
                            imgThemeIcon.setImageResource(R.mipmap.icon_xz_90);
                            mTvPosition.setTextColor(Color.parseColor("#ffffff"));
                            img_theme_icon2.setImageResource(R.mipmap.icon_xz_92);
                            img_level.setImageResource(R.mipmap.icon_zx_93);
                            mLayoutRoot.setBackgroundResource(R.mipmap.icon_xz_95);
                            break;
                        case "9":
                            mTvName.setTextColor(Color.parseColor("#ffffff"));
                            mTvGravitational.setTextColor(Color.parseColor("#3FEE64"));
                            mTvStar.setText("处女座");
                            mTvStar.setTextColor(Color.parseColor("#3FEE64"));
                            imgThemeIcon.setImageResource(R.mipmap.icon_xz_100);
                            mTvPosition.setTextColor(Color.parseColor("#ffffff"));
                            img_theme_icon2.setImageResource(R.mipmap.icon_xz_102);
                            img_level.setImageResource(R.mipmap.icon_zx_103);
                            mLayoutRoot.setBackgroundResource(R.mipmap.icon_xz_105);
                            break;
                        case "10":
                            mTvName.setTextColor(Color.parseColor("#ffffff"));
                            mTvGravitational.setTextColor(Color.parseColor("#FF4B82"));
                            mTvStar.setText("双鱼座");
                            mTvStar.setTextColor(Color.parseColor("#FF4B82"));
                            imgThemeIcon.setImageResource(R.mipmap.icon_xz_110);
                            mTvPosition.setTextColor(Color.parseColor("#ffffff"));
                            img_theme_icon2.setImageResource(R.mipmap.icon_xz_112);
                            img_level.setImageResource(R.mipmap.icon_zx_113);
                            mLayoutRoot.setBackgroundResource(R.mipmap.icon_xz_115);
                            break;
                        case "11":
                            mTvName.setTextColor(Color.parseColor("#ffffff"));
                            mTvGravitational.setTextColor(Color.parseColor("#EE6715"));
                            mTvStar.setText("双子座");
                            mTvStar.setTextColor(Color.parseColor("#EE6715"));
                            imgThemeIcon.setImageResource(R.mipmap.icon_xz_120);
                            mTvPosition.setTextColor(Color.parseColor("#ffffff"));
                            img_theme_icon2.setImageResource(R.mipmap.icon_xz_122);
                            img_level.setImageResource(R.mipmap.icon_zx_123);
                            mLayoutRoot.setBackgroundResource(R.mipmap.icon_xz_125);
                            break;
                    }
                }
                // ObjectUtils.isNotEmpty treats null and empty alike, so a missing detail hides
                // the position line completely rather than showing blank text.
                if (ObjectUtils.isNotEmpty(baseFriendEntity.topicPartner.detail)){
                    mTvPosition.setVisibility(View.VISIBLE);
                    mTvPosition.setText(baseFriendEntity.topicPartner.detail);
                }else {
                    mTvPosition.setVisibility(View.GONE);
                }

                // Tags are only pushed when the list has items; a null or empty list leaves
                // whatever the adapter already holds. notifyDataSetChanged lets the layout redraw
                // with the added items.
                if (baseFriendEntity.topicPartner.showTag!=null&&baseFriendEntity.topicPartner.showTag.size()>0){
                    mUserLevelTagAdapter.onlyAddAll(baseFriendEntity.topicPartner.showTag);
                    mUserLevelTagAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Null and empty names both set empty text, so a title from an earlier call never stays
     * behind.
     */
    public void setTitle(String name){
        if (!TextUtils.isEmpty(name)){
            tvTitle.setText(name);
        }else {
            tvTitle.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        // The enter and exit calls bracket the handler for the NBS instrumentation; the switch has
        // no early return, so each click reaches the exit call.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()){
            case R.id.img_back:
                // The back action finishes the hosting Activity, since this object is only a view
                // holder and has no screen of its own.
                mContext.finish();
                break;
            case R.id.ivHeader:
                // Without an avatar URL from setData the tap is ignored; otherwise the URL is
                // passed under LCIMConstants.IMAGE_URL to the image screen.
                if (!TextUtils.isEmpty(avatarUrl)) {
                    Intent intent=new Intent(mContext, LCIMImageActivity.class);
                    intent.putExtra(LCIMConstants.IMAGE_URL, avatarUrl);
                    mContext.startActivity(intent);
                }
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 标签点赞
     */
    private void tagPrise(int status,int id) {
        // Capacity 2 matches the two entries put below: the tag id and the current user's id as
        // the operating member.
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("tagId",id);
        map.put("operateMemberId",MyApplication.getApp().getCurrentUser().getId());
        // Results are observed on the main thread because onNext writes to views. onError and
        // onCompleted are empty, so a failed request leaves the count and the tag state unchanged.
        RetrofitUtils.get().create(VipApi.class)
                .tagPrise(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<Object>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResult<Object> objectBaseResult) {

                        // Only a reply with code 200 changes anything; any other code is dropped
                        // without a message.
                        if (objectBaseResult.code == 200){
                            // status is the tag's selfSureFlag at tap time: 0 adds one to the
                            // count, and any other value removes one. Example: count 5 with status
                            // 1 gives 4.
                            if (status == 0){
                                mPriseCounter = mPriseCounter + 1;
                            }else {
                                mPriseCounter = mPriseCounter - 1;
                            }

                            // A negative count is shown as 0 but kept as it is. Example: from 0,
                            // status 1 gives -1 and shows 0; a later +1 gives 0 and still shows 0.
                            if (mPriseCounter>=0){
                                mTvGravitational.setText(String.format("中韵星值：%s",mPriseCounter));
                            }else {
                                mTvGravitational.setText("中韵星值：0");
                            }

                            // The stored praise flag is inverted for the tag with this id: status
                            // 0 stores 1, and any other status stores 0.
                            mUserLevelTagAdapter.updatePraiseStatus(status == 0 ? 1 : 0,id);
                        }
                    }
                });
    }
}
