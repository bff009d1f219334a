/*
 * Stand-in for the carrier number-auth SDK (com.mobile.auth.gatewayauth, vendor AAR, not on Maven
 * Central; its gateway cannot be reached here). It checks the device as the SDK does (SDK key set,
 * SIM ready, mobile network on), shows a plain auth page (the app's registered layout, the masked
 * number, the privacy checkbox and the login button) and answers through the given listeners with
 * the SDK's result codes. Its token carries the SIM's number and the time it was issued; the
 * backend stand-in checks it.
 */
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mobile.auth.gatewayauth.model.TokenRet;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {

    private static final String TAG = "PhoneNumberAuthHelper";
    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private Context context;
    private TokenResultListener listener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig uiConfig = new AuthUIConfig.Builder().create();
    private String sdkInfo;
    private boolean loggerEnable;
    private Dialog page;
    private Button loginButton;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.context = context.getApplicationContext();
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    /** This stand-in keeps no registered plain views (only XML layouts); nothing to remove. */
    public void removeAuthRegisterViewConfig() {
    }

    /** @return whether the device can take a one-click login now */
    public boolean checkEnvAvailable() {
        return envError() == null;
    }

    /** Answers 600024 through the listener when the device can take a one-click login. */
    public void checkEnvAvailable(int type) {
        main.post(() -> {
            String[] error = envError();
            if (error == null) {
                succeed(ret(ResultCode.CODE_ERROR_ENV_CHECK_SUCCESS, "终端支持认证", null));
            } else {
                fail(ret(error[0], error[1], null));
            }
        });
    }

    /** Prepares the auth page; answers with the carrier's name. */
    public void accelerateLoginPage(int timeout, PreLoginResultListener preListener) {
        // The timeout is ignored here; the SDK waits for the carrier gateway at most that many
        // milliseconds before it fails.
        main.post(() -> {
            String[] error = envError();
            if (error == null) {
                preListener.onTokenSuccess(vendor());
            } else {
                preListener.onTokenFailed(vendor(), JSON.toJSONString(ret(error[0], error[1], null)));
            }
        });
    }

    /** Shows the auth page on the given activity; its login button hands out the token. */
    public void getLoginToken(Context ctx, int timeout) {
        // The timeout is ignored here as well; in the SDK it bounds the wait for the carrier
        // gateway.
        main.post(() -> {
            String[] error = envError();
            if (error != null) {
                fail(ret(error[0], error[1], null));
                return;
            }
            if (!(ctx instanceof Activity) || ((Activity) ctx).isFinishing()) {
                fail(ret(ResultCode.CODE_GET_TOKEN_FAIL, "授权页无法展示", null));
                return;
            }
            showPage((Activity) ctx);
            succeed(ret(ResultCode.CODE_START_AUTHPAGE_SUCCESS, "唤起授权页成功", null));
        });
    }

    public void hideLoginLoading() {
        if (loginButton != null) {
            loginButton.setEnabled(true);
        }
    }

    public void quitLoginPage() {
        if (page != null) {
            page.setOnCancelListener(null);
            page.dismiss();
            page = null;
            loginButton = null;
        }
    }

    private void showPage(Activity activity) {
        quitLoginPage();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        for (AuthRegisterXmlConfig config : xmlConfigs) {
            View view = LayoutInflater.from(activity).inflate(config.layoutId, root, false);
            root.addView(view);
            if (config.delegate != null) {
                config.delegate.attach(view);
            }
        }
        root.addView(text(activity, uiConfig.get("SloganText", "")));
        root.addView(text(activity, maskedNumber()));
        CheckBox agree = new CheckBox(activity);
        agree.setChecked(uiConfig.get("PrivacyState", false));
        agree.setVisibility(uiConfig.get("CheckboxHidden", false) ? View.GONE : View.VISIBLE);
        agree.setText(privacyText());
        root.addView(agree);
        Button login = new Button(activity);
        login.setText(uiConfig.get("LogBtnText", "本机号码一键登录"));
        login.setOnClickListener(v -> onLoginTap(activity, agree.isChecked()));
        root.addView(login);
        loginButton = login;

        // The SDK opens its auth page as an activity of its own; here it is a Dialog over the
        // caller's activity, so the dialog size, position and page animation settings change
        // nothing.
        page = new Dialog(activity);
        page.setContentView(root);
        page.setOnCancelListener(d -> {
            page = null;
            fail(ret(ResultCode.CODE_ERROR_USER_CANCEL, "用户取消操作", null));
        });
        page.show();
    }

    private void onLoginTap(Activity activity, boolean checked) {
        JSONObject state = new JSONObject();
        state.put("isChecked", checked);
        if (uiClickListener != null) {
            uiClickListener.onClick(ResultCode.CODE_ERROR_USER_LOGIN_BTN, activity, state);
        }
        if (!checked) {
            Toast.makeText(activity, "请先阅读并同意服务条款", Toast.LENGTH_SHORT).show();
            return;
        }
        String number = lineNumber();
        if (TextUtils.isEmpty(number)) {
            fail(ret(ResultCode.CODE_GET_TOKEN_FAIL, "获取token失败", null));
            return;
        }
        loginButton.setEnabled(false);
        // The SDK's token comes from the carrier gateway and the app's server must exchange it for
        // the number; this one is only the Base64 of the number and the time.
        String raw = number + "|" + System.currentTimeMillis();
        String token = Base64.encodeToString(raw.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
        succeed(ret(ResultCode.CODE_SUCCESS, "获取token成功", token));
    }

    private String privacyText() {
        StringBuilder sb = new StringBuilder(uiConfig.get("PrivacyBefore", ""));
        for (String key : new String[]{"AppPrivacyOne", "AppPrivacyTwo"}) {
            Object[] privacy = uiConfig.get(key, null);
            if (privacy != null) {
                sb.append(privacy[0]);
            }
        }
        return sb.toString();
    }

    private static TextView text(Context ctx, String s) {
        TextView tv = new TextView(ctx);
        tv.setText(s);
        return tv;
    }

    /** @return the error code and message, or null when one-click login can run */
    private String[] envError() {
        if (TextUtils.isEmpty(sdkInfo)) {
            return new String[]{ResultCode.CODE_ERROR_ANALYZE_SDK_INFO, "秘钥解析失败"};
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return new String[]{ResultCode.CODE_ERROR_NO_SIM_FAIL, "未检测到sim卡"};
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = cm == null ? null : cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobile == null || !mobile.isConnected()) {
            return new String[]{ResultCode.CODE_ERROR_NO_MOBILE_NETWORK_FAIL, "蜂窝网络未开启"};
        }
        return null;
    }

    private String lineNumber() {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
    }

    private String maskedNumber() {
        String n = lineNumber();
        return n == null || n.length() < 11 ? "" : n.substring(0, 3) + "****" + n.substring(n.length() - 4);
    }

    private String vendor() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getSimOperatorName();
    }

    private TokenRet ret(String code, String msg, String token) {
        TokenRet ret = new TokenRet();
        ret.setVendorName(vendor());
        ret.setCode(code);
        ret.setMsg(msg);
        ret.setToken(token);
        return ret;
    }

    private void succeed(TokenRet ret) {
        log(ret);
        if (listener != null) {
            listener.onTokenSuccess(JSON.toJSONString(ret));
        }
    }

    private void fail(TokenRet ret) {
        log(ret);
        if (listener != null) {
            listener.onTokenFailed(JSON.toJSONString(ret));
        }
    }

    private void log(TokenRet ret) {
        if (loggerEnable) {
            Log.d(TAG, ret.getCode() + " " + ret.getMsg());
        }
    }
}
