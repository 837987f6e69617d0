/*
 * Abstract base fragment for a paged list of ranked products. onCreate reads the style type,
 * platform and rank type from the arguments. initView finds the views and builds a recycler helper
 * over the refresh layout. The helper loads pages through the abstract getHttpData, which each
 * subclass supplies. Tapping an item copies the product into a commodity bean and opens its detail
 * page. A scroll listener keeps a running scroll total and shows or hides a back-to-top button.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.ahddBasePageFragment;
import com.commonlib.entity.ahddCommodityInfoBean;
import com.commonlib.entity.ahddUpgradeEarnMsgBean;
import com.commonlib.entity.eventbus.ahddEventBusBean;
import com.commonlib.manager.recyclerview.ahddRecyclerViewHelper;
import com.commonlib.util.ahddCommonUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddNewCrazyBuyListEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.homePage.adapter.ahddNewCrazyBuyListAdapter;
import com.sybezo.shoppingguide.app1077395.ui.homePage.adapter.ahddNewCrazyBuyListAdapter2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

public abstract class ahddBaseNewCrazyBuySubFragment extends ahddBasePageFragment {
    public static final String ARG_PARAM_STYLE_TYPE = "ARG_PARAM_STYLE_TYPE";
    public static final String ARG_PLATFORM = "ARG_PLATFORM";
    public static final String ARG_RANK_TYPE = "ARG_RANK_TYPE";
    public ahddRecyclerViewHelper<ahddNewCrazyBuyListEntity> helper;
    public ImageView mGoBackTop;
    private RecyclerView mRecyclerView;
    public LinearLayout mViewTopSort;
    public RecyclerView mRecyclerViewSort;
    public SmartRefreshLayout mRefreshLayout;
    public View mFlClassic;
    /**
     * Running sum of vertical scroll in pixels since the last reset; it goes down when the list
     * scrolls up.
     */
    public int totalDis = 0;
    /**
     * Threshold in pixels for showing the back-to-top button, set to 500dp in initScrollListener.
     */
    public int scrollDis = 0;
    /**
     * Selects the list adapter: 1 picks the first adapter style and any other value picks the
     * second.
     */
    private int styleType;
    public int mPlatform;
    public String mRankType;

    @Override
    public int getLayoutRes() {
        return R.layout.ahddfragment_new_crazy_buy_platform_rank;
    }

    @Override
    public void initView(View view) {
        mGoBackTop = view.findViewById(R.id.go_back_top);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mViewTopSort = view.findViewById(R.id.view_top_sort);
        mRecyclerViewSort = view.findViewById(R.id.recycler_view_sort);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mFlClassic = view.findViewById(R.id.fl_classic);

        // The helper works on mRefreshLayout, so that view must be found before the helper is
        // built.
        helper = new ahddRecyclerViewHelper<ahddNewCrazyBuyListEntity>(mRefreshLayout) {
            @Override
            public void afterInit() {
                // The scroll listener is attached only after the helper has finished its setup.
                initScrollListener();
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                // With no arguments styleType stays 0, so the list uses
                // ahddNewCrazyBuyListAdapter2.
                if (styleType == 1) {
                    return new ahddNewCrazyBuyListAdapter(mDataList, mPlatform, mRankType);
                }
                return new ahddNewCrazyBuyListAdapter2(mDataList, mPlatform, mRankType, false);
            }

            @Override
            public boolean isFirstGetData() {
                // Routed through an overridable method so subclasses can change the helper's
                // first-load decision.
                return isOutFirstGetData();
            }

            @Override
            public void getData() {
                // Hands the helper's current page number to the subclass's request.
                getHttpData(getPageNum());
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);

                ahddNewCrazyBuyListEntity entity = (ahddNewCrazyBuyListEntity) adapter.getItem(position);
                // Returns when there is no item at the tapped position.
                if (entity == null)
                    return;
                ahddCommodityInfoBean bean = new ahddCommodityInfoBean();
                bean.setCommodityId(entity.getOrigin_id());
                bean.setBiz_scene_id(entity.getBiz_scene_id());
                bean.setName(entity.getTitle());
                bean.setSubTitle(entity.getSub_title());
                bean.setPicUrl(entity.getImage());
                bean.setIntroduce(entity.getIntroduce());
                bean.setBrokerage(entity.getFan_price());
                bean.setSubsidy_price(entity.getSubsidy_price());
                bean.setCoupon(entity.getCoupon_price());
                bean.setOriginalPrice(entity.getOrigin_price());
                bean.setRealPrice(entity.getFinal_price());
                bean.setSalesNum(entity.getSales_num());
                bean.setWebType(entity.getType());
                bean.setIs_pg(entity.getIs_pg());
                bean.setIs_lijin(entity.getIs_lijin());
                bean.setSubsidy_amount(entity.getSubsidy_amount());
                // Only an is_collect value of exactly 1 marks the product as collected.
                bean.setCollect(entity.getIs_collect() == 1);

                bean.setStoreName(entity.getShop_title());
                bean.setStoreId(entity.getShop_id());
                bean.setCouponUrl(entity.getCoupon_link());
                bean.setCouponStartTime(entity.getCoupon_start_time());
                bean.setCouponEndTime(entity.getCoupon_end_time());
                bean.setSearch_id(entity.getSearch_id());
                bean.setIs_custom(entity.getIs_custom());

                ahddUpgradeEarnMsgBean upgradeEarnMsgBean = entity.getUpgrade_earn_msg();
                // Without an upgrade message, the three upgrade fields keep the bean's defaults.
                if (upgradeEarnMsgBean != null) {
                    bean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                    bean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                    bean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                }

                // The commodity id is passed on its own as well as inside the filled bean.
                ahddPageManager.openCommodityDetail(mContext, bean.getCommodityId(), bean);
            }
        };

        mGoBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted first so that other listeners can reset their own scroll
                // state.
                EventBus.getDefault().post(new ahddEventBusBean("EVENT_NEW_CRAZY_BUY_PAGE_BACK_TOP"));
                mRecyclerView.scrollToPosition(0);
                mGoBackTop.setVisibility(View.GONE);
                // Resets the running total to match position 0. Without this, the old total would
                // bring the button back on the next small scroll.
                totalDis = 0;
            }
        });
    }

    /**
     * Default hook read by the helper's isFirstGetData; subclasses override it to change
     * first-load behaviour.
     */
    public boolean isOutFirstGetData() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, styleType and mPlatform stay 0 and mRankType stays null.
        if (getArguments() != null) {
            styleType = getArguments().getInt(ARG_PARAM_STYLE_TYPE);
            mPlatform = getArguments().getInt(ARG_PLATFORM);
            mRankType = getArguments().getString(ARG_RANK_TYPE);
        }
    }

    // Shows the back-to-top button once the list has scrolled past scrollDis
    private void initScrollListener() {
        // The 500dp threshold becomes device pixels; at density 2 that is 1000 px.
        scrollDis = ahddCommonUtils.dp2px(mContext, 500.0F);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDis += dy;

                // abs lets a negative total count too. For example, with a 1000 px threshold,
                // scrolling down 1200 and then up 300 leaves 900, so the button is hidden.
                if (Math.abs(totalDis) > scrollDis) {
                    if (mGoBackTop != null)
                        mGoBackTop.setVisibility(View.VISIBLE);
                } else {
                    if (mGoBackTop != null)
                        mGoBackTop.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Called by the helper's getData with the page to load.
     */
    public abstract void getHttpData(int page);


}
