/*
 * Declares the Retrofit endpoints for the user account: SMS code sending and phone login, login by
 * PVS, token refresh, fetching and updating the profile and user properties, Taobao authorization
 * and unbinding, WeChat binding and unbinding, achievements and ad display status. Both logins,
 * the token refresh and getUserInfo all yield a RespBean wrapping UserInfo, so callers read the
 * same user bean whichever path produced it. Calls typed with a raw RespBean (completeAchievement,
 * sendSms, updateUserInfo, unbindTaobao) declare no payload type, so only the envelope's own
 * fields come back typed.
 */
package com.welsatra.card.vip.api;

import com.welsatra.card.vip.bean.WeChatBindingParams;
import com.welsatra.card.vip.bean.WeChatBindingResp;
import com.welsatra.card.vip.net.bean.AchievementInfoRespBean;
import com.welsatra.card.vip.net.bean.AchievementUpdateReq;
import com.welsatra.card.vip.net.bean.AdStatusReq;
import com.welsatra.card.vip.net.bean.AdStatusResp;
import com.welsatra.card.vip.net.bean.BindTaobaoReqBean;
import com.welsatra.card.vip.net.bean.LoginAttrReqBean;
import com.welsatra.card.vip.net.bean.LoginByPVSReqBean;
import com.welsatra.card.vip.net.bean.LoginByPhoneReqBean;
import com.welsatra.card.vip.net.bean.RespBean;
import com.welsatra.card.vip.net.bean.SendSmsReqBean;
import com.welsatra.card.vip.net.bean.TbAuthResp;
import com.welsatra.card.vip.net.bean.TokenBean;
import com.welsatra.card.vip.net.bean.UpdatePropReq;
import com.welsatra.card.vip.net.bean.UpdatePropResp;
import com.welsatra.card.vip.net.bean.UserInfo;

import framework.network.http.client.call.adapter.ApiCall;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The completeAchievement path begins with a slash, which Retrofit resolves against the host root
 * and so drops any path the base URL carries, while every other path here is appended to that base
 * path. unbindWeChat posts with no body parameter, and updateUserInfo sends the nested
 * UserInfo.MyInformationBean directly as its body. getAchievementInfo uses the same GET path as
 * the ShoppingApi method of that name.
 */
public interface UserApi {


    /**
     * 获取成就信息
     */
    @GET("bc/v1/user/getAchievementInfo")
    ApiCall<Object, RespBean<AchievementInfoRespBean>> getAchievementInfo();


    /**
     * 完成成就
     */
    @POST("/bc/v1/userAchievement/complete")
    ApiCall<AchievementUpdateReq, RespBean> completeAchievement(@Body AchievementUpdateReq req);


    /**
     * 淘宝授权
     */
    @POST("bc/sale/bcss/v1/taobao/auth")
    ApiCall<BindTaobaoReqBean, RespBean<TbAuthResp>> authTaobao(@Body BindTaobaoReqBean req);


    /**
     * 获取广告展示状态
     */
    @POST("bc/page/bcsp/v1/ad/getAdShowStatus")
    ApiCall<AdStatusReq, RespBean<AdStatusResp>>  getAdShowStatus(@Body AdStatusReq req);

    /**
     * 刷新 token，获取 UserInfo
     */
    @POST("bc/v2/user/refreshToken")
    ApiCall<LoginAttrReqBean, RespBean<UserInfo>> refreshToken(@Body LoginAttrReqBean req);

    /**
     * 登录 获取用户信息
     */
    @POST("bc/v2/user/loginByPVS")
    ApiCall<LoginByPVSReqBean, RespBean<UserInfo>> loginByPvs(@Body LoginByPVSReqBean reqBean);

    /**
     * 手机+验证码登录
     */
    @POST("bc/v2/user/login")
    ApiCall<LoginByPhoneReqBean, RespBean<UserInfo>> loginByPhone(@Body LoginByPhoneReqBean reqBean);

    /**
     * 获取短信验证码
     */
    @POST("bc/v1/sms/send")
    ApiCall<SendSmsReqBean, RespBean> sendSms(@Body SendSmsReqBean reqBean);

    /**
     * 更新个人资料
     */
    @POST("bc/v1/user/update")
    ApiCall<UserInfo.MyInformationBean, RespBean> updateUserInfo(@Body UserInfo.MyInformationBean infoBean);

    /**
     * 解绑淘宝
     */
    @POST("bc/v1/User/unbindTaobao")
    ApiCall<TokenBean, RespBean> unbindTaobao(@Body TokenBean tokenBean);

    /**
     * 更新用户属性
     */
    @POST("bc/v1/user/updateProperty")
    ApiCall<UpdatePropReq, RespBean<UpdatePropResp>> updateProperty(@Body UpdatePropReq req);

    /**
     * 解绑微信
     */
    @POST("bc/v1/user/wx/unbind")
    ApiCall<Object, RespBean<WeChatBindingResp>> unbindWeChat();

    /**
     * 绑定微信
     */
    @POST("bc/v1/user/wx/bind")
    ApiCall<WeChatBindingParams, RespBean<WeChatBindingResp>> bindWeChat(@Body WeChatBindingParams wxInfo);


    /**
     * 获取当前用户信息
     */
    @GET("bc/v1/user/info")
    ApiCall<Object, RespBean<UserInfo>> getUserInfo();
}
