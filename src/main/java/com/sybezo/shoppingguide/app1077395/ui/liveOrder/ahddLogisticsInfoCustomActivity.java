/*
 * Shows shipment tracking for one order. initView reads an order type, an order id and a delivery
 * id from the launching Intent, attaches a vertical RecyclerView to an adapter over
 * logisticsInfos, and then requests the tracking data. orderType picks which endpoint is called,
 * but both endpoints deliver the same entity to one shared callback. On failure the callback hands
 * the error to the loading view, whose reload action repeats the same request. On success it hides
 * that view, fills in the carrier logo, name, status and tracking number, and passes the returned
 * entries to the adapter.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.commonlib.ahddBaseActivity;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.commonlib.widget.ahddEmptyView;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddCustomLogisticsInfoEntity;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddCustomLogisticsInfoEntity.LogisticsInfoBean;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.ui.live.adapter.ahddCustomLogisticsProgessAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Project 物流信息页面
 */

public class ahddLogisticsInfoCustomActivity extends ahddBaseActivity {

    /**
     * Intent extra key for orderType. A caller that omits it gets 0, which selects the
     * delivery-based endpoint.
     */
    public static final String ORDER_TYPE_KEY = "KEY_ORDER_TYPE";
    /**
     * 0 queries by order id plus delivery id. Any other value queries by order id alone.
     */
    public int orderType;
    /**
     * May be null when the extra is absent. It is converted to an empty string before it is sent.
     */
    public String deliveryId;

    public ahddCustomLogisticsProgessAdapter adapter;
    /**
     * Starting data handed to the adapter. On success the adapter instead receives the list from
     * the response.
     */
    public List<LogisticsInfoBean> logisticsInfos = new ArrayList<>();
    public String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_logistics_info;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setStatusBarStyle(STATUS_BAR_LIGHT);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("物流信息");
        titleBar.setFinishActivity(this);
        // Falls back to 0 when the extra is missing.
        orderType = getIntent().getIntExtra(ORDER_TYPE_KEY, 0);
        orderId = getIntent().getStringExtra(ahddOrderConstant.ORDER_ID_KEY);
        deliveryId = getIntent().getStringExtra(ahddOrderConstant.DELIVERY_ID_KEY);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        adapter = new ahddCustomLogisticsProgessAdapter(mContext, logisticsInfos);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // Reload reruns the request with the same orderType, orderId and deliveryId read above.
        pageLoading.setOnReloadListener(this::requestLogisticsInfo);
        // Runs after the adapter is attached, so the success callback always has an adapter to
        // update.
        requestLogisticsInfo();

        initSteps();
    }

    public final void initSteps() {
        initListeners();

        initAdapters();

        initHeader();

        initFooter();

        initExtras();

    }

    public final void initListeners() {

    }

    public final void initAdapters() {

    }

    public final void initHeader() {

    }

    public final void initFooter() {

    }

    public final void initExtras() {

    }

    /**
     * 订单物流查询
     */
    public final void requestLogisticsInfo() {
        // One callback serves both endpoints because each returns ahddCustomLogisticsInfoEntity.
        ahddNewSimpleHttpCallback<ahddCustomLogisticsInfoEntity> callback = new ahddNewSimpleHttpCallback<ahddCustomLogisticsInfoEntity>(mContext) {
            @Override
            public void error(int type, String reason) {
                super.error(type, reason);
                // The binding's unbind sets pageLoading to null, so an error arriving after that
                // is not forwarded.
                if (pageLoading != null) {
                    pageLoading.setErrorCode(type, reason);
                }
            }

            @Override
            public void success(ahddCustomLogisticsInfoEntity entity) {
                super.success(entity);
                // The loading view is hidden only here, so it stays up and shows the error after a
                // failure.
                pageLoading.setVisibility(View.GONE);
                // Uses ic_pic_default as the placeholder image for the carrier logo.
                ahddImageLoader.loadImage(mContext, goods_pic, entity.getLogo(), R.drawable.ic_pic_default);
                logistics_name.setText(ahddStringUtils.nullToEmpty(entity.getName()));
                logistics_status.setText(ahddStringUtils.nullToEmpty(entity.getState_text()));
                logistics_No.setText(ahddStringUtils.nullToEmpty(entity.getNo()));

                List<LogisticsInfoBean> logisticsInfoList = entity.getList();
                // A missing list becomes an empty one, so the adapter shows no rows instead of
                // receiving null.
                if (logisticsInfoList == null) {
                    logisticsInfoList = new ArrayList<>();
                }
                adapter.setNewData(logisticsInfoList);
            }
        };

        // Example: no extra, so type 0, so getCustomDeliveryLogistics(orderId, "" or deliveryId,
        // 0). A type of 1 calls getCustomOrderLogistics(orderId).
        if (orderType == 0) {
            ahddNetManager.getInstance().getApi(ahddNetApi.class)
                    .getCustomDeliveryLogistics(orderId, ahddStringUtils.nullToEmpty(deliveryId), 0)
                    .enqueue(callback);
        } else {
            ahddNetManager.getInstance().getApi(ahddNetApi.class)
                    .getCustomOrderLogistics(orderId)
                    .enqueue(callback);
        }
    }

    @BindView(R.id.mytitlebar)
    public ahddTitleBar titleBar;
    @BindView(R.id.goods_pic)
    public ImageView goods_pic;
    @BindView(R.id.logistics_name)
    public TextView logistics_name;
    @BindView(R.id.logistics_status)
    public TextView logistics_status;
    @BindView(R.id.logistics_No)
    public TextView logistics_No;

    /**
     * Lists the individual tracking entries, fed by adapter.setNewData.
     */
    @BindView(R.id.refund_progress_recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.pageLoading)
    public ahddEmptyView pageLoading;

}
