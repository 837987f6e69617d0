package com.sybezo.shoppingguide.app1077395.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import android.widget.TextView;

/**
 * A shop score: a number in a colour, or a grade word.
 */
public class ahddShopScoreTextView extends TextView {
    public ahddShopScoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTaobaoScore(String score, String color) {
        setText(score);
        setTextColor(Color.parseColor(color));
    }

    public void setPddScoreGrade(String grade) {
        setText(grade);
    }
}
