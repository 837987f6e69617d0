/*
 * Shows each route entry as an image, with the left and right padding given to the constructor and
 * the top and bottom padding taken from the layout.
 */
package com.sybezo.shoppingguide.app1077395.ui.newHomePage;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.common.ahddRouteInfoBean;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;

import java.util.List;

public class ahddTopSearchImgListAdapter extends BaseQuickAdapter<ahddRouteInfoBean, BaseViewHolder> {
    public int paddingLeft;
    public int paddingRight;

    public ahddTopSearchImgListAdapter(@Nullable List<ahddRouteInfoBean> data, int paddingLeft, int paddingRight) {
        super(R.layout.ahdditem_list_top_search, data);
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ahddRouteInfoBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        // Top and bottom are read back from the view, so only the horizontal padding changes.
        iv_img.setPadding(paddingLeft, iv_img.getPaddingTop(), paddingRight, iv_img.getPaddingBottom());
        // The image URL goes through safeString before it is loaded into the view.
        ahddImageLoader.loadImage(mContext, iv_img, ahddStringUtils.safeString(item.getImage_full()));
    }
}
