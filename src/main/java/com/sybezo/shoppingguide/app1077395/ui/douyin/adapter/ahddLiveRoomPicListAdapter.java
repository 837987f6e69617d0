/*
 * Shows one picture per row for a list of image URL strings, with ic_pic_default used as the
 * default image.
 */
package com.sybezo.shoppingguide.app1077395.ui.douyin.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;

import java.util.List;

public class ahddLiveRoomPicListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ahddLiveRoomPicListAdapter(@Nullable List<String> data) {
        super(R.layout.ahdditem_list_live_room_pic, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // A null URL is passed through safeString before loading, and ic_pic_default covers an
        // empty or failed load.
        ahddImageLoader.loadImageWithDefault(mContext, (ImageView) helper.getView(R.id.iv_item_img), ahddStringUtils.safeString(item), R.drawable.ic_pic_default);
    }
}
