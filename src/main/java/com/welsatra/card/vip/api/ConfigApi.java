/*
 * Declares the Retrofit endpoints the app uses for configuration: checking for web and React
 * Native resource updates, fetching online parameters, the ad response priority map and package
 * update info. Each method returns an ApiCall whose second type is a RespBean around the payload.
 * The three POST methods send their bean as the request body through the Retrofit converter, while
 * the two GET methods take no parameters at all.
 */
package com.welsatra.card.vip.api;

import com.welsatra.card.vip.bean.PkgUpdateBean;
import com.welsatra.card.vip.net.bean.OnlineParamsReqBean;
import com.welsatra.card.vip.net.bean.OnlineParamsRespBean;
import com.welsatra.card.vip.net.bean.ReactNativeUpdateReqBean;
import com.welsatra.card.vip.net.bean.ReactNativeUpdateResp;
import com.welsatra.card.vip.net.bean.RespBean;
import com.welsatra.card.vip.net.bean.WebCacheUpdateReqBean;
import com.welsatra.card.vip.net.bean.WebCacheUpdateResp;

import framework.network.http.client.call.adapter.ApiCall;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * No path here starts with a slash, so Retrofit appends each one to the path of the base URL of
 * whichever Retrofit instance creates this interface.
 */
public interface ConfigApi {

    /**
     * Web界面资源更新
     */
    @POST("getWebResourceV2")
    ApiCall<Object, RespBean<WebCacheUpdateResp>> getWebResource(@Body WebCacheUpdateReqBean reqBean);

    /**
     * rn资源资源更新
     */
    @POST("getRnResourceV2")
    ApiCall<Object, RespBean<ReactNativeUpdateResp>> getRnResource(@Body ReactNativeUpdateReqBean reqBean);

    /**
     * 获取在线参数
     */
    @POST("onlineParams")
    ApiCall<Object, RespBean<OnlineParamsRespBean>> getOnlineParams(@Body OnlineParamsReqBean onlineParamsReqBean);


    /**
     * 广告响应顺序
     */
    @GET("ad/priority")
    ApiCall<Object, RespBean<HashMap<String, Integer>>> getAdPriority();


    /**
     * 包更新信息
     */
    @GET("pkgUpdate")
    ApiCall<Object, RespBean<PkgUpdateBean>> getPkgUpdate();

}
