/*
 * Binds the views of WalletJFDetailActivity for Butterknife. The constructor looks up every bound
 * id in the source view and assigns it to the matching field, and findRequiredViewAsType fails
 * when a view is missing or has the wrong type. unbind nulls the same fields and may run only
 * once.
 */
package com.elritro.ui.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;

public class WalletJFDetailActivity_ViewBinding implements Unbinder {
    private WalletJFDetailActivity target;

    public WalletJFDetailActivity_ViewBinding(WalletJFDetailActivity target) {
        // The one-argument form uses the activity window's decor view as the source.
        this(target, target.getWindow().getDecorView());
    }

    public WalletJFDetailActivity_ViewBinding(WalletJFDetailActivity target, View source) {
        this.target = target;

        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
        target.mTabView = Utils.findRequiredViewAsType(source, R.id.recyclerTab, "field 'mTabView'", RecyclerView.class);
        // backWallet is a plain View field, so findRequiredView is used without a type cast.
        target.backWallet = Utils.findRequiredView(source, R.id.backWallet, "field 'backWallet'");
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);

        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);

        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    }

    @Override
    public void unbind() {
        WalletJFDetailActivity target = this.target;
        // The first unbind clears target, so a second call throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ibBack = null;
        target.llTitle = null;
        target.llContainer = null;
        target.mTabView = null;
        target.backWallet = null;
        target.recycler = null;
        target.tv_btn = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
    }
}
