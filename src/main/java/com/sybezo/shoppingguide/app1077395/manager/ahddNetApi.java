package com.sybezo.shoppingguide.app1077395.manager;

import com.commonlib.entity.ahddTBSearchImgEntity;
import com.commonlib.entity.ahddUserEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddNewGoodsDetailEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddNewGoodsListEntity;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddCustomPageEntity;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddHomePageConfigEntity;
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

    // home
    @GET("api/home/config")
    Call<ahddHomePageConfigEntity> getHomePageConfig();

    @GET("api/home/tbSearchImgCfg")
    Call<ahddTBSearchImgEntity> getTbSearchImgCfg(@Query("type") String type);

    @GET("api/home/newGoodsList")
    Call<ahddNewGoodsListEntity> getNewGoodsList(@Query("plateId") String plateId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/home/newGoodsDetail")
    Call<ahddNewGoodsDetailEntity> getNewGoodsDetail(@Query("id") String id);

    @GET("api/home/customPage")
    Call<ahddCustomPageEntity> getCustomPage(@Query("id") String id);
}
