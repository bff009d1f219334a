package com.welsatra.card.vip;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's process: keeps the activity list, the resumed activity and the started-activity count
 * that AppActivityLifecycleCallbacks maintains.
 */
public class BcBuyApplication extends Application {

    private static BcBuyApplication instance;

    /** Started and not yet stopped activities; 0 means the app is in the background. */
    static int launchCount;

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
    }
}
