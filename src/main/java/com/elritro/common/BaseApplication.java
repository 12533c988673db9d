/*
 * Keeps the running Application in a static field set in onCreate, so getInstance returns null
 * before then.
 */
package com.elritro.common;

import android.app.Application;

public class BaseApplication extends Application {

    private static BaseApplication application;

    public static Application getInstance(){
        return application;
    }

    @Override
    public void onCreate() {
        application = this;
        super.onCreate();
    }
}
