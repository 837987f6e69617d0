package com.commonlib.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.commonlib.util.ahddColorUtils;

/**
 * A view painted with a gradient background (the home header's colour band, the H5 pages'
 * status-bar background).
 */
public class ahddRoundGradientView extends View {
    public ahddRoundGradientView(Context context) {
        super(context);
    }

    public ahddRoundGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMainBackGroundColor(String startColor, String endColor) {
        setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{ahddColorUtils.parseColor(startColor), ahddColorUtils.parseColor(endColor)}));
    }
}
