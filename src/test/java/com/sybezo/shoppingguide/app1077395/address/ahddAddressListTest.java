/*
 * Robolectric tests of the address list screen against the test backend. Each test signs a user
 * in, opens the page by route or in choose mode, and then reads the rows, the empty view and the
 * posted events. An Events subscriber is registered on the default EventBus before each test and
 * unregistered after it, and it records every ahddEventBusBean that is posted. The static helpers
 * signIn, openByRoute, waitForRows, row and text are reused by the editor tests in the same
 * package.
 */
package com.sybezo.shoppingguide.app1077395.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.entity.ahddUserEntity;
import com.commonlib.entity.common.ahddRouteInfoBean;
import com.commonlib.entity.eventbus.ahddEventBusBean;
import com.commonlib.manager.ahddUserManager;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.sybezo.shoppingguide.app1077395.AppTestSupport;
import com.sybezo.shoppingguide.app1077395.ahddBackendTestBase;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddAddressListEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddAddressListActivity;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddEditAddressActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ahddAddressListTest extends ahddBackendTestBase {
    private final Events events = new Events();

    /** Records the address events that the screens post. */
    public static class Events {
        /**
         * Events are kept in the order they were posted. types() adds each type followed by ';',
         * so two events read "a;b;" and no events read "".
         */
        public final List<ahddEventBusBean> got = new ArrayList<>();

        @Subscribe
        public void on(ahddEventBusBean event) {
            got.add(event);
        }

        String types() {
            StringBuilder types = new StringBuilder();
            for (ahddEventBusBean event : got) {
                types.append(event.getType()).append(';');
            }
            return types.toString();
        }
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(events);
    }

    @After
    public void stopListening() {
        // EventBus.getDefault() is shared by the whole process. Unregistering stops this test's
        // recorder from staying subscribed into the tests after it.
        EventBus.getDefault().unregister(events);
    }

    static void signIn(String uid) {
        // Builds the user with Gson, holding only a uid and a token made from it, so uid 1001 gets
        // token "token-1001". The tests expect uid 1001 to have two addresses and 1002 to have
        // none.
        ahddUserManager.getInstance().setUserInfo(new Gson().fromJson(
                "{\"userinfo\":{\"uid\":\"" + uid + "\",\"token\":\"token-" + uid + "\"}}", ahddUserEntity.class));
    }

    /** The address page as the mine page's route opens it. */
    static ahddAddressListActivity openByRoute() {
        Context context = RuntimeEnvironment.getApplication();
        // Goes through ahddPageManager.openRoute with the "AddressListPage" route, then builds the
        // activity that the route started. This tests the route's wiring as well as the page.
        ahddPageManager.openRoute(context, new ahddRouteInfoBean("", "AddressListPage", "", "", ""));
        return AppTestSupport.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static ahddAddressListActivity openChooser() {
        Context context = RuntimeEnvironment.getApplication();
        // is_choose_address set to true puts the page in choose mode. In that mode a row tap posts
        // the address and closes the page, and leaving posts a refresh event.
        Intent intent = new Intent(context, ahddAddressListActivity.class).putExtra("is_choose_address", true);
        return AppTestSupport.open(intent);
    }

    static void waitForRows(ahddAddressListActivity page, int count) {
        // Waits for both the row count and the loading view hiding, so that assertions don't run
        // after the data arrives but before the page leaves its loading state.
        AppTestSupport.waitUntil(() -> page.adapter.getItemCount() == count && page.pageLoading.getVisibility() == View.GONE);
    }

    /** The row view at position, laid out. */
    static View row(RecyclerView list, int position) {
        // RecyclerView creates view holders only after measure and layout. An exact 1080×1920 size
        // gives the rows room, so findViewHolderForAdapterPosition finds them. A position that
        // isn't laid out returns null here and fails with NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsAddressesAndOpensTheEditor() {
        signIn("1001");
        ahddAddressListActivity page = openByRoute();
        waitForRows(page, 2);
        View first = row(page.recycler_view, 0);
        // Each row's info line joins the area names with the street address, and only the default
        // address shows the default mark.
        assertEquals("王小明", text(first, R.id.address_name));
        assertEquals("北京市北京市朝阳区建国路8号", text(first, R.id.address_info));
        assertEquals("家", text(first, R.id.address_tag));
        assertEquals(View.VISIBLE, first.findViewById(R.id.address_is_default).getVisibility());
        View second = row(page.recycler_view, 1);
        assertEquals("广东省深圳市南山区粤海街道科技园路1号", text(second, R.id.address_info));
        assertEquals(View.GONE, second.findViewById(R.id.address_is_default).getVisibility());

        page.findViewById(R.id.goto_new_address).performClick();
        // ButterKnife's click debouncing is switched on again by the main looper.
        ShadowLooper.idleMainLooper();
        Intent create = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ahddEditAddressActivity.class.getName(), create.getComponent().getClassName());
        // "新建" starts the editor with no ADDRESS_INFO extra, while a row's edit button passes that
        // row's bean.
        assertFalse(create.hasExtra(ahddEditAddressActivity.ADDRESS_INFO));

        second.findViewById(R.id.address_goto_edit).performClick();
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ahddEditAddressActivity.class.getName(), edit.getComponent().getClassName());
        // The second row holds id "1", so the rows are not in id order. The default address is
        // listed first.
        assertEquals("1", ((ahddAddressListEntity.AddressInfoBean) edit.getSerializableExtra(ahddEditAddressActivity.ADDRESS_INFO)).getId());
        // A tap on the row itself does nothing outside choose mode, and leaving posts nothing.
        second.performClick();
        page.onBackPressed();
        // The empty string shows that, outside choose mode, neither the row tap nor the back press
        // posted any event.
        assertEquals("", events.types());
    }

    @Test
    public void refreshAndLoadMoreReloadAndFinish() {
        signIn("1001");
        ahddAddressListActivity page = openByRoute();
        waitForRows(page, 2);
        // Emptying the adapter first means the wait below can only pass if the refresh really
        // reloaded the two rows.
        page.adapter.setDataList(new ArrayList<>());
        assertTrue(page.refreshLayout.autoRefresh());
        AppTestSupport.waitUntil(() -> page.adapter.getItemCount() == 2);
        // State None after the reload shows that the page finished the refresh layout's refresh.
        assertSame(RefreshState.None, page.refreshLayout.getState());

        page.adapter.setDataList(new ArrayList<>());
        assertTrue(page.refreshLayout.autoLoadMore());
        AppTestSupport.waitUntil(() -> page.adapter.getItemCount() == 2);
        // Load more ends, so the list can be pulled again.
        assertSame(RefreshState.None, page.refreshLayout.getState());
        // A true result shows the layout took a new pull once load more had ended.
        assertTrue(page.refreshLayout.autoRefresh());
    }

    @Test
    public void emptyListAndServerErrorShowInTheEmptyView() {
        signIn("1002");
        ahddAddressListActivity page = openByRoute();
        // User 1002 has no addresses: the empty view shows "暂无数据" and hides the reload button.
        AppTestSupport.waitUntil(() -> page.pageLoading.findViewById(R.id.empty_view_text).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ((TextView) page.pageLoading.findViewById(R.id.empty_view_text)).getText().toString());
        assertEquals(View.GONE, page.pageLoading.findViewById(R.id.empty_view_reload).getVisibility());

        // With no user signed in, the page shows "请先登录" with a reload button and no rows. After
        // signing in again, that button loads the rows on the same page.
        ahddUserManager.getInstance().clearUser();
        ahddAddressListActivity signedOut = openByRoute();
        AppTestSupport.waitUntil(() -> signedOut.pageLoading.findViewById(R.id.empty_view_text).getVisibility() == View.VISIBLE);
        assertEquals("请先登录", ((TextView) signedOut.pageLoading.findViewById(R.id.empty_view_text)).getText().toString());
        assertEquals(View.VISIBLE, signedOut.pageLoading.findViewById(R.id.empty_view_reload).getVisibility());
        assertEquals(0, signedOut.adapter.getItemCount());
        // Signed in again, 重新加载 loads the list.
        signIn("1001");
        signedOut.pageLoading.findViewById(R.id.empty_view_reload).performClick();
        waitForRows(signedOut, 2);
    }

    @Test
    public void chooseModeTapPostsTheAddressAndCloses() {
        signIn("1001");
        ahddAddressListActivity page = openChooser();
        waitForRows(page, 2);
        // In choose mode, a tap on position 1 posts address_choose_success carrying that row's
        // bean (id "1") and finishes the page.
        row(page.recycler_view, 1).performClick();
        assertEquals("address_choose_success;", events.types());
        assertEquals("1", ((ahddAddressListEntity.AddressInfoBean) events.got.get(0).getBean()).getId());
        assertTrue(page.isFinishing());
    }

    @Test
    public void chooseModeBackPostsNeedRefresh() {
        signIn("1001");
        ahddAddressListActivity byTitle = openChooser();
        // Both ways out of choose mode, the title bar's left button and the system back, finish
        // the page and post address_need_refresh with no bean. The two openings give two events.
        byTitle.titleBar.findViewById(R.id.f2_title_bar_left).performClick();
        assertTrue(byTitle.isFinishing());
        ahddAddressListActivity bySystem = openChooser();
        bySystem.onBackPressed();
        assertTrue(bySystem.isFinishing());
        assertEquals("address_need_refresh;address_need_refresh;", events.types());
        assertNull(events.got.get(0).getBean());
    }
}
