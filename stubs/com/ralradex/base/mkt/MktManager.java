/*
 * Stand-in for the maker's marketing SDK (com.ralradex mkt, not published), whose interstitial is
 * an ad: it shows nothing and keeps the activities it was asked to show one on. Purchase tracking
 * keeps each reported purchase as a line.
 */
package com.ralradex.base.mkt;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class MktManager {

    private static final MktManager INSTANCE = new MktManager();

    private final List<Activity> interstitialRequests = new ArrayList<>();
    private final List<String> purchases = new ArrayList<>();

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

    public void trackPurchase(String type, String name, String id, int num, String channel, String currency,
                              boolean success, int amount) {
        purchases.add("purchase " + type + " " + name + " " + id + " x" + num + " " + channel + " "
                + amount + " " + currency + " " + (success ? "ok" : "failed"));
    }

    public void trackStartPurchase(String type, String name, String id, int num, boolean virtualCurrency,
                                   String virtualCurrencyName, String currency, boolean success, int amount) {
        purchases.add("checkout " + type + " " + name + " " + id + " x" + num + " "
                + (virtualCurrency ? virtualCurrencyName : "") + " " + amount + " " + currency + " " + (success ? "ok" : "failed"));
    }

    /** The purchases tracked so far, oldest first. */
    public List<String> getPurchases() {
        return purchases;
    }
}
