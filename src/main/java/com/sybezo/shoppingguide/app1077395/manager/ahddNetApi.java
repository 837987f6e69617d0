/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface: each method maps to one
 * relative path under api/ and returns a Call whose body the Retrofit instance's converter turns
 * into the named entity. Retrofit builds the implementation from these annotations at runtime, and
 * the interface holds no state. GET methods send their arguments as URL query parameters. POST
 * methods marked FormUrlEncoded send them as a form body, one field per parameter. A returned Call
 * runs once, by execute or enqueue, and must be cloned to run again.
 */
package com.sybezo.shoppingguide.app1077395.manager;

import com.commonlib.entity.ahddBeiAnEntity;
import com.commonlib.entity.ahddCommodityShareEntity;
import com.commonlib.entity.ahddAllianceAccountEntity;
import com.commonlib.entity.ahddBaseEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddNewGoodsDetailEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddGoodsDetailRewardAdConfigEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddUrlEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddExchangeInfoEntity;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Field;
import com.commonlib.entity.ahddUserEntity;
import com.commonlib.entity.ahddMinePageConfigEntityNew;
import com.sybezo.shoppingguide.app1077395.entity.ahddFindOrderEntity;
import com.commonlib.entity.ahddAppConfigEntity;
import com.commonlib.entity.ahddUserEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddUrlEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddPddBTEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddPlatformShortUrlEntity;
import com.commonlib.entity.ahddTBSearchImgEntity;
import com.commonlib.entity.ahddUserEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddNewGoodsDetailEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddNewGoodsListEntity;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddCustomPageEntity;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddHomePageConfigEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddSplashADEntity;
import com.sybezo.shoppingguide.app1077395.entity.live.ahddLiveFansListEntity;
import com.sybezo.shoppingguide.app1077395.entity.mine.ahddBalanceListEntity;
import com.sybezo.shoppingguide.app1077395.entity.mine.ahddPersonEarningsEntity;
import com.sybezo.shoppingguide.app1077395.entity.zongdai.ahddWithdrawListEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddDouQuanBean;
import com.sybezo.shoppingguide.app1077395.entity.ahddSplashADEntity;
import com.sybezo.shoppingguide.app1077395.entity.commodity.ahddCommodityBulletScreenEntity;
import com.commonlib.entity.ahddBaseEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddSplashADEntity;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddAddressEntity;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddAddressListEntity;
import com.sybezo.shoppingguide.app1077395.entity.zongdai.ahddAgentAllianceDetailEntity;
import com.sybezo.shoppingguide.app1077395.entity.zongdai.ahddAgentAuthEntity;
import com.sybezo.shoppingguide.app1077395.entity.zongdai.ahddAgentOfficeAllianceDetailEntity;
import com.sybezo.shoppingguide.app1077395.entity.zongdai.ahddAgentRankingEntity;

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
import com.sybezo.shoppingguide.app1077395.entity.ahddNewCrazyBuyVipEntity;
import com.sybezo.shoppingguide.app1077395.entity.classify.JdHotRankClassifyEntity;
import com.sybezo.shoppingguide.app1077395.entity.classify.ahddCommodityClassifyEntity;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddAdListEntity;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddCrazyBuyEntity;
import com.sybezo.shoppingguide.app1077395.entity.commodity.ahddTaobaoCommodityImagesEntity;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddBandGoodsEntity;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddBandInfoEntity;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddBrandDetailEntity;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddHotRecommendEntity;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddHotRecommendMaterialEntity;

/**
 * The app's backend API.
 */
public interface ahddNetApi {
    /**
     * Retrofit leaves out a Query whose value is null, so passing a null ext asks for the user
     * info with no ext parameter at all.
     */
    @GET("api/user/info")
    Call<ahddUserEntity.UserInfo> getUserInfo(@Query("ext") String ext);

    /**
     * The body must be a top-level JSON array, because the converter maps it straight into a List
     * rather than into a wrapper entity.
     */
    @GET("api/splash/ads")
    Call<List<ahddSplashADEntity>> getSplashAds();

