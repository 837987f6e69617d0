/*
 * Shows one live-shop goods fetched by anchor and goods id, and lets the user add it to the cart
 * or buy it. initView reads the two ids from the intent and closes the quantity panel. initData
 * requests the details, and showGoods fills the header, prices, stock, introduction and
 * detail-picture list and keeps the entity in goods. Clicks go through onViewClicked, whose cart
 * and buy branches do nothing until goods is set, so both depend on the detail request having
 * succeeded. buy submits an order, asks for the enabled pay types, then pays through
 * ahddShoppingCartUtils.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.ahddBaseActivity;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddString2SpannableStringUtil;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.ahddToastUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddRoundGradientTextView2;
import com.commonlib.widget.ahddShipVideoImageViewPager;
import com.commonlib.widget.ahddViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddOrderPayStatusParam;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddAliOrderInfoEntity;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddLiveGoodsDetailsEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.Utils.ahddShoppingCartUtils;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.Utils.ahddShoppingPayUtils;
import com.sybezo.shoppingguide.app1077395.widget.ahddNumAddViw;

import java.util.ArrayList;

/**
 * A live-shop goods: pictures, prices, sales, stock, description and detail pictures; the
 * quantity panel, add to cart and buy (an order is made and paid through ahddShoppingCartUtils).
 * Fields, ids and clicks are those of ahddLiveGoodsDetailsActivity_ViewBinding.
 */
public class ahddLiveGoodsDetailsActivity extends ahddBaseActivity {
    /**
     * Intent extra keys; of these, only ANCHOR_ID and GOODS_ID are read in this class.
     */
    public static final String ANCHOR_ID = "anchor_id";
    public static final String GOODS_ID = "goods_id";
    public static final String SOURCE = "source";
    public static final String GOODS_TYPE = "goods_type";
    public static final String LIVE_ID = "live_id";

    public AppBarLayout app_bar_layout;
    public View toolbar_open;
    public View toolbar_close;
    public FrameLayout flTopPic;
    public View layout_goods_model_part;
    public View bt_goods_model_sure;
    public LinearLayout layout_empty_spec;
    public ImageView goods_pic;
    public TextView goods_price;
    public TextView goods_stock;
    public ahddNumAddViw num_add_view;
    public TextView goods_model_has_choose_des;
    public ahddShipVideoImageViewPager myAdsVp;
    public TextView tvControllerVideo;
    public TextView tvControllerPic;
    public LinearLayout llController;
    public TextView commodityDetailsQuanhouPrice;
    public TextView commodity_details_price_des;
    public TextView commodityDetailsSellNum;
    public TextView commodityDetailsOriginalPrice;
    public TextView commodityDetailsName;
    public TextView tvIntroduce;
    public LinearLayout ll_introduce_layout;
    public View layout_goods_select_spec;
    public View live_goods_has_out;
    public ahddRoundGradientTextView2 bt_goto_buy;
    public View bt_goto_buy_sold_out;
    public LinearLayout ll_commodity_details_pics_view;
    public RecyclerView pics_recyclerView;
    public TextView goods_select_spec;
    public TextView goods_select_address;

