// Stand-in for MPAndroidChart's Entry (the chart library is not served by Maven Central): a point
// with its x, y and attached data, the members the app's chart calls.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;
    private Object data;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
