/*
 * Declares the home-page network calls as a Retrofit interface, each returning an RxJava
 * Observable of the decoded response. Every method tags its request with a "urlname" header set to
 * either cms_java or base, next to its content type. Only the custom UI template request receives
 * its bean directly. All the other calls wrap their payload in BaseResult, and two of them leave
 * it as a raw JsonObject for the caller to read.
 */
package com.melbenor.shoppingguide.page.index0811.net;

import com.melbenor.shoppingguide.page.index.home.bean.ModuleGoods;
import com.melbenor.shoppingguide.page.index.home.tmp.HomePageSelectedData;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.HomePageOfficialDataBean;
import com.dtk.lib_base.entity.HomeTodayUpdateBean;
import com.google.gson.JsonObject;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Four GET methods share the same "/" path and identical headers. Their options maps are therefore
 * the only part of the request that sets them apart. Callers must fill each map with the
 * parameters that call needs. Feedback is the only POST, and it sends a prebuilt RequestBody
 * instead of a query map.
 */
public interface ExHomeApi {

    /**
     * 自定义UI首页获取
     *
     * @param options 请求参数
     * @return {@link HomePageSelectedData}
     */
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    @GET("/dtkindextemplate/getTemplate")
    Observable<HomePageSelectedData> getCustomUIHomePage(@QueryMap Map<String, String> options);

    /**
     * 自定义UI首页 官方模块 获取列表
     *
     * @param options 请求参数
     */
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    @GET("/")
    Observable<BaseResult<HomePageOfficialDataBean>> getOfficialModelList(@QueryMap Map<String, String> options);

    /**
     * 获取今日更新商品总数
     *
     * @param options 参数
     */
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    @GET("/")
    Observable<BaseResult<HomeTodayUpdateBean>> getTodayGoodsUpdateTotal(@QueryMap Map<String, String> options);

    /**
     * 首页-猜你喜欢模块 列表
     *
     * @param options 参数
     * @return 猜你喜欢列表
     */
    @Headers({"urlname:cms_java", "Content-Type: application/json; charset=utf-8"})
    @GET("/api/goods/guess-you-like")
    Observable<BaseResult<ModuleGoods>> getOfficialGoodsPicked(@QueryMap Map<String, String> options);

    /**
     * 首页-发现好货模块 列表
     *
     * @param options 参数
     * @return 发现好货列表
     */
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    @GET("/")
    Observable<BaseResult<ModuleGoods>> getOfficialGoodsFind(@QueryMap Map<String, String> options);

    /**
     * 意见反馈
     *
     * @param requestBody 请求体
     */
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    @POST("/")
    Observable<BaseResult<JsonObject>> userCommitFeedBack(@Body RequestBody requestBody);

    /**
     * 自定义UI首页 官方模块 获取详情
     *
     * @param options     请求参数
     */
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    @GET("/")
    Observable<BaseResult<JsonObject>> getOfficialModelDetail(@QueryMap Map<String, String> options);

}
