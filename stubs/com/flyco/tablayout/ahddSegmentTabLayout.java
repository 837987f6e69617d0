// Stands in for FlycoTabLayout's SegmentTabLayout (com.flyco.tablayout), renamed by the app: a row
// of text tabs set by setTabData, reporting taps to an ahddOnTabSelectListener.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class ahddSegmentTabLayout extends ahddSlidingTabLayout {
    public ahddSegmentTabLayout(Context context) {
        super(context);
    }

    public ahddSegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