    // mine
    @GET("api/mine/config")
    Call<ahddMinePageConfigEntityNew> getMinePageConfig();

    /**
     * Takes no arguments, so the server has to know the user from the request itself, such as
     * headers the client adds.
     */
    @GET("api/mine/earnings")
    Call<ahddPersonEarningsEntity> getPersonEarnings();

    /**
     * Only the page is sent, so the page size is the server's choice; getBalanceList(2) requests
     * api/mine/balance_list?page=2.
     */
    @GET("api/mine/balance_list")
    Call<ahddBalanceListEntity> getBalanceList(@Query("page") int page);

    /**
     * Both ints are always sent, because primitives cannot be null; getWithdrawRecordList(1, 20)
     * requests ...withdraw_list?page=1&pageSize=20.
     */
    @GET("api/mine/withdraw_list")
    Call<ahddWithdrawListEntity> getWithdrawRecordList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Refunds parse into the same ahddWithdrawListEntity as withdrawals, so any change to that
     * entity affects both lists.
     */
    @GET("api/mine/refund_list")
    Call<ahddWithdrawListEntity> getPlatformRefundList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Retrofit rejects a Field parameter on a method that lacks FormUrlEncoded, so the two
     * annotations must stay together; orderSn goes in the form body.
     */
    @FormUrlEncoded
    @POST("api/mine/find_order")
    Call<ahddFindOrderEntity> findOrder(@Field("orderSn") String orderSn);

