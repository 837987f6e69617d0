/*
 * Holder for the choiceness row, built the same way as the boutique holder but against the
 * choiceness layout's photo view. The constructor finds that view once, and every bind loads one
 * fixed remote image with ic_pic_default as the fallback.
 */
package com.sybezo.shoppingguide.app1077395.ui.viewType;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.image.ahddImageLoader;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ui.viewType.base.ahddItemHolder;

/**
 * 说明：首页列表显示类型为 Choiceness 的 ViewHolder
 */
public class ahddItemHolderChoiceness extends ahddItemHolder {

    public Context context;
    public ImageView photoView;
    public TextView titleView, subtitleView;

    public ahddItemHolderChoiceness(Context context, View itemView) {
        super(context, itemView);

        this.context = context;

        photoView = itemView.findViewById(R.id.choiceness_photo);

    }

    @Override
    public void bind(Object data) {
        // The data argument is ignored, so every choiceness row shows the same image.
        ahddImageLoader.loadImage(context,
                photoView,
                "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2153937626,1074119156&fm=27&gp=0.jpg",
                R.drawable.ic_pic_default);
    }
}
