package com.elritro.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Record-player animation of the music row: the disc turns while playing, and the needle swings
 * onto the disc on play and back off with set_Needle.
 */
public class RotateAnimator {
    private static final float NEEDLE_OFF_ANGLE = -30f;
    private final ObjectAnimator mDiscAnimator;
    private final ImageView mNeedle;

    public RotateAnimator(Activity activity, ImageView disc, ImageView needle) {
        mNeedle = needle;
        mDiscAnimator = ObjectAnimator.ofFloat(disc, "rotation", 0f, 360f);
        // One full turn every 20 seconds at constant speed, repeating until paused.
        mDiscAnimator.setDuration(20000);
        mDiscAnimator.setInterpolator(new LinearInterpolator());
        mDiscAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // The needle turns around its top-left end, where the arm is fixed.
        float density = activity.getResources().getDisplayMetrics().density;
        // A 10 dp pivot is converted to pixels so that it sits on the arm at any screen density.
        mNeedle.setPivotX(10 * density);
        mNeedle.setPivotY(10 * density);
        mNeedle.setRotation(NEEDLE_OFF_ANGLE);
    }

    /**
     * Swings the needle onto the disc and starts or resumes the disc.
     */
    public void playAnimator() {
        // Rotation 0 puts the needle on the disc; NEEDLE_OFF_ANGLE is the lifted position set in
        // the constructor.
        mNeedle.animate().rotation(0f).setDuration(300).start();
        // Resume keeps the disc's current angle, whereas start would jump back to 0°.
        if (mDiscAnimator.isPaused()) {
            mDiscAnimator.resume();
        } else if (!mDiscAnimator.isStarted()) {
            mDiscAnimator.start();
        }
    }

    public void pauseAnimator() {
        if (mDiscAnimator.isStarted()) {
            mDiscAnimator.pause();
        }
    }

    /**
     * Swings the needle back off the disc.
     */
    public void set_Needle() {
        mNeedle.animate().rotation(NEEDLE_OFF_ANGLE).setDuration(300).start();
    }
}
