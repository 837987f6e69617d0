/*
 * Binds one grid cell of a switchable entry panel from an extends bean. It loads the icon from the
 * full image URL, sets the name, and shows the subtitle only when it has text. The pager adapter
 * creates one instance of this adapter per page.
 */
package com.sybezo.shoppingguide.app1077395.ui.material.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.ahddSlideEyeEntity;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddLogUtils;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;

import java.util.List;

public class ahddSwitchAsyItemGridAdapter extends BaseQuickAdapter<ahddSlideEyeEntity.ListBean.ExtendsBean, BaseViewHolder> {
    public ahddSwitchAsyItemGridAdapter(@Nullable List<ahddSlideEyeEntity.ListBean.ExtendsBean> data) {
        super(R.layout.ahdditem_grid_switch_asy, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ahddSlideEyeEntity.ListBean.ExtendsBean item) {
        ahddLogUtils.debug("onPageScrolled","ahddSwitchAsyItemGridAdapter=======  "+helper.getAdapterPosition());
        ImageView ivIcon = helper.getView(R.id.ic_icon);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvSubTitle = helper.getView(R.id.tv_subtitle);
        // A null image URL is passed on as an empty string after the nonNull conversion.
        ahddImageLoader.loadImage(mContext,ivIcon,ahddStringUtils.nonNull(item.getImage_full()));
        tvTitle.setText(ahddStringUtils.nonNull(item.getName()));


        String subTitle = item.getSub_name();
        tvSubTitle.setText(ahddStringUtils.nonNull(subTitle));

        // The raw subtitle is checked, not the converted one. A null or empty value hides the view
        // with GONE so it takes no room under the title.
        if(TextUtils.isEmpty(subTitle)){
            tvSubTitle.setVisibility(View.GONE);
        }else {
            tvSubTitle.setVisibility(View.VISIBLE);
        }
    }
}
