/*
 * Connects CollectionCompoundActivity to its layout. The constructor fills the four view fields
 * from the given root and sends debounced clicks on tv_now_collection to onViewClicked inside
 * instrumentation enter and exit calls. unbind nulls those fields and removes the click listener.
 * It may run only once: a second call finds target null and throws IllegalStateException.
 */
package com.elritro.ui.compound;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CollectionCompoundActivity_ViewBinding implements Unbinder {
  private CollectionCompoundActivity target;

  private View tvNowCollectionView;

  /**
   * Views are looked up under the window's decor view, so the content view must already be set.
   * Any absent id makes the lookup throw with the quoted field or method name.
   */
  public CollectionCompoundActivity_ViewBinding(CollectionCompoundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectionCompoundActivity_ViewBinding(final CollectionCompoundActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_picUrl = Utils.findRequiredViewAsType(source, R.id.iv_picUrl, "field 'iv_picUrl'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_now_collection, "method 'onViewClicked'");
    tvNowCollectionView = view;
    // The debouncing listener ignores a tap that arrives while an earlier click is still being
    // handled, so a rapid double tap cannot send two compose requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    CollectionCompoundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_picUrl = null;
    target.mRecyclerView = null;
    target.tv_remarks = null;

    tvNowCollectionView.setOnClickListener(null);
    tvNowCollectionView = null;
  }
}
