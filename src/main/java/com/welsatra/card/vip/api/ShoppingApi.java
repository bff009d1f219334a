/*
 * Declares the Retrofit endpoints behind shopping features: cross-platform goods lists, search and
 * details, Taobao, JD and Pinduoduo specific search and detail calls, link generation, CPS orders,
 * seckill purchase and result polling, and page layout data. Each method returns an ApiCall whose
 * second type is a RespBean around the payload. The first type names a request bean, or is Object
 * where the call has no body or the signature leaves it untyped. POST calls serialize their @Body
 * argument through the Retrofit converter, while GET calls pass data only as path segments or
 * query parameters.
 */
package com.welsatra.card.vip.api;

import com.welsatra.card.vip.bean.CpsOrderRespon;
import com.welsatra.card.vip.bean.FiftyShopRespBean;
import com.welsatra.card.vip.bean.MultiPlatformGoods;
import com.welsatra.card.vip.bean.MultiPlatformGoodsListResp;
import com.welsatra.card.vip.bean.MultiPlatformGoodsListRespV2;
import com.welsatra.card.vip.bean.NetEarningBean;
import com.welsatra.card.vip.bean.PDDBean;
import com.welsatra.card.vip.bean.SearchRespBean;
import com.welsatra.card.vip.bean.TaobaoDetailsBean;
import com.welsatra.card.vip.bean.TurnTableReward;
import com.welsatra.card.vip.bean.ZeroBuyBean;
import com.welsatra.card.vip.net.bean.AchievementInfoRespBean;
import com.welsatra.card.vip.net.bean.GenResourceUrlReq;
import com.welsatra.card.vip.net.bean.GenResourceUrlResp;
import com.welsatra.card.vip.net.bean.GoodsListReqBean;
import com.welsatra.card.vip.net.bean.HomeDataRespBean;
import com.welsatra.card.vip.net.bean.MultiPlatformGoodsReq;
import com.welsatra.card.vip.net.bean.OrderReqBean;
import com.welsatra.card.vip.net.bean.PddDetailReqBean;
import com.welsatra.card.vip.net.bean.PddDetailRespBean;
import com.welsatra.card.vip.net.bean.PddShopSearchReqBean;
import com.welsatra.card.vip.net.bean.QuerySeckillRespBean;
import com.welsatra.card.vip.net.bean.RecommendedGoodsReqBean;
import com.welsatra.card.vip.net.bean.RespBean;
import com.welsatra.card.vip.net.bean.ShoppingRightIndexBean;
import com.welsatra.card.vip.net.bean.SpikeReqBean;
import com.welsatra.card.vip.net.bean.SpikeRespBean;
import com.welsatra.card.vip.net.bean.TBDetailReqBean;
import com.welsatra.card.vip.net.bean.TaobaoShopSearchReqBean;
import com.welsatra.card.vip.net.bean.TbRecommendedReq;
import com.welsatra.card.vip.net.bean.TklSearchReqBean;
import com.welsatra.card.vip.net.bean.jd.GoodsReq;
import com.welsatra.card.vip.net.bean.jd.GoodsResp;
import com.welsatra.card.vip.net.bean.jd.JdShopSearchReqBean;
import com.welsatra.card.vip.net.bean.jd.JdShopSearchRespBean;

