/*
 * Opens the ranking screens through ahddPageManager routes in Robolectric and checks their rows
 * against the test backend. It covers the Taobao ranking with its head cards, paging and category
 * chips, and the hot-sale ranking with its per-platform tabs. A plain Activity, built before each
 * test, starts each route, and the test opens the started screen. The test then walks through the
 * screen's content fragment, its nested pagers with pageOf and its lists with rows and text, each
 * of which waits for asynchronously loaded data. A row tap is checked through the commodity
 * details intent it starts.
 */
package com.sybezo.shoppingguide.app1077395.ranking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.widget.ahddShipRefreshLayout;
import com.sybezo.shoppingguide.app1077395.AppTestSupport;
import com.sybezo.shoppingguide.app1077395.ahddBackendTestBase;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddCommodityDetailsActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddCrazyBuyListActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddNewCrazyBuyListActivity2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ahddRankingTest extends ahddBackendTestBase {
    private Activity starter;

    @Before
    public void setUp() {
        // Built and set up anew for each test, so its shadow holds only intents started during
        // that test.
        starter = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private <T extends Activity> T openRoute(String page) {
        // Routes here are of type native_center; the empty strings fill the remaining route
        // fields.
        ahddPageManager.openRoutePage(starter, "native_center", page, "", "", "");
        return AppTestSupport.open(shadowOf(starter).getNextStartedActivity());
    }

    private static Fragment content(FragmentActivity activity) {
        // Each ranking screen hosts its content in the fragment in fl_content, whose view contains
        // the lists.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    /** The page shown at the position of the pager found by id in the view. */
    private static View pageOf(View view, int pagerId, int position) {
        ViewPager pager = view.findViewById(pagerId);
        // Selecting the position first makes the pager create and show that page.
        pager.setCurrentItem(position);
        // The wait below relies on getItem returning the fragment the pager attached, since only
        // an attached fragment gets a view.
        Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        AppTestSupport.waitUntil(() -> page.getView() != null);
        return page.getView();
    }

    /** The list of the view once it shows at least the given number of rows. */
    private static RecyclerView rows(View view, int listId, int count) {
        RecyclerView list = view.findViewById(listId);
        // Passes once at least `count` items have loaded and position 0 is bound, so text can read
        // row 0; more items than `count` also pass.
        AppTestSupport.waitUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() >= count
                && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private static String text(RecyclerView list, int row, int id) {
        // Reads through the bound view holder at adapter position `row`; an unbound row gives null
        // and fails the test.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Job 1: the Taobao ranking (all day, by today's sales) with its flash-sale cards, their rebate
     * labelled by the app config had at the start; a row opens goods detail.
     */
    @Test
    public void taobaoRankingRowOpensGoodsDetail() {
        Context app = RuntimeEnvironment.getApplication();
        // Launches the app first and opens the screen its launcher starts, so that the config it
        // loads is in place before the ranking labels its rebate; that screen is not used further.
        AppTestSupport.nextStarted(AppTestSupport.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
        ahddCrazyBuyListActivity page = openRoute("taobaoRanking");
        View root = content(page).getView();
        RecyclerView head = rows(root, R.id.recycler_head, 3);
        // Exactly three head cards, not merely at least three.
        assertEquals(3, head.getAdapter().getItemCount());
        assertEquals("预估收益￥0.99", text(head, 0, R.id.tv_commission));
        RecyclerView list = rows(root, R.id.recyclerView, 10);
        assertEquals("抽纸30包", text(list, 0, R.id.tv_goods_title));
        assertEquals("今日疯抢95件", text(list, 0, R.id.tv_sales));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = AppTestSupport.nextStarted(page);
        assertEquals(ahddCommodityDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("r7", detail.getStringExtra(ahddCommodityDetailsActivity.INTENT_COMMODITY_ID));
    }

    /** A category chip reloads page 1 of that category; the next page carries the ranking's request id. */
    @Test
    public void taobaoCategoryFiltersAndNextPageLoads() {
        ahddCrazyBuyListActivity page = openRoute("taobaoRanking");
        View root = content(page).getView();
        RecyclerView list = rows(root, R.id.recyclerView, 10);
        ((ahddShipRefreshLayout) root.findViewById(R.id.refreshLayout)).autoLoadMore();
        AppTestSupport.waitUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 12);
        RecyclerView chips = rows(root, R.id.recycler_view_sort, 3);
        assertEquals("全部", text(chips, 0, R.id.tv_content));
        // Chip 2 reloads page 1 for its category, replacing the 12 rows with 6.
        chips.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppTestSupport.waitUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 6
                && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("蓝牙耳机", text(list, 0, R.id.tv_goods_title));
    }

    /** Job 2: the hot-sale rankings open on Taobao's real-time ranking; a row opens goods detail. */
    @Test
    public void hotSaleRankingRowOpensGoodsDetail() {
        ahddNewCrazyBuyListActivity2 page = openRoute("CrazyBuyPage");
        // Platform tab 0, and within it the first ranking tab, is Taobao's real-time ranking.
        View taobao = pageOf(content(page).getView(), R.id.vp_platform, 0);
        RecyclerView list = rows(pageOf(taobao, R.id.view_pager, 0), R.id.recyclerView, 10);
        assertEquals("运动跑步鞋", text(list, 0, R.id.tv_goods_title));
        assertEquals("近2小时疯抢44件", text(list, 0, R.id.tv_sales));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = AppTestSupport.nextStarted(page);
        assertEquals(ahddCommodityDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("r5", detail.getStringExtra(ahddCommodityDetailsActivity.INTENT_COMMODITY_ID));
    }

    /**
     * Each platform tab ranks its own goods: JD and PDD real-time, PDD's second tab by today's
     * sales, Vipshop's price after coupon, Douyin's rows (its adapter shows the helper's rows) with the shop.
     */
    @Test
    public void eachPlatformRanksItsOwnGoods() {
        ahddNewCrazyBuyListActivity2 page = openRoute("CrazyBuyPage");
        View root = content(page).getView();
        // Platform tab 1, first ranking tab, with at least four rows.
        assertEquals("电动牙刷", text(rows(pageOf(pageOf(root, R.id.vp_platform, 1), R.id.view_pager, 0), R.id.recyclerView, 4), 0, R.id.tv_goods_title));
        View pdd = pageOf(root, R.id.vp_platform, 2);
        assertEquals("水果黄桃罐头", text(rows(pageOf(pdd, R.id.view_pager, 0), R.id.recyclerView, 3), 0, R.id.tv_goods_title));
        // PDD's second ranking tab, index 1, ranks by today's sales.
        assertEquals("百亿补贴手机壳", text(rows(pageOf(pdd, R.id.view_pager, 1), R.id.recyclerView, 3), 0, R.id.tv_goods_title));
        RecyclerView vip = rows(pageOf(pageOf(root, R.id.vp_platform, 3), R.id.view_pager, 0), R.id.recyclerView, 2);
        assertEquals("男士休闲裤", text(vip, 0, R.id.tv_goods_title));
        // The Vipshop price shown is the one after coupon, in tv_final_price.
        assertEquals("￥13.4", text(vip, 0, R.id.tv_final_price));
        RecyclerView douyin = rows(pageOf(pageOf(root, R.id.vp_platform, 4), R.id.view_pager, 0), R.id.recyclerView, 3);
        assertEquals("抖音爆款保温杯", text(douyin, 0, R.id.tv_goods_title));
        // Douyin rows also name the shop.
        assertEquals("抖音旗舰店", text(douyin, 0, R.id.tv_shop_title));
    }
}
