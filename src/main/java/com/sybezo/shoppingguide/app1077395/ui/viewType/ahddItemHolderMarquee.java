/*
 * Holder for a vertically cycling text ticker. Each bind hands ahddUpDownMarqueeView an adapter
 * over three fixed strings; the adapter inflates one marquee item layout per entry and leaves
 * binding to the base adapter.
 */
package com.sybezo.shoppingguide.app1077395.ui.viewType;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.commonlib.widget.ahddUpDownMarqueeView;
import com.commonlib.widget.ahddUpDownMarqueeViewAdapter;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ui.viewType.base.ahddItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：首页列表显示类型为 Marquee 的 ViewHolder
 */
public class ahddItemHolderMarquee extends ahddItemHolder {

    public Context context;
    public ahddUpDownMarqueeView marqueeView;

    public ahddItemHolderMarquee(Context context, View itemView) {
        super(context, itemView);

        this.context = context;

        marqueeView = itemView.findViewById(R.id.home_marquee_view);
    }

    @Override
    public void bind(Object data) {

        // Raw List, accepted by the String-typed adapter through an unchecked conversion; the
        // bound data is not read.
        List list = new ArrayList<>();
        list.add("1");
        list.add("2");
        list.add("3");

        marqueeView.setViewAdapter(new ahddUpDownMarqueeViewAdapter<String>(list) {

            @Override
            public View onCreateView(ahddUpDownMarqueeView parent, int position, String entity) {
                // Inflated with no parent, so the marquee view receives a detached view that it
                // places itself.
                return LayoutInflater.from(context).inflate(R.layout.ahdditem_marquee_layout, null);
            }

            @Override
            public void onBindView(int position, View convertView, String entity) {
                super.onBindView(position, convertView, entity);
            }
        });
    }
}
