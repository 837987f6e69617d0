/*
 * Loads one Taobao ranking list, chosen by the rank type argument, a page of 10 at a time. An
 * optional horizontal row of categories filters that list. The category row and its dropdown popup
 * share mSortId and the selected position in tbSortListAdapter. Picking a category in either place
 * calls clickTopSortItem, which resets paging and reloads page 1. Each response's request ID is
 * kept and sent with the next page request. It is cleared again whenever page 1 is requested.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.util.ahddCommonUtils;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.entity.ahddNewCrazyBuyListEntity;
import com.sybezo.shoppingguide.app1077395.entity.classify.ahddCommodityClassifyEntity;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddCrazyBuyEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.manager.ahddPopWindowManager;
import com.sybezo.shoppingguide.app1077395.ui.homePage.adapter.ahddTBSortListAdapter;
import com.sybezo.shoppingguide.app1077395.util.ahddCommdityClassifyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment-淘宝实时榜、全天榜、热推榜
 */
public class ahddNewCrazyBuyTBSubFragment extends ahddBaseNewCrazyBuySubFragment {


    /**
     * The argument keys are plain string literals here, so whatever reads these arguments must use
     * the same strings.
     */
    public static ahddNewCrazyBuyTBSubFragment newInstance(int styleType, int currentPlatform, String rankType) {
        ahddNewCrazyBuyTBSubFragment fragment = new ahddNewCrazyBuyTBSubFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_PARAM_STYLE_TYPE", styleType);
        args.putInt("ARG_PLATFORM", currentPlatform);
        args.putString("ARG_RANK_TYPE", rankType);
        fragment.setArguments(args);
        return fragment;
    }

    //排序相关
    private String mSortId = "0";
    private ahddTBSortListAdapter tbSortListAdapter;
    /**
     * Holds the category entity from the last classify result. showPop reads its list to fill the
     * popup, so the popup does nothing until getTabList has returned.
     */
    private ahddCommodityClassifyEntity classifyEntityCache;
    private PopupWindow popupWindow;
    /**
     * Chains paged requests. It is blank for page 1, and after that it holds the ID returned by
     * the previous response.
     */
    private String requestId;

