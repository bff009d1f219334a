package com.welsatra.card.vip.login;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.ralradex.analytics.event.NewEventReportor;
import com.ralradex.base.common.util.Logger2;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.ResultCode;

/**
 * Watches clicks on auth page controls to mark when the user starts a one-click login in
 * SubLoginActivity.
 */
class SubAuthUiClickListener implements AuthUIControlClickListener {
    final SubLoginActivity activity;

    SubAuthUiClickListener(SubLoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(String code, Context context, JSONObject jsonObject) {
        // Logs an empty string when jsonObject is null; otherwise it also appends the code.
        Logger2.debug("setUIClickListener",
                "OnUIControlClick: jsonObj=" + (jsonObject == null ? "" : jsonObject.toJSONString()+",s:"+code));

        // 700002：授权页登录按钮
        if (code.equals(ResultCode.CODE_ERROR_USER_LOGIN_BTN)) {
            Boolean isChecked = jsonObject == null ? null : (Boolean) jsonObject.get("isChecked");
            // Both flags are set only when the agreement box is checked. An unchecked tap, or one
            // without the flag, leaves them as they were, so a later failure shows no toast.
            if (Boolean.TRUE.equals(isChecked)) {
                //已勾选协议，标记一键登录进行中
                activity.oneClickInFlight = true;
                activity.oneClickRequested = true;
                NewEventReportor.Companion.reportButtonClick("授权框登陆按钮");

            }
        }
    }
}
