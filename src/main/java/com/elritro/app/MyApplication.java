package com.elritro.app;

import android.util.DisplayMetrics;

import com.anupcowkur.reservoir.Reservoir;
import com.elritro.base.ActivityLifecycleListener;
import com.elritro.common.BaseApplication;
import com.elritro.entity.User;
import com.elritro.im.LCChatKit;
import com.elritro.manager.AccountManager;
import com.elritro.sdk.face.FacadeManager;
import com.elritro.serivce.X5ProcessInitService;

/**
 * The application: app-wide state (login, current user, push registration id, IM login flag,
 * screen size) and the start-up work: the service base URL setting, the Reservoir cache, the
 * activity lifecycle listener, the IM kit, the face SDK and the X5 web-core pre-init service.
 */
public class MyApplication extends BaseApplication {

    public static MyApplication app;

    /** JPush registration id, set by PushMessageReceiver.onRegister. */
    public static String registeredId;

    /** Whether the current user is logged in to the IM server. */
    public static boolean isLoginImCenter;

    /** Raised when the user logs in or out, cleared once MainActivity has reloaded for it. */
    private boolean loginStatusChange;

    private int mWidth;
    private int mHeight;

    public static MyApplication getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate() so getApp() is already non-null while the base class starts.
        app = this;
        super.onCreate();
        // The service base URL; runs and tests point it at a local stand-in.
        UrlFactory.host = System.getProperty("service.base.url", UrlFactory.host);
        // Read once at start-up; later size changes, such as rotation, do not update these fields.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        mWidth = displayMetrics.widthPixels;
        mHeight = displayMetrics.heightPixels;
        try {
            // 1 MB (1024 * 1024 bytes) cache. A failure is only printed, start-up goes on, and
            // Reservoir stays uninitialised.
            Reservoir.init(this, 1024 * 1024);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered during start-up, before any activity is created, so the listener sees the
        // first one.
        registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
        LCChatKit.getInstance().init(this);
        FacadeManager.getInstance().init(this);
        X5ProcessInitService.start(this);
    }

    public boolean isLogin() {
        return AccountManager.getInstance().isLogin();
    }

    /**
     * The logged-in user, or an empty User (id 0) when nobody is logged in.
     */
    public User getCurrentUser() {
        User user = AccountManager.getInstance().getUser();
        // A new User on every call while logged out, so changes made to it are not kept.
        return user == null ? new User() : user;
    }

    public boolean isLoginStatusChange() {
        return loginStatusChange;
    }

    public void setLoginStatusChange(boolean loginStatusChange) {
        this.loginStatusChange = loginStatusChange;
    }

    /** Screen width in pixels. */
    public int getmWidth() {
        return mWidth;
    }

    /** Screen height in pixels. */
    public int getmHeight() {
        return mHeight;
    }
}
