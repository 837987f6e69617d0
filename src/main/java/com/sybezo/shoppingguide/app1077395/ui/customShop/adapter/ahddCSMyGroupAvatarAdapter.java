/*
 * Binds avatars in the my-group list, where every row shares one layout and the entity's own view
 * type picks how the single ImageView is filled. Types 0 and 1 load an avatar with different
 * fallback drawables, and type 2 loads a plain image.
 */
package com.sybezo.shoppingguide.app1077395.ui.customShop.adapter;

import android.widget.ImageView;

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
 * 说明：我的拼团头像列表适配器
 * <p>
 * 头像 view 类型，0 发起人， 1 拼单人，2 更多图标
 */
public class ahddCSMyGroupAvatarAdapter extends BaseQuickAdapter<ahddCSGroupAvatarEntity, BaseViewHolder> {
    public ahddCSMyGroupAvatarAdapter(@Nullable List<ahddCSGroupAvatarEntity> data) {
        super(R.layout.ahdditem_grid_cs_my_group_avatar, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ahddCSGroupAvatarEntity item) {
        // The type comes from the item rather than from getItemViewType, so all rows share one
        // holder type and only the image call differs.
        int viewType = item.getViewType();

        // A view type other than 0, 1 or 2 matches no case, so the ImageView is left as it was
        // from the holder's previous bind.
        switch (viewType) {
            case 0:
                // 头像
                ImageView imageView = helper.getView(R.id.tv_img);
                ahddImageLoader.loadAvatar(mContext, imageView, ahddStringUtils.safeString(item.getAvatar()), R.drawable.ahddic_default_avatar_white);
                break;
            case 1:
                ImageView avatar = helper.getView(R.id.tv_img);
                ahddImageLoader.loadAvatar(mContext, avatar, ahddStringUtils.safeString(item.getAvatar()), R.drawable.ahddic_cs_why);
                break;
            case 2:
                ImageView more = helper.getView(R.id.tv_img);
                // Type 2 uses loadImage instead of loadAvatar, and it still takes its URL from the
                // avatar field, falling back to the group-more drawable.
                ahddImageLoader.loadImage(mContext, more, ahddStringUtils.safeString(item.getAvatar()), R.drawable.ahddic_cs_group_more);
                break;
        }
    }
}
