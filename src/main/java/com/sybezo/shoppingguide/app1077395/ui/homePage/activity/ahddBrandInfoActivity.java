/*
 * Shows one brand's page: a header with the brand logo, name and an expandable introduction, above
 * a list of that brand's goods fetched from the network. initView reads the brand from the intent,
 * then builds an ahddRecyclerViewHelper whose callbacks tie the parts together: getData runs
 * getHttpData, getHeaderView inflates and fills the header, and item clicks open commodity detail.
 * getHttpData hands items to the helper and, whenever items arrive while shopUrl is still empty,
 * starts loadShopInfo for the first item, which stores shop fields on the activity.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.ahddBaseActivity;
import com.commonlib.entity.ahddCommodityInfoBean;
import com.commonlib.entity.ahddUpgradeEarnMsgBean;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.manager.recyclerview.ahddRecyclerViewHelper;
import com.commonlib.util.ahddDateUtils;
import com.commonlib.util.ahddPicSizeUtils;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.commodity.ahddTaobaoCommodityImagesEntity;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddBandInfoEntity;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddBrandDetailEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.homePage.adapter.ahddBrandInfoListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ahddBrandInfoActivity extends ahddBaseActivity {
    /**
     * Intent extra key for the ahddBandInfoEntity.ListBean parcelable that supplies both the brand
     * id for the request and the header content.
     */
    public static final String EXTRA_BRAND_INFO = "BRAND_INFO";
    @BindView(R.id.mytitlebar)
    public ahddTitleBar mytitlebar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Owns the refresh and list state; the callbacks defined in initView route loading, header
     * creation and item clicks back into this activity.
     */
    private ahddRecyclerViewHelper<ahddBrandDetailEntity.ListBean.ItemsBean> listHelper;

    private TextView moreView;
    private ImageView logoView;
    private TextView titleView;
    private TextView descView;

    /**
     * Brand passed in by the caller; when it is null the header views keep their layout defaults.
     */
    private ahddBandInfoEntity.ListBean brandInfo;

    private String brandId;
    /**
     * shopUrl also acts as a flag: while it is empty, each successful list load with items starts
     * another shop lookup.
     */
    private String shopUrl;
    private String shopType;
    private String shopTitle;

    /**
     * Toggle state for the introduction text, where false means collapsed.
     */
    private boolean expanded = false;

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_brand_info;
    }

    @Override
    public void initView() {
        setStatusBarStyle(STATUS_BAR_TRANSPARENT);
        // When the extra is absent, loading still runs, with brandId passed through
        // ahddStringUtils.nullToEmpty.
        brandInfo = getIntent().getParcelableExtra(EXTRA_BRAND_INFO);
        if (brandInfo != null) {
            // Only the id is taken here for the request; the rest of brandInfo is read later by
            // initHeaderView.
            brandId = brandInfo.getId();
        }

        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitleWhiteTextStyle(true);
        mytitlebar.setTitle("品牌专区");

        // The helper is created after brandInfo is assigned, so the header built through
        // getHeaderView can read the brand.
        listHelper = new ahddRecyclerViewHelper<ahddBrandDetailEntity.ListBean.ItemsBean>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                // The adapter wraps the helper's own mDataList, so items passed to onLoadSuccess
                // appear through this adapter.
                return new ahddBrandInfoListAdapter(mDataList);
            }

            @Override
            public void getData() {
                getHttpData();
            }

            @Override
            public View getHeaderView() {
                View header = getViewByLayId(R.layout.ahdditem_head_brand_info);
                initHeaderView(header);
                return header;
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                // The item is looked up by adapter position, and a null item ends the click
                // without any navigation.
                ahddBrandDetailEntity.ListBean.ItemsBean itemsBean = (ahddBrandDetailEntity.ListBean.ItemsBean) adapter.getItem(position);
                if (itemsBean == null) {
                    return;
                }
                // Shop type "B" selects web type 2; any other value keeps 1, including null,
                // because TextUtils.equals accepts null.
                int webType = 1;
                if (TextUtils.equals(itemsBean.getShoptype(), "B")) {
                    webType = 2;
                }
                ahddCommodityInfoBean infoBean = new ahddCommodityInfoBean();
                infoBean.setWebType(webType);
                infoBean.setIs_pg(itemsBean.getIs_pg());
                infoBean.setIs_lijin(itemsBean.getIs_lijin());
                infoBean.setSubsidy_amount(itemsBean.getSubsidy_amount());
                infoBean.setCommodityId(itemsBean.getItemid());
                infoBean.setBiz_scene_id(itemsBean.getBiz_scene_id());
                infoBean.setName(itemsBean.getItemtitle());
                infoBean.setSubTitle(itemsBean.getItemshorttitle());
                infoBean.setPicUrl(ahddPicSizeUtils.resizePicUrl(itemsBean.getItempic()));
                infoBean.setBrokerage(itemsBean.getFan_price());
                infoBean.setSubsidy_price(itemsBean.getSubsidy_price());
                infoBean.setIntroduce(itemsBean.getItemdesc());
                infoBean.setCoupon(itemsBean.getCouponmoney());
                // Concatenating with an empty string turns the price into its string form before
                // it is stored.
                infoBean.setOriginalPrice(itemsBean.getItemprice() + "");
                infoBean.setRealPrice(itemsBean.getItemendprice());
                infoBean.setSalesNum(itemsBean.getItemsale());
                infoBean.setStoreName(itemsBean.getShopname());
                infoBean.setStoreId(itemsBean.getShopid());
                infoBean.setCouponUrl(itemsBean.getCouponurl());
                // Coupon start and end times are formatted to day strings before they reach the
                // detail page.
                infoBean.setCouponStartTime(ahddDateUtils.formatDay(itemsBean.getCouponstarttime()));
                infoBean.setCouponEndTime(ahddDateUtils.formatDay(itemsBean.getCouponendtime()));
                infoBean.setActivityId(itemsBean.getActivity_id());
                // The four upgrade fields stay unset when the item carries no upgrade message.
                ahddUpgradeEarnMsgBean upgradeEarnMsgBean = itemsBean.getUpgrade_earn_msg();
                if (upgradeEarnMsgBean != null) {
                    infoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                    infoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                    infoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                    infoBean.setNative_url(upgradeEarnMsgBean.getNative_url());
                }
                // The commodity id is passed both on its own and inside the bean.
                ahddPageManager.openCommodityDetail(mContext, infoBean.getCommodityId(), infoBean);
            }
        };

        initAllSections();
    }

    private void initAllSections() {
        initParams();
        initListeners();
        initRefresh();
        initAdapter();
        initStatusBar();
        initTitleBar();
        initDecor();
        initHeaderViews();
        initFooter();
    }

    private void initParams() {
    }

    private void initListeners() {
    }

    private void initRefresh() {
    }

    private void initAdapter() {
    }

    private void initStatusBar() {
    }

    private void initTitleBar() {
    }

    private void initDecor() {
    }

    private void initHeaderViews() {
    }

    private void initFooter() {
    }

    private void initHeaderView(View header) {
        moreView = header.findViewById(R.id.tv_more);
        logoView = header.findViewById(R.id.iv_logo);
        titleView = header.findViewById(R.id.tv_title);
        descView = header.findViewById(R.id.tv_des);

        if (brandInfo != null) {
            ahddImageLoader.loadRoundedImage(mContext, logoView, brandInfo.getBrand_logo(), 2, 0);
            titleView.setText(ahddStringUtils.nullToEmpty(brandInfo.getFq_brand_name()));
            String introduce = ahddStringUtils.nullToEmpty(brandInfo.getIntroduce());
            descView.setText(introduce);

            // More than 50 characters shows the expand control: an introduction of 51 characters
            // shows it, while one of exactly 50 hides it.
            if (introduce.length() > 50) {
                moreView.setVisibility(View.VISIBLE);
            } else {
                moreView.setVisibility(View.GONE);
            }
        }

        // The listener is attached even when brandInfo is null, and in that case the control keeps
        // whatever visibility the layout gives it.
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The assignment flips expanded and the branch tests the new value: the first
                // click sets it true and allows up to 100 lines, and the next sets it false and
                // returns to 2 lines.
                if (expanded = !expanded) {
                    descView.setMaxLines(100);
                    moreView.setText("点击收缩");
                } else {
                    descView.setMaxLines(2);
                    moreView.setText("展开全部");
                }
            }
        });
    }

    /**
     * 获取店铺信息
     */
    private void loadShopInfo(String itemId) {
        // The shop details are looked up by an item id rather than by the brand id.
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getBrandShopInfo(itemId)
                .enqueue(new ahddNewSimpleHttpCallback<ahddTaobaoCommodityImagesEntity>(mContext) {
                    // A failed lookup leaves shopUrl empty, so the next successful list load
                    // repeats the lookup.
                    @Override
                    public void error(int status, String msg) {

                    }

                    @Override
                    public void success(ahddTaobaoCommodityImagesEntity entity) {
                        super.success(entity);
                        // Once set to a non-empty value, shopUrl stops getHttpData from starting
                        // further lookups.
                        shopUrl = entity.getShop_url();
                        shopTitle = entity.getShop_title();
                    }
                });
    }

    private void getHttpData() {
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getBrandDetail(ahddStringUtils.nullToEmpty(brandId))
                .enqueue(new ahddNewSimpleHttpCallback<ahddBrandDetailEntity>(mContext) {
                    @Override
                    public void error(int status, String msg) {
                        super.error(status, msg);
                        // The helper receives the failure's status and message, and load more is
                        // switched off just as it is after a success.
                        listHelper.onLoadError(status, msg);
                        refreshLayout.setEnableLoadMore(false);
                    }

                    @Override
                    public void success(ahddBrandDetailEntity entity) {
                        super.success(entity);
                        ahddBrandDetailEntity.ListBean listBean = entity.getList();
                        // When the response has no list, neither the helper nor the refresh layout
                        // is updated.
                        if (listBean != null) {
                            // A missing item list is treated as empty, so the helper still
                            // receives a result and can show its empty state.
                            List<ahddBrandDetailEntity.ListBean.ItemsBean> items = listBean.getItems() != null ? listBean.getItems() : new ArrayList<>();

                            // shopType and the shop lookup come only from the first item, and an
                            // empty list skips the lookup.
                            if (TextUtils.isEmpty(shopUrl) && items.size() > 0) {
                                shopType = items.get(0).getShoptype();
                                loadShopInfo(items.get(0).getItemid());
                            }
                            listHelper.onLoadSuccess(items);
                            // Load more is switched off after every load, so the list shows only
                            // what one request returns and offers no paging.
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }
                });
    }

    @Override
    public void initData() {
    }

}
