/*
 * Goods detail screen. initData fetches the detail and, separately, the reward-ad config.
 * showDetail turns the detail into an ordered list of module beans, each tagged with a view type,
 * and builds a two-column grid adapter from them, ending with one plain bean per similar item.
 * Buying and claiming a coupon pass a login check, fetch the purchase link into buyUrl, and show a
 * filing tip on first use before a web page opens. The exchange and reward-ad flows are chains of
 * small static listener classes that each hold the previous link and reach the activity through
 * its static helpers.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.ahddBaseActivity;
import com.commonlib.ahddCommonConstant;
import com.commonlib.entity.ahddCommodityInfoBean;
import com.commonlib.entity.ahddUserEntity;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.manager.ahddDialogManager;
import com.commonlib.manager.ahddSPManager;
import com.commonlib.manager.ahddUserManager;
import com.commonlib.util.ahddBaseWebUrlHostUtils;
import com.commonlib.util.ahddLoginCheckUtil;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.ahddToastUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.commonlib.widget.ahddEmptyView;
import com.commonlib.widget.barrageview.ahddBarrageView;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddDetaiCommentModuleEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddDetaiPresellModuleEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddDetailChartModuleEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddDetailHeadImgModuleEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddDetailHeadInfoModuleEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddDetailImgHeadModuleEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddDetailImgModuleEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddDetailLikeHeadModuleEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddDetailRankModuleEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddDetailShareDetailModuleEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddDetailShopInfoModuleEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddExchangeConfigEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddExchangeInfoEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddGoodsDetailRewardAdConfigEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddNewGoodsDetailEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddUrlEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddExchangeInfoEntity.ExchangeInfo;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.homePage.adapter.ahddGoodsDetailAdapter;
import com.sybezo.shoppingguide.app1077395.util.ahddWebUrlHostUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情: the goods detail as a module list (ahddGoodsDetailAdapter) with the similar goods
 * under it.
 */
public class ahddCommodityDetailsActivity extends ahddBaseActivity {
    /**
     * Extra key for the goods id that initView reads.
     */
    public static final String INTENT_COMMODITY_ID = "commodity_id";
    public static final String INTENT_COMMODITY_BEAN = "commodity_bean";
    /** Settings key: the user has accepted the ICP-filing (备案) tip before leaving for a shop. */
    static final String KEY_BEIAN_CONFIRMED = "KEY_GOODS_BEIAN_CONFIRMED";

    /**
     * Taken from the launch intent in initView; every request on this screen uses it.
     */
    public String goodsId;
    public TextView share_goods_award_hint;
    public View ll_root_top;
    public View view_title_top;
    public ahddEmptyView pageLoading;
    public LinearLayout layout_loading;
    public View loading_toolbar_close_back;
    public View toolbar_open;
    public View toolbar_close;
    public RecyclerView goods_like_recyclerView;
    public ahddBarrageView barrageView;
    public ViewStub mFlDetailBottom;
    public ImageView go_back_top;
    public View toolbar_open_more;
    public View toolbar_close_more;
    public ImageView iv_ad_show;

    /**
     * Null until the first detail response. openShare and getExchangeConfig check for null, and
     * the other readers only run after showDetail has set it.
     */
    ahddNewGoodsDetailEntity detail;
    /**
     * Written by each buy-link response and read by jumpToBuy, which picks the coupon link or the
     * plain link from it.
     */
    ahddUrlEntity buyUrl;
    ahddGoodsDetailAdapter adapter;
    /**
     * Set from the reward-ad config. While it is true, the back-to-top button stays hidden during
     * scrolling.
     */
    boolean rewardAdEnabled;

    interface OnPddUrlListener {
        void onPddUrlReady();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_commodity_details;
    }

