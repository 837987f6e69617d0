package com.sybezo.shoppingguide.app1077395.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A form row whose content text is set and read.
 */
public class ahddItemButtonLayout extends TextView {

    public ahddItemButtonLayout(Context context) {
        super(context);
    }

    public ahddItemButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentText(String text) {
        setText(text);
    }

    public String getContentStr() {
        return getText().toString();
    }
}
