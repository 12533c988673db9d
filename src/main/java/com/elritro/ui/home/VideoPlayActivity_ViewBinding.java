/*
 * ButterKnife binding for VideoPlayActivity: the constructor looks up its three views by id and
 * wires the rl_time click to getFhy, and unbind clears all of it again. It can unbind only once.
 */
package com.elritro.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.ui.home.view.ShortVideoCommonView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  private View rlTimeView;

  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    // Without an explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if an id is missing or has another type.
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.tv_coin_time = Utils.findRequiredViewAsType(source, R.id.tv_coin_time, "field 'tv_coin_time'", TextView.class);
    target.videoCommonView = Utils.findRequiredViewAsType(source, R.id.short_video_common_view, "field 'videoCommonView'", ShortVideoCommonView.class);
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'getFhy'");
    rlTimeView = view;
    // The debouncing listener drops rapid repeat taps before they reach getFhy.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Enter and exit calls wrap the handler so the click is reported to the instrumentation
        // library.
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.getFhy();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    // target is cleared first, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideo = null;
    target.tv_coin_time = null;
    target.videoCommonView = null;

    // Removing the listener ensures the view no longer calls into the activity.
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
  }
}
