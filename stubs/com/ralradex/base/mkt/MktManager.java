/*
 * Stand-in for the maker's marketing SDK (com.ralradex mkt, not published), whose interstitial is
 * an ad: it shows nothing and keeps the activities it was asked to show one on.
 */
package com.ralradex.base.mkt;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class MktManager {

    private static final MktManager INSTANCE = new MktManager();

    private final List<Activity> interstitialRequests = new ArrayList<>();

    private MktManager() {
    }

    public static MktManager getInstance() {
        return INSTANCE;
    }

    public void showInterstitial(Activity activity) {
        interstitialRequests.add(activity);
    }

    /** The activities showInterstitial was called with, oldest first. */
    public List<Activity> getInterstitialRequests() {
        return interstitialRequests;
    }
}
