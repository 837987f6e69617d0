/*
 * Binds custom-shop goods in two layouts and lets a GridLayoutManager switch between one and two
 * items per row. viewType is shared state: getItemViewType returns it for every position,
 * onCreateViewHolder inflates the list-type layout and sizes its image from the screen width, and
 * the span lookup reads it on each query. setGridMode flips this state and redraws every row,
 * while convert binds the same fields for either layout.
 */
package com.sybezo.shoppingguide.app1077395.ui.customShop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.commonlib.entity.ahddMyShopItemEntity;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddScreenUtils;
import com.commonlib.util.ahddString2SpannableStringUtil;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;

import java.util.List;

public class ahddCustomShopTypeGoodsAdapter extends ahddRecyclerViewBaseAdapter<ahddMyShopItemEntity> {
    public static int TYPE_GRID = 1;
    public static int TYPE_LIST = 2;
    public int viewType = TYPE_GRID;
    /**
     * Spacing in dp that is subtracted from the screen width before halving, to give the list-type
     * image height.
     */
    public int spacingDp = 12;

    public ahddCustomShopTypeGoodsAdapter(Context context, List<ahddMyShopItemEntity> datas) {
        super(context, R.layout.ahdditem_custom_shop_goods_1, datas);
    }

    /**
     * The flag maps to the type names in reverse: true selects TYPE_LIST and false selects
     * TYPE_GRID. With a two-span manager, true gives one span per item (two items per row) and
     * false gives two spans (one item per row).
     */
    public void setGridMode(boolean gridMode) {
        if (gridMode) {
            viewType = TYPE_LIST;
        } else {
            viewType = TYPE_GRID;
        }
        // Every row must be rebound so that getItemViewType is queried again and holders of the
        // new type are created.
        notifyDataSetChanged();
    }

    /**
     * Must be given the manager the RecyclerView uses. The lookup reads viewType live, so a later
     * setGridMode changes the spans without installing a new lookup.
     */
    public void bindSpanSizeLookup(GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (viewType == TYPE_GRID) {
                    return 2;
                }
                return 1;
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same type, so all rows change layout together.
        return viewType;
    }

    @Override
    public ahddViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only TYPE_LIST gets custom inflation; any other type is created by the base adapter.
        if (viewType == TYPE_LIST) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.ahdditem_custom_shop_goods, parent, false);
            ImageView img = contentView.findViewById(R.id.iv_commodity_photo);
            ViewGroup.LayoutParams imgLayoutParams = img.getLayoutParams();
            // The image height is half of the screen width minus the spacing, using integer
            // division. For example, a 1080 px screen with 12 dp equal to 36 px gives (1080 − 36)
            // / 2 = 522 px.
            imgLayoutParams.height = (ahddScreenUtils.getScreenWidth(context) - ahddScreenUtils.dip2px(context, spacingDp)) / 2;
            img.setLayoutParams(imgLayoutParams);
            return new ahddViewHolder(context, contentView);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void convert(ahddViewHolder holder, final ahddMyShopItemEntity item) {
        ahddImageLoader.loadImage(context, (ImageView)holder.getView(R.id.iv_commodity_photo), item.getImage(), R.drawable.ic_pic_default);
        holder.setText(R.id.tv_commodity_name, ahddStringUtils.safeString(item.getGoods_name()));
        holder.setText(R.id.tv_commodity_real_price, ahddStringUtils.safeString(item.getPrice()));
        TextView oldPrice = holder.getView(R.id.tv_commodity_original_price);
        oldPrice.setText(ahddString2SpannableStringUtil.toPriceSpannable(item.getOriginal_price()));
        // Strike-through is a paint flag, so it is set on every bind of a recycled holder.
        oldPrice.getPaint().setStrikeThruText(true);
        // 出售量
        holder.setText(R.id.tv_commodity_sales, "已售" + ahddStringUtils.safeString(item.getSales()));
        TextView shareTxt = holder.getView(R.id.tv_commodity_brokerage);
        // The commission is parsed as a float with 0 as the default. For example, "1.50" shows
        // 分享赚￥1.50, while any value that parses to 0 or less hides the label.
        if (ahddStringUtils.toFloat(item.getCommission(), 0.0f) > 0.0f) {
            shareTxt.setText("分享赚￥" + item.getCommission());
            shareTxt.setVisibility(View.VISIBLE);
        } else {
            shareTxt.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind so that a tap opens the currently bound item.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ahddPageManager.openShopGoodsDetail(context, item.getGoods_id(), item);
            }
        });
    }
}
