// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: global IM options.
package cn.leancloud.im;

/**
 * Process-wide IM options. The in-process IM never drops a connection, so auto-open is only kept.
 */
public class AVIMOptions {
    private static final AVIMOptions globalOptions = new AVIMOptions();

    private boolean autoOpen = true;

    public static AVIMOptions getGlobalOptions() {
        return globalOptions;
    }

    public void setAutoOpen(boolean autoOpen) {
        this.autoOpen = autoOpen;
    }
}
