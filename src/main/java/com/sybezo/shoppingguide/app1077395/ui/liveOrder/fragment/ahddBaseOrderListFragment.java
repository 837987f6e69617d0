/*
 * Base for paged order lists with a type strip above them. Subclasses supply the type titles, the
 * row adapter and requestPage, which answers with onPageLoaded or onPageFailed. Every load goes
 * through loadPage with the current typePos: the first show, a tab change, pull to refresh, load
 * more, reload and refresh. dataList is the one list handed to the adapter and is only cleared or
 * appended, while pageNum records the last page that returned rows.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.base.ahddBasePageFragment;
import com.commonlib.manager.recyclerview.ahddRecyclerViewHelper;
import com.commonlib.util.ahddToastUtils;
import com.commonlib.widget.ahddEmptyView;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddShipRefreshLayout;
import com.flyco.tablayout.ahddSegmentTabLayout;
import com.flyco.tablayout.listener.ahddOnTabSelectListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sybezo.shoppingguide.app1077395.R;

import java.util.ArrayList;
import java.util.List;

/**
 * An order list page: a strip of order types (type position typePos first), the orders of the
 * chosen type in pages of PAGE_SIZE, pull to refresh, load more, and the empty or error view.
 */
public abstract class ahddBaseOrderListFragment<T> extends ahddBasePageFragment {
    /**
     * Only decides whether load more stays on; requestPage here gets no page size.
     */
    public static final int PAGE_SIZE = 10;

    public ahddSegmentTabLayout tabLayout;
    public ahddShipRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ahddEmptyView pageLoading;

    /**
     * Tab position sent as the type; it changes whenever a tab is selected.
     */
    public int typePos;
    /**
     * Last page that returned rows; load more asks for pageNum + 1.
     */
    public int pageNum = 1;
    public List<T> dataList = new ArrayList<>();
    public ahddRecyclerViewBaseAdapter<T> adapter;

    public ahddBaseOrderListFragment(int typePos) {
        this.typePos = typePos;
    }

    /** The titles of the order types; position i is the type sent as "type". */
    public abstract String[] getTypeTitles();

    public abstract ahddRecyclerViewBaseAdapter<T> createAdapter(List<T> list);

    /** Asks page `page` of type `type`; answers with onPageLoaded or onPageFailed. */
    public abstract void requestPage(int type, int page);

    @Override
    public int getLayoutRes() {
        return R.layout.ahddfragment_order_list;
    }

    @Override
    public void initView(View view) {
        tabLayout = view.findViewById(R.id.tabLayout);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        pageLoading = view.findViewById(R.id.pageLoading);
        pageLoading.setOnReloadListener(this::refresh);
        tabLayout.setTabData(getTypeTitles());
        tabLayout.setCurrentTab(typePos);
        tabLayout.setOnTabSelectListener(new ahddOnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The new type is stored before loading, so loadPage sends it, and the list
                // restarts at page 1.
                typePos = position;
                pageLoading.onLoading();
                loadPage(1);
            }

            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public boolean canSelectTab(int position) {
                return true;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // dataList is passed once and afterwards only cleared or appended, so the adapter is
        // handed the one list that onPageLoaded fills.
        adapter = createAdapter(dataList);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                loadPage(1);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                loadPage(pageNum + 1);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
        // The first page is requested here and not in initData, which does nothing.
        pageLoading.onLoading();
        loadPage(1);
    }

    /** Reloads the first page, as after an order action. */
    public void refresh() {
        loadPage(1);
    }

    public void loadPage(int page) {
        requestPage(typePos, page);
    }

    public void onPageLoaded(int page, List<T> list) {
        // Results that arrive before initView has bound refreshLayout are dropped.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (list == null) {
            list = new ArrayList<>();
        }
        // Page 1 replaces the list, and an empty first page shows the no-data view.
        if (page == 1) {
            dataList.clear();
            if (list.isEmpty()) {
                pageLoading.setErrorCode(ahddRecyclerViewHelper.EMPTY_CODE_NO_DATA, "");
            } else {
                pageLoading.setVisibility(View.GONE);
            }
        }
        // Empty pages leave pageNum unchanged, so the next load more asks for the same page again.
        if (!list.isEmpty()) {
            pageNum = page;
            dataList.addAll(list);
        }
        // For example, page 1 with 10 rows sets pageNum to 1 and keeps load more on; page 2 with 4
        // rows sets pageNum to 2 and turns it off, since 4 < 10.
        refreshLayout.setEnableLoadMore(list.size() >= PAGE_SIZE);
        adapter.notifyDataSetChanged();
    }

    public void onPageFailed(int page, int code, String msg) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        // The load-more footer is finished as failed.
        refreshLayout.finishLoadMore(false);
        // A first-page failure empties the list and shows the error in the page view; a later page
        // keeps the rows already shown and only shows a toast.
        if (page == 1) {
            dataList.clear();
            adapter.notifyDataSetChanged();
            pageLoading.setErrorCode(code, msg);
        } else {
            ahddToastUtils.showToast(mContext, msg);
        }
    }
}
