/*
 * Holds one row's views for the adapter and caches each findViewById result in a SparseArray keyed
 * by view id, so rebinding searches the row once per id. The setters return the holder itself so
 * calls can be chained.
 */
package com.commonlib.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of ahddRecyclerViewBaseAdapter: looks views up once and sets them by id.
 */
public class ahddViewHolder extends RecyclerView.ViewHolder {
    public Context context;
    private final SparseArray<View> views = new SparseArray<>();

    public ahddViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // On a miss, itemView is searched and the result stored; an id that is not in the row
        // stores null and is searched again on the next call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails at the caller's use of
        // the result.
        return (T) view;
    }

    public ahddViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /** visibility: View.VISIBLE, INVISIBLE or GONE. */
    public ahddViewHolder setViewVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public ahddViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /** A click on the whole row. */
    public ahddViewHolder setOnItemClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
        return this;
    }
}
