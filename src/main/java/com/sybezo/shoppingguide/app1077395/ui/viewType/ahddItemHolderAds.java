/*
 * Builds a banner pager of three images and turns its page changes into colors for a host
 * listener. Each bind rebuilds a four-entry color list indexed by pager position and hands the
 * images to ahddShipImageViewPager. It then registers a scroll listener that reports the selected
 * page's color when a page settles, and a blend of the current and next page colors while swiping.
 * The data argument is not read.
 */
package com.sybezo.shoppingguide.app1077395.ui.viewType;

import android.content.Context;
import android.view.View;

import com.commonlib.entity.common.ahddImageEntity;
import com.commonlib.util.ahddColorUtils;
import com.commonlib.widget.ahddShipImageViewPager;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ui.viewType.base.ahddItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：首页列表显示类型为 Ads 的 ViewHolder
 */
public class ahddItemHolderAds extends ahddItemHolder {

    public ahddShipImageViewPager imageViewPager;

    public static final int COLOR_1 = 0xffff8080;
    public static final int COLOR_2 = 0xff8080ff;
    public static final int COLOR_3 = 0xff80ffff;
    public static final int COLOR_4 = 0xff80ff80;
    /**
     * Indexed directly by pager position in both scroll callbacks, so it needs an entry for every
     * position the pager reports.
     */
    public List<Integer> colors = new ArrayList<>();

    public interface ViewPageChangeListener {
        void onPageSelected(int color);
    }

    public ViewPageChangeListener pageChangeListener;

    public void setPageChangeListener(ViewPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public ahddItemHolderAds(Context context, View itemView) {
        super(context, itemView);

        imageViewPager = itemView.findViewById(R.id.vp_bbs_ads);
    }

    @Override
    public void bind(Object data) {

        // Rebuilt on every bind; the callbacks read this field when they fire, so they always use
        // the latest list.
        colors = new ArrayList<>();
        colors.add(COLOR_1);
        colors.add(COLOR_2);
        colors.add(COLOR_3);
        colors.add(COLOR_4);

        ArrayList<ahddImageEntity> imageResources = new ArrayList<>();
        imageResources.add(new ahddImageEntity("https://gtms04.alicdn.com/tps/i4/T1Sa1dFuJaXXaESgf7-520-500.png"));
        imageResources.add(new ahddImageEntity("https://gtms04.alicdn.com/tps/i4/T1Sa1dFuJaXXaESgf7-520-500.png"));
        imageResources.add(new ahddImageEntity("https://gtms04.alicdn.com/tps/i4/T1Sa1dFuJaXXaESgf7-520-500.png"));

        imageViewPager.setImageResources(imageResources, new ahddShipImageViewPager.ImageCycleViewListener() {

            @Override
            public void onImageClick(int position, View imageView) {

            }
        });

        imageViewPager.setImageCycleViewScrollListener(new ahddShipImageViewPager.ImageCycleViewScrollListener() {

            @Override
            public void onPageSelected(int position) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(colors.get(position));
                }
            }

            @Override
            public void onPageScrolled(final int position, final int next, final float positionOffset) {

                if (pageChangeListener != null) {
                    // Example: swiping from position 0 toward 1 at offset 0.5 passes COLOR_1,
                    // COLOR_2 and 0.5 to blendColor, and the result reaches the same
                    // onPageSelected callback that a settled page uses.
                    pageChangeListener.onPageSelected(ahddColorUtils.blendColor((int) colors.get(position), (int) colors.get(next), positionOffset));
                }
            }
        });
    }
}
