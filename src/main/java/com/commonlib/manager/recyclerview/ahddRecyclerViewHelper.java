package com.commonlib.manager.recyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.widget.ahddEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sybezo.shoppingguide.app1077395.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list: finds the refresh layout (R.id.refreshLayout, or the given view itself) and the
 * list (R.id.recyclerView) in the given view and wires the subclass's adapter to them. Pages start
 * at 1: a refresh (and the first load) asks page 1 again, load more asks the next page. getData()
 * requests page getPageNum() and reports back with onLoadSuccess(list) or onLoadError(code, msg).
 * An empty first page shows the empty view (getEmptyStyleBean(), code 5013 by default), an empty
 * later page ends load more with a "no more data" foot, a failed first page shows the error in
 * the empty view (its reload asks page 1 again).
 */
public abstract class ahddRecyclerViewHelper<T> {
    public static final int EMPTY_CODE_NO_DATA = 5013;

    public Context context;
    private final SmartRefreshLayout refreshLayout;
    public RecyclerView mRecyclerView;
    public List<T> mDataList = new ArrayList<>();
    private final BaseQuickAdapter adapter;
    private final View emptyView;
    private TextView footView;
    private int pageNum = 1;

    public static class EmptyDataBean {
        public int code;
        public String msg;

        public EmptyDataBean(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    @SuppressWarnings("unchecked")
    public ahddRecyclerViewHelper(View view) {
        context = view.getContext();
        refreshLayout = view instanceof SmartRefreshLayout ? (SmartRefreshLayout) view : view.findViewById(R.id.refreshLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        beforeInit();
        mRecyclerView.setLayoutManager(getLayoutManager());
        adapter = getAdapter();
        if (adapter.getData() != mDataList) {
            mDataList.addAll(adapter.getData());
            adapter.setNewData(mDataList);
        }
        View header = getHeaderView();
        if (header != null) {
            adapter.addHeaderView(header);
        }
        emptyView = getEmptyView();
        if (emptyView != null) {
            if (emptyView instanceof ahddEmptyView) {
                ((ahddEmptyView) emptyView).setOnReloadListener(this::refresh);
            }
            adapter.setEmptyView(emptyView);
        }
        adapter.setOnItemClickListener(this::onAdapterItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        mRecyclerView.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                pageNum++;
                getData();
            }
        });
        afterInit();
        if (isFirstGetData()) {
            refresh();
        }
    }

    public abstract BaseQuickAdapter getAdapter();

    /** Requests page getPageNum(); answers go to onLoadSuccess / onLoadError. */
    public abstract void getData();

    /** The view shown while the list is empty (loading, empty or error); null shows none. */
    public View getEmptyView() {
        return new ahddEmptyView(context);
    }

    public EmptyDataBean getEmptyStyleBean() {
        return new EmptyDataBean(EMPTY_CODE_NO_DATA, "");
    }

    public int getFootTextColor() {
        return ContextCompat.getColor(context, R.color.f1_foot_text);
    }

    public View getHeaderView() {
        return null;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    public boolean isFirstGetData() {
        return true;
    }

    public void beforeInit() {
    }

    public void afterInit() {
    }

    public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /** Asks page 1 again. */
    public void refresh() {
        pageNum = 1;
        if (emptyView instanceof ahddEmptyView && mDataList.isEmpty()) {
            ((ahddEmptyView) emptyView).onLoading();
        }
        getData();
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPage(int page) {
        pageNum = page;
    }

    public int getDataSize() {
        return mDataList.size();
    }

    public BaseQuickAdapter getCurrentAdapter() {
        return adapter;
    }

    /** The list of page getPageNum() (null: none): page 1 replaces the rows, later pages add. */
    public void onLoadSuccess(List<T> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageNum == 1) {
            mDataList.clear();
            showFoot(false);
            refreshLayout.setEnableLoadMore(true);
        }
        if (list != null) {
            mDataList.addAll(list);
        }
        if (list == null || list.isEmpty()) {
            if (pageNum == 1) {
                EmptyDataBean bean = getEmptyStyleBean();
                if (emptyView instanceof ahddEmptyView) {
                    ((ahddEmptyView) emptyView).setErrorCode(bean.code, bean.msg);
                }
            } else {
                pageNum--;
                showFoot(true);
                refreshLayout.setEnableLoadMore(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void onLoadError(int code, String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore(false);
        if (pageNum > 1) {
            pageNum--;
        } else if (emptyView instanceof ahddEmptyView) {
            ((ahddEmptyView) emptyView).setErrorCode(code, msg);
        }
    }

    private void showFoot(boolean show) {
        if (show && footView == null) {
            footView = new TextView(context);
            footView.setGravity(Gravity.CENTER);
            footView.setPadding(0, 30, 0, 30);
            footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footView.setText(R.string.f1_no_more_data);
            footView.setTextColor(getFootTextColor());
            adapter.addFooterView(footView);
        } else if (!show && footView != null) {
            adapter.removeAllFooterView();
            footView = null;
        }
    }

    /** The layout inflated for the list (a header or foot view), not yet attached. */
    public View getViewByLayId(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, mRecyclerView, false);
    }
}
