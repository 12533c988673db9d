package com.elritro.utils;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

/**
 * Countdown over a span of time, built step by step:
 * {@code new TimeCountDownHelper().countInterval(1000).timeSpan(span).timeUnit(unit).listener(l)},
 * then {@link #start()}. Interval and span are both in the given unit (milliseconds unless set);
 * the listener gets the milliseconds left on each tick on the main thread, and 0 once at the end.
 */
public class TimeCountDownHelper {

    private long countInterval = 1000;
    private long timeSpan;
    private TimeUnit timeUnit = TimeUnit.MILLISECONDS;
    private TimeCountListener listener;
    private CountDownTimer timer;

    public TimeCountDownHelper() {
    }

    /**
     * Read in timeUnit like the span: with SECONDS the default 1000 means 1000 s, so set it for
     * other units.
     */
    public TimeCountDownHelper countInterval(int countInterval) {
        this.countInterval = countInterval;
        return this;
    }

    public TimeCountDownHelper timeSpan(long timeSpan) {
        this.timeSpan = timeSpan;
        return this;
    }

    public TimeCountDownHelper timeUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
        return this;
    }

    public TimeCountDownHelper listener(TimeCountListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Starts from the full span; a running countdown is stopped first. Must be called on a thread
     * with a Looper (the main thread).
     */
    public void start() {
        release();
        // A negative span becomes 0 and the countdown ends at once, reporting only 0.
        long spanMillis = Math.max(0, timeUnit.toMillis(timeSpan));
        // An interval that converts to 0 ms, such as 500 microseconds, is raised to 1 ms.
        long intervalMillis = Math.max(1, timeUnit.toMillis(countInterval));
        timer = new CountDownTimer(spanMillis, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The listener is read on each tick, so replacing it mid-run takes effect at once.
                if (listener != null) {
                    listener.onTimeCountDown(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onTimeCountDown(0);
                }
            }
        };
        timer.start();
    }

    /**
     * Stops the countdown; the listener is not called again.
     */
    public void release() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface TimeCountListener {
        void onTimeCountDown(long millsUntilFinished);
    }
}
