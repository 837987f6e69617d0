/*
 * Shows the ranking list that the parent class sets up, with its own title bar and a horizontal
 * strip of cards above it. The strip starts empty and fills when its own request succeeds. Tapping
 * a card opens the goods detail for that card's origin id.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddAdListEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.homePage.adapter.ahddCrazyBuyHeadAdapter;

import java.util.ArrayList;

/**
 * 疯抢榜单: the Taobao all-day ranking (categories, rows opening goods detail) under a title bar and
 * the flash-sale cards.
 */
public class ahddCrazyBuyListFragment extends ahddNewCrazyBuyTBSubFragment {

    public static ahddCrazyBuyListFragment newInstance(int styleType) {
        ahddCrazyBuyListFragment fragment = new ahddCrazyBuyListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM_STYLE_TYPE, styleType);
        // The caller only chooses the style. Platform 0 and rank type "2" are fixed here, so every
        // instance asks the parent for the same ranking.
        args.putInt(ARG_PLATFORM, 0);
        args.putString(ARG_RANK_TYPE, "2");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ahddfragment_crazy_buy_list;
    }

    @Override
    public void initView(View mRootView) {
        // The parent's views and list are set up first, and only then is the header strip added
        // from this layout.
        super.initView(mRootView);
        ahddTitleBar titleBar = mRootView.findViewById(R.id.mytitlebar);
        titleBar.setTitle("疯抢榜单");
        titleBar.setFinishActivity((Activity) mContext);
        RecyclerView headList = mRootView.findViewById(R.id.recycler_head);
        headList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The strip starts with an empty list, so it shows nothing until the request below
        // returns.
        final ahddCrazyBuyHeadAdapter headAdapter = new ahddCrazyBuyHeadAdapter(new ArrayList<ahddAdListEntity.ListBean>());
        headList.setAdapter(headAdapter);
        headAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem reads the adapter's current data, which is the list set by setNewData
                // after the request succeeds.
                ahddPageManager.openCommodityDetail(mContext, headAdapter.getItem(position).getOrigin_id());
            }
        });
        // Only success is overridden. On failure the strip keeps its empty list, and the rest of
        // the page still works.
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getCrazyBuyHeadList()
                .enqueue(new ahddNewSimpleHttpCallback<ahddAdListEntity>(mContext) {
                    @Override
                    public void success(ahddAdListEntity entity) {
                        headAdapter.setNewData(entity.getList());
                    }
                });
    }
}
