/*
 * Lists, page by page, the custom-shop orders of the user's fans, filtered by the settlement tab
 * chosen. requestPage sends the tab position and the page to getCustomFansOrderList and hands the
 * rows or the error back to the base class.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder.fragment;

import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddCustomFansOrderListEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.adapter.ahddCustomFansOrderListAdapter;

import java.util.List;

/**
 * The custom-shop orders of the user's fans, with the commission and its settlement state.
 */
public class ahddCustomOrderFansFragment extends ahddBaseOrderListFragment<ahddCustomFansOrderListEntity.FansOrderInfoBean> {

    public ahddCustomOrderFansFragment(int typePos) {
        super(typePos);
    }

    @Override
    public String[] getTypeTitles() {
        // The position in this array is the type value sent, from 0 to 3, so reordering the titles
        // changes the filter each one requests.
        return new String[]{"全部", "结算中", "已结算", "已失效"};
    }

    @Override
    public ahddRecyclerViewBaseAdapter<ahddCustomFansOrderListEntity.FansOrderInfoBean> createAdapter(List<ahddCustomFansOrderListEntity.FansOrderInfoBean> list) {
        return new ahddCustomFansOrderListAdapter(mContext, list);
    }

    @Override
    public void requestPage(int type, final int page) {
        // page is final so the callback can tell the base class which page answered.
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getCustomFansOrderList(type, page)
                .enqueue(new ahddNewSimpleHttpCallback<ahddCustomFansOrderListEntity>(mContext) {
                    @Override
                    public void success(ahddCustomFansOrderListEntity entity) {
                        onPageLoaded(page, entity.getList());
                    }

                    @Override
                    public void error(int code, String msg) {
                        onPageFailed(page, code, msg);
                    }
                });
    }
}
