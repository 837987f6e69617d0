/*
 * Binds each tag string into the text view of the tag layout and shows a null tag as empty text.
 * Clicks are wired by the new-goods list adapter, not here.
 */
package com.sybezo.shoppingguide.app1077395.ui.newHomePage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;

import java.util.List;

public class ahddNewGoodsTagListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ahddNewGoodsTagListAdapter(@Nullable List<String> data) {
        super(R.layout.ahdditem_new_goods_tag, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, ahddStringUtils.nullToEmpty(item));
    }
}
