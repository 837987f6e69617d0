package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout with a rounded gradient background (set from its layout).
 */
public class ahddRoundGradientLinearLayout2 extends LinearLayout {
    public ahddRoundGradientLinearLayout2(Context context) {
        super(context);
    }

    public ahddRoundGradientLinearLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
