package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the page state views (loading, empty, error); holds the reload listener.
 */
public class ahddBaseEmptyView extends FrameLayout {
    public OnReloadListener onReloadListener;

    public interface OnReloadListener {
        void reload();
    }

    public ahddBaseEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.onReloadListener = listener;
    }
}
