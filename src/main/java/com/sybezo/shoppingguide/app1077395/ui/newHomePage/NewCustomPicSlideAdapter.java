/*
 * Binds image entries to a sliding row, forcing each image's width to itemWidth and loading the
 * image from its URL. The image is registered as a child click target, so the adapter's
 * child-click listener receives taps on it.
 */
package com.sybezo.shoppingguide.app1077395.ui.newHomePage;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ahddImageLoader;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.widget.ahddPuzzleBtView;

import java.util.List;

public class NewCustomPicSlideAdapter extends BaseQuickAdapter<ahddPuzzleBtView.PussleBtInfo, BaseViewHolder> {

    public int itemWidth;

    public NewCustomPicSlideAdapter(@Nullable List<ahddPuzzleBtView.PussleBtInfo> data, int itemWidth) {
        super(R.layout.item_list_custom_pic_slide, data);
        this.itemWidth = itemWidth;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ahddPuzzleBtView.PussleBtInfo item) {

        ImageView iv = helper.getView(R.id.iv);
        // The cast requires the image's parent in the item layout to be a FrameLayout. Width is
        // re-applied on each bind, so a changed itemWidth shows on rows bound afterwards.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) iv.getLayoutParams();
        params.width = itemWidth;
        iv.setLayoutParams(params);

        ahddImageLoader.loadImage(mContext,iv,item.getImageUrl());
        helper.addOnClickListener(R.id.iv);

    }
}