import framework.network.http.client.call.adapter.ApiCall;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ShoppingApi {

    /**
     * 生成商品链接
     */
    @POST("bc/page/bcsp/v1/goods/generateUrl")
    ApiCall<GenResourceUrlReq, RespBean<GenResourceUrlResp>> generateGoodsUrl(@Body GenResourceUrlReq req);

    /**
     * 根据筛选条件获取对应商品
     */
    @POST("bc/page/bcsp/v2/goods/getGoodsList")
    ApiCall<GoodsListReqBean, RespBean<MultiPlatformGoodsListRespV2>> getGoodsListV2(@Body GoodsListReqBean req);


    /**
     * 根据筛选条件获取对应商品
     */
    @POST("bc/page/bcsp/v1/goods/getGoodsList")
    ApiCall<GoodsListReqBean, RespBean<MultiPlatformGoodsListResp>> getGoodsList(@Body GoodsListReqBean req);


    /**
     * Posts a MultiPlatformGoodsReq to the generic v1 goods-detail path and yields a single
     * MultiPlatformGoods. The Taobao, JD and Pinduoduo detail calls below instead hit
     * platform-specific paths and return a separate bean type for each platform, so switching a
     * caller between them changes the response type it must handle.
     */
    @POST("bc/page/bcsp/v1/goods/getGoodsDetail")
    ApiCall<Object, RespBean<MultiPlatformGoods>> getGoodsDetail(@Body MultiPlatformGoodsReq req);


    /**
     * 拼多多商品搜索
     */
    @POST("bc/v1/pdd/search")
    ApiCall<PddShopSearchReqBean, RespBean<PDDBean>> searchPddGoods(@Body PddShopSearchReqBean req);


    /**
     * 淘宝商品搜索
     */
    @POST("bc/page/bcsp/v1/goods/search")
    ApiCall<TaobaoShopSearchReqBean, RespBean<MultiPlatformGoodsListResp>> searchTaobaoGoods(@Body TaobaoShopSearchReqBean req);


    /**
     * 京东商品搜索
     */
    @POST("bc/page/bcsp/v1/goods/search")
    ApiCall<JdShopSearchReqBean, RespBean<MultiPlatformGoodsListResp>> searchJdGoods(@Body JdShopSearchReqBean req);

    /**
     * 淘宝商品详情
     */
    @POST("bc/v2/taobao/getGoodsDetail")
    ApiCall<Object, RespBean<TaobaoDetailsBean>> getTaobaoGoodsDetail(@Body TBDetailReqBean req);


    /**
     * 京东商品详情
     */
    @POST("bc/v1/jd/getGoodsDetail")
    ApiCall<GoodsReq, RespBean<GoodsResp>> getJdGoodsDetail(@Body GoodsReq req);


    /**
     * 拼多多商品详情
     */
    @POST("bc/v1/pdd/getGoodsDetail")
    ApiCall<PddDetailReqBean, RespBean<PddDetailRespBean>> getPddGoodsDetail(@Body PddDetailReqBean req);


    /**
     * 淘口令搜索
     */
    @POST("bc/page/bcsp/v1/goods/searchTkl")
    ApiCall<TklSearchReqBean, RespBean<MultiPlatformGoods>> searchTklGoods(@Body TklSearchReqBean req);


    /**
     * 淘宝商品推荐
     */
    @POST("bc/page/bcsp/v1/goods/getTbRecommendGoods")
    ApiCall<RecommendedGoodsReqBean, RespBean<MultiPlatformGoodsListResp>> getTaobaoRecommendedGoods(@Body TbRecommendedReq req);


    /**
     * 拼多多资源链接生成
     */
    @POST("bc/v1/pageService/bcsp/v1/pdd/genResourceUrl")
    ApiCall<GenResourceUrlReq, RespBean<GenResourceUrlResp>> genResourceUrl(@Body GenResourceUrlReq req);



    /**
     * CPS订单接口
     */
    @POST("bc/v1/cpsOrder/list")
    ApiCall<OrderReqBean, RespBean<CpsOrderRespon>> listCpsOrders(@Body OrderReqBean req);



    /**
     * 秒杀抢购
     */
    @POST("bc/v1/activity/seckill")
    ApiCall<SpikeReqBean, RespBean<SpikeRespBean>> seckill(@Body SpikeReqBean req);


    /**
     * 首页所有数据
     */
    @GET("bc/v1/pageService/bcsp/v1/layout/index")
    ApiCall<Object, RespBean<HomeDataRespBean>> getHomeData();


    /**
     * 多平台商品搜索（拼多多请求参数）
     */
    @POST("bc/page/bcsp/v1/goods/search")
    ApiCall<TaobaoShopSearchReqBean, RespBean<MultiPlatformGoodsListResp>> searchMultiPlatformGoods(@Body PddShopSearchReqBean req);


    /**
     * 京东联盟关键词搜索
     */
    @POST("bc/v1/jd/search")
    ApiCall<JdShopSearchReqBean, RespBean<JdShopSearchRespBean>> searchJdShop(@Body JdShopSearchReqBean req);



    /**
     * 购物权益的首页数据
     */
    @GET("bc/v1/layout/privilege/shopping")
    ApiCall<Object, RespBean<ShoppingRightIndexBean>> getShoppingRightIndex();


    /**
     * 获取指定页面的布局
     */
    @GET("bc/v1/pageService/bcsp/v1/layout/{page}")
    ApiCall<Object, RespBean<NetEarningBean>> getLayoutPage(@Path("page") String page, @Query("userId") String userId);


    /**
     * 零元购首页的布局
     */
    @GET("bc/v1/pageService/bcsp/v1/layout/zeroBuy")
    ApiCall<Object, RespBean<ZeroBuyBean>> getZeroBuyLayout(@Query("userId") String userId);


    /**
     * 查询抢购商品的抢购结果
     */
    @GET("bc/v1/activity/querySeckillResult")
    ApiCall<Object, RespBean<QuerySeckillRespBean>> querySeckillResult(@Query("activityId") String activityId,
                                                                 @Query("secKillNo") String secKillNo,
                                                                 @Query("queryCount") String queryCount);

    /**
     * 生成京东链接
     */
    @POST("bc/v1/pageService/bcsp/v1/jd/generateUrl")
    ApiCall<GenResourceUrlReq, RespBean<GenResourceUrlResp>> generateJdUrl(@Body GenResourceUrlReq req);


    /**
     * 获取50元购物奖励的布局数据
     */
    @GET("bc/page/bcsp/v1/layout/fiftyReward")
    ApiCall<Object, RespBean<FiftyShopRespBean>> getFiftyReward();

    /**
     * 商品搜索页布局数据
     */
    @GET("bc/page/bcsp/v1/layout/goodsSearch")
    ApiCall<Object, RespBean<SearchRespBean>> getGoodsSearchLayout();

    /**
     * 获取转盘中将要展示的数据
     */
    @POST("bc/webEarn/api/lucky/reward")
    ApiCall<Object, RespBean<List<TurnTableReward>>> getTurnTableRewards();

    /**
     * 获取成就信息
     */
    @GET("bc/v1/user/getAchievementInfo")
    ApiCall<Object, RespBean<AchievementInfoRespBean>> getAchievementInfo();
}
