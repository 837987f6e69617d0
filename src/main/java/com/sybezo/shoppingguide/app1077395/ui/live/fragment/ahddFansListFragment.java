/*
 * Shows a paged list of either fans or followed accounts, chosen by flag_isFans, with
 * pull-to-refresh, automatic load-more, a loading and empty page, and a back-to-top button.
 * initView wires the refresh layout, RecyclerView and reload handler, then requests page 1.
 * initDataList sends the request, and its callback replaces or appends adapter data and advances
 * pageNum. Each successful response is posted on the event bus as fans_num_success, while a
 * fans_num_change event can reload this list from page 1.
 */
package com.sybezo.shoppingguide.app1077395.ui.live.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.ahddBasePageFragment;
import com.commonlib.entity.eventbus.ahddEventBusBean;
import com.commonlib.manager.ahddEventBusManager;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.commonlib.widget.ahddBaseEmptyView;
import com.commonlib.widget.ahddEmptyView;
import com.commonlib.widget.ahddShipRefreshLayout;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.live.ahddLiveFansListEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.ui.live.adapter.ahddLiveFansListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Function: 粉丝、关注列表
 */
@SuppressLint("ValidFragment")
public class ahddFansListFragment extends ahddBasePageFragment {

    @BindView(R.id.pageLoading)
    public ahddEmptyView pageLoading;

    @BindView(R.id.go_back_top)
    public View go_back_top;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    public ahddShipRefreshLayout refreshLayout;

    /**
     * Handed to the adapter at creation; later pages reach the adapter through setNewData and
     * addData, not through this field.
     */
    public List<ahddLiveFansListEntity.FansInfoBean> dataList = new ArrayList<>();
    public ahddLiveFansListAdapter myAdapter;
    /**
     * True loads the fans list and false the follow list; the no-argument constructor leaves it
     * false.
     */
    public boolean flag_isFans;
    private static final int PAGE_SIZE = 10;

    /**
     * Page the next load-more will request: set by initDataList and raised by one after each
     * non-empty page, so after page 1 succeeds it holds 2.
     */
    private int pageNum = 1;
    public ahddFansListFragment(){

    }
    public ahddFansListFragment(boolean flag_isFans){
        this.flag_isFans=flag_isFans;
    }
@Override
    public int getLayoutRes() {
        return R.layout.ahddfragment_live_fans_list;
    }

    @Override
    public void initView(View view) {

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more passes the stored pageNum, which already points past the last page
                // received; refresh always restarts at page 1.
                initDataList(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initDataList(1);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        myAdapter=new ahddLiveFansListAdapter(mContext,dataList,flag_isFans);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(myAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // A position above 1 means the third row or later is at the top, so the button
                // appears only after two rows have scrolled away.
                if (firstVisibleItemPosition > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });
        // Reload from the empty or error page restarts at page 1.
        pageLoading.setOnReloadListener(new ahddBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                initDataList(1);
            }
        });

