// Stands in for FlycoTabLayout's scaling SlidingTabLayout (com.flyco.tablayout), renamed by the app.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class ahddScaleSlidingTabLayout extends ahddSlidingTabLayout {
    public ahddScaleSlidingTabLayout(Context context) {
        super(context);
    }

    public ahddScaleSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
