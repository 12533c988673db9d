// Stand-in for the Tingyun APM agent (com.networkbench), not served: app foreground/background hooks; no data is collected, so they do nothing.
package com.networkbench.agent.impl.background;

public class NBSApplicationStateMonitor {
    private static final NBSApplicationStateMonitor instance = new NBSApplicationStateMonitor();

    public static NBSApplicationStateMonitor getInstance() {
        return instance;
    }

    public void activityStarted(String className) {
    }

    public void activityStopped(String className) {
    }
}
