/*
 * A ViewFlipper that startWithList fills with one single-line TextView per notice, replacing any
 * earlier ones; it flips to the next notice every 3 seconds.
 */
package com.commonlib.widget.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * A one-line notice board that shows its texts in turn.
 */
public class ahddMarqueeView extends ViewFlipper {
    public ahddMarqueeView(Context context) {
        super(context);
    }

    public ahddMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startWithList(List<String> notices) {
        stopFlipping();
        removeAllViews();
        for (String notice : notices) {
            TextView text = new TextView(getContext());
            text.setText(notice);
            text.setSingleLine(true);
            text.setGravity(Gravity.CENTER_VERTICAL);
            addView(text);
        }
        // With one notice or none, nothing flips, because flipping was stopped above and is only
        // started again for two or more.
        if (notices.size() > 1) {
            setFlipInterval(3000);
            startFlipping();
        }
    }
}
