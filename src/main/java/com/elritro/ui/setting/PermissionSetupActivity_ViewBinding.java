/*
 * Binds the permission settings screen's title bar and five switch rows to the activity's fields:
 * push, storage, camera, phone state and calling. Clicks on every row go to the activity's
 * onClick. The constructor finds each view by id and fails if one is missing or has the wrong
 * type. It then gives each switch row a debounced, instrumented listener. unbind clears all six
 * fields, detaches the five listeners and works only once per binding.
 */
package com.elritro.ui.setting;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.widget.SimpleSwitchItem;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PermissionSetupActivity_ViewBinding implements Unbinder {
    private PermissionSetupActivity target;
    /**
     * The clicked rows are kept here as well as on the activity, because unbind nulls the
     * activity's fields first and still needs these views to remove their listeners.
     */
    private View view_simple_permission_push;
    private View view_simple_permission_store;
    private View view_simple_permission_camera;
    private View view_simple_permission_phone_state;
    private View view_simple_permission_call_phone;

    @UiThread
    public PermissionSetupActivity_ViewBinding(PermissionSetupActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PermissionSetupActivity_ViewBinding(final PermissionSetupActivity target, View source) {
        this.target = target;

        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // Each switch row is both a field and a click source, so it is found untyped and then cast
        // to SimpleSwitchItem. The description names both uses for the error raised when the row
        // is absent.
        View view = Utils.findRequiredView(source, R.id.simple_permission_push, "field 'simplePush' and method 'onClick'");
        target.simplePush = Utils.castView(view, R.id.simple_permission_push, "field 'simplePush'", SimpleSwitchItem.class);
        view = Utils.findRequiredView(source, R.id.simple_permission_store, "field 'simpleStore' and method 'onClick'");
        target.simpleStore = Utils.castView(view, R.id.simple_permission_store, "field 'simpleStore'", SimpleSwitchItem.class);
        view = Utils.findRequiredView(source, R.id.simple_permission_camera, "field 'simpleCamera' and method 'onClick'");
        target.simpleCamera = Utils.castView(view, R.id.simple_permission_camera, "field 'simpleCamera'", SimpleSwitchItem.class);
        view = Utils.findRequiredView(source, R.id.simple_permission_phone_state, "field 'simplePhoneState' and method 'onClick'");
        target.simplePhoneState = Utils.castView(view, R.id.simple_permission_phone_state, "field 'simplePhoneState'", SimpleSwitchItem.class);
        view = Utils.findRequiredView(source, R.id.simple_permission_call_phone, "field 'simpleCallPhone' and method 'onClick'");
        target.simpleCallPhone = Utils.castView(view, R.id.simple_permission_call_phone, "field 'simpleCallPhone'", SimpleSwitchItem.class);
        view_simple_permission_push = target.simplePush;
        // The debouncing listener drops clicks that come in quick succession, so a fast double tap
        // on a switch reaches onClick once.
        view_simple_permission_push.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The instrumentation enter and exit calls bracket the handler. All five rows
                // share this shape and call the same onClick, which receives the clicked row.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view_simple_permission_store = target.simpleStore;
        view_simple_permission_store.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view_simple_permission_camera = target.simpleCamera;
        view_simple_permission_camera.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view_simple_permission_phone_state = target.simplePhoneState;
        view_simple_permission_phone_state.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view_simple_permission_call_phone = target.simpleCallPhone;
        view_simple_permission_call_phone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        PermissionSetupActivity target = this.target;
        // target is cleared first, so a second unbind fails here instead of touching fields that
        // are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTitle = null;
        target.simplePush = null;
        target.simpleStore = null;
        target.simpleCamera = null;
        target.simplePhoneState = null;
        target.simpleCallPhone = null;

        // Detaching each listener removes the views' hold on the listeners, which capture the
        // activity. Each view reference is then dropped.
        view_simple_permission_push.setOnClickListener(null);
        view_simple_permission_push = null;
        view_simple_permission_store.setOnClickListener(null);
        view_simple_permission_store = null;
        view_simple_permission_camera.setOnClickListener(null);
        view_simple_permission_camera = null;
        view_simple_permission_phone_state.setOnClickListener(null);
        view_simple_permission_phone_state = null;
        view_simple_permission_call_phone.setOnClickListener(null);
        view_simple_permission_call_phone = null;
    }
}
