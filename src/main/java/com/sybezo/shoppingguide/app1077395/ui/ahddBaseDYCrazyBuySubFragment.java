/*
 * Base for ranked product list pages that show items in a refreshable list with a back-to-top
 * button. initView finds the views, then builds an ahddRecyclerViewHelper. The helper creates the
 * adapter, asks the subclass for each page through getHttpData and turns a tapped item into an
 * ahddCommodityInfoBean for the detail page. The style type comes from the fragment arguments in
 * onCreate and is passed to the adapter. A scroll listener sums vertical movement in totalDis and
 * shows the back-to-top button once it passes about 500dp. The button scrolls back, posts an event
 * and resets the sum.
 */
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
     * Bundle key holding the int style type that onCreate reads.
     */
    public static final String ARG_PARAM_STYLE_TYPE = "ARG_PARAM_STYLE_TYPE";
    public View mFlClassic;
    public LinearLayout mViewTopSort;
    public ImageView mGoBackTop;
    public RecyclerView mRecyclerViewSort;
    public SmartRefreshLayout mRefreshLayout;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    public int styleType;
    /**
     * Net vertical scroll in pixels since the last reset; scrollDis is the pixel threshold for the
     * back-to-top button.
     */
    public int totalDis = 0;
    public int scrollDis = 0;
    public ahddRecyclerViewHelper<ahddNewCrazyBuyListEntity> helper;
    private RecyclerView mRecyclerView;

    @Override
    public int getLayoutRes() {
        return R.layout.ahddfragment_dy_platform_rank;
    }

    @Override
    public void initView(View rootView) {
        mGoBackTop = rootView.findViewById(R.id.go_back_top);
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        mViewTopSort = rootView.findViewById(R.id.view_top_sort);
        mRecyclerViewSort = rootView.findViewById(R.id.recycler_view_sort);
        mRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        mFlClassic = rootView.findViewById(R.id.fl_classic);
        // The helper is created only after every view is found, since its callbacks and the scroll
        // listener use them.
        helper = new ahddRecyclerViewHelper<ahddNewCrazyBuyListEntity>(mRefreshLayout) {
            @Override
            public void afterInit() {
                initScrollListener();
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                // The style type is handed over as a string, so 2 becomes "2".
                return new ahddNewCrazyBuyListAdapter2(mContext, 4, styleType + "", true);
            }

            @Override
            public void getData() {
                // The helper supplies the page number, and the subclass does the loading.
                getHttpData(getPageNum());
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                ahddNewCrazyBuyListEntity entity = (ahddNewCrazyBuyListEntity) adapter.getItem(position);
                // A null item at the tapped position is ignored.
                if (null == entity) return;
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
                // Only is_collect equal to 1 marks the item as collected; any other value clears
                // it.
                bean.setCollect(entity.getIs_collect() == 1);
                bean.setStoreName(entity.getShop_title());
                bean.setStoreId(entity.getShop_id());
                bean.setCouponUrl(entity.getCoupon_link());
                bean.setCouponStartTime(entity.getCoupon_start_time());
                bean.setCouponEndTime(entity.getCoupon_end_time());
                bean.setSearch_id(entity.getSearch_id());
                bean.setIs_custom(entity.getIs_custom());
                //领取升级专属奖励金额
                ahddUpgradeEarnMsgBean upgradeEarnMsgBean = entity.getUpgrade_earn_msg();
                // Upgrade reward fields are set only when the item carries that message.
                if (upgradeEarnMsgBean != null) {
                    bean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                    bean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                    bean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                }
                // The detail page is keyed by origin_id, which became the commodity id above.
                ahddPageManager.openCommodityDetail(ahddBaseDYCrazyBuySubFragment.this.mContext, bean.getCommodityId(), bean);
            }
        };
        mGoBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ahddEventBusBean("EVENT_NEW_CRAZY_BUY_PAGE_BACK_TOP"));
                mRecyclerView.scrollToPosition(0);
                mGoBackTop.setVisibility(View.GONE);
                // Resetting the sum along with the jump to the top keeps the button hidden until
                // the user scrolls past the threshold again.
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
        if (getArguments() != null) {
            styleType = getArguments().getInt(ARG_PARAM_STYLE_TYPE);
        }

    }

    @Override
    public void lazyInitData() {
    }

    private void initScrollListener() {
        // The threshold is 500dp in pixels, for example 1500px on a density-3.0 screen.
        scrollDis = ahddCommonUtils.dp2px(mContext, 500.0F);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Downward dy adds and upward dy subtracts. On that screen, scrolling down 1600px
                // shows the button, and scrolling back up 200px leaves 1400 and hides it.
                totalDis += dy;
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
     * Subclasses load the given page number for their own ranking.
     */
    public abstract void getHttpData(int page);
}
