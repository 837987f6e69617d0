/*
 * Holder for a paged menu grid. Each bind passes ahddMenuGroupViewPager two empty image entities
 * and a click listener whose callback does nothing, so taps on menu items have no effect, and the
 * bound data is not read.
 */
package com.sybezo.shoppingguide.app1077395.ui.viewType;

import android.content.Context;
import android.view.View;

import com.commonlib.entity.common.ahddImageEntity;
import com.commonlib.widget.ahddMenuGroupViewPager;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ui.viewType.base.ahddItemHolder;

import java.util.ArrayList;

/**
 * 说明：首页列表显示类型为 MenuGroup 的 ViewHolder
 */
public class ahddItemHolderMenuGroup extends ahddItemHolder {

    public ahddMenuGroupViewPager menuGroupPager;

    public ahddItemHolderMenuGroup(Context context, View itemView) {
        super(context, itemView);
        menuGroupPager = itemView.findViewById(R.id.menu_group_vp);
    }

    @Override
    public void bind(Object data) {
        // The number of entries added here sets how many items the pager gets: two on every bind.
        ArrayList<ahddImageEntity> imageResources = new ArrayList<>();
        imageResources.add(new ahddImageEntity());
        imageResources.add(new ahddImageEntity());
        menuGroupPager.setImageResources(imageResources, new ahddMenuGroupViewPager.MenuGroupViewListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
    }
}
