/*
 * Shows a comment panel for one article inside a FrameLayout. show() checks login, loads the
 * article's comments from HomeApi into a list that EvaluateAdapter renders, and wires the send
 * button. Adapter callbacks record which comment the next send targets and which input mode
 * (inputType) it uses, then open the soft keyboard; a SoftKeyBoardListener lifts the input bar
 * above the keyboard. A send first inserts a local entry into the adapter and then posts it
 * through Retrofit/RxJava. Each request joins one CompositeSubscription and shows a loading dialog
 * until it ends, and like toggles go through ShortVideoPresenter and redraw the touched row.
 */
package com.elritro.ui.home.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.adapter.EvaluateAdapter;
import com.elritro.app.MyApplication;
import com.elritro.entity.AddCommentReplyResponseEntity;
import com.elritro.entity.AddCommentResponseEntity;
import com.elritro.entity.ArticleEntity;
import com.elritro.entity.CommentEntity;
import com.elritro.entity.CommentReplyEntity;
import com.elritro.entity.CommentReplyResponseEntity;
import com.elritro.entity.CommentResponseEntity;
import com.elritro.manager.LoginManager;
import com.elritro.net.RetrofitUtils2;
import com.elritro.net.api.HomeApi;
import com.elritro.ui.home.contract.IShortVideoContract;
import com.elritro.ui.home.event.ArticleCommentEvent;
import com.elritro.ui.home.presenter.ShortVideoPresenter;
import com.elritro.utils.SoftKeyBoardListener;
import com.elritro.utils.Utils;
import com.elritro.widget.LoadingDialogUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ShortVideoCommonView extends FrameLayout {


    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.tv_shape2)
    TextView tv_shape2;
    @BindView(R.id.et_context)
    EditText et_context;


    @BindView(R.id.recyclerViewCommit)
    RecyclerView recyclerViewCommit;


    @BindView(R.id.rl_commit_container)
    View rl_commit_container;
    @BindView(R.id.tv_shape)
    TextView tv_shape;
    @BindView(R.id.ll_cancel)
    LinearLayout ll_cancel;
    @BindView(R.id.tv_context)
    TextView tv_context;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.ll_reply)
    LinearLayout ll_reply;
    @BindView(R.id.ns_scroll)
    NestedScrollView ns_scroll;
    @BindView(R.id.tv_ping_total)
    TextView tv_ping_total;


    private EvaluateAdapter commitAdapter;
    private Animation showAction;
    private SoftKeyBoardListener softKeyBoardListener;
    private CompositeSubscription mSubscriptions;
    /**
     * Set to false when the panel opens and to true when either close control hides it.
     */
    boolean isScroll;
    private ArticleEntity article;
    Map<Integer, View> map = new HashMap<>();
    Boolean getFhyFlag = false;
    /**
     * Page number that onGetArticleComment sends with its request; starts at 1.
     */
    private int currentPage = 1;

    public ShortVideoCommonView(Context context) {
        super(context);
        initView(context);
    }

    public ShortVideoCommonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShortVideoCommonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating must come before ButterKnife.bind, because binding looks the annotated ids up
     * inside the inflated layout. Every listener below relies on the fields that binding fills.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.dialog_commit, this);
        ButterKnife.bind(this);
        // ll_cancel and the tv_shape overlay both close the panel the same way: they hide the
        // container and the overlay and set isScroll to true.
        ll_cancel.setOnClickListener(v -> {

            rl_commit_container.setVisibility(GONE);
            tv_shape.setVisibility(GONE);
            isScroll = true;

        });
        tv_shape.setOnClickListener(v -> {

            rl_commit_container.setVisibility(GONE);
            tv_shape.setVisibility(GONE);

            isScroll = true;
        });
        // Mode 1 makes the next tap on tv_send post a new top-level comment on the article instead
        // of a reply.
        ll_reply.setOnClickListener(v -> {
            inputType = 1;
            KeyboardUtils.showSoftInput((Activity) getContext());
        });


        // tv_shape2 is visible only while the keyboard is up. Tapping it hides the keyboard, and
        // keyBoardHide then hides the input bar.
        tv_shape2.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput((Activity) getContext());
        });


        // Has to run after binding, since the keyboard listener and the touch handlers use
        // et_context and rl_bottom.
        setSoftKeyBoardListener();

        ns_scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The scroll view is at its bottom when scrollY equals the content height minus
                // the viewport height. For example, with 2400 px of content in a 1600 px viewport,
                // the bottom is reached at scrollY 800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    Log.i("=====", "BOTTOM SCROLL");
                    // onNext reads this counter to decide whether a response replaces the comment
                    // list (page 1) or is appended to it.
                    currentCommentPage = currentCommentPage + 1;

                }
            }
        });
    }


    /**
     * The adapter receives this same list object, so clearing or adding here changes what it shows
     * once it is notified.
     */
    List<CommentEntity> comments = new ArrayList<>();

    /**
     * Opens the panel for an article and loads its comments. The context must be an Activity,
     * because it is cast to one for login and keyboard calls.
     */
    public void show(ArticleEntity article) {
        // When no user is logged in, it starts the login screen and returns without changing any
        // panel state.
        if (!MyApplication.app.isLogin()) {
            LoginManager.startLogin((Activity) getContext());
            return;
        }
        // The field is assigned before the null check, so a null argument clears the stored
        // article and then returns.
        this.article = article;

        if (article == null) return;

        // The adapter and layout manager are created only on the first call; later calls reuse
        // them and the same comments list.
        if (commitAdapter == null) {
            LinearLayoutManager linearLayout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerViewCommit.setLayoutManager(linearLayout);
            commitAdapter = new EvaluateAdapter(getContext(), comments);
            recyclerViewCommit.setAdapter(commitAdapter);
        }
        // The total label is built from the article's pings count and is raised again after a
        // successful new comment.
        tv_ping_total.setText("全部评论 (" + article.getPings().toString() + "条)");

        // The listener is replaced on every call. Its handlers store the input mode and the
        // comment's list position that the send button reads later.
        commitAdapter.setOnItemListener(new EvaluateAdapter.OnItemListener() {
            @Override
            public void onItemClick(View view, CommentEntity entity, int currentCommentPosition) {
                inputType = 2;
                ShortVideoCommonView.this.currentCommentPosition = currentCommentPosition;
                KeyboardUtils.showSoftInput((Activity) getContext());

            }

            @Override
            public void onLoadMoreReply(CommentEntity entity, int number, int currentCommentPosition) {
                // getCommentReply's response is placed by currentCommentPosition, so the position
                // has to be recorded before the request starts.
                currentCommentId = entity.getId();
                ShortVideoCommonView.this.currentCommentPosition = currentCommentPosition;
                getCommentReply(entity.getId(), number);
            }

            @Override
            public void onItemChildClick(View view, String s, CommentReplyEntity entity, int currentCommentPosition) {
                inputType = 3;
                ShortVideoCommonView.this.currentCommentPosition = currentCommentPosition;
                // Mode 3 keeps a title that names the replied user. On send it is put in front of
                // the typed text, both in the local entry and in the posted content.
                currentReplyTitle = "回复 " + entity.getNickName() + " 的评论:";
                KeyboardUtils.showSoftInput((Activity) getContext());
            }

            @Override
            public void onItemLikeClick(ImageView likeIv, CommentEntity comment, int position) {
                changeCommonLike(comment, likeIv, position);

            }

            @Override
            public void onItemReplyLikeClick(ImageView likeIv, CommentReplyEntity commentReplyEntity, int position) {
                changeReplyLike(commentReplyEntity, likeIv, position);
            }
        });

        // Resetting to 1 makes the coming response replace the list rather than append to the
        // previous article's comments.
        currentCommentPage = 1;
        onGetArticleComment(article.getArticleId());
        // Starts the slide-in animation, then shows the container and the overlay.
        showAction = AnimationUtils.loadAnimation(getContext(), R.anim.actionsheet_dialog_in);
        rl_commit_container.startAnimation(showAction);
        rl_commit_container.setVisibility(VISIBLE);
        tv_shape.setVisibility(VISIBLE);
        isScroll = false;

        // The click listener is set again on every show, so the lambda captures the article passed
        // to the latest call.
        tv_send.setOnClickListener(v -> {
            if (article == null) return;
            //如果是 添加评论
            if (inputType == 1) {
                // Adds a local comment with id 0 right away so it appears before the server
                // answers. addComment's onNext then passes the returned data to the adapter's
                // updateCommentId.
                CommentEntity commentEntity = new CommentEntity();
                commentEntity.setId(0L);
                commentEntity.setNickName(MyApplication.app.getCurrentUser().getUsername());
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                commentEntity.setCreateTime(format.format(new Date()));
                commentEntity.setContent(et_context.getText().toString());
                commentEntity.setUserLogo(MyApplication.app.getCurrentUser().getAvatar());
                commentEntity.setLike(0);
                commentEntity.setIsShow(0);
                commitAdapter.addTheCommentData(commentEntity);

                // Runs only after a successful response. It increments pings, refreshes the label
                // and posts an ArticleCommentEvent carrying the article id for subscribers
                // elsewhere.
                addComment(article.getArticleId(), et_context.getText().toString(), () -> {
                    ToastUtils.showShort("评论成功");
                    if (article != null && article.getArticleId() != null) {
                        article.setPings(article.getPings() + 1);
                        tv_ping_total.setText("全部评论 (" + article.getPings().toString() + "条)");
                        EventBus.getDefault().post(ArticleCommentEvent.build(article.getArticleId()));
                    }

                });
            } else if (inputType == 2) {//添加评论 回复
                // Mode 2 replies to the comment at currentCommentPosition, which must be a valid
                // index into comments. The local reply keeps id 0, because the reply response
                // updates nothing in the adapter.
                CommentReplyEntity commentReplyEntity = new CommentReplyEntity();
                commentReplyEntity.setContent(et_context.getText().toString());
                commentReplyEntity.setId(0L);
                commentReplyEntity.setUserLogo(MyApplication.app.getCurrentUser().getAvatar());
                commentReplyEntity.setNickName(MyApplication.app.getCurrentUser().getUsername());
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                commentReplyEntity.setCreateTime(format.format(new Date()));
                commentReplyEntity.setLike(0);
                commitAdapter.addTheReplyData(commentReplyEntity, currentCommentPosition);
                // The parent id is read from comments at the recorded position, so adapter
                // positions are expected to match list indices.
                addCommentReplay(comments.get(currentCommentPosition).getId(), et_context.getText().toString());
            } else if (inputType == 3) {//回复评论回复
                CommentReplyEntity commentReplyEntity = new CommentReplyEntity();
                // For a reply to a reply, the parent sent to the server is still the top-level
                // comment at currentCommentPosition. The reply target appears only through the
                // prefixed title.
                commentReplyEntity.setContent(currentReplyTitle + et_context.getText().toString());
                commentReplyEntity.setId(0L);
                commentReplyEntity.setId(0L);
                commentReplyEntity.setUserLogo(MyApplication.app.getCurrentUser().getAvatar());
                commentReplyEntity.setNickName(MyApplication.app.getCurrentUser().getUsername());
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                commentReplyEntity.setCreateTime(format.format(new Date()));
                commentReplyEntity.setLike(0);
                commitAdapter.addTheReplyData(commentReplyEntity, currentCommentPosition);
                addCommentReplay(comments.get(currentCommentPosition).getId(), currentReplyTitle + et_context.getText().toString());

            }


            // Runs for every mode, including 0, where nothing is sent: the input is cleared and
            // the keyboard hidden.
            et_context.setText("");
            KeyboardUtils.hideSoftInput((Activity) getContext());
        });
    }

    /**
     * The CompositeSubscription is created lazily from the first batch; later subscriptions are
     * added to it.
     */
    private void addSubscriptions(Subscription... subscriptions) {
        if (mSubscriptions == null) {
            mSubscriptions = new CompositeSubscription(subscriptions);
        } else {
            mSubscriptions.addAll(subscriptions);
        }
    }

    Long articleId;
    /**
     * Set when more replies are requested for a comment.
     */
    Long currentCommentId = 0L;
    private int currentCommentPage = 1;
    /**
     * Index into comments of the comment being replied to or expanded; starts at 0.
     */
    int currentCommentPosition = 0;

    /**
     * Shows the loading dialog and fetches the page held in currentPage. The dialog closes on
     * onCompleted or onError.
     */
    private void onGetArticleComment(long articleId) {
        LoadingDialogUtil.show(getContext());
        addSubscriptions(RetrofitUtils2.get()
                .create(HomeApi.class)
                .getArticleComment(articleId, currentPage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentResponseEntity>() {
                    @Override
                    public void onCompleted() {
                        LoadingDialogUtil.close();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogUtil.close();
                    }

                    @Override
                    public void onNext(CommentResponseEntity commentResponseEntity) {
                        // A missing or empty result clears the list only when currentCommentPage
                        // is 1. On later pages the comments already shown stay.
                        if (Utils.isEmpty(commentResponseEntity.getData()) || commentResponseEntity.getData().getList() == null || commentResponseEntity.getData().getList().size() == 0) {
                            if (currentCommentPage == 1) {
                                comments.clear();
                                commitAdapter.notifyDataSetChanged();
                            }
                            return;
                        } else {
                            // Page 1 replaces the contents and any other page appends. Both
                            // branches change the list in place, so the adapter keeps the same
                            // reference.
                            if (currentCommentPage == 1) {
                                comments.clear();
                                comments.addAll(commentResponseEntity.getData().getList());
                            } else {
                                for (CommentEntity item : commentResponseEntity.getData().getList()) {
                                    comments.add(item);
                                }
                            }
                            commitAdapter.notifyDataSetChanged();
                        }


                    }
                }));
    }

    /**
     * Input mode for the next send: 0 means none chosen, 1 a new comment, 2 a reply to a comment
     * and 3 a reply to a reply.
     */
    int inputType = 0;

    /**
     * Overload that passes a null callback, which onNext skips.
     */
    private void addComment(long articleId, String content) {
        addComment(articleId, content, null);
    }

    /**
     * Posts a comment with the fixed type argument 1. On success it runs the callback first, then
     * hands the response data to the adapter and refreshes all rows.
     */
    private void addComment(long articleId, String content, IShortVideoContract.ShortVideoListener listener) {
        LoadingDialogUtil.show(getContext());
        addSubscriptions(RetrofitUtils2.get()
                .create(HomeApi.class)
                .addComment(articleId, 1, content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddCommentResponseEntity>() {
                    @Override
                    public void onCompleted() {
                        LoadingDialogUtil.close();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogUtil.close();
                        ToastUtils.showShort("评论失败");
                    }

                    @Override
                    public void onNext(AddCommentResponseEntity entity) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                        commitAdapter.updateCommentId(entity.getData());
                        commitAdapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * Prefix set by onItemChildClick and used only in mode 3.
     */
    String currentReplyTitle = "";

    /**
     * Requests replies for a comment, with number passed unchanged to the API. The result goes to
     * the adapter at currentCommentPosition as it stands when the response arrives.
     */
    private void getCommentReply(long commentId, int number) {
        LoadingDialogUtil.show(getContext());
        addSubscriptions(RetrofitUtils2.get()
                .create(HomeApi.class)
                .getCommentReply(commentId, number)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentReplyResponseEntity>() {
                    @Override
                    public void onCompleted() {
                        LoadingDialogUtil.close();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogUtil.close();
                    }

                    @Override
                    public void onNext(CommentReplyResponseEntity commentReplyResponseEntity) {
                        commitAdapter.addReplyList(commentReplyResponseEntity.getData().getList(), currentCommentPosition, commentReplyResponseEntity.getData().getTotal());
                    }
                }));

    }

    /**
     * Posts a reply under the given comment id. The only visible outcome is a success or failure
     * toast; the local entry added before the call is left as it is.
     */
    private void addCommentReplay(long commentId, String content) {
        LoadingDialogUtil.show(getContext());
        addSubscriptions(RetrofitUtils2.get()
                .create(HomeApi.class)
                .commentReply(commentId, content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddCommentReplyResponseEntity>() {
                    @Override
                    public void onCompleted() {
                        LoadingDialogUtil.close();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogUtil.close();
                        ToastUtils.showShort("回复失败");
                    }

                    @Override
                    public void onNext(AddCommentReplyResponseEntity commentReplyResponseEntity) {
                        ToastUtils.showShort("回复成功");
                    }
                }));
    }


    /**
     * 设置 键盘弹出 改变位置的事件
     */
    private void setSoftKeyBoardListener() {
        // The listener is built on the Activity that the view's context is cast to.
        softKeyBoardListener = new SoftKeyBoardListener((Activity) getContext());
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {//软键盘状态监听
            @Override
            public void keyBoardShow(int height) {
                // Bottom padding equal to the keyboard height pushes the bar's contents above the
                // keyboard. For example, an 800 px keyboard gives 800 px of padding.
                ViewGroup.LayoutParams layoutParams = rl_bottom.getLayoutParams();
                rl_bottom.setPadding(0, 0, 0, height);
                rl_bottom.setLayoutParams(layoutParams);
                rl_bottom.setVisibility(VISIBLE);
                tv_shape2.setVisibility(VISIBLE);
                // The field is made focusable again and focused so typing goes into it as soon as
                // the keyboard shows.
                et_context.setFocusable(true);
                et_context.setFocusableInTouchMode(true);
                et_context.setCursorVisible(true);
                et_context.requestFocus();

            }

            @Override
            public void keyBoardHide(int height) {
                // Hides the bar and makes the field unfocusable, so it cannot keep focus or a
                // cursor while hidden.
                rl_bottom.setVisibility(GONE);
                tv_shape2.setVisibility(GONE);
                et_context.setFocusable(false);
                et_context.setFocusableInTouchMode(false);
                et_context.setCursorVisible(false);

            }
        });




        // A tap on the field toggles the input method, between the instrumentation enter and exit
        // calls.
        et_context.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                InputMethodManager imm =
                        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                NBSActionInstrumentation.onClickEventExit();

            }
        });
        // every second touch makes the input field focusable again
        et_context.setOnTouchListener(new OnTouchListener() {
            // Counter held by this listener instance. Returning false lets the EditText still
            // handle every touch itself.
            int flag = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ++flag;
                if (flag == 2) {
                    flag = 0;
                    et_context.setFocusable(true);
                    et_context.setFocusableInTouchMode(true);
                    et_context.setCursorVisible(true);
                }
                return false;
            }
        });


    }

    /**
     * Toggles a like on a reply, sending type 3 to the presenter. isLike() decides between cancel
     * and add, and the icon stays unclickable until the presenter's callback re-enables it, which
     * blocks repeat taps while a request is pending.
     */
    private void changeReplyLike(CommentReplyEntity commentReplyEntity, ImageView likeIv, int position) {
        if (!MyApplication.app.isLogin()) {
            LoginManager.startLogin((Activity) getContext());
            return;
        }

        if (commentReplyEntity == null) return;
        likeIv.setClickable(false);
        if (commentReplyEntity.isLike()) {
            ShortVideoPresenter.getInstance().cancelLike(commentReplyEntity.getId(), 3, () -> {
                // Inside the callback it stores the new like state, swaps the icon through Glide,
                // re-enables the icon and redraws the row at position.
                if (commentReplyEntity != null && likeIv != null) {
                    commentReplyEntity.setLike(0);
                    Glide.with(getContext()).load(R.mipmap.video_star).into(likeIv);
                    likeIv.setClickable(true);
                    commitAdapter.notifyItemChanged(position);

                }
            });
        } else {
            ShortVideoPresenter.getInstance().addLike(commentReplyEntity.getId(), 3, () -> {
                if (commentReplyEntity != null && likeIv != null) {
                    commentReplyEntity.setLike(1);
                    Glide.with(getContext()).load(R.mipmap.ic_comment_like).into(likeIv);
                    likeIv.setClickable(true);
                    commitAdapter.notifyItemChanged(position);

                }
            });
        }
    }


    /**
     * Same flow as changeReplyLike, but for a top-level comment, with type 2 sent to the
     * presenter.
     */
    private void changeCommonLike(CommentEntity comment, ImageView likeIv, int position) {
        if (!MyApplication.app.isLogin()) {
            LoginManager.startLogin((Activity) getContext());
            return;
        }

        if (comment == null) return;
        likeIv.setClickable(false);
        if (comment.isLike()) {
            ShortVideoPresenter.getInstance().cancelLike(comment.getId(), 2, () -> {
                if (comment != null && likeIv != null) {
                    comment.setLike(0);
                    Glide.with(getContext()).load(R.mipmap.video_star).into(likeIv);
                    likeIv.setClickable(true);
                    commitAdapter.notifyItemChanged(position);
                }
            });
        } else {
            ShortVideoPresenter.getInstance().addLike(comment.getId(), 2, () -> {
                if (comment != null && likeIv != null) {
                    comment.setLike(1);
                    Glide.with(getContext()).load(R.mipmap.ic_comment_like).into(likeIv);
                    likeIv.setClickable(true);
                    commitAdapter.notifyItemChanged(position);
                }
            });
        }
    }


}
