/*
 * Shows a paged list of hot recommended goods under a fixed title. ahddRecyclerViewHelper drives
 * paging: it calls getData, which goes through requestPage to loadList with the helper's page
 * number, and loadList returns each result or error to the helper. Tapping an item passes a login
 * check before the detail page opens. Login and logout events from EventBus reset the list to page
 * 1. Registration happens in initView and is undone in onDestroy.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.ahddBaseActivity;
import com.commonlib.entity.eventbus.ahddEventBusBean;
import com.commonlib.manager.recyclerview.ahddRecyclerViewHelper;
import com.commonlib.util.ahddColorUtils;
import com.commonlib.util.ahddCommonUtils;
import com.commonlib.util.ahddLoginCheckUtil;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddHotRecommendEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.homePage.adapter.ahddHomeHotRecommendAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ahddHotRecommendListActivity extends ahddBaseActivity {
    /**
     * Intent extra key; initView reads a Parcelable stored under it into recommendEntity.
     */
    public static final String EXTRA_RECOMMEND_ENTITY = "KEY_RECOMMEND_ENTITY";

    @BindView(R.id.mytitlebar)
    public ahddTitleBar mytitlebar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public ahddHotRecommendEntity recommendEntity;

    /**
     * Holds the list data, the page number and the refresh state; it is created in initView, so it
     * is null before that runs.
     */
    public ahddRecyclerViewHelper<ahddHotRecommendEntity.ListBean> recyclerHelper;
    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_hot_recommend_list;
    }

    @Override
    public void initView() {
        // Paired with unregister in onDestroy; without it the activity would stay registered after
        // it is destroyed.
        EventBus.getDefault().register(this);
        recommendEntity = getIntent().getParcelableExtra(EXTRA_RECOMMEND_ENTITY);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("爆款推荐");

        // A 10dp top padding with clipToPadding off lets rows scroll up through the padding
        // instead of being cut at it.
        recyclerView.setPadding(0, ahddCommonUtils.dp2px(mContext, 10.0F), 0, 0);
        recyclerView.setBackgroundColor(ahddColorUtils.parseColor("#ffffff"));
        recyclerView.setClipToPadding(false);

        recyclerHelper = new ahddRecyclerViewHelper<ahddHotRecommendEntity.ListBean>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                // The adapter wraps the helper's own mDataList, so the rows shown are the list the
                // helper fills.
                return new ahddHomeHotRecommendAdapter(mDataList);
            }

            @Override
            public void getData() {
                // The helper's current page number is passed to the request.
                ahddHotRecommendListActivity.requestPage(ahddHotRecommendListActivity.this, getPageNum());
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Calls the helper's default handling first; the detail page opens only when the
                // login check calls onLogin, using the item at the tapped position.
                super.onAdapterItemClick(adapter, view, position);
                ahddLoginCheckUtil.checkLogin(new ahddLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        ahddPageManager.openHotRecommendDetail(ahddHotRecommendListActivity.contextOf(ahddHotRecommendListActivity.this), (ahddHotRecommendEntity.ListBean) adapter.getItem(position));
                    }
                });
            }
        };
        setupViews();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; the Object parameter receives every posted event, and anything
     * other than ahddEventBusBean is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object o) {
        if (o instanceof ahddEventBusBean) {
            String type = ((ahddEventBusBean) o).getType();
            switch (type) {
                case "login_out":
                case "login":
                    // The helper is set to page 1 before the request, so its page state matches a
                    // fresh first-page load after the login state changes.
                    recyclerHelper.setPage(1);
                    loadList(1);
                    break;
            }
        }
    }

    /**
     * Fixed setup order; every step below has an empty body, so this call currently changes
     * nothing.
     */
    public final void setupViews() {
        setupHeader();
        setupDecoration();
        setupLayoutManager();
        setupAdapterBinding();
        setupEmptyView();
        setupLoadMore();
    }

    public final void setupHeader() {

    }

    public final void setupDecoration() {

    }

    public final void setupLayoutManager() {

    }

    public final void setupAdapterBinding() {

    }

    public final void setupEmptyView() {

    }

    public final void setupLoadMore() {

    }

    /**
     * Requests the given page with a page size of 10, so page 3 asks for the third block of ten;
     * success passes the entity's list to the helper, and errors pass on the code and message.
     */
    public final void loadList(int page) {
        ahddNetManager.getInstance()
                .getApi(ahddNetApi.class)
                .getHotRecommendList(page, 10)
                .enqueue(new ahddNewSimpleHttpCallback<ahddHotRecommendEntity>(mContext) {
                    @Override
                    public void error(int errorCode, String errorMsg) {
                        recyclerHelper.onLoadError(errorCode, errorMsg);
                    }

                    @Override
                    public void success(ahddHotRecommendEntity hotRecommendEntity) {
                        recyclerHelper.onLoadSuccess(hotRecommendEntity.getList());
                    }
                });
    }

    /**
     * Static bridge that the helper's getData uses to reach loadList on the given activity.
     */
    public static void requestPage(ahddHotRecommendListActivity context, int page) {
        context.loadList(page);
    }

    /**
     * Returns the activity's mContext, which the item-click callback uses to open the detail page.
     */
    public static Context contextOf(ahddHotRecommendListActivity activity) {
        return activity.mContext;
    }
}
