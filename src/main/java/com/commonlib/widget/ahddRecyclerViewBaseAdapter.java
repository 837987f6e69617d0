/*
 * Adapts a list of items to a RecyclerView in which every row inflates the same layout.
 * onCreateViewHolder wraps each inflated row in an ahddViewHolder, and onBindViewHolder passes
 * that holder, with the item at its position, to the subclass's convert. Binding and getItemCount
 * both read whichever list is current, so setDataList takes effect on the next pass.
 */
package com.commonlib.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over one row layout: subclasses fill each row in convert.
 */
public abstract class ahddRecyclerViewBaseAdapter<T> extends RecyclerView.Adapter<ahddViewHolder> {
    public Context context;
    public int layoutId;
    public List<T> dataList;

    public ahddRecyclerViewBaseAdapter(Context context, int layoutId, List<T> dataList) {
        this.context = context;
        this.layoutId = layoutId;
        // A null list becomes an empty one, so getItemCount and onBindViewHolder can read the list
        // without a null check.
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    public abstract void convert(ahddViewHolder holder, T item);

    public List<T> getDataList() {
        return dataList;
    }

    /** Replaces the rows with list (none for null). */
    public void setDataList(List<T> list) {
        this.dataList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public ahddViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ahddViewHolder(context, LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ahddViewHolder holder, int position) {
        convert(holder, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
