/*
 * Robolectric tests for the feature page reached by route and for the home shortcut editor. Both
 * are opened the same way: a ahddDzHomeTypeActivity is started, ahddPageManager.openRoute is
 * called on it with a native route, and the intent it records is opened. The editor is opened only
 * after the home fragment has loaded, because its groups come from the home config. textShown and
 * clickText walk the view tree depth-first to find a text. The editor tests check that the saved
 * order is read back by a newly opened editor.
 */
package com.sybezo.shoppingguide.app1077395.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.entity.common.ahddRouteInfoBean;
import com.sybezo.shoppingguide.app1077395.AppTestSupport;
import com.sybezo.shoppingguide.app1077395.ahddBackendTestBase;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ui.customPage.ahddCustomPageFragment;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddCommodityDetailsActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddCustomEyeEditActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddDzHomeTypeActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddFeatureActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.ahddHomePageFragment;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * Every test here runs on a 360dp by 800dp screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ahddHomeFeatureEditTest extends ahddBackendTestBase {
    private static ahddFeatureActivity routeToFeature(String id) {
        ahddDzHomeTypeActivity from = AppTestSupport.open(new Intent(RuntimeEnvironment.getApplication(), ahddDzHomeTypeActivity.class));
        // The route's id selects the feature page, and the title passed here is the one the page's
        // title bar shows.
        ahddPageManager.openRoute(from, new ahddRouteInfoBean("native", "FeaturePage", id, "夏日专场", null));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(ahddFeatureActivity.class.getName(), intent.getComponent().getClassName());
        return AppTestSupport.open(intent);
    }

    private static ahddCustomPageFragment page(ahddFeatureActivity activity) {
        return (ahddCustomPageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    /** Job 4: the feature page shows its modules' headings and goods; a goods row opens goods detail. */
    @Test
    public void featurePageShowsModulesAndGoodsOpenDetail() {
        ahddFeatureActivity activity = routeToFeature("101");
        ahddCustomPageFragment page = page(activity);
        // Five items for page 101. Item 0 is a heading, and clicking it starts nothing. Item 1 is
        // a goods row for 700001.
        AppTestSupport.waitUntil(() -> page.adapter.getItemCount() == 5);
        assertTrue(textShown(page.titleBar, "夏日专场"));
        assertEquals("爆款直降", page.adapter.getItem(0).heading);
        assertEquals(View.GONE, page.emptyView.getVisibility());
        ahddHomePageTest.clickRow(page.recyclerView, 0);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        ahddHomePageTest.clickRow(page.recyclerView, 1);
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(ahddCommodityDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("700001", goods.getStringExtra(ahddCommodityDetailsActivity.INTENT_COMMODITY_ID));
    }

    /** A page with no modules shows "no data"; an unknown id shows the backend's message. */
    @Test
    public void emptyAndUnknownFeaturePagesShowTheirState() {
        // Page 102 has no modules and shows the no-data text. Id 999 shows the message the backend
        // returns.
        ahddCustomPageFragment empty = page(routeToFeature("102"));
        AppTestSupport.waitUntil(() -> empty.emptyView.getVisibility() == View.VISIBLE && textShown(empty.emptyView, "暂无数据"));
        ahddCustomPageFragment unknown = page(routeToFeature("999"));
        AppTestSupport.waitUntil(() -> textShown(unknown.emptyView, "页面不存在"));
    }

    /**
     * True only for a visible TextView whose text equals text exactly. Only the TextView's own
     * visibility is checked, so one inside a hidden parent still counts.
     */
    private static boolean textShown(View view, String text) {
        if (view instanceof TextView) {
            return view.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (textShown(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The shortcut editor, by its route, with the groups the home config gave. */
    private static ahddCustomEyeEditActivity openEditor() {
        ahddDzHomeTypeActivity home = AppTestSupport.open(new Intent(RuntimeEnvironment.getApplication(), ahddDzHomeTypeActivity.class));
        ahddHomePageTest.loadedHome((ahddHomePageFragment) home.getSupportFragmentManager().findFragmentById(R.id.dz_home_type_container));
        ahddPageManager.openRoute(home, new ahddRouteInfoBean("native", "EyeCollectEditPage", null, null, null));
        return AppTestSupport.open(shadowOf(home).getNextStartedActivity());
    }

    /**
     * empty_layout holds one child per shortcut group, and each child has its own list_custom
     * list.
     */
    private static RecyclerView group(ahddCustomEyeEditActivity editor, int index) {
        return editor.empty_layout.getChildAt(index).findViewById(R.id.list_custom);
    }

    /** Job 5: add, refuse a duplicate, remove, drag to reorder, save; the editor reads the saved order back. */
    @Test
    public void editShortcutsAddRemoveReorderAndSave() throws Exception {
        ahddCustomEyeEditActivity editor = openEditor();
        assertEquals(2, editor.empty_layout.getChildCount());
        assertEquals("添加我的应用", editor.tv_title.getText().toString());
        // Adds rows 0 to 2 of group 0. Clicking row 0 again is refused as a duplicate, and the
        // title changes once something is selected.
        for (int i = 0; i < 3; i++) {
            ahddHomePageTest.clickRow(group(editor, 0), i);
        }
        ahddHomePageTest.clickRow(group(editor, 0), 0);
        assertEquals("不能重复添加哦~", ShadowToast.getTextOfLatestToast());
        assertEquals("我常用的应用", editor.tv_title.getText().toString());
        // Tapping row 1 of the selected list removes it, which leaves the first and third added
        // items.
        ahddHomePageTest.clickRow(editor.list_custom, 1);
        assertEquals("淘宝,拼多多", names(editor));

        // mCallback is private in ItemTouchHelper. Reading it by reflection lets the test call
        // onMove directly and swap positions 0 and 1 without simulating a drag.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(editor.listAdapter.itemTouchHelper)).onMove(editor.list_custom,
                editor.list_custom.findViewHolderForAdapterPosition(0), editor.list_custom.findViewHolderForAdapterPosition(1));
        assertEquals("拼多多,淘宝", names(editor));

        // "完成" opens a confirmation dialog. Its positive button saves and finishes the editor.
        clickAction(editor);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());

        ahddCustomEyeEditActivity again = openEditor();
        assertEquals("拼多多,淘宝", names(again));
    }

    /** The 15th shortcut is refused: at most 14 (pageCount 0 gives 14). */
    @Test
    public void fifteenthShortcutIsRefused() {
        ahddCustomEyeEditActivity editor = openEditor();
        for (int g = 0; g < 2; g++) {
            // Adds rows from group 0 and then group 1, with at most eight per group, until 14 are
            // selected. If each group has eight rows, group 0 gives rows 0 to 7 and group 1 gives
            // rows 0 to 5. Row 7 of group 1 is then new and is refused for the limit, not as a
            // duplicate.
            for (int i = 0; i < 8 && editor.selectedList.size() < 14; i++) {
                ahddHomePageTest.clickRow(group(editor, g), i);
            }
        }
        assertEquals(14, editor.selectedList.size());
        ahddHomePageTest.clickRow(group(editor, 1), 7);
        assertEquals("不能再加啦!", ShadowToast.getTextOfLatestToast());
        assertEquals(14, editor.selectedList.size());
        assertEquals("以上应用展示在首页收藏（最多14个）", editor.tv_max_count_des.getText().toString());
    }

    /**
     * Joins the selected names with commas in list order, and gives "" when nothing is selected.
     */
    private static String names(ahddCustomEyeEditActivity editor) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < editor.selectedList.size(); i++) {
            names.append(i == 0 ? "" : ",").append(editor.selectedList.get(i).getName());
        }
        return names.toString();
    }

    private static void clickAction(ahddCustomEyeEditActivity editor) {
        clickText(editor.titleBar, "完成");
    }

    /**
     * Clicks the first TextView, in depth-first order, whose text equals text. performClick
     * returns false when the view has no click listener, and the search then goes on to later
     * views.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (clickText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
