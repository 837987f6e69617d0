/*
 * Holder for a horizontally scrolling strip inside the home list. Each bind gives the inner
 * RecyclerView a new horizontal LinearLayoutManager and fills hotSellList with nine freshly
 * constructed HotSellInfo entries. It then attaches a new ahddHotSellAdapter over that list; the
 * bound data is not read.
 */
package com.sybezo.shoppingguide.app1077395.ui.viewType;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddHotSellListEntity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.adapter.ahddHotSellAdapter;
import com.sybezo.shoppingguide.app1077395.ui.viewType.base.ahddItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：首页列表显示类型为 HorizontalList 的 ViewHolder
 */
public class ahddItemHolderHorizontalList extends ahddItemHolder {

    public Context context;
    public RecyclerView recyclerView;
    /**
     * Replaced with a new list on every bind, and the adapter created in that same bind is handed
     * this list.
     */
    public List<ahddHotSellListEntity.HotSellInfo> hotSellList = new ArrayList<>();
    public ahddHotSellAdapter adapter;

    public ahddItemHolderHorizontalList(Context context, View itemView) {
        super(context, itemView);

        this.context = context;
        recyclerView = itemView.findViewById(R.id.horizontal_recyclerView);
    }

    @Override
    public void bind(Object data) {


        // Created on every bind and set before the adapter, so the strip lays out horizontally
        // from its first pass.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        //添加假数据
        hotSellList = new ArrayList<>();
        hotSellList.add(new ahddHotSellListEntity.HotSellInfo());
        hotSellList.add(new ahddHotSellListEntity.HotSellInfo());
        hotSellList.add(new ahddHotSellListEntity.HotSellInfo());
        hotSellList.add(new ahddHotSellListEntity.HotSellInfo());
        hotSellList.add(new ahddHotSellListEntity.HotSellInfo());
        hotSellList.add(new ahddHotSellListEntity.HotSellInfo());
        hotSellList.add(new ahddHotSellListEntity.HotSellInfo());
        hotSellList.add(new ahddHotSellListEntity.HotSellInfo());
        hotSellList.add(new ahddHotSellListEntity.HotSellInfo());
        // Setting a new adapter replaces the one from the previous bind, so a rebound holder
        // always scrolls a fresh set of nine items.
        adapter = new ahddHotSellAdapter(context, hotSellList);
        recyclerView.setAdapter(adapter);
    }
}
