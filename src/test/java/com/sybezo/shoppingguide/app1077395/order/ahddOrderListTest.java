/*
 * Exercises the live-shop and custom-shop order list screens in Robolectric against a backend
 * server that restarts before each test. The tests check tab contents, filters, order actions and
 * the path from an order's goods to a new purchase. openRoute opens screens through
 * ahddPageManager routes, page reaches a tab's fragment by index, and column, texts and
 * assertColumn read rows by child position while waiting for the asynchronous lists. These static,
 * package-visible helpers are reused by ahddLogisticsAfterSaleTest. Actions are confirmed through
 * the latest alert dialog and checked by toast text and the refreshed status column.
 */
package com.sybezo.shoppingguide.app1077395.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.entity.ahddUserEntity;
import com.commonlib.entity.common.ahddRouteInfoBean;
import com.commonlib.manager.ahddUserManager;
import com.google.gson.Gson;
import com.sybezo.shoppingguide.app1077395.AppTestSupport;
import com.sybezo.shoppingguide.app1077395.ahddBackendTestBase;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddCustomOrderListActivity;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddLiveGoodsDetailsActivity;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddLiveOrderListActivity;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.fragment.ahddBaseOrderListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The live-shop and custom-shop order lists, the order actions and live goods details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class ahddOrderListTest extends ahddBackendTestBase {
    /** Each test starts from the data file's store: the server restarts on its port. */
    @Before
    public void setUp() throws Exception {
        // Restarting on the same port keeps the server URL unchanged, so requests still sent to it
        // reach the fresh server.
        int port = java.net.URI.create(server.getUrl()).getPort();
        // Stops the old server first so that the port is free for the new one.
        server.stop();
        server = BackendServer.start(port);
        ahddUserManager.getInstance().setUserInfo(new Gson().fromJson(
                "{\"userinfo\":{\"uid\":\"1001\",\"token\":\"token-1001\"}}", ahddUserEntity.class));
    }

    /** The screen that the route page opens, started with the given extras. */
    static <T extends android.app.Activity> T openRoute(String page, Intent extras) {
        Context app = RuntimeEnvironment.getApplication();
        // A native route named by `page`; its other fields are empty strings.
        ahddPageManager.openRoute(app, new ahddRouteInfoBean("native", page, "", "", ""));
        // The route starts its activity from the application context, so the intent is taken from
        // the application's shadow, not from an activity's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The extras are merged after the route has built the intent and before the activity is
        // created, so the screen reads them when it starts; a key the route already set is
        // overwritten.
        intent.putExtras(extras);
        return AppTestSupport.open(intent);
    }

    static ahddBaseOrderListFragment<?> page(androidx.fragment.app.FragmentActivity activity, int index) {
        // Only the two order list activities are accepted; any other activity is cast to
        // ahddCustomOrderListActivity and fails with ClassCastException.
        List<Fragment> fragments = activity instanceof ahddLiveOrderListActivity
                ? ((ahddLiveOrderListActivity) activity).fragments : ((ahddCustomOrderListActivity) activity).fragments;
        // The index is the tab position, and every tab is expected to hold an order list fragment.
        return (ahddBaseOrderListFragment<?>) fragments.get(index);
    }

    /** The texts of one id in every row of the page's list, once the list shows `rows` rows. */
    static List<String> column(ahddBaseOrderListFragment<?> page, int id, int rows) {
        // recyclerView is null until the fragment's view exists, so it is checked first. Both the
        // laid-out child count and the adapter's item count must equal `rows`, so a list still
        // holding old rows or only partly laid out is not read. With rows 0 this waits for an
        // empty list.
        AppTestSupport.waitUntil(() -> page.recyclerView != null && page.recyclerView.getChildCount() == rows
                && page.adapter.getItemCount() == rows);
        return texts(page, id);
    }

    static List<String> texts(ahddBaseOrderListFragment<?> page, int id) {
        List<String> texts = new ArrayList<>();
        // Reads one TextView per laid-out child, top to bottom; every row must hold a TextView
        // under `id`.
        for (int i = 0; i < page.recyclerView.getChildCount(); i++) {
            texts.add(((TextView) page.recyclerView.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** All texts shown inside a view. */
    static String texts(View view) {
        if (view instanceof TextView) {
            // A TextView adds its text whatever its own visibility, ended by a newline so that the
            // texts of separate views stay apart.
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        // A hidden group is skipped together with all its children, and a view that is neither a
        // TextView nor a ViewGroup adds nothing; e.g. a loading view showing only a message yields
        // that message followed by "\n".
        if (view instanceof android.view.ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    /** Waits until the page's rows show the expected texts under the id. */
    static void assertColumn(ahddBaseOrderListFragment<?> page, int id, List<String> expected) {
        // Unlike column, this waits for no row count; it waits until the laid-out rows read
        // exactly `expected`, in order, which also waits out a refresh still in flight.
        AppTestSupport.waitUntil(() -> page.recyclerView != null && expected.equals(texts(page, id)));
    }

    /** Taps tab `index` of a tab strip. */
    static void tapTab(android.view.ViewGroup tabLayout, int index) {
        ((android.view.ViewGroup) tabLayout.getChildAt(0)).getChildAt(index).performClick();
    }

    static View button(ahddBaseOrderListFragment<?> page, int row, int id) {
        // The row is found by child position, so it must be laid out.
        return page.recyclerView.getChildAt(row).findViewById(id);
    }

    static void confirmDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Presses the positive button of the most recent alert dialog; if the action showed none,
        // an older dialog would be pressed.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void liveOrderListShowsMyOrdersAndPromotionOrders() {
        ahddLiveOrderListActivity activity = openRoute("LiveOrderListPage", new Intent());
        // The signed-in user's own orders, in the order the backend lists them.
        assertColumn(page(activity, 0), R.id.order_status, List.of("等待付款", "待收货", "已关闭", "待发货"));
        // Tab 1 holds the orders the user earned brokerage on, one amount per row.
        tapTab(activity.tabLayout, 1);
        ahddBaseOrderListFragment<?> sale = page(activity, 1);
        assertColumn(sale, R.id.order_status, List.of("交易完成", "待发货"));
        assertColumn(sale, R.id.order_brokerage, List.of("￥3.20", "￥1.50"));
    }

    @Test
    public void typePositionFiltersTheOpenedTabAndAnEmptyTypeShowsTheEmptyView() {
        // tab_selected_index chooses the tab that opens, and type_position chooses that tab's
        // inner filter.
        Intent extras = new Intent().putExtra("tab_selected_index", 1).putExtra("type_position", 4);
        ahddLiveOrderListActivity activity = openRoute("LiveOrderListPage", extras);
        assertEquals(1, activity.viewPager.getCurrentItem());
        ahddBaseOrderListFragment<?> sale = page(activity, 1);
        // The order number label prefix is stripped so that only the number is compared; with
        // filter 4 a single order matches.
        assertEquals(List.of("SN1006"), column(sale, R.id.order_No, 1).stream().map(s -> s.replace("订单编号：", "")).toList());
        // The filter applies only to the opened tab, so tab 0 keeps type 0.
        assertEquals(0, page(activity, 0).typePos);
        tapTab(sale.tabLayout, 1);
        // Inner tab 1 of the sale list has no orders: column waits for zero rows, and then the
        // loading view shows as the empty view.
        column(sale, R.id.order_No, 0);
        AppTestSupport.waitUntil(() -> sale.pageLoading.getVisibility() == View.VISIBLE);
    }

    @Test
    public void customShopOrdersShowMineAndFansOrdersWithCommission() {
        // opened as the mine page's icon opens it, without a goods type: every custom-shop order
        ahddCustomOrderListActivity activity = openRoute("CustomShopOrderListPage", new Intent());
        assertColumn(page(activity, 0), R.id.order_status, List.of("交易完成"));
        tapTab(activity.tabLayout, 1);
        ahddBaseOrderListFragment<?> fans = page(activity, 1);
        // Fans' orders show three settlement states, each with its estimated commission under the
        // label checked below.
        assertColumn(fans, R.id.order_status, List.of("结算中", "已结算", "已失效"));
        assertColumn(fans, R.id.order_brokerage, List.of("￥1.00", "￥2.00", "￥0.50"));
        assertEquals("预估佣金", ((TextView) button(fans, 0, R.id.tv_order_brokerage_pre)).getText().toString());
    }

    @Test
    public void cancelDeleteAndConfirmReceiptChangeTheOrderAndRefreshTheList() {
        ahddLiveOrderListActivity activity = openRoute("LiveOrderListPage", new Intent());
        ahddBaseOrderListFragment<?> mine = page(activity, 0);
        // Waits until all four rows are laid out before tapping, because buttons are found by
        // child position.
        column(mine, R.id.order_status, 4);
        // Cancelling asks for confirmation first; the list reloads only after the backend answers,
        // so the toast and statuses are awaited.
        button(mine, 0, R.id.order_cancel).performClick();
        confirmDialog();
        AppTestSupport.waitUntil(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertColumn(mine, R.id.order_status, List.of("已关闭", "待收货", "已关闭", "待发货"));
        // order 2 belongs to the after-sale order system: its paid-order endpoint confirms it
        button(mine, 1, R.id.order_confirm).performClick();
        confirmDialog();
        AppTestSupport.waitUntil(() -> "已确认收货".equals(ShadowToast.getTextOfLatestToast()));
        assertColumn(mine, R.id.order_status, List.of("已关闭", "已收货", "已关闭", "待发货"));
        // Deleting removes the closed order in row 2, so the list shrinks from four rows to three
        // and the last order moves up.
        button(mine, 2, R.id.order_delete).performClick();
        confirmDialog();
        assertColumn(mine, R.id.order_status, List.of("已关闭", "已收货", "待发货"));
    }

    @Test
    public void anActionOnAnOrderChangedElsewhereShowsTheBackendsMessage() {
        ahddLiveOrderListActivity activity = openRoute("LiveOrderListPage", new Intent());
        ahddBaseOrderListFragment<?> mine = page(activity, 0);
        column(mine, R.id.order_status, 4);
        // The button view is held across the refresh, so the second tap cancels row 0's order
        // again after it has already closed.
        View cancel = button(mine, 0, R.id.order_cancel);
        cancel.performClick();
        confirmDialog();
        AppTestSupport.waitUntil(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        cancel.performClick();
        confirmDialog();
        // The backend refuses the second cancel, and its message is shown as a toast.
        AppTestSupport.waitUntil(() -> "订单状态已改变".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void payingAnswersUnpaidSoTheOrderStaysWaitingForPayment() {
        ahddLiveOrderListActivity activity = openRoute("LiveOrderListPage", new Intent());
        ahddBaseOrderListFragment<?> mine = page(activity, 0);
        column(mine, R.id.order_status, 4);
        // Paying shows a progress dialog while the backend is asked; the wait ends once that
        // dialog is the latest one and has been dismissed.
        button(mine, 0, R.id.order_pay).performClick();
        AppTestSupport.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog
                && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // The backend answers unpaid, so row 0 keeps its status when the list is read again.
        assertEquals("等待付款", column(mine, R.id.order_status, 4).get(0));
    }

    @Test
    public void aGoodsRowOpensLiveGoodsDetailsWhereItIsAddedToCartAndBought() {
        ahddLiveOrderListActivity activity = openRoute("LiveOrderListPage", new Intent());
        ahddBaseOrderListFragment<?> mine = page(activity, 0);
        column(mine, R.id.order_status, 4);
        RecyclerView goods = (RecyclerView) button(mine, 0, R.id.order_goods_recyclerView);
        // Taps the first goods of order row 0, inside that row's nested list.
        goods.getChildAt(0).performClick();
        Intent detail = AppTestSupport.nextStarted(activity);
        assertEquals(ahddLiveGoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The goods id travels as a string extra under GOODS_ID.
        assertEquals("101", detail.getStringExtra(ahddLiveGoodsDetailsActivity.GOODS_ID));
        ahddLiveGoodsDetailsActivity page = AppTestSupport.open(detail);
        // goods is set once the details have loaded, and the texts are read only after that.
        AppTestSupport.waitUntil(() -> page.goods != null);
        assertEquals("直播间保温杯", page.commodityDetailsName.getText().toString());
        assertEquals("￥59.00", page.commodityDetailsQuanhouPrice.getText().toString());
        // The shared click helper is used because these buttons are debounced.
        ahddLogisticsAfterSaleTest.click(page.findViewById(R.id.goto_goods_add_to_cart));
        AppTestSupport.waitUntil(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        ahddLogisticsAfterSaleTest.click(page.bt_goto_buy);
        // Buying starts an order list from the details page, and that list shows the new order.
        Intent orders = AppTestSupport.nextStarted(page);
        ahddLiveOrderListActivity after = AppTestSupport.open(orders);
        ahddBaseOrderListFragment<?> bought = page(after, 0);
        // The new order is fifth, after the four from the data file, and awaits payment.
        assertEquals("等待付款", column(bought, R.id.order_status, 5).get(4));
        // an order deleted, a second purchase: each order keeps a number of its own
        button(bought, 2, R.id.order_delete).performClick();
        confirmDialog();
        column(bought, R.id.order_status, 4);
        // The details page is still alive, so buying again starts yet another list with one more
        // order.
        ahddLogisticsAfterSaleTest.click(page.bt_goto_buy);
        List<String> numbers = column(page(AppTestSupport.open(AppTestSupport.nextStarted(page)), 0), R.id.order_No, 5);
        // Five rows and five distinct numbers: the count is back at five, as before the delete,
        // yet the new order's number differs from every kept one.
        assertEquals(5, numbers.stream().distinct().count());
    }
}
