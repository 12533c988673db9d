/*
 * Shows a fixed rules text for sand on a screen with a title bar and a back button. BaseActivity
 * drives the lifecycle through the overridden hooks: the layout id, then initViews, which fills
 * the text and wires the buttons, then loadData, which does nothing here. Each focus change checks
 * whether the window holds a navigation bar and stores the answer in a static flag that every
 * instance shares and onDestroy resets. A login event arrives on the main thread through the event
 * bus. Because loadData is empty, the event only hides the login prompt.
 */
package com.elritro.ui.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.annotation.BindEventBus;
import com.elritro.base.BaseActivity;
import com.elritro.ui.home.event.LoginSuccessEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 砂砾规则界面
 */
@BindEventBus
public class WalletJFShaliGZActivity extends BaseActivity {

    /**
     * Because this is static, other code reads whatever value the most recent instance wrote. It
     * is false again after any instance is destroyed.
     */
    public static boolean isHasBottomBar;
    private static final String NAVIGATION = "navigationBarBackground";


    //返回按钮
    @BindView(R.id.ibBack)
    ImageView ibBack;

    //标题栏
    @BindView(R.id.llTitle)
    LinearLayout llTitle;


    @BindView(R.id.llContainer)
    LinearLayout llContainer;


    @BindView(R.id.ibDetail)
    TextView ibDetail;

    @BindView(R.id.tv_detail)
    TextView tv_detail;


    public static void actionStart(Context context){
        Intent intent = new Intent(context, WalletJFShaliGZActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_wallet_jf_shali_gz;
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {


        tv_detail.setText("砂砾获取方式有： " +
                "\n平台赠送 " +
                "\n商家赠送 " +
                "\n好友互赠 " +
                "\n邀请好友 " +
                "\n直接购买 \n");

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ibDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    @Override
    protected ViewGroup getEmptyView() {
        return llContainer;
    }

    @Override
    protected void loadData() {

    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // isSetTitle comes from BaseActivity. Checking it makes the title bar padding apply once,
        // even if the immersion bar is set up again.
        if (isSetTitle == false) {
            //设置共同沉浸式样式
            ImmersionBar.setTitleBar(this, llTitle);
            isSetTitle = true;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus gain and loss, so the flag tracks the window's current children.
        isHasBottomBar = isNavigationBarExist(this);//判断是否存在底部虚拟按键
    }

    /**
     * 判断底部是否有虚拟按键
     *
     * @return boolean true表示存在，false表示不存在
     */
    public static boolean isNavigationBarExist(Activity activity) {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            // Only the decor view's direct children are scanned. A child counts when its id is set
            // and that id's resource entry name equals NAVIGATION.
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                //判断是否存在NavigationBar
                if (vp.getChildAt(i).getId() != -1 && NAVIGATION.equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    protected void onDestroy() {
        isHasBottomBar = false;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back hides any loading popup before finishing. Returning false without calling super
        // skips the default back-key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //点击返回键
            hideLoadingPopup();
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    // 登录成功事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccessEvent event) {
        hideToLoginView();
        loadData();
    }
}
