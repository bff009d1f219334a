/*
 * Starts the app's services in onCreate. It first publishes itself as the static instance and
 * registers lifecycle tracking. It then starts the config fetch, the ad SDK, the ad id preload,
 * and the shopping and device-id SDKs. Each asynchronous init reports to a small listener class
 * that is given this application.
 */
package com.welsatra.card.vip;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.anxin.youxuan.R;
import com.kepler.jd.login.KeplerApiManager;
import com.ralradex.base.common.device.AdvertisingId;
import com.welsatra.ads.msdk.MsdkManager;
import com.welsatra.card.vip.ads2.AdIdConfigManager;
import com.welsatra.card.vip.ads2.AttributionManager;
import com.welsatra.card.vip.ads2.ConfigManager;
import com.welsatra.card.vip.helper.ChannelUtil;
import com.xunmeng.duoduojinbao.JinbaoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's process: keeps the activity list, the resumed activity and the started-activity count
 * that AppActivityLifecycleCallbacks maintains.
 */
public class BcBuyApplication extends Application {

    /**
     * Set first thing in onCreate; before then getInstance returns null and getAppContext would
     * throw.
     */
    private static BcBuyApplication instance;

    /** Started and not yet stopped activities; 0 means the app is in the background. */
    static int startedActivityCount;

    final List<Activity> activities = new ArrayList<>();

    public Activity currentActivity;

    public static BcBuyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Registered before any activity exists, because Application.onCreate runs before the
        // first activity is created, so the tracker sees every activity.
        registerActivityLifecycleCallbacks(new AppActivityLifecycleCallbacks(this));
        AttributionManager.Companion.getInstance().registerLifecycle(this);
        ConfigManager.getInstance().fetch(ChannelUtil.getChannel());
        // The fourth argument is true only for a build with FLAG_DEBUGGABLE set, such as a debug
        // build.
        MsdkManager.INSTANCE.initialize(this, getString(R.string.msdk_app_id), getString(R.string.msdk_app_name),
                (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0, getString(R.string.msdk_channel));
        AdIdConfigManager.INSTANCE.preload();
        KeplerApiManager.asyncInitSdk(this, getString(R.string.kepler_app_key), getString(R.string.kepler_app_secret),
                new KeplerInitListener(this));
        AlibcTradeSDK.asyncInit(this, new TradeInitLogger(this));
        JinbaoUtil.init(this, new PddSecureInitListener(this));
        AdvertisingId.fetch(this, new IdfaCollector(this));
    }
}
