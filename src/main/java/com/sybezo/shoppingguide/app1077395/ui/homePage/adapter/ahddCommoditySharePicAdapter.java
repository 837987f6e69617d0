/*
 * Lists share pictures that each carry a checked flag, so the user can tick pictures and preview
 * them. A tick click flips that item's flag, redraws the list and calls picClickListener, after
 * which the caller can read countSelected or getSelectedPicUrls, both of which scan the data list.
 * A row click opens a preview of picUrls, a list kept apart from the data, at the row's position,
 * so both lists must be in the same order. Only the first row shows the tv_qr label.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddPicSizeUtils;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.me.iwf.photopicker.PhotoPreview;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 商品分享图列表适配器
 */
public class ahddCommoditySharePicAdapter extends ahddRecyclerViewBaseAdapter<ahddCommoditySharePicAdapter.SharePicInfo> {

    /**
     * Passed straight to the preview without copying. Its order must match the data list, because
     * the preview starts at the clicked adapter position.
     */
    public ArrayList<String> picUrls;

    public ahddCommoditySharePicAdapter(Context context,List<SharePicInfo> pics, ArrayList<String> picUrls) {
        super(context, R.layout.ahdditem_commodity_share_pic, pics);
        this.picUrls = picUrls;
    }

    @Override
    public void convert(final ahddViewHolder holder, final SharePicInfo model) {
        ahddImageLoader.loadImage(context, (ImageView) holder.getView(R.id.iv_share_pic), ahddPicSizeUtils.resizePicUrl(ahddStringUtils.nullToEmpty(model.getPicUrl())));
        // Visibility is set on both branches, so a recycled row moved away from position 0 hides
        // the label again.
        if (holder.getAdapterPosition() == 0) {
            holder.setViewVisibility(R.id.tv_qr, View.VISIBLE);
        } else {
            holder.setViewVisibility(R.id.tv_qr, View.GONE);
        }
        View fl_checkbox_share_pic = holder.getView(R.id.fl_checkbox_share_pic);
        ImageView checkbox_share_pic = holder.getView(R.id.checkbox_share_pic);
        final boolean checked = model.isChecked();
        if (checked) {
            checkbox_share_pic.setImageResource(R.drawable.ahddic_share_check_circl_fill);
        } else {
            checkbox_share_pic.setImageResource(R.drawable.ahddic_share_check_circle);
        }
        fl_checkbox_share_pic.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The bound picture flips its own value, so a second click before the rows are
                // bound again flips it back.
                model.setChecked(!model.isChecked());
                // Every row is redrawn so the tick images match the flags, and only then is the
                // listener told, so any count it reads already includes this click.
                notifyDataSetChanged();
                if (picClickListener != null){
                    picClickListener.onPicClick();
                }
            }
        });
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                PhotoPreview.builder()
                        .setPhotos(picUrls)
                        .setCurrentItem(holder.getAdapterPosition())
                        .setShowDeleteButton(false)
                        .setShowToolbar(true)
                        .start((Activity) context);
            }
        });
    }

    /**
     * Returns the URLs of checked items in list order. With nothing checked it returns an empty
     * list, never null.
     */
    public List<String> getSelectedPicUrls(){
        List<String> selectedPicUrls = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isChecked()){
                selectedPicUrls.add(dataList.get(i).getPicUrl());
            }
        }
        return selectedPicUrls;
    }

    /**
     * For three pictures with the first and third checked, the result is 2.
     */
    public int countSelected(){
        int sum = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isChecked()){
                sum++;
            }
        }
        return sum;
    }

    /**
     * Holds one picture's URL and whether it is ticked; a tick click changes the flag through
     * setChecked.
     */
    public static class SharePicInfo{
        public String picUrl;
        public boolean checked;

        public SharePicInfo(String picUrl, boolean checked) {
            this.picUrl = picUrl;
            this.checked = checked;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }

    public interface OnPicClickLisrener{
        void onPicClick();
    }

    /**
     * Optional; while null, tick clicks only update the flags and redraw.
     */
    public OnPicClickLisrener picClickListener;

    public void setPicClickListener(OnPicClickLisrener picClickListener) {
        this.picClickListener = picClickListener;
    }
}
