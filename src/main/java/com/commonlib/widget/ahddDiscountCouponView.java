package com.commonlib.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The coupon badge of a goods row: its children (the amount) on a left-to-right gradient.
 */
public class ahddDiscountCouponView extends LinearLayout {
    private String startColor = "#FFFF7B45";
    private String endColor = "#FFFF3734";

    public ahddDiscountCouponView(Context context) {
        super(context);
        reInit();
    }

    public ahddDiscountCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        reInit();
    }

    /** The gradient's colours ("#AARRGGBB"); shown at the next reInit(). */
    public void setCfg(String startColor, String endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public void reInit() {
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
        background.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        setBackground(background);
    }
}
