/*
 * Keeps a single-choice set of category tabs by storing the checked flag on each bean. A tap on an
 * unchecked tab calls selectItem, which checks that bean, clears all the others and refreshes the
 * list. It then reports the position to the registered SelectListener. Checked tabs use the orange
 * background and text, and the rest use gray.
 */
package com.sybezo.shoppingguide.app1077395.ui.material.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.material.ahddMaterialCollegeBtEntity;

import java.util.List;

public class ahddTypeCollegeBtTypeAdapter extends ahddRecyclerViewBaseAdapter<ahddMaterialCollegeBtEntity.CollegeBtBean> {
    public SelectListener listener;

    public ahddTypeCollegeBtTypeAdapter(Context context, List<ahddMaterialCollegeBtEntity.CollegeBtBean> lists) {
        super(context, R.layout.ahdditem_college_bt_type, lists);
    }

    /**
     * Walks every bean and checks only the matching index. Any position outside the list, such as
     * -1, leaves all tabs unchecked.
     */
    public void selectItem(int position) {
        for (int i = 0; i < dataList.size(); i++) {
            if (i == position) {
                dataList.get(i).setChecked(true);
            } else {
                dataList.get(i).setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(final ahddViewHolder viewHolder, final ahddMaterialCollegeBtEntity.CollegeBtBean dataBeans) {
        TextView typeTv = viewHolder.getView(R.id.college_bt_type_tv);
        View typeRl = viewHolder.getView(R.id.college_bt_type_rl);
        typeTv.setText(ahddStringUtils.nonNull(dataBeans.getTitle()));
        if (dataBeans.isChecked()) {
            typeRl.setBackgroundResource(R.drawable.ahddround_shape_orange_10);
            typeTv.setTextColor(context.getResources().getColor(R.color.text_orange));
        } else {
            typeRl.setBackgroundResource(R.drawable.ahddround_shape_gray_10);
            typeTv.setTextColor(context.getResources().getColor(R.color.text_gray));
        }

        viewHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing at all, not even a selection change.
                if (listener != null) {
                    // Tapping the tab that is already checked returns early, so the listener is
                    // not told again about the same choice.
                    if (dataBeans.isChecked()) {
                        return;
                    }
                    // The position is read at click time, not bind time, so it reflects moves
                    // since binding.
                    int position = viewHolder.getAdapterPosition();
                    selectItem(position);
                    listener.onItemSelected(position);
                }
            }

        });
    }

    public void setSelectListener(SelectListener listener) {
        this.listener = listener;
    }

    public interface SelectListener {
        void onItemSelected(int position);
    }
}
