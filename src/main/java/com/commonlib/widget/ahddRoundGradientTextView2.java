package com.commonlib.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import android.widget.TextView;

import com.commonlib.util.ahddColorUtils;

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

    /** Fills the rounded background with the colour ("#rrggbb"). */
    public void setGradientColor(String color) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(getResources().getDisplayMetrics().density * 14);
        background.setColor(ahddColorUtils.parseColor(color));
        setBackground(background);
    }
}
