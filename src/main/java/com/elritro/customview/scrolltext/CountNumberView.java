/*
 * Counts the displayed text up from 0 to a target over 1500 ms: an ObjectAnimator repeatedly calls
 * setNumber, which formats each intermediate value with the chosen pattern.
 */
package com.elritro.customview.scrolltext;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

public class CountNumberView extends TextView {

	/**
	 * Whole-number and four-decimal patterns; for example, 12.34567 shows as "12" or "12.3457".
	 */
	public static final String INTREGEX = "%1$01.0f";
	public static final String FLOATREGEX = "%1$01.4f";
	private float number;// 文本框中显示的当前数据
	private int duration = 1500;
	private String regex;

	public CountNumberView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void showNumberWithAnimation(float desNumber, String numberRegex) {
		// A null or empty pattern falls back to the whole-number format.
		if (TextUtils.isEmpty(numberRegex)) {
			regex = INTREGEX;
		} else {
			regex = numberRegex;
		}
		// Animates the "number" property through setNumber(float)
		ObjectAnimator animator = ObjectAnimator.ofFloat(this, "number", 0.0f, desNumber);
		animator.setDuration(duration);
		animator.setInterpolator(new AccelerateDecelerateInterpolator());
		animator.start();
	}

	public float getNumber() {
		return number;
	}

	public void setNumber(float number) {
		this.number = number;
		// Uses the pattern stored by the latest showNumberWithAnimation call.
		setText(String.format(regex, number));
	}

}
