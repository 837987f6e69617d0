/*
 * Loads a JD ranking page by rank type and by category, with the categories shown as a horizontal
 * chip row. Choosing a chip stores its category id in mCatId and restarts paging at page 1. Every
 * later page request carries that id. The static toListEntities turns ranking rows into the shared
 * list entity, and the PDD fragment reuses it.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.util.ahddCommonUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.entity.ahddNewCrazyBuyListEntity;
import com.sybezo.shoppingguide.app1077395.entity.classify.JdHotRankClassifyEntity;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddCrazyBuyEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.ui.homePage.adapter.ahddJdSortListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment-京东实时热销榜、高佣热推榜、今日热销榜, with the JD categories as chips.
 */
public class ahddNewCrazyBuyJDSubFragment extends ahddBaseNewCrazyBuySubFragment {

    public static ahddNewCrazyBuyJDSubFragment newInstance(int styleType, int currentPlatform, String rankType) {
        ahddNewCrazyBuyJDSubFragment fragment = new ahddNewCrazyBuyJDSubFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM_STYLE_TYPE, styleType);
        args.putInt(ARG_PLATFORM, currentPlatform);
        args.putString(ARG_RANK_TYPE, rankType);
        fragment.setArguments(args);
        return fragment;
    }

    /** "" = every category. */
    private String mCatId = "";
    /**
     * Holds the selected chip. Its onItemClick compares against getSelectedPosition so that
     * tapping the current chip again does nothing.
     */
    private ahddJdSortListAdapter jdSortListAdapter;

    @Override
    public void initView(View mRootView) {
        super.initView(mRootView);
        // The parent's own category view is hidden, because this fragment supplies the chip row
        // instead.
        mFlClassic.setVisibility(View.GONE);
        mRecyclerViewSort.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerViewSort.setAdapter(jdSortListAdapter = new ahddJdSortListAdapter(new ArrayList<JdHotRankClassifyEntity.ListDTO>()));
        jdSortListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Tapping the chip that is already selected returns early. This avoids a duplicate
                // reload of the same first page.
                if (i == jdSortListAdapter.getSelectedPosition()) {
                    return;
                }
                // The order matters. The new id must be set before getHttpData(1) builds the
                // request, and the helper's page must be reset so that load-more continues from 2.
                mCatId = ((JdHotRankClassifyEntity.ListDTO) baseQuickAdapter.getItem(i)).getCatId();
                jdSortListAdapter.setSelectedPosition(i);
                helper.setPage(1);
                getHttpData(1);
                // After a fresh first page, the back-to-top button is hidden and the scroll
                // distance totalDis is set to 0. Without this, the button would carry over from
                // the old list.
                mGoBackTop.setVisibility(View.GONE);
                totalDis = 0;
            }
        });
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getJdHotRankClassify()
                .enqueue(new ahddNewSimpleHttpCallback<JdHotRankClassifyEntity>(mContext) {
                    @Override
                    public void success(JdHotRankClassifyEntity entity) {
                        // The chip row is shown only when at least one category comes back.
                        // Otherwise it keeps whatever visibility the parent gave it.
                        if (entity.getList() != null && !entity.getList().isEmpty()) {
                            mViewTopSort.setVisibility(View.VISIBLE);
                            jdSortListAdapter.setNewData(entity.getList());
                        }
                    }
                });
    }

    @Override
    public void getHttpData(int page) {
        // The rank type string is turned to an int for the request. Each page asks for 10 rows.
        ahddNetManager.getInstance().getApi(ahddNetApi.class)
                .getJdCrazyBuyList(ahddCommonUtils.stringToInt(mRankType), mCatId, page, 10)
                .enqueue(new ahddNewSimpleHttpCallback<ahddCrazyBuyEntity>(mContext) {
                    @Override
                    public void success(ahddCrazyBuyEntity entity) {
                        helper.onLoadSuccess(toListEntities(entity.getList()));
                    }

                    @Override
                    public void error(int code, String msg) {
                        helper.onLoadError(code, msg);
                    }
                });
    }

    /** The ranking rows (null: none) as the list shows them; the seller id is the shop id. */
    public static List<ahddNewCrazyBuyListEntity> toListEntities(List<ahddCrazyBuyEntity.ListBean> datalist) {
        // A null list passes through as null rather than as an empty list. An empty input gives an
        // empty list.
        if (datalist == null) {
            return null;
        }
        // Every row becomes a new entity, field by field and in the same order, so the result has
        // as many entries as the input.
        List<ahddNewCrazyBuyListEntity> entityList = new ArrayList<>();
        for (ahddCrazyBuyEntity.ListBean dataBean : datalist) {
            ahddNewCrazyBuyListEntity rankGoodsEntity = new ahddNewCrazyBuyListEntity();
            rankGoodsEntity.setOrigin_id(dataBean.getOrigin_id());
            rankGoodsEntity.setTitle(dataBean.getTitle());
            rankGoodsEntity.setSub_title(dataBean.getSub_title());
            rankGoodsEntity.setImage(dataBean.getImage());
            rankGoodsEntity.setIntroduce(dataBean.getIntroduce());
            rankGoodsEntity.setFan_price(dataBean.getFan_price());
            rankGoodsEntity.setSubsidy_price(dataBean.getSubsidy_price());
            rankGoodsEntity.setCoupon_price(dataBean.getCoupon_price());
            rankGoodsEntity.setOrigin_price(dataBean.getOrigin_price());
            rankGoodsEntity.setFinal_price(dataBean.getFinal_price());
            rankGoodsEntity.setSales_num(dataBean.getSales_num());
            rankGoodsEntity.setType(dataBean.getType());
            rankGoodsEntity.setIs_pg(dataBean.getIs_pg());
            rankGoodsEntity.setIs_lijin(dataBean.getIs_lijin());
            rankGoodsEntity.setSubsidy_amount(dataBean.getSubsidy_amount());
            rankGoodsEntity.setIs_collect(dataBean.getIs_collect());
            rankGoodsEntity.setShop_title(dataBean.getShop_title());
            rankGoodsEntity.setShop_id(dataBean.getSeller_id());
            rankGoodsEntity.setCoupon_link(dataBean.getCoupon_link());
            rankGoodsEntity.setCoupon_start_time(dataBean.getCoupon_start_time());
            rankGoodsEntity.setCoupon_end_time(dataBean.getCoupon_end_time());
            rankGoodsEntity.setSearch_id(dataBean.getSearch_id());
            rankGoodsEntity.setIs_custom(dataBean.getIs_custom());
            rankGoodsEntity.setUpgrade_earn_msg(dataBean.getUpgrade_earn_msg());
            rankGoodsEntity.setCoupon_id(dataBean.getCoupon_id());
            rankGoodsEntity.setTwo_hours_sales(dataBean.getTwo_hours_sales());
            rankGoodsEntity.setDaily_sales(dataBean.getDaily_sales());
            rankGoodsEntity.setHot_push(dataBean.getHot_push());
            entityList.add(rankGoodsEntity);
        }
        return entityList;
    }
}
