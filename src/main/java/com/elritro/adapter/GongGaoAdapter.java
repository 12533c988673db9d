/*
 * Fills each row of an announcement list from the adapter_gonggao layout with the title, the
 * creation time and a pinned marker. A row view is inflated only when there is none to reuse. Its
 * child views are looked up through LinAdapter.ViewHolders.get.
 */
package com.elritro.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elritro.R;
import com.elritro.base.LinAdapter;
import com.elritro.entity.Message;

import java.util.List;

public class GongGaoAdapter extends LinAdapter<Message> {
	/**
	 * The same list given to the superclass, kept here so LgetView can read items by position.
	 */
	private List<Message> beanss;

	public GongGaoAdapter(Activity ctx, List<Message> beans) {
		super(ctx, beans);
		this.beanss = beans;
	}

	@Override
	protected View LgetView(int positions, View contentView, ViewGroup parent) {
		if (contentView == null) {
			contentView = LayoutInflater.from(context).inflate(
					R.layout.adapter_gonggao, parent, false);
		}

		Message mPoi = beanss.get(positions);
		TextView text_biaoti = (TextView) LinAdapter.ViewHolders.get(contentView, R.id.text_biaoti);
		text_biaoti.setText(mPoi.getTitle());

		TextView text_time = (TextView) LinAdapter.ViewHolders.get(contentView, R.id.text_time);
		text_time.setText(mPoi.getCreateTime());

		ImageView img_ding = (ImageView) LinAdapter.ViewHolders.get(contentView, R.id.img_ding);
		// The pinned marker is shown only when isTop equals the string "0". Any other value,
		// including null, hides it.
		if ("0".equals(mPoi.getIsTop())) {
			img_ding.setVisibility(View.VISIBLE);
		} else {
			img_ding.setVisibility(View.GONE);
		}

		return contentView;
	}

}
