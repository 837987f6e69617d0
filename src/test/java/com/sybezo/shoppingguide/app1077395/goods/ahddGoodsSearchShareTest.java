/*
 * Robolectric tests for the goods search page and for the share page reached from a goods detail.
 * Static helpers open the search page through ahddPageManager, type a word and press the search
 * button, read the tag texts of a TagFlowLayout, and wait until the first result tab either has
 * rows or shows its empty view. Every helper click idles the main looper afterwards, so work the
 * click posted has run before the next assertion. The history tests open a fresh search page to
 * read what an earlier page stored, and the detail and share tests start from
 * ahddGoodsDetailTest.openDetail.
 */
package com.sybezo.shoppingguide.app1077395.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybezo.shoppingguide.app1077395.AppTestSupport;
import com.sybezo.shoppingguide.app1077395.ahddBackendTestBase;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddCommodityDetailsActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddCommoditySearchActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddCommodityShareActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ahddGoodsSearchShareTest extends ahddBackendTestBase {
    /**
     * shop picks startShopSearch over startSearch. Both are started from the application context,
     * so the intent is recorded on the application's shadow rather than on an activity.
     */
    static ahddCommoditySearchActivity openSearch(boolean shop) {
        Context app = RuntimeEnvironment.getApplication();
        if (shop) {
            ahddPageManager.startShopSearch(app);
        } else {
            ahddPageManager.startSearch(app);
        }
        // getNextStartedActivity consumes the recorded intent, so each call of openSearch needs
        // its own start.
        return AppTestSupport.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Texts are returned in child order, and an empty layout gives an empty list. Every child must
     * be a TextView or the cast throws.
     */
    static List<String> words(TagFlowLayout layout) {
        List<String> words = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            words.add(((TextView) layout.getChildAt(i)).getText().toString());
        }
        return words;
    }

    /**
     * searchBack is the button that runs the search. setText alone only triggers suggestions, and
     * the click's looper turn performs the search.
     */
    static void searchFor(ahddCommoditySearchActivity page, String word) {
        page.search_et.setText(word);
        click(page.searchBack);
    }

    /** A click, then the main looper runs (bound clicks take one click per looper turn). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The result page of the first tab, once its answer is in. */
    static View firstResultPage(ahddCommoditySearchActivity page) {
        // The condition holds both for a word with matches (adapter count above 0) and for one
        // without (empty_view_text visible). Callers can therefore wait on either outcome and then
        // tell them apart.
        AppTestSupport.waitUntil(() -> page.search_viewPager.getChildCount() > 0 && (((RecyclerView) page.search_viewPager.getChildAt(0)
                .findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0 || page.search_viewPager.getChildAt(0).findViewById(R.id.empty_view_text).getVisibility() == View.VISIBLE));
        return page.search_viewPager.getChildAt(0);
    }

    @Test
    public void typedWordSuggestsThenResultsOpenDetailAndHistoryIsKept() {
        ahddCommoditySearchActivity page = openSearch(false);
        page.search_et.setText("T恤");
        // Suggestions appear asynchronously after the text changes, so the list is only read once
        // it is visible.
        AppTestSupport.waitUntil(() -> page.keywords_recyclerView.getVisibility() == View.VISIBLE);
        RecyclerView suggestions = page.keywords_recyclerView;
        // RecyclerView creates no view holders until it is measured and laid out. Without these
        // two calls findViewHolderForAdapterPosition(0) would return null.
        suggestions.measure(0, 0);
        suggestions.layout(0, 0, 1000, 1000);
        RecyclerView.ViewHolder first = suggestions.findViewHolderForAdapterPosition(0);
        assertEquals("纯棉短袖T恤 男女同款", ((TextView) first.itemView.findViewById(R.id.popw_item_key)).getText().toString());
        // Tapping a suggestion runs a search for it, which is why results are expected next.
        first.itemView.performClick();

        RecyclerView results = firstResultPage(page).findViewById(R.id.recyclerView);
        assertEquals(1, results.getAdapter().getItemCount());
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(ahddCommodityDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The single result row opens the detail page with the goods id g1001 as its extra.
        assertEquals("g1001", detail.getStringExtra(ahddCommodityDetailsActivity.INTENT_COMMODITY_ID));

        // The three searches end in the order 保温杯, T恤, 保温杯. The expected list has the latest word
        // first and holds the repeated word only once.
        searchFor(page, "保温杯");
        searchFor(page, "纯棉短袖T恤 男女同款");
        searchFor(page, "保温杯");
        // A newly opened page shows the words, so history outlives the page that recorded it.
        assertEquals(List.of("保温杯", "纯棉短袖T恤 男女同款"), words(openSearch(false).flowLayout1));
        // Cleaning on the old page empties the stored history that the next page reads.
        click(page.findViewById(R.id.iv_record_clean));
        assertEquals(0, openSearch(false).flowLayout1.getChildCount());
    }

    /** Suggestions that arrive after 搜索 was pressed leave the results in view. */
    @Test
    public void lateSuggestionsStayClosedOverTheResults() {
        ahddCommoditySearchActivity page = openSearch(false);
        // Waiting for the hot words lets the page's first load finish. The looper's next pending
        // work then comes from the suggestion answer.
        AppTestSupport.waitUntil(() -> page.flowLayout_hot.getChildCount() > 0);
        page.search_et.setText("T恤");
        // the answer waits on the page's thread until 搜索 has run
        for (long end = System.currentTimeMillis() + 10000; shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end; ) {
            Thread.yield();
        }
        click(page.searchBack);
        firstResultPage(page);
        // The answer ran after the search in the click's looper turn, yet the suggestion list
        // stays GONE.
        assertEquals(View.GONE, page.keywords_recyclerView.getVisibility());
    }

    @Test
    public void wordMatchingNothingShowsTheEmptyState() {
        ahddCommoditySearchActivity page = openSearch(false);
        searchFor(page, "不存在的商品");
        View result = firstResultPage(page);
        assertEquals("暂无数据", ((TextView) result.findViewById(R.id.empty_view_text)).getText().toString());
    }

    @Test
    public void emptySearchBoxOnlyAsksForAWord() {
        ahddCommoditySearchActivity page = openSearch(false);
        // Two spaces count as an empty box: a toast appears and the result pager never shows.
        searchFor(page, "  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page.search_viewPager.getVisibility());
    }

    @Test
    public void hotWordsComeAPageAtATimeAndStartASearch() {
        ahddCommoditySearchActivity page = openSearch(true);
        AppTestSupport.waitUntil(() -> page.flowLayout_hot.getChildCount() > 0);
        assertEquals("T恤", words(page.flowLayout_hot).get(0));
        // tv_change_other replaces the first page of hot words with the next three.
        click(page.tv_change_other);
        AppTestSupport.waitUntil(() -> words(page.flowLayout_hot).equals(List.of("手机壳", "洗发水", "口红")));
        // Tapping a hot tag copies its word into the box and starts the search.
        click(page.flowLayout_hot.getChildAt(0));
        assertEquals(View.VISIBLE, page.search_viewPager.getVisibility());
        assertEquals("手机壳", page.search_et.getText().toString());
    }

    @Test
    public void detailSharesItsTextAndPicturesToPickCopySaveAndSend() {
        ahddCommodityDetailsActivity detail = ahddGoodsDetailTest.openDetail("g1001");
        // toolbar_open_more on the detail page starts the share page for the same goods.
        click(detail.findViewById(R.id.toolbar_open_more));
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(ahddCommodityShareActivity.class.getName(), open.getComponent().getClassName());
        ahddCommodityShareActivity share = AppTestSupport.open(open);
        // The copy text is the goods name and its price line joined by a newline. Only one picture
        // is selected at first.
        assertEquals("纯棉短袖T恤\n券后79元", share.tv_share_copywriting.getText().toString());
        assertEquals("已选1张", share.tv_pic_select_num.getText().toString());
        // popAllSelect selects every picture, which is two for g1001.
        click(share.popAllSelect);
        assertEquals("已选2张", share.tv_pic_select_num.getText().toString());
        // two quick taps on a box, before the list is laid out again, leave it as it was
        View box = share.pic_recyclerView.getChildAt(1).findViewById(R.id.fl_checkbox_share_pic);
        box.performClick();
        box.performClick();
        assertEquals("已选2张", share.tv_pic_select_num.getText().toString());

        // The copy and send actions take the text box as edited, not the text the page first
        // built.
        share.tv_share_copywriting.setText("好物推荐");
        click(share.findViewById(R.id.pop_share_copy_text));
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("好物推荐", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(share.findViewById(R.id.pop_share_weixin));
        // Sending goes through a chooser whose wrapped intent carries the copy text in EXTRA_TEXT.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("好物推荐", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        click(share.pop_share_save);
        // Saving finishes off the main thread, so the test waits for the toast. Then it counts one
        // file per selected picture in the app's external Pictures directory.
        AppTestSupport.waitUntil(() -> "已保存2张图片".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = share.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(2, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    /** A listed goods without a detail record (home feed, brand zone) shows its own fields, platform included, and shares them. */
    @Test
    public void listedGoodsShowsAndSharesItsOwnFields() {
        // 600001 and b101 have no detail record, so the page shows the listed fields. The b101
        // name gets its platform in brackets, and the share text leaves that prefix out.
        ahddCommodityDetailsActivity feed = ahddGoodsDetailTest.openDetail("600001");
        assertEquals("夏季冰丝短袖T恤 1", ((TextView) ahddGoodsDetailTest.find(feed, R.id.commodity_details_name)).getText().toString());
        ahddCommodityDetailsActivity detail = ahddGoodsDetailTest.openDetail("b101");
        assertEquals("[天猫]花语美妆面膜", ((TextView) ahddGoodsDetailTest.find(detail, R.id.commodity_details_name)).getText().toString());
        // The listed price keeps its two decimals, as "64.00", whereas g1001's copy text shows 79.
        assertEquals("64.00", ((TextView) ahddGoodsDetailTest.find(detail, R.id.commodity_details_quanhou_price)).getText().toString());
        click(detail.findViewById(R.id.toolbar_open_more));
        ahddCommodityShareActivity share = AppTestSupport.open(shadowOf(detail).getNextStartedActivity());
        assertEquals("花语美妆面膜\n券后64.00元", share.tv_share_copywriting.getText().toString());
        assertEquals("已选1张", share.tv_pic_select_num.getText().toString());
    }
}
