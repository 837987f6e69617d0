package com.sybezo.shoppingguide.app1077395.manager;

import com.commonlib.entity.ahddBeiAnEntity;
import com.commonlib.entity.ahddCommodityShareEntity;
import com.commonlib.entity.ahddAllianceAccountEntity;
import com.commonlib.entity.ahddBaseEntity;
import com.commonlib.entity.ahddUserEntity;
import com.commonlib.entity.ahddMinePageConfigEntityNew;
import com.sybezo.shoppingguide.app1077395.entity.ahddFindOrderEntity;
import com.commonlib.entity.ahddAppConfigEntity;
import com.commonlib.entity.ahddUserEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddH5UrlEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddPddBTEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddPlatformShortUrlEntity;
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

import com.sybezo.shoppingguide.app1077395.entity.home.ahddHotRecommendEntity;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddHotRecommendMaterialEntity;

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

    // mine
    @GET("api/mine/config")
    Call<ahddMinePageConfigEntityNew> getMinePageConfig();

    @GET("api/mine/earnings")
    Call<ahddPersonEarningsEntity> getPersonEarnings();

    @GET("api/mine/balance_list")
    Call<ahddBalanceListEntity> getBalanceList(@Query("page") int page);

    @GET("api/mine/withdraw_list")
    Call<ahddWithdrawListEntity> getWithdrawRecordList(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/mine/refund_list")
    Call<ahddWithdrawListEntity> getPlatformRefundList(@Query("page") int page, @Query("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("api/mine/find_order")
    Call<ahddFindOrderEntity> findOrder(@Field("orderSn") String orderSn);

    @GET("api/mine/fans_list")
    Call<ahddLiveFansListEntity> getFansList(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/mine/follow_list")
    Call<ahddLiveFansListEntity> getFollowList(@Query("page") int page, @Query("pageSize") int pageSize);
    // douyin (short-video feed)
    @GET("api/douyin/list")
    Call<ahddDouQuanBean> getDouQuanList(@Query("cat_id") int catId, @Query("page") int page, @Query("page_size") int pageSize);

    @GET("api/commodity/bullet_screen")
    Call<ahddCommodityBulletScreenEntity> getCommodityBulletScreen(@Query("goods_id") String goodsId);

    @GET("api/user/beian")
    Call<ahddBeiAnEntity> checkBeiAn();

    @GET("api/commodity/share")
    Call<ahddCommodityShareEntity> getCommodityShareInfo(@Query("goods_id") String commodityId, @Query("type") int type,
                                                         @Query("activity_id") String activityId, @Query("biz_scene_id") String bizSceneId,
                                                         @Query("goods_sign") String goodsSign, @Query("need_short_url") int needShortUrl);
    // H5 pages
    @GET("api/config/app")
    Call<ahddAppConfigEntity> getAppConfig();

    @FormUrlEncoded
    @POST("api/h5/pddConvert")
    Call<ahddPddBTEntity> getPddBTConvertInfo(@Field("activity_data") String activity_data, @Field("generate_we_app") int generate_we_app);

    @FormUrlEncoded
    @POST("api/h5/sharePoster")
    Call<ahddPlatformShortUrlEntity> getPlatformShortUrl(@Field("type") int type, @Field("short_url") String short_url, @Field("imgs") String imgs);

    @GET("api/h5/url")
    Call<ahddH5UrlEntity> getH5Url(@Query("tag") String tag);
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

    @GET("api/zongdai/jdAccountList")
    Call<ahddAllianceAccountEntity> getJdAccountList(@Query("keyword") String keyword);

    @GET("api/zongdai/pddAccountList")
    Call<ahddAllianceAccountEntity> getPddAccountList(@Query("keyword") String keyword);

    @FormUrlEncoded
    @POST("api/zongdai/editTaobaoAccount")
    Call<ahddBaseEntity> editTaobaoAccount(@Field("id") String id, @Field("name") String name, @Field("pid_android") String pid_android,
                                           @Field("pid_relation") String pid_relation, @Field("syn_start_text") String syn_start_text);

    @FormUrlEncoded
    @POST("api/zongdai/editJdAccount")
    Call<ahddBaseEntity> editJdAccount(@Field("id") String id, @Field("union_key") String union_key, @Field("default_pid") String default_pid,
                                       @Field("syn_start_text") String syn_start_text, @Field("jd_ext_time") String jd_ext_time);

    @FormUrlEncoded
    @POST("api/zongdai/editPddAccount")
    Call<ahddBaseEntity> editPddAccount(@Field("id") String id, @Field("default_pid") String default_pid, @Field("syn_start_text") String syn_start_text);

    @GET("api/zongdai/taobaoAuth")
    Call<ahddAgentAuthEntity> getTaobaoAuth(@Query("view") String view, @Query("auth_type") int auth_type);

    @GET("api/zongdai/pddAuth")
    Call<ahddAgentAuthEntity> getPddAuth(@Query("view") String view, @Query("auth_type") int auth_type);

    @FormUrlEncoded
    @POST("api/zongdai/authJdAccount")
    Call<ahddAgentAuthEntity> authJdAccount(@Field("union_id") String union_id, @Field("union_key") String union_key, @Field("default_pid") String default_pid,
                                            @Field("jd_ext_time") String jd_ext_time, @Field("syn_start_text") String syn_start_text);

    @GET("api/zongdai/ownAllianceDetail")
    Call<ahddAgentAllianceDetailEntity> getOwnAllianceDetail(@Query("id") String id);

    @GET("api/zongdai/officeAllianceDetail")
    Call<ahddAgentOfficeAllianceDetailEntity> getOfficeAllianceDetail(@Query("id") String id);

    @GET("api/zongdai/rankingList")
    Call<ahddAgentRankingEntity> getAgentRankingList(@Query("source_type") int source_type, @Query("date_type") int date_type, @Query("page") int page);
    // hot recommendations
    @GET("api/hot/list")
    Call<ahddHotRecommendEntity> U5(@Query("page") int page, @Query("size") int size);

    @GET("api/hot/material")
    Call<ahddHotRecommendMaterialEntity> getHotRecommendMaterial(@Query("id") String id);
}
