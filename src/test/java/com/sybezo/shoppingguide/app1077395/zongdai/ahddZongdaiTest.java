/*
 * Drives the app's alliance account, alliance income and agent ranking pages in Robolectric
 * against the backend whose address server.getUrl() gives. Before each test, signIn signs in as
 * uid 1001 and creates a plain starter activity. A test opens a page through ahddPageManager,
 * takes the Intent that was started and lets AppTestSupport.open run it. Loading is asynchronous,
 * so lists are read through RecyclerView view holders only after waitForRows or
 * AppTestSupport.waitUntil has polled for them. Dialog forms are filled by submitForm, which
 * matches the given values to the latest dialog's EditText fields by their position.
 */
package com.sybezo.shoppingguide.app1077395.zongdai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.entity.ahddUserEntity;
import com.commonlib.manager.ahddUserManager;
import com.commonlib.util.ahddJsonUtils;
import com.sybezo.shoppingguide.app1077395.AppTestSupport;
import com.sybezo.shoppingguide.app1077395.ahddBackendTestBase;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ui.webview.ahddApiLinkH5Activity;
import com.sybezo.shoppingguide.app1077395.entity.zongdai.ahddOwnAllianceCenterEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.zongdai.ahddAccountCenterDetailActivity;
import com.sybezo.shoppingguide.app1077395.ui.zongdai.ahddAllianceAccountActivity;
import com.sybezo.shoppingguide.app1077395.ui.zongdai.ahddAllianceAccountListFragment;
import com.sybezo.shoppingguide.app1077395.ui.zongdai.ahddRankingListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ahddZongdaiTest extends ahddBackendTestBase {
    /**
     * Pages are launched from this plain activity, and its shadow records the Intent each open
     * call starts.
     */
    private Activity starter;

    @Before
    public void signIn() {
        // uid 1001 is the uid the authorisation links checked below end with, and
        // signedOutShowsTheLoginError clears this user again.
        ahddUserManager.getInstance().setUserInfo(ahddJsonUtils.fromJson(
                "{\"userinfo\":{\"uid\":\"1001\",\"token\":\"token-1001\"}}", ahddUserEntity.class));
        // setup() takes the activity through create, start and resume so that it can start other
        // activities.
        starter = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The page that an icon of the mine page (its config's route) opens. */
    private <T extends Activity> T openRoute(String page) {
        // This call only starts an Intent on starter. The next line takes that Intent from the
        // shadow's queue and launches it, so the returned page is already running and its type is
        // chosen by the caller's variable.
        ahddPageManager.openRoutePage(starter, "native_center", page, "", "", "");
        return AppTestSupport.open(shadowOf(starter).getNextStartedActivity());
    }

    private static RecyclerView list(View page) {
        return page.findViewById(R.id.recyclerView);
    }

    private static String text(RecyclerView list, int row, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // needs waitForRows or a waitUntil to have shown the row first.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    /** The page's list once it holds at least the given number of rows. */
    private static RecyclerView waitForRows(View page, int rows) {
        RecyclerView list = list(page);
        // Both checks are needed because the adapter can hold data before the RecyclerView has
        // bound its first row.
        AppTestSupport.waitUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() >= rows
                && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private static View accountPage(ahddAllianceAccountActivity host, int tab) {
        // The tab is selected first so that its fragment is created and getView returns its
        // layout. In these tests tab 0 lists Taobao accounts, tab 1 JD and tab 2 PDD.
        host.viewPager.setCurrentItem(tab);
        return host.fragments.get(tab).getView();
    }

    /** Fills the open form's fields (null keeps a field) and confirms it. */
    private static AlertDialog submitForm(String... values) {
        // The latest dialog is taken, so the click that opens the form must come right before this
        // call.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        int field = 0;
        // Values go to the fields in depth-first view order, so submitForm(null, "") keeps the
        // first field and empties the second; any extra fields are left untouched.
        for (EditText edit : editTexts(dialog.getWindow().getDecorView())) {
            if (field < values.length && values[field] != null) {
                edit.setText(values[field]);
            }
            field++;
        }
        // Whether the dialog closes depends on the page's click handler, which is why the callers
        // check isShowing afterwards.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    private static java.util.List<EditText> editTexts(View view) {
        java.util.List<EditText> found = new java.util.ArrayList<>();
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            // Children are visited in index order, and this order fixes the field positions that
            // submitForm relies on.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(editTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** Job 1: a platform's accounts from the stand-in; a row's edit is saved and read back. */
    @Test
    public void allianceAccountEditIsSavedAndReloaded() {
        ahddAllianceAccountActivity host = openRoute("AllianceAccountPage");
        RecyclerView tb = waitForRows(accountPage(host, 0), 1);
        assertEquals("账号：小王的淘宝联盟", text(tb, 0, R.id.tv_account));
        // Clicking the whole row opens the edit form, whereas tv_update on this tab opens the
        // authorisation link (see authorisationOpensTheReturnedLink).
        tb.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog dialog = submitForm("新淘宝账号", "mm_1_2_3");
        // The form has already closed on the click, before the save answer arrives.
        assertTrue(!dialog.isShowing());
        AppTestSupport.waitUntil(() -> "编辑成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row is rebound after the save, and its holder can be briefly absent, so null is
        // checked before the text is read.
        AppTestSupport.waitUntil(() -> tb.findViewHolderForAdapterPosition(0) != null
                && text(tb, 0, R.id.tv_account).equals("账号：新淘宝账号"));
        assertEquals("推广位：mm_1_2_3", text(tb, 0, R.id.tv_pid));
    }

    /** An edit the stand-in refuses: its message is shown and the row keeps its values. */
    @Test
    public void allianceAccountEditWithEmptyFieldShowsError() {
        ahddAllianceAccountActivity host = openRoute("AllianceAccountPage");
        RecyclerView jd = waitForRows(accountPage(host, 1), 1);
        // On the JD tab, tv_update opens the edit form instead of a link.
        jd.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_update).performClick();
        // Keeps the account name and empties the second field, which the backend refuses with the
        // message awaited below.
        submitForm(null, "");
        AppTestSupport.waitUntil(() -> "请填写默认推广位".equals(ShadowToast.getTextOfLatestToast()));
        // The pid still shows the value from before the refused edit.
        assertEquals("推广位：1000123456_4000_5000", text(jd, 0, R.id.tv_pid));
    }

    /**
     * Taobao and PDD authorise through the stand-in's link: re-authorise a row, add a new one; the
     * account authorised on that page is listed after a refresh.
     */
    @Test
    public void authorisationOpensTheReturnedLink() throws Exception {
        ahddAllianceAccountActivity host = openRoute("AllianceAccountPage");
        RecyclerView tb = waitForRows(accountPage(host, 0), 1);
        tb.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_update).performClick();
        Intent renew = AppTestSupport.nextStarted(host);
        assertEquals(ahddApiLinkH5Activity.class.getName(), renew.getComponent().getClassName());
        assertEquals(server.getUrl() + "/h5/alliance-auth?platform=taobao&auth_type=2&uid=1001", renew.getStringExtra(ahddApiLinkH5Activity.KEY_URL));
        accountPage(host, 2);
        // Idling the main looper completes the switch to the PDD tab before the title bar action
        // is clicked, so the action applies to PDD.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        host.findViewById(R.id.f2_title_bar_action).performClick();
        Intent add = AppTestSupport.nextStarted(host);
        String link = add.getStringExtra(ahddApiLinkH5Activity.KEY_URL);
        assertEquals(server.getUrl() + "/h5/alliance-auth?platform=pdd&auth_type=1&uid=1001", link);
        // The link, fetched without an account, answers with a form that has an account field.
        assertTrue(AppTestSupport.fetch(link).contains("name=\"account\""));
        // Sending the account parameter is the step that makes the account appear in the list
        // after the refresh below.
        AppTestSupport.fetch(link + "&account=" + java.net.URLEncoder.encode("小王的拼多多", "UTF-8"));
        ((ahddAllianceAccountListFragment) host.fragments.get(2)).refreshLayout.autoRefresh();
        assertEquals("账号：小王的拼多多", text(waitForRows(accountPage(host, 2), 1), 0, R.id.tv_account));
    }

    /** JD authorises with a form and a confirmation; the new account is listed after it. */
    @Test
    public void jdAuthorisationAddsTheAccount() {
        ahddAllianceAccountActivity host = openRoute("AllianceAccountPage");
        View page = accountPage(host, 1);
        // The count before the add is kept because the new account is expected at index before, at
        // the end of the list.
        int before = ((BaseQuickAdapter) waitForRows(page, 1).getAdapter()).getData().size();
        host.findViewById(R.id.f2_title_bar_action).performClick();
        // Five values fill the form's five fields in order, and its positive button opens a
        // confirmation instead of closing the form.
        AlertDialog form = submitForm("2000777", "jdkey-new", "2000777_1_2", "2025-06-30", "2024-06-01");
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(form.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView jd = waitForRows(page, before + 1);
        AppTestSupport.waitUntil(() -> jd.findViewHolderForAdapterPosition(before) != null);
        assertEquals("账号：2000777", text(jd, before, R.id.tv_account));
        assertTrue(!form.isShowing());
    }

    /** Job 2: the income detail from the accounts page, and a row to the official alliance's. */
    @Test
    public void allianceIncomeDetailAndItsRows() {
        ahddAllianceAccountActivity host = openRoute("AllianceAccountPage");
        host.findViewById(R.id.tv_alliance_detail).performClick();
        ahddAccountCenterDetailActivity own = AppTestSupport.open(AppTestSupport.nextStarted(host));
        // The tab strip's first child is read as a TextView, so the tab's view itself holds the
        // title.
        assertEquals("自有联盟", ((TextView) ((ViewGroup) own.tabLayout.getChildAt(0)).getChildAt(0)).getText().toString());
        RecyclerView rows = waitForRows(detailPage(own), 3);
        assertEquals("京东订单", text(rows, 1, R.id.tv_order_des));
        assertEquals("总佣金：￥110.00", text(rows, 1, R.id.tv_amount));
        assertEquals("￥120.00", text(rows, 1, R.id.tv_money));
        // Clicking row 0 opens the same activity again with source type 1, which shows the
        // official alliance.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = AppTestSupport.nextStarted(own);
        // The default -1 makes the assertion fail when the extra is missing.
        assertEquals(1, next.getIntExtra(ahddAccountCenterDetailActivity.SOURCE_TYPE_KEY, -1));
        ahddAccountCenterDetailActivity office = AppTestSupport.open(next);
        assertEquals("官方联盟", ((TextView) ((ViewGroup) office.tabLayout.getChildAt(0)).getChildAt(0)).getText().toString());
        RecyclerView officeRows = waitForRows(detailPage(office), 2);
        assertEquals("￥88.00", text(officeRows, 0, R.id.tv_money));
    }

    private static View detailPage(ahddAccountCenterDetailActivity activity) {
        // The first fragment in the manager is taken to be the list page.
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        return page.getView();
    }

    /** A record with income only on JD is no empty record; a record with no rows is. */
    @Test
    public void incomeOnlyOnJdIsShownAndNoRowsIsEmpty() {
        ahddPageManager.openAccountCenterDetail(starter, 0, new ahddOwnAllianceCenterEntity.ListBean("202405"));
        ahddAccountCenterDetailActivity own = AppTestSupport.open(shadowOf(starter).getNextStartedActivity());
        RecyclerView rows = waitForRows(detailPage(own), 3);
        // Row 1 still shows an amount, although the record's income is only on JD.
        assertEquals("￥75.00", text(rows, 1, R.id.tv_money));
        ahddPageManager.openAccountCenterDetail(starter, 1, new ahddOwnAllianceCenterEntity.ListBean("202405"));
        ahddAccountCenterDetailActivity office = AppTestSupport.open(shadowOf(starter).getNextStartedActivity());
        View page = detailPage(office);
        // The official side of this record has no rows, so the list shows its empty text.
        AppTestSupport.waitUntil(() -> "当前暂无结算数据".equals(emptyText(page)));
    }

    private static String emptyText(View page) {
        TextView text = page.findViewById(R.id.empty_view_text);
        // Gives null unless the empty view is visible, so waitUntil keeps polling until the empty
        // state is shown.
        return text == null || text.getVisibility() != View.VISIBLE ? null : text.getText().toString();
    }

    /** Job 3: rankings per period from the stand-in, ordered and paged. */
    @Test
    public void rankingsPerPeriodOrderedAndPaged() {
        ahddRankingListActivity host = openRoute("AgentRankingPage");
        Fragment list = host.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        androidx.viewpager.widget.ViewPager pager = list.getView().findViewById(R.id.view_pager);
        // instantiateItem is used here only to reach the fragment at position 0 of the pager.
        View today = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        // The first page of the ranking holds 10 rows.
        RecyclerView rows = waitForRows(today, 10);
        assertEquals("1", text(rows, 0, R.id.tv_rank));
        assertEquals("小王", text(rows, 0, R.id.tv_name));
        assertEquals("￥128.00", text(rows, 0, R.id.tv_money));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) today.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Loading more adds a second page of two rows, which makes 12 in all.
        AppTestSupport.waitUntil(() -> ((BaseQuickAdapter) rows.getAdapter()).getData().size() == 12);
        // Position 3 is the tab the test reads as last month, and it has no rankings.
        pager.setCurrentItem(3);
        View lastMonth = ((Fragment) pager.getAdapter().instantiateItem(pager, 3)).getView();
        AppTestSupport.waitUntil(() -> lastMonth != null && "暂无数据".equals(emptyText(lastMonth)));
    }

    /** Signed out, the stand-in refuses the lists and the page shows its message. */
    @Test
    public void signedOutShowsTheLoginError() {
        // The user is cleared before the page opens, so the lists are requested without a
        // signed-in user and show the backend's login message as their empty text.
        ahddUserManager.getInstance().clearUser();
        ahddRankingListActivity host = openRoute("AgentRankingPage");
        Fragment list = host.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        androidx.viewpager.widget.ViewPager pager = list.getView().findViewById(R.id.view_pager);
        View today = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        AppTestSupport.waitUntil(() -> "请先登录".equals(emptyText(today)));
    }
}
