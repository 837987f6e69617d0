package com.sybezo.shoppingguide.app1077395.manager;

import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddCommoditySearchActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddCommodityShareActivity;
import com.sybezo.shoppingguide.app1077395.entity.ahddGoodsDetailShareBean;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.commonlib.entity.ahddCommodityInfoBean;
import com.commonlib.entity.common.ahddRouteInfoBean;
import com.commonlib.util.ahddJsonUtils;
import com.sybezo.shoppingguide.app1077395.ahddHomeActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddCommodityDetailsActivity;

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
    }

    public static void openHomePage(Context context) {
        Intent intent = new Intent(context, ahddHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(context, intent);
    }

    /**
     * A route to a page of the app opens it; a web link opens in the browser; anything else is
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
            startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(page)));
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

    // goods detail
    /**
     * A web page; this build opens it in the system browser (the web-page issue writes the app's
     * own H5 page).
     */
    public static void openUrl(Context context, String url, String title) {
        if (!TextUtils.isEmpty(url)) {
            startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /** A page named by the backend (type, page, extra data, name). */
    public static void goJumpPage(Context context, String type, String page, String extData, String pageName, String extArray) {
        openRoute(context, new ahddRouteInfoBean(type, page, extData, pageName, extArray));
    }

    /** The app's own link: a web link or a page route. */
    public static void openNativeUrl(Context context, String url) {
        goJumpPage(context, "", url, "", "", "");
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
        goJumpPage(context, "", "RankingDetailPage", rankId, rankName, "");
    }

    /** All reviews of a goods item (no such screen in this build: only a registered route opens). */
    public static void openCommodityComments(Context context, String commodityId) {
        goJumpPage(context, "", "CommodityCommentsPage", commodityId, "", "");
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
}
