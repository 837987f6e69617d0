/*
 * Loads one Vipshop ranking list, chosen by the rank type argument, a page of 10 at a time. It
 * reuses the base sub-fragment's views and load helper and overrides only the request. Each page's
 * items are copied into the shared list entity type before they are handed to the helper. A
 * request ID from each response is kept for the next page and cleared whenever page 1 is
 * requested.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.fragment;

import android.os.Bundle;

import com.commonlib.util.ahddCommonUtils;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.entity.ahddNewCrazyBuyListEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddNewCrazyBuyVipEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment-唯品会实时热销榜、高佣热推榜
 */

public class ahddNewCrazyBuyVipSubFragment extends ahddBaseNewCrazyBuySubFragment {

    /**
     * The argument keys are string literals that match the Taobao sub-fragment's keys. That lets
     * the same base class serve both.
     */
    public static ahddNewCrazyBuyVipSubFragment newInstance(int styleType, int currentPlatform, String rankType) {
        ahddNewCrazyBuyVipSubFragment fragment = new ahddNewCrazyBuyVipSubFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_PARAM_STYLE_TYPE", styleType);
        args.putInt("ARG_PLATFORM", currentPlatform);
        args.putString("ARG_RANK_TYPE", rankType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sent with each page request after the first. A page 1 request resets it to blank.
     */
    private String requestId;


    @Override
    public void getHttpData(int page) {
        if (page == 1) {
            requestId = "";
        }
        // The request carries the rank type as an int, the page, a page size of 10, the previous
        // request ID (null becomes empty), and a final constant 1.
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getVipCrazyBuyList(ahddCommonUtils.stringToInt(mRankType), page, 10, ahddStringUtils.nullToEmpty(requestId), 1)
                .enqueue(new ahddNewSimpleHttpCallback<ahddNewCrazyBuyVipEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        // The base callback's error handling runs first, and then the helper is
                        // told the load failed so it can end the loading state.
                        super.error(code, msg);
                        helper.onLoadError(code, msg);
                    }

                    @Override
                    public void success(ahddNewCrazyBuyVipEntity vipListEntity) {
                        super.success(vipListEntity);
                        requestId = vipListEntity.getRequest_id();
                        List<ahddNewCrazyBuyVipEntity.ListBean> datalist = vipListEntity.getList();
                        // A null list still completes the load, as an empty success.
                        if (datalist == null) {
                            helper.onLoadSuccess(null);
                            return;
                        }
                        List<ahddNewCrazyBuyListEntity> entityList = new ArrayList<>();
                        ahddNewCrazyBuyListEntity entity;
                        for (ahddNewCrazyBuyVipEntity.ListBean bean : datalist) {
                            entity = new ahddNewCrazyBuyListEntity();
                            entity.setOrigin_id(bean.getOrigin_id());
                            entity.setTitle(bean.getTitle());
                            entity.setImage(bean.getImage());
                            entity.setIntroduce(bean.getIntroduce());
                            entity.setFan_price(bean.getFan_price());
                            entity.setSubsidy_price(bean.getSubsidy_price());
                            // The Vipshop fields are renamed into the shared entity. Its quan
                            // price becomes the coupon price and its coupon price becomes the
                            // final price. Quan link and quan ID fill the coupon link and coupon
                            // ID, and discount is copied over as well.
                            entity.setCoupon_price(bean.getQuan_price());
                            entity.setOrigin_price(bean.getOrigin_price());
                            entity.setFinal_price(bean.getCoupon_price());
                            entity.setSales_num(bean.getSales_num());
                            entity.setType(bean.getType());
                            entity.setIs_pg(bean.getIs_pg());
                            entity.setIs_lijin(bean.getIs_lijin());
                            entity.setSubsidy_amount(bean.getSubsidy_amount());
                            entity.setIs_collect(bean.getIs_collect());
                            entity.setShop_title(bean.getShop_title());
                            entity.setShop_id(bean.getShop_id());
                            entity.setCoupon_link(bean.getQuan_link());
                            entity.setCoupon_start_time(bean.getCoupon_start_time());
                            entity.setCoupon_end_time(bean.getCoupon_end_time());
                            entity.setSearch_id(bean.getSearch_id());
                            entity.setIs_custom(bean.getIs_custom());
                            entity.setUpgrade_earn_msg(bean.getUpgrade_earn_msg());
                            entity.setCoupon_id(bean.getQuan_id());
                            entity.setDiscount(bean.getDiscount());
                            entityList.add(entity);
                        }
                        helper.onLoadSuccess(entityList);
                    }
                });
    }

}
