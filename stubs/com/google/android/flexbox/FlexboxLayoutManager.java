// Stands in for Google Flexbox's FlexboxLayoutManager (com.google.android.flexbox), which Maven
// Central does not serve: lays the items out in a row, without wrapping.
package com.google.android.flexbox;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class FlexboxLayoutManager extends LinearLayoutManager {
    public FlexboxLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }
}
