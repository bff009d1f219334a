/*
 * Receives calls from a web page's JavaScript through one entry point, universialCall, which
 * routes each command either to a React Native router or to a handler here. Each handler parses
 * the JSON parameters, does native work such as dialogs, ads, purchase tracking, storage,
 * navigation or permission requests, and answers with a JsError, a JsPayload or both. Every answer
 * goes through dispatchResult, which posts a DispatchRunnable to the main looper.
 * buildCallbackScript turns those same three values into a call to the page's universialCallBack,
 * keyed by the responseId the page supplied. Static helpers push unsolicited events to the page as
 * onNativeNotice scripts and share a key/value store and the React Native command list across all
 * instances.
 */
package com.welsatra.card.vip.jsbridge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.welsatra.card.vip.activity.BaseWebViewActivity;
import com.welsatra.card.vip.activity.NewBaseGoodsDetailsActivity;
import com.welsatra.card.vip.ads2.AdIdConfigManager;
import com.welsatra.card.vip.ads2.AppLinkHandler;
import com.welsatra.card.vip.ads2.AppVersionUtils;
import com.welsatra.card.vip.ads2.LinkResolver;
import com.welsatra.card.vip.ads2.OnlineTimeManager;
import com.welsatra.card.vip.ads2.ThirdAppOpener;
import com.welsatra.card.vip.ads2.UserManager;
import com.welsatra.card.vip.ads2.VipJourneyLauncher;
import com.welsatra.card.vip.bean.JsCalendarEventParams;
import com.welsatra.card.vip.bean.WebPurchaseResult;
import com.welsatra.card.vip.bean.js.JumpWechatMiniProgramParams;
import com.welsatra.card.vip.event.ViewSize;
import com.welsatra.card.vip.fragments.BaseWebViewFragment;
import com.welsatra.card.vip.jscall.JsCallDispatcher;
import com.welsatra.card.vip.login.LoginActivity;
import com.welsatra.card.vip.step.StepCounter;
import com.welsatra.card.vip.net.bean.HeaderInfo;
import com.welsatra.card.vip.wechat.WechatLoginManager;
import com.welsatra.card.vip.reactnative.base.ReactNativeRouter;
import com.welsatra.card.vip.utils.ActivityUtils;
import com.welsatra.card.vip.utils.CalendarHelper;
import com.welsatra.card.vip.utils.DeviceUtils;
import com.welsatra.card.vip.utils.ImageSaver;
import com.welsatra.card.vip.utils.LocationUtils;
import com.welsatra.card.vip.utils.StatusBarUtils;
import com.welsatra.card.vip.widget.dialog.FeedbackRateDialog;
import com.welsatra.card.vip.widget.dialog.InterstitialAdDialog;
import com.welsatra.card.vip.widget.dialog.NewUserRedPacketDialog;
import com.welsatra.card.vip.widget.dialog.TurntableRewardsDialog;
import com.welsatra.card.vip.widget.widget.DesktopWidgetProvider;
import com.google.gson.Gson;
import com.ralradex.analytics.Analytics;
import com.ralradex.base.common.util.Logger2;
import com.ralradex.base.common.util.ScreenUtils;
import com.ralradex.base.common.util.StringUtils;
import com.ralradex.base.common.util.ThreadUtils;
import com.ralradex.base.common.fragment.DelegateFragment;
import com.ralradex.base.mkt.MktManager;

import ad.event.AdEventManager;
import callback.AdShowCallback;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one BridgeHost; the JavaScript-facing method is universialCall, and all
 * other members are helpers that build or deliver its replies.
 */
public class JsBridge {

    /** The JS object the bridge is added to the page as, and the page's replies go to. */
    public static final String RECEIVER = "BlackCowBuyNativeReceiver";

    /**
     * Bound to the main looper, so every reply, delayed reply and posted UI action runs on the UI
     * thread in the order it was posted, whatever thread asked for it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared parser for jumpWechatMiniProgram and addCalendarEvent; the purchase methods build
     * their own Gson instead.
     */
    private Gson gson = new Gson();
    /**
     * Static, so the list set by setRnCommands applies to every bridge in the process; while it is
     * null, no command goes to the React Native router.
     */
    private static List<String> rnCommands;
    /**
     * Adapts dispatchResult to the JsCallDispatcher.JsReplier shape, so anything holding this
     * replier answers the page through the same main-thread path.
     */
    JsCallDispatcher.JsReplier replier = (responseId, error, payload) -> dispatchResult(responseId, error, payload);
    /**
     * Supplies the context that most handlers unwrap before starting activities or showing
     * dialogs.
     */
    BridgeHost bridgeHost;
    JsCallDispatcher dispatcher;

    /**
     * Both collaborators are stored as given; the constructor does no validation and no work.
     */
    public JsBridge(BridgeHost bridgeHost, JsCallDispatcher dispatcher) {
        this.bridgeHost = bridgeHost;
        this.dispatcher = dispatcher;
    }

    /**
     * Needs a FragmentActivity because the bind flow runs inside a DelegateFragment attached to
     * its fragment manager; any other context is answered at once with SDK_INTERNAL_ERROR.
     */
    private void bindWechatAccount(String responseId) {
        FragmentActivity activity = ActivityUtils.getFragmentActivity(unwrapContext(bridgeHost));
        if (activity == null) {
            respondWithError(responseId, ResultCode.SDK_INTERNAL_ERROR, "activity is not instance of FragmentActivity");
            return;
        }
        // No reply is sent here; responseId travels inside BindWechatCallback together with this
        // bridge.
        DelegateFragment.attach(activity.getSupportFragmentManager(), new BindWechatCallback(this, responseId));
    }

    /**
     * Delegates to the WechatLoginManager singleton; the reply is left to whatever callback the
     * caller supplies.
     */
    private void unbindWechatAccount(Context context, WechatLoginManager.WechatLoginCallback callback) {
        WechatLoginManager.getInstance().unbind(context, callback);
    }

    /**
     * Fire-and-forget: no reply is dispatched for this command here.
     */
    private void startVipJourney() {
        VipJourneyLauncher.launch(unwrapContext(bridgeHost));
    }

