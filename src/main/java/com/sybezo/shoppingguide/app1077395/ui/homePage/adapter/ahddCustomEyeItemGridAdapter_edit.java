/*
 * Binds each shortcut's icon, name and an edit mark: "-" in the chosen grid and "+" in the offered
 * grid, chosen by the isSelected flag given at construction. Reordering is done by
 * itemTouchHelper, which swaps entries of the adapter's own data list as the user drags, so that
 * list holds the new order once the drag ends. The helper acts only after the caller attaches it
 * to the grid's RecyclerView.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.ahddSlideEyeEntity;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;

import java.util.Collections;
import java.util.List;

/**
 * A grid of home shortcuts being edited: the chosen ones (isSelected, marked "-" to remove, dragged
 * to reorder through itemTouchHelper) or the ones offered (marked "+" to add).
 */
public class ahddCustomEyeItemGridAdapter_edit extends BaseQuickAdapter<ahddSlideEyeEntity.ListBean.ExtendsBean, BaseViewHolder> {
    /**
     * Fixed per adapter instance: true for the chosen grid, and false (as the one-argument
     * constructor sets it) for the offered grid.
     */
    private final boolean isSelected;

    /**
     * Drag flags allow all four directions because the items lie in a grid. The swipe flags are 0,
     * so swiping is off and onSwiped stays empty.
     */
    public final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
            int fromPosition = from.getAdapterPosition();
            int toPosition = to.getAdapterPosition();
            // Swapping inside getData() keeps the backing list in the order the user sees.
            // notifyItemMoved then moves the views without rebinding them, and returning true
            // tells the helper the move was accepted.
            Collections.swap(getData(), fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    });

    public ahddCustomEyeItemGridAdapter_edit(@Nullable List<ahddSlideEyeEntity.ListBean.ExtendsBean> data) {
        this(data, false);
    }

    public ahddCustomEyeItemGridAdapter_edit(@Nullable List<ahddSlideEyeEntity.ListBean.ExtendsBean> data, boolean isSelected) {
        super(R.layout.ahdditem_grid_custom_eye_edit, data);
        this.isSelected = isSelected;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ahddSlideEyeEntity.ListBean.ExtendsBean item) {
        ImageView ivIcon = helper.getView(R.id.ic_icon);
        ahddImageLoader.loadImage(mContext, ivIcon, ahddStringUtils.nullToEmpty(item.getImage_full()));
        helper.setText(R.id.tv_title, ahddStringUtils.nullToEmpty(item.getName()));
        helper.setText(R.id.tv_edit_mark, isSelected ? "-" : "+");
    }
}
