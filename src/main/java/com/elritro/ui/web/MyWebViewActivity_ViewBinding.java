/*
 * Connects MyWebViewActivity's share icon to its toBack handler, on top of the bindings the parent
 * binding class sets up. The constructor looks up the required iv_share view in the given root and
 * installs a debouncing click listener. unbind clears that listener and the references, then lets
 * the parent release its own.
 */
package com.elritro.ui.web;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.base.webview.BaseWebViewActivity_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyWebViewActivity_ViewBinding extends BaseWebViewActivity_ViewBinding {

    private MyWebViewActivity target;

    private View ivShareView;

    public MyWebViewActivity_ViewBinding(MyWebViewActivity target) {
        // Uses the window's decor view as the root, so ids anywhere in the activity's layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public MyWebViewActivity_ViewBinding(final MyWebViewActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredView fails if iv_share is absent from the layout; the message names the
        // handler that needed it.
        ivShareView = Utils.findRequiredView(source, R.id.iv_share, "method 'toBack'");
        ivShareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick( View v) {
                // The enter and exit calls bracket the handler so the instrumentation library can
                // record the click around toBack.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.toBack(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of passing silently; target doubles as the
        // already-unbound flag.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
        }
        // Removing the listener drops the anonymous listener's hold on target, so the view no
        // longer keeps the activity reachable.
        this.ivShareView.setOnClickListener((View.OnClickListener)null);
        this.ivShareView = null;
        super.unbind();
    }
}
