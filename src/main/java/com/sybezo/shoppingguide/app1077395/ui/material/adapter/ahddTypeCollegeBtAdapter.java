/*
 * Shows college category buttons in one of three looks chosen by displayMode. Each look turns on
 * one of two content blocks and hides the other. Every button, whatever the mode, opens its
 * category page with the item's id and title.
 */
package com.sybezo.shoppingguide.app1077395.ui.material.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.material.ahddMaterialCollegeBtEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;

import java.util.List;

public class ahddTypeCollegeBtAdapter extends ahddRecyclerViewBaseAdapter<ahddMaterialCollegeBtEntity.CollegeBtBean> {
    public int displayMode;//显示模式 1:仅图标  2:图标+标题  其他:大图+标题

    public ahddTypeCollegeBtAdapter(Context context, List<ahddMaterialCollegeBtEntity.CollegeBtBean> lists, int displayMode) {
        super(context, R.layout.ahdditem_type_college_bt, lists);
        this.displayMode = displayMode;
    }

    @Override
    public void convert(ahddViewHolder viewHolder, final ahddMaterialCollegeBtEntity.CollegeBtBean dataBeans) {
        RelativeLayout rlContent1 = viewHolder.getView(R.id.view_content1);
        ImageView thumb = viewHolder.getView(R.id.college_bt_pic_bg);
        TextView name = viewHolder.getView(R.id.college_bt_name);
        LinearLayout rlContent2 = viewHolder.getView(R.id.view_content2);
        ImageView icon = viewHolder.getView(R.id.ic_icon);
        TextView title = viewHolder.getView(R.id.tv_title);



        // Each case sets the visibility of both containers, because recycled holders may still
        // carry the other mode's state.
        switch (displayMode){
            case 1:
                rlContent1.setVisibility(View.GONE);
                rlContent2.setVisibility(View.VISIBLE);

                // Icon-only mode still gets the title view but hides it, so no text is set.
                ahddImageLoader.loadImageWithPlaceholder(context, icon, ahddStringUtils.nonNull(dataBeans.getImage()), R.drawable.ic_pic_default);

                title.setVisibility(View.GONE);
                break;
            case 2:
                rlContent1.setVisibility(View.GONE);
                rlContent2.setVisibility(View.VISIBLE);
                title.setVisibility(View.VISIBLE);
                ahddImageLoader.loadImageWithPlaceholder(context, icon, ahddStringUtils.nonNull(dataBeans.getImage()), R.drawable.ic_pic_default);
                title.setText(ahddStringUtils.nonNull(dataBeans.getTitle()));

                break;
            // Mode 0 and any value other than 1 or 2 share this branch. It shows a rounded image
            // with radius 5 and the name inside view_content1.
            case 0:
            default:
                rlContent1.setVisibility(View.VISIBLE);
                rlContent2.setVisibility(View.GONE);
                ahddImageLoader.loadRoundedImage(context, thumb, ahddStringUtils.nonNull(dataBeans.getImage()), 5, R.drawable.ic_pic_default);
                viewHolder.setText(R.id.college_bt_name, ahddStringUtils.nonNull(dataBeans.getTitle()));
                break;
        }


        viewHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id and title come from the bean bound to this row, independent of the
                // display mode.
                ahddPageManager.openCollegeCategory(context, dataBeans.getId(), dataBeans.getTitle());
            }

        });
    }
}
