package com.commonlib.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.commonlib.util.ahddColorUtils;

/**
 * The coupon badge of a goods row: a rounded frame in the configured colours around the coupon text.
 */
public class ahddDiscountCouponView extends LinearLayout {
    private String startColor = "#FFF15252";
    private String endColor = "#FFF15252";

    public ahddDiscountCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The frame's colours (start, end); shown by reInit. */
    public void setCfg(String startColor, String endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    /** Paints the frame in the configured colours. */
    public void reInit() {
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{ahddColorUtils.parseColor(startColor), ahddColorUtils.parseColor(endColor)});
        background.setCornerRadius(getResources().getDisplayMetrics().density * 2);
        setBackground(background);
    }
}