    /**
     * Fans and follows (next method) parse into the same ahddLiveFansListEntity, with identical
     * paging keys.
     */
    @GET("api/mine/fans_list")
    Call<ahddLiveFansListEntity> getFansList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * This method pages with pageSize, but the douyin list below uses page_size; each key must
     * match what its endpoint reads.
     */
    @GET("api/mine/follow_list")
    Call<ahddLiveFansListEntity> getFollowList(@Query("page") int page, @Query("pageSize") int pageSize);
    // douyin (short-video feed)
    @GET("api/douyin/list")
    Call<ahddDouQuanBean> getDouQuanList(@Query("cat_id") int catId, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * The goods key here is goods_id, while the goods detail and buy URL calls send goodsid.
     */
    @GET("api/commodity/bullet_screen")
    Call<ahddCommodityBulletScreenEntity> getCommodityBulletScreen(@Query("goods_id") String goodsId);

    /**
     * Takes no arguments; only the path selects what is checked.
     */
    @GET("api/user/beian")
    Call<ahddBeiAnEntity> checkBeiAn();

    /**
     * The four String arguments are dropped from the query when null, but the int type and
     * need_short_url are always sent. For example, type 1 with need_short_url 0 sends
     * type=1&need_short_url=0 plus whichever ids are set.
     */
    @GET("api/commodity/share")
    Call<ahddCommodityShareEntity> getCommodityShareInfo(@Query("goods_id") String commodityId, @Query("type") int type,
                                                         @Query("activity_id") String activityId, @Query("biz_scene_id") String bizSceneId,
                                                         @Query("goods_sign") String goodsSign, @Query("need_short_url") int needShortUrl);
    // H5 pages
    @GET("api/config/app")
    Call<ahddAppConfigEntity> getAppConfig();

    /**
     * generate_we_app is an int form field and is always present in the body; activity_data is
     * passed on as given.
     */
    @FormUrlEncoded
    @POST("api/h5/pddConvert")
    Call<ahddPddBTEntity> getPddBTConvertInfo(@Field("activity_data") String activity_data, @Field("generate_we_app") int generate_we_app);

    /**
     * imgs is one form field, so several images must already be joined into a single string by the
     * caller.
     */
    @FormUrlEncoded
    @POST("api/h5/sharePoster")
    Call<ahddPlatformShortUrlEntity> getPlatformShortUrl(@Field("type") int type, @Field("short_url") String short_url, @Field("imgs") String imgs);

    /**
     * The tag alone selects which H5 link the server returns; the result uses the same
     * ahddUrlEntity as the buy URL calls.
     */
    @GET("api/h5/url")
    Call<ahddUrlEntity> getH5Url(@Query("tag") String tag);
    // address
    @GET("api/address/list")
    Call<ahddAddressListEntity> getAddressList(@Query("ext") String ext);

    /** An empty id saves a new address; mobile is Base64; ext1 and ext2 are sent empty by the app. */
    @FormUrlEncoded
    @POST("api/address/save")
    Call<ahddBaseEntity> saveAddress(@Field("id") String id, @Field("consigner") String consigner,
                                     @Field("mobile") String mobile,
                                     @Field("province_id") String province_id, @Field("province") String province,
                                     @Field("city_id") String city_id, @Field("city") String city,
                                     @Field("district_id") String district_id, @Field("district") String district,
                                     @Field("town_id") String town_id, @Field("town") String town,
                                     @Field("address") String address, @Field("ext1") String ext1,
                                     @Field("ext2") String ext2, @Field("is_default") int is_default,
                                     @Field("tag") String tag);

    /** The areas inside parent_id; an empty parent_id gives the provinces. */
    @GET("api/address/area")
    Call<ahddAddressEntity> getAddressArea(@Query("parent_id") String parent_id);

    // zongdai (agent alliance accounts, alliance income, rankings)
    @GET("api/zongdai/taobaoAccountList")
    Call<ahddAllianceAccountEntity> getTaobaoAccountList(@Query("keyword") String keyword);

    /**
     * JD accounts come back in the same ahddAllianceAccountEntity shape as the Taobao list; a null
     * keyword drops the filter parameter.
     */
    @GET("api/zongdai/jdAccountList")
    Call<ahddAllianceAccountEntity> getJdAccountList(@Query("keyword") String keyword);

    /**
     * Same shape and keyword handling as the Taobao and JD lists.
     */
    @GET("api/zongdai/pddAccountList")
    Call<ahddAllianceAccountEntity> getPddAccountList(@Query("keyword") String keyword);

    /**
     * Each of the five form fields is sent separately; a null value is left out of the body rather
     * than sent empty.
     */
    @FormUrlEncoded
    @POST("api/zongdai/editTaobaoAccount")
    Call<ahddBaseEntity> editTaobaoAccount(@Field("id") String id, @Field("name") String name, @Field("pid_android") String pid_android,
                                           @Field("pid_relation") String pid_relation, @Field("syn_start_text") String syn_start_text);

    /**
     * Unlike the Taobao edit, JD carries union_key and jd_ext_time instead of a name and PIDs.
     */
    @FormUrlEncoded
    @POST("api/zongdai/editJdAccount")
    Call<ahddBaseEntity> editJdAccount(@Field("id") String id, @Field("union_key") String union_key, @Field("default_pid") String default_pid,
                                       @Field("syn_start_text") String syn_start_text, @Field("jd_ext_time") String jd_ext_time);

    /**
     * A PDD account is edited with only a default PID and syn_start_text beside its id.
     */
    @FormUrlEncoded
    @POST("api/zongdai/editPddAccount")
    Call<ahddBaseEntity> editPddAccount(@Field("id") String id, @Field("default_pid") String default_pid, @Field("syn_start_text") String syn_start_text);

    /**
     * Taobao and PDD (next) are authorised through a GET carrying view and auth_type, whereas JD
     * is authorised by posting its keys to authJdAccount.
     */
    @GET("api/zongdai/taobaoAuth")
    Call<ahddAgentAuthEntity> getTaobaoAuth(@Query("view") String view, @Query("auth_type") int auth_type);

    /**
     * Same query keys and result entity as getTaobaoAuth.
     */
    @GET("api/zongdai/pddAuth")
    Call<ahddAgentAuthEntity> getPddAuth(@Query("view") String view, @Query("auth_type") int auth_type);

    /**
     * The union credentials travel in the form body, not in the URL.
     */
    @FormUrlEncoded
    @POST("api/zongdai/authJdAccount")
    Call<ahddAgentAuthEntity> authJdAccount(@Field("union_id") String union_id, @Field("union_key") String union_key, @Field("default_pid") String default_pid,
                                            @Field("jd_ext_time") String jd_ext_time, @Field("syn_start_text") String syn_start_text);

    /**
     * The own-alliance detail and the official-alliance detail (next) take the same id key but
     * parse into different entities.
     */
    @GET("api/zongdai/ownAllianceDetail")
    Call<ahddAgentAllianceDetailEntity> getOwnAllianceDetail(@Query("id") String id);

    /**
     * Returns ahddAgentOfficeAllianceDetailEntity, not the own-alliance type.
     */
    @GET("api/zongdai/officeAllianceDetail")
    Call<ahddAgentOfficeAllianceDetailEntity> getOfficeAllianceDetail(@Query("id") String id);

    /**
     * All three ints are always sent; for example (0, 1, 2) requests
     * source_type=0&date_type=1&page=2.
     */
    @GET("api/zongdai/rankingList")
    Call<ahddAgentRankingEntity> getAgentRankingList(@Query("source_type") int source_type, @Query("date_type") int date_type, @Query("page") int page);
    // goods detail
    @GET("api/goods/detail")
    Call<ahddNewGoodsDetailEntity> getGoodsDetail(@Query("goodsid") String goodsId);

    /**
     * Takes no arguments; the configuration is fetched as a whole.
     */
    @GET("api/goods/rewardAdConfig")
    Call<ahddGoodsDetailRewardAdConfigEntity> getGoodsDetailRewardAdConfig();

    /**
     * Sends goodsid, without an underscore, like getGoodsDetail.
     */
    @GET("api/goods/buyUrl")
    Call<ahddUrlEntity> getGoodsBuyUrl(@Query("goodsid") String goodsId);

    /**
     * Here type is a String, not an int as elsewhere; the form body carries text either way.
     */
    @FormUrlEncoded
    @POST("api/goods/exchange")
    Call<ahddExchangeInfoEntity> exchangeGoods(@Field("url") String url, @Field("goodsid") String goodsId, @Field("type") String type);

    /**
     * No arguments; the pay URL returns as an ahddUrlEntity.
     */
    @GET("api/goods/exchangePayUrl")
    Call<ahddUrlEntity> getExchangePayUrl();

    // goods search
    @GET("api/goods/suggest")
    Call<List<String>> getSearchSuggestions(@Query("keyword") String keyword);

    /**
     * The hot words come back as a plain list of strings, paged by page only.
     */
    @GET("api/goods/hotWords")
    Call<List<String>> getSearchHotWords(@Query("page") int page);

    /**
     * Results parse as a JSON array of ahddNewGoodsDetailEntity, the same entity as a single goods
     * detail.
     */
    @GET("api/goods/search")
    Call<List<ahddNewGoodsDetailEntity>> searchGoods(@Query("keyword") String keyword, @Query("type") int type);
    // home
    @GET("api/home/config")
    Call<ahddHomePageConfigEntity> getHomePageConfig();

    /**
     * The type key is sent as a String here.
     */
    @GET("api/home/tbSearchImgCfg")
    Call<ahddTBSearchImgEntity> getTbSearchImgCfg(@Query("type") String type);

    /**
     * These keys are camelCase: plateId and pageSize.
     */
    @GET("api/home/newGoodsList")
    Call<ahddNewGoodsListEntity> getNewGoodsList(@Query("plateId") String plateId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Returns the same entity as api/goods/detail, but is keyed by id on a different path.
     */
    @GET("api/home/newGoodsDetail")
    Call<ahddNewGoodsDetailEntity> getNewGoodsDetail(@Query("id") String id);

    /**
     * The page is fetched by id alone.
     */
    @GET("api/home/customPage")
    Call<ahddCustomPageEntity> getCustomPage(@Query("id") String id);
    // orders (live shop, custom shop)
    @GET("api/order/mineList")
    Call<ahddLiveOrderMineListEntity> getMineOrderList(@Query("goods_type") int goodsType, @Query("type") int type, @Query("page") int page);

    /**
     * Takes the same three query keys as getMineOrderList, but parses into ahddAliOrderListEntity.
     */
    @GET("api/order/saleList")
    Call<ahddAliOrderListEntity> getSaleOrderList(@Query("goods_type") int goodsType, @Query("type") int type, @Query("page") int page);

    /**
     * Takes no goods_type, unlike the live-shop order lists.
     */
    @GET("api/order/fansOrderList")
    Call<ahddCustomFansOrderListEntity> getCustomFansOrderList(@Query("type") int type, @Query("page") int page);

    /**
     * goods_id is an int here while other order calls use String ids; plat and count are always
     * sent.
     */
    @FormUrlEncoded
    @POST("api/order/addCart")
    Call<ahddBaseEntity> addCart(@Field("goods_id") int goodsId, @Field("title") String title, @Field("img") String img, @Field("specs") String specs, @Field("plat") int plat, @Field("count") int count);

    /**
     * Cancelling is keyed by order_sn.
     */
    @FormUrlEncoded
    @POST("api/order/cancelPaidOrder")
    Call<ahddBaseEntity> cancelPaidOrder(@Field("order_sn") String orderSN);

    /**
     * Takes the same order_sn field as cancelPaidOrder; only the path distinguishes paid from
     * unpaid.
     */
    @FormUrlEncoded
    @POST("api/order/cancelUnpaidOrder")
    Call<ahddBaseEntity> cancelUnpaidOrder(@Field("order_sn") String orderSN);

    /**
     * Deletion is keyed by id, not order_sn, so the caller must pass the order's id field.
     */
    @FormUrlEncoded
    @POST("api/order/deletePaidOrder")
    Call<ahddBaseEntity> deletePaidOrder(@Field("id") String orderId);

    /**
     * Also keyed by id, like deletePaidOrder.
     */
    @FormUrlEncoded
    @POST("api/order/deleteUnpaidOrder")
    Call<ahddBaseEntity> deleteUnpaidOrder(@Field("id") String orderId);

    /**
     * Takes the same order_sn field as confirmReceiptNormal; the path picks the after-sale case.
     */
    @FormUrlEncoded
    @POST("api/order/confirmReceiptAfterSale")
    Call<ahddBaseEntity> confirmReceiptAfterSale(@Field("order_sn") String orderSN);

    /**
     * Confirms receipt outside after-sale; keyed by order_sn.
     */
    @FormUrlEncoded
    @POST("api/order/confirmReceiptNormal")
    Call<ahddBaseEntity> confirmReceiptNormal(@Field("order_sn") String orderSN);

    /**
     * createAliOrder and createOrder send identical fields, and both parse into
     * ahddAliOrderInfoEntity.
     */
    @FormUrlEncoded
    @POST("api/order/createAliOrder")
    Call<ahddAliOrderInfoEntity> createAliOrder(@Field("order_sn") String orderSN, @Field("pay_type") int payType, @Field("source") int source);

    /**
     * Only the path differs from createAliOrder.
     */
    @FormUrlEncoded
    @POST("api/order/createOrder")
    Call<ahddAliOrderInfoEntity> createOrder(@Field("order_sn") String orderSN, @Field("pay_type") int payType, @Field("source") int source);

    /**
     * Sends type as a String query.
     */
    @GET("api/order/checkPayType")
    Call<ahddCustomShopPayCheckEntity> checkPayType(@Query("type") String type);

    /**
     * A live goods item is identified by both anchor_id and goods_id.
     */
    @GET("api/order/liveGoodsDetail")
    Call<ahddLiveGoodsDetailsEntity> getLiveGoodsDetail(@Query("anchor_id") String anchorId, @Query("goods_id") String goodsId);

    /**
     * The result is ahddAliOrderInfoEntity, the same shape the create calls return; num is always
     * sent.
     */
    @FormUrlEncoded
    @POST("api/order/submitLiveOrder")
    Call<ahddAliOrderInfoEntity> submitLiveOrder(@Field("anchor_id") String anchorId, @Field("goods_id") String goodsId, @Field("num") int num);

    // logistics and after-sale
    @GET("api/order/logisticsInfo")
    Call<ahddLogisticsInfoEntity> getLogisticsInfo(@Query("order_id") String orderId);

    /** A custom-shop order's shipment by order and delivery id. */
    @GET("api/order/customDeliveryLogistics")
    Call<ahddCustomLogisticsInfoEntity> getCustomDeliveryLogistics(@Query("order_id") String orderId, @Query("delivery_id") String deliveryId, @Query("type") int type);

    /** A custom-shop order's shipment by order id. */
    @GET("api/order/customOrderLogistics")
    Call<ahddCustomLogisticsInfoEntity> getCustomOrderLogistics(@Query("order_id") String orderId);

    /** An after-sale request: type 1 refund only, 2 return and refund. */
    @FormUrlEncoded
    @POST("api/order/applyCustomRefund")
    Call<ahddBaseEntity> applyCustomRefund(@Field("order_id") String orderId, @Field("type") int type, @Field("goods_status") String goodsStatus,
                                           @Field("reason") String reason, @Field("money") String money, @Field("remark") String remark);

    // rankings
    @GET("api/ranking/taobao")
    Call<ahddCrazyBuyEntity> getCrazyBuyList(@Query("rank_type") int rank_type, @Query("cat_id") String cat_id, @Query("page") int page,
                                             @Query("page_size") int page_size, @Query("request_id") String request_id);

    /**
     * The VIP ranking takes no cat_id but adds an int type; a null request_id is omitted.
     */
    @GET("api/ranking/vip")
    Call<ahddNewCrazyBuyVipEntity> getVipCrazyBuyList(@Query("rank_type") int rank_type, @Query("page") int page, @Query("page_size") int page_size,
                                                      @Query("request_id") String request_id, @Query("type") int type);

    /**
     * The JD ranking takes cat_id but no request_id.
     */
    @GET("api/ranking/jd")
    Call<ahddCrazyBuyEntity> getJdCrazyBuyList(@Query("rank_type") int rank_type, @Query("cat_id") String cat_id, @Query("page") int page, @Query("page_size") int page_size);

    /**
     * No arguments; this supplies the classes whose ids the ranking calls accept.
     */
    @GET("api/ranking/jdClassify")
    Call<JdHotRankClassifyEntity> getJdHotRankClassify();

    /**
     * Only rank_type and paging; there is no category or request_id.
     */
    @GET("api/ranking/pdd")
    Call<ahddCrazyBuyEntity> getPddCrazyBuyList(@Query("rank_type") int rank_type, @Query("page") int page, @Query("page_size") int page_size);

    /**
     * Takes the same three keys as the PDD ranking.
     */
    @GET("api/ranking/douyin")
    Call<ahddCrazyBuyEntity> getDyHotSaleList(@Query("rank_type") int rank_type, @Query("page") int page, @Query("page_size") int page_size);

    /**
     * No arguments; returns the category tree.
     */
    @GET("api/ranking/classify")
    Call<ahddCommodityClassifyEntity> getCommodityClassify();

    /**
     * No arguments; the head list parses into ahddAdListEntity.
     */
    @GET("api/ranking/crazyBuyHead")
    Call<ahddAdListEntity> getCrazyBuyHeadList();

    // brand zone
    @GET("api/brand/goods")
    Call<ahddBandGoodsEntity> getBrandGoodsList(@Query("page") int page);

    /**
     * A null cate_id is omitted from the query, leaving only page.
     */
    @GET("api/brand/list")
    Call<ahddBandInfoEntity> getBrandList(@Query("page") int page, @Query("cate_id") String cate_id);

    /**
     * Keyed by brand_id.
     */
    @GET("api/brand/detail")
    Call<ahddBrandDetailEntity> getBrandDetail(@Query("brand_id") String brand_id);

    /**
     * Keyed by item_id, and parses into ahddTaobaoCommodityImagesEntity.
     */
    @GET("api/brand/shopInfo")
    Call<ahddTaobaoCommodityImagesEntity> getBrandShopInfo(@Query("item_id") String item_id);

    // hot recommendations
    @GET("api/hot/list")
    Call<ahddHotRecommendEntity> getHotRecommendList(@Query("page") int page, @Query("size") int size);

    /**
     * The material of one recommendation is fetched by its id.
     */
    @GET("api/hot/material")
    Call<ahddHotRecommendMaterialEntity> getHotRecommendMaterial(@Query("id") String id);
}
