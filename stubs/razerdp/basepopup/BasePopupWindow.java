// Stand-in for BasePopup 2.x (razerdp.basepopup), not served in a fitting version: a popup showing onCreateContentView().
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Popup whose content a subclass builds in {@link #onCreateContentView()}. Touching outside it
 * or pressing back closes it; the show and dismiss animations of the subclass run on the content.
 */
public abstract class BasePopupWindow {

    private final Context context;
    private final int width;
    private final int height;
    private PopupWindow popupWindow;
    private View contentView;
    private int popupGravity = Gravity.NO_GRAVITY;
    private boolean dismissing;

    public BasePopupWindow(Context context) {
        this(context, false);
    }

    public BasePopupWindow(Context context, boolean delayInit) {
        this(context, 0, 0, delayInit);
    }

    public BasePopupWindow(Context context, int width, int height) {
        this(context, width, height, false);
    }

    public BasePopupWindow(Context context, int width, int height, boolean delayInit) {
        this.context = context;
        this.width = width;
        this.height = height;
        if (!delayInit) {
            initPopup();
        }
    }

    private void initPopup() {
        if (popupWindow != null) {
            return;
        }
        contentView = onCreateContentView();
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        int popupWidth = width != 0 ? width : lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        int popupHeight = height != 0 ? height : lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(contentView, popupWidth, popupHeight, true);
        // The transparent window background leaves everything behind the popup undimmed here,
        // unlike BasePopup, whose default background darkens the screen behind the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /**
     * Inflates a layout keeping its own width and height, for use in onCreateContentView.
     */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        initPopup();
        return (T) contentView.findViewById(id);
    }

    public Context getContext() {
        return context;
    }

    public void setPopupGravity(int popupGravity) {
        this.popupGravity = popupGravity;
    }

    /**
     * This popup draws no dimmed background of its own, so there is no background to align to the anchor.
     */
    public void setAlignBackground(boolean alignBackground) {
    }

    protected Animation getDefaultAlphaAnimation() {
        return getDefaultAlphaAnimation(true);
    }

    protected Animation getDefaultAlphaAnimation(boolean in) {
        AlphaAnimation animation = new AlphaAnimation(in ? 0f : 1f, in ? 1f : 0f);
        animation.setDuration(300);
        return animation;
    }

    /**
     * Shows the popup in the window of its activity, placed by the popup gravity (centred when
     * none was set).
     */
    public void showPopupWindow() {
        initPopup();
        Activity activity = findActivity(context);
        if (activity == null || popupWindow.isShowing()) {
            return;
        }
        int gravity = popupGravity == Gravity.NO_GRAVITY ? Gravity.CENTER : popupGravity;
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), gravity, 0, 0);
        startShowAnimation();
    }

    /**
     * Shows the popup below the anchor view.
     */
    public void showPopupWindow(View anchorView) {
        initPopup();
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAsDropDown(anchorView, 0, 0, popupGravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : popupGravity);
        startShowAnimation();
    }

    private void startShowAnimation() {
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            contentView.startAnimation(animation);
        }
    }

    public void dismiss() {
        if (popupWindow == null || !popupWindow.isShowing() || dismissing) {
            return;
        }
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            popupWindow.dismiss();
            return;
        }
        dismissing = true;
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                dismissing = false;
                contentView.post(new Runnable() {
                    @Override
                    public void run() {
                        popupWindow.dismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        contentView.startAnimation(animation);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