        // The loading page stays until a response that arrives while the views are bound hides it;
        // first-page failures give it an error code instead.
        showLoadingPage();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        // Page 1 is requested only after the adapter and listeners exist, since the callback
        // writes into myAdapter and the views.
        initDataList(1);
        initSteps();
    }

    private void initStep0(){
    }

    private void initStep1(){
    }
    private void initStep2(){
    }
    private void initStep3(){
    }

    private void initSteps(){
        initStep0();
        initStep1();
        initStep2();
        initStep3();
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Paired with unregister in onDestroyView, so events arrive only while the views are
        // bound.
        ahddEventBusManager.getInstance().register(this);

    }

    private void hideLoadingPage() {
        pageLoading.setVisibility(View.GONE);
    }

    private void showLoadingPage(){
        pageLoading.onLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ahddEventBusManager.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object){
        if(object instanceof ahddEventBusBean){
            ahddEventBusBean eventBusBean= (ahddEventBusBean) object;
            switch (eventBusBean.getType()){

                case "fans_num_change":
                    boolean flag_change=(boolean)eventBusBean.getBean();
                    if(flag_isFans!=flag_change){
                        initDataList(1);
                    }
                    break;

            }

        }
    }

    /**
     * Stores the page in the field before the call, because the callbacks compare against it to
     * choose between replacing and appending and between setting an error page or only ending
     * load-more.
     */
    private void initDataList(int pageNum) {
        this.pageNum=pageNum;
        if(flag_isFans){
            ahddNetManager.getInstance().getApi(ahddNetApi.class).getFansList(pageNum, PAGE_SIZE)
                    .enqueue(new ahddNewSimpleHttpCallback<ahddLiveFansListEntity>(mContext) {
                        @Override
                        public void error(int status, String msg) {
                            super.error(status, msg);
                            // unbind nulls these views, so a response arriving after onDestroyView
                            // stops here.
                            if(refreshLayout==null ||pageLoading==null){
                                return;
                            }

                            // Status 0 marks end of data and is what success passes for an empty
                            // page; refresh was already finished there, so only load-more is
                            // closed as failed. Other statuses end both.
                            if (status == 0) {
                                //  最后一页了
                                if (ahddFansListFragment.this.pageNum == 1) {
                                    // Only an empty first page changes the page view; later empty
                                    // pages just stop load-more and keep the rows shown.
                                    pageLoading.setErrorCode(5006, msg);
                                }
                                refreshLayout.finishLoadMore(false);
                            } else {
                                if (ahddFansListFragment.this.pageNum == 1) {
                                    pageLoading.setErrorCode(status, msg);
                                }
                                refreshLayout.finishRefresh().finishLoadMore(false);
                            }

                        }

                        @Override
                        public void success(ahddLiveFansListEntity fansListEntity) {
                            super.success(fansListEntity);

                            // Finishing the views is skipped once they are unbound, but the event
                            // post and adapter update below still run.
                            if(refreshLayout!=null && pageLoading!=null){
                                refreshLayout.finishRefresh().finishLoadMore();
                                hideLoadingPage();
                            }
                            // Posted before the list is checked, so listeners get the extend data
                            // even for an empty page.
                            ahddEventBusManager.getInstance().post(new ahddEventBusBean("fans_num_success",fansListEntity.getExtend()));
                            List<ahddLiveFansListEntity.FansInfoBean> list = fansListEntity.getList();
                            // A null list counts as empty and takes the end-of-data path.
                            if (list == null) {
                                list = new ArrayList<>();
                            }

                            if (list.size() > 0) {
                                // Page 1 replaces the adapter's data, so a refresh drops earlier
                                // pages; later pages append.
                                if (ahddFansListFragment.this.pageNum == 1) {
                                    myAdapter.setNewData(list);
                                } else {
                                    myAdapter.addData(list);
                                }

                                ahddFansListFragment.this.pageNum++;
                            } else {
                                // Example: 10 rows on page 1 raise pageNum to 2; if page 2 comes
                                // back empty, pageNum stays 2 and load-more closes without
                                // clearing the list.
                                error(0, fansListEntity.getRsp_msg());
                            }
                        }
                    });
        }else{
            // Same flow as the fans branch against the follow endpoint; only the code given to an
            // empty first page differs.
            ahddNetManager.getInstance().getApi(ahddNetApi.class).getFollowList(pageNum, PAGE_SIZE)
                    .enqueue(new ahddNewSimpleHttpCallback<ahddLiveFansListEntity>(mContext) {
                        @Override
                        public void error(int status, String msg) {
                            super.error(status, msg);
                            if(refreshLayout==null ||pageLoading==null){
                                return;
                            }

                            if (status == 0) {
                                //  最后一页了
                                if (ahddFansListFragment.this.pageNum == 1) {
                                    pageLoading.setErrorCode(5011, msg);
                                }
                                refreshLayout.finishLoadMore(false);
                            } else {
                                if (ahddFansListFragment.this.pageNum == 1) {
                                    pageLoading.setErrorCode(status, msg);
                                }
                                refreshLayout.finishRefresh().finishLoadMore(false);
                            }

                        }

                        @Override
                        public void success(ahddLiveFansListEntity fansListEntity) {
                            super.success(fansListEntity);
                            if(refreshLayout!=null && pageLoading!=null){
                                refreshLayout.finishRefresh().finishLoadMore();
                                hideLoadingPage();
                            }
                            List<ahddLiveFansListEntity.FansInfoBean> list = fansListEntity.getList();
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            ahddEventBusManager.getInstance().post(new ahddEventBusBean("fans_num_success",fansListEntity.getExtend()));


                            if (list.size() > 0) {
                                if (ahddFansListFragment.this.pageNum == 1) {
                                    myAdapter.setNewData(list);
                                } else {
                                    myAdapter.addData(list);
                                }

                                ahddFansListFragment.this.pageNum++;
                            } else {
                                error(0, fansListEntity.getRsp_msg());
                            }
                        }
                    });

        }

    }
    @OnClick({R.id.go_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top: {
                // Jumps straight to the first row and hides the button directly.
                recyclerView.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
            }
        }
    }
}
