/*
 * Robolectric tests for the mine tab of the home shell and for the pages its icon row opens:
 * balance details, withdraw records, find order, fans lists and several route pages, plus the user
 * refresh path. openHome opens the shell. openMineTab selects the tab titled 我的 and waits for the
 * icon adapter and the three earnings rows. tapIcon finds an icon by its route page name, scrolls
 * it into view, taps it and returns the started intent, which the tests then open. listOfTab and
 * fansTab find a tab's fragment in the fragment manager by an argument or flag, and emptyText
 * reads an empty view's text only while it is shown. The signed-in user is shared through the
 * ahddUserManager singleton, and each test that needs one signs in itself.
 */
package com.sybezo.shoppingguide.app1077395.mine;

import static com.sybezo.shoppingguide.app1077395.AppTestSupport.launch;
import static com.sybezo.shoppingguide.app1077395.AppTestSupport.nextStarted;
import static com.sybezo.shoppingguide.app1077395.AppTestSupport.open;
import static com.sybezo.shoppingguide.app1077395.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.entity.ahddHostEntity;
import com.commonlib.entity.ahddUserEntity;
import com.commonlib.entity.common.ahddRouteInfoBean;
import com.commonlib.manager.ahddHostManager;
import com.commonlib.manager.ahddUserManager;
import com.commonlib.util.ahddJsonUtils;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.sybezo.shoppingguide.app1077395.AppTestSupport;
import com.sybezo.shoppingguide.app1077395.ahddBackendTestBase;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ahddHomeActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddBandGoodsActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddCrazyBuyListActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddCustomEyeEditActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddFeatureActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddNewCrazyBuyListActivity2;
import com.sybezo.shoppingguide.app1077395.ui.live.ahddLiveFansListActivity;
import com.sybezo.shoppingguide.app1077395.ui.live.fragment.ahddFansListFragment;
import com.sybezo.shoppingguide.app1077395.ui.mine.activity.ahddBalanceDetailsActivity;
import com.sybezo.shoppingguide.app1077395.ui.mine.activity.ahddFindOrderActivity;
import com.sybezo.shoppingguide.app1077395.ui.zongdai.ahddGeneralAgentMineFragment;
import com.sybezo.shoppingguide.app1077395.ui.zongdai.ahddWithdrawRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * The fixed screen size and density make the icon row lay out the same way each run, which
 * tapIcon's scrolling relies on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ahddMineTabTest extends ahddBackendTestBase {
    private static void signIn() {
        // The nickname 小王 is what the mine page is expected to show as the user name.
        ahddUserManager.getInstance().setUserInfo(ahddJsonUtils.fromJson(
                "{\"userinfo\":{\"uid\":\"1001\",\"token\":\"token-1001\",\"nickname\":\"小王\"}}", ahddUserEntity.class));
    }

    /** The home shell with its mine tab shown, once the config and the earnings have come. */
    private static ahddGeneralAgentMineFragment openMineTab(ahddHomeActivity home) {
        // The tab is found by its title, so the order of the shell's tabs does not matter here.
        home.selectTab(home.tabTitles.indexOf("我的"));
        ahddGeneralAgentMineFragment mine = (ahddGeneralAgentMineFragment) home.tabPages.get(home.tabTitles.indexOf("我的"));
        // Three earnings rows show that the earnings answer has arrived, not just the config that
        // fills the icon row.
        waitUntil(() -> mine.recycler_view_icon.getAdapter() != null && mine.earningsAdapter.getData().size() == 3);
        return mine;
    }

    /** Taps the icon of the page in the mine page's top row, and returns what it started. */
    private static Intent tapIcon(ahddHomeActivity home, ahddGeneralAgentMineFragment mine, String page) {
        RecyclerView row = mine.recycler_view_icon;
        BaseQuickAdapter adapter = (BaseQuickAdapter) row.getAdapter();
        int position = 0;
        // The loop has no other stop, so page must be one of the icons' route names.
        while (!page.equals(((ahddRouteInfoBean) adapter.getItem(position)).getPage())) {
            position++;
        }
        // Icons far along the row have no holder until scrolled into view, so the scroll comes
        // before the wait. The row holds 15 icons.
        row.scrollToPosition(position);
        final int target = position;
        waitUntil(() -> row.findViewHolderForAdapterPosition(target) != null);
        row.findViewHolderForAdapterPosition(target).itemView.performClick();
        return nextStarted(home);
    }

    private static ahddHomeActivity openHome() {
        return open(new Intent(RuntimeEnvironment.getApplication(), ahddHomeActivity.class));
    }

    private static String emptyText(View emptyView) {
        TextView text = emptyView.findViewById(R.id.empty_view_text);
        // The text is returned only when both the empty view and its text are visible, and null
        // otherwise, so a wait that compares against it succeeds only once the empty state is
        // actually shown.
        return emptyView.getVisibility() == View.VISIBLE && text.getVisibility() == View.VISIBLE ? text.getText().toString() : null;
    }

    @Test
    public void mineTabShowsUserConfigAndEarningsAndRefreshes() {
        signIn();
        ahddHomeActivity home = openHome();
        ahddGeneralAgentMineFragment mine = openMineTab(home);
        assertEquals("小王", mine.mine_user_name.getText().toString());
        // The config supplies 15 icons for the top row.
        assertEquals(15, mine.recycler_view_icon.getAdapter().getItemCount());
        // the last icon is the settings page and the user has no wechat id: the red dot shows
        assertEquals(View.VISIBLE, mine.mineRedDot.getVisibility());
        assertEquals("88.50", mine.earningsAdapter.getData().get(0).getMoney());
        assertEquals("18.50", mine.earningsAdapter.getData().get(1).getMoney());
        assertEquals("30.00", mine.earningsAdapter.getData().get(2).getMoney());
        // autoRefresh returns true once a refresh has started. The state falling back to None
        // means the refresh has ended.
        assertTrue(mine.refreshLayout.autoRefresh());
        waitUntil(() -> mine.refreshLayout.getState() == RefreshState.None);
    }

    @Test
    public void signedOutMinePageAsksForSignIn() {
        ahddHomeActivity home = openHome();
        home.selectTab(home.tabTitles.indexOf("我的"));
        ahddGeneralAgentMineFragment mine = (ahddGeneralAgentMineFragment) home.tabPages.get(home.tabTitles.indexOf("我的"));
        // Only the icon adapter is waited for, as the sign-in check below does not depend on
        // earnings.
        waitUntil(() -> mine.recycler_view_icon.getAdapter() != null);
        assertEquals("未登录", mine.mine_user_name.getText().toString());
        mine.mine_head_photo.performClick();
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void balanceDetailsFromMinePage() {
        signIn();
        ahddHomeActivity home = openHome();
        Intent intent = tapIcon(home, openMineTab(home), "BalanceDetailsPage");
        assertEquals(ahddBalanceDetailsActivity.class.getName(), intent.getComponent().getClassName());
        ahddBalanceDetailsActivity page = open(intent);
        TextView money = page.findViewById(R.id.tv_balance_money);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // Both conditions are waited for together: the three detail rows and the balance text
        // 88.50.
        waitUntil(() -> adapter.getData().size() == 3 && "88.50".equals(money.getText().toString()));
        // the balance came with the user info, which is saved
        assertEquals("88.50", ahddUserManager.getInstance().getUserInfo().getCredit());
        assertEquals("可用余额 (元)", ((TextView) page.findViewById(R.id.tv_balance_des)).getText().toString());
    }

    @Test
    public void withdrawRecordsRouteShowsBothTabs() {
        signIn();
        ahddHomeActivity home = openHome();
        Intent intent = tapIcon(home, openMineTab(home), "WithdrawRecordPage");
        assertEquals(ahddWithdrawRecordActivity.class.getName(), intent.getComponent().getClassName());
        // SELECTED_INDEX 1 opens the page on its withdraw tab. listOfTab with 1 finds the fragment
        // whose is_withdraw_record argument is true.
        ahddWithdrawRecordActivity page = open(intent.putExtra(ahddWithdrawRecordActivity.SELECTED_INDEX, 1));
        assertEquals(1, page.viewPager.getCurrentItem());
        RecyclerView withdraws = listOfTab(page, 1);
        // Child counts are read because only laid-out rows are children. Two children mean both
        // withdraw records are bound.
        waitUntil(() -> withdraws.getChildCount() == 2);
        TextView state = withdraws.getChildAt(0).findViewById(R.id.tv_record_state);
        assertEquals("已到账", state.getText().toString());
        assertEquals("30.00", ((TextView) withdraws.getChildAt(0).findViewById(R.id.tv_record_money)).getText().toString());
        assertEquals("审核中", ((TextView) withdraws.getChildAt(1).findViewById(R.id.tv_record_state)).getText().toString());
        // the user has no platform refunds: the refund tab shows its empty text
        page.tabLayout.setCurrentTab(0);
        RecyclerView refunds = listOfTab(page, 0);
        // With no refunds, the refund list's only child is its empty view showing 没有记录.
        waitUntil(() -> refunds.getChildCount() == 1 && "没有记录".equals(emptyText(refunds.getChildAt(0))));
    }

    /** The brand zone, both rankings, the feature page (with its page) and the shortcut editor have their icons. */
    @Test
    public void brandZoneRankingsFeatureAndShortcutsFromMinePage() {
        signIn();
        ahddHomeActivity home = openHome();
        ahddGeneralAgentMineFragment mine = openMineTab(home);
        // Map.of gives no fixed order for forEach. Each tap is checked on its own against the same
        // mine fragment, so the order does not matter.
        Map<String, Class<?>> pages = Map.of("BrandGoodsPage", ahddBandGoodsActivity.class, "taobaoRanking", ahddCrazyBuyListActivity.class,
                "CrazyBuyPage", ahddNewCrazyBuyListActivity2.class, "FeaturePage", ahddFeatureActivity.class, "EyeCollectEditPage", ahddCustomEyeEditActivity.class);
        pages.forEach((page, screen) -> assertEquals(screen.getName(), tapIcon(home, mine, page).getComponent().getClassName()));
        List<ahddRouteInfoBean> icons = ((BaseQuickAdapter) mine.recycler_view_icon.getAdapter()).getData();
        // The feature icon also carries its page id 101 in ext_data and its page name, which the
        // feature page is opened with.
        assertTrue(icons.stream().anyMatch(icon -> "FeaturePage".equals(icon.getPage()) && "101".equals(icon.getExt_data()) && "夏日专场".equals(icon.getPage_name())));
    }

    @Test
    public void withdrawRecordsWhenSignedOutShowTheError() {
        // Opened without a user and without SELECTED_INDEX, the page starts on tab 0, whose empty
        // view shows the sign-in message.
        ahddWithdrawRecordActivity page = open(new Intent(RuntimeEnvironment.getApplication(), ahddWithdrawRecordActivity.class));
        RecyclerView refunds = listOfTab(page, 0);
        waitUntil(() -> refunds.getChildCount() == 1 && "请先登录".equals(emptyText(refunds.getChildAt(0))));
    }

    private static RecyclerView listOfTab(Activity page, int tab) {
        // A one-element array lets the lambda hand its match back out. Fragments without arguments
        // or without a view are skipped, and if several match, the last one wins.
        Fragment[] fragment = new Fragment[1];
        waitUntil(() -> {
            for (Fragment f : ((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager().getFragments()) {
                // tab == 1 maps to is_withdraw_record true, so tab 0 is the refund list.
                if (f.getView() != null && f.getArguments() != null && f.getArguments().getBoolean("is_withdraw_record") == (tab == 1)) {
                    fragment[0] = f;
                }
            }
            return fragment[0] != null;
        });
        return fragment[0].getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void findOrderFoundNotFoundAndEmpty() {
        signIn();
        ahddHomeActivity home = openHome();
        Intent intent = tapIcon(home, openMineTab(home), "FindOrderPage");
        assertEquals(ahddFindOrderActivity.class.getName(), intent.getComponent().getClassName());
        ahddFindOrderActivity page = open(intent);
        View search = page.findViewById(R.id.tv_search);

        page.etFindOrder.setText("  ");
        // Input made only of spaces counts as empty and gets the prompt toast.
        search.performClick();
        waitUntil(() -> "请输入订单编号".equals(ShadowToast.getTextOfLatestToast()));

        page.etFindOrder.setText(" TB20240501001 ");
        waitUntil(() -> true);
        search.performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The surrounding spaces typed at input are gone from the order number in the dialog.
        assertEquals("订单TB20240501001已找回，佣金将计入您的账户", org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        dialog.dismiss();

        // found once, the order is the user's: a second search says so
        waitUntil(() -> true);
        search.performClick();
        waitUntil(() -> org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("已在您的账户中"));

        // An unknown order number gets a toast instead of a dialog.
        page.etFindOrder.setText("XX404");
        waitUntil(() -> true);
        search.performClick();
        waitUntil(() -> "未查到该订单，请核对订单编号".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void fansPagesLoadMoreUntilTheEndAndFollowsShowEmpty() {
        signIn();
        ahddHomeActivity home = openHome();
        Intent intent = tapIcon(home, openMineTab(home), "LiveFansListPage");
        assertEquals(ahddLiveFansListActivity.class.getName(), intent.getComponent().getClassName());
        ahddLiveFansListActivity page = open(intent);
        ahddFansListFragment fans = fansTab(page, true);
        // The first page brings 10 fans and hides the page loading view.
        waitUntil(() -> fans.myAdapter.getData().size() == 10 && fans.pageLoading.getVisibility() == View.GONE);
        assertTrue(fans.refreshLayout.autoLoadMore());
        // The second page adds 3 rows for 13, fewer than a full page.
        waitUntil(() -> fans.myAdapter.getData().size() == 13 && fans.refreshLayout.getState() == RefreshState.None);
        // past the last page: load more ends, the rows stay
        assertTrue(fans.refreshLayout.autoLoadMore());
        waitUntil(() -> fans.refreshLayout.getState() == RefreshState.None);
        assertEquals(13, fans.myAdapter.getData().size());
        assertEquals(View.GONE, fans.pageLoading.getVisibility());
        // a page that cannot be had ends load more too
        ahddHostEntity host = ahddHostManager.getInstance().getHostEntity();
        // Only the base host is pointed at port 1 on the local machine, so the next load-more
        // request fails to connect. The host is put back afterwards so that later requests reach
        // the backend again.
        ahddHostManager.getInstance().setHostEntity(new ahddHostEntity(host.getType(), "http://127.0.0.1:1", host.getAgentHost()));
        assertTrue(fans.refreshLayout.autoLoadMore());
        waitUntil(() -> fans.refreshLayout.getState() == RefreshState.None);
        ahddHostManager.getInstance().setHostEntity(host);
        assertEquals(13, fans.myAdapter.getData().size());

        page.tabLayout.setCurrentTab(1);
        // The follows tab is the fragment whose flag_isFans is false, and its empty view shows
        // 暂无数据.
        ahddFansListFragment follows = fansTab(page, false);
        waitUntil(() -> "暂无数据".equals(emptyText(follows.pageLoading)));
        assertEquals(0, follows.myAdapter.getData().size());
    }

    private static ahddFansListFragment fansTab(ahddLiveFansListActivity page, boolean isFans) {
        ahddFansListFragment[] found = new ahddFansListFragment[1];
        waitUntil(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                // A fragment counts only once its view exists, so the caller can read its adapter
                // and views straight away.
                if (f instanceof ahddFansListFragment && ((ahddFansListFragment) f).flag_isFans == isFans && f.getView() != null) {
                    found[0] = (ahddFansListFragment) f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void userHandlerRefreshesAndSavesTheUser() {
        signIn();
        // The signed-in user has no credit until refreshUserInfo fetches the full user info and
        // saves it. The token must survive that save.
        assertNull(ahddUserManager.getInstance().getUserInfo().getCredit());
        ahddUserManager.getInstance().getUserManager().refreshUserInfo();
        waitUntil(() -> ahddUserManager.getInstance().getUserInfo().getCredit() != null);
        assertEquals("88.50", ahddUserManager.getInstance().getUserInfo().getCredit());
        assertEquals("token-1001", ahddUserManager.getInstance().getUserInfo().getToken());
        // onLogout ends the session, so isLogin turns false.
        ahddUserManager.getInstance().getUserManager().onLogout();
        assertTrue(!ahddUserManager.getInstance().isLogin());
    }
}
