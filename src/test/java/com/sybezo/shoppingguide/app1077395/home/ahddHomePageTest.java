/*
 * Robolectric tests that drive the home page fragment, both as the first tab of the home shell and
 * inside the stand-alone home-type activity, against the backend that the shared test base starts.
 * Each test opens a screen, and loadedHome waits for the config-driven tab titles. firstFeed then
 * takes the pager's first page and waits for its rows and pending answers, and clickRow idles the
 * main looper until a row has a view holder before tapping it. The signed-in user lives in the
 * ahddUserManager singleton. It is cleared after every test so that a sign-in in one test cannot
 * change what the next one sees.
 */
package com.sybezo.shoppingguide.app1077395.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.base.ahddBaseFragmentPagerAdapter;
import com.commonlib.entity.ahddCommonCfgEntity;
import com.commonlib.entity.ahddUserEntity;
import com.commonlib.manager.ahddAppConfigManager;
import com.commonlib.manager.ahddUserManager;
import com.commonlib.util.ahddJsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sybezo.shoppingguide.app1077395.AppTestSupport;
import com.sybezo.shoppingguide.app1077395.ahddBackendTestBase;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ahddHomeActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddCommodityDetailsActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddDzHomeTypeActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.ahddHomePageFragment;
import com.sybezo.shoppingguide.app1077395.ui.newHomePage.ahddNewGoodsDetailActivity;
import com.sybezo.shoppingguide.app1077395.ui.newHomePage.ahddNewHomePageSubBottomFragment;
import com.sybezo.shoppingguide.app1077395.ui.webview.ahddApiLinkH5Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Fixing the simulated screen at 360 by 800 dp keeps the layout, and so which rows get view
 * holders, the same from run to run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ahddHomePageTest extends ahddBackendTestBase {
    @After
    public void signOut() {
        // Clearing the user here matters because the search-entry test signs in part way through.
        // Without it, later tests would start signed in and the login button and sign-in toasts
        // would differ.
        ahddUserManager.getInstance().clearUser();
    }

    static ahddHomePageFragment loadedHome(ahddHomePageFragment home) {
        // tabTitles is filled only once the home config has been answered, so callers can read
        // tabs and pager pages after this returns. The failed-config test reads the fragment
        // directly, because with no config the length stays 0 and this wait would not succeed.
        AppTestSupport.waitUntil(() -> home.tabTitles.length > 0);
        return home;
    }

    static RecyclerView rows(View page) {
        return page.findViewById(R.id.recyclerView);
    }

    /**
     * A RecyclerView binds holders only for rows it has laid out. Each poll therefore advances the
     * main looper by 20 ms so that pending layout and posted work run before it asks again. A
     * position that never gets laid out keeps the wait from succeeding.
     */
    static void clickRow(RecyclerView list, int position) {
        AppTestSupport.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static ahddNewHomePageSubBottomFragment firstFeed(ahddHomePageFragment home) {
        // Item 0 of the pager adapter is the feed of the first category tab, the one titled 精选.
        ahddNewHomePageSubBottomFragment feed = (ahddNewHomePageSubBottomFragment) ((ahddBaseFragmentPagerAdapter) home.bbsHomeViewPager.getAdapter()).getItem(0);
        AppTestSupport.waitUntil(() -> feed.getView() != null && feed.helper.getDataSize() > 0);
        // The page asks for page 1 itself and through its helper: both answers come before paging on.
        AppTestSupport.waitForAnswers();
        return feed;
    }

    /** Job 1: the home shell's first tab is the home page, a tab per category, notices that close. */
    @Test
    public void homeShellFirstTabShowsCategoriesAndNotices() {
        Context context = RuntimeEnvironment.getApplication();
        // The shell is opened with no user signed in, which is why the login entry is expected to
        // be visible below.
        ahddHomeActivity shell = AppTestSupport.open(new Intent(context, ahddHomeActivity.class));
        ahddHomePageFragment home = loadedHome((ahddHomePageFragment) shell.tabPages.get(0));
        assertEquals("首页", shell.tabTitles.get(0));
        // The titles come from the backend config in its order, and each title gets one pager
        // page, hence 3 pages for 3 titles.
        assertEquals("精选,美食,数码", String.join(",", home.tabTitles));
        assertEquals(3, home.bbsHomeViewPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, home.bottom_notice_layout.getVisibility());
        // Only the first child of the notice view is read, which holds the first notice's text.
        assertEquals("新人首单立减5元", ((TextView) home.bottom_notice_view.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, home.iv_tb_search_icon.getVisibility());
        assertEquals(View.VISIBLE, home.viewToLogin.getVisibility());
        // Closing the notice hides the whole bottom layout, not just its text.
        home.bottom_notice_close.performClick();
        assertEquals(View.GONE, home.bottom_notice_layout.getVisibility());
    }

    /** Job 1: the stand-alone home page; the search entry asks for sign-in, then opens the search page (shop search opens the same page). */
    @Test
    public void dzHomeTypeSearchEntryNeedsSignInThenOpensSearchBySwitch() {
        Context context = RuntimeEnvironment.getApplication();
        ahddDzHomeTypeActivity activity = AppTestSupport.open(new Intent(context, ahddDzHomeTypeActivity.class));
        // The activity hosts the home fragment in dz_home_type_container, so it is looked up by
        // that container id instead of through a tab list.
        ahddHomePageFragment home = loadedHome((ahddHomePageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.dz_home_type_container));
        View search = home.getView().findViewById(R.id.home_search_entry);

        // While signed out, the tap only shows the sign-in toast, and no activity is queued to
        // start.
        search.performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A minimal user with just uid and token is enough for the search entry to count the user
        // as signed in.
        ahddUserManager.getInstance().setUserInfo(ahddJsonUtils.fromJson("{\"userinfo\":{\"uid\":\"1001\",\"token\":\"token-1001\"}}", ahddUserEntity.class));
        home.getView().findViewById(R.id.home_search_entry).performClick();
        Intent goodsSearch = shadowOf(activity).getNextStartedActivity();
        assertTrue(goodsSearch.getComponent().getClassName().endsWith("ahddCommoditySearchActivity"));

        // Turning on index_shop_search_switch must still start the same component as the plain
        // goods search did.
        ahddAppConfigManager.getInstance().saveCommonCfg(ahddJsonUtils.fromJson("{\"index_shop_search_switch\":\"1\"}", ahddCommonCfgEntity.class));
        home.getView().findViewById(R.id.home_search_entry).performClick();
        assertEquals(goodsSearch.getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());
    }

    /** Job 2: the feed pages by 20 with load more; a row opens the new goods, which goes on to goods detail. */
    @Test
    public void goodsFeedPagesAndRowOpensNewGoodsThenGoodsDetail() {
        Context context = RuntimeEnvironment.getApplication();
        ahddDzHomeTypeActivity activity = AppTestSupport.open(new Intent(context, ahddDzHomeTypeActivity.class));
        ahddHomePageFragment home = loadedHome((ahddHomePageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.dz_home_type_container));
        ahddNewHomePageSubBottomFragment feed = firstFeed(home);
        // The first page holds 20 rows. After load more the count reaches 27, so the second page
        // carries 7 and paging stops there.
        assertEquals(20, feed.helper.getDataSize());
        SmartRefreshLayout refresh = feed.getView().findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        AppTestSupport.waitUntil(() -> feed.helper.getDataSize() == 27);

        clickRow(rows(feed.getView()), 0);
        Intent newGoods = AppTestSupport.nextStarted(activity);
        assertEquals(ahddNewGoodsDetailActivity.class.getName(), newGoods.getComponent().getClassName());

        // The title is read straight after opening because it comes from the entity in the intent.
        // The coupon and tag lists are filled only after the detail request answers, hence the
        // wait for detail.
        ahddNewGoodsDetailActivity detail = AppTestSupport.open(newGoods);
        assertEquals("夏季冰丝短袖T恤 1", detail.tvTitle.getText().toString());
        AppTestSupport.waitUntil(() -> detail.detail != null);
        assertEquals(2, detail.rvCoupon.getAdapter().getItemCount());
        assertEquals(2, detail.rvTag.getAdapter().getItemCount());
        detail.tvToGoods.performClick();
        Intent goods = shadowOf(detail).getNextStartedActivity();
        assertEquals(ahddCommodityDetailsActivity.class.getName(), goods.getComponent().getClassName());
        // The goods detail gets the goods id 600001 as its commodity id, which differs from the
        // new-goods row id.
        assertEquals("600001", goods.getStringExtra(ahddCommodityDetailsActivity.INTENT_COMMODITY_ID));
    }

    /** A tap on a row's tag opens that row's goods (the tag adapter hands the row view on); a linked coupon opens its link. */
    @Test
    public void tagTapOpensItsRowAndLinkedCouponOpensLink() {
        Context context = RuntimeEnvironment.getApplication();
        ahddDzHomeTypeActivity activity = AppTestSupport.open(new Intent(context, ahddDzHomeTypeActivity.class));
        ahddNewHomePageSubBottomFragment feed = firstFeed(loadedHome((ahddHomePageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.dz_home_type_container)));
        RecyclerView list = rows(feed.getView());
        // Tapping row 1 first makes sure it is laid out. The start it causes is then consumed, so
        // the next started intent read is the one from the tag tap alone.
        clickRow(list, 1);
        AppTestSupport.nextStarted(activity);
        // The tag list is nested inside row 1's own view. Its first tag must open row 1's entity,
        // whose id is ng2.
        clickRow(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_tag), 0);
        Intent newGoods = AppTestSupport.nextStarted(activity);
        assertEquals("ng2", ((com.sybezo.shoppingguide.app1077395.entity.ahddNewGoodsListEntity.ListBean) newGoods.getSerializableExtra("INTENT_ENTITY")).getId());

        ahddNewGoodsDetailActivity detail = AppTestSupport.open(newGoods);
        AppTestSupport.waitUntil(() -> detail.detail != null);
        // Coupon 1 has no link and starts nothing. Coupon 0 opens the H5 page with its link passed
        // under KEY_URL.
        clickRow(detail.rvCoupon, 1);
        assertNull(shadowOf(detail).getNextStartedActivity());
        clickRow(detail.rvCoupon, 0);
        assertEquals("https://h5.example/coupon/2", shadowOf(detail).getNextStartedActivity().getStringExtra(ahddApiLinkH5Activity.KEY_URL));
    }

    /** A failed home config is told, and no tabs or notices show. */
    @Test
    public void failedConfigTellsTheUser() {
        // Stopping the server makes every request fail, including the home config. The finally
        // block starts a fresh backend and stores it in server so that later tests still have one.
        // A start failure is rethrown as an AssertionError because the checked exception cannot
        // leave the test.
        server.stop();
        try {
            Context context = RuntimeEnvironment.getApplication();
            ahddDzHomeTypeActivity activity = AppTestSupport.open(new Intent(context, ahddDzHomeTypeActivity.class));
            // The network-failure toast shows that the config answer has come back, so the empty
            // state checked below is final and not just early.
            AppTestSupport.waitUntil(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
            ahddHomePageFragment home = (ahddHomePageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.dz_home_type_container);
            assertEquals(0, home.tabTitles.length);
            assertFalse(home.bottom_notice_layout.getVisibility() == View.VISIBLE);
        } finally {
            try {
                server = AppTestSupport.startBackend();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }
}
