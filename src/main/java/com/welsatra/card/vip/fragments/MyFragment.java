/*
 * A tab fragment that shows the signed-in user's profile, earnings and membership state, along
 * with a menu and shortcuts that open web pages or activities. onCreateView inflates and binds the
 * layout, then sets up the text switcher and the menu. onLazyLoad refreshes the coupon entry and
 * asks the presenter for sign-in status and user info. The public updateUserInfo and
 * updateSignStatus take such results, ignore them while the fragment is not visible, fill the
 * bound views and cache profile fields for the profile screen. AppConfig's audit mode is checked
 * in several places to hide or relabel entries, and most taps go through one handler that switches
 * on view id.
 */
package com.welsatra.card.vip.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ali.auth.third.core.context.KernelContext;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.welsatra.card.vip.activity.BaseWebViewActivity;
import com.welsatra.card.vip.activity.SetActivity;
import com.welsatra.card.vip.adapter.ItemRecycleViewAdapter;
import com.welsatra.card.vip.base.BaseLazyFragment;
import com.welsatra.card.vip.constant.ApiConstants;
import com.welsatra.card.vip.manager.AppConfig;
import com.welsatra.card.vip.manager.CouponOpener;
import com.welsatra.card.vip.manager.DeviceInfo;
import com.welsatra.card.vip.manager.UserSession;
import com.welsatra.card.vip.my.MyInformationActivity;
import com.welsatra.card.vip.my.MyOrderActivity;
import com.welsatra.card.vip.net.bean.SignStatusResp;
import com.welsatra.card.vip.net.bean.UserInfo;
import com.welsatra.card.vip.presenter.FragmentPresenter;
import com.welsatra.card.vip.storage.PreferenceWriter;
import com.welsatra.card.vip.utils.FixedHeadScrollView;
import com.welsatra.card.vip.utils.TaskHelper;
import com.welsatra.card.vip.utils.TaskTags;
import com.welsatra.card.vip.widget.CircleImageView;
import com.welsatra.card.vip.widget.decoration.NewLinearSpaceDecoration;
import com.anxin.youxuan.R;
import com.ralradex.analytics.event.EventReportor;
import com.ralradex.analytics.event.NewEventReportor;
import com.ralradex.base.common.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

