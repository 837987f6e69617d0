/*
 * A TextView whose paint draws its glyphs with synthetic bold strokes, so any font looks bold
 * without needing a bold typeface.
 */
package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.TextView;

/**
 * A text drawn bold.
 */
public class ahddFakeBoldTextView extends TextView {
    public ahddFakeBoldTextView(Context context) {
        this(context, null);
    }

    public ahddFakeBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
