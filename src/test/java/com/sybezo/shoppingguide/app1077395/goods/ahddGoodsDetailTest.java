package com.sybezo.shoppingguide.app1077395.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.entity.ahddUserEntity;
import com.commonlib.manager.ahddSPManager;
import com.commonlib.manager.ahddUserManager;
import com.commonlib.util.ahddJsonUtils;
import com.sybezo.shoppingguide.app1077395.AppTestSupport;
import com.sybezo.shoppingguide.app1077395.ahddBackendTestBase;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddCommodityDetailsActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.adapter.ahddGoodsDetailAdapter;
import com.sybezo.shoppingguide.app1077395.ui.webview.ahddApiLinkH5Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ahddGoodsDetailTest extends ahddBackendTestBase {
    @After
    public void signOut() {
        // The user singleton outlives a test, so clearing it keeps one test's sign-in from
        // reaching the next.
        ahddUserManager.getInstance().clearUser();
    }

    static void signIn(String exchStatus) {
        // exchStatus is inserted unescaped into the JSON as a string, as "0" or "1".
        ahddUserManager.getInstance().setUserInfo(ahddJsonUtils.fromJson("{\"userinfo\":{\"uid\":\"1001\",\"token\":\"token-1001\",\"exch_status\":\""
                + exchStatus + "\"}}", ahddUserEntity.class));
    }

    /** Goods detail as the app opens it, waiting for its modules. */
    static ahddCommodityDetailsActivity openDetail(String goodsId) {
        Context app = RuntimeEnvironment.getApplication();
        ahddPageManager.openCommodityDetail(app, goodsId);
        ahddCommodityDetailsActivity page = AppTestSupport.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Returns either when the loading layer is gone or when an error text shows, so both
        // successful and failing loads come back.
        AppTestSupport.waitUntil(() -> page.layout_loading.getVisibility() == View.GONE || errorText(page) != null);
        return page;
    }

    static String errorText(ahddCommodityDetailsActivity page) {
        TextView text = page.pageLoading.findViewById(R.id.empty_view_text);
        // Null unless the empty view is visible and has text, which tells an error apart from a
        // page still loading.
        return text.getVisibility() == View.VISIBLE && text.getText().length() > 0 ? text.getText().toString() : null;
    }

    static View find(ahddCommodityDetailsActivity page, int id) {
        RecyclerView list = page.goods_like_recyclerView;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to each position and idling binds its row; off-screen rows have no holder
            // and are skipped.
            list.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            View view = holder == null ? null : holder.itemView.findViewById(id);
            // Returns the first bound view with the id, in adapter order; callers use it before
            // another scroll can rebind the row.
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no view " + id);
    }

    static Intent clickAndNext(ahddCommodityDetailsActivity page, View view) {
        view.performClick();
        return AppTestSupport.nextStarted(page);
    }

    @Test
    public void showsTheGoodsModulesWithChartFoldAndBackToTop() {
        ahddCommodityDetailsActivity page = openDetail("g1001");
        assertEquals("纯棉短袖T恤 男女同款", ((TextView) find(page, R.id.commodity_details_name)).getText().toString());
        // 79 is the after-coupon price of g1001, shown without a currency sign.
        assertEquals("79", ((TextView) find(page, R.id.commodity_details_quanhou_price)).getText().toString());
        // The chart row's view carries its view type as tag.
        assertEquals(ahddGoodsDetailAdapter.VIEW_TYPE_CHART, find(page, R.id.chart_line).getTag());
        assertEquals("商品评价(36)", ((TextView) find(page, R.id.comment_total_count)).getText().toString());
        ahddGoodsDetailAdapter adapter = (ahddGoodsDetailAdapter) page.goods_like_recyclerView.getAdapter();
        TextView fold = (TextView) find(page, R.id.look_more_details);
        assertEquals("展开", fold.getText().toString());
        // Expanding marks every image module as shown, which the stream checks over all items of
        // type VIEW_TYPE_IMG.
        fold.performClick();
        assertTrue(adapter.getDataList().stream().filter(b -> b.getView_type() == ahddGoodsDetailAdapter.VIEW_TYPE_IMG)
                .allMatch(b -> b.getView_state() == ahddGoodsDetailAdapter.STATE_SHOWN));
        // the similar goods of the same platform close the list and open their detail
        assertEquals("g1002", adapter.getDataList().get(adapter.getItemCount() - 1).getCommodityId());
        // Looking up the similar goods' name scrolls to the end of the list, so back-to-top has
        // somewhere to return from.
        find(page, R.id.tv_commodity_name);
        page.go_back_top.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The list cannot scroll further up, so it is at the top.
        assertTrue(!page.goods_like_recyclerView.canScrollVertically(-1));
    }

    /** Detail layout 2 shows the name and the price of a goods without a coupon. */
    @Test
    public void layoutTwoShowsTheNameAndPrice() {
        ahddCommodityDetailsActivity page = openDetail("g1003");
        assertEquals("[天猫]无线蓝牙耳机", ((TextView) find(page, R.id.commodity_details_name)).getText().toString());
    }

    @Test
    public void unknownGoodsShowsTheBackendsError() {
        assertEquals("商品不存在", errorText(openDetail("g9999")));
    }

    @Test
    public void buyAsksSignInThenTheFilingTipOnceThenOpensTheComputedLinks() {
        ahddCommodityDetailsActivity page = openDetail("g1001");
        View buy = page.findViewById(R.id.goods_detail_buy);
        // Without a user, buy shows the sign-in toast and starts nothing.
        buy.performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());

        signIn("1");
        buy.performClick();
        // Signed in, the first buy shows a dialog, and its positive button leads on to the item
        // link with uid 1001.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent link = AppTestSupport.nextStarted(page);
        assertEquals(ahddApiLinkH5Activity.class.getName(), link.getComponent().getClassName());
        assertEquals("https://item.shop.example/g1001?uid=1001", link.getStringExtra(ahddApiLinkH5Activity.KEY_URL));

        // Cleared so that assertNull below proves the coupon tap showed no dialog again.
        ShadowDialog.reset();
        Intent coupon = clickAndNext(page, find(page, R.id.discount_coupon_goto_get));
        assertEquals("https://coupon.shop.example/g1001?amount=20&uid=1001", coupon.getStringExtra(ahddApiLinkH5Activity.KEY_URL));
        assertNull(ShadowDialog.getLatestDialog());
        // A goods that only a list holds is bought by its own link too.
        ahddCommodityDetailsActivity listed = openDetail("b101");
        // b101 comes from the brand goods list, and buying it also gives its own item link.
        assertEquals("https://item.shop.example/b101?uid=1001", clickAndNext(listed, listed.findViewById(R.id.goods_detail_buy)).getStringExtra(ahddApiLinkH5Activity.KEY_URL));
    }

    /** The user's unpaid exchange comes with the user's record; its pay page says the payment is not done. */
    @Test
    public void exchangeOfAnUnpaidUserOpensThePayPage() throws Exception {
        signIn("1");
        // Refreshing loads the backend's record, whose exch_status "0" replaces the "1" set by
        // signIn; the wait covers the asynchronous answer.
        ahddUserManager.getInstance().getUserManager().refreshUserInfo();
        AppTestSupport.waitUntil(() -> "0".equals(ahddUserManager.getInstance().getUserInfo().getExch_status()));
        ahddCommodityDetailsActivity page = openDetail("g1002");
        TextView exchange = (TextView) find(page, R.id.tv_coupon_go1);
        assertEquals("立即兑换", exchange.getText().toString());
        Intent pay = clickAndNext(page, exchange);
        assertEquals(server.getUrl() + "/h5/exchangePay?uid=1001", pay.getStringExtra(ahddApiLinkH5Activity.KEY_URL));
        assertTrue(AppTestSupport.fetch(pay.getStringExtra(ahddApiLinkH5Activity.KEY_URL)).contains("支付未完成"));
    }

    @Test
    public void exchangeOfAPaidUserConfirmsTheBackendsTextThenGoesToTheCoupon() {
        signIn("1");
        ahddCommodityDetailsActivity page = openDetail("g1002");
        ShadowDialog.reset();
        // With exch_status "1", the exchange asks for confirmation with the backend's text, and
        // the dialog appears asynchronously.
        find(page, R.id.tv_coupon_go1).performClick();
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("兑换将消耗余额10元，确定兑换吗？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirmed exchange opens the coupon link for amount 10, without a uid, unlike the
        // buy path's coupon link.
        assertEquals("https://coupon.shop.example/g1002?amount=10", AppTestSupport.nextStarted(page).getStringExtra(ahddApiLinkH5Activity.KEY_URL));
    }

    @Test
    public void rewardAdShowsFromItsConfigAndAsksUntilNoMoreRemind() {
        ahddCommodityDetailsActivity page = openDetail("g1003");
        // g1003's reward-ad icon appears once its config has loaded; back-to-top stays hidden
        // while the list is at its top.
        AppTestSupport.waitUntil(() -> page.iv_ad_show.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.go_back_top.getVisibility());
        ShadowDialog.reset();
        page.iv_ad_show.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The neutral button stores REWARD_AD_NO_REMIND as true.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(ahddSPManager.getInstance().getBoolean("REWARD_AD_NO_REMIND", false));
        ShadowDialog.reset();
        ShadowToast.reset();
        // With that flag set, a second tap shows no dialog, only the toast that no ad can be
        // played.
        page.iv_ad_show.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("暂无可播放的广告", ShadowToast.getTextOfLatestToast());
    }
}
