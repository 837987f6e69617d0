package com.sybezo.shoppingguide.app1077395.manager;

import com.commonlib.entity.ahddAllianceAccountEntity;
import com.commonlib.entity.ahddBaseEntity;
import com.commonlib.entity.ahddUserEntity;
import com.commonlib.entity.ahddMinePageConfigEntityNew;
import com.sybezo.shoppingguide.app1077395.entity.ahddFindOrderEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddSplashADEntity;
import com.sybezo.shoppingguide.app1077395.entity.live.ahddLiveFansListEntity;
import com.sybezo.shoppingguide.app1077395.entity.mine.ahddBalanceListEntity;
import com.sybezo.shoppingguide.app1077395.entity.mine.ahddPersonEarningsEntity;
import com.sybezo.shoppingguide.app1077395.entity.zongdai.ahddWithdrawListEntity;
import com.sybezo.shoppingguide.app1077395.entity.zongdai.ahddAgentAllianceDetailEntity;
import com.sybezo.shoppingguide.app1077395.entity.zongdai.ahddAgentAuthEntity;
import com.sybezo.shoppingguide.app1077395.entity.zongdai.ahddAgentOfficeAllianceDetailEntity;
import com.sybezo.shoppingguide.app1077395.entity.zongdai.ahddAgentRankingEntity;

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
}
