/*
 * Shows a grid of menu entries in a RecyclerView inflated from ahddmenu_gridding_layout. A caller
 * passes the entries to setMenuDatas, which builds a new GridLayoutManager and a new
 * ChoicenessCommodityAdapter on each call, replacing any earlier ones, and sets the top and bottom
 * padding. The adapter works out one icon size from the view type and the screen width, and adds a
 * gap above every row except the first. On a click it hands the position and entry to the
 * MenuGroupViewListener, or, when no listener was given, opens the entry's route through
 * ahddPageManager.
 */
package com.sybezo.shoppingguide.app1077395.widget.menuGroupView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.entity.common.ahddRouteInfoBean;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddCommonUtils;
import com.commonlib.util.ahddScreenUtils;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;

import java.util.List;

public class ahddMenuGroupView extends RelativeLayout {
    public Context context;
    public RecyclerView adapter_layout_rv;
    public ChoicenessCommodityAdapter mAdvAdapter;
    public static final int DEFAULT_SPAN_COUNT = 4;
    public static final int DEFAULT_VIEW_TYPE = 1;

    public ahddMenuGroupView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.ahddmenu_gridding_layout, this);
        adapter_layout_rv = findViewById(R.id.adapter_layout_rv);
        // Nested scrolling is turned off, so the grid does not dispatch nested scroll events to a
        // parent.
        adapter_layout_rv.setNestedScrollingEnabled(false);
    }

    public ahddMenuGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.ahddmenu_gridding_layout, this);
        adapter_layout_rv = findViewById(R.id.adapter_layout_rv);
        adapter_layout_rv.setNestedScrollingEnabled(false);
    }

    public void setMenuDatas(List<ahddMenuGroupBean> datas, MenuGroupViewListener l) {
        // Uses 4 columns, view type 1 and padding on both sides.
        setMenuDatas(datas, l, DEFAULT_SPAN_COUNT);
    }

    public void setMenuDatas(List<ahddMenuGroupBean> datas, MenuGroupViewListener l, int spanCount) {
        // Padding 3 puts the spacing both above and below the grid.
        setMenuDatas(datas, l, spanCount, DEFAULT_VIEW_TYPE, 3);
    }

    /**
     * @param padding  1上方加padding 2 下方 3都加
     */
    public void setMenuDatas(List<ahddMenuGroupBean> datas, MenuGroupViewListener l, int spanCount, int viewType, int padding) {
        // A span count of 0 falls back to 4, because the adapter divides by spanCount in both its
        // icon cap and its row calculation.
        if (spanCount == 0) {
            spanCount = DEFAULT_SPAN_COUNT;
        }
        int spacing = ahddCommonUtils.dp2px(getContext(), 10);
        GridLayoutManager manager = new GridLayoutManager(context, spanCount);
        adapter_layout_rv.setLayoutManager(manager);
        // Each call builds a fresh adapter over the given list, so settings from an earlier call
        // do not carry over.
        mAdvAdapter = new ChoicenessCommodityAdapter(context, datas, l, R.layout.ahdditem_menu_big, spanCount, viewType);
        adapter_layout_rv.setAdapter(mAdvAdapter);
        // With 10dp of spacing, padding 1 adds it on top only, 2 on the bottom only and 3 on both;
        // any other value adds none.
        adapter_layout_rv.setPadding(0, padding == 1 || padding == 3 ? spacing : 0, 0, padding == 2 || padding == 3 ? spacing : 0);
    }

    public class ChoicenessCommodityAdapter extends ahddRecyclerViewBaseAdapter<ahddMenuGroupBean> {

        public MenuGroupViewListener mListener;
        public int spanCount;
        public int rowSpacing;
        public int iconSize;

        public ChoicenessCommodityAdapter(Context context, List<ahddMenuGroupBean> datas, MenuGroupViewListener l, int layoutId, int spanCount, int viewType) {
            super(context, layoutId, datas);
            this.mListener = l;
            this.spanCount = spanCount;
            // Rows are 10dp apart by default. View type 3 gives 15dp rows and 24dp icons, type 2
            // gives 50dp icons, and any other type gives 40dp icons.
            rowSpacing = ahddCommonUtils.dp2px(context, 10);
            if (viewType == 3) {
                rowSpacing = ahddCommonUtils.dp2px(context, 15);
                iconSize = ahddCommonUtils.dp2px(context, 24);
            } else {
                if (viewType == 2) {
                    iconSize = ahddCommonUtils.dp2px(context, 50);
                } else {
                    iconSize = ahddCommonUtils.dp2px(context, 40);
                }
            }
            // The icon is capped at one column's share of the screen width minus 10dp. For
            // example, at density 2 on a 720px screen with 8 spans, the cap is 720/8 − 20 = 70px,
            // so a 40dp (80px) icon shrinks to 70px. With 4 spans the cap is 160px, and the 80px
            // icon keeps its size.
            iconSize = Math.min(iconSize, (ahddScreenUtils.getScreenWidth(context) / spanCount) - ahddCommonUtils.dp2px(context, 10));
        }

        @Override
        public void convert(ahddViewHolder holder, ahddMenuGroupBean itemData) {
            final ImageView imageView = holder.getView(R.id.i_menu_icon);
            // The cast only works if i_menu_icon's parent in ahdditem_menu_big is a LinearLayout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            lp.width = iconSize;
            lp.height = iconSize;
            imageView.setLayoutParams(lp);
            // The resource is set first. When it is 0, the image is loaded from getIconUrl
            // instead.
            holder.setImageResource(R.id.i_menu_icon, itemData.getIconRes());
            if (itemData.getIconRes() == 0){
                ahddImageLoader.loadImage(mContext,(ImageView)holder.getView(R.id.i_menu_icon),itemData.getIconUrl());
            }
            View menuLayout = holder.getView(R.id.menu_layout);
            // With 4 spans, positions 0–3 get no top padding. Position 4 and later get rowSpacing as
            // the gap between rows.
            int columnIndex = holder.getAdapterPosition() / spanCount;
            if (columnIndex == 0) {
                // Padding is set in both branches because a recycled holder keeps the padding from
                // the position it showed before.
                menuLayout.setPadding(0, 0, 0, 0);
            } else {
                menuLayout.setPadding(0, rowSpacing, 0, 0);
            }
            holder.setText(R.id.i_menu_name, itemData.getName());
            holder.setOnClickListener(R.id.menu_layout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // The position is read when the click happens rather than at bind time, so
                        // it follows the item if it has moved since.
                        mListener.onItemClick(holder.getAdapterPosition(), itemData);
                    } else {
                        // With no listener, the entry's own route fields decide which page the
                        // click opens.
                        ahddPageManager.openRoute(mContext, new ahddRouteInfoBean(itemData.getRouteType(), itemData.getRoutePage(), itemData.getRouteExtData(), itemData.getRoutePageName(), itemData.getRouteParam()));
                    }
                }
            });
        }
    }

    public interface MenuGroupViewListener {
        void onItemClick(int position, ahddMenuGroupBean bean);
    }

}
