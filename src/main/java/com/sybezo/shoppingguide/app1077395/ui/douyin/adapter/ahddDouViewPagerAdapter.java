/*
 * A ViewPager adapter over a fixed list of pre-built views that the caller passes in and keeps
 * owning. Each page object is the View itself, so adding, removing and identity checks all work on
 * the same instances. It also records whichever page the pager last reported as primary, so
 * callers can reach it through getPrimaryView.
 */
package com.sybezo.shoppingguide.app1077395.ui.douyin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class ahddDouViewPagerAdapter extends PagerAdapter {
    public ArrayList<View> views;
    public Context context;
    public View primaryView;

    public ahddDouViewPagerAdapter(Context context, ArrayList<View> views) {
        this.context = context;
        this.views = views;
    }

    public View getPrimaryView() {
        return primaryView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This only detaches the view from the pager. The instance stays in views so
        // instantiateItem can attach it again later.
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = views.get(position);
        // The stored view is attached as-is, so a given view must not already have another parent
        // when the pager asks for this position.
        container.addView(v);
        return v;
    }

    /**
     * 记录当前显示的页面
     */
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The pager calls this with the object returned by instantiateItem, which is always the
        // page View itself, so the cast holds.
        primaryView = (View) object;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the view itself as the key
        // object.
        return view == object;
    }

}
