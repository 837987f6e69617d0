/*
 * Lists the user's own orders of goodsType, page by page, under the status tabs. requestPage sends
 * goodsType, the tab position and the page to getMineOrderList, and the results come back through
 * onPageLoaded or onPageFailed. The row adapter reports a successful order action through a
 * listener that reloads page 1.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder.fragment;

import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddAliOrderInfoEntity;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddLiveOrderMineListEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.Utils.ahddShoppingCartUtils;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.adapter.ahddLiveOrderMineListAdapter;

import java.util.List;

/**
 * The user's own orders of one goods type (3 = live shop), with their actions.
 */
public class ahddLiveOrderMineFragment extends ahddBaseOrderListFragment<ahddAliOrderInfoEntity> {
    /**
     * Fixed at construction and sent with every page request alongside the tab type.
     */
    public int goodsType;

    public ahddLiveOrderMineFragment(int goodsType, int typePos) {
        super(typePos);
        this.goodsType = goodsType;
    }

    @Override
    public String[] getTypeTitles() {
        // The titles in order give the types 0 to 4 sent with requests.
        return new String[]{"全部", "待付款", "待发货", "待收货", "已完成"};
    }

    @Override
    public ahddRecyclerViewBaseAdapter<ahddAliOrderInfoEntity> createAdapter(List<ahddAliOrderInfoEntity> list) {
        return new ahddLiveOrderMineListAdapter(mContext, list, new ahddShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                // After an action changes an order, the list restarts from page 1 on the current
                // tab.
                refresh();
            }
        });
    }

    @Override
    public void requestPage(int type, final int page) {
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getMineOrderList(goodsType, type, page)
                .enqueue(new ahddNewSimpleHttpCallback<ahddLiveOrderMineListEntity>(mContext) {
                    @Override
                    public void success(ahddLiveOrderMineListEntity entity) {
                        onPageLoaded(page, entity.getList());
                    }

                    @Override
                    public void error(int code, String msg) {
                        onPageFailed(page, code, msg);
                    }
                });
    }
}
