package com.sybezo.shoppingguide.app1077395.ui;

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
import com.sybezo.shoppingguide.app1077395.ui.homePage.adapter.ahddNewCrazyBuyListAdapter2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 抖音热销榜基类
 */
public abstract class ahddBaseDYCrazyBuySubFragment extends ahddBasePageFragment {
    /**
     * Argument key for the style type. It is read in onCreate and passed to the adapter as a
     * string.
     */
    public static final String ARG_PARAM_STYLE_TYPE = "ARG_PARAM_STYLE_TYPE";
    public View mFlClassic;
    public LinearLayout mViewTopSort;
    public ImageView mGoBackTop;
    public RecyclerView mRecyclerViewSort;
    public SmartRefreshLayout mRefreshLayout;
    public int styleType;
    /**
     * Running sum of vertical scroll since the last back-to-top tap. The button shows once its
     * absolute value passes scrollDis.
     */
    public int totalDis = 0;
    public int scrollDis = 0;
    public ahddRecyclerViewHelper<ahddNewCrazyBuyListEntity> helper;
    private RecyclerView mRecyclerView;

    @Override
    public int getLayoutRes() {
        return R.layout.ahddfragment_dy_platform_rank;
    }

    /**
     * Views are looked up before the helper is built, because the helper's callbacks use
     * mRecyclerView and mGoBackTop.
     */
    @Override
    public void initView(View rootView) {
        mGoBackTop = rootView.findViewById(R.id.go_back_top);
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        mViewTopSort = rootView.findViewById(R.id.view_top_sort);
        mRecyclerViewSort = rootView.findViewById(R.id.recycler_view_sort);
        mRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        mFlClassic = rootView.findViewById(R.id.fl_classic);
        helper = new ahddRecyclerViewHelper<ahddNewCrazyBuyListEntity>(mRefreshLayout) {
            @Override
            public void afterInit() {
                // The scroll listener is attached only after the helper has finished its own
                // setup.
                initScrollListener();
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                // styleType is passed as a string; with no arguments it is "0".
                return new ahddNewCrazyBuyListAdapter2(mContext, 4, styleType + "", true);
            }

            @Override
            public void getData() {
                // The helper supplies its current page number, and the subclass supplies the
                // request.
                getHttpData(getPageNum());
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                // A null item is ignored. Otherwise, the list fields are copied into a commodity
                // bean for the detail page.
                ahddNewCrazyBuyListEntity ahddNewCrazyBuyListEntity = (ahddNewCrazyBuyListEntity) adapter.getItem(position);
                if (null == ahddNewCrazyBuyListEntity) return;
                ahddCommodityInfoBean ahddCommodityInfoBean = new ahddCommodityInfoBean();
                ahddCommodityInfoBean.setCommodityId(ahddNewCrazyBuyListEntity.getOrigin_id());
                ahddCommodityInfoBean.setBiz_scene_id(ahddNewCrazyBuyListEntity.getBiz_scene_id());
                ahddCommodityInfoBean.setName(ahddNewCrazyBuyListEntity.getTitle());
                ahddCommodityInfoBean.setSubTitle(ahddNewCrazyBuyListEntity.getSub_title());
                ahddCommodityInfoBean.setPicUrl(ahddNewCrazyBuyListEntity.getImage());
                ahddCommodityInfoBean.setIntroduce(ahddNewCrazyBuyListEntity.getIntroduce());
                ahddCommodityInfoBean.setBrokerage(ahddNewCrazyBuyListEntity.getFan_price());
                ahddCommodityInfoBean.setSubsidy_price(ahddNewCrazyBuyListEntity.getSubsidy_price());
                ahddCommodityInfoBean.setCoupon(ahddNewCrazyBuyListEntity.getCoupon_price());
                ahddCommodityInfoBean.setOriginalPrice(ahddNewCrazyBuyListEntity.getOrigin_price());
                ahddCommodityInfoBean.setRealPrice(ahddNewCrazyBuyListEntity.getFinal_price());
                ahddCommodityInfoBean.setSalesNum(ahddNewCrazyBuyListEntity.getSales_num());
                ahddCommodityInfoBean.setWebType(ahddNewCrazyBuyListEntity.getType());
                ahddCommodityInfoBean.setIs_pg(ahddNewCrazyBuyListEntity.getIs_pg());
                ahddCommodityInfoBean.setIs_lijin(ahddNewCrazyBuyListEntity.getIs_lijin());
                ahddCommodityInfoBean.setSubsidy_amount(ahddNewCrazyBuyListEntity.getSubsidy_amount());
                // An is_collect value of 1 means collected; any other value means not collected.
                ahddCommodityInfoBean.setCollect(ahddNewCrazyBuyListEntity.getIs_collect() == 1);
                ahddCommodityInfoBean.setStoreName(ahddNewCrazyBuyListEntity.getShop_title());
                ahddCommodityInfoBean.setStoreId(ahddNewCrazyBuyListEntity.getShop_id());
                ahddCommodityInfoBean.setCouponUrl(ahddNewCrazyBuyListEntity.getCoupon_link());
                ahddCommodityInfoBean.setCouponStartTime(ahddNewCrazyBuyListEntity.getCoupon_start_time());
                ahddCommodityInfoBean.setCouponEndTime(ahddNewCrazyBuyListEntity.getCoupon_end_time());
                ahddCommodityInfoBean.setSearch_id(ahddNewCrazyBuyListEntity.getSearch_id());
                ahddCommodityInfoBean.setIs_custom(ahddNewCrazyBuyListEntity.getIs_custom());
                //领取升级专属奖励金额
                ahddUpgradeEarnMsgBean upgrade_earn_msg = ahddNewCrazyBuyListEntity.getUpgrade_earn_msg();
                // Upgrade reward fields are set only when the item carries them.
                if (upgrade_earn_msg != null) {
                    ahddCommodityInfoBean.setUpgrade_go(upgrade_earn_msg.getGo());
                    ahddCommodityInfoBean.setUpgrade_money(upgrade_earn_msg.getMoney());
                    ahddCommodityInfoBean.setUpgrade_msg(upgrade_earn_msg.getMsg());
                }
                ahddPageManager.openCommodityDetail(ahddBaseDYCrazyBuySubFragment.this.mContext, ahddCommodityInfoBean.getCommodityId(), ahddCommodityInfoBean);
            }
        };
        mGoBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Other listeners are told first. The counter is then reset by hand, so the button
                // stays hidden until the user scrolls past the threshold again.
                EventBus.getDefault().post(new ahddEventBusBean("EVENT_NEW_CRAZY_BUY_PAGE_BACK_TOP"));
                mRecyclerView.scrollToPosition(0);
                mGoBackTop.setVisibility(View.GONE);
                totalDis = 0;
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, styleType stays 0.
        if (getArguments() != null) {
            styleType = getArguments().getInt(ARG_PARAM_STYLE_TYPE);
        }

    }

    @Override
    public void lazyInitData() {
    }

    private void initScrollListener() {
        // 500dp in pixels; at density 3 this is 1500px.
        scrollDis = ahddCommonUtils.dp2px(mContext, 500.0F);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDis += dy;
                // At density 2 the threshold is 1000px, so the button appears after more than
                // 1000px of net scroll and hides again once back within 1000px.
                if (Math.abs(totalDis) > scrollDis) {
                    if (null != mGoBackTop) {
                        mGoBackTop.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (null != mGoBackTop) {
                        mGoBackTop.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    /**
     * Called with the page number to load; subclasses pick the request and feed the results to
     * helper.
     */
    public abstract void getHttpData(int page);
}
