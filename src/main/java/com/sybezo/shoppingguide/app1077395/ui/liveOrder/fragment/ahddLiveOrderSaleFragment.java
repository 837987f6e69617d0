/*
 * Lists the orders others placed through the user for goodsType, under the status tabs.
 * requestPage sends goodsType, the tab position and the page to getSaleOrderList and hands the
 * rows or the error back to the base class. The adapter gets no success listener, so nothing here
 * reloads the list after a row action.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder.fragment;

import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddAliOrderListEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.adapter.ahddLiveOrderSaleListAdapter;

import java.util.List;

/**
 * Promotion orders: the orders others placed through the user, with the user's commission.
 */
public class ahddLiveOrderSaleFragment extends ahddBaseOrderListFragment<ahddAliOrderListEntity.AliOrderInfoBean> {
    /**
     * Fixed at construction and sent with every page request.
     */
    public int goodsType;

    public ahddLiveOrderSaleFragment(int goodsType, int typePos) {
        super(typePos);
        this.goodsType = goodsType;
    }

    @Override
    public String[] getTypeTitles() {
        // The same five status titles as the user's own list; each title's position is the type
        // sent.
        return new String[]{"全部", "待付款", "待发货", "待收货", "已完成"};
    }

    @Override
    public ahddRecyclerViewBaseAdapter<ahddAliOrderListEntity.AliOrderInfoBean> createAdapter(List<ahddAliOrderListEntity.AliOrderInfoBean> list) {
        return new ahddLiveOrderSaleListAdapter(mContext, list);
    }

    @Override
    public void requestPage(int type, final int page) {
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getSaleOrderList(goodsType, type, page)
                .enqueue(new ahddNewSimpleHttpCallback<ahddAliOrderListEntity>(mContext) {
                    @Override
                    public void success(ahddAliOrderListEntity entity) {
                        onPageLoaded(page, entity.getList());
                    }

                    @Override
                    public void error(int code, String msg) {
                        onPageFailed(page, code, msg);
                    }
                });
    }
}
