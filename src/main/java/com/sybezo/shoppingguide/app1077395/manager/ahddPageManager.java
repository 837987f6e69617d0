package com.sybezo.shoppingguide.app1077395.manager;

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
        ROUTES.put("/android/FeaturePage", com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddFeatureActivity.class);
        ROUTES.put("/android/EyeCollectEditPage", com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddCustomEyeEditActivity.class);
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

    /**
     * The goods search page (its issue writes it; named by class name until then).
     */
    public static void startSearch(Context context) {
        startActivity(context, new Intent().setClassName(context, "com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddCommoditySearchActivity"));
    }

    /**
     * The search page opened on its shop search (its issue writes it; named by class name until then).
     */
    public static void startShopSearch(Context context) {
        startActivity(context, new Intent().setClassName(context, "com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddCommoditySearchActivity").putExtra("INTENT_SEARCH_TYPE", "shop"));
    }
}
