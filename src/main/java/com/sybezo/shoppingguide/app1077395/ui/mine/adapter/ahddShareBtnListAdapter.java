/*
 * Binds share-option entities to grid cells and marks each cell's cb_btn as selected from the
 * entity's checked flag. Callers can read or write that flag by the entity's integer type, working
 * directly on the adapter's own data list.
 */
package com.sybezo.shoppingguide.app1077395.ui.mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddShareBtnSelectEntity;

import java.util.List;

public class ahddShareBtnListAdapter extends BaseQuickAdapter<ahddShareBtnSelectEntity, BaseViewHolder> {
    public ahddShareBtnListAdapter(@Nullable List<ahddShareBtnSelectEntity> data) {
        super(R.layout.ahdditem_grid_share_btn, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ahddShareBtnSelectEntity item) {

        View cbBtn = helper.getView(R.id.cb_btn);
        cbBtn.setSelected(item.isChecked());
        helper.setText(R.id.tv_share_text, ahddStringUtils.safeString(item.getContent()));
    }


    /**
     * Returns the checked flag of the first entity whose type matches. An empty list or no match
     * gives false.
     */
    public boolean isTypeChecked(int type) {
        boolean isChecked = false;
        List<ahddShareBtnSelectEntity> data = getData();
        for (ahddShareBtnSelectEntity entity : data) {
            if (entity.getType() == type) {
                isChecked = entity.isChecked();
                break;
            }
        }
        return isChecked;
    }


    /**
     * Sets the flag on every entity of that type, not only the first. Nothing here notifies the
     * adapter, so rows on screen change only when convert runs again.
     */
    public void setTypeChecked(int type, boolean isChecked) {

        List<ahddShareBtnSelectEntity> data = getData();

        for (int i = 0; i < data.size(); i++) {
            ahddShareBtnSelectEntity entity = data.get(i);
            if (entity.getType() == type) {
                entity.setChecked(isChecked);
                data.set(i, entity);
            }
        }
    }
}
