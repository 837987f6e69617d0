package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text button; its round gradient background comes from the layout.
 */
public class ahddRoundGradientTextView2 extends TextView {

    public ahddRoundGradientTextView2(Context context) {
        super(context);
    }

    public ahddRoundGradientTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
