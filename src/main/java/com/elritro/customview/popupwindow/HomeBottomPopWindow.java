/*
 * Bottom-anchored popup with a release entry and a close button, fading in and out with the
 * library's default alpha animations. Only the single-argument constructor calls init. The other
 * constructors set no gravity and wire no click handlers.
 */
package com.elritro.customview.popupwindow;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.elritro.R;
import com.elritro.app.MyApplication;
import com.elritro.manager.LoginManager;
import com.elritro.ui.home.ReleaseActivity;

import razerdp.basepopup.BasePopupWindow;

public class HomeBottomPopWindow extends BasePopupWindow {
    public HomeBottomPopWindow(Context context) {
        super(context);
        init(context);
    }

    public HomeBottomPopWindow(Context context, boolean delayInit) {
        super(context, delayInit);
    }

    public HomeBottomPopWindow(Context context, int width, int height) {
        super(context, width, height);
    }

    public HomeBottomPopWindow(Context context, int width, int height, boolean delayInit) {
        super(context, width, height, delayInit);
    }

    /**
     * Release needs a login. A signed-out user goes to the login flow and a signed-in user to
     * ReleaseActivity, and the popup closes either way.
     */
    private void init(Context context) {
        setPopupGravity(Gravity.BOTTOM);
        findViewById(R.id.ll_release_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!MyApplication.getApp().isLogin()){
                    LoginManager.startLogin(getContext());
                }else{
                    context.startActivity(new Intent(context, ReleaseActivity.class));
                }
                dismiss();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultAlphaAnimation();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultAlphaAnimation(false);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_home_bottom);
    }


}
