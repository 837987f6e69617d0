/*
 * Reads textSize and textColor from the view's attributes into one paint, defaulting to 14sp and
 * dark grey. It then measures and draws the content description with that paint instead of an
 * image. The wanted size is the text's width and font height plus padding, passed through
 * resolveSize so the parent's limits still apply.
 */
package com.commonlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image button that has no picture of its own: it shows its word (android:contentDescription)
 * in android:textColor at android:textSize, and measures to fit it.
 */
public class ahddWordImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ahddWordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indexes 0 and 1 of the returned array follow the order of this attribute list.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        paint.setTextSize(a.getDimension(0, 14 * getResources().getDisplayMetrics().scaledDensity));
        paint.setColor(a.getColor(1, Color.DKGRAY));
        a.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private String word() {
        return getContentDescription() == null ? "" : getContentDescription().toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        setMeasuredDimension(
                resolveSize((int) Math.ceil(paint.measureText(word())) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(metrics.descent - metrics.ascent) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Centres the text vertically: ascent is negative, so a height of 40 with ascent -30 and
        // descent 8 gives a baseline of (40 + 30 - 8) / 2 = 31.
        float baseline = (getHeight() - metrics.ascent - metrics.descent) / 2f;
        canvas.drawText(word(), getWidth() / 2f, baseline, paint);
    }
}
