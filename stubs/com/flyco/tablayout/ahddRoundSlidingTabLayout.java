// Stands in for FlycoTabLayout's SlidingTabLayout with round tab backgrounds (com.flyco.tablayout),
// renamed by the app.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class ahddRoundSlidingTabLayout extends ahddSlidingTabLayout {
    private int selectedStartColor = Color.TRANSPARENT;
    private int selectedEndColor = Color.TRANSPARENT;
    private int unselectedBgRes;

    public ahddRoundSlidingTabLayout(Context context) {
        super(context);
    }

    public ahddRoundSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The selected tab's background: a round gradient from startColor to endColor ("#RRGGBB"). */
    public void setTabBg(String startColor, String endColor) {
        selectedStartColor = Color.parseColor(startColor);
        selectedEndColor = Color.parseColor(endColor);
        updateTabs();
    }

    /** The unselected tabs' background drawable. */
    public void setTabBgUnSelect(int drawableRes) {
        unselectedBgRes = drawableRes;
        updateTabs();
    }

    @Override
    protected void updateTabs() {
        super.updateTabs();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            if (i == currentTab) {
                GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{selectedStartColor, selectedEndColor});
                bg.setCornerRadius(100 * getResources().getDisplayMetrics().density);
                tab.setBackground(bg);
            } else if (unselectedBgRes != 0) {
                tab.setBackgroundResource(unselectedBgRes);
            } else {
                tab.setBackground(null);
            }
        }
    }
}
