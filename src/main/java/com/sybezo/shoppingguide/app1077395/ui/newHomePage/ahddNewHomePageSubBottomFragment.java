/*
 * Fragment for one tab of the new home page bottom list, showing new goods for a plate id with
 * paging and pull to refresh. onCreate reads the plate id and tab index placed by newInstance.
 * initView builds a list helper around the refresh layout; its getData calls getHttpData with the
 * helper's page number. The response callbacks report back to the same helper, so helper must
 * exist before any response arrives. Taps open the detail screen, scroll state goes out on the
 * event bus, and lifecycle callbacks send page events under one tag.
 */
package com.sybezo.shoppingguide.app1077395.ui.newHomePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.entity.eventbus.ahddEventBusBean;
import com.commonlib.manager.ahddStatisticsManager;
import com.commonlib.manager.recyclerview.ahddRecyclerViewHelper;
import com.commonlib.util.ahddCommonUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddNewGoodsListEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;

public class ahddNewHomePageSubBottomFragment extends ahddBaseHomePageBottomFragment {
    private static final String PAGE_TAG = "NewHomePageBottomFragment";

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM_INDEX = "ARG_PARAM_INDEX";

    private String mPlateId;
    private RecyclerView recyclerView;
    public ahddRecyclerViewHelper<ahddNewGoodsListEntity.ListBean> helper;
    private int tabIndex;
    private SmartRefreshLayout refreshLayout;

    /**
     * Build tabs with this so onCreate finds the plate id and index in the arguments.
     */
    public static ahddNewHomePageSubBottomFragment newInstance(String param1, int index) {
        ahddNewHomePageSubBottomFragment fragment = new ahddNewHomePageSubBottomFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // Requests page 1; the response goes to helper, which initView must already have set.
        getHttpData(1);
    }

    /**
     * Requests 20 items of page pageNum for mPlateId. Success passes the list to helper and
     * failure passes status and message.
     */
    private void getHttpData(int pageNum) {
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getNewGoodsList(mPlateId, pageNum, 20)
                .enqueue(new ahddNewSimpleHttpCallback<ahddNewGoodsListEntity>(mContext) {
                    @Override
                    public void error(int status, String msg) {
                        super.error(status, msg);
                        helper.onLoadError(status, msg);
                    }

                    @Override
                    public void success(ahddNewGoodsListEntity entity) {
                        super.success(entity);
                        helper.onLoadSuccess(entity.getList());
                    }
                });
    }

    @Override
    public void lazyInitData() {
    }

    @Override
    public void initView(View view) {
        ahddStatisticsManager.onPageCreate(mContext, PAGE_TAG);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        helper = new ahddRecyclerViewHelper<ahddNewGoodsListEntity.ListBean>(refreshLayout) {
            @Override
            public void getData() {
                // The helper calls this whenever it needs data, passing its current page number.
                ahddNewHomePageSubBottomFragment.this.getHttpData(getPageNum());
            }

            @Override
            public void beforeInit() {

                // A 5dp top gap with clipToPadding off lets rows scroll through the gap instead of
                // being cut off at it.
                recyclerView.setPadding(0, ahddCommonUtils.dp2px(mContext, 5), 0, 0);
                recyclerView.setClipToPadding(false);
            }

            /**
             * @description ahddRecyclerView 子条目点击事件
             */
            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                // The cast holds because getAdapter supplies a ListBean adapter. putExtra accepts
                // the bean only as a Parcelable or Serializable.
                ahddNewGoodsListEntity.ListBean bean = (ahddNewGoodsListEntity.ListBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, ahddNewGoodsDetailActivity.class);
                intent.putExtra("INTENT_ENTITY", bean);
                startActivity(intent);
            }

            /**
             * @description 设置recyclerView的 adapter
             */
            @Override
            public ahddNewGoodsListAdapter getAdapter() {
                return new ahddNewGoodsListAdapter(mDataList);
            }
        };
        // On every state change, posts true when the list comes to rest and false while it is
        // dragged or settling.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(new ahddEventBusBean("EVENT_HOME_BOTTOM_SCROLL_STATE", true));
                } else {
                    EventBus.getDefault().post(new ahddEventBusBean("EVENT_HOME_BOTTOM_SCROLL_STATE", false));
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ahddinclude_base_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments built without newInstance have no arguments, which leaves mPlateId null and
        // tabIndex 0.
        if (getArguments() != null) {
            mPlateId = getArguments().getString(ARG_PARAM1);
            tabIndex = getArguments().getInt(ARG_PARAM_INDEX);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Page events pair up: start on resume, end on pause, and destroy with the view, after
        // onPageCreate in initView.
        ahddStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        ahddStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        ahddStatisticsManager.onPageStart(mContext, PAGE_TAG);
    }


    @Override
    public boolean scrollToTop() {
        if (recyclerView != null) {
            if (refreshLayout.getState() != RefreshState.None) {
                return false;
            }
            // Stops any fling first so leftover momentum does not carry the list away from
            // position 0.
            recyclerView.stopScroll();
            recyclerView.scrollToPosition(0);
        }
        return true;
    }
}
