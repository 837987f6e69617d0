/*
 * Binds menu entries as grid cells or list rows, with the item layout fixed once by isGrid in the
 * constructor. Each bind sets the icon from a resource, or from a URL when the resource is 0, then
 * resizes the icon if the entry gives a size and sets the name. Grid cells also show or hide a
 * subtitle.
 */
package com.sybezo.shoppingguide.app1077395.widget.mineCustomView;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddCommonUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.widget.menuGroupView.ahddMenuGroupBean;

import java.util.List;

public class ahddMineCustomListAdapter extends BaseQuickAdapter<ahddMenuGroupBean, BaseViewHolder> {
    public boolean isGrid;
    public ahddMineCustomListAdapter(boolean isGrid,@Nullable List<ahddMenuGroupBean> data) {
        // The layout is chosen only here. Changing the public isGrid field later changes which
        // branches convert takes, but not the layout that is inflated.
        super(isGrid?R.layout.ahdditem_grid_mine_menu:R.layout.ahdditem_list_mine_menu, data);
        this.isGrid=isGrid;
    }

    @Override
    public void convert(BaseViewHolder helper, ahddMenuGroupBean item) {
            helper.setImageResource(R.id.i_menu_icon,item.getIconRes());
            ImageView ivIcon=helper.getView(R.id.i_menu_icon);
        if(isGrid){  //九宫格
            TextView tvSubTitle=helper.getView(R.id.i_menu_sub_name);
            String subTitle=item.getSubName();
            // A null or empty subtitle hides the view with GONE so it takes no space. The VISIBLE
            // branch restores it when a recycled cell gets a subtitle.
            if(TextUtils.isEmpty(subTitle)){
                tvSubTitle.setVisibility(View.GONE);
            }else{
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(subTitle);
            }
        }

        // The URL is loaded only when no resource id was given.
        if(item.getIconRes()==0){
            ahddImageLoader.loadImage(mContext,ivIcon,item.getIconUrl());
        }

        // An icon size of 0 keeps the layout's own size. Otherwise the value is in dp, so 30
        // becomes 90px at density 3. The cast needs the icon's parent to be a LinearLayout in both
        // layouts.
        if(item.getIconSize()!=0){
            LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) ivIcon.getLayoutParams();
            params.width= ahddCommonUtils.dp2px(mContext,item.getIconSize());
            params.height= ahddCommonUtils.dp2px(mContext,item.getIconSize());
            ivIcon.setLayoutParams(params);
        }

        helper.setText(R.id.i_menu_name, item.getName());
        // Every branch below sets the divider to VISIBLE, so it shows on each row whatever the
        // mode or position.
        View viewLine=helper.getView(R.id.view_line);
        if(isGrid){
            viewLine.setVisibility(View.VISIBLE);
        }else{
            if(helper.getAdapterPosition()==getItemCount()-1){
                viewLine.setVisibility(View.VISIBLE);
            }else{
                viewLine.setVisibility(View.VISIBLE);
            }
        }
    }
}
