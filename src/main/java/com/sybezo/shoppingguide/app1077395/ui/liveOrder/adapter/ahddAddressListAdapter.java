/*
 * Fills each address row with the consignee, phone, one joined address line, a default badge and
 * an optional tag. Every row's edit button opens the edit-address page for that entry. After
 * enableSelectMode has been called, tapping a row posts the entry on the event bus under
 * "address_choose_success" and closes the hosting screen. Without it, row taps do nothing. Select
 * mode needs the constructor's context to be an Activity, because the click handler casts it.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.commonlib.entity.eventbus.ahddEventBusBean;
import com.commonlib.manager.ahddEventBusManager;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddAddressListEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;

import java.util.List;

public class ahddAddressListAdapter extends ahddRecyclerViewBaseAdapter<ahddAddressListEntity.AddressInfoBean> {
    /**
     * Read when a row is tapped, not when it is bound, so turning it on later still affects rows
     * that are already shown.
     */
    public boolean selectMode = false; // 选择模式

    public ahddAddressListAdapter(Context context, List<ahddAddressListEntity.AddressInfoBean> list) {
        super(context, R.layout.ahdditem_address_list, list);
    }

    @Override
    public void convert(ahddViewHolder holder, final ahddAddressListEntity.AddressInfoBean addressInfoBean) {

        holder.setText(R.id.address_name, ahddStringUtils.nullToEmpty(addressInfoBean.getConsigner()));
        holder.setText(R.id.address_phone, ahddStringUtils.nullToEmpty(addressInfoBean.getMobile()));
        // The parts are joined with no separator, and null parts become empty; for example
        // province "A", city null and address "B" give "AB".
        holder.setText(R.id.address_info, ahddStringUtils.nullToEmpty(addressInfoBean.getProvince()) + ahddStringUtils.nullToEmpty(addressInfoBean.getCity())
                + ahddStringUtils.nullToEmpty(addressInfoBean.getDistrict()) + ahddStringUtils.nullToEmpty(addressInfoBean.getTown()) + ahddStringUtils.nullToEmpty(addressInfoBean.getAddress()));

        // Only a value of exactly 1 shows the badge. Both branches set visibility because a
        // recycled row keeps the previous entry's state.
        boolean is_default = addressInfoBean.getIs_default() == 1;
        if (is_default)
            holder.setViewVisibility(R.id.address_is_default, View.VISIBLE);
        else
            holder.setViewVisibility(R.id.address_is_default, View.GONE);

        String tag = ahddStringUtils.nullToEmpty(addressInfoBean.getTag());
        TextView addressTag = holder.getView(R.id.address_tag);
        // The tag is hidden when it is null or empty, and its text is set only when it is shown.
        if (TextUtils.isEmpty(tag)) {
            addressTag.setVisibility(View.GONE);
        } else {
            addressTag.setVisibility(View.VISIBLE);
            addressTag.setText(tag);
        }

        holder.setOnClickListener(R.id.address_goto_edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ahddPageManager.startEditAddressActivity(context, addressInfoBean);
            }
        });

        // Set again on every bind, so the listener always holds the entry now bound to this row.
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posting happens before finish so the screen that receives the event gets the
                // chosen address as this one closes.
                if (selectMode) {
                    // 传递地址进行选中
                    ahddEventBusManager.getInstance().post(new ahddEventBusBean("address_choose_success", addressInfoBean));
                    ((Activity) context).finish();
                }
            }
        });
    }

    /**
     * 启用选择模式
     */
    public void enableSelectMode() {
        selectMode = true;
    }
}
