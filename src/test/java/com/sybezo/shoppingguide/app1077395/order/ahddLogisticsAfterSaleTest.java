/*
 * Drives the order list screens in Robolectric against the test backend to check the shipment
 * timeline pages and the after-sale flow, from choosing a service to submitting a refund. Most
 * tests open an order list through ahddOrderListTest.openRoute, then tapOrderButton clicks a
 * button in a row of the first tab and opens the activity that the click starts. Two tests start a
 * shipment page straight from ahddPageManager instead. Taps on debounced buttons go through click,
 * which first resets ButterKnife's static enabled flag, and choose then picks an item from the
 * latest alert dialog. Backend answers arrive asynchronously, so they are awaited with
 * AppTestSupport.waitUntil rather than asserted at once.
 */
package com.sybezo.shoppingguide.app1077395.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.entity.ahddUserEntity;
import com.commonlib.manager.ahddUserManager;
import com.google.gson.Gson;
import com.sybezo.shoppingguide.app1077395.AppTestSupport;
import com.sybezo.shoppingguide.app1077395.ahddBackendTestBase;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddApplyRefundCustomActivity;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddCustomOrderListActivity;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddOrderChooseServiceCustomActivity;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddLiveOrderListActivity;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddLogisticsInfoActivity;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddLogisticsInfoCustomActivity;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddOrderChooseServiceActivity;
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

