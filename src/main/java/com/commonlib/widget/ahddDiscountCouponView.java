package com.commonlib.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.commonlib.util.ahddColorUtils;
import com.commonlib.util.ahddCommonUtils;

/**
 * A coupon label: its children on a left-to-right gradient with rounded corners. The setters keep
 * the style; reInit draws it.
 */
public class ahddDiscountCouponView extends LinearLayout {
    private String startColor = "#FFFF7B45";
    private String endColor = "#FFFF3734";
    private int radiusState;
    private float[] radii = {2.5f, 2.5f, 2.5f, 2.5f};

    public ahddDiscountCouponView(Context context) {
        super(context);
        reInit();
    }

    public ahddDiscountCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        reInit();
    }

    public void setCfg(String startColor, String endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    /** 0: the same radius on all corners (the first of setRadius); 1: each corner its own. */
    public void setRadiuState(int radiusState) {
        this.radiusState = radiusState;
    }

    /** Corner radii in dp: top left, top right, bottom right, bottom left. */
    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii = new float[]{topLeft, topRight, bottomRight, bottomLeft};
    }

    public void reInit() {
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{ahddColorUtils.parseColor(startColor), ahddColorUtils.parseColor(endColor)});
        float[] corners = new float[8];
        for (int i = 0; i < 4; i++) {
            float px = ahddCommonUtils.dp2px(getContext(), radiusState == 1 ? radii[i] : radii[0]);
            corners[2 * i] = px;
            corners[2 * i + 1] = px;
        }
        background.setCornerRadii(corners);
        setBackground(background);
    }
}
