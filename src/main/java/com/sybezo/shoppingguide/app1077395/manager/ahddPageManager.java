package com.sybezo.shoppingguide.app1077395.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.commonlib.entity.ahddCommodityInfoBean;
import com.commonlib.entity.common.ahddRouteInfoBean;
import com.commonlib.util.ahddJsonUtils;
import com.sybezo.shoppingguide.app1077395.ahddHomeActivity;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddHotRecommendEntity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddHotRecommendDetailActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddHotRecommendListActivity;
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
            startActivity(context, new Intent(context, screen));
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

    /** The hot recommendations list (爆款推荐). */
    public static void openHotRecommendList(Context context) {
        startActivity(context, new Intent(context, ahddHotRecommendListActivity.class));
    }

    /** The detail of a hot recommendation: its video, material messages and goods. */
    public static void G1(Context context, ahddHotRecommendEntity.ListBean bean) {
        Intent intent = new Intent(context, ahddHotRecommendDetailActivity.class);
        intent.putExtra(ahddHotRecommendDetailActivity.INTENT_ITEM_BEAN, bean);
        startActivity(context, intent);
    }
}
