/*
 * Binds one card per store in an order being placed. Each card shows the store name, an editable
 * remark, a nested list of that store's goods, a goods count, the store total and a shipping line.
 * Typed remarks are kept in shopRemarks, keyed by shop id, so they survive view recycling, and
 * getRemarksJson serialises them for the caller. The order mode, source id and click-disabled flag
 * set at construction are handed to every nested goods adapter.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.commonlib.util.ahddString2SpannableStringUtil;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddCustomOrderInfoEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ahddOrderGoodsListCustomAdapter extends ahddRecyclerViewBaseAdapter<ahddCustomOrderInfoEntity.storeOrderInfo> {

    /**
     * Maps shop id to remark text. An entry is written only while the field is non-empty, so
     * erasing a remark to empty leaves its last non-empty text in the map.
     */
    public Map<String, String> shopRemarks = new HashMap<>();
    public int orderMode;
    public String sourceId;
    /**
     * This value is handed to each nested store goods adapter.
     */
    public int spanCount = 3;
    public boolean clickDisabled;

    public ahddOrderGoodsListCustomAdapter(Context context, List<ahddCustomOrderInfoEntity.storeOrderInfo> list,
                                           int orderMode, String sourceId, boolean clickDisabled) {
        super(context, R.layout.ahdditem_order_store_goods_info_custom, list);
        this.orderMode = orderMode;
        this.clickDisabled = clickDisabled;
        this.sourceId = sourceId;
    }

    public void putRemark(String key, String value) {
        shopRemarks.put(key, value);
    }

    @Override
    public void convert(ahddViewHolder holder, final ahddCustomOrderInfoEntity.storeOrderInfo bean) {
        holder.setText(R.id.order_store_name, ahddStringUtils.safeString(bean.getShop_name()));

        EditText remark = holder.getView(R.id.order_remark);
        // A recycled card drops the watcher of the store it showed before and shows this store's
        // remark.
        remark.removeTextChangedListener((TextWatcher) remark.getTag());
        // The stored remark is loaded before the new watcher is attached, so filling the field
        // here does not write back into the map.
        remark.setText(shopRemarks.get(bean.getShop_id()));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored, so the map never gains an empty remark.
                if (!TextUtils.isEmpty(s.toString())) {
                    putRemark(bean.getShop_id(), s.toString());
                }
            }
        };
        remark.addTextChangedListener(watcher);
        // The tag is how the next bind finds this watcher to remove it. Without it, watchers would
        // pile up on a recycled EditText and one field would write into several stores' entries.
        remark.setTag(watcher);

        //订单列表
        RecyclerView recyclerView = holder.getView(R.id.order_goods_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        List<ahddCustomOrderInfoEntity.storeOrderInfo.GoodsListBean> goodsList = bean.getGoods_list();
        // A new child adapter is built on every bind from this store's goods, carrying the mode,
        // source id and click flag down to each goods line.
        recyclerView.setAdapter(
                new ahddOrderGoodsListStoreListAdapter(context, goodsList, spanCount,
                        orderMode, sourceId, clickDisabled));

        // The count is the number of goods lines, not the sum of quantities. Two lines with
        // quantities 3 and 1 show "共2件商品".
        holder.setText(R.id.order_goods_quantity,
                String.format("共%s件商品", goodsList.size()));
        ((TextView) holder.getView(R.id.order_goods_total_money))
                .setText(ahddString2SpannableStringUtil.formatMoney(bean.getShop_order_money()));
        TextView express = holder.getView(R.id.oder_express_des);
        String shipMoney = bean.getShippin_money();
        // The shipping string is parsed with 0 as the fallback. For example, "8.00" shows
        // "含运费：8.00元", while "0" or anything that yields 0 shows the plain express label.
        if (ahddStringUtils.parseFloat(shipMoney, 0f) > 0f) {
            express.setText(String.format("含运费：%s元", shipMoney));
        } else {
            express.setText("普通快递");
        }
    }

    /**
     * Returns an empty string when no remark was typed. Otherwise it returns a JSON object of shop
     * id to remark, such as {"12":"text"}.
     */
    public String getRemarksJson() {
        if (shopRemarks.size() == 0) {
            return "";
        }
        return JSON.toJSONString(shopRemarks);
    }
}
