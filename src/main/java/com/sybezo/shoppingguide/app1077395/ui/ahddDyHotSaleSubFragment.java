/*
 * Shows one page of a ranked hot-sale list chosen by rank type. newInstance stores the type in the
 * arguments and onCreate restores it. Each getHttpData call fetches ten items for the requested
 * page, converts them to the base helper's list entities and hands them to that helper, which also
 * receives any error.
 */
package com.sybezo.shoppingguide.app1077395.ui;

import android.os.Bundle;
import android.view.View;

import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddCrazyBuyEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.ui.homePage.fragment.ahddNewCrazyBuyJDSubFragment;

/**
 * 抖音热销榜: rank 1 = real-time, 4 = all day, 3 = seven days, 2 = thirty days.
 */
public class ahddDyHotSaleSubFragment extends ahddBaseDYCrazyBuySubFragment {
    private static final String ARG_RANK_TYPE = "ARG_RANK_TYPE";
    /**
     * Filled in onCreate, so requests made after creation use the type passed to newInstance.
     */
    private int rankType;

    /** The ranking page passes isHome false; nothing here depends on it. */
    public static ahddDyHotSaleSubFragment newInstance(int rankType, boolean isHome) {
        ahddDyHotSaleSubFragment fragment = new ahddDyHotSaleSubFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_RANK_TYPE, rankType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the type from the arguments lets it survive the system recreating the fragment.
        rankType = getArguments().getInt(ARG_RANK_TYPE);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The base builds its adapter without rows: it shows the helper's.
        helper.getCurrentAdapter().setNewData(helper.mDataList);
    }

    @Override
    public void getHttpData(int page) {
        // The third argument fixes the page size at 10 items per request.
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getDyHotSaleList(rankType, page, 10)
                .enqueue(new ahddNewSimpleHttpCallback<ahddCrazyBuyEntity>(mContext) {
                    @Override
                    public void success(ahddCrazyBuyEntity entity) {
                        // Reuses the JD sub-fragment's converter, so both lists feed the helper
                        // the same row type.
                        helper.onLoadSuccess(ahddNewCrazyBuyJDSubFragment.toListEntities(entity.getList()));
                    }

                    @Override
                    public void error(int code, String msg) {
                        helper.onLoadError(code, msg);
                    }
                });
    }
}
