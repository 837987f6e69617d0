/*
 * Shows review pictures as small rounded images and opens a full-screen preview of the whole set
 * at the tapped picture. The same list handed to the base adapter is kept in pics, and the preview
 * reads it when a picture is clicked.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddPicSizeUtils;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.me.iwf.photopicker.PhotoPreview;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 商品评价晒图适配器
 */
public class ahddCommodityCommentPicAdapter extends ahddRecyclerViewBaseAdapter<String> {

    public List<String> pics;

    public ahddCommodityCommentPicAdapter(Context context, List<String> pics) {
        super(context, R.layout.ahdditem_commodity_comment_img, pics);
        this.pics = pics;
    }

    @Override
    public void convert(final ahddViewHolder holder, final String model) {
        ahddImageLoader.loadRoundedImage(context,
                (ImageView) holder.getView(R.id.commodity_comment_img),
                ahddPicSizeUtils.resizePicUrl(model),
                2,
                R.drawable.ic_pic_default);

        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview gets a fresh copy of pics made at click time and starts at the
                // clicked row's adapter position. The cast requires the context to be an Activity.
                ArrayList<String> photos = new ArrayList<>(pics);
                PhotoPreview.builder()
                        .setPhotos(photos)
                        .setCurrentItem(holder.getAdapterPosition())
                        .setShowDeleteButton(false)
                        .setShowToolbar(true)
                        .start((Activity) context);
            }
        });

    }
}
