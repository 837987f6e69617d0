package com.sybezo.shoppingguide.app1077395.manager;

import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddFeatureActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddCommoditySearchActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddCommodityShareActivity;
import com.sybezo.shoppingguide.app1077395.entity.ahddGoodsDetailShareBean;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.commonlib.entity.ahddCommodityInfoBean;
import com.commonlib.entity.common.ahddRouteInfoBean;
import com.commonlib.util.ahddJsonUtils;
import com.sybezo.shoppingguide.app1077395.ahddHomeActivity;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddAddressListEntity;
import com.sybezo.shoppingguide.app1077395.entity.zongdai.ahddAgentAllianceDetailListBean;
import com.sybezo.shoppingguide.app1077395.entity.zongdai.ahddOwnAllianceCenterEntity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddCommodityDetailsActivity;
import com.sybezo.shoppingguide.app1077395.ui.live.ahddLiveFansListActivity;
import com.sybezo.shoppingguide.app1077395.ui.mine.activity.ahddBalanceDetailsActivity;
import com.sybezo.shoppingguide.app1077395.ui.mine.activity.ahddFindOrderActivity;
import com.sybezo.shoppingguide.app1077395.ui.zongdai.ahddWithdrawRecordActivity;
import com.sybezo.shoppingguide.app1077395.ui.webview.ahddApiLinkH5Activity;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddAddressListActivity;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddEditAddressActivity;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddSelectAddressActivity;
import com.sybezo.shoppingguide.app1077395.ui.zongdai.ahddAccountCenterDetailActivity;
import com.sybezo.shoppingguide.app1077395.ui.zongdai.ahddAllianceAccountActivity;
import com.sybezo.shoppingguide.app1077395.ui.zongdai.ahddRankingListActivity;

import java.util.HashMap;
import java.util.Map;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddCustomOrderListActivity;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddLiveGoodsDetailsActivity;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddLiveOrderListActivity;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddLogisticsInfoActivity;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddLogisticsInfoCustomActivity;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddOrderChooseServiceActivity;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddOrderConstant;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddApplyRefundCustomActivity;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddOrderChooseServiceCustomActivity;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddOrderInfoBean;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddAliOrderInfoEntity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddCrazyBuyListActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddNewCrazyBuyListActivity2;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddBandGoodsActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddBrandInfoActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddBrandListActivity;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddBandGoodsEntity;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddBandInfoEntity;
import java.util.ArrayList;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddHotRecommendEntity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddHotRecommendDetailActivity;

/**
 * Opens the app's pages. A route names a page by its @Router path ("/android/" + page) or is a
 * web link.
 */
public class ahddPageManager {
    private static final String ROUTE_PREFIX = "/android/";
    private static final Map<String, Class<? extends Activity>> ROUTES = new HashMap<>();

    static {
        ROUTES.put("/android/WithdrawRecordPage", ahddWithdrawRecordActivity.class);
        ROUTES.put("/android/FindOrderPage", ahddFindOrderActivity.class);
        ROUTES.put("/android/BalanceDetailsPage", ahddBalanceDetailsActivity.class);
        ROUTES.put("/android/LiveFansListPage", ahddLiveFansListActivity.class);
        ROUTES.put("/android/AddressListPage", ahddAddressListActivity.class);
        ROUTES.put("/android/AllianceAccountPage", ahddAllianceAccountActivity.class);
        ROUTES.put("/android/AgentRankingPage", ahddRankingListActivity.class);
        ROUTES.put("/android/FeaturePage", com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddFeatureActivity.class);
        ROUTES.put("/android/EyeCollectEditPage", com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddCustomEyeEditActivity.class);
        ROUTES.put("/android/LiveOrderListPage", ahddLiveOrderListActivity.class);
        ROUTES.put("/android/CustomShopOrderListPage", ahddCustomOrderListActivity.class);
        ROUTES.put("/android/taobaoRanking", ahddCrazyBuyListActivity.class);
        ROUTES.put("/android/CrazyBuyPage", ahddNewCrazyBuyListActivity2.class);
        ROUTES.put("/android/BrandGoodsPage", ahddBandGoodsActivity.class);
    }

