/*
 * Looks up the views of a Wallet2Activity by resource id, stores them in that activity's fields,
 * and clears the same fields again on unbind. The one-argument constructor searches the activity's
 * window decor view, while the two-argument one accepts any root view. A binding is used for one
 * bind followed by one unbind.
 */
package com.elritro.ui.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;
import com.google.android.material.tabs.TabLayout;

public class Wallet2Activity_ViewBinding implements Unbinder {
    /**
     * The bound activity. Unbind sets it to null, which is how a second unbind is detected.
     */
    private Wallet2Activity target;

    @UiThread
    public Wallet2Activity_ViewBinding(Wallet2Activity target) {
        // The decor view holds the whole content layout, so the content view must already be set
        // before this runs or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Wallet2Activity_ViewBinding(final Wallet2Activity target, View source) {
        this.target = target;

        // A lookup throws, naming the field, when the id is absent or the view has another class,
        // so a layout change that drops or retypes a view shows up at bind time.
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
        target.llEnergy = Utils.findRequiredViewAsType(source, R.id.llEnergy, "field 'llEnergy'", LinearLayout.class);
        target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tvEnergy, "field 'tvEnergy'", TextView.class);
        target.recyclerPoints = Utils.findRequiredViewAsType(source, R.id.recyclerPoints, "field 'recyclerPoints'", RecyclerView.class);
        // The id is tabLayout but the field is mTabLayout; the message string names the field.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        Wallet2Activity target = this.target;
        // A repeated unbind stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding lets go of the activity before its fields are nulled.
        this.target = null;

        target.ibBack = null;
        target.llTitle = null;
        target.llContainer = null;
        target.llEnergy = null;
        target.tvEnergy = null;
        target.recyclerPoints = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
