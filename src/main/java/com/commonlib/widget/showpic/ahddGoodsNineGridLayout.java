/*
 * Builds a three-column grid of 100dp square images from a URL list. Setting either the list or
 * the show-all flag rebuilds every cell, so the two can be set in any order.
 */
package com.commonlib.widget.showpic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddCommonUtils;

import java.util.List;

/**
 * Up to nine pictures in rows of three (all of them when show-all is on).
 */
public class ahddGoodsNineGridLayout extends GridLayout {
    private List<String> urls;
    private boolean showAll;

    public ahddGoodsNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setUrlList(List<String> urls, List<String> originUrls) {
        this.urls = urls;
        fill();
    }

    public void setIsShowAll(boolean showAll) {
        this.showAll = showAll;
        fill();
    }

    private void fill() {
        removeAllViews();
        // Until a list is set, the grid stays empty, even if showAll changes first.
        if (urls == null) {
            return;
        }
        int size = ahddCommonUtils.dp2px(getContext(), 100);
        // Example: 12 URLs show 9 cells, or all 12 in four rows when showAll is on.
        int count = showAll ? urls.size() : Math.min(9, urls.size());
        for (int i = 0; i < count; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(image, new ViewGroup.LayoutParams(size, size));
            ahddImageLoader.loadImage(getContext(), image, urls.get(i));
        }
    }
}
