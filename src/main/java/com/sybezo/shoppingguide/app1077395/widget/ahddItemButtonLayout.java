/*
 * Builds a horizontal form row in code from three layout attributes: a fixed-width title on the
 * left and a content view that fills the rest of the width. The item_editable attribute, read once
 * in the constructor, decides whether the content is an EditText or a plain TextView.
 * setContentText and getContentStr work on that one view whichever kind it is.
 */
package com.sybezo.shoppingguide.app1077395.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybezo.shoppingguide.app1077395.R;

/**
 * A form row: a title on the left and its content on the right. The content is typed in
 * (item_editable true, the default) or set by the page (false: the row is a button, as for a
 * picker).
 */
public class ahddItemButtonLayout extends LinearLayout {
    private final TextView contentView;

    public ahddItemButtonLayout(Context context) {
        this(context, null);
    }

    public ahddItemButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The attributes are read and the TypedArray is recycled before any child is built.
        // item_editable defaults to true, so a row that leaves it out takes typed input.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ahddItemButtonLayout);
        String title = a.getString(R.styleable.ahddItemButtonLayout_item_title);
        String hint = a.getString(R.styleable.ahddItemButtonLayout_item_hint);
        boolean editable = a.getBoolean(R.styleable.ahddItemButtonLayout_item_editable, true);
        a.recycle();

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(getResources().getColor(R.color.text_black));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // The title gets a fixed width of 90dp converted to pixels (270 px at density 3), so
        // titles of different lengths still line up one content column.
        addView(titleView, new LayoutParams(
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, getResources().getDisplayMetrics()),
                LayoutParams.WRAP_CONTENT));

        // Chosen once here and held in a final field, so a row can't switch between typed and set
        // content later.
        contentView = editable ? new EditText(context) : new TextView(context);
        contentView.setHint(hint);
        contentView.setTextColor(getResources().getColor(R.color.text_black));
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setSingleLine(true);
        if (!editable) {
            // A read-only content view takes the row's drawable state, such as pressed, so a
            // state-dependent look follows taps on the whole row.
            contentView.setDuplicateParentStateEnabled(true);
        }
        // Width 0 with weight 1 gives the content all the width left after the 90dp title.
        addView(contentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setContentText(String text) {
        contentView.setText(text);
    }

    public String getContentStr() {
        return contentView.getText().toString();
    }
}
