/*
 * Binds a list of country entries into rows showing each entry's city text and its region id with
 * a plus sign in front, and passes row taps to one registered ItemClickListener; the base adapter
 * inflates the row layout named in the constructor and calls convert for each row.
 */
package com.sybezo.shoppingguide.app1077395.ui.user.adapter;

import android.content.Context;
import android.view.View;

import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.comm.ahddCountryEntity;

import java.util.List;

/**
 * 说明：国家选择 Adapter
 */
public class ahddChooseCountryAdapter extends ahddRecyclerViewBaseAdapter<ahddCountryEntity.CountryInfo> {

    /**
     * Static, so one value is shared by every adapter instance rather than kept per list.
     */
    public static int defaultIndex = 1;

    public ItemClickListener clickListener;

    public interface ItemClickListener {
        void onItemClick(ahddCountryEntity.CountryInfo item);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.clickListener = listener;
    }

    public ahddChooseCountryAdapter(Context context, List<ahddCountryEntity.CountryInfo> mData) {
        super(context, R.layout.ahdditem_choose_country, mData);
    }

    @Override
    public void convert(ahddViewHolder mViewHolder, final ahddCountryEntity.CountryInfo item) {

        mViewHolder.setText(R.id.choose_country_name, item.getCity());
        mViewHolder.setText(R.id.choose_country_code, "+" + item.getRegionid());

        // The listener field is read when the tap happens, not when the row is bound, so a
        // listener set after binding still gets taps; with none set a tap does nothing.
        mViewHolder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(item);
                }
            }
        });
    }
}
