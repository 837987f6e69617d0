/*
 * Holder for a section title row: its constructor only forwards to the base holder and its bind
 * does nothing, so the row shows whatever the ahdditem_tittle layout inflated by the factory
 * contains.
 */
package com.sybezo.shoppingguide.app1077395.ui.viewType;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybezo.shoppingguide.app1077395.ui.viewType.base.ahddItemHolder;

/**
 * 说明：首页列表标题类型显示类型为 Tittle 的 ViewHolder
 */
public class ahddItemHolderTittle extends ahddItemHolder {

    public TextView titleView, subtitleView;
    public ImageView iconView;

    public ahddItemHolderTittle(Context context, View itemView) {
        super(context, itemView);

    }

    @Override
    public void bind(Object data) {

    }
}
