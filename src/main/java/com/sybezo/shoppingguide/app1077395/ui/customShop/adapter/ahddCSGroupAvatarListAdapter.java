/*
 * Binds each group-buy avatar entity into one grid cell. The avatar is loaded with a fallback
 * drawable, and a tag view appears only on the cell at adapter position 0.
 */
package com.sybezo.shoppingguide.app1077395.ui.customShop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddCSGroupAvatarEntity;

import java.util.List;

/**
 * 说明：拼团详情 开团头像适配器
 */
public class ahddCSGroupAvatarListAdapter extends BaseQuickAdapter<ahddCSGroupAvatarEntity, BaseViewHolder> {
    /**
     * Every item uses the same cell layout, and the list is passed straight to BaseQuickAdapter.
     */
    public ahddCSGroupAvatarListAdapter(@Nullable List<ahddCSGroupAvatarEntity> data) {
        super(R.layout.ahdditem_grid_cs_group_avatar, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ahddCSGroupAvatarEntity item) {
        TextView tag = helper.getView(R.id.tv_tag);

        // 头像
        ImageView imageView = helper.getView(R.id.iv_avatar);
        // The avatar URL goes through safeString before loading, and ahddic_cs_why is the image
        // shown when loading falls back.
        ahddImageLoader.loadAvatar(mContext, imageView, ahddStringUtils.safeString(item.getAvatar()), R.drawable.ahddic_cs_why);

        int position = helper.getAdapterPosition();
        // Visibility is set in both cases because holders are recycled. INVISIBLE rather than GONE
        // keeps the tag's space, so every cell has the same size whether or not its tag shows.
        tag.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
