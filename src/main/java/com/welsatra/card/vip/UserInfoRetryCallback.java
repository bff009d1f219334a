/*
 * Handles each user-info result during VipWelcomeActivity's polling. On success while the user is
 * VIP, or once the retry count has reached the maximum, it hides the loading view and moves to the
 * main flow; otherwise it asks for another fetch one second later.
 */
package com.welsatra.card.vip;

import android.os.Handler;

import com.welsatra.card.vip.ads2.UserManager;
import com.welsatra.card.vip.net.bean.UserInfo;
import com.ralradex.base.common.utils.Logger2;

class UserInfoRetryCallback implements UserManager.UserInfoCallback {

    final VipWelcomeActivity activity;

    UserInfoRetryCallback(VipWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserInfoResult(boolean result, UserInfo data, String desp) {
        // The counter is incremented before each request, so with a maximum of 5 the fifth result
        // ends polling even if it failed: at most five requests are made.
        if ((result && UserManager.getInstance().isVip()) || activity.retryCount >= activity.maxRetryCount) {
            Logger2.info("retryGetData", "是否访问成功: " + result + ",重试次数为:" + activity.retryCount);
            activity.hideLoading();
            activity.goToMain();
        } else {
            // A Handler made with no arguments uses the looper of the calling thread, so this
            // result must be delivered on a thread that has one.
            new Handler().postDelayed(() -> {
                activity.fetchUserInfo();
            }, 1000);
            Logger2.info("retryGetData", "重试次数为:" + activity.retryCount + ",执行之间:" + (System.currentTimeMillis()));
        }

    }
}
