/*
 * Builds a BridgePage before each test and copies its controller, fragment, WebView shadow and
 * bridge into fields. Commands are called as the page would call them, and each reply is split
 * into its error and payload halves. Commands answered within one looper idle go through call.
 * Commands that wait for another screen, a permission result or a delay are sent with
 * bridge.universialCall and an id from screen.nextId, then read after the test drives that step.
 * Results are checked on started intents, the activity's window, the WebView's evaluated scripts
 * and singletons such as UserManager and JsStorageManager. The class itself subscribes to ViewSize
 * events on EventBus.
 */
package com.welsatra.card.vip.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.ralradex.analytics.Analytics;
import com.ralradex.base.mkt.MktManager;
import com.welsatra.card.vip.MainActivity;
import com.welsatra.card.vip.Robo;
import com.welsatra.card.vip.activity.BaseWebViewActivity;
import com.welsatra.card.vip.activity.NewBaseGoodsDetailsActivity;
import com.welsatra.card.vip.ads2.OnlineTimeManager;
import com.welsatra.card.vip.ads2.UserManager;
import com.welsatra.card.vip.event.ViewSize;
import com.welsatra.card.vip.fragments.BaseWebViewFragment;
import com.welsatra.card.vip.login.LoginActivity;
import com.welsatra.card.vip.net.bean.UserInfo;
import com.welsatra.card.vip.utils.DeviceUtils;
import com.welsatra.card.vip.wechat.WechatLoginManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowWebView;

