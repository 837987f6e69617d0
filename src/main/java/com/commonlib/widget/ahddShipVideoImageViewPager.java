package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The top pictures (and video) of a goods page.
 */
public class ahddShipVideoImageViewPager extends FrameLayout {

    public ahddShipVideoImageViewPager(Context context) {
        super(context);
    }

    public ahddShipVideoImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
