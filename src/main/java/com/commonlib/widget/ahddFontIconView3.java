package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view that shows an icon glyph (its text).
 */
public class ahddFontIconView3 extends TextView {

    public ahddFontIconView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