    @Override
    public void initView() {
        goodsId = getIntent().getStringExtra(INTENT_COMMODITY_ID);
        // A reload reruns initData, and so both requests.
        pageLoading.setOnReloadListener(this::initData);
        goods_like_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(-1) is false only when the list is at its top. There the
                // open toolbar shows and back-to-top hides.
                boolean top = !recyclerView.canScrollVertically(-1);
                toolbar_open.setVisibility(top ? View.VISIBLE : View.GONE);
                toolbar_close.setVisibility(top ? View.GONE : View.VISIBLE);
                // Back-to-top shows only when the list is scrolled down and the reward ad is off,
                // so it never sits with the ad image.
                go_back_top.setVisibility(top || rewardAdEnabled ? View.GONE : View.VISIBLE);
            }
        });
        // A ViewStub can be inflated only once, so this stays in initView and not in initData,
        // which reruns on reload.
        View bottom = mFlDetailBottom.inflate();
        bottom.findViewById(R.id.goods_detail_share).setOnClickListener(v -> openShare());
        // The false flag makes jumpToBuy open the plain link rather than the coupon link.
        bottom.findViewById(R.id.goods_detail_buy).setOnClickListener(v -> requestBuyUrl(false));
    }

    @Override
    public void initData() {
        // Only a successful detail response hides this loading layer again.
        layout_loading.setVisibility(View.VISIBLE);
        pageLoading.onLoading();
        ahddNetApi api = ahddNetManager.getInstance().getApi(ahddNetApi.class);
        api.getGoodsDetail(goodsId).enqueue(new ahddNewSimpleHttpCallback<ahddNewGoodsDetailEntity>(mContext) {
            @Override
            public void success(ahddNewGoodsDetailEntity entity) {
                layout_loading.setVisibility(View.GONE);
                showDetail(entity);
            }

            @Override
            public void error(int code, String msg) {
                pageLoading.setErrorCode(code, msg);
            }
        });
        // Requested alongside the detail and may answer first or last. Its callback only touches
        // the ad image, back-to-top and the enabled flag.
        api.getGoodsDetailRewardAdConfig().enqueue(new RewardAdConfigCallback(this, mContext));
    }

    void showDetail(ahddNewGoodsDetailEntity entity) {
        // Stored first so the adapter callbacks set up at the end can read it.
        detail = entity;
        List<ahddCommodityInfoBean> modules = new ArrayList<>();
        // Insertion order is display order: banner, optional presell, head info, optional rank and
        // chart, shop, comment, detail images, optional share, then similar goods.
        ahddDetailHeadImgModuleEntity headImg = module(new ahddDetailHeadImgModuleEntity(), ahddGoodsDetailAdapter.VIEW_TYPE_HEAD_IMG_BANNER, modules);
        // A null image list becomes an empty one, so the banner always gets a list.
        headImg.setM_list(entity.getImages() == null ? new ArrayList<>() : entity.getImages());
        headImg.setM_videoInfoBean(entity.getVideo());
        headImg.setM_isShowFirstPic(true);
        if (entity.getPresell() != null) {
            module(new ahddDetaiPresellModuleEntity(), ahddGoodsDetailAdapter.VIEW_TYPE_PRESELL, modules).setM_presellInfo(entity.getPresell());
        }
        // The head block's view type comes from the detail layout value rather than a fixed
        // constant.
        ahddDetailHeadInfoModuleEntity info = module(new ahddDetailHeadInfoModuleEntity(), ahddGoodsDetailAdapter.getHeadViewType(entity.getDetail_layout()), modules);
        info.setM_tittle(entity.getTitle());
        info.setM_originalPrice(entity.getOrigin_price());
        info.setM_realPrice(entity.getFinal_price());
        info.setM_brokerage(entity.getFan_price());
        info.setM_salesNum(entity.getSales_num());
        info.setM_price(entity.getCoupon_price());
        info.setM_startTime(entity.getCoupon_start_time());
        info.setM_endTime(entity.getCoupon_end_time());
        info.setM_introduceDes(entity.getIntroduce());
        if (entity.getRank() != null) {
            module(new ahddDetailRankModuleEntity(), ahddGoodsDetailAdapter.VIEW_TYPE_RANK, modules).setRankGoodsDetailEntity(entity.getRank());
        }
        if (entity.getHistory() != null) {
            module(new ahddDetailChartModuleEntity(), ahddGoodsDetailAdapter.VIEW_TYPE_CHART, modules).setM_entity(entity.getHistory());
        }
        ahddDetailShopInfoModuleEntity shop = module(new ahddDetailShopInfoModuleEntity(), ahddGoodsDetailAdapter.VIEW_TYPE_SHOP_INFO, modules);
        shop.setM_shopName(entity.getShop_title());
        shop.setM_shopId(entity.getShop_id());
        shop.setM_storePhoto(entity.getShop_logo());
        shop.setM_shopIcon_default(R.drawable.ic_pic_default);
        shop.setM_dsrScore(entity.getDsr_score());
        shop.setM_serviceScore(entity.getServ_score());
        shop.setM_shipScore(entity.getShip_score());
        ahddDetaiCommentModuleEntity comment = module(new ahddDetaiCommentModuleEntity(), ahddGoodsDetailAdapter.VIEW_TYPE_COMMENT, modules);
        comment.setTbCommentBean(entity.getComment());
        comment.setCommodityId(goodsId);
        // An empty or null detail image list adds neither the heading nor any image rows.
        if (entity.getDetail_images() != null && !entity.getDetail_images().isEmpty()) {
            module(new ahddDetailImgHeadModuleEntity(), ahddGoodsDetailAdapter.VIEW_TYPE_IMG_HEAD, modules);
            for (String img : entity.getDetail_images()) {
                ahddDetailImgModuleEntity imgModule = module(new ahddDetailImgModuleEntity(), ahddGoodsDetailAdapter.VIEW_TYPE_IMG, modules);
                imgModule.setM_img(img);
                // Each detail image starts in the hidden state.
                imgModule.setView_state(ahddGoodsDetailAdapter.STATE_HIDDEN);
            }
        }
        if (entity.getShare() != null) {
            module(new ahddDetailShareDetailModuleEntity(), ahddGoodsDetailAdapter.VIEW_TYPE_SHARE_DETAIL, modules).setShareEntity(entity.getShare());
        }
        // Similar goods are added as plain beans without calling setView_type, unlike the modules
        // above.
        if (entity.getLike() != null && !entity.getLike().isEmpty()) {
            module(new ahddDetailLikeHeadModuleEntity(), ahddGoodsDetailAdapter.VIEW_TYPE_LIKE_HEAD, modules);
            for (ahddNewGoodsDetailEntity like : entity.getLike()) {
                ahddCommodityInfoBean bean = new ahddCommodityInfoBean();
                bean.setCommodityId(like.getGoodsid());
                bean.setName(like.getTitle());
                // A missing or empty image list gives an empty picture address; otherwise the
                // first image is used.
                bean.setPicUrl(like.getImages() == null || like.getImages().isEmpty() ? "" : like.getImages().get(0));
                bean.setRealPrice(like.getFinal_price());
                modules.add(bean);
            }
        }
        // A new adapter is built on every showDetail call, so a reload or countdown refresh
        // replaces the whole list.
        adapter = new ahddGoodsDetailAdapter(mContext, modules, entity.getType(), entity.getType(), entity.getDetail_layout());
        adapter.setOnDetailListener(new ahddGoodsDetailAdapter.OnDetailListener() {
            @Override
            public void onShopClick() {
                ahddPageManager.openRoutePage(mContext, "", "ShopDetailPage", detail.getShop_id(), detail.getShop_title(), "");
            }

            @Override
            public void onVideoPlay(String url) {
                ahddPageManager.openWebPage(mContext, url, "");
            }

            @Override
            public void onCouponClaim() {
                // Claiming a coupon uses the same buy-link request with the coupon flag set.
                requestBuyUrl(true);
            }

            @Override
            public void onCouponExchange(String couponPrice) {
                // The coupon url stored in the detail becomes the url of the exchange request.
                ahddLoginCheckUtil.checkLogin(new ExchangeLoginListener(ahddCommodityDetailsActivity.this, detail.getCoupon_url()));
            }

            @Override
            public void onCopyText(String copyText) {
                ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", copyText));
                ahddToastUtils.showToast(mContext, "复制成功");
            }

            @Override
            public void onCountdownFinish() {
                // A finished countdown reloads the whole page and rebuilds the list from fresh
                // data.
                initData();
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        // Lets the adapter choose each row's span in the two-column grid before the grid is
        // attached.
        adapter.setupSpanSizeLookup(layoutManager);
        goods_like_recyclerView.setLayoutManager(layoutManager);
        goods_like_recyclerView.setAdapter(adapter);
    }

    /**
     * Tags a module with its view type, appends it, and returns the same object with its own type,
     * so callers can keep setting its fields.
     */
    private static <T extends ahddCommodityInfoBean> T module(T module, int viewType, List<ahddCommodityInfoBean> modules) {
        module.setView_type(viewType);
        modules.add(module);
        return module;
    }

    /** Get the coupon / buy: for a signed-in user, the purchase link the backend computes. */
    void requestBuyUrl(boolean withCoupon) {
        // The request runs only after the login check passes, and withCoupon is passed on to the
        // ready listener.
        ahddLoginCheckUtil.checkLogin(() -> ahddNetManager.getInstance().getApi(ahddNetApi.class).getGoodsBuyUrl(goodsId)
                .enqueue(new ahddNewSimpleHttpCallback<ahddUrlEntity>(mContext) {
                    @Override
                    public void success(ahddUrlEntity entity) {
                        // Kept on the activity because jumpToBuy reads it from there, possibly
                        // after the tip dialog.
                        buyUrl = entity;
                        new BuyUrlReadyListener(ahddCommodityDetailsActivity.this, withCoupon).onPddUrlReady();
                    }
                }));
    }

    void openShare() {
        if (detail != null) {
            // Does nothing before the detail has loaded; after that it passes on the detail's
            // share block.
            ahddPageManager.openCommodityShare(mContext, goodsId, detail.getShare());
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Any view id other than the ones handled here closes the screen.
        if (id == R.id.go_back_top) {
            goods_like_recyclerView.scrollToPosition(0);
        } else if (id == R.id.toolbar_open_more || id == R.id.toolbar_close_more) {
            openShare();
        } else {
            finish();
        }
    }

    static ahddExchangeConfigEntity getExchangeConfig(ahddCommodityDetailsActivity a) {
        // Returns null both before the detail loads and when the detail has no exchange config;
        // callers treat both cases the same.
        return a.detail == null ? null : a.detail.getExchange_config();
    }

    static int getExchangeType(ahddCommodityDetailsActivity a) {
        // Expects detail to be set. It is only called after getExchangeConfig has returned
        // non-null.
        return a.detail.getExchange_type();
    }

    /** The exchange went through: on to the shop with the exchanged coupon. */
    static void startExchange(ahddCommodityDetailsActivity a, ExchangeInfo info, String url) {
        ahddPageManager.openWebPage(a, url, "");
    }

    static boolean isBeiAnConfirmed(ahddCommodityDetailsActivity a) {
        // Defaults to false when the key was never stored, so the first purchase shows the tip.
        return ahddSPManager.getInstance().getBoolean(KEY_BEIAN_CONFIRMED, false);
    }

    /** Leaving for the shop: the tip counts as accepted and the video stops. */
    static void prepareJump(ahddCommodityDetailsActivity a) {
        // Acceptance is stored before the jump, so later purchases skip the tip.
        ahddSPManager.getInstance().putBoolean(KEY_BEIAN_CONFIRMED, true);
        if (a.adapter != null) {
            // adapter is still null if the detail never loaded.
            a.adapter.stopVideo();
        }
    }

    static void jumpToBuy(ahddCommodityDetailsActivity a, boolean withCoupon) {
        // buyUrl is set here, because only the buy-link success path leads to this call.
        // withCoupon true opens the coupon link.
        ahddPageManager.openWebPage(a, withCoupon ? a.buyUrl.getCoupon_url() : a.buyUrl.getUrl(), "");
    }

    static void showBeiAnTipDialog(ahddCommodityDetailsActivity a, ahddDialogManager.OnBeiAnTipDialogListener listener) {
        ahddDialogManager.getInstance(a).showBeiAnTipDialog("即将离开本应用，前往第三方平台购买", listener);
    }

    static void setRewardAdEnabled(ahddCommodityDetailsActivity a, boolean enabled) {
        a.rewardAdEnabled = enabled;
    }

    /** The reward-ad service is a stand-in without ads: it says so. */
    static void showRewardAd(ahddCommodityDetailsActivity a) {
        // With the flag off, nothing is shown.
        if (a.rewardAdEnabled) {
            ahddToastUtils.showToast(a, "暂无可播放的广告");
        }
    }

    static String getRewardAdTip(ahddCommodityDetailsActivity a) {
        return "观看广告视频，购买本商品可获得额外奖励";
    }

    /**
     * Each of the get...Context helpers returns the same mContext; their names only mark where the
     * context is used.
     */
    static Context getHostContext(ahddCommodityDetailsActivity a) {
        return a.mContext;
    }

    static Context getCallbackContext(ahddCommodityDetailsActivity a) {
        return a.mContext;
    }

    static Context getToastContext(ahddCommodityDetailsActivity a) {
        return a.mContext;
    }

    static Context getPageContext(ahddCommodityDetailsActivity a) {
        return a.mContext;
    }

    static Context getErrorToastContext(ahddCommodityDetailsActivity a) {
        return a.mContext;
    }

    static Context getDialogContext(ahddCommodityDetailsActivity a) {
        return a.mContext;
    }

    static Context getImageContext(ahddCommodityDetailsActivity a) {
        return a.mContext;
    }

    static Context getAdDialogContext(ahddCommodityDetailsActivity a) {
        return a.mContext;
    }

    /**
     * Runs after the login check succeeds, and either redirects to the pay page or requests the
     * exchange.
     */
    static class ExchangeLoginListener
        implements ahddLoginCheckUtil.LoginStateListener
    {
        public final ahddCommodityDetailsActivity activity;
        public final String url;

        public ExchangeLoginListener(ahddCommodityDetailsActivity activity, String url)
        {
            // Both fields are final, so the same activity and url follow every later link of the
            // exchange chain.
            this.activity = activity;
            this.url = url;
        }

        @Override
        public void onLogin()
        {
            // No exchange config means nothing happens after login.
            if (ahddCommodityDetailsActivity.getExchangeConfig(activity) != null)
            {
                // Read after the login check, so it describes the user who is signed in now.
                ahddUserEntity.UserInfo userInfo = ahddUserManager.getInstance().getUserInfo();
                // Must-pay "1" together with user status "0" opens the pay page instead of requesting the
                // exchange.
                if ((TextUtils.equals(ahddCommodityDetailsActivity.getExchangeConfig(activity).getExchange_must_pay(), "1")) && (TextUtils.equals(userInfo.getExch_status(), "0")))
                {
                    // The pay page address arrives asynchronously in ExchangePayUrlListener, which
                    // opens it.
                    ahddWebUrlHostUtils.getExchangePayUrl(ahddCommodityDetailsActivity.getHostContext(activity), new ExchangePayUrlListener(this));
                    return;
                }
                // Shifts the type down by one and lifts 0 to 1. So types 1 and 2 both send "1", and type 3
                // sends "2".
                int type = ahddCommodityDetailsActivity.getExchangeType(activity) - 1;
                int exchangeType = type;
                if (type == 0) {
                    exchangeType = 1;
                }
                // The exchange type is sent as a string. The response goes to ExchangeCallback,
                // which keeps this listener to reach the activity and the url.
                ahddNetManager.getInstance().getApi(ahddNetApi.class).exchangeGoods(url, activity.goodsId, "" + exchangeType).enqueue(new ExchangeCallback(this, ahddCommodityDetailsActivity.getCallbackContext(activity)));
            }
        }
    }

    /**
     * Receives the address of the exchange pay page, fetched when the exchange must be paid first.
     */
    static class ExchangePayUrlListener
        implements ahddBaseWebUrlHostUtils.GetH5UrlListener
    {
        /**
         * The login listener, kept for its activity.
         */
        public final ExchangeLoginListener owner;

        public ExchangePayUrlListener(ExchangeLoginListener owner)
        {
            this.owner = owner;
        }

        @Override
        public void onUrlResult(String url)
        {
            // A null or empty address only shows a toast. No page is opened and no exchange is requested.
            if (TextUtils.isEmpty(url))
            {
                ahddToastUtils.showToast(ahddCommodityDetailsActivity.getToastContext(owner.activity), "地址为空");
                return;
            }
            // A non-empty address opens as a web page, and the exchange request is not sent on
            // this path.
            ahddPageManager.openWebPage(ahddCommodityDetailsActivity.getPageContext(owner.activity), url, "");
        }
    }

    /**
     * Response handler for the exchange request.
     */
    static class ExchangeCallback
        extends ahddNewSimpleHttpCallback<ahddExchangeInfoEntity>
    {
        public final ExchangeLoginListener owner;

        public ExchangeCallback(ExchangeLoginListener owner, Context context)
        {
            super(context);
            this.owner = owner;
        }

        @Override
        public void error(int code, String msg)
        {
            // The base handling runs first, then the server message is shown as a toast.
            super.error(code, msg);
            ahddToastUtils.showToast(ahddCommodityDetailsActivity.getErrorToastContext(owner.activity), msg);
        }

        @Override
        public void success(ahddExchangeInfoEntity entity)
        {
            // The base success handling runs before the config is checked.
            super.success(entity);
            // Without an exchange config, a successful response starts nothing.
            if (ahddCommodityDetailsActivity.getExchangeConfig(owner.activity) != null) {
                // Only the exact string "1" asks for confirmation first. Any other value, null included,
                // starts the exchange at once.
                if (TextUtils.equals("1", ahddCommodityDetailsActivity.getExchangeConfig(owner.activity).getExchange_confirm_show())) {
                    // A null exchange info gives an empty dialog message but is still passed on confirm.
                    ahddDialogManager.getInstance(ahddCommodityDetailsActivity.getDialogContext(owner.activity)).showConfirmDialog("提醒", entity.getExchange_info() == null ? "" : entity.getExchange_info().getExchange_text(), "取消", "确定", new ExchangeConfirmListener(this, entity));
                } else {
                    // Without a confirm step, the info and the login listener's url go straight to
                    // startExchange.
                    ahddCommodityDetailsActivity.startExchange(owner.activity, entity.getExchange_info(), owner.url);
                }
            }
        }
    }

    /**
     * Dialog buttons for confirming an exchange. Confirm starts it with the info from the same
     * response. Cancel does nothing, so the exchange is dropped.
     */
    static class ExchangeConfirmListener
        implements ahddDialogManager.OnClickListener
    {
        public final ExchangeCallback owner;
        /**
         * The response that the dialog text came from, kept so confirming uses the same info.
         */
        public final ahddExchangeInfoEntity entity;

        public ExchangeConfirmListener(ExchangeCallback owner, ahddExchangeInfoEntity entity)
        {
            this.owner = owner;
            this.entity = entity;
        }

        @Override
        public void onPositiveClick()
        {
            // The url is the one given to the login listener two levels up.
            ahddCommodityDetailsActivity.startExchange(owner.owner.activity, entity.getExchange_info(), owner.owner.url);
        }

        @Override
        public void onNegativeClick() {}
    }

    /**
     * Listener for when the purchase link is ready. It keeps the activity and the flag that is later
     * passed to jumpToBuy.
     */
    static class BuyUrlReadyListener
        implements ahddCommodityDetailsActivity.OnPddUrlListener
    {
        public final ahddCommodityDetailsActivity activity;
        public final boolean withCoupon;

        public BuyUrlReadyListener(ahddCommodityDetailsActivity activity, boolean withCoupon)
        {
            this.activity = activity;
            this.withCoupon = withCoupon;
        }

        @Override
        public void onPddUrlReady()
        {
            // prepareJump always runs before jumpToBuy. When the user has already confirmed, the tip
            // dialog is skipped.
            if (ahddCommodityDetailsActivity.isBeiAnConfirmed(activity))
            {
                ahddCommodityDetailsActivity.prepareJump(activity);
                ahddCommodityDetailsActivity.jumpToBuy(activity, withCoupon);
                return;
            }
            // ask for confirmation first, then continue the same way
            ahddCommodityDetailsActivity.showBeiAnTipDialog(activity, new BeiAnConfirmListener(this));
        }
    }

    /**
     * Runs only after the user confirms the tip dialog, then repeats the same prepare-then-jump pair
     * as the confirmed path.
     */
    static class BeiAnConfirmListener
        implements ahddDialogManager.OnBeiAnTipDialogListener
    {
        public final BuyUrlReadyListener owner;

        public BeiAnConfirmListener(BuyUrlReadyListener owner)
        {
            this.owner = owner;
        }

        @Override
        public void onConfirm()
        {
            // Acceptance is stored only here or on the already-confirmed path, so closing the
            // dialog without confirming shows the tip again next time.
            ahddCommodityDetailsActivity.prepareJump(owner.activity);
            ahddCommodityDetailsActivity.jumpToBuy(owner.activity, owner.withCoupon);
        }
    }

    /**
     * Handles the reward ad config. It decides whether the ad image is shown and sets the enabled
     * flag.
     */
    static class RewardAdConfigCallback
        extends ahddNewSimpleHttpCallback<ahddGoodsDetailRewardAdConfigEntity>
    {
        public final ahddCommodityDetailsActivity activity;

        public RewardAdConfigCallback(ahddCommodityDetailsActivity activity, Context context)
        {
            // The base callback gets the activity's context.
            super(context);
            this.activity = activity;
        }

        @Override
        public void error(int code, String msg)
        {
            // On failure the image is hidden, but the enabled flag keeps its previous
            // value.
            activity.iv_ad_show.setVisibility(View.GONE);
        }

        @Override
        public void success(ahddGoodsDetailRewardAdConfigEntity entity)
        {
            // The base success handling runs before the status is checked.
            super.success(entity);
            // Only status "1" enables the ad. The back-to-top button is hidden while the image is shown.
            if (TextUtils.equals(entity.getStatus(), "1"))
            {
                ahddCommodityDetailsActivity.setRewardAdEnabled(activity, true);
                activity.go_back_top.setVisibility(View.GONE);
                activity.iv_ad_show.setVisibility(View.VISIBLE);
                // A null image address is turned into an empty string before loading.
                ahddImageLoader.loadImage(ahddCommodityDetailsActivity.getImageContext(activity), activity.iv_ad_show, ahddStringUtils.nullToEmpty(entity.getImg()));
                // One click listener serves every later click; it reaches the activity through
                // this callback.
                activity.iv_ad_show.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The opt-out is read on every click, so a choice made in the dialog applies to the next
                        // click.
                        if (ahddSPManager.getInstance().getBoolean(ahddCommonConstant.REWARD_AD_NO_REMIND, false)) {
                            ahddCommodityDetailsActivity.showRewardAd(activity);
                        } else {
                            // The dialog's buttons go to RewardAdDialogListener, which reads the
                            // activity from this callback.
                            ahddDialogManager.getInstance(ahddCommodityDetailsActivity.getAdDialogContext(activity)).showGoodsDetailRewardAdDialog(ahddStringUtils.nullToEmpty(ahddCommodityDetailsActivity.getRewardAdTip(activity)), new RewardAdDialogListener(RewardAdConfigCallback.this));
                        }
                    }
                });
                return;
            }
            // Any status other than "1", null included, hides the image and disables the ad.
            activity.iv_ad_show.setVisibility(View.GONE);
            // With the flag false, back-to-top can appear again while scrolling.
            ahddCommodityDetailsActivity.setRewardAdEnabled(activity, false);
        }
    }

    /**
     * Ad dialog buttons for starting the ad or opting out of the dialog.
     */
    static class RewardAdDialogListener
        implements ahddDialogManager.OnGoodsDetailRewardAdListener
    {
        /**
         * The config callback, kept to reach its activity.
         */
        public final RewardAdConfigCallback owner;

        public RewardAdDialogListener(RewardAdConfigCallback owner)
        {
            this.owner = owner;
        }

        @Override
        public void onStart()
        {
            // showRewardAd checks the enabled flag itself, so when the ad is off nothing is shown.
            ahddCommodityDetailsActivity.showRewardAd(owner.activity);
        }

        @Override
        public void onNoMoreRemind()
        {
            // The stored opt-out makes later clicks on the ad image show the ad directly, without this
            // dialog.
            ahddSPManager.getInstance().putBoolean(ahddCommonConstant.REWARD_AD_NO_REMIND, true);
        }
    }
}
