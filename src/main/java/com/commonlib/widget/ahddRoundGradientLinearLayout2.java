package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row on a rounded background.
 */
public class ahddRoundGradientLinearLayout2 extends LinearLayout {
    public ahddRoundGradientLinearLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