    /**
     * Expects JSON with a string "logEventName" and an object "param"; either missing or of the
     * wrong type throws, and the catch answers PARAMS_REEOR in the payload only, with no JsError.
     */
    private void reportAnalytics(String responseId, String paramsJson) {
        JSONObject logEventJsonObj;
        try {
            logEventJsonObj = new JSONObject(paramsJson);
            String logEventName = logEventJsonObj.getString("logEventName");
            Analytics.customEvent(logEventName, logEventJsonObj.getJSONObject("param"));
            // An empty JsPayload is the success answer used across this class.
            dispatchResult(responseId, null, new JsPayload());
        } catch (Throwable e) {
            e.printStackTrace();
            // Catches Throwable, so a failure inside Analytics.customEvent is answered the same
            // way as bad JSON.
            dispatchResult(responseId, null, new JsPayload(ResultCode.PARAMS_REEOR));
        }
    }

    /**
     * Maps the page's purchase JSON onto WebPurchaseResult and reports it to MktManager; any
     * exception, including a failed parse or a null result, becomes PARAMS_REEOR carrying the
     * exception message.
     */
    private void finishPurchase(String responseId, String paramsJson) {
        try {
            WebPurchaseResult result = new Gson().fromJson(paramsJson, WebPurchaseResult.class);
            // The state flag is true only for the exact string "0". A null amount counts as 0, but
            // a non-integer such as "12.5" makes parseInt throw, so nothing is tracked and the
            // catch replies.
            MktManager.getInstance().trackPurchase(result.getGood_type(), result.getGood_name(), result.getSkuid(), result.getGood_num(),
                    result.getPay_way(), result.getCurrency_code(), "0".equals(result.getPurchaseState()), Integer.parseInt(result.getAmount() != null ? result.getAmount() : "0"));
            // Reached only after trackPurchase returns, so a success reply means the tracking call
            // did not throw.
            sendSuccess(responseId);
        } catch (Throwable throwable) {
            respondWithError(responseId, ResultCode.PARAMS_REEOR, throwable.getMessage());
        }
    }

    /**
     * Answers success right after the request call returns; the reply does not say whether a
     * widget was actually added.
     */
    private void addAppWidget(String responseId) {
        DesktopWidgetProvider.requestAddWidget(unwrapContext(bridgeHost));
        sendSuccess(responseId);
    }

    /**
     * A null params string is rejected before Gson runs. Parse or open failures are answered as
     * SDK_INTERNAL_ERROR, not PARAMS_REEOR.
     */
    private void jumpWechatMiniProgram(String responseId, String params) {
        if (params == null) {
            respondWithError(responseId, ResultCode.PARAMS_REEOR, "params invalid");
            return;
        }
        try {
            // Gson returns null for an empty string, which makes the getters throw
            // NullPointerException; the catch below turns that into an error reply.
            JumpWechatMiniProgramParams miniProgramParams = gson.fromJson(params, JumpWechatMiniProgramParams.class);
            WechatLoginManager.getInstance().openMiniProgram(unwrapContext(bridgeHost), miniProgramParams.getUserName(), miniProgramParams.getPath(), miniProgramParams.getExtData(), miniProgramParams.getType());
            sendSuccess(responseId);
        } catch (Throwable throwable) {
            respondWithError(responseId, ResultCode.SDK_INTERNAL_ERROR, throwable.getMessage());
        }
    }

    /**
     * Same parsing and amount rule as finishPurchase: a null amount becomes 0, a non-integer
     * amount throws, and any throw becomes PARAMS_REEOR.
     */
    private void startPurchase(String responseId, String paramsJson) {
        try {
            WebPurchaseResult result = new Gson().fromJson(paramsJson, WebPurchaseResult.class);
            // Only good type, name, SKU id, count, currency and amount come from the page; the
            // other three arguments are fixed here.
            MktManager.getInstance().trackStartPurchase(
                    result.getGood_type(),
                    result.getGood_name(),
                    result.getSkuid(),
                    result.getGood_num(),
                    false,
                    "",
                    result.getCurrency_code(),
                    true,
                    Integer.parseInt(result.getAmount() == null ? "0" : result.getAmount())
            );
            sendSuccess(responseId);
        } catch (Throwable throwable) {
            respondWithError(responseId, ResultCode.PARAMS_REEOR, throwable.getMessage());
        }
    }

    /**
     * Builds and shows the dialog on the UI thread because universialCall runs on a WebView
     * background thread.
     */
    private void openTurnGoods(String responseId) {
        ThreadUtils.runOnUiThread(() -> {
            TurntableRewardsDialog rewardDialog = new TurntableRewardsDialog(unwrapContext(bridgeHost));
            rewardDialog.show();
            // Success is sent as soon as show() returns, without waiting for the user to act on
            // the dialog.
            sendSuccess(responseId);
        });
    }

    /**
     * Needs integer "width" and "height"; the values are broadcast as a ViewSize on the default
     * EventBus to whatever subscribes.
     */
    private void notifySizeChange(String responseId, String paramsJson) {
        try {
            JSONObject jsonObject = new JSONObject(paramsJson);
            int width = jsonObject.getInt("width");
            int height = jsonObject.getInt("height");
            // Posted before the reply is queued, so subscribers see the new size no matter when
            // the page hears back.
            EventBus.getDefault().post(new ViewSize(width, height));
            JsPayload payload = new JsPayload();
            dispatchResult(responseId, null, payload);
        } catch (Throwable throwable) {
            JsPayload payload = new JsPayload(ResultCode.PARAMS_REEOR);
            // The failure path sends both a JsError and a PARAMS_REEOR payload, unlike
            // reportAnalytics, which sends the payload only.
            dispatchResult(responseId, new JsError(ResultCode.PARAMS_REEOR, "", throwable.getMessage()), payload);
        }
    }

