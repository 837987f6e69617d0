/*
 * A plain ViewPager subclass with no added behaviour, so layouts can name it; its constructors
 * pass straight through.
 */
package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's view pager for tabbed pages.
 */
public class ahddShipViewPager extends ViewPager {
    public ahddShipViewPager(Context context) {
        super(context);
    }

    public ahddShipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
