package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

/**
 * The "hot" mark of a list row, which beats while shown.
 */
public class ahddHotAnimView extends ImageView {
    public ahddHotAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the beat (again, from the start). */
    public void anim() {
        ScaleAnimation beat = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        beat.setDuration(500);
        beat.setRepeatMode(Animation.REVERSE);
        beat.setRepeatCount(Animation.INFINITE);
        startAnimation(beat);
    }
}