    /**
     * All three keys are required, since getString throws on a missing key. Parsing happens on the
     * calling thread and only the dialog goes to the main handler.
     */
    private void showNewUserDialog(String responseId, String paramsJson) {
        try {
            JSONObject jsonObject = new JSONObject(paramsJson);
            String data = jsonObject.getString("context");
            String adId = jsonObject.getString("entrance");
            String fromEntrance = jsonObject.getString("adEntranceFrom");
            // Records which page entrance the ad came from under its ad id before any dialog
            // exists, so the mapping is in place by the time the dialog uses that id.
            AdEventManager.getInstance().getEntranceSources().put(adId, fromEntrance);
            // Dialog construction is posted because the caller is not on the UI thread.
            mainHandler.post(() -> {
                NewUserRedPacketDialog newUserRedPacketDialog = new NewUserRedPacketDialog(unwrapContext(bridgeHost), data, adId);
                newUserRedPacketDialog.setCallback(userChoice -> {
                    JsPayload payload = new JsPayload();
                    // The reply is sent only from the dialog callback, so the page waits until the
                    // user chooses; true maps to "commit", false to "cancel".
                    payload.put("userChoice", userChoice ? "commit" : "cancel");
                    dispatchResult(responseId, null, payload);
                });
                newUserRedPacketDialog.show();
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            JsPayload jsPayload = new JsPayload(ResultCode.PARAMS_REEOR);
            dispatchResult(responseId, null, jsPayload);
        }
    }

    /**
     * Saves a base64 string or a URL image after the storage permission is granted. Only
     * JSONException is caught, so a failure thrown inside the permission flow is not turned into a
     * reply here.
     */
    private void savePicture(String responseId, String command, String paramsJson) {
        final JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(paramsJson);
            String picType = jsonObject.getString("type");
            String picData = jsonObject.getString("content");
            ImageSaver.SaveCallback callback = new SavePicCallback(this, responseId, command);
            Context context = unwrapContext(bridgeHost);
            // Checks the unwrapped context, so a host whose MutableContextWrapper wraps a
            // FragmentActivity still qualifies.
            if (context instanceof FragmentActivity) {
                // The permission result arrives later; every reply below this point is sent from
                // that callback, not from savePicture itself.
                DelegateFragment.requestPermissions((FragmentActivity) context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, (passed) -> {
                    if (!passed) {
                        dispatchResult(responseId, new JsError(ResultCode.PERMISSION_DENY, command, "permission deny"), new JsPayload());
                        return;
                    }
                    // picType comes from "type"; any value other than "base64" or "url" is
                    // answered with PARAMS_REEOR after permission has already been granted.
                    switch (picType) {
                        case "base64":
                            ImageSaver.saveBase64(unwrapContext(bridgeHost), picData, callback);
                            break;
                        case "url":
                            ImageSaver.saveFromUrl(unwrapContext(bridgeHost), picData, callback);
                            break;
                        default:
                            dispatchResult(responseId, null, new JsPayload(ResultCode.PARAMS_REEOR));
                            break;
                    }
                });
            } else {
                respondWithError(responseId, ResultCode.SDK_INTERNAL_ERROR, "activity is not instance of FragmentActivity");
            }
        } catch (JSONException e) {
            // JSON errors reply with a PARAMS_REEOR payload and no JsError.
            JsPayload payload = new JsPayload(ResultCode.PARAMS_REEOR);
            dispatchResult(responseId, null, payload);
            e.printStackTrace();
        }
    }

    /**
     * Used only when showAds is called with testMode true; the positive and negative buttons go to
     * listeners that hold responseId and the ad content, and those listeners produce the reply.
     */
    private void showAdCompletionDialog(String responseId, String adContent) {
        // Uses bridgeHost.getContext() directly rather than the unwrapped context.
        new AlertDialog.Builder(bridgeHost.getContext()).setTitle("播放广告").setMessage("请选择广告播放完成状态：").setPositiveButton("播放完成", new AdCompleteListener(this, responseId, adContent)).setNegativeButton("播放取消", new AdCancelListener(this, responseId, adContent)).show();
    }

    /**
     * Posts ShowAdsRunnable to the main handler so the ad is shown on the UI thread; no reply is
     * sent here.
     */
    private void showAdsWithCallback(String responseId, String adContent, String command) {
        mainHandler.post(new ShowAdsRunnable(this, adContent, responseId, command));
    }

    /**
     * Preloads ad ids, sets the ad view width, then shows an interstitial dialog only when the
     * host context resolves to an Activity; otherwise nothing is shown and the callback is never
     * handed over.
     */
    void showPopupDialog(String responseId, AdShowCallback callback) {
        AdIdConfigManager.INSTANCE.preload();
        // Ad width is 75% of screen width, cut down to an int: a 1080 px screen gives 810, and
        // 1081 gives 810.75, which becomes 810.
        DeviceUtils.setAdViewWidth((int) (ScreenUtils.getScreenWidth(bridgeHost.getContext()) * 0.75F));
        // getActivity is called twice, once for the check and once for the dialog's constructor.
        if (ActivityUtils.getActivity(bridgeHost.getContext()) != null) {
            new InterstitialAdDialog(ActivityUtils.getActivity(bridgeHost.getContext())).showWithCallback(callback);
        }
    }

    /**
     * Package-private so the bind callback classes can start the bind through this bridge.
     */
    void bindWechat(Context context, WechatLoginManager.WechatLoginCallback callback){
        WechatLoginManager.getInstance().bind(context, callback);
    }

    /**
     * WebView calls this on its own background thread, not the UI thread. responseId ties the
     * reply to the page's request, command picks the branch, paramsJson is each branch's input,
     * and bizCode is used only on the React Native path.
     */
    @JavascriptInterface
    public void universialCall(String responseId, String command, String paramsJson, int bizCode) {
        Logger2.log("JavaScriptBridge", String.format("JS call native: \n cmd: %s \n params: %s", command, paramsJson));
        // Commands listed in rnCommands take priority over every case below, even a command that
        // also has a native case.
        if (rnCommands != null && rnCommands.contains(command)) {
            // A false return from the router means it did not take the call, so the page is told
            // CALL_RN_FAIL. Either way the method returns, so the trailing CallbackRunnable never
            // runs for routed commands.
            if (!ReactNativeRouter.getInstance().dispatch(bridgeHost, responseId, command, paramsJson, bizCode)) {
                JsPayload jsPayload = new JsPayload(ResultCode.CALL_RN_FAIL);
                dispatchResult(responseId, null, jsPayload);
            }
            return;
        }
        // Cases that return instead of break skip the CallbackRunnable at the end of the method;
        // cases that break, including the default, reach it.
        switch (command) {
            case "onSizeChange":
                notifySizeChange(responseId, paramsJson);
                break;
            case "showScoreDialog":
                FeedbackRateDialog.shouldShow(unwrapContext(bridgeHost));
                sendSuccess(responseId);
                break;
            // Tries three routes in order, and the first that handles the link answers success:
            // the special shopping-tab URL resolved by LinkResolver, then AppLinkHandler by URL,
            // then AppLinkHandler by page plus detail. When none applies, PARAMS_REEOR is sent.
            case "appLink":
                try {
                    JSONObject jsonObject = new JSONObject(paramsJson);
                    String page = jsonObject.optString("page");
                    String detailPage = jsonObject.optString("detail");
                    String appLinkUrl = jsonObject.optString("url");
                    // optString yields "" for a missing key, so equals never sees null. The
                    // special URL opens a web view at the resolved address only when the resolver
                    // returns a non-empty value.
                    if (appLinkUrl.equals("client://home_view?tab=shopping_privilege") && !StringUtils.isEmpty(LinkResolver.getInstance().resolve(appLinkUrl))) {
                        BaseWebViewActivity.start(unwrapContext(bridgeHost), LinkResolver.getInstance().resolve(appLinkUrl));
                        JsPayload payload = new JsPayload();
                        dispatchResult(responseId, null, payload);
                        return;
                    }
                    // handleUrl's boolean decides whether the call counts as handled; false falls
                    // through to the page-based route.
                    if (!StringUtils.isEmpty(appLinkUrl) && AppLinkHandler.getInstance().handleUrl(unwrapContext(bridgeHost), appLinkUrl)) {
                        dispatchResult(responseId, null, new JsPayload());
                        return;
                    }
                    // detail is passed through even when empty; only an empty page skips this
                    // route.
                    if (!StringUtils.isEmpty(page) && AppLinkHandler.getInstance().handlePage(unwrapContext(bridgeHost), page, detailPage)) {
                        dispatchResult(responseId, null, new JsPayload());
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached when no route handled the link or the JSON failed to parse; afterwards
                // the break lets CallbackRunnable run.
                dispatchResult(responseId, null, new JsPayload(ResultCode.PARAMS_REEOR));
                break;
            case "analysisCustomLog":
                reportAnalytics(responseId, paramsJson);
                break;
            case "jumpToWechatMiniProgram":
                jumpWechatMiniProgram(responseId, paramsJson);
                break;
            // Reads the current user id, token, phone and right-active flag from UserManager at
            // call time; nothing is cached here.
            case "getClientUserInfo":
                JsPayload jsPayload = new JsPayload();
                jsPayload.put("clientUserId", UserManager.getInstance().getUserId());
                jsPayload.put("clientToken", UserManager.getInstance().getToken());
                jsPayload.put("phone", UserManager.getInstance().getPhone());
                jsPayload.put("rightActive", UserManager.getInstance().isRightActive());
                dispatchResult(responseId, null, jsPayload);
                break;
            // No reply is dispatched for rollbackWebview, closeWebview or the status bar setters;
            // each only posts its runnable to the main handler.
            case "rollbackWebview":
                mainHandler.post(new RollbackRunnable(this));
                break;
            // Screen width and height use the unwrapped context, while the version lookups use the
            // raw host context.
            case "getDeviceInfo":
                JsPayload jsPayload2 = new JsPayload();
                jsPayload2.put("appVersionName", AppVersionUtils.getVersionName(bridgeHost.getContext()));
                jsPayload2.put("appVersionCode", AppVersionUtils.getVersionCode(bridgeHost.getContext()));
                jsPayload2.put("platform", "android");
                jsPayload2.put("xci", HeaderInfo.getInstance().toJson());
                jsPayload2.put("deviceWidth", ScreenUtils.getScreenWidth(unwrapContext(bridgeHost)));
                jsPayload2.put("deviceHeight", ScreenUtils.getScreenHeight(unwrapContext(bridgeHost)));
                dispatchResult(responseId, null, jsPayload2);
                break;
            // Bind and unbind differ: bind needs a FragmentActivity through bindWechatAccount,
            // while unbind passes the raw host context straight to WechatLoginManager.
            case "bindWechatAccount":
                bindWechatAccount(responseId);
                break;
            case "unbindWechatAccount":
                unbindWechatAccount(bridgeHost.getContext(), new UnbindWechatCallback(this, responseId));
                break;
            case "refreshUserInfo":
                LoginActivity.start(unwrapContext(bridgeHost), true);
                break;
            case "startVipJourney":
                startVipJourney();
                break;
            // Posted rather than run inline because closing a web view touches UI, and this method
            // runs off the UI thread.
            case "closeWebview":
                mainHandler.post(new CloseWebviewRunnable(this));
                break;
            case "getStatusBarHeight":
                JsPayload statusBarPayload = new JsPayload();
                int statusBarHeight = StatusBarUtils.getStatusBarHeight(bridgeHost.getContext());
                statusBarPayload.put("statusBarHeight", statusBarHeight);
                dispatchResult(responseId, null, statusBarPayload);
                break;
            case "setStatusBarColor":
                mainHandler.post(new SetStatusBarColorRunnable(this, paramsJson));
                break;
            case "setStatusBarTitleColor":
                mainHandler.post(new SetStatusBarTitleColorRunnable(this, paramsJson));
                break;
            case "hideStatusBar":
                mainHandler.post(new HideStatusBarRunnable(this));
                break;
            // Answers with "value" only when the key exists in JsStorageManager with a non-null
            // value. A missing key in the JSON, a stored null or bad JSON all end in PARAMS_REEOR.
            case "getFromLocalMemory":
                try {
                    JSONObject object = new JSONObject(paramsJson);
                    String key = object.getString("key");
                    // getString throws instead of returning null, so this check always passes; a
                    // missing "key" reaches the catch.
                    if (key != null) {
                        Object value = JsStorageManager.INSTANCE.get(key);
                        Logger2.debug("getFromLocalMemory", "key is:" + key + ",value:" + value);
                        if (value != null) {
                            JsPayload payload = new JsPayload(ResultCode.SUCCESS);
                            payload.put("value", value);
                            dispatchResult(responseId, null, payload);
                            return;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Shared failure reply for every path above that did not return.
                dispatchResult(responseId, null, new JsPayload(ResultCode.PARAMS_REEOR));
                break;
            // Stores any JSON value type under "key". getString and get both throw on missing
            // keys, so a request without "key" or "value" is answered with a JsError and no
            // payload.
            case "saveToLocalMemory":
                try {
                    JSONObject object = new JSONObject(paramsJson);
                    String key = object.getString("key");
                    Object value = object.get("value");
                    Logger2.debug("setFromLocalMemory", "key is:" + key + ",value:" + value);
                    // getString never returns null, so this early return is not taken by any JSON
                    // input.
                    if (key == null) {
                        return;
                    }
                    JsStorageManager.INSTANCE.put(key, value);
                    dispatchResult(responseId, null, new JsPayload(ResultCode.SUCCESS));
                } catch (JSONException e) {
                    e.printStackTrace();
                    JsError jsError = new JsError(ResultCode.PARAMS_REEOR, command, e.getMessage());
                    dispatchResult(responseId, jsError, null);
                }
                break;
            // "id" and "platform" are required, and "layout" is read but not passed on. Platforms
            // "pdd" and "jd" open the details screen and answer "goodsStatus":"normal" at once;
            // any other platform gets PARAMS_REEOR.
            case "openGoodsDetail":
                try {
                    JSONObject object = new JSONObject(paramsJson);
                    String goodsId = object.getString("id");
                    String ecom = object.getString("platform");
                    String layout = "";
                    // isNull is true both for a missing key and for JSON null, so either leaves
                    // layout as "".
                    if (!object.isNull("layout")) {
                        layout = object.getString("layout");
                    }
                    if (goodsId == null || ecom == null) {
                        dispatchResult(responseId, null, new JsPayload(ResultCode.PARAMS_REEOR));
                        return;
                    }
                    // Every recognised platform returns, skipping CallbackRunnable; only the
                    // default case breaks and reaches it.
                    switch (ecom) {
                        // The "tb" branch sends no reply itself; responseId goes to
                        // GoodsDetailCallback, and activityId stays null unless the page supplied
                        // a non-null value.
                        case "tb":
                            String activityId = null;
                            if (!object.isNull("activityId")) {
                                activityId = object.getString("activityId");
                            }
                            FragmentActivity fragmentActivity = ActivityUtils.getFragmentActivity(unwrapContext(bridgeHost));
                            if (fragmentActivity != null) {
                                NewBaseGoodsDetailsActivity.startWithCallback(fragmentActivity, "tb", goodsId,
                                        new GoodsDetailCallback(this, responseId), activityId);
                            }
                            return;
                        // The screen is started and success is answered in the same step, so the
                        // reply does not reflect how the screen loads.
                        case "pdd":
                            NewBaseGoodsDetailsActivity.start(unwrapContext(bridgeHost), goodsId, "pdd");
                            JsPayload payload1 = new JsPayload(ResultCode.SUCCESS);
                            payload1.put("goodsStatus", "normal");
                            dispatchResult(responseId, null, payload1);
                            return;
                        case "jd":
                            NewBaseGoodsDetailsActivity.start(unwrapContext(bridgeHost), goodsId, "jd");
                            JsPayload payload2 = new JsPayload(ResultCode.SUCCESS);
                            payload2.put("goodsStatus", "normal");
                            dispatchResult(responseId, null, payload2);
                            return;
                        default:
                            JsPayload payload3 = new JsPayload(ResultCode.PARAMS_REEOR);
                            dispatchResult(responseId, null, payload3);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    JsPayload payload = new JsPayload(ResultCode.PARAMS_REEOR);
                    dispatchResult(responseId, null, payload);
                }
                break;
            // Location needs a FragmentActivity host; otherwise SDK_INTERNAL_ERROR is sent and the
            // method returns before CallbackRunnable.
            case "getCurrentPosition":
                if (!(unwrapContext(bridgeHost) instanceof FragmentActivity)) {
                    respondWithError(responseId, ResultCode.SDK_INTERNAL_ERROR, "activity is not instance of FragmentActivity");
                    return;
                }
                LocationUtils.requestLocation((FragmentActivity) unwrapContext(bridgeHost), new LocationCallback(this, responseId),
                        3000L);
                break;
            // appendGoodList only logs and setWebviewLockToTopAble does nothing; neither sends a
            // reply, but both break and so reach CallbackRunnable.
            case "appendGoodList":
                Logger2.debug("appendGoodList 方法被调用了");
                break;
            case "setWebviewLockToTopAble":
                break;
            case "showNewUserDilaog":
                showNewUserDialog(responseId, paramsJson);
                break;
            // "platform" and "url" must be non-empty strings, while "promoPosition" may be empty.
            // optJsonString turns missing or null keys into "", so the emptiness check catches
            // both.
            case "openThirdApp":
                try {
                    JSONObject object = new JSONObject(paramsJson);
                    String ecom = optJsonString(object, "platform");
                    String link = optJsonString(object, "url");
                    String promotionScene = optJsonString(object, "promoPosition");
                    // Only new JSONObject can throw JSONException in this block, because
                    // optJsonString swallows its own lookups.
                    if (StringUtils.isEmpty(ecom) || StringUtils.isEmpty(link)) {
                        dispatchResult(responseId, null, new JsPayload(ResultCode.PARAMS_REEOR));
                        return;
                    }
                    Context context = unwrapContext(bridgeHost);
                    switch (ecom) {
                        // With an Activity context the Activity-specific opener is used; any other
                        // context goes through the generic open together with the promotion scene.
                        case "tb":
                            if (context instanceof Activity) {
                                ThirdAppOpener.getInstance().openTaobao((Activity) context, link);
                            } else {
                                ThirdAppOpener.getInstance().open(context, link, promotionScene);
                            }
                            // Success is posted 3000 ms later on the main handler rather than at
                            // once; for example a call at t=0 is answered at about t=3000 ms, even
                            // though the method returns immediately.
                            respondDelayed(responseId, null, new JsPayload(), 3000);
                            return;
                        case "pdd":
                            ThirdAppOpener.getInstance().openPdd(context, link, promotionScene);
                            respondDelayed(responseId, null, new JsPayload(), 3000);
                            return;
                        case "jd":
                            ThirdAppOpener.getInstance().open(context, link, promotionScene);
                            respondDelayed(responseId, null, new JsPayload(), 3000);
                            return;
                        default:
                            dispatchResult(responseId, null, new JsPayload(ResultCode.SDK_INTERNAL_ERROR));
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dispatchResult(responseId, null, new JsPayload(ResultCode.PARAMS_REEOR));
                    return;
                }
                break;
            // optBoolean gives false for a missing or non-boolean "isSuccess", so anything but a
            // true value is answered as PARAMS_REEOR.
            case "setBindTaobaoResult":
                try {
                    JSONObject object = new JSONObject(paramsJson);
                    boolean isSuccess = object.optBoolean("isSuccess");
                    // The reply is posted before BindTaobaoRunnable on the same main-thread queue,
                    // so the page's callback script is queued first.
                    if (isSuccess) {
                        dispatchResult(responseId, null, new JsPayload(
                                ResultCode.SUCCESS));
                        mainHandler.post(new BindTaobaoRunnable(this));
                    } else {
                        dispatchResult(responseId, null, new JsPayload(
                                ResultCode.PARAMS_REEOR));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dispatchResult(responseId, null, new JsPayload(ResultCode.PARAMS_REEOR));
                }
                break;
            // Every savePic reply, including the permission result, comes from savePicture; the
            // break here also lets CallbackRunnable run.
            case "savePic":
                savePicture(responseId, command, paramsJson);
                break;
            // "url" is required, while "title", "back" and "x5" default to "" when missing or
            // null. Success is answered before the activity is started, so the reply does not mean
            // the page loaded.
            case "openFullScence":
                try {
                    JSONObject jsonObject = new JSONObject(paramsJson);
                    String url = jsonObject.getString("url");
                    String title = "";
                    if (!jsonObject.isNull("title")) {
                        title = jsonObject.getString("title");
                    }
                    String back = "";
                    if (!jsonObject.isNull("back")) {
                        back = jsonObject.getString("back");
                    }
                    String x5 = "";
                    if (!jsonObject.isNull("x5")) {
                        x5 = jsonObject.getString("x5");
                    }
                    // Because dispatchResult only posts, the reply reaches the page after
                    // BaseWebViewActivity.start has already been called on this thread.
                    JsPayload payload = new JsPayload(ResultCode.SUCCESS);
                    dispatchResult(responseId, null, payload);
                    BaseWebViewActivity.start(url, title, back, unwrapContext(bridgeHost), x5);
                } catch (JSONException e) {
                    e.printStackTrace();
                    JsError error = new JsError(ResultCode.PARAMS_REEOR, command, e.getMessage());
                    dispatchResult(responseId, error, null);
                }
                break;
            // Creates an ad record and returns its id with the type and entrance echoed back. The
            // page later passes that id to showAds, which looks up the content with
            // AdManager.getAdContent.
            case "triggerAds":
                try {
                    JSONObject object = new JSONObject(paramsJson);
                    String adsType = object.getString("adsType");
                    String adId = object.getString("entrance");
                    String adEntranceFrom = object.optString("adEntranceFrom");
                    // Unlike the dialog commands, a missing "adEntranceFrom" is stored as ""
                    // through optString, but missing "adsType" or "entrance" throws.
                    AdEventManager.getInstance().getEntranceSources().put(adId, adEntranceFrom);
                    String id = AdManager.getInstance().createAd(adId, adsType);
                    JsPayload payload3 = new JsPayload(ResultCode.SUCCESS);
                    payload3.put("id", id);
                    payload3.put("adsType", adsType);
                    payload3.put("entrance", adId);
                    dispatchResult(responseId, null, payload3);
                } catch (JSONException e) {
                    e.printStackTrace();
                    JsError error = new JsError(ResultCode.PARAMS_REEOR, command, e.getMessage());
                    dispatchResult(responseId, error, null);
                }
                break;
            // The payload holds the online time as a long, read from OnlineTimeManager at call
            // time.
            case "getOnlineTime":
                long onlineTime = OnlineTimeManager.getInstance().getOnlineTime();
                JsPayload payload1 = new JsPayload(ResultCode.SUCCESS);
                payload1.put("onlineTime", onlineTime);
                dispatchResult(responseId, null, payload1);
                Log.e("TAG_SDK", "在线时长:" + onlineTime + "=============");
                break;
            case "addCalendarEvent":
                addCalendarEvent(responseId, paramsJson);
                break;
            // The step count is sent as a string, while the online time above stays numeric.
            case "getDeviceStepCount":
                JsPayload payload2 = new JsPayload(ResultCode.SUCCESS);
                payload2.put("puid", DeviceUtils.getPuid(bridgeHost.getContext()));
                payload2.put("stepCount", String.valueOf(StepCounter.getInstance().getStepCount()));
                dispatchResult(responseId, null, payload2);
                break;
            case "finishPurchase":
                finishPurchase(responseId, paramsJson);
                break;
            case "startPurchase":
                startPurchase(responseId, paramsJson);
                break;
            case "addAppWidget":
                addAppWidget(responseId);
                break;
            // The five dialog commands that follow share one pattern: read optional strings,
            // record the entrance source, then build the dialog on the UI thread through a
            // runnable that holds responseId. Any reply comes from that runnable, not from this
            // switch.
            case "showAdsDialog":
                try {
                    JSONObject object = new JSONObject(paramsJson);
                    String title = optJsonString(object, "title");
                    String content = optJsonString(object, "content");
                    String button = optJsonString(object, "commitBtn");
                    String entrance = optJsonString(object, "entrance");
                    String adEntranceFrom = optJsonString(object, "adEntranceFrom");
                    // An absent entrance or source is stored as "", because optJsonString never
                    // returns null.
                    AdEventManager.getInstance().getEntranceSources().put(entrance, adEntranceFrom);
                    ThreadUtils.runOnUiThread(new AdsDialogRunnable(this, title, content, button, entrance, responseId));
                } catch (JSONException e) {
                    e.printStackTrace();
                    dispatchResult(responseId, new JsError(ResultCode.PARAMS_REEOR, command, e.getMessage()), null);
                }
                break;
            case "openTurnGoods":
                openTurnGoods(responseId);
                break;
            // The JSON keys do not match the variable names here: "content" goes into subtitle and
            // "reward" into rewardContent.
            case "showNewcomerRewardDialog":
                try {
                    JSONObject object = new JSONObject(paramsJson);
                    String title = optJsonString(object, "title");
                    String subtitle = optJsonString(object, "content");
                    String button = optJsonString(object, "commitBtn");
                    String entrance = optJsonString(object, "entrance");
                    String rewardContent = optJsonString(object, "reward");
                    String adEntranceFrom = optJsonString(object, "adEntranceFrom");
                    AdEventManager.getInstance().getEntranceSources().put(entrance, adEntranceFrom);
                    ThreadUtils.runOnUiThread(new NewcomerRewardRunnable(this, subtitle, rewardContent, title, button, entrance, responseId));
                } catch (JSONException e) {
                    e.printStackTrace();
                    dispatchResult(responseId, new JsError(ResultCode.PARAMS_REEOR, command, e.getMessage()), null);
                }
                break;
            case "showFloatCoinDialog":
                try {
                    JSONObject object = new JSONObject(paramsJson);
                    String title = optJsonString(object, "title");
                    String subtitle = optJsonString(object, "content");
                    String rewardContent = optJsonString(object, "subtitle");
                    String entrance = optJsonString(object, "entrance");
                    String button = optJsonString(object, "commitBtn");
                    String adEntranceFrom = optJsonString(object, "adEntranceFrom");
                    AdEventManager.getInstance().getEntranceSources().put(entrance, adEntranceFrom);
                    ThreadUtils.runOnUiThread(new FloatCoinRunnable(this, subtitle, title, rewardContent, button, entrance, responseId));
                } catch (JSONException e) {
                    e.printStackTrace();
                    dispatchResult(responseId, new JsError(ResultCode.PARAMS_REEOR, command, e.getMessage()), null);
                }
                break;
            // Only the entrance and its source are read; what the interstitial shows is decided
            // inside InterstitialAdRunnable.
            case "showInterstitialAd":
                try {
                    JSONObject object = new JSONObject(paramsJson);
                    String entrance = optJsonString(object, "entrance");
                    String adEntranceFrom = optJsonString(object, "adEntranceFrom");
                    AdEventManager.getInstance().getEntranceSources().put(entrance, adEntranceFrom);
                    ThreadUtils.runOnUiThread(new InterstitialAdRunnable(this, entrance, responseId));
                } catch (JSONException e) {
                    e.printStackTrace();
                    dispatchResult(responseId, new JsError(ResultCode.PARAMS_REEOR, command, e.getMessage()), null);
                }
                break;
            // Left and right button labels come from "leftBtn" and "rightBtn"; missing ones become
            // "".
            case "showAdsDialogWithTwoBtn":
                try {
                    JSONObject object = new JSONObject(paramsJson);
                    String title = optJsonString(object, "title");
                    String subtitle = optJsonString(object, "content");
                    String leftButton = optJsonString(object, "leftBtn");
                    String entrance = optJsonString(object, "entrance");
                    String rightButton = optJsonString(object, "rightBtn");
                    String adEntranceFrom = optJsonString(object, "adEntranceFrom");
                    AdEventManager.getInstance().getEntranceSources().put(entrance, adEntranceFrom);
                    ThreadUtils.runOnUiThread(new TwoButtonAdsRunnable(this, subtitle, title, leftButton, rightButton, entrance, responseId));
                } catch (JSONException e) {
                    e.printStackTrace();
                    dispatchResult(responseId, new JsError(ResultCode.PARAMS_REEOR, command, e.getMessage()), null);
                }
                break;
            // "id" must be an id returned earlier by triggerAds, and "testMode" must be a boolean;
            // either missing throws and is answered with a JsError.
            case "showAds":
                try {
                    JSONObject jsonObject = new JSONObject(paramsJson);
                    String id = jsonObject.getString("id");
                    boolean testMode = jsonObject.getBoolean("testMode");
                    String adsContent = AdManager.getInstance().getAdContent(id);
                    // Test mode lets a person choose complete or cancel in an alert dialog instead
                    // of playing a real ad; both paths carry the stored ad content and responseId.
                    if (testMode) {
                        showAdCompletionDialog(responseId, adsContent);
                    } else {
                        showAdsWithCallback(responseId, adsContent, command);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    JsError error = new JsError(ResultCode.PARAMS_REEOR, command, e.getMessage());
                    dispatchResult(responseId, error, null);
                }
                break;
            // Invalidates the cached user, refetches it with no callback, then refreshes all web
            // view fragments so they pick up the activated state, before answering success and
            // logging the activation event.
            case "onActivatedCard":
                UserManager.getInstance().invalidate();
                UserManager.getInstance().fetchUserInfo(null);
                BaseWebViewFragment.refreshAll();
                dispatchResult(responseId, null, new JsPayload());
                Analytics.customEvent("on_vip_active");
                break;
            // Unknown commands get PARAMS_REEOR and still fall through to CallbackRunnable.
            default:
                dispatchResult(responseId, null, new JsPayload(ResultCode.PARAMS_REEOR));
                break;
        }
        // Runs for every command that did not return early above
        ThreadUtils.runOnUiThread(new CallbackRunnable(this, responseId, command, paramsJson));
    }

    /**
     * Sends a JsError with an empty command name and a payload carrying the same code, so the page
     * sees the failure in both arguments of its callback.
     */
    void respondWithError(String id, ResultCode code, String error) {
        JsError jsError = new JsError(code, "", error);
        JsPayload payload = new JsPayload(code);
        dispatchResult(id, jsError, payload);
    }

    /**
     * Needs a FragmentActivity to request calendar permission. The parameters are parsed before
     * the request, so bad JSON fails at once, but the add itself runs only inside the permission
     * callback.
     */
    private void addCalendarEvent(String responseId, String paramsJson) {
        try {
            FragmentActivity fragmentActivity = ActivityUtils.getFragmentActivity(bridgeHost.getContext());
            if (fragmentActivity == null) {
                respondWithError(responseId, ResultCode.SDK_INTERNAL_ERROR, "activity is not instance of FragmentActivity");
                return;
            }
            // If Gson returns null for empty input, the getters inside the callback throw later,
            // outside this try block.
            JsCalendarEventParams params = gson.fromJson(paramsJson, JsCalendarEventParams.class);
            // A denied permission is answered as SDK_INTERNAL_ERROR with the message "permission
            // deny", not PERMISSION_DENY as in savePicture.
            CalendarHelper.Companion.requestCalendarPermission(fragmentActivity, (passed) -> {
                if (!passed) {
                    respondWithError(responseId, ResultCode.SDK_INTERNAL_ERROR, "permission deny");
                } else {
                    boolean result = CalendarHelper.Companion.addCalendarEvent(fragmentActivity, params.getTitle(), params.getDesc(),
                            params.getStartTime(), params.getEndTime(), params.getPreviousTime(), params.getHasAlarm(),
                            params.getRepeatMode(), params.getRepeatCount(), params.getRepeatInterval());
                    if (result) {
                        sendSuccess(responseId);
                    } else {
                        respondWithError(responseId, ResultCode.SDK_INTERNAL_ERROR, "add to calendar error");
                    }
                }
            });
        } catch (Throwable throwable) {
            respondWithError(responseId, ResultCode.SDK_INTERNAL_ERROR, throwable.getMessage());
        }
    }

    /**
     * Same delivery as dispatchResult but delayed by delayMs on the main looper; openThirdApp is
     * the only caller here, always with 3000.
     */
    private void respondDelayed(String id, JsError error, JsPayload payload, long delayMs) {
        mainHandler.postDelayed(new DelayedResponseRunnable(this, payload, id, error), delayMs);
    }

    /**
     * Success is an empty payload with no error, which the page receives as (id, null, {...}).
     */
    void sendSuccess(String id) {
        dispatchResult(id, null, new JsPayload());
    }

    /**
     * Every reply from this class ends here. Posting keeps replies in call order on the main
     * thread, which matters because WebView script evaluation must run there; DispatchRunnable
     * receives this bridge together with the three values.
     */
    void dispatchResult(String id, JsError error, JsPayload payload) {
        mainHandler.post(new DispatchRunnable(this, id, error, payload));
    }

    /**
     * Clears the store that getFromLocalMemory and saveToLocalMemory use; because the store is a
     * shared singleton, every bridge instance loses its values.
     */
    public static void clearLocalMemory() {
        JsStorageManager.INSTANCE.clear();
    }

    /**
     * Lets native code seed a value that a page can later read with getFromLocalMemory.
     */
    public static void storeJsonObject(String key, JSONObject object) {
        JsStorageManager.INSTANCE.put(key, object);
    }

    // Builds the script that hands a call's result back to the page
    private static String buildUniversalCallback(String responseId, String error, String jsPayload) {
        // Without an id there is nothing to reply to, so an empty script is returned. For id "7",
        // no error and payload {"a":1} the result is
        // BlackCowBuyNativeReceiver.universialCallBack("7",null,{"a":1});
        if (responseId == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append("BlackCowBuyNativeReceiver.universialCallBack");
        builder.append("(");
        builder.append("\"").append(responseId).append("\"");
        builder.append(",");
        // error and payload are spliced in as raw text, so each must already be a valid JavaScript
        // expression such as a JSON object; null becomes the literal null.
        if (error == null) {
            builder.append("null");
        } else {
            builder.append(error);
        }
        builder.append(",");
        if (jsPayload == null) {
            builder.append("null");
        } else {
            builder.append(jsPayload);
        }
        return builder.append(");").toString();
    }

    /**
     * Serialises JsError and JsPayload with toString, so their toString output must be JSON for
     * the script to parse.
     */
    static String buildCallbackScript(String id, JsError error, JsPayload payload) {
        return buildUniversalCallback(id, error != null ? error.toString() : null,
                payload != null ? payload.toString() : null);
    }

    /**
     * Pause and resume are sent through the Map overload with null params, giving for example
     * BlackCowBuyNativeReceiver.onNativeNotice("onWebViewPause",null);
     */
    public static void onWebViewPause(BridgeHost bridgeHost) {
        dispatchNotice(bridgeHost, "onWebViewPause", null);
    }

    public static void onWebViewResume(BridgeHost bridgeHost) {
        dispatchNotice(bridgeHost, "onWebViewResume", null);
    }

    /**
     * Returns "" for a missing or JSON-null key instead of throwing; non-string values are
     * converted to their string form by getString, so callers only need to check for emptiness.
     */
    private String optJsonString(JSONObject jsonObject, String key) {
        String value = "";
        try {
            // isNull covers both the absent key and an explicit JSON null.
            if (!jsonObject.isNull(key)) {
                value = jsonObject.getString(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * A host built on a MutableContextWrapper reports the wrapper, so instanceof FragmentActivity
     * or Activity checks would fail on it; this returns the wrapped base context instead, and
     * falls back to the host context when there is no wrapper or the base is null.
     */
    public static Context unwrapContext(BridgeHost bridgeHost) {
        // getContext is called up to three times, so the result assumes the host returns the same
        // context on each call.
        if (bridgeHost.getContext() instanceof MutableContextWrapper) {
            MutableContextWrapper wrapper = (MutableContextWrapper) bridgeHost.getContext();
            Context baseContext = wrapper.getBaseContext();
            if (baseContext != null) {
                return baseContext;
            }
        }
        return bridgeHost.getContext();
    }

    /**
     * A null list is ignored, so the previous list stays in effect; once set, the list can be
     * replaced but never cleared through this method.
     */
    public static void setRnCommands(List<String> rnCommands) {
        if (rnCommands != null) {
            JsBridge.rnCommands = rnCommands;
        }
    }

    /**
     * Hands an event, its string params and a named callback to NotificationRunnable on the UI
     * thread; a null host sends nothing.
     */
    public static void dispatchNotice(BridgeHost bridgeHost, String event, String params, String callbackName) {
        if (bridgeHost != null) {
            ThreadUtils.runOnUiThread(new NotificationRunnable(bridgeHost, event, params, callbackName));
        }
    }

    /**
     * Builds an onNativeNotice script from the map and runs it through NativeNotificationRunnable
     * on the UI thread; a null host sends nothing.
     */
    public static void dispatchNotice(BridgeHost bridgeHost, String event, Map<String, Object> params) {
        if (bridgeHost != null) {
            // buildNoticeScript always returns a string, so the script is always built before the
            // host is touched.
            String script = buildNoticeScript(event, params);
            if (script != null) {
                ThreadUtils.runOnUiThread(new NativeNotificationRunnable(event, params, bridgeHost, script));
            }
        }
    }

    /**
     * Produces BlackCowBuyNativeReceiver.onNativeNotice("<event>",<params>); the event name sits
     * inside quotes, so a null name reaches the page as the string "null", not as JavaScript null.
     */
    private static String buildNoticeScript(String eventName, Map<String, Object> eventParams) {
        StringBuilder builder = new StringBuilder();
        builder.append("BlackCowBuyNativeReceiver.onNativeNotice");
        builder.append("(");
        builder.append("\"");
        // The name is inserted as written, with no escaping, so names are expected to be plain
        // identifiers such as onWebViewResume.
        if (eventName != null) {
            builder.append(eventName);
        } else {
            builder.append("null");
        }
        builder.append("\"");
        builder.append(",");
        // A null map becomes the literal null, so the page can tell no parameters apart from an
        // empty object {}.
        if (eventParams == null) {
            builder.append("null");
        } else {
            // If converting the map to JSON throws, the params are sent as null instead of failing
            // the notice; for example {"count":2} is sent as {"count":2}.
            try {
                builder.append(new JSONObject(eventParams).toString());
            } catch (Exception e) {
                e.printStackTrace();
                builder.append("null");
            }
        }
        return builder.append(");").toString();
    }
}
