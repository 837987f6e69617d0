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

    /** The background as a rounded left-to-right gradient between the two colours ("#AARRGGBB"). */
    public void setGradientColor(String startColor, String endColor) {
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{ahddColorUtils.parseColor(startColor), ahddColorUtils.parseColor(endColor)});
        background.setCornerRadius(getResources().getDisplayMetrics().density * 9);
        setBackground(background);
    }
}
