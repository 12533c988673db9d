/*
 * Wraps PopupWindow with a fluent builder. The builder collects the content view, size, focus,
 * outside-touch, animation and soft-input settings, and applies them to a new window in create().
 * When dimming is enabled, showBottom records the activity's window and lowers its alpha to 0.5
 * before showing the popup at the bottom of the decor view. The dismiss listener installed by
 * create sets that window's alpha back to 1. Builder values reach the window only when create
 * runs, so later builder calls don't change a window that already exists.
 */
package com.elritro.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow built through PopupWindowBuilder. With enableBackgroundDark the activity behind is
 * dimmed while it shows.
 */
public class PopWindow extends PopupWindow {
    /**
     * Alpha given to the activity window while the popup shows; 0.5 leaves it half opaque.
     */
    private static final float DARK_ALPHA = 0.5f;
    private boolean mBackgroundDark;
    /**
     * Set only by showBottom when dimming is on; while it is null, setWindowAlpha does nothing.
     */
    private Window mDimmedWindow;

    /**
     * Private, so instances come only from PopupWindowBuilder.create.
     */
    private PopWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    /**
     * Shows the window at the bottom of the activity.
     */
    public void showBottom(Activity activity) {
        if (mBackgroundDark) {
            // Stored before showing so that the dismiss listener restores the same window.
            mDimmedWindow = activity.getWindow();
            setWindowAlpha(DARK_ALPHA);
        }
        // The decor view serves as the parent for the window token; Gravity.BOTTOM with zero
        // offsets pins the popup to the bottom edge.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Goes through dismiss(), so the listener set in create still runs and restores the alpha.
     */
    public void dissmiss() {
        dismiss();
    }

    private void setWindowAlpha(float alpha) {
        if (mDimmedWindow != null) {
            // The params are changed and then passed back with setAttributes, which is what makes
            // the new alpha take effect on the window.
            WindowManager.LayoutParams lp = mDimmedWindow.getAttributes();
            lp.alpha = alpha;
            mDimmedWindow.setAttributes(lp);
        }
    }

    public static class PopupWindowBuilder {
        private final Context mContext;
        private View mView;
        /**
         * WRAP_CONTENT stays in place for both sides unless size() is called.
         */
        private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        private boolean mFocusable;
        private boolean mOutsideTouchable;
        private boolean mBackgroundDark;
        /**
         * -1 means unset; create then leaves the PopupWindow default untouched.
         */
        private int mAnimationStyle = -1;
        private int mSoftInputMode = -1;

        public PopupWindowBuilder(Context context) {
            mContext = context;
        }

        public PopupWindowBuilder setView(View view) {
            mView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            mFocusable = focusable;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            mAnimationStyle = animationStyle;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            mBackgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
            mOutsideTouchable = touchable;
            return this;
        }

        /**
         * A later call replaces the mode of an earlier one.
         */
        public PopupWindowBuilder setSoftInputMode(int mode) {
            mSoftInputMode = mode;
            return this;
        }

        public PopWindow create() {
            final PopWindow popWindow = new PopWindow(mView, mWidth, mHeight);
            popWindow.mBackgroundDark = mBackgroundDark;
            popWindow.setFocusable(mFocusable);
            popWindow.setOutsideTouchable(mOutsideTouchable);
            // A background is needed for outside touches to dismiss the window.
            popWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            if (mAnimationStyle != -1) {
                popWindow.setAnimationStyle(mAnimationStyle);
            }
            if (mSoftInputMode != -1) {
                popWindow.setSoftInputMode(mSoftInputMode);
            }
            // Runs on every dismissal, including outside taps; when dimming was off,
            // setWindowAlpha(1f) is a no-op because no window was recorded.
            popWindow.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    popWindow.setWindowAlpha(1f);
                }
            });
            return popWindow;
        }
    }
}
