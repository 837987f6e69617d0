package com.sybezo.shoppingguide.app1077395.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.ahddBaseFragmentPagerAdapter;
import com.commonlib.entity.common.ahddRouteInfoBean;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sybezo.shoppingguide.app1077395.AppTestSupport;
import com.sybezo.shoppingguide.app1077395.ahddBackendTestBase;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddBandGoodsEntity;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddBandInfoEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddBandGoodsActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddBrandInfoActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddBrandListActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddCommodityDetailsActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.fragment.ahddBrandSubListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ahddBrandZoneTest extends ahddBackendTestBase {
    /** The brand goods page as its route opens it, its first page loaded. */
    static ahddBandGoodsActivity openBrandGoodsPage() {
        Context context = RuntimeEnvironment.getApplication();
        // The route is opened from the application context, so the started intent is recorded on
        // the application's shadow rather than on an activity's.
        ahddPageManager.openRoute(context, new ahddRouteInfoBean("", "BrandGoodsPage", "", "", ""));
        ahddBandGoodsActivity page = AppTestSupport.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The first page loads asynchronously; rows read before data arrives would not exist.
        AppTestSupport.waitUntil(() -> adapter(page).getData().size() > 0);
        return page;
    }

    static RecyclerView list(Activity page) {
        return page.findViewById(R.id.recyclerView);
    }

    static BaseQuickAdapter<?, ?> adapter(Activity page) {
        // The cast holds only for pages whose recyclerView carries a BaseQuickAdapter.
        return (BaseQuickAdapter<?, ?>) list(page).getAdapter();
    }

    /** The row view at adapter position (headers included), laid out. */
    static View row(RecyclerView list, int position) {
        // Without an exact measure and layout, no view holders are bound and
        // findViewHolderForAdapterPosition returns null. The 1080x4000 px area is tall enough to
        // bind the first rows, but a position beyond them would still fail with a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static ahddBandInfoEntity.ListBean brand(String id, String name, String introduce) {
        // The values are pasted into the JSON unescaped, so they must not contain quotes or
        // backslashes. Only id, brand name and introduce are set; every other field keeps Gson's
        // default.
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"fq_brand_name\":\"" + name + "\",\"introduce\":\"" + introduce + "\"}",
                ahddBandInfoEntity.ListBean.class);
    }

    static ahddBrandInfoActivity openBrandDetail(ahddBandInfoEntity.ListBean brand) {
        Context context = RuntimeEnvironment.getApplication();
        ahddPageManager.goToBrandDetail(context, brand);
        // goToBrandDetail starts from the application context, so its intent is read from the
        // application's shadow.
        return AppTestSupport.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static String emptyText(Activity page) {
        View empty = page.findViewById(R.id.empty_view_text);
        // Null until the page has an empty view, so a waitUntil on this text keeps polling until
        // the error or empty state appears.
        return empty == null ? null : ((TextView) empty).getText().toString();
    }

    @Test
    public void brandGoodsPage_showsBrandsWithTheirGoods_pagesAndOpensBrandDetail() {
        ahddBandGoodsActivity page = openBrandGoodsPage();
        // The backend's first page gives 4 entries. Position 0 holds the all-brands entry, so the
        // first brand is at position 1.
        assertEquals(4, adapter(page).getData().size());
        View first = row(list(page), 1);
        assertEquals("花语美妆", text(first, R.id.tv_title));
        LinearLayout goods = first.findViewById(R.id.ll_goods);
        assertEquals(3, goods.getChildCount());
        assertEquals("￥64.00", text(goods.getChildAt(0), R.id.tv_real_price));

        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        // Triggers the next page, which adds 3 brands and brings the data from 4 to 7.
        refresh.autoLoadMore();
        AppTestSupport.waitUntil(() -> adapter(page).getData().size() == 7);

        // The first brand row is tapped again after paging, so the appended page has not shifted
        // it; it opens brand 1001's detail.
        row(list(page), 1).performClick();
        Intent detail = AppTestSupport.nextStarted(page);
        assertEquals(ahddBrandInfoActivity.class.getName(), detail.getComponent().getClassName());
        ahddBandInfoEntity.ListBean brand = detail.getParcelableExtra(ahddBrandInfoActivity.EXTRA_BRAND_INFO);
        assertEquals("1001", brand.getId());
    }

    @Test
    public void brandList_oneTabPerCategory_pagesBrandsAndOpensBrandDetail() {
        ahddBandGoodsActivity goodsPage = openBrandGoodsPage();
        row(list(goodsPage), 0).findViewById(R.id.tv_all_brand).performClick();
        Intent intent = AppTestSupport.nextStarted(goodsPage);
        // The category list travels as a parcelable extra; its 2 entries become the list page's 2
        // tabs.
        ArrayList<ahddBandGoodsEntity.CateListBean> cates = intent.getParcelableArrayListExtra(ahddBrandListActivity.EXTRA_KEY_LIST);
        assertEquals(2, cates.size());

        ahddBrandListActivity page = AppTestSupport.open(intent);
        assertEquals(2, page.viewPager.getAdapter().getCount());
        assertEquals("美妆个护", page.viewPager.getAdapter().getPageTitle(0).toString());
        // getItem(0) returns the first tab's fragment. Its helper and views are set up
        // asynchronously, hence the null check in the wait below.
        ahddBrandSubListFragment tab = (ahddBrandSubListFragment) ((ahddBaseFragmentPagerAdapter) page.viewPager.getAdapter()).getItem(0);
        AppTestSupport.waitUntil(() -> tab.helper != null && tab.helper.getDataSize() == 3);
        // The first load gives 3 brands and the second adds 2. A third load keeps the count at 5
        // and page number 2, and the layout returns to RefreshState.None, so the end of the
        // category stops paging.
        tab.refreshLayout.autoLoadMore();
        AppTestSupport.waitUntil(() -> tab.helper.getDataSize() == 5);
        tab.refreshLayout.autoLoadMore();
        AppTestSupport.waitUntil(() -> tab.helper.getPageNum() == 2 && tab.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);
        assertEquals(5, tab.helper.getDataSize());

        // Position 1 of the tab is the second brand of the category, 清风个护, with id 1002.
        View cell = row(tab.recyclerView, 1);
        assertEquals("清风个护", text(cell, R.id.tv_title));
        cell.performClick();
        Intent detail = AppTestSupport.nextStarted(page);
        ahddBandInfoEntity.ListBean brand = detail.getParcelableExtra(ahddBrandInfoActivity.EXTRA_BRAND_INFO);
        assertEquals("1002", brand.getId());
    }

    @Test
    public void brandDetail_showsHeadAndGoods_rowOpensGoodsDetail() {
        // The introduction is long enough that the page shows the more toggle; the short 新茶上市
        // below leaves it hidden.
        String intro = "花语美妆创立于二〇〇八年，专注天然植物护肤，产品覆盖洁面、水乳、面膜与彩妆，坚持温和配方与严格品控，深受年轻用户喜爱。";
        ahddBrandInfoActivity page = openBrandDetail(brand("1001", "花语美妆", intro));
        // Brand 1001's detail holds 4 entries: the head at position 0 and goods from position 1.
        AppTestSupport.waitUntil(() -> adapter(page).getData().size() == 4);
        View head = row(page.recyclerView, 0);
        assertEquals("花语美妆", text(head, R.id.tv_title));
        TextView more = head.findViewById(R.id.tv_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        // Expanding switches the label to the collapse text and raises the description's line
        // limit to 100.
        more.performClick();
        assertEquals("点击收缩", more.getText().toString());
        assertEquals(100, ((TextView) head.findViewById(R.id.tv_des)).getMaxLines());

        View goods = row(page.recyclerView, 1);
        // The real price is shown without the currency sign, while the original price carries it.
        assertEquals("64.00", text(goods, R.id.tv_real_price));
        assertEquals("￥69.00", text(goods, R.id.tv_origin_price));
        assertEquals(View.VISIBLE, goods.findViewById(R.id.ll_commodity_coupon_view).getVisibility());
        goods.performClick();
        Intent detail = AppTestSupport.nextStarted(page);
        assertEquals(ahddCommodityDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("b101", detail.getStringExtra(ahddCommodityDetailsActivity.INTENT_COMMODITY_ID));
        // The whole goods bean goes along as a JSON string, so the test checks that the coupon
        // start time and webType survive the hand-over; the message argument prints the bean on
        // failure.
        String bean = detail.getStringExtra(ahddCommodityDetailsActivity.INTENT_COMMODITY_BEAN);
        assertTrue(bean, bean.contains("\"couponStartTime\":\"2023.11.15\"") && bean.contains("\"webType\":2"));
    }

    @Test
    public void brandDetail_unknownBrandShowsTheError_brandWithoutGoodsShowsEmpty_shortIntroHidesMore() {
        ahddBrandInfoActivity unknown = openBrandDetail(brand("9999", "无名", ""));
        // Brand 9999 is unknown to the backend, and its error text is shown in the page's empty
        // view.
        AppTestSupport.waitUntil(() -> "品牌不存在".equals(emptyText(unknown)));

        ahddBrandInfoActivity empty = openBrandDetail(brand("1008", "茶语", "新茶上市"));
        // Brand 1008 exists but has no goods, so the list shows the empty text while its head row
        // still binds.
        AppTestSupport.waitUntil(() -> "暂无数据".equals(emptyText(empty)));
        assertEquals(View.GONE, row(empty.recyclerView, 0).findViewById(R.id.tv_more).getVisibility());
    }
}