    /**
     * Both ids come from the intent and are sent unchanged to the detail and order requests;
     * either is null when its extra is absent, since getStringExtra returns null then.
     */
    public String anchorId;
    public String goodsId;
    /**
     * Null until the detail request succeeds; the add-to-cart and buy clicks check it before using
     * it.
     */
    public ahddLiveGoodsDetailsEntity goods;

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_live_goods_details;
    }

    @Override
    public void initView() {
        setStatusBarStyle(4);
        anchorId = getIntent().getStringExtra(ANCHOR_ID);
        goodsId = getIntent().getStringExtra(GOODS_ID);
        // The video/picture switcher stays hidden, and the quantity panel starts closed; only the
        // spec row click opens it.
        llController.setVisibility(View.GONE);
        layout_goods_model_part.setVisibility(View.GONE);
        pics_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void initData() {
        // A failed request only shows a toast and leaves goods null, so the cart and buy clicks
        // keep doing nothing.
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getLiveGoodsDetail(anchorId, goodsId)
                .enqueue(new ahddNewSimpleHttpCallback<ahddLiveGoodsDetailsEntity>(mContext) {
                    @Override
                    public void success(ahddLiveGoodsDetailsEntity entity) {
                        showGoods(entity);
                    }

                    @Override
                    public void error(int code, String msg) {
                        ahddToastUtils.showToast(mContext, msg);
                    }
                });
    }

    public void showGoods(ahddLiveGoodsDetailsEntity entity) {
        goods = entity;
        // A new ImageView is inserted at index 0 of flTopPic, so it is drawn beneath the frame's
        // other children; each call of showGoods adds one more.
        ImageView topPic = new ImageView(mContext);
        topPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        flTopPic.addView(topPic, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ahddImageLoader.loadImage(mContext, topPic, entity.getGoods_img(), R.drawable.ic_pic_default);
        // The same goods image fills both the header and the thumbnail in the quantity panel.
        ahddImageLoader.loadImage(mContext, goods_pic, entity.getGoods_img(), R.drawable.ic_pic_default);
        commodityDetailsName.setText(ahddStringUtils.nullToEmpty(entity.getGoods_name()));
        commodityDetailsQuanhouPrice.setText(ahddString2SpannableStringUtil.formatMoney(entity.getPrice()));
        goods_price.setText(ahddString2SpannableStringUtil.formatMoney(entity.getPrice()));
        commodityDetailsOriginalPrice.setText(ahddString2SpannableStringUtil.formatMoney(entity.getOriginal_price()));
        // OR-ing the flag into the current paint flags strikes the original price through and
        // keeps any flags already set.
        commodityDetailsOriginalPrice.setPaintFlags(commodityDetailsOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        commodityDetailsSellNum.setText("已售" + entity.getSales());
        goods_stock.setText("库存" + entity.getStock());
        // The stock is passed as the quantity view's maximum, so it comes from the same value that
        // decides sold-out below.
        num_add_view.setMaxNum(entity.getStock());
        layout_empty_spec.setVisibility(View.VISIBLE);
        // Written once here so both the spec row and the panel label show the starting quantity
        // before the panel is used.
        showChosen();
        // Zero or negative stock counts as sold out. For stock 0, the sold-out notice and button
        // show and the buy button hides; for stock 5, the reverse.
        boolean soldOut = entity.getStock() <= 0;
        live_goods_has_out.setVisibility(soldOut ? View.VISIBLE : View.GONE);
        bt_goto_buy.setVisibility(soldOut ? View.GONE : View.VISIBLE);
        bt_goto_buy_sold_out.setVisibility(soldOut ? View.VISIBLE : View.GONE);
        // The introduction block hides when the text is null or empty; the text view still gets ""
        // through nullToEmpty.
        ll_introduce_layout.setVisibility(TextUtils.isEmpty(entity.getIntroduce()) ? View.GONE : View.VISIBLE);
        tvIntroduce.setText(ahddStringUtils.nullToEmpty(entity.getIntroduce()));
        // A null picture list becomes an empty one, which hides the pictures section; otherwise
        // the entries are copied into a new ArrayList for the adapter.
        ArrayList<String> pics = entity.getDetail_pics() == null ? new ArrayList<String>() : new ArrayList<>(entity.getDetail_pics());
        ll_commodity_details_pics_view.setVisibility(pics.isEmpty() ? View.GONE : View.VISIBLE);
        pics_recyclerView.setAdapter(new ahddRecyclerViewBaseAdapter<String>(mContext, R.layout.ahdditem_live_goods_detail_pic, pics) {
            @Override
            public void convert(ahddViewHolder holder, String url) {
                // Each row loads one detail-picture URL into iv_pic, with the default picture as
                // the placeholder.
                ahddImageLoader.loadImage(context, (ImageView) holder.getView(R.id.iv_pic), url, R.drawable.ic_pic_default);
            }
        });
    }

    /**
     * Writes the current quantity into both the spec row and the panel label, so the two agree
     * after every call.
     */
    public void showChosen() {
        String chosen = "已选：数量" + num_add_view.getNum();
        goods_select_spec.setText(chosen);
        goods_model_has_choose_des.setText(chosen);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_open_back || id == R.id.toolbar_close_back) {
            finish();
        } else if (id == R.id.goods_select_spec || id == R.id.layout_goods_model_part) {
            // The spec row opens the quantity panel, and a click on the panel's own layout closes
            // it.
            layout_goods_model_part.setVisibility(id == R.id.goods_select_spec ? View.VISIBLE : View.GONE);
        } else if (id == R.id.bt_model_part_close || id == R.id.bt_goods_model_sure) {
            // Closing or confirming hides the panel and rewrites the chosen text with the quantity
            // now set in the panel.
            layout_goods_model_part.setVisibility(View.GONE);
            showChosen();
        } else if (id == R.id.goto_goods_add_to_cart) {
            if (goods != null) {
                // goods_id must parse as a decimal int, or Integer.parseInt throws
                // NumberFormatException; the quantity is taken from the panel at click time.
                ahddShoppingCartUtils.addToCart(mContext, Integer.parseInt(goods.getGoods_id()), goods.getGoods_name(), goods.getGoods_img(),
                        num_add_view.getNum(), goods.getPlat(), "");
            }
        } else if (id == R.id.bt_goto_buy) {
            if (goods != null) {
                buy();
            }
        } else if (id == R.id.iv_mine_buy) {
            startActivity(new Intent(mContext, ahddLiveOrderListActivity.class));
        } else if (id == R.id.goto_kefu_service) {
            ahddToastUtils.showToast(mContext, "暂无客服");
        }
    }

    /**
     * Makes an unpaid order of the chosen quantity, then pays it with the pay method the backend
     * enables (Alipay first).
     */
    public void buy() {
        showProgressDialog();
        // The order is created with the current panel quantity before any pay type is known.
        ahddNetManager.getInstance().getApi(ahddNetApi.class).submitLiveOrder(anchorId, goodsId, num_add_view.getNum())
                .enqueue(new ahddNewSimpleHttpCallback<ahddAliOrderInfoEntity>(mContext) {
                    @Override
                    public void success(final ahddAliOrderInfoEntity order) {
                        // The dialog is dismissed on both success and error, so it never stays up
                        // once the request has answered.
                        dismissProgressDialog();
                        ahddShoppingPayUtils.fetchPayTypes(mContext, new ahddShoppingPayUtils.OnPayTypeListener() {
                            @Override
                            public void onPayTypes(boolean wx, boolean zfb) {
                                // With neither pay type enabled, the user only gets a toast, and
                                // the order just submitted is left unpaid.
                                if (!wx && !zfb) {
                                    ahddToastUtils.showToast(mContext, "暂无可用的支付方式");
                                    return;
                                }
                                // 2 is sent whenever zfb is enabled, even when wx is too, and 1
                                // only when wx alone is enabled. For example, wx=true and zfb=true
                                // give 2.
                                ahddShoppingCartUtils.payOrder(mContext, zfb ? 2 : 1, order.getOrder_sn(), order.getAfter_sale(), new ahddShoppingCartUtils.OnOrderSuccessListener() {
                                    @Override
                                    public void onSuccess() {
                                        // After a successful payment the order list opens; this
                                        // activity is not finished here.
                                        startActivity(new Intent(mContext, ahddLiveOrderListActivity.class));
                                    }

                                    @Override
                                    public void onPayStatus(ahddOrderPayStatusParam orderParam) {
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void error(int code, String msg) {
                        dismissProgressDialog();
                        ahddToastUtils.showToast(mContext, msg);
                    }
                });
    }
}
