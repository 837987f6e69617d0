/*
 * Shows a countdown as HH:MM:SS text, updated each second by a CountDownTimer, and calls an
 * optional listener when it reaches zero. start replaces any running timer, and detaching from the
 * window cancels the timer so it stops updating the view.
 */
package com.commonlib.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import android.widget.TextView;

/**
 * Counts down to a time, showing the time left, and tells when it ends.
 */
public class ahddTimeCountDownButton extends TextView {
    private CountDownTimer timer;
    private OnTimeFinishListener finishListener;

    public ahddTimeCountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(long millisLeft) {
        if (timer != null) {
            // Cancelling first stops two timers from writing to the same text.
            timer.cancel();
        }
        timer = new CountDownTimer(millisLeft, 1000) {
            @Override
            public void onTick(long left) {
                // Example: 3,725,400 ms left gives s = 3725, which is shown as 01:02:05.
                long s = left / 1000;
                setText(String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
            }

            @Override
            public void onFinish() {
                setText("00:00:00");
                if (finishListener != null) {
                    finishListener.onTimeFinish();
                }
            }
        }.start();
    }

    public void setOnPresellFinishListener(OnTimeFinishListener listener) {
        this.finishListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }

    public interface OnTimeFinishListener {
        void onTimeFinish();
    }
}
