/*
 * setData stores the points and the price range, and onDraw joins the points in list order with
 * lines and draws a dot at each. x maps an entry's x onto steps of width / (n + 2), which leaves
 * margins at both ends. y maps prices into the band from 10% to 90% of the height, with the
 * highest price at the top.
 */
package com.commonlib.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * The price-history line: one point per entry (placed by its x), scaled between the lowest and
 * highest price.
 */
public class ahddHLineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Entry> entries = new ArrayList<>();
    private float max;
    private float min;

    public ahddHLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF4F4F"));
        paint.setStrokeWidth(4);
    }

    public void setData(List<Entry> entries, int type, float max, float min) {
        this.entries = entries;
        this.max = max;
        this.min = min;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = entries.size();
        // A zero range becomes 1, so equal prices draw a flat line at 90% of the height instead of
        // dividing by zero.
        float range = max - min == 0 ? 1 : max - min;
        float lastX = 0, lastY = 0;
        for (int i = 0; i < n; i++) {
            // Example: with 3 entries at x 0, 1 and 2 on a width of 500, the points land at 100,
            // 200 and 300.
            float x = getWidth() * (entries.get(i).getX() + 1f) / (n + 2f);
            float y = getHeight() * (0.9f - 0.8f * (entries.get(i).getY() - min) / range);
            if (i > 0) {
                canvas.drawLine(lastX, lastY, x, y, paint);
            }
            canvas.drawCircle(x, y, 6, paint);
            lastX = x;
            lastY = y;
        }
    }
}
