package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An input box drawn with its icon (the icon comes from the layout's drawables).
 */
public class ahddEditTextWithIcon extends EditText {
    public ahddEditTextWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
