/*
 * Logs activity creation, resume, pause and destruction under the "Lifecycle" tag, keeps the most
 * recently created activity and keeps a running count of started activities.
 */
package com.elritro.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.elritro.sdk.logs.HMLog;

public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "Lifecycle";
    /**
     * Goes up in onActivityStarted and down in onActivityStopped, so it counts activities between
     * start and stop; zero means none is in that state.
     */
    private int mActivityCount = 0;
    /**
     * Replaced on every onActivityCreated, so it holds the last activity created, not necessarily
     * the one in front.
     */
    private Activity mActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        HMLog.i(TAG, "onActivityCreated : " + activity.getClass().getSimpleName());
        mActivity = activity;

    }

    @Override
    public void onActivityStarted(Activity activity) {
        mActivityCount ++;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        HMLog.i(TAG, "onActivityResumed : " + activity.getClass().getSimpleName());

    }

    @Override
    public void onActivityPaused(Activity activity) {
        HMLog.i(TAG, "onActivityPaused : " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mActivityCount --;

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        HMLog.i(TAG, "onActivityDestroyed : " + activity.getClass().getSimpleName());
    }
}
