/*
 * Main screen with five bottom tabs, each backed by one fragment in a fixed list whose index is
 * the tab position: 0 home, 1 earn, 2 vip center, 3 rights, 4 me. onCreate may first hand off to
 * the splash ad, then restores or fetches the user, requests achievement data and asks for
 * notification permission; results come back through saveUserInfo and onAchievementResult. Clicks,
 * deep links and startup all switch tabs through selectTab, which hides the old fragment and shows
 * the new one in one transaction. Audit mode changes what tab 2 shows, how it is labelled and
 * where some deep links go.
 */
package com.welsatra.card.vip;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import ad.style.AdConfig;

import com.welsatra.card.vip.activity.BaseWebViewActivity;
import com.welsatra.card.vip.activity.SplashAdActivity;
import com.welsatra.card.vip.ads2.ConfigManager;
import com.welsatra.card.vip.ads2.UserManager;
import com.welsatra.card.vip.base.BaseActivity;
import com.welsatra.card.vip.base.BaseFragment;
import com.welsatra.card.vip.fragments.CenterVipFragment;
import com.welsatra.card.vip.fragments.ExcitationFragment;
import com.welsatra.card.vip.fragments.HomeFragment;
import com.welsatra.card.vip.fragments.ShoppingRightFragment;
import com.welsatra.card.vip.home.MainPresenter;
import com.welsatra.card.vip.net.bean.AchievementInfoRespBean;
import com.welsatra.card.vip.net.bean.UserInfo;
import com.welsatra.card.vip.reactnative.base.RnBaseFragment;
import com.welsatra.card.vip.reactnative.base.ReactNativeRouter;
import com.welsatra.card.vip.trace.LaunchTracer;
import com.welsatra.card.vip.utils.ResumeChecker;
import com.welsatra.card.vip.utils.StatusBarUtils;
import com.welsatra.card.vip.widget.view.IconView;
import com.welsatra.card.vip.widget.widget.DesktopWidgetProvider;
import com.anxin.youxuan.R;
import com.ralradex.base.common.utils.Logger2;
import com.ralradex.base.common.util.StringUtils;
import com.ralradex.base.mkt.MktManager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter> {

    @BindView(R.id.tab_home)
    IconView tabHome;

    @BindView(R.id.tab_vip_center)
    IconView tabVipCenter;

    @BindView(R.id.tab_me)
    IconView tabMe;

    @BindView(R.id.tab_web_earn)
    IconView tabWebEarn;

    @BindView(R.id.tab_vip_right)
    IconView tabVipRight;

    /**
     * Indexed by tab position; getTabView, the click listener and the deep-link switch all rely on
     * this same order.
     */
    private List<Fragment> mFragments;
    /**
     * Fragment shown now; null until the first selectTab, which is why the hide step checks it.
     */
    private Fragment currentFragment;
    private Fragment excitationFragment;
    private Fragment shoppingFragment;
    private Fragment meFragment;
    HomeFragment homeFragment;
    private Fragment vipCenterFragment;

    private IconView selectedTab;
    /**
     * Per instance, so the interstitial is requested at most once for this activity even when
     * onNewIntent runs many times.
     */
    private boolean interstitialShown = false;
    /**
     * Static, so it is shared by every MainActivity in the process: once a splash ad has been
     * launched, no later instance launches another.
     */
    static boolean adShown=false;

    @Override
    protected void initFragments() {
        // Kept in a typed field because isNewUserBenefit and canOpenWebPage read its operation
        // entry and readiness.
        homeFragment = new HomeFragment();
        homeFragment.setDeferredInit(true);

        BaseFragment excitationFragment = new ExcitationFragment();
        excitationFragment.setLazyLoad(true);
        this.excitationFragment =excitationFragment;

        BaseFragment shoppingRightFragment = new ShoppingRightFragment();
        shoppingRightFragment.setLazyLoad(true);
        shoppingFragment =shoppingRightFragment;

        meFragment = createMeFragment();

        CenterVipFragment centerVipFragment = new CenterVipFragment();

        // In audit mode position 2 holds a second ShoppingRightFragment instance instead of the
        // member-center fragment built above.
        if (ConfigManager.getInstance().isAuditMode()) {
            vipCenterFragment = new ShoppingRightFragment();
        } else {
            vipCenterFragment = centerVipFragment;
        }

        // Index 1 is the excitation fragment behind tab_web_earn and index 3 the shopping fragment
        // behind tab_vip_right, matching getTabView.
        mFragments = new ArrayList<>();
        mFragments.add(homeFragment);
        mFragments.add(excitationFragment);
        mFragments.add(vipCenterFragment);
        mFragments.add(shoppingFragment);
        mFragments.add(meFragment);

        com.welsatra.card.vip.ads2.TabIconLoader.Companion.load(new IconView[]{tabWebEarn, tabVipRight});
        // Must come after the list is filled, since selectTab does nothing while mFragments is
        // null; home becomes the first visible fragment.
        selectTab(0);
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtils.setColor(this, Color.WHITE);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.ac_main);
        ButterKnife.bind(this);
        AdConfig.init(this);
        bindTabClicks();
        if (!ConfigManager.getInstance().isAuditMode()) {
            DesktopWidgetProvider.refreshWidgets(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchTracer.mark("MainActivity onCreate");
        // Read before checkPlaySplashAd resets the extra to false, so this keeps the value the
        // activity was launched with.
        boolean showAd=getIntent().getBooleanExtra("showAd", false);
        // Runs before super.onCreate and its result is not used: this activity keeps creating
        // itself while the splash ad activity is started on top.
        checkPlaySplashAd();
        super.onCreate(savedInstanceState);
        initLoginState(savedInstanceState);
        requestData();
        checkNotificationPermission();
        // When launched with showAd true the interstitial is not requested here; a later
        // onNewIntent can still request it once.
        if (!showAd){
            Logger2.log("Interstitial oncreate");
            showInterstitial();
        }
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls, such as the showAd check, see its extras
        // instead of the first launch's.
        setIntent(intent);
        Logger2.log("Interstitial onNewIntent");
        showInterstitial();
    }

    @Override
    protected void onPause() {
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tab badge and vip-center tab are refreshed on every resume, since login, VIP status or
        // achievements may have changed on another screen.
        ResumeChecker.check(this);
        updateMeTabBadge();
        refreshVipCenterTab();
    }

    @Override
    protected void onStop() {
        super.onStop();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    public void refreshVipTab() {
        refreshVipCenterTab();
    }

    /**
     * 根据是否是 VIP、是否是新人福利
     */
    private void refreshVipCenterTab() {
        // The audit branch returns early, so the size reset at the end runs only outside audit
        // mode; in audit mode the icon height is always dp_24.
        if (ConfigManager.getInstance().isAuditMode()) {
            tabVipCenter.setImgHeight(getResources().getDimensionPixelSize(R.dimen.dp_24));
            if (isNewUserBenefit()) {
                tabVipCenter.setText("新人福利");
                tabVipCenter.setImageResource(R.drawable.selector_home_tab_vip_center_newuser);
            } else {
                tabVipCenter.setText("购物特权");
                tabVipCenter.setImageResource(R.drawable.selector_home_tab_vip_center_audit);
            }
            return;
        } else if (UserManager.getInstance().isVip()) {
            tabVipCenter.setImageResource(R.drawable.selector_home_tab_vip_center);
            tabVipCenter.setText("会员中心");
        } else if (isNewUserBenefit()) {
            tabVipCenter.setSpecialImgEnable(true);
            tabVipCenter.setImgHeight(getResources().getDimensionPixelSize(R.dimen.dp_24));
            tabVipCenter.setImageResource(R.drawable.selector_home_tab_vip_center_newuser);
            tabVipCenter.setText("新人福利");
        } else {
            tabVipCenter.setImageResource(R.drawable.selector_home_tab_vip_center_unvip);
            tabVipCenter.setText("领话费");
        }
        // For VIP and plain non-VIP users this turns the special image off and restores the dp_43
        // height that the new-user branch replaced with dp_24.
        if (!isNewUserBenefit()) {
            tabVipCenter.setSpecialImgEnable(false);
            tabVipCenter.setImgHeight(getResources().getDimensionPixelSize(R.dimen.dp_43));
        }
    }

    /**
     * 运营服务区存在打开网页，且用户已登录但未成为会员，则当前 Tab 是新人福利
     */
    private boolean isNewUserBenefit() {
        // All of these must hold: logged in, not VIP, the home fragment has an operation entry,
        // its type is "2", and its URL is non-empty. A null entry stops the check before getType
        // is called.
        return UserManager.getInstance().isLogin() && !UserManager.getInstance().isVip() && homeFragment.getOperationEntry() != null && "2".equals(homeFragment.getOperationEntry().getType()) && !StringUtils.isEmpty(homeFragment.getOperationEntry().getUrl());
    }

    /**
     * Starts MainActivity with showAd true; checkPlaySplashAd then opens the splash ad only if no
     * splash ad has been launched in this process, and onCreate skips the interstitial either way.
     */
    public static void launchAfterSplash(Context context) {
        Logger2.info("MainActivity", "toMainAfterSplashAd is excuted");
        Intent i = new Intent(context, MainActivity.class);
        i.putExtra("showAd", true);
        context.startActivity(i);
    }

    /**
     * 处理登录状态
     */
    private void initLoginState(Bundle savedInstanceState) {
        // A logged-in user already has stored info, which is passed through saveUserInfo again;
        // otherwise the presenter is asked to fetch it.
        if (UserManager.getInstance().isLogin()) {
            Logger2.log("从登录页进来=============");
            saveUserInfo(true, UserManager.getInstance().getUserInfo(), "");
        } else {
            Logger2.log("从非登录页进来=============");
            getPresenter().fetchUserInfo();
        }
    }

    /**
     * 尝试打开响应的网页，如果当前登录状态及网页需求一致
     *
     * @return 是否已打开网页
     */
    private boolean tryOpenWebPage() {
        // Needs the home operation data ready, a login and the new-user conditions; when it opens
        // the entry URL in a web view, callers skip their normal tab switch.
        if (canOpenWebPage() && isNewUserBenefit()) {
            BaseWebViewActivity.start(this, homeFragment.getOperationEntry().getUrl());
            return true;
        }
        return false;
    }

    /**
     * 检查通知权限
     */
    private void checkNotificationPermission() {
        // Asked on every creation while notifications are off; the dialog is not cancelable, so
        // only its two buttons close it.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setCancelable(false)
                    .setMessage("“通知”中打开通知权限可以及时获取查看订单消息哦")
                    .setNegativeButton("取消", new DialogCancelListener(this))
                    .setPositiveButton("去设置", new NotificationSettingsListener(this)).create();
            alertDialog.show();
            // The buttons are only available once the dialog has been shown, so their colours are
            // set after show().
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));

        }
    }


    /**
     * 检查是否需要播放开屏广告
     *
     * @return 是否已跳转到开屏广告页
     */
    private boolean checkPlaySplashAd() {
        // Any earlier launch in the process, from any instance, turns this into a no-op.
        if (adShown) {
            return false;
        }

        Logger2.info("MainActivity", "checkPlaySplashAd is excuted");
        if (getIntent().getBooleanExtra("showAd", false)) {
            Logger2.info("MainActivity", "showAd is true");
            // Clearing the extra means later reads of this intent, including the next onCreate
            // check, do not trigger the ad again.
            getIntent().putExtra("showAd", false);
            adShown = true;
            SplashAdActivity.start(this);
            overridePendingTransition(0, 0);
            return true;
        } else {
            Logger2.info("MainActivity", "showAd is failed");

        }
        return false;
    }

    /**
     * 请求数据
     */
    private void requestData() {
        getPresenter().fetchAchievementInfo();
    }

    /**
     * 创建“我的”页面的 React Native Fragment
     */
    private Fragment createMeFragment() {
        // The "我的" tab is the React Native module "MePage", rendered with the router's instance
        // manager for this activity.
        RnBaseFragment.Builder builder = new RnBaseFragment.Builder();
        builder.setModuleName("MePage");
        builder.setReactInstanceManager(ReactNativeRouter.getInstance().getReactInstanceManager(this));
        return builder.build();
    }

    /**
     * 绑定导航菜单事件
     */
    private void bindTabClicks() {
        // One shared listener maps each of the five tab view ids to its list position; unknown ids
        // are ignored.
        View.OnClickListener listener = v -> {
            switch(v.getId()) {
            case R.id.tab_home:
                selectTab(0);
                break;
            case R.id.tab_web_earn:
                selectTab(1);
                break;
            case R.id.tab_vip_center:
                selectTab(2);
                break;
            case R.id.tab_vip_right:
                selectTab(3);
                break;
            case R.id.tab_me:
                selectTab(4);
                break;
            default:
                break;

            }
        };
        tabHome.setOnClickListener(listener);
        tabMe.setOnClickListener(listener);
        tabVipCenter.setOnClickListener(listener);
        tabWebEarn.setOnClickListener(listener);
        tabVipRight.setOnClickListener(listener);
    }

    /**
     * 是否可以执行跳转操作
     */
    private boolean canOpenWebPage() {
        // Both the home operation data and a login are needed before a tab change may be replaced
        // by a web page.
        return this.homeFragment.isOperationReady() && UserManager.getInstance().isLogin();
    }

    /**
     * 展示插屏广告，只展示一次
     */
    private void showInterstitial() {
        if (interstitialShown) {
            return;
        }
        // The flag is set before the request, so even if showing fails nothing retries it for this
        // instance.
        interstitialShown = true;
        MktManager.getInstance().showInterstitial(this);
    }

    /**
     * 更新Tab上的“我的“红点
     */
    private void updateMeTabBadge() {
        // The dot shows only when achievement info exists and neither the first-bind flag nor the
        // follow flag equals 1: values 0 and 0 show it, 1 and 0 hide it, and missing info hides
        // it.
        if (UserManager.getInstance().getAchievementInfo()!=null&&UserManager.getInstance().getAchievementInfo().getIsFirstWxBind() != 1 && UserManager.getInstance().getAchievementInfo().getIsFollowOfficialAccount() != 1) {
            tabMe.setSpecialImgEnable(true);
        } else {
            tabMe.setSpecialImgEnable(false);
        }
    }

    @Override
    public boolean handleDeepLink(Intent intent) {
        // The parent handling runs first; this method then returns false when there is no data
        // URI, the activity is finishing or the link has no "tab" parameter.
        super.handleDeepLink(intent);
        if (intent.getData() == null || isFinishing()) {
            return false;
        }
        String tab = intent.getData().getQueryParameter("tab");
        if (tab == null) {
            return false;
        }
        switch(tab) {
        case "home":
            selectTab(0);
            return true;
        case "excitation":
            // In audit mode "excitation" goes to the web page if it opens, otherwise to tab 2,
            // which tries the web page again before showing its fragment.
            if (ConfigManager.getInstance().isAuditMode()) {
                if (tryOpenWebPage()) {
                    return true;
                }
                selectTab(2);
            } else {
                selectTab(1);
            }
            return true;
        case "vip_center":
            // "vip_center" is reported as unhandled in audit mode instead of changing tab.
            if (ConfigManager.getInstance().isAuditMode()) {
                return false;
            }
            selectTab(2);
            return true;
        case "shopping_privilege":
            if (tryOpenWebPage()) {
                return true;
            }
            selectTab(2);
            return true;
        case "privilege":
            // In audit mode "privilege" goes to the "me" tab at position 4 instead of position 3.
            if (ConfigManager.getInstance().isAuditMode()) {
                selectTab(4);
            } else {
                selectTab(3);
            }
            return true;
        case "mine":
            selectTab(4);
            return true;
        default:
            return false;
        }
    }

    private IconView getTabView(int position) {
        switch(position) {
        case 0:
            return tabHome;
        case 1:
            return tabWebEarn;
        case 2:
            return tabVipCenter;
        case 3:
            return tabVipRight;
        case 4:
            return tabMe;
        default:
            // Positions outside 0 to 4 fall back to the home tab view.
            return tabHome;
        }
    }


    /**
     * 如果登录成功即保存用户
     */
    public void saveUserInfo(boolean isSuccess, UserInfo userInfo, String desp) {
        // Only a successful result replaces the stored user; on failure the previous user info
        // stays.
        if (isSuccess) {
            UserManager.getInstance().setUserInfo(userInfo);
        }
    }

    /**
     * 保存成就信息并刷新“我的”Tab
     */
    public void onAchievementResult(boolean isSuccess, AchievementInfoRespBean data) {
        // Data is stored only when the call succeeded and returned a body, but the badge is
        // refreshed in every case from whatever is stored.
        if (isSuccess && data != null) {
            UserManager.getInstance().setAchievementInfo(data);
        }
        updateMeTabBadge();
    }

    private void selectTab(int position) {
        // Calls that arrive before initFragments has built the list do nothing.
        if (this.mFragments == null) {
            return;
        }

        // For tab 2 the web page takes priority: if it opens, the selected tab and visible
        // fragment stay as they were.
        if (position == 2) {
            if (tryOpenWebPage()) {
                return;
            }
        }
        if (this.selectedTab != null) {
            this.selectedTab.setSelected(false);
        }
        this.selectedTab = getTabView(position);
        this.selectedTab.setSelected(true);
        Fragment fragment = this.mFragments.get(position);
        // Selecting the tab already shown only updates the selection state; no transaction is
        // started.
        if (currentFragment != fragment) {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            // 隐藏前一个Fragment
            if (this.currentFragment != null) {
                transaction.hide(this.currentFragment);
            }
            // 未添加过的 Fragment 先添加
            if (!fragment.isAdded()) {
                // Fragments are added to the container only on their first selection, so a tab's
                // fragment is not attached until it is opened.
                transaction.add(R.id.fl_content_container, fragment);
            }
            // 显示当前 Fragment，并且将之记录下来
            transaction.show(fragment);
            this.currentFragment = fragment;
            // Allowing state loss lets a switch from a late deep link or callback commit after the
            // state was saved, at the cost of that switch being lost if the activity is restored.
            transaction.commitAllowingStateLoss();
        }
    }
}
