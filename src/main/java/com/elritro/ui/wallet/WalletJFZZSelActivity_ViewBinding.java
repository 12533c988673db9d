/*
 * Fills the view fields of a WalletJFZZSelActivity by resource id and sets them back to null on
 * unbind. The constructor without a view searches the window decor view, and the other searches
 * the given root. The fields assigned here match the @BindView fields the activity declares, and
 * unbind clears the same fields.
 */
package com.elritro.ui.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;

public class WalletJFZZSelActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, which nulls it and so marks the binding as used.
     */
    private WalletJFZZSelActivity target;

    @UiThread
    public WalletJFZZSelActivity_ViewBinding(WalletJFZZSelActivity target) {
        // The activity's layout must already be inflated into its window, since the search starts
        // at the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletJFZZSelActivity_ViewBinding(final WalletJFZZSelActivity target, View source) {
        this.target = target;

        // A lookup throws, naming the field, when the id is missing or its view is not the
        // expected class, so a layout mismatch fails at bind time.
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
        target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tvGoods, "field 'tvGoods'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tvFriend = Utils.findRequiredViewAsType(source, R.id.tvFriend, "field 'tvFriend'", TextView.class);
        // etAmount must be an EditText, because the activity reads its text as the gift amount.
        target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
        target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    }

    @Override
    public void unbind() {
        WalletJFZZSelActivity target = this.target;
        // Stops a second unbind with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity reference is dropped before its fields are cleared.
        this.target = null;

        target.ibBack = null;
        target.llTitle = null;
        target.llContainer = null;
        target.tvGoods = null;
        target.recycler = null;
        target.tvFriend = null;
        target.etAmount = null;
        target.tv_btn = null;
    }
}
