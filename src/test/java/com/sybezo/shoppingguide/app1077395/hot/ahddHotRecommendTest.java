/*
 * Robolectric tests for the hot recommend list and its detail screen, run against the shared test
 * backend. setUp signs a user in and builds a bare Activity that serves only as the context for
 * opening screens. openList opens the list and waits for an exact row count with a bound first
 * row. openDetail taps a list row and opens the intent that the tap started, so the detail
 * receives the same extras a real tap gives it. The tests cover paging, the sign-in gate and the
 * reload on a login event, video, messages, barrage, copy, share, an item without video and an
 * item the backend reports as removed.
 */
package com.sybezo.shoppingguide.app1077395.hot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.entity.ahddUserEntity;
import com.commonlib.entity.eventbus.ahddEventBusBean;
import com.commonlib.manager.ahddUserManager;
import com.commonlib.util.ahddJsonUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sybezo.shoppingguide.app1077395.AppTestSupport;
import com.sybezo.shoppingguide.app1077395.ahddBackendTestBase;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddHotRecommendEntity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddCommodityDetailsActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddHotRecommendDetailActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddHotRecommendListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ahddHotRecommendTest extends ahddBackendTestBase {
    /**
     * A plain activity, used only as the source context for intents that open screens directly.
     */
    private Activity starter;

    @Before
    public void setUp() {
        // Every test starts signed in. The signed-out test clears the user itself.
        signIn();
        starter = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void signIn() {
        ahddUserManager.getInstance().setUserInfo(ahddJsonUtils.fromJson(
                "{\"userinfo\":{\"uid\":\"1001\",\"token\":\"token-1001\"}}", ahddUserEntity.class));
    }

    /**
     * rows is the exact adapter data size to wait for, for example 10 for the first page.
     */
    private ahddHotRecommendListActivity openList(int rows) {
        ahddHotRecommendListActivity list = AppTestSupport.open(new Intent(starter, ahddHotRecommendListActivity.class));
        waitForRows(list.recyclerView, rows);
        return list;
    }

    private static void waitForRows(RecyclerView list, int rows) {
        // Both parts matter. The data size shows that the answer has arrived, and the holder at
        // position 0 shows that the RecyclerView has laid the rows out, so row(...) can be called
        // safely afterwards.
        AppTestSupport.waitUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == rows
                && list.findViewHolderForAdapterPosition(0) != null);
    }

    private static View row(RecyclerView list, int position) {
        // The holder is null for rows that are not laid out, so callers wait first or scroll the
        // row into view.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The detail of the list's row, opened the way a tap opens it. */
    private ahddHotRecommendDetailActivity openDetail(int position) {
        // The list is opened with its first page of 10, so position must lie within 0 to 9.
        ahddHotRecommendListActivity list = openList(10);
        row(list.recyclerView, position).performClick();
        return AppTestSupport.open(AppTestSupport.nextStarted(list));
    }

    /** Job 1: the list pages 10 at a time; a tap of a signed-in user opens that item's detail. */
    @Test
    public void listPagesAndOpensTheDetail() {
        ahddHotRecommendListActivity list = openList(10);
        View first = row(list.recyclerView, 0);
        assertEquals("冰丝凉感抱枕", text(first, R.id.tv_goods_title));
        // The view count is shown with the suffix 人观看, and the commission with a ￥ prefix and two
        // decimals.
        assertEquals("1037人观看", text(first, R.id.tv_see_num));
        assertEquals("19.90", text(first, R.id.tv_final_price));
        assertEquals("5元", text(first, R.id.tv_coupon));
        assertEquals("￥1.50", text(first, R.id.tv_commission));
        assertEquals("[天猫]纯棉毛巾三条装", text(row(list.recyclerView, 1), R.id.tv_goods_title));
        list.refreshLayout.autoLoadMore();
        // Load more adds a second page of only 2 rows, for 10 + 2 = 12.
        waitForRows(list.recyclerView, 12);
        row(list.recyclerView, 1).performClick();
        Intent detail = AppTestSupport.nextStarted(list);
        assertEquals(ahddHotRecommendDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped row goes to the detail as a parcelable under INTENT_ITEM_BEAN. It carries
        // both the recommend id h002 and the goods id hg002.
        ahddHotRecommendEntity.ListBean bean = detail.getParcelableExtra(ahddHotRecommendDetailActivity.INTENT_ITEM_BEAN);
        assertEquals("h002", bean.getId());
        assertEquals("hg002", bean.getGoods_id());
    }

    /** Signed out: no commission, a tap asks for login instead; a login restarts the list at page 1. */
    @Test
    public void signedOutTapAsksLoginAndLoginReloads() {
        // This undoes the sign-in from setUp, so the list renders without commission.
        ahddUserManager.getInstance().clearUser();
        ahddHotRecommendListActivity list = openList(10);
        // dis_view_z is the commission area, hidden while signed out.
        assertEquals(View.GONE, row(list.recyclerView, 0).findViewById(R.id.dis_view_z).getVisibility());
        list.refreshLayout.autoLoadMore();
        waitForRows(list.recyclerView, 12);
        row(list.recyclerView, 0).performClick();
        // Idling the main looper lets any posted start run before the test asserts that nothing
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        signIn();
        // Signing in alone does not touch the list. The posted login event is what makes it
        // reload, and the count dropping from 12 back to 10 shows that it restarted at page 1.
        EventBus.getDefault().post(new ahddEventBusBean("login"));
        waitForRows(list.recyclerView, 10);
        // The rows must also be rebound with the commission now that a user is signed in.
        AppTestSupport.waitUntil(() -> list.recyclerView.findViewHolderForAdapterPosition(0) != null
                && "￥1.50".equals(text(row(list.recyclerView, 0), R.id.tv_commission)));
        assertEquals(View.VISIBLE, row(list.recyclerView, 0).findViewById(R.id.dis_view_z).getVisibility());
    }

    /** Job 2: the detail plays the item's video, shows its messages and barrage, and opens the goods. */
    @Test
    public void detailShowsMaterialAndOpensTheGoods() {
        ahddHotRecommendDetailActivity detail = openDetail(0);
        // The video URL is the backend's base URL joined with the item's video path, and the
        // player is already playing after open.
        assertEquals(server.getUrl() + "/video/h001.mp4", detail.gsyVideo.getUrl());
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, detail.gsyVideo.getCurrentState());
        assertEquals("冰丝凉感抱枕", detail.tvTitle.getText().toString());
        assertEquals("5元券", detail.viewCommodityCoupon.getText().toString());
        // The item has 4 message rows. Row 2 is scrolled into view first because it may not be
        // laid out yet.
        waitForRows(detail.recyclerView, 4);
        assertEquals("夏天必备的冰丝凉感抱枕，靠着就不想起来", text(row(detail.recyclerView, 0), R.id.tv_item_chat_content));
        detail.recyclerView.scrollToPosition(2);
        AppTestSupport.waitUntil(() -> detail.recyclerView.findViewHolderForAdapterPosition(2) != null);
        assertEquals("1037人观看", text(row(detail.recyclerView, 2), R.id.tv_hot_see_num));
        waitForRows(detail.rvBarrage, 3);
        assertEquals("已购买", text(row(detail.rvBarrage, 0), R.id.tv_item_live_tag));
        assertEquals("小王", text(row(detail.rvBarrage, 0), R.id.tv_item_live_content));
        // The bottom bar opens goods detail with the goods id hg001, not the recommend id h001.
        detail.rlBottom.performClick();
        Intent goods = AppTestSupport.nextStarted(detail);
        assertEquals(ahddCommodityDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("hg001", goods.getStringExtra(ahddCommodityDetailsActivity.INTENT_COMMODITY_ID));
    }

    /** A long press copies a text message; the share button shares the title and the texts only. */
    @Test
    public void detailCopiesAndSharesTheTexts() {
        ahddHotRecommendDetailActivity detail = openDetail(0);
        waitForRows(detail.recyclerView, 4);
        // A long press on a text message puts that text on the system clipboard and shows a toast.
        row(detail.recyclerView, 0).findViewById(R.id.tv_item_chat_content).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("夏天必备的冰丝凉感抱枕，靠着就不想起来", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.ll_down).performClick();
        Intent chooser = AppTestSupport.nextStarted(detail);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share intent is wrapped in a chooser under EXTRA_INTENT. Its text is the title
        // followed by each text message, one per line, with other message kinds left out.
        assertEquals("冰丝凉感抱枕\n夏天必备的冰丝凉感抱枕，靠着就不想起来\n领券下单立减5元", share.getStringExtra(Intent.EXTRA_TEXT));
        // Pending main-looper work runs before the back tap, so the finishing check sees only the
        // back button's effect.
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.iv_back).performClick();
        assertTrue(detail.isFinishing());
    }

    /** An item without video hides the player; an item taken off the stand-in shows its message. */
    @Test
    public void detailWithoutVideoAndRemovedItem() {
        // Item 1 has no video, so its player area is hidden, and it has 2 message rows.
        ahddHotRecommendDetailActivity noVideo = openDetail(1);
        assertEquals(View.GONE, noVideo.rlTopVideo.getVisibility());
        waitForRows(noVideo.recyclerView, 2);
        Intent removed = new Intent(starter, ahddHotRecommendDetailActivity.class);
        // An item is built by hand with the id h999, for which the backend answers with the
        // removed-item message.
        removed.putExtra(ahddHotRecommendDetailActivity.INTENT_ITEM_BEAN, ahddJsonUtils.fromJson(
                "{\"id\":\"h999\",\"goods_id\":\"hg999\",\"title\":\"已下架\"}", ahddHotRecommendEntity.ListBean.class));
        ahddHotRecommendDetailActivity gone = AppTestSupport.open(removed);
        AppTestSupport.waitUntil(() -> "该推荐已下架".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(((BaseQuickAdapter) gone.recyclerView.getAdapter()).getData().isEmpty());
        // The screen shows the toast and an empty message list but stays open.
        assertFalse(gone.isFinishing());
    }
}
