/*
 * Renders one ArticleEntity as a short-video page and handles its like, follow, back and
 * author-header taps. setData caches the entity and fills the bound views. The click handlers
 * later read and change that same cached entity, so the like, follow and header actions depend on
 * setData having run first. Likes go through ShortVideoPresenter callbacks and follows through a
 * direct HTTP post. Each disables its tap target while the request is pending and re-enables it
 * when the request finishes.
 */
package com.elritro.ui.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.elritro.R;
import com.elritro.app.MyApplication;
import com.elritro.app.UrlFactory;
import com.elritro.customview.CircleImageView;
import com.elritro.entity.ArticleEntity;
import com.elritro.manager.LoginManager;
import com.elritro.sdk.logs.HMLog;
import com.elritro.sdk.videoplayer.HMVideoView;
import com.elritro.ui.home.presenter.ShortVideoPresenter;
import com.elritro.ui.mall.ShopDetailDarenActivity;
import com.elritro.utils.SharedPreferenceInstance;
import com.elritro.utils.WonderfulToastUtils;
import com.elritro.utils.okhttp.StringCallback;
import com.elritro.utils.okhttp.WonderfulOkhttpUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import rx.subscriptions.CompositeSubscription;

public class ShortVideoView extends FrameLayout {

	@BindView(R.id.video_view) public HMVideoView video_view;
	@BindView(R.id.item_main_video_title) public TextView tv_title;
	@BindView(R.id.iv_head) public CircleImageView iv_head;
	@BindView(R.id.tv_nickName) public TextView tv_nickName;
	@BindView(R.id.tv_views) public TextView tv_views;

	@BindView(R.id.tv_likes) public TextView tv_likes;
	@BindView(R.id.tv_pings) public TextView tv_pings;
	@BindView(R.id.iv_like) public ImageView iv_like;
	@BindView(R.id.iv_share) public ImageView iv_share;


	@BindView(R.id.tv_follow) public TextView tv_follow;
	@BindView(R.id.ll_likes_container) public LinearLayout ll_likes_container;
	@BindView(R.id.fl_follow_container) public FrameLayout fl_follow_container;

	/**
	 * Last entity passed to setData. The click handlers and async callbacks change its like and
	 * follow fields in place, and the labels are then rebuilt from it.
	 */
	private ArticleEntity article;

	private CompositeSubscription mSubscriptions;

	public ShortVideoView(Context context) {
		super(context);
		initView(context);
	}

	public ShortVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ShortVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	/**
	 * Shared by all three constructors. It inflates the layout with this view as parent, then
	 * binds fields and click listeners. Binding must come after inflation because the bound ids
	 * live in the inflated layout.
	 */
	private void initView(Context context){
		LayoutInflater.from(context).inflate(R.layout.view_short_video_layout,this);
		ButterKnife.bind(this);

		mSubscriptions = new CompositeSubscription();
	}

	/**
	 * A null argument returns at once, keeping the previous entity and view contents. For the like
	 * count, null or 0 shows the bare label, while 12 shows 12 followed by the label. The comment
	 * count works the same way.
	 */
	public void setData(ArticleEntity article){
		if(article == null) return;
		this.article = article;
		RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
		Glide.with(getContext())
             .load(article.getHeadImg())
             .apply(options)
				.into(iv_head);
		tv_nickName.setText(article.getNickName());
		tv_title.setText(article.getTitle());

		if(article.getLikes() == null || article.getLikes() == 0) tv_likes.setText("点赞");
		else tv_likes.setText(article.getLikes() + "点赞");

		if(article.getPings() == 0) tv_pings.setText("评论");
		else tv_pings.setText(article.getPings() + "评论");

		tv_views.setText("当前观看" + article.getViews() + "人");

		// The cover is loaded into the player's cover image only when a URL is present. An empty
		// URL leaves the cover as it was.
		if (!TextUtils.isEmpty(article.getVideoImg())) {
			Glide.with(getContext()).load(article.getVideoImg()).apply(options).into(video_view.getIvCover());
		}

		tv_follow.setText(article.isFollow()  ? "已关注" : "加关注");

		// Any nonzero like flag selects the liked icon; 0 selects the star.
		if(article.getLike() == 0){
			Glide.with(getContext()).load(R.mipmap.video_star).into(iv_like);
		}
		else{
			Glide.with(getContext()).load(R.mipmap.ic_comment_like).into(iv_like);
		}
	}

