/*
 * Plays a pop-in or shrink-out animation on a view, with scaleX, scaleY and alpha moving together
 * between 0 and 1 over 1000 ms. Both listeners act on the shared mView, so each call stores its
 * view before starting. A show cancels any hide held in hideAnim.
 */
package com.elritro.customview.tabfragmentviews;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/***
 * 透明渐变动画
 */
public class AnimationUtils {

    public View mView;
    /**
     * These are the scale and alpha bounds: a show runs from StartValue to EndValue, and a hide
     * runs the reverse.
     */
    private float StartValue = 0, EndValue = 1.0f;
    private int DurationTime = 1000;

    public long SHOWTIME = 10 * 1000;

    /**
     * Only the latest hide animation is kept, so ShowWithAnim can stop it; show animations are not
     * stored.
     */
    private AnimatorSet hideAnim;

    public AnimationUtils() {

    }

    /**
     * Makes mView visible as soon as a show starts, so a view left GONE by an earlier hide appears
     * while it grows from scale and alpha 0.
     */
    private Animator.AnimatorListener showListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
            mView.setVisibility(View.VISIBLE);

        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {


        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    };

    private Animator.AnimatorListener hideListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // Removes the view from layout once it has fully faded; Animator.cancel also ends the
            // animation, so this runs for a cancelled hide too.
            mView.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    };


    public void ShowWithAnim(final View view) {
        // Cancelling fires the hide's end callback, which sets the current mView GONE;
        // showListener then sets it VISIBLE when this show starts.
        if (hideAnim != null) {
            hideAnim.cancel();
        }
        setView(view);
        ObjectAnimator xScale = ObjectAnimator.ofFloat(view, "scaleX", StartValue, EndValue);
        ObjectAnimator yScale = ObjectAnimator.ofFloat(view, "scaleY", StartValue, EndValue);
        ObjectAnimator alphaScale = ObjectAnimator.ofFloat(view, "alpha", StartValue, EndValue);
        AnimatorSet animSet1 = new AnimatorSet();
        animSet1.playTogether(xScale, yScale, alphaScale);
        animSet1.setDuration(DurationTime);
        animSet1.addListener(showListener);
        animSet1.start();
    }

    public void HideWithAnim(View view) {
        setView(view);
        ObjectAnimator xScale = ObjectAnimator.ofFloat(view, "scaleX", EndValue, StartValue);
        ObjectAnimator yScale = ObjectAnimator.ofFloat(view, "scaleY", EndValue, StartValue);
        ObjectAnimator alphaScale = ObjectAnimator.ofFloat(view, "alpha", EndValue, StartValue);
        AnimatorSet animSet1 = new AnimatorSet();
        animSet1.playTogether(xScale, yScale, alphaScale);
        animSet1.setDuration(DurationTime);
        animSet1.addListener(hideListener);
        hideAnim = animSet1;
        // The view must be visible during the hide so the shrink and fade are drawn; hideListener
        // sets it GONE at the end.
        view.setVisibility(View.VISIBLE);
        animSet1.start();
    }

    public void setView(View view) {
        mView = view;
    }
}
