/*
 * Shows a new-goods detail screen in two stages: initView fills title, price and picture straight
 * from the list-row bean passed in the intent, then initData requests the full detail by that
 * bean's id, and showDetail adds the text, the coupon list and the tag list. The fetched detail is
 * kept in a field because the goods button reads its goods id, and until the response arrives that
 * button does nothing. A failed request only shows the server's message as a toast.
 */
package com.sybezo.shoppingguide.app1077395.ui.newHomePage;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.ahddBaseActivity;
import com.commonlib.entity.common.ahddRouteInfoBean;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.ahddToastUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.commonlib.widget.ahddTitleBar;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddNewGoodsDetailEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddNewGoodsListEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;

/**
 * 新品详情: the new goods of the feed row (extra INTENT_ENTITY), its stacking coupons (one with a
 * link opens it) and tags, and on to the goods' detail page.
 */
public class ahddNewGoodsDetailActivity extends ahddBaseActivity {
    public ahddNewGoodsListEntity.ListBean bean;
    public ahddNewGoodsDetailEntity detail;
    public ImageView ivGoods;
    public TextView tvTitle;
    public TextView tvPrice;
    public TextView tvContent;
    public TextView tvToGoods;
    public RecyclerView rvCoupon;
    public RecyclerView rvTag;

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_new_goods_detail;
    }

    @Override
    public void initView() {
        setStatusBarStyle(3);
        ahddTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("新品详情");
        titleBar.setFinishActivity(this);
        ivGoods = findViewById(R.id.iv_goods_img);
        tvTitle = findViewById(R.id.tv_goods_name);
        tvPrice = findViewById(R.id.tv_final_price);
        tvContent = findViewById(R.id.tv_content);
        tvToGoods = findViewById(R.id.tv_to_goods);
        rvCoupon = findViewById(R.id.rv_coupon);
        rvTag = findViewById(R.id.rv_tag);
        rvCoupon.setLayoutManager(new LinearLayoutManager(this));
        rvTag.setLayoutManager(new FlexboxLayoutManager(this));
        // The bean must be present: initView reads its fields right away and initData takes its
        // id, so the screen depends on the caller putting INTENT_ENTITY in the intent.
        bean = (ahddNewGoodsListEntity.ListBean) getIntent().getSerializableExtra("INTENT_ENTITY");
        tvTitle.setText(ahddStringUtils.nullToEmpty(bean.getTitle()));
        tvPrice.setText(ahddStringUtils.nullToEmpty(bean.getFinal_price_desc()));
        ahddImageLoader.loadImage(this, ivGoods, bean.getImage());
        // Taps before showDetail has run find detail null and are ignored; afterwards they open
        // the goods page by the detail's goods_id, not by the list bean's id.
        tvToGoods.setOnClickListener(v -> {
            if (detail != null) {
                ahddPageManager.openCommodityDetail(mContext, detail.getGoods_id());
            }
        });
    }

    @Override
    public void initData() {
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getNewGoodsDetail(bean.getId()).enqueue(new ahddNewSimpleHttpCallback<ahddNewGoodsDetailEntity>(mContext) {
            @Override
            public void success(ahddNewGoodsDetailEntity entity) {
                showDetail(entity);
            }

            @Override
            public void error(int code, String msg) {
                ahddToastUtils.showToast(mContext, msg);
            }
        });
    }

    private void showDetail(ahddNewGoodsDetailEntity entity) {
        detail = entity;
        tvContent.setText(ahddStringUtils.nullToEmpty(entity.getContent()));
        // A new coupon adapter is built for each response, so a repeated load replaces the list
        // rather than appending to it.
        ahddNewGoodsCouponListAdapter couponAdapter = new ahddNewGoodsCouponListAdapter(entity.getOverlay_coupon());
        couponAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem reads from this adapter's own data, so the url belongs to the tapped row; a
            // coupon without a url makes the tap do nothing.
            String url = couponAdapter.getItem(position).getUrl();
            if (!TextUtils.isEmpty(url)) {
                // The link opens through the route page as type "h5", with the remaining route
                // fields left null.
                ahddPageManager.openRoute(mContext, new ahddRouteInfoBean("h5", url, null, null, null));
            }
        });
        rvCoupon.setAdapter(couponAdapter);
        rvTag.setAdapter(new ahddNewGoodsTagListAdapter(entity.getTags()));
    }
}
