package com.welsatra.card.vip.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The splash ad page, opened over the main screen. Its ad logic is com.welsatra.ads.splash's
 * CustomSplashAdActivity (the MSplashAdActivity its load callbacks name): it shows the first ready
 * ad and calls onNoAdReady when none is. Until that base is built no ad is ever ready, so the page
 * closes itself at once.
 */
public class SplashAdActivity extends AppCompatActivity {

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, SplashAdActivity.class));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SplashAdActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onNoAdReady();
    }

    public void onNoAdReady() {
        finish();
        overridePendingTransition(0, 0);
    }
}
