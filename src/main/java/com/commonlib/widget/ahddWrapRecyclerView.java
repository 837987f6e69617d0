package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

/**
 * A list that shows all its items whole, whatever layout manager its page gives it: they wrap
 * into as many right-aligned rows as they need, so the last item always ends the last row.
 */
public class ahddWrapRecyclerView extends RecyclerView {

    public ahddWrapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        FlexboxLayoutManager rows = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP);
        rows.setJustifyContent(JustifyContent.FLEX_END);
        super.setLayoutManager(rows);
    }
}
