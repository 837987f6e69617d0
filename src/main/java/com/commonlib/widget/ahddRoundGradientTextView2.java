package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.TextView;

/**
 * A text on a rounded background.
 */
public class ahddRoundGradientTextView2 extends TextView {
    public ahddRoundGradientTextView2(Context context) {
        this(context, null);
    }

    public ahddRoundGradientTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
