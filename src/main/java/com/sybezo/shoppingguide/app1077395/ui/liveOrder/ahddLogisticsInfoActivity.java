/*
 * Shows shipping details for one order. The order id comes from the intent, a network request
 * fetches the logistics data, and the success callback fills the goods image, company name,
 * status, tracking number and a progress list. The empty view covers the page while loading, shows
 * the error on failure and reloads on request; it is hidden once data arrives. The progress list's
 * adapter is created once in initView and receives each response's list.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.ahddBaseActivity;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.commonlib.widget.ahddEmptyView;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddLogisticsInfoEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.ui.live.adapter.ahddLogisticsProgessAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流信息
 */
public class ahddLogisticsInfoActivity extends ahddBaseActivity  {

    @BindView(R.id.mytitlebar)
    public ahddTitleBar titleBar;
    @BindView(R.id.refund_progress_recyclerView) public RecyclerView recyclerView;
    @BindView(R.id.pageLoading) public ahddEmptyView pageLoading;
    @BindView(R.id.goods_pic) public ImageView goods_pic;
    @BindView(R.id.logistics_name) public TextView logistics_name;
    @BindView(R.id.logistics_status) public TextView logistics_status;
    @BindView(R.id.logistics_No) public TextView logistics_No;
    /**
     * Backing list handed to the adapter when it is created. This activity never adds to it;
     * responses reach the adapter through setNewData.
     */
    public List<ahddLogisticsInfoEntity.LogisticsInfo> logisticsInfoList = new ArrayList<>();
    public ahddLogisticsProgessAdapter adapter;
    public String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_logistics_info;
    }

    @Override
    public void initView() {

        setStatusBarStyle(STATUS_BAR_LIGHT);

        titleBar.setTitleWhiteTextStyle(false);

        //设置标题
        titleBar.setTitle("物流信息");
        titleBar.setFinishActivity(this);

        // getStringExtra gives null when the extra is absent, and that value is passed as is to
        // the request.
        orderId = getIntent().getStringExtra("order_id");

        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new ahddLogisticsProgessAdapter(mContext, logisticsInfoList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The reload listener reruns the same request, so a retry after an error uses the same
        // orderId.
        pageLoading.setOnReloadListener(this::loadLogisticsInfo);
        // The request starts only after the adapter is attached, since the success callback writes
        // to it.
        loadLogisticsInfo();

        initModules();
    }

    @Override
    public void initData() {

    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }



    /**
     * 加载物流信息
     */
    public final void loadLogisticsInfo() {
        ahddNetManager.getInstance()
                .getApi(ahddNetApi.class)
                .getLogisticsInfo(orderId)
                .enqueue(new ahddNewSimpleHttpCallback<ahddLogisticsInfoEntity>(mContext) {
                    @Override
                    public void error(int errorType, String message) {
                        super.error(errorType, message);
                        // The null check covers a response that arrives after the bindings were
                        // cleared and the view fields were set to null.
                        if (pageLoading != null) {
                            pageLoading.setErrorCode(errorType, message);
                        }
                    }

                    @Override
                    public void success(ahddLogisticsInfoEntity logisticsInfoEntity) {
                        super.success(logisticsInfoEntity);
                        // Hiding the empty view reveals the content once a successful response
                        // arrives.
                        pageLoading.setVisibility(View.GONE);


                        ahddLogisticsInfoEntity.GoodsDetailBean goods_detail = logisticsInfoEntity.getGoods_detail();

                        //初始化购买商品信息
                        ahddImageLoader.loadImage(ahddLogisticsInfoActivity.this.mContext
                                , goods_pic, goods_detail.getGoods_img(), R.drawable.ic_pic_default);
                        // Each text passes through nullToEmpty, so a missing value shows as empty
                        // text.
                        logistics_name.setText(ahddStringUtils.nullToEmpty(logisticsInfoEntity.getLogisticsCompanyName()));
                        logistics_status.setText(ahddStringUtils.nullToEmpty(logisticsInfoEntity.getStatus_text()));
                        logistics_No.setText(ahddStringUtils.nullToEmpty(logisticsInfoEntity.getLogisticsBillNo()));

                        List<ahddLogisticsInfoEntity.LogisticsInfo> loadLogisticsInfoList = logisticsInfoEntity.getList();
                        // A missing list is replaced with an empty one, so setNewData clears the
                        // old rows instead of receiving null.
                        if (loadLogisticsInfoList == null) {
                            loadLogisticsInfoList = new ArrayList<>();
                        }

                        adapter.setNewData(loadLogisticsInfoList);
                    }
                });
    }



    /**
     * 初始化子模块
     */
    public final void initModules() {
        // Runs the ten stage methods in order; each has an empty body.
        initStage1();
        initStage2();
        initStage3();
        initStage4();
        initStage5();
        initStage6();
        initStage7();
        initStage8();
        initStage9();
        initStage10();
    }

    public final void initStage1() {

    }

    public final void initStage2() {

    }

    public final void initStage3() {

    }

    public final void initStage4() {

    }

    public final void initStage5() {

    }

    public final void initStage6() {

    }

    public final void initStage7() {

    }

    public final void initStage8() {

    }

    public final void initStage9() {

    }

    public final void initStage10() {

    }

}
