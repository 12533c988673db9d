// Stand-in for the Tingyun APM agent (com.networkbench), not served: fragment lifecycle hooks; no data is collected, so they do nothing.
package com.networkbench.agent.impl.instrumentation;

import android.view.ViewGroup;

public class NBSFragmentSession {
    private static final NBSFragmentSession instance = new NBSFragmentSession();

    public static NBSFragmentSession getInstance() {
        return instance;
    }

    public static void fragmentOnCreateEnd(String className) {
    }

    public static void fragmentOnCreateViewBegin(String className, String declaredName, ViewGroup container) {
    }

    public static void fragmentOnCreateViewEnd(String className, String declaredName) {
    }

    public static void fragmentSessionResumeBegin(String className, String declaredName) {
    }

    public static void fragmentSessionResumeEnd(String className, String declaredName) {
    }

    public static void fragmentStartEnd(String className, String declaredName) {
    }

    public static void setUserVisibleHint(boolean isVisibleToUser, String className) {
    }

    public void fragmentSessionPause(String className, boolean visible) {
    }

    public void fragmentSessionStarted(String className, String declaredName) {
    }
}
