/*
 * Binds the views of a WalletJFZZ1Activity to its fields by resource id and nulls those fields on
 * unbind, so that the activity does not keep its views after they are gone. The constructor
 * without a view searches the window decor view, and the other constructor can search any root.
 * Unbind may be called only once per binding.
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
import com.elritro.customview.index.suspension.IndexBar;

public class WalletJFZZ1Activity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; null afterwards.
     */
    private WalletJFZZ1Activity target;

    @UiThread
    public WalletJFZZ1Activity_ViewBinding(WalletJFZZ1Activity target) {
        // Requires the activity's content view to be set first, since every id is searched under
        // the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletJFZZ1Activity_ViewBinding(final WalletJFZZ1Activity target, View source) {
        this.target = target;

        // If an id is not in the layout, or its view is not of the class given here, the lookup
        // throws with the field name in its message.
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
        // ibDetail is bound as a TextView, so the layout view with this id must be a TextView or a
        // subclass.
        target.ibDetail = Utils.findRequiredViewAsType(source, R.id.ibDetail, "field 'ibDetail'", TextView.class);
        target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        // IndexBar is the app's own view class; the view with id indexBar must be of that type.
        target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
        target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WalletJFZZ1Activity target = this.target;
        // Throws on a second call instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.llTitle = null;
        target.et_search = null;
        target.llContainer = null;
        target.ibDetail = null;
        target.tv_btn = null;
        target.mIndexBar = null;
        target.mTvSideBarHint = null;
        target.recycler = null;
    }
}
