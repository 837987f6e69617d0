/*
 * Measures to the width the parent offers and a height of width divided by ratio, ignoring the
 * height spec; setRatio runs layout again.
 */
package com.commonlib.widget.showpic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image as wide as its parent gives it and width / ratio high.
 */
public class ahddRatioImageView extends ImageView {
    private float ratio = 1.0f;

    public ahddRatioImageView(Context context) {
        super(context);
    }

    public ahddRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: a width of 300 and a ratio of 1.5 give a height of 200; the height is truncated
        // toward zero.
        setMeasuredDimension(width, (int) (width / ratio));
    }
}
