/*
 * Abstract base for drop-down and pop-up windows whose subclasses supply a layout id and set up
 * the inflated view. Every constructor calls setUp, which inflates the layout, hands it to
 * initView and sets size, focus, touch and background. Each show method toggles: it shows the
 * window with a chosen animation if hidden, otherwise dismisses it. When isBGtranslucent is set,
 * showing dims the host window to alpha 0.5 and dismiss restores it to 1.0, both through mContext
 * cast to an Activity.
 */
package com.elritro.customview.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.LogUtils;
import com.elritro.R;

/**
 * Description  自定义弹出框
 */
public abstract class  BasePopWindow extends PopupWindow {

    /**
     * Assigned only when initLayoutId returns a non-zero id.
     */
    private View conentView;
    /**上下文*/
    public Context mContext;
    /**PopupWindow的宽度是否为自适应模式*/
    private boolean isWidthWRAP = true;
    /**
     * Read at show time, so setBGtranslucent can be called any time before showing.
     */
    private boolean isBGtranslucent = false;


    public BasePopWindow(Context context) {
        mContext = context;
        setUp(context,null);
    }

    public BasePopWindow(Context context, Object data) {
        mContext = context;
        setUp(context,data);
    }

    public BasePopWindow(Context context, Object data, boolean isWidthWRAP) {
        // Must be assigned before setUp, which reads it to pick the width; the other constructors
        // leave it at its default of true.
        this.isWidthWRAP = isWidthWRAP;
        mContext = context;
        setUp(context,data);
    }

    public BasePopWindow(Context context, boolean isWidthWRAP) {
        this.isWidthWRAP = isWidthWRAP;
        mContext = context;
        setUp(context,null);
    }


    /**
     * Runs inside the superclass constructor, so subclass fields are not yet initialised when
     * initLayoutId and initView are called here.
     */
    private void setUp(Context context,Object data)
    {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A layout id of 0 means no layout; then initView is skipped and the error is logged.
        if (initLayoutId()!=0) {
            conentView = inflater.inflate(initLayoutId(), null);
            initView(conentView,context);
        }else {

            LogUtils.e("错误的布局");
        }
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        if (isWidthWRAP)
            this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        else
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 实例化一个ColorDrawable
        ColorDrawable dw = new ColorDrawable(50000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setTouchable(true);
    }

    /**
     * 显示PopupWindow
     * @param anchor PopupWindow展现位置前的锚点View
     * @param xOff PopupWindow展现位置与锚点的横向偏移量，小于375时向右下展开，否则向左下展开
     * @param yOff PopupWindow展现位置与锚点的偏移量
     */
    public void showPopupWindow(View anchor,int xOff,int yOff)
    {
        // Toggle: a second call while the window is showing dismisses it.
        if (!this.isShowing()) {
            // The animation follows the offset, e.g. xOff 100 gives PopAnim_Scale_LT2RB and xOff
            // 400 gives PopAnim_Scale_RT2LB.
            if (xOff < 375)
                setAnimationStyle(R.style.PopAnim_Scale_LT2RB);
            else
                setAnimationStyle(R.style.PopAnim_Scale_RT2LB);
            this.showAsDropDown(anchor,xOff,yOff);
        } else {
            this.dismiss();
        }
        // showAsDropDown does not pass through the overridden showAtLocation, so dimming is
        // applied here, and only if the window ended up showing.
        if (isBGtranslucent && this.isShowing())
            setBackgroundAlpha(mContext, 0.5f);
    }

    /**
     * 显示向左的PopupWindow
     * @param anchor PopupWindow展现位置前的锚点View
     * @param xOff PopupWindow展现位置与锚点的横向偏移量
     * @param yOff PopupWindow展现位置与锚点的偏移量
     */
    public void showLeftPopupWindow(View anchor,int xOff,int yOff)
    {
        if (!this.isShowing()) {
            setAnimationStyle(R.style.PopAnim_Scale_LT2RB);
            this.showAsDropDown(anchor,xOff,yOff);
        } else {
            this.dismiss();
        }
        if (isBGtranslucent && this.isShowing())
            setBackgroundAlpha(mContext, 0.5f);
    }

    /**
     * 显示向右的PopupWindow
     * @param anchor PopupWindow展现位置前的锚点View
     * @param xOff PopupWindow展现位置与锚点的横向偏移量
     * @param yOff PopupWindow展现位置与锚点的偏移量
     */
    public void showRightPopupWindow(View anchor,int xOff,int yOff)
    {
        if (!this.isShowing()) {
            setAnimationStyle(R.style.PopAnim_Scale_RT2LB);
            this.showAsDropDown(anchor,xOff,yOff);
        } else {
            this.dismiss();
        }
        if (isBGtranslucent && this.isShowing())
            setBackgroundAlpha(mContext, 0.5f);
    }

    /**
     * 向上显示PopupWindow
     * @param anchor PopupWindow展现位置前的锚点View
     */
    public void showUpPopupWindow(View anchor)
    {
        if (!this.isShowing()) {
            // A spec of 0 is MeasureSpec.UNSPECIFIED, so the content reports its natural height
            // before it is attached.
            getContentView().measure(0,0);
            int pophight = getContentView().getMeasuredHeight();

            setAnimationStyle(R.style.PopAnim_Scale_DOWN2UP);
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            // Places the window's bottom at the anchor's top, e.g. anchor top 800 and window
            // height 300 give y 500.
            this.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0],  location[1]-pophight);
        } else {
            this.dismiss();
        }
        if (isBGtranslucent && this.isShowing())
            setBackgroundAlpha(mContext, 0.5f);
    }

    /**
     * 向上显示PopupWindow，包含了当前锚点View的高度，
     * 用以避免当PopupWindow在大于当前View的宽度的View上显示时，
     * 当前View会覆盖住PopupWindow。
     * @param anchor PopupWindow展现位置前的锚点View
     */
    public void showUpContainsViewPopupWindow(View anchor)
    {
        if (!this.isShowing()) {
            getContentView().measure(0,0);
            int pophight = getContentView().getMeasuredHeight();

            setAnimationStyle(R.style.PopAnim_Scale_DOWN2UP);
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int viewHight = anchor.getHeight();
            // Adding the anchor height aligns the window's bottom with the anchor's bottom, e.g.
            // 800 - 300 + 100 = 600, so the window covers the anchor.
            this.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0],  location[1]-pophight+viewHight);
        } else {
            this.dismiss();
        }
        if (isBGtranslucent && this.isShowing())
            setBackgroundAlpha(mContext, 0.5f);
    }

    /**
     * 显示PopupWindow
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y)
    {
        // Dims the background for any caller of showAtLocation, not just the show methods of this
        // class.
        super.showAtLocation(parent,gravity,x,y);
        if(isBGtranslucent)
            setBackgroundAlpha(mContext,0.5f);
    }

    public void setBackgroundAlpha(Context context, float bgAlpha) {
        // The context must be an Activity, or this cast throws a ClassCastException; dismiss calls
        // this every time.
        Activity activity=(Activity)context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Resets the alpha even when dimming was never turned on; the toggle branches of the show
        // methods also come through here.
        setBackgroundAlpha(mContext,1.0f);
        super.dismiss();
    }

    /**
     * 设置背景是否变为半透明
     */
    public void setBGtranslucent(boolean isBGtranslucent)
    {
        this.isBGtranslucent = isBGtranslucent;
    }


    /**
     * 返回此类布局的id
     */
    protected abstract int initLayoutId();

    /**
     * 布局的初始化设置
     * @param view  布局View
     * @param ctx   上下文
     */
    protected abstract void initView(View view,Context ctx);


}