    public static void openHomePage(Context context) {
        Intent intent = new Intent(context, ahddHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(context, intent);
    }

    /**
     * A route to a page of the app opens it; a web link opens in the app's web page; anything else is
     * ignored.
     */
    public static void openRoute(Context context, ahddRouteInfoBean route) {
        String page = route.getPage();
        if (TextUtils.isEmpty(page)) {
            return;
        }
        Class<? extends Activity> screen = ROUTES.get(ROUTE_PREFIX + page);
        if (screen != null) {
            startActivity(context, new Intent(context, screen).putExtra(ahddFeatureActivity.INTENT_ID_KEY, route.getExt_data())
                    .putExtra(ahddFeatureActivity.INTENT_TITLE_KEY, route.getPage_name()));
        } else if (page.startsWith("http://") || page.startsWith("https://")) {
            openWebPage(context, page, route.getPage_name());
        }
    }

    public static void openCommodityDetail(Context context, String commodityId) {
        openCommodityDetail(context, commodityId, null);
    }

    /**
     * The goods detail page for the goods id; the bean, when given, is what the list showed.
     */
    public static void openCommodityDetail(Context context, String commodityId, ahddCommodityInfoBean bean) {
        Intent intent = new Intent(context, ahddCommodityDetailsActivity.class);
        intent.putExtra(ahddCommodityDetailsActivity.INTENT_COMMODITY_ID, commodityId);
        intent.putExtra(ahddCommodityDetailsActivity.INTENT_COMMODITY_BEAN, ahddJsonUtils.toJson(bean));
        startActivity(context, intent);
    }

    /**
     * Signing in is the sign-in service's: this build has no sign-in page, so it only says so.
     */
    public static void openLoginPage(Context context) {
        Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
    }

    private static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * A route given by its parts (the mine page's icons): opened as openRoute opens it.
     */
    public static void openRoutePage(Context context, String type, String page, String ext_data, String page_name, String ext_array) {
        openRoute(context, new ahddRouteInfoBean(type, page, ext_data, page_name, ext_array));
    }

    /**
     * The app's web page on the link, under the title (empty: the page's own title).
     */
    public static void openWebPage(Context context, String url, String title) {
        Intent intent = new Intent(context, ahddApiLinkH5Activity.class);
        intent.putExtra(ahddApiLinkH5Activity.KEY_URL, url);
        intent.putExtra(ahddApiLinkH5Activity.KEY_TITLE, title);
        startActivity(context, intent);
    }

    /**
     * The alliance income detail of the record item (null: the latest), from the own alliance
     * (sourceType 0) or the official one (any other).
     */
    public static void openAccountCenterDetail(Context context, int sourceType, ahddOwnAllianceCenterEntity.ListBean item) {
        Intent intent = new Intent(context, ahddAccountCenterDetailActivity.class);
        intent.putExtra(ahddAccountCenterDetailActivity.SOURCE_TYPE_KEY, sourceType);
        intent.putExtra(ahddAccountCenterDetailActivity.INTENT_ITEM_BEAN_KEY, item);
        startActivity(context, intent);
    }

    /**
     * A native link: a page of the app ("/android/<Page>") opens it, a web link opens the web page.
     */
    public static void openNativeUrl(Context context, String url) {
        Class<? extends Activity> screen = ROUTES.get(url);
        if (screen != null) {
            startActivity(context, new Intent(context, screen));
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            openWebPage(context, url, "");
        }
    }

    /** The address editor: empty for a new address (address null), else filled with it. */
    public static void startEditAddressActivity(Context context, ahddAddressListEntity.AddressInfoBean address) {
        Intent intent = new Intent(context, ahddEditAddressActivity.class);
        if (address != null) {
            intent.putExtra(ahddEditAddressActivity.ADDRESS_INFO, address);
        }
        startActivity(context, intent);
    }

    /** The area picker; it answers the calling activity's request 100 with the address, its area set. */
    public static void openAddressAreaSelect(Context context, ahddAddressListEntity.AddressInfoBean address) {
        Intent intent = new Intent(context, ahddSelectAddressActivity.class);
        intent.putExtra(ahddSelectAddressActivity.INTENT_ADDRESS_ENTITY, address);
        ((Activity) context).startActivityForResult(intent, 100);
    }

    /**
     * A platform row of an alliance income detail: the income detail of the same record from the
     * alliance sourceType (0 own, other official).
     */
    public static void toAllianceDetailItem(Context context, int sourceType, ahddAgentAllianceDetailListBean item) {
        openAccountCenterDetail(context, sourceType, new ahddOwnAllianceCenterEntity.ListBean(item.getId()));
    }

    /** The goods-detail banner's target, given as route JSON by the app config. */
    public static void openGoodsInfoBanner(Context context, String routeJson) {
        ahddRouteInfoBean route = ahddJsonUtils.fromJson(routeJson, ahddRouteInfoBean.class);
        if (route != null) {
            openRoute(context, route);
        }
    }

    /** The category ranking page (no such screen in this build: only a registered route opens). */
    public static void openRankDetail(Context context, String rankId, String rankName) {
        openRoutePage(context, "", "RankingDetailPage", rankId, rankName, "");
    }

    /** All reviews of a goods item (no such screen in this build: only a registered route opens). */
    public static void openCommodityComments(Context context, String commodityId) {
        openRoutePage(context, "", "CommodityCommentsPage", commodityId, "", "");
    }

    // goods search and share
    public static void startSearch(Context context) {
        startActivity(context, new Intent(context, ahddCommoditySearchActivity.class));
    }

    /** The app holds one search page: shop search opens it too. */
    public static void startShopSearch(Context context) {
        startSearch(context);
    }

    public static void openCommodityShare(Context context, String commodityId, ahddGoodsDetailShareBean shareBean) {
        Intent intent = new Intent(context, ahddCommodityShareActivity.class);
        intent.putExtra(ahddCommodityShareActivity.INTENT_COMMODITY_ID, commodityId);
        intent.putExtra(ahddCommodityShareActivity.INTENT_SHARE_BEAN, ahddJsonUtils.toJson(shareBean));
        startActivity(context, intent);
    }

    /**
     * A live-shop goods of an anchor; source, goods type and live id say where it was seen.
     */
    public static void openLiveGoodsDetails(Context context, String anchorId, String goodsId, int source, int goodsType, String liveId) {
        Intent intent = new Intent(context, ahddLiveGoodsDetailsActivity.class);
        intent.putExtra(ahddLiveGoodsDetailsActivity.ANCHOR_ID, anchorId);
        intent.putExtra(ahddLiveGoodsDetailsActivity.GOODS_ID, goodsId);
        intent.putExtra(ahddLiveGoodsDetailsActivity.SOURCE, source);
        intent.putExtra(ahddLiveGoodsDetailsActivity.GOODS_TYPE, goodsType);
        intent.putExtra(ahddLiveGoodsDetailsActivity.LIVE_ID, liveId);
        startActivity(context, intent);
    }

    /**
     * WeChat mini programs are WeChat's: this build has no WeChat, so it only says so.
     */
    public static void openMiniProgram(Context context, String miniProgramJson) {
        Toast.makeText(context, "未安装微信", Toast.LENGTH_SHORT).show();
    }

    /**
     * The pay page is a billing service's: a stand-in that answers unpaid.
     */
    public static void openPayPage(Context context, String payStr, String title) {
        Toast.makeText(context, "支付未完成", Toast.LENGTH_SHORT).show();
    }

    /** The shipment of a live-shop order. */
    public static void openLogisticsInfo(Context context, String orderId) {
        Intent intent = new Intent(context, ahddLogisticsInfoActivity.class);
        intent.putExtra(ahddOrderConstant.ORDER_ID_KEY, orderId);
        startActivity(context, intent);
    }

    /**
     * The shipment of a custom-shop order: order type 0 asks by order and delivery id, any other
     * type by the order id.
     */
    public static void openLogisticsInfoCustom(Context context, int orderType, String orderId, String deliveryId) {
        Intent intent = new Intent(context, ahddLogisticsInfoCustomActivity.class);
        intent.putExtra(ahddLogisticsInfoCustomActivity.ORDER_TYPE_KEY, orderType);
        intent.putExtra(ahddOrderConstant.ORDER_ID_KEY, orderId);
        intent.putExtra(ahddOrderConstant.DELIVERY_ID_KEY, deliveryId);
        startActivity(context, intent);
    }

    /** After-sale for a live-shop order: choose refund only or return and refund. */
    public static void openOrderChooseService(Context context, ahddAliOrderInfoEntity order) {
        Intent intent = new Intent(context, ahddOrderChooseServiceActivity.class);
        intent.putExtra(ahddOrderConstant.ORDER_INFO_KEY, order);
        startActivity(context, intent);
    }

    /** The refund application of a live-shop order (refund only, or return and refund). */
    public static void openApplyRefund(Context context, ahddAliOrderInfoEntity order, boolean onlyRefund) {
        openApplyRefundCustom(context, new ahddOrderInfoBean(order), onlyRefund);
    }

    /** After-sale for a custom-shop order: choose refund only or return and refund. */
    public static void openOrderChooseServiceCustom(Context context, ahddOrderInfoBean order) {
        Intent intent = new Intent(context, ahddOrderChooseServiceCustomActivity.class);
        intent.putExtra(ahddOrderConstant.ORDER_INFO_KEY, order);
        startActivity(context, intent);
    }

    /** The refund application of an order (refund only, or return and refund). */
    public static void openApplyRefundCustom(Context context, ahddOrderInfoBean order, boolean onlyRefund) {
        Intent intent = new Intent(context, ahddApplyRefundCustomActivity.class);
        intent.putExtra(ahddOrderConstant.ORDER_INFO_KEY, order);
        intent.putExtra(ahddOrderConstant.ORDER_ONLY_REFUND_KEY, onlyRefund);
        startActivity(context, intent);
    }

    /** A custom-shop goods: its goods detail page. */
    public static void openCustomShopGoodsDetails(Context context, String goodsId, String sourceId, int orderMode) {
        openCommodityDetail(context, goodsId);
    }

    /** The brand detail page of the brand: its head and its goods. */
    public static void goToBrandDetail(Context context, ahddBandInfoEntity.ListBean brand) {
        Intent intent = new Intent(context, ahddBrandInfoActivity.class);
        intent.putExtra(ahddBrandInfoActivity.EXTRA_BRAND_INFO, brand);
        startActivity(context, intent);
    }

    /** The brand list: one tab per category. */
    public static void openBrandList(Context context, ArrayList<ahddBandGoodsEntity.CateListBean> cateList) {
        Intent intent = new Intent(context, ahddBrandListActivity.class);
        intent.putParcelableArrayListExtra(ahddBrandListActivity.EXTRA_KEY_LIST, cateList);
        startActivity(context, intent);
    }

    /** The detail of a hot recommendation: its video, material messages and goods. */
    public static void openHotRecommendDetail(Context context, ahddHotRecommendEntity.ListBean bean) {
        Intent intent = new Intent(context, ahddHotRecommendDetailActivity.class);
        intent.putExtra(ahddHotRecommendDetailActivity.INTENT_ITEM_BEAN, bean);
        startActivity(context, intent);
    }
}
