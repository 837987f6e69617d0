// Stands in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout), renamed by the app:
// one text tab per title, following a ViewPager. The layout attributes tl_textSelectColor and
// tl_textUnselectColor (colour values) give the tabs' text colours, as in the library.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.ahddOnTabSelectListener;

import java.util.ArrayList;

/**
 * No indicator, underline or divider is drawn, which the library draws by default, so only the
 * text colour and selected state mark the current tab. The default text colours here also differ
 * from the library's white and translucent white.
 */
public class ahddSlidingTabLayout extends HorizontalScrollView {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    protected final LinearLayout tabsContainer;
    protected int textSelectColor = Color.parseColor("#FF4A3B");
    protected int textUnselectColor = Color.parseColor("#666666");
    protected int currentTab;
    protected ViewPager viewPager;
    protected ahddOnTabSelectListener listener;

    public ahddSlidingTabLayout(Context context) {
        this(context, null);
    }

    public ahddSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            textSelectColor = attrs.getAttributeIntValue(RES_AUTO, "tl_textSelectColor", textSelectColor);
            textUnselectColor = attrs.getAttributeIntValue(RES_AUTO, "tl_textUnselectColor", textUnselectColor);
        }
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * No checks are made here, whereas the library throws IllegalStateException for a null pager
     * or adapter, empty titles, or a title count that differs from the page count.
     */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                updateTabs();
            }
        });
        setTabData(titles);
    }

    /** Gives the pager a page per fragment, then follows it. */
    public void setViewPager(ViewPager viewPager, String[] titles, FragmentActivity activity, final ArrayList<Fragment> fragments) {
        viewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        setViewPager(viewPager, titles);
    }

    public void setTabData(String[] titles) {
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            // Every tab gets an equal share of the width, whereas the library sizes tabs to their
            // text plus padding unless tl_tab_space_equal is set.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        if (currentTab >= titles.length) {
            currentTab = 0;
        }
        updateTabs();
    }

    protected void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        if (listener != null && !listener.canSelectTab(position)) {
            return;
        }
        setCurrentTab(position);
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
        updateTabs();
    }

    public void setOnTabSelectListener(ahddOnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setTextSelectColor(int color) {
        textSelectColor = color;
        updateTabs();
    }

    public void setTextUnselectColor(int color) {
        textUnselectColor = color;
        updateTabs();
    }

    protected void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setSelected(i == currentTab);
            tab.setTextColor(i == currentTab ? textSelectColor : textUnselectColor);
        }
    }
}
