/*
 * Handles gateway authentication results for SubLoginActivity. Each success is parsed to a
 * TokenRet, and its code decides whether to show the one-click entry and preload or request a
 * token, hide loading once the page opens, or quit the page and log in with the token. Failures
 * use the oneClickInFlight and oneClickRequested flags set by SubAuthUiClickListener to decide
 * between reporting with a toast and tearing down silently.
 */
package com.welsatra.card.vip.login;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.welsatra.card.vip.utils.KeyboardUtils;
import com.ralradex.analytics.event.EventReportor;
import com.ralradex.analytics.event.NewEventReportor;
import com.ralradex.base.common.util.Logger2;
import com.mobile.auth.gatewayauth.ResultCode;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import org.json.JSONException;
import org.json.JSONObject;

class SubLoginTokenListener implements TokenResultListener {

    final SubLoginActivity activity;

    SubLoginTokenListener(SubLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTokenFailed(String result) {
        // Wrapped in a catch of Throwable so nothing thrown here reaches the SDK.
        try {
            if (activity.oneClickInFlight) {
                EventReportor.Companion.reportOneClickResult(false);
                NewEventReportor.Companion.reportLoginResult(false, false, "错误信息:" + result);
                // Reset once reported, so one checked login tap produces at most one failed
                // one-click report; oneClickRequested is left as is.
                activity.oneClickInFlight = false;
            }

            if (activity.oneClickRequested) {
                JSONObject json = null;

                try {
                    json = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // A missing "code" key yields an empty string, which matches neither specific case
                // and gives the busy toast.
                String code = json.optString("code");
                Log.e("onTokenFailed", "onTokenFailed:" + result);
                EventReportor.Companion.reportTokenFailed(result);
                if (result != null) {
                    // The three branches share the same teardown of SDK loading, page and activity
                    // loading; the mobile-network toast also requires authInitialized.
                    if (ResultCode.CODE_ERROR_NO_SIM_FAIL.equals(code)) {
                        activity.authHelper.hideLoginLoading();
                        activity.authHelper.quitLoginPage();
                        activity.hideLoading();
                        activity.showToast("未检测到SIM卡，请插入SIM卡后重试");
                    } else if (ResultCode.CODE_ERROR_NO_MOBILE_NETWORK_FAIL.equals(code) && activity.authInitialized) {
                        activity.authHelper.hideLoginLoading();
                        activity.authHelper.quitLoginPage();
                        activity.hideLoading();
                        activity.showToast("移动网络未开启，请开启后重试");
                    } else {
                        activity.authHelper.hideLoginLoading();
                        activity.authHelper.quitLoginPage();
                        activity.hideLoading();
                        activity.showToast("系统繁忙，请使用手机号登录");
                    }
                }
            } else {
                // With no one-click request pending, the failure just closes the page and loading
                // views without a toast.
                Log.e("onTokenFailed", "onTokenFailed:" + result);
                activity.authHelper.hideLoginLoading();
                activity.authHelper.quitLoginPage();
                activity.hideLoading();
            }
        } catch (Throwable e) {

            e.getMessage();
        }

    }

    @Override
    public void onTokenSuccess(String result) {
        Log.e("onTokenSuccess", "onTokenSuccess:" + result);

        TokenRet tokenRet;
        try {
            tokenRet = JSON.parseObject(result, TokenRet.class);
        } catch (Exception e) {
            e.printStackTrace();
            // Returns silently when the success payload can't be parsed.
            return;
        }

        if (tokenRet != null && ResultCode.CODE_ERROR_ENV_CHECK_SUCCESS.equals(tokenRet.getCode())) {
            //终端自检成功
            EventReportor.Companion.reportEnvCheckSuccess();
            Log.e("tag", "终端自检成功");
            // tvOneClickLogin is made visible only after a successful environment check.
            activity.tvOneClickLogin.setVisibility(View.VISIBLE);
            KeyboardUtils.hideKeyboard(activity, activity.et_account);
            // With no pending request, the page is preloaded for 300000 ms, five minutes, and
            // PreLoginListener fetches the token. With a request pending, the token is asked
            // for at once with 5000 ms.
            if (!activity.oneClickRequested) {
                //预先加速授权页，回调中再获取登录token
                activity.authHelper.accelerateLoginPage(5 * 60 * 1000, new PreLoginListener(activity));
            } else {
                activity.authHelper.getLoginToken(activity, 5000);
            }
        } else if (tokenRet != null && ResultCode.CODE_START_AUTHPAGE_SUCCESS.equals(tokenRet.getCode())) {
            //唤起授权页成功
            activity.hideLoading();
            // Cleared when the page appears; SubCloseClickListener sets it true again.
            activity.hideKeyboardOnTap = false;
            Logger2.debug("唤起授权页成功===============");
            NewEventReportor.Companion.reportAuthPageShown();
        } else if (tokenRet != null && ResultCode.CODE_SUCCESS.equals(tokenRet.getCode())) {
            //获取 TOKEN 成功
            EventReportor.Companion.reportTokenSuccess();
            String token = tokenRet.getToken();
            // Quits the authorization page before handing the token to loginWithToken.
            activity.authHelper.quitLoginPage();
            EventReportor.Companion.reportOneClickResult(true);
            activity.loginWithToken(token);
        } else {
            // A null TokenRet or an unhandled code is only reported with the raw result.
            EventReportor.Companion.reportTokenResult(result);
        }

    }
}
