/*
 * Tracks every activity of the app through the platform lifecycle callbacks. Created activities
 * are added to the application's activity list and removed again when destroyed, and the latest
 * resumed one becomes the current activity. A static count of started activities on the
 * application class tells foreground from background. When that count drops to 0, online-time
 * tracking stops and the router is flagged as in background; a resume while the count is 1 clears
 * the flag again.
 */
package com.welsatra.card.vip;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.welsatra.card.vip.ads2.OnlineTimeManager;
import com.welsatra.card.vip.login.LoginActivity;
import com.welsatra.card.vip.reactnative.base.ReactNativeRouter;
import com.ralradex.base.common.utils.Logger2;

class AppActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    final BcBuyApplication app;

    AppActivityLifecycleCallbacks(BcBuyApplication application) {
        this.app = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.app.activities.add(activity);
        Logger2.debug("BcBuyApplication", "onActivityCreated " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Each start is paired with a stop, so the count equals the number of started, not yet
        // stopped activities, shared across the whole process.
        BcBuyApplication.startedActivityCount++;
        Logger2.info("mCount", BcBuyApplication.startedActivityCount + "++++++");
        // Entering the login screen switches tracking off before the check below, so no timer
        // restart happens there; on any other start an active timer is stopped and restarted.
        if (activity instanceof LoginActivity) {
            OnlineTimeManager.getInstance().setTracking(false);
        }
        if (OnlineTimeManager.getInstance().isTracking()) {
            OnlineTimeManager.getInstance().stop();
            OnlineTimeManager.getInstance().start();
            Logger2.info("TAG_SDK", "我进入了");
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.app.currentActivity = activity;

        // Only a count of exactly 1 marks a return from background; with 2 or more, one activity
        // is handing over to another and the flag is left alone.
        if (BcBuyApplication.startedActivityCount == 1) {
            ReactNativeRouter.getInstance().setInBackground(false);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Logger2.debug("BcBuyApplication", "onActivityStopped " + activity.getClass().getSimpleName());
        BcBuyApplication.startedActivityCount--;
        // Only the last stop reaches 0: start A (1), start B (2), stop A (1), stop B (0); tracking
        // ends and background is set only at that final step.
        if (BcBuyApplication.startedActivityCount == 0) {
            OnlineTimeManager.getInstance().stop();
            ReactNativeRouter.getInstance().setInBackground(true);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        this.app.activities.remove(activity);
        Logger2.debug("BcBuyApplication", "onActivityDestroyed " + activity.getClass().getSimpleName());
    }
}