    @Override
    public void initView(View mRootView) {
        super.initView(mRootView);
        // Rank type "3" skips the whole category setup. No sort adapter or click listener is
        // created, and requests keep the initial sort ID "0".
        if (TextUtils.equals(mRankType, "3")) {
            return;
        }
        mRecyclerViewSort.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        List<ahddCommodityClassifyEntity.BigCommodityInfo> list = new ArrayList<>();
        mRecyclerViewSort.setAdapter(tbSortListAdapter = new ahddTBSortListAdapter(list));
        tbSortListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Tapping the category that is already selected is ignored, so it does not trigger
                // a needless reload.
                if (position == tbSortListAdapter.getSelectedPosition()) {
                    return;
                }
                ahddCommodityClassifyEntity.BigCommodityInfo bigCommodityInfo = (ahddCommodityClassifyEntity.BigCommodityInfo) baseQuickAdapter.getItem(position);
                if (bigCommodityInfo == null) {
                    return;
                }
                clickTopSortItem(bigCommodityInfo, position);
            }
        });
        mFlClassic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A selected position of -1 means no category is marked. The popup is then not
                // opened.
                int selectedPosition = tbSortListAdapter.getSelectedPosition();
                if (selectedPosition == -1) {
                    return;
                }
                showPop(selectedPosition);
            }
        });
        // The category row starts with an empty list and is filled when the classify callback
        // arrives.
        getTabList();
    }

    @Override
    public void getHttpData(int page) {
        // Page 1 means a fresh list, so the request ID is cleared. For example, after a category
        // change, page 1 goes out with an empty ID, and page 2 sends the ID that page 1 returned.
        if (page == 1) {
            requestId = "";
        }
        // The request carries the rank type as an int, the current sort ID, the page number, a
        // page size of 10 and the request ID. nullToEmpty is applied to the request ID before it
        // is sent.
        ahddNetManager.getInstance().getApi(ahddNetApi.class)
                .getCrazyBuyList(ahddCommonUtils.stringToInt(mRankType), mSortId, page, 10, ahddStringUtils.nullToEmpty(requestId))
                .enqueue(new ahddNewSimpleHttpCallback<ahddCrazyBuyEntity>(mContext) {
                    @Override
                    public void success(ahddCrazyBuyEntity crazyBuyEntity) {
                        super.success(crazyBuyEntity);
                        // This dismisses the dialog shown by clickTopSortItem. The load helper is
                        // then told how the page went.
                        dismissProgressDialog();
                        requestId = crazyBuyEntity.getRequest_id();
                        List<ahddCrazyBuyEntity.ListBean> datalist = crazyBuyEntity.getList();
                        // A missing list is passed on as a null success, not as an error, so the
                        // helper still finishes the load.
                        if (datalist == null) {
                            helper.onLoadSuccess(null);
                            return;
                        }
                        List<ahddNewCrazyBuyListEntity> entityList = new ArrayList<>();
                        ahddNewCrazyBuyListEntity rankGoodsEntity;
                        for (ahddCrazyBuyEntity.ListBean dataBean : datalist) {
                            rankGoodsEntity = new ahddNewCrazyBuyListEntity();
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
                            // The server's seller ID is stored as the shop ID. The remaining
                            // fields are copied across under the same names.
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
                        helper.onLoadSuccess(entityList);
                    }

                    @Override
                    public void error(int code, String msg) {
                        // The dialog is dismissed on failure too, so a failed category switch does
                        // not leave it on screen.
                        dismissProgressDialog();
                        helper.onLoadError(code, msg);
                    }

                });
    }


    private void clickTopSortItem(ahddCommodityClassifyEntity.BigCommodityInfo info, int position) {
        // The new sort ID must be set before getHttpData(1) reads it. Resetting the helper to page
        // 1 keeps later load-more calls counting from the new list. Hiding the back-to-top view
        // and zeroing totalDis go with starting a fresh list.
        mSortId = info.getId();
        tbSortListAdapter.setSelectedPosition(position);
        showProgressDialog();
        helper.setPage(1);
        getHttpData(1);
        mGoBackTop.setVisibility(View.GONE);
        totalDis = 0;
    }

    private void getTabList() {
        ahddCommdityClassifyUtils.getCommodityClassify(mContext, true, new ahddCommdityClassifyUtils.OnCommodityClassifyResultListener() {
            @Override
            public void onResult(ahddCommodityClassifyEntity classifyEntity) {
                if (classifyEntity != null) {
                    mViewTopSort.setVisibility(View.VISIBLE);
                    List<ahddCommodityClassifyEntity.BigCommodityInfo> list = classifyEntity.getList();
                    if (list != null) {
                        // An entry with ID "0" is inserted at position 0, which matches the
                        // initial mSortId of "0". Every category returned by the server therefore
                        // sits one position further along in the row.
                        list.add(0, new ahddCommodityClassifyEntity.BigCommodityInfo("0", "全部"));
                    }
                    classifyEntityCache = classifyEntity;
                    tbSortListAdapter.setNewData(list);
                }
            }
        });
    }


    private void showPop(int currentClassicPos) {
        // A second tap on the category button while the popup is open closes it, instead of
        // opening another one.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            if (classifyEntityCache == null) {
                return;
            }
            List<ahddCommodityClassifyEntity.BigCommodityInfo> list = classifyEntityCache.getList();
            if (list == null || list.size() == 0) {
                return;
            }
            popupWindow = ahddPopWindowManager.getInstance(mContext)
                    .showClassicPopWindow(mFlClassic, list, currentClassicPos, new ahddPopWindowManager.ClassicPopWindowOnClickListener() {
                        @Override
                        public void onDismiss() {
                        }

                        @Override
                        public void onItemClick(int pos, ahddCommodityClassifyEntity.BigCommodityInfo bigCommodityInfo) {
                            // The popup's position is used directly as the row position. The row
                            // is then scrolled so the chosen category comes into view.
                            clickTopSortItem(bigCommodityInfo, pos);
                            mRecyclerViewSort.scrollToPosition(pos);
                        }

                    });
        }
    }

}
