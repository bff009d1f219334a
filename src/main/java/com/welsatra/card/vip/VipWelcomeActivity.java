/*
 * Member welcome screen whose start button either simply closes it or, when it was opened by a
 * deep link, shows loading and polls the user info until VIP status appears. The retry counters
 * are advanced here and read by UserInfoRetryCallback, which calls goToMain when polling ends.
 */
package com.welsatra.card.vip;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welsatra.card.vip.ads2.UserManager;
import com.welsatra.card.vip.ads2.VipJourneyLauncher;
import com.welsatra.card.vip.base.BaseActivity;
import com.anxin.youxuan.R;
import com.ralradex.analytics.event.NewEventReportor;

/**
 * 会员欢迎页面
 */
public class VipWelcomeActivity extends BaseActivity {

    @BindView(R.id.tv_start)
    TextView tvStart;

    /**
     * Caps polling at five fetches; retryCount is advanced only in fetchUserInfo.
     */
    int maxRetryCount = 5;
    int retryCount = 0;

    /**
     * Set only by handleDeepLink; decides whether the start button polls or just finishes.
     */
    boolean fromIntent;

    @Override
    protected void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        tvStart.setOnClickListener(new WelcomeClickListener(this));
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_welcome_to_vip);
        ButterKnife.bind(this);
        NewEventReportor.report("会员欢迎页");
    }


    @Override
    protected void initFragments() {

    }

    final void fetchUserInfo() {
        // Counts before the request so the callback compares the number of requests made,
        // including this one, against the maximum.
        retryCount++;
        UserManager.getInstance().fetchUserInfo(new UserInfoRetryCallback(this));
    }

    final void goToMain() {
        VipJourneyLauncher.launch(this);
    }

    @Override
    public boolean handleDeepLink(Intent intent) {
        this.fromIntent = true;
        return super.handleDeepLink(intent);
    }

    @Override
    public void onBackPressed() {
    }
}
