/*
 * Fills hot-sell rows of the common RecyclerView base adapter with a photo and makes each row open
 * the item page when tapped.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.commonlib.image.ahddImageLoader;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddHotSellListEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;

import java.util.List;

public class ahddHotSellAdapter extends ahddRecyclerViewBaseAdapter<ahddHotSellListEntity.HotSellInfo> {
    public ahddHotSellAdapter(Context context, List<ahddHotSellListEntity.HotSellInfo> datas) {
        super(context, R.layout.ahdditem_hot_sell, datas);
    }

    @Override
    public void convert(ahddViewHolder holder, ahddHotSellListEntity.HotSellInfo hotSellInfo) {
        // The photo address is a fixed string, so each row shows the same image and hotSellInfo is
        // not read.
        ahddImageLoader.loadImage(context,
                (ImageView) holder.getView(R.id.horizontal_commodity_photo),
                "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=3300305952,1328708913&fm=27&gp=0.jpg",
                R.drawable.ic_pic_default);

        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // Opens the item page with null as its second argument, the same for every row.
            ahddPageManager.openItemPage(context,null);

            }
        });
    }


}
