/*
 * Asks UserManager for the user info and the achievement info and passes each result to
 * MainActivity from its callback. A result is skipped once the activity is finishing, so a closing
 * screen is not updated.
 */
package com.welsatra.card.vip.home;

import com.welsatra.card.vip.MainActivity;
import com.welsatra.card.vip.ads2.UserManager;

/**
 * The main screen's data: the user's info and achievement info, each handed back to the screen
 * unless it is finishing.
 */
public class MainPresenter {

    private final MainActivity view;

    public MainPresenter(MainActivity view) {
        this.view = view;
    }

    public void fetchUserInfo() {
        UserManager.getInstance().fetchUserInfo((isSuccess, userInfo, desp) -> {
            // Checked when the reply arrives, not when the request starts, because the activity
            // may finish in between.
            if (!view.isFinishing()) {
                view.saveUserInfo(isSuccess, userInfo, desp);
            }
        });
    }

    public void fetchAchievementInfo() {
        UserManager.getInstance().loadAchievementInfo((isSuccess, data) -> {
            if (!view.isFinishing()) {
                view.onAchievementResult(isSuccess, data);
            }
        });
    }
}
