/*
 * A quantity stepper made of three text views built in code: "-", the count and "+". Both taps and
 * setMaxNum go through setNum, which clamps the count into 1..maxNum and then refreshes the middle
 * view. num starts at 1 and maxNum at Integer.MAX_VALUE, so until a maximum is set only the lower
 * bound applies.
 */
package com.sybezo.shoppingguide.app1077395.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A quantity stepper "- n +": n stays between 1 and the maximum (the stock).
 */
public class ahddNumAddViw extends LinearLayout {
    private final TextView numView;
    private int num = 1;
    private int maxNum = Integer.MAX_VALUE;

    public ahddNumAddViw(Context context) {
        this(context, null);
    }

    public ahddNumAddViw(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // button() adds each view as it creates it, so the call order fixes the order on screen:
        // minus, count, plus.
        TextView minus = button("-");
        numView = button("1");
        TextView plus = button("+");
        minus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setNum(num - 1);
            }
        });
        plus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setNum(num + 1);
            }
        });
    }

    private TextView button(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // The minimum width is 32dp in pixels, for example 64 px at density 2.
        view.setMinWidth((int) (32 * getResources().getDisplayMetrics().density));
        addView(view);
        return view;
    }

    public int getNum() {
        return num;
    }

    public void setMaxNum(int maxNum) {
        // A maximum below 1 is raised to 1, so the range never empties. setNum then pulls the
        // current count under the new cap: num 5 followed by setMaxNum(3) shows 3.
        this.maxNum = Math.max(1, maxNum);
        setNum(num);
    }

    private void setNum(int value) {
        // With maxNum 3, a "+" tap at 3 asks for 4 and stays at 3. A "-" tap at 1 asks for 0 and
        // stays at 1.
        num = Math.max(1, Math.min(maxNum, value));
        numView.setText(String.valueOf(num));
    }
}