/**
 * Shipment tracking of live-shop and custom-shop orders and the after-sale entry, opened from an
 * order of the user's order list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class ahddLogisticsAfterSaleTest extends ahddBackendTestBase {
    /**
     * Signs in user 1001 with token-1001 before every test, parsing the same JSON shape the user
     * entity reads.
     */
    @Before
    public void signIn() {
        ahddUserManager.getInstance().setUserInfo(new Gson().fromJson(
                "{\"userinfo\":{\"uid\":\"1001\",\"token\":\"token-1001\"}}", ahddUserEntity.class));
    }

    /** Taps the button `id` of order row `row` in the first tab of the order list and opens what it starts. */
    static <T extends android.app.Activity> T tapOrderButton(androidx.fragment.app.FragmentActivity list, int row, int id) {
        // Only the first tab, index 0, is searched, so `row` counts orders of that tab.
        ahddBaseOrderListFragment<?> mine = ahddOrderListTest.page(list, 0);
        // Waits for more than `row` laid-out children, e.g. row 1 needs at least two, because the
        // list fills asynchronously and rows are looked up by child position.
        AppTestSupport.waitUntil(() -> mine.recyclerView.getChildCount() > row);
        mine.recyclerView.getChildAt(row).findViewById(id).performClick();
        // The intent is read from `list`, so the button must start its screen from the list
        // activity; open creates that screen and returns it as the caller's T.
        return AppTestSupport.open(AppTestSupport.nextStarted(list));
    }

    /**
     * Collects the progress_info text of each laid-out child in child order, which is display
     * order; rows not laid out are missed.
     */
    static List<String> timeline(RecyclerView list) {
        List<String> steps = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            steps.add(((TextView) list.getChildAt(i).findViewById(R.id.progress_info)).getText().toString());
        }
        return steps;
    }

    @Test
    public void aLiveOrderShowsItsCarrierNumberAndTimeline() {
        ahddLiveOrderListActivity list = ahddOrderListTest.openRoute("LiveOrderListPage", new Intent());
        ahddLogisticsInfoActivity page = tapOrderButton(list, 1, R.id.order_logistics);
        // The carrier fields are read only after both timeline rows appear.
        AppTestSupport.waitUntil(() -> page.recyclerView.getChildCount() == 2);
        assertEquals("顺丰速运", page.logistics_name.getText().toString());
        assertEquals("SF1234567890", page.logistics_No.getText().toString());
        // The newest event comes first.
        assertEquals(List.of("快件已到达【杭州转运中心】", "快件已揽收"), timeline(page.recyclerView));
        // The connecting line is hidden on the last row (index 1) and shown on the row above it,
        // so a line only joins an event to the older one below.
        assertEquals(View.GONE, page.recyclerView.getChildAt(1).findViewById(R.id.progress_line).getVisibility());
        assertEquals(View.VISIBLE, page.recyclerView.getChildAt(0).findViewById(R.id.progress_line).getVisibility());
    }

    @Test
    public void anOrderWithoutShipmentShowsTheBackendsMessage() {
        // Order "4" has no shipment, and the page shows the backend's message inside pageLoading,
        // where texts finds it in any visible nested TextView.
        ahddPageManager.openLogisticsInfo(RuntimeEnvironment.getApplication(), "4");
        ahddLogisticsInfoActivity page = AppTestSupport.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppTestSupport.waitUntil(() -> ahddOrderListTest.texts(page.pageLoading).contains("暂无物流信息"));
    }

    @Test
    public void aCustomShopOrderShowsItsShipmentByOrderOrByDelivery() {
        ahddCustomOrderListActivity list = ahddOrderListTest.openRoute("CustomShopOrderListPage", new Intent().putExtra("goods_type", 1));
        ahddLogisticsInfoCustomActivity page = tapOrderButton(list, 0, R.id.order_logistics);
        AppTestSupport.waitUntil(() -> page.recyclerView.getChildCount() == 3);
        assertEquals("中通快递", page.logistics_name.getText().toString());
        assertEquals("已签收", page.logistics_status.getText().toString());
        // Opens the same page a second way, with delivery id "D9" for order 5; the backend rejects
        // delivery_id, and the page shows that error instead of a timeline.
        ahddPageManager.openLogisticsInfoCustom(RuntimeEnvironment.getApplication(), 0, "5", "D9");
        ahddLogisticsInfoCustomActivity byDelivery = AppTestSupport.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppTestSupport.waitUntil(() -> ahddOrderListTest.texts(byDelivery.pageLoading).contains("参数错误: delivery_id"));
    }

    @Test
    public void afterSaleOfALiveOrderShowsItsGoodsAndOffersBothServices() {
        ahddLiveOrderListActivity list = ahddOrderListTest.openRoute("LiveOrderListPage", new Intent());
        ahddOrderChooseServiceActivity page = tapOrderButton(list, 1, R.id.order_after_sale);
        assertEquals("直播间蓝牙耳机", page.order_goods_title.getText().toString());
        // orderId is the id of row 1's order, handed over by the list.
        assertEquals("2", page.orderId);
        click(page.findViewById(R.id.goto_refund));
        // Choosing a service finishes the choice page as it starts the form, so going back does
        // not return to it.
        assertEquals(true, page.isFinishing());
        ahddApplyRefundCustomActivity apply = AppTestSupport.open(AppTestSupport.nextStarted(page));
        // For refund only, the refund type selector is shown; the reject reason stays hidden
        // because this order has no rejected request.
        assertEquals(View.VISIBLE, apply.order_refund_type.getVisibility());
        assertEquals(View.GONE, apply.layout_reject_reason.getVisibility());
        choose(apply, R.id.order_refund_reason_select, 0);
        click(apply.findViewById(R.id.goto_submit));
        // Even with a reason picked, submitting stops at the goods state check; the toast is read
        // without waiting, unlike the amount check in the next test.
        assertEquals("请选择货物状态", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A tap on a view whose click the binding debounces. ButterKnife re-enables clicks by a message
     * on the main looper; one left pending when an earlier test ended is dropped with that test's
     * looper, so the flag is set back here.
     */
    static void click(View view) {
        // Idles the main looper first, so any re-enable message posted by an earlier click of this
        // test runs before the flag is forced on.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        try {
            // enabled is static and shared by every debounced listener, so one stale false would
            // block all later taps; setBoolean therefore takes null as its target.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test instead of tapping a view that would ignore the
            // click.
            throw new AssertionError(e);
        }
        view.performClick();
    }

    static void choose(android.app.Activity page, int id, int item) {
        click(page.findViewById(id));
        // Picks item `item`, counted from 0, of the latest alert dialog, which the tapped selector
        // is expected to have shown.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    @Test
    public void afterSaleOfACustomShopOrderIsSubmittedAndReadBack() {
        ahddCustomOrderListActivity list = ahddOrderListTest.openRoute("CustomShopOrderListPage", new Intent().putExtra("goods_type", 1));
        ahddOrderChooseServiceCustomActivity choose = tapOrderButton(list, 0, R.id.order_after_sale);
        // Waits for the order's single goods row, which the service page loads, before a service
        // is chosen.
        AppTestSupport.waitUntil(() -> choose.order_goods_recyclerView.getChildCount() == 1);
        click(choose.findViewById(R.id.goto_refund_with_goods));
        ahddApplyRefundCustomActivity apply = AppTestSupport.open(AppTestSupport.nextStarted(choose));
        // The chosen service arrives preselected as return and refund, and the refund type
        // selector is hidden for it, so no goods state is asked for.
        assertEquals("退货退款", apply.order_choose_service.getContentStr());
        assertEquals(View.GONE, apply.order_refund_type.getVisibility());
        // Clearing the amount makes the empty-amount check reachable; the form checks the reason
        // first and the amount second.
        apply.order_refund_money.setText("");
        click(apply.findViewById(R.id.goto_submit));
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        choose(apply, R.id.order_refund_reason_select, 2);
        click(apply.findViewById(R.id.goto_submit));
        assertEquals("请输入退款金额", ShadowToast.getTextOfLatestToast());
        apply.order_refund_money.setText("30");
        click(apply.findViewById(R.id.goto_submit));
        // 30 passes the form's own checks, and the paid-amount limit is answered asynchronously,
        // so the toast is awaited; with 30 refused and 20 accepted, the paid amount lies between
        // 20 and 30.
        AppTestSupport.waitUntil(() -> "退款金额不能超过实付金额".equals(ShadowToast.getTextOfLatestToast()));
        apply.order_refund_money.setText("20");
        click(apply.findViewById(R.id.goto_submit));
        // On success the form shows the toast and finishes itself.
        AppTestSupport.waitUntil(() -> "申请已提交".equals(ShadowToast.getTextOfLatestToast()) && apply.isFinishing());
        ahddCustomOrderListActivity again = ahddOrderListTest.openRoute("CustomShopOrderListPage", new Intent().putExtra("goods_type", 1));
        // A freshly opened list reads the order's status back from the backend, showing that the
        // request was stored.
        ahddOrderListTest.assertColumn(ahddOrderListTest.page(again, 0), R.id.order_status, List.of("售后审核中"));
    }

    @Test
    public void aRejectedRequestShowsItsReasonOnTheNextApplication() {
        ahddLiveOrderListActivity list = ahddOrderListTest.openRoute("LiveOrderListPage", new Intent());
        ahddOrderChooseServiceActivity choose = tapOrderButton(list, 3, R.id.order_after_sale);
        click(choose.findViewById(R.id.goto_refund_with_goods));
        ahddApplyRefundCustomActivity apply = AppTestSupport.open(AppTestSupport.nextStarted(choose));
        // Row 3's order had an earlier request rejected, and the new form shows that rejection's
        // reason.
        assertEquals(View.VISIBLE, apply.layout_reject_reason.getVisibility());
        assertEquals("商品已发出，请收货后再申请", apply.order_reject_reason.getText().toString());
    }
}
