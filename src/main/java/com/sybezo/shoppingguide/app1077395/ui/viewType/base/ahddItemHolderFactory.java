/*
 * Maps home list view type numbers to holders and grid widths. createHolder inflates the layout
 * for the given type against the parent without attaching it, and wraps that view in the matching
 * holder. getSpanSize gives how many grid columns a type occupies. An unknown type gets a boutique
 * holder from createHolder but a full span of 6 from getSpanSize.
 */
package com.sybezo.shoppingguide.app1077395.ui.viewType.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ui.viewType.ahddItemHolderAds;
import com.sybezo.shoppingguide.app1077395.ui.viewType.ahddItemHolderBoutique;
import com.sybezo.shoppingguide.app1077395.ui.viewType.ahddItemHolderChoiceness;
import com.sybezo.shoppingguide.app1077395.ui.viewType.ahddItemHolderHorizontalList;
import com.sybezo.shoppingguide.app1077395.ui.viewType.ahddItemHolderMarquee;
import com.sybezo.shoppingguide.app1077395.ui.viewType.ahddItemHolderMenuGroup;
import com.sybezo.shoppingguide.app1077395.ui.viewType.ahddItemHolderTittle;

public class ahddItemHolderFactory {

    /**
     * These values are the viewType ids both methods switch on, so they must stay distinct or one
     * case would hide another.
     */
    public static final int VIEW_TYPE_BOUTIQUE = 0;
    public static final int VIEW_TYPE_CHOICENESS = 1;
    public static final int VIEW_TYPE_TITTLE = 2;
    public static final int VIEW_TYPE_ADS = 3;
    public static final int VIEW_TYPE_MARQUEE = 4;
    public static final int VIEW_TYPE_HORIZONTAL_LIST = 5;
    public static final int VIEW_TYPE_MENU_GROUP = 6;

    /**
     * 根据 viewType 创建 ViewHolder
     */
    public static ahddItemHolder createHolder(final Context context, ViewGroup parent, int viewType) {
        int resId;
        // Every branch below assigns holder, including the default, so the method never returns
        // null.
        ahddItemHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_CHOICENESS:
                resId = R.layout.ahdditem_choiceness;
                // Passing the parent with attach set to false gives the root view layout params
                // suited to the parent without adding it to the parent. The inflater comes from
                // the parent's context, while the holder gets the context argument.
                View choicenessView = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
                holder = new ahddItemHolderChoiceness(context, choicenessView);
                break;
            case VIEW_TYPE_TITTLE:
                resId = R.layout.ahdditem_tittle;
                View tittleView = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
                holder = new ahddItemHolderTittle(context, tittleView);
                break;
            case VIEW_TYPE_ADS:
                resId = R.layout.ahdditem_ads;
                View adsView = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
                holder = new ahddItemHolderAds(context, adsView);
                break;
            case VIEW_TYPE_MARQUEE:
                resId = R.layout.ahdditem_marquee;
                View marqueeView = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
                holder = new ahddItemHolderMarquee(context, marqueeView);
                break;
            case VIEW_TYPE_HORIZONTAL_LIST:
                resId = R.layout.ahdditem_horizontal_list;
                View horizontalListView = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
                holder = new ahddItemHolderHorizontalList(context, horizontalListView);
                break;
            case VIEW_TYPE_MENU_GROUP:
                resId = R.layout.ahdditem_menu_group;
                View menuGroupView = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
                holder = new ahddItemHolderMenuGroup(context, menuGroupView);
                break;
            // Boutique shares its branch with default, so an unknown viewType such as 7 still
            // yields a boutique holder.
            case VIEW_TYPE_BOUTIQUE:
            default:
                resId = R.layout.ahdditem_boutique;
                View boutiqueView = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
                holder = new ahddItemHolderBoutique(context, boutiqueView);
                break;
        }

        return holder;
    }

    /**
     * 根据 viewType 获取 spanSize
     */
    public static int getSpanSize(int viewType) {
        int spanSize;

        // Example: boutique returns 3 and every other type, known or unknown, returns 6, so two
        // boutique tiles fill the width that one other row takes.
        switch (viewType) {
            case VIEW_TYPE_BOUTIQUE:
                spanSize = 3;
                break;
            default:
                spanSize = 6;
                break;
        }

        return spanSize;
    }
}
