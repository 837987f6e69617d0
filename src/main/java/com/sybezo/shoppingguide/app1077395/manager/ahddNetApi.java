package com.sybezo.shoppingguide.app1077395.manager;

import com.commonlib.entity.ahddUserEntity;
import com.commonlib.entity.ahddBaseEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddSplashADEntity;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddAddressEntity;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddAddressListEntity;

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
}
