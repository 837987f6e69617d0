/*
 * Shows the user's saved delivery addresses in a pull-to-refresh list. It reloads them from the
 * server on refresh, on load more, on the empty view's reload, and when an address_edit_success
 * event arrives on the event bus. When launched with is_choose_address true, the adapter is put
 * into select mode, and leaving by the title bar arrow or the system back key posts
 * address_need_refresh. The activity registers with the bus in onCreate and unregisters in
 * onDestroy. Each load sends the same request and hands the whole returned list to the adapter.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.ahddBaseActivity;
import com.commonlib.entity.eventbus.ahddEventBusBean;
import com.commonlib.manager.ahddEventBusManager;
import com.commonlib.manager.recyclerview.ahddRecyclerViewHelper;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.commonlib.widget.ahddEmptyView;
import com.commonlib.widget.ahddShipRefreshLayout;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddAddressListEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.adapter.ahddAddressListAdapter;
import com.didi.drouter.annotation.Router;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收货地址管理页面
 */
@Router(path = "/android/AddressListPage")
public class ahddAddressListActivity extends ahddBaseActivity {

    /**
     * Intent extra key; when it is absent, getBooleanExtra yields false and select mode stays off.
     */
    public static final String EXTRA_CHOOSE_ADDRESS = "is_choose_address";

    @BindView(R.id.mytitlebar)
    public ahddTitleBar titleBar;
    @BindView(R.id.pageLoading)
    public ahddEmptyView pageLoading;
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    public ahddShipRefreshLayout refreshLayout;

    /**
     * Read once in initView, this flag decides both adapter select mode and whether leaving the
     * screen posts a refresh event.
     */
    public boolean isChooseAddress;
    public ahddAddressListAdapter adapter;
    /**
     * This list is given to the adapter when the adapter is built, while later loads pass new
     * lists through adapter.setDataList instead of adding to this field.
     */
    public List<ahddAddressListEntity.AddressInfoBean> addressList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_address_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        setStatusBarStyle(STATUS_BAR_LIGHT);

        // This must be read before the adapter is created below, because select mode is only
        // switched on right after construction.
        isChooseAddress = getIntent().getBooleanExtra(EXTRA_CHOOSE_ADDRESS, false);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("收货地址");
        // The title bar arrow mirrors onBackPressed: it notifies first, then finishes.
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyAddressRefresh();
                finish();
            }
        });

        // Load more is allowed, but only when pulled by hand, because auto load more is turned
        // off.
        refreshLayout.setEnableLoadMore(true);
                refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                loadAddresses();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more indicator is closed at once and the whole list is fetched again,
                // since loadAddresses takes no page argument.
                refreshLayout.finishLoadMore();
                loadAddresses();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new ahddAddressListAdapter(mContext, addressList);
        if (isChooseAddress) {
            adapter.enableSelectMode();
        }

        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(adapter);

        // The empty view's reload button and the first load both use the same request, and the
        // first load is started before initSteps runs.
        pageLoading.setOnReloadListener(this::loadAddresses);
        loadAddresses();

        initSteps();
    }

    @Override
    public void onBackPressed() {
        // The event is posted before super.onBackPressed ends the screen.
        notifyAddressRefresh();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister in onDestroy; without that unregister, the
        // bus would keep holding this activity.
        ahddEventBusManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ahddEventBusManager.getInstance().unregister(this);
    }

    /**
     * Receives every posted object on the main thread, but only an ahddEventBusBean whose type is
     * address_edit_success triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof ahddEventBusBean) {
            String type = ((ahddEventBusBean) event).getType();
            switch (type) {
                case "address_edit_success":
                    loadAddresses();
                    break;
            }
        }
    }

    @OnClick({R.id.goto_new_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_new_address:
                // Opens the address editor, passing null instead of an address.
                ahddPageManager.startEditAddressActivity(mContext, null);
                break;
        }
    }

    /**
     * Called once at the end of initView, it runs the step methods in order, one to five.
     */
    public final void initSteps() {
        stepOne();
        stepTwo();
        stepThree();
        stepFour();
        stepFive();
    }

    public final void stepOne() {

    }

    public final void stepTwo() {

    }

    public final void stepThree() {

    }

    public final void stepFour() {

    }

    public final void stepFive() {

    }

    /**
     * Posts only in choose mode; in plain mode, leaving the screen sends nothing.
     */
    public final void notifyAddressRefresh() {
        if (isChooseAddress) {
            ahddEventBusManager.getInstance().post(new ahddEventBusBean("address_need_refresh"));
        }
    }

    /**
     * loadAddresses calls this on every success, before it checks whether to report no data.
     */
    public final void hideLoading() {
        pageLoading.setVisibility(View.GONE);
    }

    public final void loadAddresses() {
        ahddNetManager.getInstance()
                .getApi(ahddNetApi.class)
                .getAddressList("")
                .enqueue(new ahddNewSimpleHttpCallback<ahddAddressListEntity>(mContext) {

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        // The views are checked for null first, so an error that arrives after
                        // they are cleared only gets the base handling.
                        if (refreshLayout != null && pageLoading != null) {
                            refreshLayout.finishRefresh();
                            pageLoading.setErrorCode(code, msg);
                        }
                    }

                    @Override
                    public void success(ahddAddressListEntity data) {
                        super.success(data);
                        // A null list from the server is treated as empty, so the adapter never
                        // receives null and the size check below cannot throw.
                        List<ahddAddressListEntity.AddressInfoBean> list = data.getList();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        adapter.setDataList(list);
                        hideLoading();
                        refreshLayout.finishRefresh();
                        // For example, with an empty reply, the adapter is cleared, the loading
                        // view is hidden, and then the empty view is set to EMPTY_CODE_NO_DATA
                        // with a blank message.
                        if (list.size() == 0) {
                            pageLoading.setErrorCode(ahddRecyclerViewHelper.EMPTY_CODE_NO_DATA, "");
                        }
                    }
                });
    }

    /**
     * Puts the empty view into its loading state.
     */
    public final void showLoading() {
        pageLoading.onLoading();
    }
}