import backend.BackendServer;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The web page screen and the commands its page calls through a real JsBridge. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BridgePage screen;
    private ActivityController<BaseWebViewActivity> controller;
    private BaseWebViewFragment page;
    private ShadowWebView web;
    private JsBridge bridge;

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Before
    public void openPage() {
        // UserManager is a singleton, so the user is cleared for each test. Tracking is switched
        // on so that getOnlineTime counts time while the page screen is shown.
        UserManager.getInstance().saveUserInfo(null);
        OnlineTimeManager.getInstance().setTracking(true);
        screen = new BridgePage();
        controller = screen.controller;
        page = screen.page;
        web = screen.web;
        bridge = screen.bridge;
    }

    /** Calls a command as the page does; returns the reply's [error, payload] (null for JS null). */
    private JSONObject[] call(String command, String params) throws Exception {
        return reply(screen.call(command, params));
    }

    private JSONObject[] reply(String id) throws Exception {
        JSONObject[] reply = screen.reply(id);
        // A missing reply fails with the last script the WebView ran, which shows what the bridge
        // sent instead.
        assertNotNull("no reply to " + id + ": " + web.getLastEvaluatedJavascript(), reply);
        return reply;
    }

    private static int code(JSONObject json) throws Exception {
        return json.getInt("code");
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void pageScreenLoadsThePageWithTheBridgeAndTellsPauseAndResume() throws Exception {
        assertEquals("Tasks", controller.get().getTitle().toString());
        assertTrue(web.getLastLoadedUrl().endsWith("/h5/task.html"));
        assertNotNull(bridge);
        // Resuming the screen during setup sent onWebViewResume to the page with a null argument,
        // and pausing sends onWebViewPause the same way.
        assertEquals(JsBridge.RECEIVER + ".onNativeNotice(\"onWebViewResume\",null);", web.getLastEvaluatedJavascript());
        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(JsBridge.RECEIVER + ".onNativeNotice(\"onWebViewPause\",null);", web.getLastEvaluatedJavascript());

        List<String> finished = new ArrayList<>();
        page.addPageListener(new com.welsatra.card.vip.fragments.IWebViewFragment.PageListener<WebView>() {
            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                finished.add(url);
            }
        });
        // onPageFinished is called on the WebView client directly. The fragment then marks the
        // page loaded and passes the url to every listener.
        web.getWebViewClient().onPageFinished((WebView) page.getView(), "u");
        assertTrue(page.isPageLoaded());
        assertEquals(List.of("u"), finished);

        // onActivatedCard: {} and every page reloads; the user, still signed in, is fetched again as a VIP.
        String token = Robo.signIn("13800000131", false).getToken();
        // The backend marks the account VIP before the command, so the user fetch that
        // onActivatedCard starts already sees it.
        BackendServer.start().activateVip("13800000131");
        JSONObject[] r = call("onActivatedCard", null);
        assertNull(r[0]);
        assertEquals(0, code(r[1]));
        // The page is marked not loaded again because the command reloads it. The token is
        // unchanged, so the user is fetched again rather than signed out.
        assertFalse(page.isPageLoaded());
        assertEquals(token, UserManager.getInstance().getToken());
        Robo.waitUntil(() -> UserManager.getInstance().isVip());
        assertEquals("13800000131", UserManager.getInstance().getPhone());
        // The newest analytics event is the activation.
        assertTrue(Analytics.events().get(Analytics.events().size() - 1).startsWith("on_vip_active"));
    }

    @Test
    public void navigationCommands() throws Exception {
        assertEquals(0, code(call("appLink", "{\"url\":\"https://shop.example/a\"}")[1]));
        assertEquals("https://shop.example/a", nextStarted().getStringExtra(BaseWebViewActivity.EXTRA_URL));
        assertEquals(0, code(call("appLink", "{\"page\":\"home_view\",\"detail\":\"tab=home\"}")[1]));
        assertEquals(Uri.parse("client://home_view?tab=home"), nextStarted().getData());
        JSONObject[] r = call("appLink", "{\"page\":\"nowhere\"}");
        assertNull(r[0]);
        assertEquals(ResultCode.PARAMS_REEOR.getCode(), code(r[1]));

        // Goods on the pdd platform answer at once with goodsStatus normal and open the detail
        // screen with the platform extra.
        r = call("openGoodsDetail", "{\"id\":\"g1\",\"platform\":\"pdd\"}");
        assertEquals("normal", r[1].getString("goodsStatus"));
        Intent goods = nextStarted();
        assertEquals(NewBaseGoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("pdd", goods.getStringExtra(NewBaseGoodsDetailsActivity.EXTRA_PLATFORM));
        // Taobao goods: the reply waits for the detail screen's first load (an unknown id is invalid).
        String tb = screen.nextId();
        bridge.universialCall(tb, "openGoodsDetail", "{\"id\":\"no-such-goods\",\"platform\":\"tb\",\"activityId\":null}", 0);
        Robolectric.buildActivity(NewBaseGoodsDetailsActivity.class, nextStarted()).setup();
        // Polls until a script addressed to this id has run, not merely any script.
        Robo.waitUntil(() -> web.getLastEvaluatedJavascript().contains("(\"" + tb + "\""));
        assertEquals("invalid", reply(tb)[1].getString("goodsStatus"));
        // An unsupported platform, or tb without an id, answers code 1 in the payload.
        assertEquals(1, code(call("openGoodsDetail", "{\"id\":\"g1\",\"platform\":\"ali\"}")[1]));
        assertEquals(1, code(call("openGoodsDetail", "{\"platform\":\"tb\"}")[1]));

        assertEquals(0, code(call("openFullScence", "{\"url\":\"/h5/rule.html\",\"title\":\"Rules\",\"back\":\"onBack\"}")[1]));
        Intent full = nextStarted();
        assertEquals("Rules", full.getStringExtra(BaseWebViewActivity.EXTRA_TITLE));
        // Without a url, openFullScence fails: the error names the command and the payload is JS
        // null.
        r = call("openFullScence", "{\"title\":\"Rules\"}");
        assertEquals("openFullScence", r[0].getString("cmd"));
        assertNull(r[1]);
        // The page opened with a back function gets the back key.
        BaseWebViewActivity rules = Robolectric.buildActivity(BaseWebViewActivity.class, full).setup().get();
        rules.onBackPressed();
        assertFalse(rules.isFinishing());

        // openThirdApp replies after 3 s, once the other app had time to open.
        String id = screen.nextId();
        bridge.universialCall(id, "openThirdApp", "{\"platform\":\"jd\",\"url\":\"https://item.example/1\",\"promoPosition\":\"p\"}", 0);
        // idleFor moves the looper clock forward three seconds so the delayed reply runs. A plain
        // idle would not run it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, code(reply(id)[1]));
        // Without a url, openThirdApp answers code 1.
        assertEquals(1, code(call("openThirdApp", "{\"platform\":\"jd\"}")[1]));

        // rollbackWebview finishes the screen, and that is what is checked here rather than a
        // reply.
        bridge.universialCall("x", "rollbackWebview", null, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void userCommands() throws Exception {
        // The bean comes back under client field names: uid as the string clientUserId and token
        // as clientToken, with phone and rightActive as they are.
        UserManager.getInstance().setUserInfo(new Gson().fromJson(
                "{\"uid\":42,\"token\":\"tk\",\"phone\":\"13800138000\",\"rightActive\":true}", UserInfo.class));
        JSONObject user = call("getClientUserInfo", null)[1];
        assertEquals("42", user.getString("clientUserId"));
        assertEquals("tk", user.getString("clientToken"));
        assertEquals("13800138000", user.getString("phone"));
        assertTrue(user.getBoolean("rightActive"));

        // refreshUserInfo starts LoginActivity flagged loginStatusExpired. It starts only one
        // activity, so the next pop is null.
        bridge.universialCall("r", "refreshUserInfo", null, 0);
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("loginStatusExpired", false));
        assertNull(nextStarted());

        // The account starts unbound. Unbinding fails with SDK_INTERNAL_ERROR in the error half,
        // binding succeeds, a second bind fails, and unbinding then succeeds.
        JSONObject[] r = call("unbindWechatAccount", null);
        assertEquals(ResultCode.SDK_INTERNAL_ERROR.getCode(), code(r[0]));
        assertEquals(0, code(call("bindWechatAccount", null)[1]));
        assertEquals(ResultCode.SDK_INTERNAL_ERROR.getCode(), code(call("bindWechatAccount", null)[0]));
        assertEquals(0, code(call("unbindWechatAccount", null)[1]));
        // A page whose context is no fragment activity is told so instead of the bridge throwing.
        List<String> scripts = new ArrayList<>();
        // A host whose context is the Application itself. Its evaluateJavascript records every
        // script so the error reply can be read from the list.
        new JsBridge(new BridgeHost() {
            @Override
            public Context getContext() {
                return app;
            }

            @Override
            public void evaluateJavascript(String script) {
                scripts.add(script);
            }

            @Override
            public boolean goBack() {
                return false;
            }
        }, null).universialCall("w", "bindWechatAccount", null, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scripts.toString(), scripts.get(0).contains("\"code\":" + ResultCode.SDK_INTERNAL_ERROR.getCode()));

        assertEquals(0, code(call("jumpToWechatMiniProgram", "{\"userName\":\"gh_1\",\"path\":\"pages/a\",\"type\":0}")[1]));
        // getLastMiniProgram records the last jump as userName/path#type. A call without userName
        // fails with SDK_INTERNAL_ERROR.
        assertEquals("gh_1/pages/a#0", WechatLoginManager.getInstance().getLastMiniProgram());
        assertEquals(ResultCode.SDK_INTERNAL_ERROR.getCode(), code(call("jumpToWechatMiniProgram", "{\"path\":\"a\"}")[0]));

        bridge.universialCall("v", "startVipJourney", null, 0);
        // startVipJourney starts MainActivity.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // A failed bind answers 1 and keeps the screen open. A successful one answers 0 and
        // finishes the screen.
        assertEquals(1, code(call("setBindTaobaoResult", "{\"isSuccess\":false}")[1]));
        assertFalse(controller.get().isFinishing());
        assertEquals(0, code(call("setBindTaobaoResult", "{\"isSuccess\":true}")[1]));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void deviceCommands() throws Exception {
        // Reports the platform, the width from the display metrics, an xci string that itself
        // parses as a JSON object, and the test build's version name and code.
        JSONObject info = call("getDeviceInfo", null)[1];
        assertEquals("android", info.getString("platform"));
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, info.getInt("deviceWidth"));
        assertNotNull(new JSONObject(info.getString("xci")));
        assertEquals("1.0", info.getString("appVersionName"));
        assertEquals(1, info.getInt("appVersionCode"));
        assertTrue(call("getStatusBarHeight", null)[1].getInt("statusBarHeight") > 0);
        // The page's screen is in the foreground: online time counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // onlineTime is in milliseconds, so five seconds of looper time give at least 5000.
        assertTrue(call("getOnlineTime", null)[1].getLong("onlineTime") >= 5000);
        JSONObject steps = call("getDeviceStepCount", null)[1];
        assertEquals(DeviceUtils.getPuid(app), steps.getString("puid"));
        // stepCount comes back as the string 0, next to the device puid.
        assertEquals("0", steps.getString("stepCount"));

        // Position: denied, then granted with a fix.
        String id = screen.nextId();
        // The call asks for the location permissions. The result is then fed back by hand with the
        // activity's last request code and -1, meaning denied, for both permissions.
        bridge.universialCall(id, "getCurrentPosition", null, 0);
        shadowOf(Looper.getMainLooper()).idle();
        controller.get().onRequestPermissionsResult(shadowOf(controller.get()).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{-1, -1});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ResultCode.PERMISSION_DENY.getCode(), code(reply(id)[0]));
        // Once both permissions are granted, GPS is enabled and a last known fix is set, the
        // command answers at once with that fix's coordinates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        JSONObject position = call("getCurrentPosition", null)[1];
        assertEquals(31.2, position.getDouble("latitude"), 1e-9);
        assertEquals(121.5, position.getDouble("longitude"), 1e-9);

        // Status bar: colour, dark title, hidden.
        bridge.universialCall("s1", "setStatusBarColor", "{\"color\":\"#ff0000\"}", 0);
        bridge.universialCall("s2", "setStatusBarTitleColor", "{\"color\":\"#000000\"}", 0);
        bridge.universialCall("s3", "hideStatusBar", null, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, controller.get().getWindow().getStatusBarColor());
        assertTrue((controller.get().getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        assertTrue((controller.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void storageAndDeviceFeatures() throws Exception {
        // JsStorageManager is a singleton, so it is cleared first. A value keeps its JSON shape
        // through save and get, a missing key answers code 1, and a save without a key fails in
        // the error half.
        JsStorageManager.INSTANCE.clear();
        assertEquals(0, code(call("saveToLocalMemory", "{\"key\":\"step\",\"value\":{\"n\":2}}")[1]));
        assertEquals(2, call("getFromLocalMemory", "{\"key\":\"step\"}")[1].getJSONObject("value").getInt("n"));
        assertEquals(1, code(call("getFromLocalMemory", "{\"key\":\"none\"}")[1]));
        assertEquals(1, code(call("saveToLocalMemory", "{\"value\":1}")[0]));

        // savePic: denied, then saved to the gallery.
        String id = screen.nextId();
        // The first content carries a data-URL prefix. Write permission is then denied by hand,
        // and the error half names savePic.
        bridge.universialCall(id, "savePic", "{\"type\":\"base64\",\"content\":\"data:image/png;base64,iVBORw0KGgo=\"}", 0);
        shadowOf(Looper.getMainLooper()).idle();
        controller.get().onRequestPermissionsResult(shadowOf(controller.get()).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject[] r = reply(id);
        assertEquals(ResultCode.PERMISSION_DENY.getCode(), code(r[0]));
        assertEquals("savePic", r[0].getString("cmd"));
        // The calendar permissions are granted here as well, for addCalendarEvent further down.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // The stream is registered for the first MediaStore image uri, so the saved picture's
        // bytes land in gallery and the reply's path is that uri.
        shadowOf(app.getContentResolver()).registerOutputStream(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), gallery);
        assertEquals("content://media/external/images/media/1",
                call("savePic", "{\"type\":\"base64\",\"content\":\"iVBORw0KGgo=\"}")[1].getString("path"));
        assertEquals(8, gallery.size());

        // addCalendarEvent into the device's first calendar.
        shadowOf(app.getContentResolver()).setCursor(Uri.parse("content://com.android.calendar/calendars"), new BaseCursor() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return 0;
            }

            @Override
            public int getInt(int column) {
                return 3;
            }

            @Override
            public void close() {
            }
        });
        // Times are epoch milliseconds. endTime minus startTime is 3600000, one hour.
        assertEquals(0, code(call("addCalendarEvent", "{\"title\":\"Sale\",\"startTime\":1700000000000,\"endTime\":1700003600000,"
                + "\"previousTime\":600000,\"repeatMode\":\"DAILY\",\"repeatCount\":3,\"repeatInterval\":1}")[1]));
        assertEquals(0, code(call("addAppWidget", null)[1]));
    }

    private final List<ViewSize> sizes = new ArrayList<>();

    @Subscribe
    public void onViewSize(ViewSize size) {
        sizes.add(size);
    }

    @Test
    public void trackingSizeAndUnknownCommands() throws Exception {
        // The logged event is the event name followed by the param object as JSON. Without param
        // the command answers 1.
        assertEquals(0, code(call("analysisCustomLog", "{\"logEventName\":\"task_done\",\"param\":{\"task\":\"t1\"}}")[1]));
        String event = Analytics.events().get(Analytics.events().size() - 1);
        assertTrue(event, event.startsWith("task_done {") && event.contains("\"task\":\"t1\""));
        assertEquals(1, code(call("analysisCustomLog", "{\"logEventName\":\"x\"}")[1]));

        assertEquals(0, code(call("finishPurchase", "{\"good_type\":\"card\",\"good_name\":\"VIP\",\"skuid\":\"s1\",\"good_num\":1,"
                + "\"pay_way\":\"wx\",\"currency_code\":\"CNY\",\"purchaseState\":\"0\",\"amount\":\"30\"}")[1]));
        // finishPurchase records one line holding type, name, sku, count, pay way, amount,
        // currency and ok for purchaseState 0. startPurchase records a checkout line. A purchase
        // with only an amount answers code 1 in both halves.
        List<String> purchases = MktManager.getInstance().getPurchases();
        assertEquals("purchase card VIP s1 x1 wx 30 CNY ok", purchases.get(purchases.size() - 1));
        assertEquals(0, code(call("startPurchase", "{\"good_type\":\"card\",\"good_name\":\"VIP\",\"skuid\":\"s1\",\"good_num\":1,\"amount\":\"30\"}")[1]));
        assertTrue(purchases.get(purchases.size() - 1).startsWith("checkout card VIP s1"));
        JSONObject[] r = call("finishPurchase", "{\"amount\":\"3.5\"}");
        assertEquals(1, code(r[0]));
        assertEquals(1, code(r[1]));

        // The test registers itself to collect ViewSize events, and unregisters in finally so a
        // failed assertion does not leave it subscribed for later tests.
        EventBus.getDefault().register(this);
        try {
            assertEquals(0, code(call("onSizeChange", "{\"width\":360,\"height\":120}")[1]));
            assertEquals(1, sizes.size());
            assertEquals(120, sizes.get(0).getHeight());
            assertEquals(1, code(call("onSizeChange", "{\"width\":360}")[0]));
        } finally {
            EventBus.getDefault().unregister(this);
        }

        // appendGoodList and setWebviewLockToTopAble evaluate no script at all, whereas an unknown
        // command answers code 1.
        String before = web.getLastEvaluatedJavascript();
        bridge.universialCall("n", "appendGoodList", null, 0);
        bridge.universialCall("n", "setWebviewLockToTopAble", null, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, web.getLastEvaluatedJavascript());
        assertEquals(1, code(call("noSuchCommand", "{}")[1]));

        // A screen's own handler, through the page's JsCallDispatcher, answers after the bridge.
        page.getJsCallDispatcher().addOnJsCallListener((msgId, cmd, args, replier) -> {
            if (!cmd.equals("shareTask")) {
                return false;
            }
            replier.reply(msgId, null, new JsPayload().put("shared", true));
            return true;
        });
        assertTrue(call("shareTask", "{}")[1].getBoolean("shared"));
    }
}
