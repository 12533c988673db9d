package com.elritro.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live activities (BaseActivity adds itself on create and removes itself on destroy), so
 * a screen can close another one by its class name.
 */
public class ActivityManage {
    private static final List<Activity> activities = new ArrayList<>();

    static void addActivity(Activity activity) {
        activities.add(activity);
    }

    static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every live activity whose simple class name is the given one, e.g. "ContactActivity".
     */
    public static void finishAppointActivity(String simpleName) {
        // Loops over a copy, so the list can change (an activity adding or removing itself) while
        // the loop runs.
        for (Activity activity : new ArrayList<>(activities)) {
            // Every live instance of that class is closed, not just the newest. Ones already
            // finishing are skipped.
            if (activity.getClass().getSimpleName().equals(simpleName) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
