/* Stand-in for TagFlowLayout of hongyang's flowlayout library (com.zhy.view.flowlayout, not served by
 * Maven Central): shows a TagAdapter's views in rows; a tap selects a tag or, when it is selected,
 * unselects it. The layout attribute max_select limits the selection (-1, the default: no limit;
 * 1: a tap on another tag moves the selection there). */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    private TagAdapter mTagAdapter;
    private final int mSelectedMax;
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSelectedMax = attrs == null ? -1 : attrs.getAttributeIntValue(RES_AUTO, "max_select", -1);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this::changeAdapter);
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        mSelectedView.clear();
        Set<Integer> preChecked = mTagAdapter.getPreCheckedList();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final int position = i;
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            addView(tagView);
            tagView.setOnClickListener(v -> doSelect(v, position));
            if (preChecked.contains(i)) {
                mSelectedView.add(i);
                mTagAdapter.onSelected(i, tagView);
            }
        }
    }

    private void doSelect(View child, int position) {
        if (mSelectedView.contains(position)) {
            mSelectedView.remove(position);
            mTagAdapter.unSelected(position, child);
            return;
        }
        if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            int previous = mSelectedView.iterator().next();
            mSelectedView.remove(previous);
            mTagAdapter.unSelected(previous, getChildAt(previous));
        } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
            return;
        }
        mSelectedView.add(position);
        mTagAdapter.onSelected(position, child);
    }
}