public class MyFragment extends BaseLazyFragment<FragmentPresenter> implements FixedHeadScrollView.FixedHeadScrollListener {
    private View rootView;
    @BindView(R.id.rv_my)
    RecyclerView recyclerView;
    @BindView(R.id.im_self)
    CircleImageView civ_head;
    @BindView(R.id.tv_phone)
    TextView tvUsername;
    @BindView(R.id.ll_estimate_income_today)
    LinearLayout llEstimateIncomeToday;
    @BindView(R.id.ll_estimate_income_yestoday)
    LinearLayout llEstimateIncomeYesToday;
    @BindView(R.id.ll_estimate_income)
    LinearLayout llEstimateIncome;
    @BindView(R.id.ll_total_coin_earnings)
    LinearLayout llTotalCoinEarnings;
    @BindView(R.id.im_me_tab)
    ImageView imMeTab;
    @BindView(R.id.tv_online_order)
    TextView tvOnlineOrder;
    @BindView(R.id.tv_privileged_order)
    TextView tvPrivilegedOrder;
    @BindView(R.id.tv_coupon_entry)
    TextView tvCouponEntry;
    @BindView(R.id.tsw_banner)
    TextSwitcher tvSwitcherBanner;
    @BindView(R.id.tv_estimate_income)
    TextView tvEstimateIncome;
    @BindView(R.id.tv_estimate_income_today)
    TextView tvEstimateIncomeToday;
    @BindView(R.id.tv_estimate_income_yestoday)
    TextView tvEstimateIncomeYestoday;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_total_coin_earnings)
    TextView tvTotalCoinEarnings;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_goto_vip)
    TextView tvGoToVip;
    @BindView(R.id.tv_rebate)
    TextView tvRebate;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.im_vip_icon)
    ImageView imVipIcon;
    @BindView(R.id.img_vip)
    ImageView imgVip;
    @BindView(R.id.tv_signin_everyday)
    TextView tvSiginEveryday;
    /**
     * Re-read from the "token" preference on each onResume and empty when the preference is
     * absent.
     */
    String token = "";
    /**
     * These four profile fields are filled only by a successful updateUserInfo and passed as
     * extras when the avatar or name is tapped. They stay null until the first load succeeds.
     */
    private String avatar;
    private String sex;
    private String username;
    private String phone;
    private AlibcLogin alibcLogin;
    /**
     * One span instance is applied to every amount label, shrinking the leading currency sign
     * (index 0 to 1) to 75% of the normal text size.
     */
    private RelativeSizeSpan ss = new RelativeSizeSpan(0.75f);

    /**
     * Only banner[0] is set as text here, when the switcher is first set up.
     */
    String[] banner = {"1.专属购物返利高达90%","2.专享外卖红包,最高返利6%","3.加油折扣,大牌美食低至5折"};

    /**
     * The coupon entry shows only when both hold: the user is VIP and the remote config has a
     * couponEntryUrl. Otherwise it is GONE and takes no layout space.
     */
    private void updateCouponEntry() {
        if (UserSession.getInstance().isVip() &&
                AppConfig.getInstance().get("couponEntryUrl", String.class, null) != null) {
            //显示入口
            tvCouponEntry.setVisibility(View.VISIBLE);
        } else {
            tvCouponEntry.setVisibility(View.GONE);
        }
    }

    private void loadUserInfo() {
        getPresenter().loadUserInfo();
    }

    /**
     * The factory must be installed before setText, because a TextSwitcher needs it to create its
     * child views; the first banner line is then shown with no animation, since the animations are
     * attached afterwards.
     */
    private void initBannerSwitcher() {
        alibcLogin = AlibcLogin.getInstance();
        tvSwitcherBanner.setFactory(new BannerViewFactory(this));
        tvSwitcherBanner.setText(banner[0]);
        //设置文字进入的动画
        tvSwitcherBanner.setInAnimation(KernelContext.getApplicationContext(), R.anim.slide_in_bottom);
        //设置文字退出的动画
        tvSwitcherBanner.setOutAnimation(KernelContext.getApplicationContext(), R.anim.slide_out_top);
    }

    private ArrayList<ItemRecycleViewAdapter.MenuItem> menuItems = new ArrayList<>();
    private ItemRecycleViewAdapter menuAdapter;

    /**
     * Rebuilds the menu list for the current view. Audit mode leaves out the newbie-guide entry,
     * so the list then holds two items instead of three.
     */
    private void initMenu() {
        // Runs with each new view, so the entries of an earlier view go first.
        menuItems.clear();
        if (!AppConfig.getInstance().isAuditMode()) {
            menuItems.add(new ItemRecycleViewAdapter.MenuItem("新手攻略",
                    () -> {
                        NewEventReportor.MinePage.clickNewbieGuide();
                        BaseWebViewActivity.open(getContext(), ApiConstants.WebUrls.NEWBIE_GUIDE_URL);
                    }));
        }
        menuItems.add(new ItemRecycleViewAdapter.MenuItem("设置",
                () -> {
                    NewEventReportor.MinePage.clickSettings();
                    launchActivity(SetActivity.class);
                }));
        // The trailing item has an empty title and a null action. How it is drawn is left to
        // ItemRecycleViewAdapter.
        menuItems.add(new ItemRecycleViewAdapter.MenuItem("", null));

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));

        // The adapter gets this same list instance, so clearing and refilling menuItems changes
        // what the adapter sees.
        menuAdapter = new ItemRecycleViewAdapter(mContext,menuItems);
        recyclerView.addItemDecoration(new NewLinearSpaceDecoration(mContext, 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(menuAdapter);
        recyclerView.setHasFixedSize(true);

    }

    PopupWindow incomePopup;
    /**
     * Inflates a new popup on each call and stores it in incomePopup, replacing any earlier
     * reference. The window is dimmed while the popup is up and restored when it is dismissed.
     */
    private void showIncomeStatement() {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_income_statement, null);
        // 创建PopupWindow对象，指定宽度和高度
        WindowManager.LayoutParams windowManager = getActivity().getWindow().getAttributes();
        // Lowers the activity window's alpha to 0.4 and adds FLAG_DIM_BEHIND. Both are undone only
        // by the dismiss listener set below.
        windowManager.alpha=0.4f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(windowManager);

        // The last argument makes the popup focusable, so it takes key input such as back while
        // shown.
        incomePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        incomePopup.setContentView(popupView);
        ImageView imIsureOut = (ImageView) popupView.findViewById(R.id.im_delete);
        imIsureOut.setColorFilter(Color.argb(255, 102, 102, 102));
        imIsureOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The isShowing check makes a repeated tap on the close icon do nothing once the
                // popup is gone.
                if (incomePopup != null && incomePopup.isShowing()) {
                    incomePopup.dismiss();

                }
            }
        });

        // In audit mode the first row is retitled "返现余额" and the linear_5 row is hidden before the
        // popup is shown.
        if (AppConfig.getInstance().isAuditMode()){
            LinearLayout linearLayout_5 = (LinearLayout)popupView.findViewById(R.id.linear_5) ;
            TextView l1_title = (TextView)popupView.findViewById(R.id.l1_tv);
            l1_title.setText("返现余额");
            linearLayout_5.setVisibility(View.GONE);
        }

        // 在底部显示
        View rootView = getActivity().getWindow().getDecorView();
        incomePopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        // Restores alpha 1.0 and clears the dim flag. Any way the popup is dismissed passes
        // through here, so the window never stays dimmed.
        incomePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams windowsParams = getActivity().getWindow().getAttributes();
                windowsParams.alpha = 1.0f;
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(windowsParams);
            }
        });
    }


    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my3,container, false);

        // Binding has to come before initBannerSwitcher and initMenu, since both use bound views.
        ButterKnife.bind(this, rootView);

        initBannerSwitcher();
        initMenu();

       setupPlaceholder();

        // The sign-in button stays hidden until updateSignStatus decides whether to show it.
        tvSiginEveryday.setVisibility(View.INVISIBLE);

        setStatusBarColor(getResources().getColor(R.color.gray_232323));
        return rootView;
    }



    @Override
    protected void onViewDestroyed() {

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending tasks tagged TaskTags.MINE that were registered through TaskHelper for
        // this activity.
        TaskHelper.with(getActivity()).cancel(new String[]{TaskTags.MINE});
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Defaults to an empty string when no token is stored.
        token = PreferenceWriter.getString(mContext, "token", "");

        // A missing "is" preference counts as "1", so the first resume writes "0" and later
        // resumes leave it unchanged.
        String isFirstCoin = PreferenceWriter.getString(mContext, "is", "1");
        if ("1".equals(isFirstCoin)) {
            PreferenceWriter.putString(mContext, "is", "0");
        }
    }

    /**
     * A view reaches this handler only if its id is in the annotation list. An id that matches no
     * case falls through and does nothing.
     */
    @OnClick({2131231116, 2131231879, 2131231909, 2131231110, 2131232276, 2131231880, 2131232245, 2131232354,
            2131232377, 2131232353, 2131232309, 2131232349, 2131232336, 2131232297, 2131232344, 2131232279})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.im_self:
            case R.id.tv_phone:
                // Forwards the cached profile fields, which are null if no user info has loaded
                // yet.
                intent = new Intent(getActivity(), MyInformationActivity.class);
                intent.putExtra("avatar", avatar);
                intent.putExtra("phone", phone);
                intent.putExtra("sex", sex);
                intent.putExtra("username", username);
                startActivity(intent);

                break;

            case R.id.tv_rebate_order:
                NewEventReportor.MinePage.clickRebateOrder();
                launchActivity(MyOrderActivity.class);
                break;


            case R.id.tv_count:
                NewEventReportor.MinePage.clickWithdraw();
                // Opens the withdraw page with the test-URL key "TEST_WITHDRAW_URL" and reports
                // the click through both NewEventReportor and EventReportor.
                BaseWebViewActivity.openWithTestUrlKey(getContext(), ApiConstants.WebUrls.WITHDRAW_URL, "TEST_WITHDRAW_URL" );
                EventReportor.MinePage.clickWithdraw();
                break;
            case R.id.tv_coupon_entry: {
                // The URL is read from config again at tap time. If it has since become null, the
                // tap does nothing even though the entry is still shown.
                String url = AppConfig.getInstance().get("couponEntryUrl", String.class, null);
                if (url != null) {
                    CouponOpener.getInstance().open(mContext, url);
                }
                break;
            }
            case R.id.tv_goto_vip:
                //我的界面点击的数据埋点
                //跳转到会员界面区
                if (UserSession.getInstance().isVip()) {

                    BaseWebViewActivity.open(getContext(), ApiConstants.WebUrls.VIP_CENTER_URL);
                } else {
                    BaseWebViewActivity.open(getContext(), (String) ApiConstants.WebUrls.getActivateVipUrl());
                }
                NewEventReportor.MinePage.clickGoToVip();
                break;

            case R.id.tv_income:
                NewEventReportor.MinePage.clickIncomeTab();
                // The income tab switches to coin mode (false) and the rebate tab switches to
                // rebate mode (true).
                setRebateMode(false);
                break;
            case R.id.tv2:
            case R.id.im_question:
                NewEventReportor.MinePage.clickIncomeQuestion();
                showIncomeStatement();
                break;
            case R.id.tv_signin_everyday:
                NewEventReportor.MinePage.clickSignIn();
                BaseWebViewActivity.open(getContext(), ApiConstants.WebUrls.SIGN_IN_URL);
                break;
            case R.id.tv_rebate:
                NewEventReportor.MinePage.clickRebateTab();
                setRebateMode(true);
                break;
            case R.id.tv_online_order:{
                NewEventReportor.MinePage.clickOnlineOrder();
                String url = ApiConstants.WebUrls.ONLINE_ORDER_URL;
                // Uses "&" to append the custom-info parameter, so ONLINE_ORDER_URL must already
                // contain a query string. The value is added exactly as DeviceInfo returns it.
                url += "&u_custom_info=" + DeviceInfo.getCustomInfo(getContext());
                BaseWebViewActivity.open(getContext(), url);
                break;
            }
            case R.id.tv_privileged_order:
                NewEventReportor.MinePage.clickPrivilegedOrder();
                BaseWebViewActivity.open(getContext(), ApiConstants.WebUrls.PRIVILEGED_ORDER_URL);
                break;

        }
    }

    @Override
    protected void handleResult(String requestId, String returnCode, Serializable data, Intent intent) {
        super.handleResult(requestId, returnCode, data, intent);
    }

    @Override
    public FragmentPresenter createPresenter() {
        return new FragmentPresenter(this);
    }


    /**
     * Toggles between two panels. true shows the three estimate rows and hides the coin total;
     * false does the reverse. INVISIBLE is used instead of GONE so the header keeps its height
     * when switching.
     */
    private void setRebateMode(boolean isRebate) {
        imMeTab.setImageResource(isRebate ? R.mipmap.me_tab_left : R.mipmap.me_tab_right);
        llTotalCoinEarnings.setVisibility(isRebate ? View.INVISIBLE : View.VISIBLE);

        llEstimateIncome.setVisibility(isRebate ? View.VISIBLE : View.INVISIBLE);
        llEstimateIncomeToday.setVisibility(isRebate ? View.VISIBLE : View.INVISIBLE);
        llEstimateIncomeYesToday.setVisibility(isRebate ? View.VISIBLE : View.INVISIBLE);
    }

    private void setupPlaceholder() {

    }

    @Override
    protected void onLazyLoad() {
        // Runs the base lazy-load step first, then refreshes the coupon entry, requests sign
        // status and user info through the presenter, and reports the page view.
        super.onLazyLoad();
        updateCouponEntry();
        getPresenter().loadSignStatus();
        loadUserInfo();
        NewEventReportor.MinePage.pageShow();
    }
    //banner
    Handler handler = new HandlerCallback(this);
    int bannerMessage = 1;

    /**
     * Reused scratch value; each amount label gets its own new SpannableString, so assigning it
     * again does not change text that is already set.
     */
    private SpannableString incomeText;
    public void updateUserInfo(boolean success, UserInfo userInfo) {
        // Results that arrive while the fragment is not visible are dropped and not retried; the
        // next lazy load fetches them again.
        if (!isVisible()) {
            return;
        }

        if (success) {
            // With an empty username, the session's display phone is shown only if the response
            // has a phone. Otherwise the label keeps its previous text.
            if (StringUtils.isEmpty(userInfo.getUsername())) {
                if (userInfo.getPhone() != null) {
                    tvUsername.setText(UserSession.getInstance().getDisplayPhone());
                }
            } else {
                tvUsername.setText(userInfo.getUsername());
            }

            //预估收益
            incomeText = new SpannableString("¥" + String.format(Locale.getDefault(), "%.2f", (userInfo.getTodayPredictBalance()) / 100.00));
            incomeText.setSpan(ss, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvEstimateIncomeToday.setText(incomeText);

            incomeText = new SpannableString("¥" + String.format(Locale.getDefault(), "%.2f", (userInfo.getYesterdayPredictBalance()) / 100.00));
            incomeText.setSpan(ss, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvEstimateIncomeYestoday.setText(incomeText);

            incomeText = new SpannableString("¥" + String.format(Locale.getDefault(), "%.2f", (userInfo.getTotalPredictBalance()) / 100.00));
            incomeText.setSpan(ss, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvEstimateIncome.setText(incomeText);


            //总金币收益，返现收益
            double yheeGoldGain = (userInfo.getTotalGoldBalance()) / 100.00;
            tvIncome.setText("累计金币收益" + "¥" + String.format(Locale.getDefault(), "%.2f", yheeGoldGain));
            tvRebate.setText("累计返现收益" + "¥" + String.format(Locale.getDefault(), "%.2f", (userInfo.getTotalRebateBalance()) / 100.00));
            incomeText = new SpannableString("¥" + String.format(Locale.getDefault(), "%.2f", yheeGoldGain));
            incomeText.setSpan(ss, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTotalCoinEarnings.setText(incomeText);

            tvMoney.setText(String.format(Locale.getDefault(), "%.2f", (userInfo.getAvailableBalance()) / 100.00));

            // In audit mode the saving amount is always shown, even when it is zero, and the
            // banner is hidden.
            if (AppConfig.getInstance().isAuditMode()) {
                tvSave.setVisibility(View.VISIBLE);
                tvSwitcherBanner.setVisibility(View.GONE);
                tvSave.setText(String.format(Locale.getDefault(), "%s%.2f", getString(R.string.text_total_save_money), (userInfo.getSavingBalance()) / 100.00));
            } else {
                //累计节省金额，大于0显示省金额
                if (userInfo.getSavingBalance() == 0) {
                    tvSave.setVisibility(View.GONE);
                    tvSwitcherBanner.setVisibility(View.VISIBLE);
                    handler.removeMessages(bannerMessage);
                    Message message = handler.obtainMessage(bannerMessage);
                    handler.sendMessage(message);
                } else {
                    tvSave.setVisibility(View.VISIBLE);
                    tvSwitcherBanner.setVisibility(View.GONE);
                    tvSave.setText(String.format(Locale.getDefault(), "%s%.2f", getString(R.string.text_total_save_money), (userInfo.getSavingBalance()) / 100.00));
                    // A nonzero saving hides the banner and removes its pending messages.
                    handler.removeMessages(bannerMessage);
                }
            }

            // VIP state is read from UserSession, not from userInfo, so the badge and button text
            // follow the session.
            if (UserSession.getInstance().isVip()) {
                imgVip.setImageResource(R.mipmap.privileges_label_vip);
                tvGoToVip.setText("会员中心");
                imVipIcon.setVisibility(View.VISIBLE);

            } else {
                imgVip.setImageResource(R.mipmap.privileges_label_no_vip);
                tvGoToVip.setText("立即激活");
                imVipIcon.setVisibility(View.GONE);
            }

            avatar = userInfo.getAvatar();
            sex = userInfo.getSex();
            username = userInfo.getUsername();
            phone = userInfo.getPhone();

        } else {
            // On failure only a toast is shown; the views and cached profile fields keep their
            // previous values.
            showToast(getResources().getString(R.string.load_failed));
        }

    }

    public void updateSignStatus(boolean success, SignStatusResp.Status status) {
        // Ignored while the fragment is not visible, so the sign-in button stays INVISIBLE as set
        // in onCreateView.
        if (!isVisible()) {
            return;
        }

        // Audit mode hides sign-in, the income tab, the VIP badge and button, and both order
        // shortcuts, then returns before the status is read.
        if (AppConfig.getInstance().isAuditMode()){
            tvSiginEveryday.setVisibility(View.INVISIBLE);

            tvIncome.setVisibility(View.INVISIBLE);
            imgVip.setVisibility(View.GONE);
            tvGoToVip.setVisibility(View.INVISIBLE);
            tvOnlineOrder.setVisibility(View.GONE);
            tvPrivilegedOrder.setVisibility(View.GONE);
            return;
        }else {
            tvSiginEveryday.setVisibility(View.VISIBLE);
        }

        // "赚金币" shows only when the call succeeded and the user has signed in today. Otherwise,
        // including on failure, the button reads "签到".
        if (success) {
            if (status.isIs_sign_today()) {
                tvSiginEveryday.setText("赚金币");
            } else {
                tvSiginEveryday.setText("签到");
            }
        } else {
            tvSiginEveryday.setText("签到");
        }
    }

    @Override
    public void onScrollChanged(int scrollY) {

    }
}
