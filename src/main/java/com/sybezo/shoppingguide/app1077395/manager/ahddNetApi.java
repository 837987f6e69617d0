package com.sybezo.shoppingguide.app1077395.manager;

import com.commonlib.entity.ahddUserEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddSplashADEntity;

import com.commonlib.entity.ahddBaseEntity;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddCustomFansOrderListEntity;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddCustomShopPayCheckEntity;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddAliOrderInfoEntity;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddAliOrderListEntity;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddCustomLogisticsInfoEntity;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddLogisticsInfoEntity;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddLiveGoodsDetailsEntity;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddLiveOrderMineListEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's backend API.
 */
public interface ahddNetApi {
    @GET("api/user/info")
    Call<ahddUserEntity.UserInfo> getUserInfo(@Query("ext") String ext);

    @GET("api/splash/ads")
    Call<List<ahddSplashADEntity>> getSplashAds();

    // orders (live shop, custom shop)
    @GET("api/order/mineList")
    Call<ahddLiveOrderMineListEntity> getMineOrderList(@Query("goods_type") int goodsType, @Query("type") int type, @Query("page") int page);

    @GET("api/order/saleList")
    Call<ahddAliOrderListEntity> getSaleOrderList(@Query("goods_type") int goodsType, @Query("type") int type, @Query("page") int page);

    @GET("api/order/fansOrderList")
    Call<ahddCustomFansOrderListEntity> getCustomFansOrderList(@Query("type") int type, @Query("page") int page);

    @FormUrlEncoded
    @POST("api/order/addCart")
    Call<ahddBaseEntity> addCart(@Field("goods_id") int goodsId, @Field("title") String title, @Field("img") String img, @Field("specs") String specs, @Field("plat") int plat, @Field("count") int count);

    @FormUrlEncoded
    @POST("api/order/cancelPaidOrder")
    Call<ahddBaseEntity> cancelPaidOrder(@Field("order_sn") String orderSN);

    @FormUrlEncoded
    @POST("api/order/cancelUnpaidOrder")
    Call<ahddBaseEntity> cancelUnpaidOrder(@Field("order_sn") String orderSN);

    @FormUrlEncoded
    @POST("api/order/deletePaidOrder")
    Call<ahddBaseEntity> deletePaidOrder(@Field("id") String orderId);

    @FormUrlEncoded
    @POST("api/order/deleteUnpaidOrder")
    Call<ahddBaseEntity> deleteUnpaidOrder(@Field("id") String orderId);

    @FormUrlEncoded
    @POST("api/order/confirmReceiptAfterSale")
    Call<ahddBaseEntity> confirmReceiptAfterSale(@Field("order_sn") String orderSN);

    @FormUrlEncoded
    @POST("api/order/confirmReceiptNormal")
    Call<ahddBaseEntity> confirmReceiptNormal(@Field("order_sn") String orderSN);

    @FormUrlEncoded
    @POST("api/order/createAliOrder")
    Call<ahddAliOrderInfoEntity> createAliOrder(@Field("order_sn") String orderSN, @Field("pay_type") int payType, @Field("source") int source);

    @FormUrlEncoded
    @POST("api/order/createOrder")
    Call<ahddAliOrderInfoEntity> createOrder(@Field("order_sn") String orderSN, @Field("pay_type") int payType, @Field("source") int source);

    @GET("api/order/checkPayType")
    Call<ahddCustomShopPayCheckEntity> checkPayType(@Query("type") String type);

    @GET("api/order/liveGoodsDetail")
    Call<ahddLiveGoodsDetailsEntity> getLiveGoodsDetail(@Query("anchor_id") String anchorId, @Query("goods_id") String goodsId);

    @FormUrlEncoded
    @POST("api/order/submitLiveOrder")
    Call<ahddAliOrderInfoEntity> submitLiveOrder(@Field("anchor_id") String anchorId, @Field("goods_id") String goodsId, @Field("num") int num);

    // logistics and after-sale
    @GET("api/order/logisticsInfo")
    Call<ahddLogisticsInfoEntity> getLogisticsInfo(@Query("order_id") String orderId);

    /** A custom-shop order's shipment by order and delivery id. */
    @GET("api/order/customDeliveryLogistics")
    Call<ahddCustomLogisticsInfoEntity> u6(@Query("order_id") String orderId, @Query("delivery_id") String deliveryId, @Query("type") int type);

    /** A custom-shop order's shipment by order id. */
    @GET("api/order/customOrderLogistics")
    Call<ahddCustomLogisticsInfoEntity> h0(@Query("order_id") String orderId);

    /** An after-sale request: type 1 refund only, 2 return and refund. */
    @FormUrlEncoded
    @POST("api/order/applyCustomRefund")
    Call<ahddBaseEntity> applyCustomRefund(@Field("order_id") String orderId, @Field("type") int type, @Field("goods_status") String goodsStatus,
                                           @Field("reason") String reason, @Field("money") String money, @Field("remark") String remark);
}