	/**
	 * These ids must match the listeners wired in the binding class. The comment container and
	 * ll_ping are bound but their cases do nothing.
	 */
	@OnClick({R.id.ll_likes_container,R.id.fl_follow_container,R.id.ll_comments_container,R.id.ll_ping,R.id.iv_video_back,R.id.layout_head})
	public void onClick(View view) {
		NBSActionInstrumentation.onClickEventEnter(view, this);
		switch (view.getId()) {
			case R.id.ll_likes_container:
				//点赞
				changeArticleLike(1);
				break;
			case R.id.fl_follow_container:
				//关注
				addOrCancelFollow();
				break;
			case R.id.ll_comments_container:
				break;
			case R.id.ll_ping:
				break;
			case R.id.iv_video_back:
				// Finishes the host only when the view's context is an Activity; otherwise the tap
				// has no effect.
				if (getContext() instanceof Activity) ((Activity) getContext()).finish();
				break;
			case R.id.layout_head :

				// Opens the author's page, passing uid, nickname and avatar taken from the cached
				// article.
				Intent intent = new Intent(getContext(), ShopDetailDarenActivity.class);
				intent.putExtra("uid", article.getUid());
				intent.putExtra("nickName", article.getNickName());
				intent.putExtra("headImg", article.getHeadImg());
				getContext().startActivity(intent);
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	/**
	 * type is the target code passed to changeViewClickable, where 1 means the likes container. A
	 * user who is not logged in is sent to login with no state change. Otherwise the container is
	 * disabled, and isLike decides whether the presenter cancels or adds the like. Example: a
	 * liked article with 5 likes is cancelled, leaving 4 with the star icon.
	 */
	private void changeArticleLike(final int type) {

		if (!MyApplication.app.isLogin()) {
			LoginManager.startLogin(((Activity) getContext()));
			return;
		}

		if (article == null) return;

		changeViewClickable(type,false);

		// getLikes may be null, so the count defaults to 0 before the guard.
		int likeCount = 0;
		if(article.getLikes() != null){
			likeCount = article.getLikes().intValue();
		}
		if (article.isLike()) {
			if (likeCount <= 0) return;

			ShortVideoPresenter.getInstance().cancelLike(article.getArticleId(), 1, () -> {
				// The callback may arrive after unbind has cleared the fields, so it stops before
				// touching views.
				if (article == null || tv_likes == null) return;
				article.setLike(0);
				article.setLikes(article.getLikes()-1L);
				tv_likes.setText(article.getLikes() + "点赞");
				Glide.with(getContext()).load(R.mipmap.video_star).into(iv_like);
				changeViewClickable(type,true);
			});

		} else {
			ShortVideoPresenter.getInstance().addLike(article.getArticleId(), 1, () -> {
				if (article == null || tv_likes == null) return;
				article.setLike(1);
				// A null count is treated as 0, so the first like yields 1.
				article.setLikes((article.getLikes() == null ? 0 : article.getLikes()) + 1L);
				tv_likes.setText(article.getLikes() + "点赞");
				Glide.with(getContext()).load(R.mipmap.ic_comment_like).into(iv_like);
				changeViewClickable(type,true);
			});
		}
	}

	/**
	 * Type 1 maps to the likes container and 4 to the follow container; other values do nothing.
	 * The null checks cover calls made after unbind has cleared the fields.
	 */
	private void changeViewClickable(int type,boolean isClickable){
		switch (type){
			case 1:
				if(ll_likes_container == null) return;
				ll_likes_container.setClickable(isClickable);
				break;
			case 4:
				if(fl_follow_container == null) return;
				fl_follow_container.setClickable(isClickable);
				break;
		}
	}

	/**
	 * Posts the article author's uid with the stored auth token. The current follow state picks
	 * the URL: cancel if already following, add otherwise.
	 */
	private void addOrCancelFollow() {
		if (!MyApplication.app.isLogin()) {
			LoginManager.startLogin((Activity) getContext());
			return;
		}

		if (article == null) return;
		changeViewClickable(4,false);

		String url = article.isFollow() ? UrlFactory.cancelFollow() : UrlFactory.addFollow();

		WonderfulOkhttpUtils.post()
		                    .url(url)
		                    .addParams("uid", "" + article.getUid())
		                    .addHeader("x-auth-token", SharedPreferenceInstance.getInstance().getTOKEN())
		                    .build()
		                    .execute(new StringCallback() {
			                    @Override
			                    public void onError(Request request, Exception e) {
				                    // On a network failure the follow state is unchanged and the
				                    // button is re-enabled.
				                    HMLog.i("addOrCancelFollow is error : " + e.getMessage());
				                    ToastUtils.showShort(R.string.unknown_error);
				                    changeViewClickable(4,true);
			                    }

			                    @Override
			                    public void onResponse(String response) {
				                    HMLog.i("addOrCancelFollow:" + response);
				                    try {
					                    JSONObject object = new JSONObject(response);
					                    // Only code 200 flips the cached follow flag and label and
					                    // shows the server's msg. Any other code shows a generic
					                    // error.
					                    if (object.optInt("code") == 200) {
						                    if (article == null || tv_follow == null) return;
						                    article.setFollow(article.isFollow() ? 0 : 1);
						                    tv_follow.setText(article.isFollow() ? "已关注" : "加关注");
						                    WonderfulToastUtils.showToast(object.optString("msg"));
					                    } else {
						                    WonderfulToastUtils.showToast(WonderfulToastUtils.getString(R.string.unknown_error));
					                    }
				                    } catch (JSONException e) {
					                    e.printStackTrace();
				                    }
				                    // Runs after success, a non-200 code or a parse failure. It is
				                    // skipped only when the fields were already cleared.
				                    changeViewClickable(4,true);
			                    }
		                    });
	}
}
