/*
 * Puts a title-bar layout into this LinearLayout, sets a spacer view to the height of the system
 * status bar, and keeps references to the left and right images, the title text and the right
 * text. The constructor must finish initView before any setter runs, because every setter uses a
 * view field that initView assigns. Most content setters take zero or empty input as "hide": the
 * view becomes GONE instead of showing an empty icon or blank text.
 */
package com.elritro.customview.titlebar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.elritro.R;
import com.elritro.base.BaseActivity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TitleBar extends LinearLayout{

    private ImageView mLeftImage;
    private ImageView mRightImage;
    protected LayoutInflater mInflater;
    private RelativeLayout rootView;
    private View statusBar;
    private RelativeLayout mTitleTitle;
    private TextView mTitleTv;
    private TextView mRightText;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView reads mInflater, so it must be assigned before that call.
        mInflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {
        // Inflating with this as the parent adds the layout's children directly to this
        // LinearLayout, and the returned view is this, so later lookups search this widget's own
        // tree.
        View root = mInflater.inflate(R.layout.view_titlebar, this);
        statusBar = root.findViewById(R.id.status_bar);
        rootView = (RelativeLayout) root.findViewById(R.id.title_root);
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        // The spacer view gets exactly the system status bar's height instead of a fixed size from
        // the layout.
        layoutParams.height = BarUtils.getStatusBarHeight();
        statusBar.setLayoutParams(layoutParams);
        mLeftImage = (ImageView) root.findViewById(R.id.left_image);
        mRightImage = (ImageView) root.findViewById(R.id.right_image);
        mTitleTv = (TextView) root.findViewById(R.id.titleTv);
        mRightText = (TextView) root.findViewById(R.id.right_text);
    }

    public void setLeftImgRes(int resId) {
        // A resId of 0 means no resource, so the image is hidden instead of loaded.
        if (resId != 0) {
            mLeftImage.setVisibility(VISIBLE);
            mLeftImage.setImageResource(resId);
        } else {
            mLeftImage.setVisibility(GONE);
        }
    }

    public void setLeftImgColor(int color) {
        // A color of 0 (fully transparent, 0x00000000) hides the image, so passing 0 cannot clear
        // an earlier tint while the icon stays visible.
        if (color != 0) {
            mLeftImage.setVisibility(VISIBLE);
            mLeftImage.setColorFilter(color);
        } else {
            mLeftImage.setVisibility(GONE);
        }
    }

    public void setLeftImgListener(OnClickListener listener) {
        // A null listener is ignored, so an existing listener stays in place.
        if (listener != null)
            mLeftImage.setOnClickListener(listener);
    }

    public void setLeftImgDefaultBack(final BaseActivity baseActivity) {
        mLeftImage.setVisibility(VISIBLE);
        mLeftImage.setImageResource(R.mipmap.icon_back_white);
        // Replaces any listener that setLeftImgListener set earlier.
        mLeftImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit hooks wrap the back-press call.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                baseActivity.onBackPressed();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void setRightImgRes(int resId) {
        if (resId != 0) {
            mRightImage.setVisibility(VISIBLE);
            mRightImage.setImageResource(resId);
        } else {
            mRightImage.setVisibility(GONE);
        }
    }

    public void setRightImgListener(OnClickListener listener) {
        if (listener != null)
            mRightImage.setOnClickListener(listener);
    }

    public void setTitleText(String titleText) {
        if (!TextUtils.isEmpty(titleText)) {
            mTitleTv.setVisibility(VISIBLE);
            mTitleTv.setText(titleText);
        } else {
            mTitleTv.setVisibility(GONE);
        }
    }

    public void setTitleTextColor(int titleTextColor) {
        mTitleTv.setTextColor(titleTextColor);
    }

    public void setTitleBackgroundColor(int color) {
        // Colors only the title_root area and leaves the status bar spacer unchanged;
        // setTitleBarBackgroundColor colors both.
        rootView.setBackgroundColor(color);
    }

    public void setTitleBarBackgroundColor(int color) {
        setTitleBackgroundColor(color);
        statusBar.setBackgroundColor(color);
    }

    public TextView getmRightText() {
        return mRightText;
    }

    public void setRightText(String rightText) {
        if (!TextUtils.isEmpty(rightText)) {
            mRightText.setVisibility(VISIBLE);
            mRightText.setText(rightText);
        } else {
            mRightText.setVisibility(GONE);
        }
    }

    public void setRightTextOnClickListener(OnClickListener mOnClickListener) {
        // Unlike the image listener setters, null is passed on here, which clears the listener.
        mRightText.setOnClickListener(mOnClickListener);
    }

    public String getRightText() {
        // Returns the stored text even when setRightText has hidden the view.
        return mRightText.getText().toString();
    }

    public TextView getmTitleTv() {
        return mTitleTv;
    }

    public void setRightTextBackgroundResource(int resid) {
        mRightText.setBackgroundResource(resid);
    }

    public void setRightTextColor(int color) {
        mRightText.setTextColor(color);
    }

    public ImageView getmLeftImage() {
        return mLeftImage;
    }

    /*设置白色样式*/
    public void setWhiteStyle() {
        // Opaque white fills both the title area and the status bar spacer, and the same #333333
        // goes to the title text and the left icon tint. The right text and right image are left
        // unchanged.
        setTitleBarBackgroundColor(0xffffffff);
        setTitleTextColor(Color.parseColor("#333333"));
        setLeftImgColor(Color.parseColor("#333333"));
    }



}
