package com.commonlib.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.commonlib.util.ahddColorUtils;

/**
 * A thin horizontal bar showing how far a web page has loaded; it hides itself once the page is
 * loaded.
 */
public class ahddHProgressBarLoading extends View {
    private final Paint paint = new Paint();
    private int progress;

    public ahddHProgressBarLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF4A4A"));
    }

    /** The bar's colour ("#RRGGBB"); an empty or bad colour keeps the current one. */
    public void setmColor(String color) {
        paint.setColor(ahddColorUtils.parseColorOrDefault(color, paint.getColor()));
        invalidate();
    }

    /** 0..100; 100 hides the bar. */
    public void setProgress(int progress) {
        this.progress = progress;
        setVisibility(progress >= 100 ? GONE : VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
