package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view painted with a gradient background (the home header's colour band).
 */
public class ahddRoundGradientView extends View {
    public ahddRoundGradientView(Context context) {
        super(context);
    }

    public ahddRoundGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
