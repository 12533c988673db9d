/*
 * Settings row that inflates a fixed layout of a title, a description and a right-hand switch
 * image into itself, then fills them from XML attributes or setters. The checked state lives in
 * isChecked and is mirrored to the image's selected flag, so setSwitchCheck must be used to change
 * it for isChecked() to agree with what is shown. The title, description and image setters only
 * ever show a child; the dismiss methods hide it.
 */
package com.elritro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elritro.R;

/**
 * 封装好的简单的开关
 */
public class SimpleSwitchItem extends FrameLayout {

    private TextView tv_title,tv_description;
    private ImageView sw_rightSwitch;
    /**
     * After construction this changes only through setSwitchCheck; the image view itself does not
     * hold it.
     */
    private boolean isChecked = true;
    private RelativeLayout ll_simple_switch_item;

    public SimpleSwitchItem(Context context) {
        this(context,null);
    }

    public SimpleSwitchItem(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SimpleSwitchItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_simple_switch_item, this);

        tv_title = findViewById(R.id.simple_switch_item_title);
        tv_description = findViewById(R.id.simple_switch_item_description);
        sw_rightSwitch = findViewById(R.id.simple_switch_item_switch);
        ll_simple_switch_item = findViewById(R.id.ll_simple_switch_item);

        // Without attributes, as with the code-only constructor, the children keep whatever the
        // inflated layout gives them.
        if (attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleSwitchItem);

            // Indices are positions in the SimpleSwitchItem styleable array; a missing string or
            // drawable comes back null, and the setters below then leave that child untouched.
            String title = typedArray.getString(3);
            String description = typedArray.getString(1);
            Drawable switch_drawable = typedArray.getDrawable(4);
            boolean b = typedArray.getBoolean(0,true);

            setTitle(title);
            setDescription(description);
            setSwitch(switch_drawable);

            isChecked = b;
            sw_rightSwitch.setSelected(b);
            typedArray.recycle();
        }
    }

    //--------------------------------------------包裹的Title标题----------------------------------------------
    public void setTitle(String title) {
        // Null or empty text is ignored rather than clearing the view, so dismissTitle is needed
        // to hide an earlier title.
        if (tv_title != null && !TextUtils.isEmpty(title)) {
            tv_title.setVisibility(VISIBLE);
            tv_title.setText(title);
        }
    }

    public void dismissTitle() {
        if (tv_title != null) {
            tv_title.setVisibility(GONE);
        }
    }

    //----------------------------------------------包裹的Description描述如果不需要可以设置gone-------------------------------------------------
    public void setDescription(String description) {
        if (tv_description != null && !TextUtils.isEmpty(description)) {
            tv_description.setVisibility(VISIBLE);
            tv_description.setText(description);
        }
    }

    public void dismissDescription() {
        if (tv_description != null) {
            tv_description.setVisibility(GONE);
        }
    }

    //---------------------------------------------------------------右侧开关切换图片----------------------------------------------------------------------
    public void setSwitch(Drawable drawable) {
        if (sw_rightSwitch != null && drawable != null) {
            sw_rightSwitch.setVisibility(VISIBLE);
            // Set as the background, so the selected flag set by setSwitchCheck can switch a
            // state-based drawable.
            sw_rightSwitch.setBackground(drawable);
        }
    }

    public void dismissSwitch() {
        if (sw_rightSwitch != null) {
            sw_rightSwitch.setVisibility(GONE);
        }
    }

    public void setSwitchCheck(boolean status) {
        isChecked = status;
        if (sw_rightSwitch != null) {
            // The null check only matters if the layout lacks the switch view; isChecked is
            // updated either way.
            sw_rightSwitch.setSelected(status);
        }
    }

    public boolean isChecked() {
        return isChecked;
    }
}
