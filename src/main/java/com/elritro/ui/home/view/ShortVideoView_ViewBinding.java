/*
 * Connects ShortVideoView's fields and taps to its inflated layout, as the ButterKnife binding for
 * that view. The constructor finds each required view in the source tree and assigns the typed
 * fields. For six ids it installs a debouncing listener that forwards to target.onClick between
 * instrumentation enter and exit calls. unbind reverses all of this by clearing the target's
 * fields and every stored listener view, and it may run only once.
 */
package com.elritro.ui.home.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.customview.CircleImageView;
import com.elritro.sdk.videoplayer.HMVideoView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ShortVideoView_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which is how a second unbind is detected.
	 */
	private ShortVideoView target;

	/**
	 * The views that carry listeners, kept only so unbind can detach them.
	 */
	private View view7f080162;
	private View view7f080127;
	private View view7f0800eb;
	private View view7f080122;
	private View view7f0800f4;
	private View view7f0800ef;

	/**
	 * Uses the view itself as the search root, since ShortVideoView inflates its layout into
	 * itself.
	 */
	public ShortVideoView_ViewBinding(ShortVideoView target) {
		this(target, target);
	}

	public ShortVideoView_ViewBinding(final ShortVideoView target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws if an id is missing or has another type, so the layout
		// must contain every one of these ids.
		target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", HMVideoView.class);
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.item_main_video_title, "field 'tv_title'", TextView.class);
		target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
		target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
		target.tv_views = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tv_views'", TextView.class);
		target.tv_likes = Utils.findRequiredViewAsType(source, R.id.tv_likes, "field 'tv_likes'", TextView.class);
		target.tv_pings = Utils.findRequiredViewAsType(source, R.id.tv_pings, "field 'tv_pings'", TextView.class);
		target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
		target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
		target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);

		// Views used both as a field and as a click target are found once, cast to the field type,
		// then given a listener.
		view = Utils.findRequiredView(source, R.id.ll_likes_container, "field 'll_likes_container' and method 'onClick'");
		target.ll_likes_container = Utils.castView(view, R.id.ll_likes_container, "field 'll_likes_container'", LinearLayout.class);
		view7f080162 = view;
		// The debouncing listener ignores further taps until the main thread has handled the
		// first, so rapid repeats do not reach onClick twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				NBSActionInstrumentation.onClickEventEnter(p0, this);
				target.onClick(p0);
				NBSActionInstrumentation.onClickEventExit();
			}
		});

		view = Utils.findRequiredView(source, R.id.fl_follow_container, "field 'fl_follow_container' and method 'onClick'");
		target.fl_follow_container = Utils.castView(view, R.id.fl_follow_container, "field 'fl_follow_container'", FrameLayout.class);
		view7f080127 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				NBSActionInstrumentation.onClickEventEnter(p0, this);
				target.onClick(p0);
				NBSActionInstrumentation.onClickEventExit();
			}
		});

		// These ids are bound only for their click; no field receives them.
		view = Utils.findRequiredView(source, R.id.ll_comments_container, "method 'onClick'");
		view7f0800eb = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				NBSActionInstrumentation.onClickEventEnter(p0, this);
				target.onClick(p0);
				NBSActionInstrumentation.onClickEventExit();
			}
		});

		view = Utils.findRequiredView(source, R.id.ll_ping, "method 'onClick'");
		view7f080122 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				NBSActionInstrumentation.onClickEventEnter(p0, this);
				target.onClick(p0);
				NBSActionInstrumentation.onClickEventExit();
			}
		});

		view = Utils.findRequiredView(source, R.id.iv_video_back, "method 'onClick'");
		view7f0800f4 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				NBSActionInstrumentation.onClickEventEnter(p0, this);
				target.onClick(p0);
				NBSActionInstrumentation.onClickEventExit();
			}
		});

		view = Utils.findRequiredView(source, R.id.layout_head, "method 'onClick'");
		view7f0800ef = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				NBSActionInstrumentation.onClickEventEnter(p0, this);
				target.onClick(p0);
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	}

	/**
	 * Throws on a second call. Clearing the fields makes ShortVideoView's null-guarded callbacks
	 * return early once the view is unbound.
	 */
	@Override
	public void unbind() {
		ShortVideoView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.video_view = null;
		target.tv_title = null;
		target.iv_head = null;
		target.tv_nickName = null;
		target.tv_views = null;
		target.tv_likes = null;
		target.tv_pings = null;
		target.iv_like = null;
		target.iv_share = null;
		target.tv_follow = null;
		target.ll_likes_container = null;
		target.fl_follow_container = null;

		// Detaching each listener drops its reference to the target.
		view7f080162.setOnClickListener(null);
		view7f080162 = null;
		view7f080127.setOnClickListener(null);
		view7f080127 = null;
		view7f0800eb.setOnClickListener(null);
		view7f0800eb = null;
		view7f080122.setOnClickListener(null);
		view7f080122 = null;
		view7f0800f4.setOnClickListener(null);
		view7f0800f4 = null;
		view7f0800ef.setOnClickListener(null);
		view7f0800ef = null;
	}
}
