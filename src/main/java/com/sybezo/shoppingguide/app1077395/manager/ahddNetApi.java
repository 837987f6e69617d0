package com.sybezo.shoppingguide.app1077395.manager;

import com.commonlib.entity.ahddAppConfigEntity;
import com.commonlib.entity.ahddUserEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddH5UrlEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddPddBTEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddPlatformShortUrlEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddSplashADEntity;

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
}
