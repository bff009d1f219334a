/*
 * Shows a splash ad in a bare full-screen container and closes itself once the ad is done. start
 * opens it from any context. onCreate hands the ad-id config's splash slots to the base class, and
 * a null slot list becomes an empty one. The base class then calls back onNoAdReady or onAdClosed,
 * and both end the page the same way.
 */
package com.welsatra.card.vip.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.welsatra.ads.splash.CustomSplashAdActivity;
import com.welsatra.card.vip.ads2.AdIdConfigManager;

import java.util.Collections;
import java.util.List;

import placement.Placement;

/**
 * The splash ad page, opened over the main screen: it loads the splash slots of the ad-id config
 * and closes when the ad closes, or when no ad is ready in time.
 */
public class SplashAdActivity extends CustomSplashAdActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, SplashAdActivity.class);
        // Starting an activity from a non-activity context, such as the application, needs a new
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        List<Placement> slots = AdIdConfigManager.INSTANCE.getSplashPlacementIds();
        loadSplashAds(slots == null ? Collections.emptyList() : slots, container);
    }

    @Override
    public void onNoAdReady() {
        finish();
        // Called right after finish so the page closes with no exit animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onAdClosed() {
        finish();
        overridePendingTransition(0, 0);
    }
}
