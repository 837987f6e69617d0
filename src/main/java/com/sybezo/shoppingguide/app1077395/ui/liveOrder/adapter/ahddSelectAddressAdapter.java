/*
 * Binds address list rows with BaseQuickAdapter, showing only each entry's name in the title view.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddAddressEntity;

import java.util.List;

public class ahddSelectAddressAdapter extends BaseQuickAdapter<ahddAddressEntity.ListBean, BaseViewHolder> {

    /**
     * The list goes straight to BaseQuickAdapter along with the address row layout.
     */
    public ahddSelectAddressAdapter(@Nullable List<ahddAddressEntity.ListBean> data) {
        super(R.layout.ahdditem_list_address, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ahddAddressEntity.ListBean item) {
        helper.setText(R.id.tv_title, item.getName());
    }
}
