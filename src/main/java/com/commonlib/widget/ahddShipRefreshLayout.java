/*
 * Subclasses SmartRefreshLayout without adding behaviour, so layouts have a type of their own to
 * inflate; both constructors pass straight through.
 */
package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The app's pull-to-refresh / load-more container (a SmartRefreshLayout).
 */
public class ahddShipRefreshLayout extends SmartRefreshLayout {
    public ahddShipRefreshLayout(Context context) {
        super(context);
    }

    public ahddShipRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
