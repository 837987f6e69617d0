package com.sybezo.shoppingguide.app1077395.manager;

import com.commonlib.entity.ahddBeiAnEntity;
import com.commonlib.entity.ahddCommodityShareEntity;
import com.commonlib.entity.ahddUserEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddDouQuanBean;
import com.sybezo.shoppingguide.app1077395.entity.ahddSplashADEntity;
import com.sybezo.shoppingguide.app1077395.entity.commodity.ahddCommodityBulletScreenEntity;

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
}
