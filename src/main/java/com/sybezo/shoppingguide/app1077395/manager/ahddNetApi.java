package com.sybezo.shoppingguide.app1077395.manager;

import com.sybezo.shoppingguide.app1077395.entity.ahddNewGoodsDetailEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddGoodsDetailRewardAdConfigEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddUrlEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddExchangeInfoEntity;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Field;
import com.commonlib.entity.ahddUserEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddSplashADEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The app's backend API.
 */
public interface ahddNetApi {
    @GET("api/user/info")
    Call<ahddUserEntity.UserInfo> getUserInfo(@Query("ext") String ext);

    @GET("api/splash/ads")
    Call<List<ahddSplashADEntity>> getSplashAds();

    // goods detail
    @GET("api/goods/detail")
    Call<ahddNewGoodsDetailEntity> getGoodsDetail(@Query("goodsid") String goodsId);

    @GET("api/goods/rewardAdConfig")
    Call<ahddGoodsDetailRewardAdConfigEntity> getGoodsDetailRewardAdConfig();

    @GET("api/goods/buyUrl")
    Call<ahddUrlEntity> getGoodsBuyUrl(@Query("goodsid") String goodsId);

    @FormUrlEncoded
    @POST("api/goods/exchange")
    Call<ahddExchangeInfoEntity> exchangeGoods(@Field("url") String url, @Field("goodsid") String goodsId, @Field("type") String type);

    @GET("api/goods/exchangePayUrl")
    Call<ahddUrlEntity> getExchangePayUrl();

    // goods search
    @GET("api/goods/suggest")
    Call<List<String>> getSearchSuggestions(@Query("keyword") String keyword);

    @GET("api/goods/hotWords")
    Call<List<String>> getSearchHotWords(@Query("page") int page);

    @GET("api/goods/search")
    Call<List<ahddNewGoodsDetailEntity>> searchGoods(@Query("keyword") String keyword, @Query("type") int type);
}
