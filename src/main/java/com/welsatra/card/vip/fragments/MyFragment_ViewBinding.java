/*
 * Binds a MyFragment to its inflated layout. The constructor looks up each view by resource id,
 * stores views in the fragment's fields and attaches debounced click listeners; unbind undoes all
 * of this. The sixteen View fields hold only the views that received listeners, so unbind can
 * detach those listeners after it has cleared the fragment's references. Construction must happen
 * on the UI thread with a source view that contains every required id. unbind may run only once
 * per instance: a second call throws IllegalStateException.
 */
package com.welsatra.card.vip.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welsatra.card.vip.widget.CircleImageView;
import com.anxin.youxuan.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. The constructor sets it and unbind nulls it; unbind treats a null value
   * as proof that it has already run.
   */
  private MyFragment target;

  /**
   * Each of these View fields keeps one view that got a click listener, so unbind can remove that
   * listener without a new lookup. Views that only fill a fragment field never get one of these
   * fields.
   */
  private View imSelfView;

  private View tvPhoneView;

  private View tvIncomeView;

  private View tvRebateView;

  private View tvSigninEverydayView;

  private View tvGotoVipView;

  private View tvCouponEntryView;

  private View tvOnlineOrderView;

  private View tvPrivilegedOrderView;

  private View r1View;

  private View rlSettingView;

  private View imQuestionView;

  private View tvCountView;

  private View r2View;

  private View tv2View;

  private View tvRebateOrderView;

  /**
   * Performs the lookups in source order. findRequiredView throws if an id is absent from source
   * and puts the quoted description in the message. A layout missing any of these ids therefore
   * fails here, and the fields assigned before that point stay set. All sixteen listeners forward
   * the clicked view to the same target.onViewClicked, as its only argument.
   */
  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    View view;
    // A single lookup serves two bindings: the found view is cast into a fragment field and also
    // given a listener. Here the id im_self feeds the field civ_head.
    view = Utils.findRequiredView(source, R.id.im_self, "field 'civ_head' and method 'onViewClicked'");
    // castView checks that the found view is a CircleImageView and throws with the field
    // description if it is not.
    target.civ_head = Utils.castView(view, R.id.im_self, "field 'civ_head'", CircleImageView.class);
    imSelfView = view;
    // DebouncingOnClickListener is ButterKnife's listener that drops clicks while a previous
    // click's re-enable is still pending on the main thread. The gate is shared across all such
    // listeners, so a quick double tap on any two of these views reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvUsername' and method 'onViewClicked'");
    target.tvUsername = Utils.castView(view, R.id.tv_phone, "field 'tvUsername'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click binding use findRequiredViewAsType, which does the lookup and the type
    // check in one call and leaves no View field for unbind.
    target.tvEstimateIncomeToday = Utils.findRequiredViewAsType(source, R.id.tv_estimate_income_today, "field 'tvEstimateIncomeToday'", TextView.class);
    target.tvEstimateIncomeYestoday = Utils.findRequiredViewAsType(source, R.id.tv_estimate_income_yestoday, "field 'tvEstimateIncomeYestoday'", TextView.class);
    target.tvEstimateIncome = Utils.findRequiredViewAsType(source, R.id.tv_estimate_income, "field 'tvEstimateIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_income, "field 'tvIncome' and method 'onViewClicked'");
    target.tvIncome = Utils.castView(view, R.id.tv_income, "field 'tvIncome'", TextView.class);
    tvIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rebate, "field 'tvRebate' and method 'onViewClicked'");
    target.tvRebate = Utils.castView(view, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    tvRebateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llEstimateIncomeToday = Utils.findRequiredViewAsType(source, R.id.ll_estimate_income_today, "field 'llEstimateIncomeToday'", LinearLayout.class);
    target.llEstimateIncomeYesToday = Utils.findRequiredViewAsType(source, R.id.ll_estimate_income_yestoday, "field 'llEstimateIncomeYesToday'", LinearLayout.class);
    target.llEstimateIncome = Utils.findRequiredViewAsType(source, R.id.ll_estimate_income, "field 'llEstimateIncome'", LinearLayout.class);
    target.imMeTab = Utils.findRequiredViewAsType(source, R.id.im_me_tab, "field 'imMeTab'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_signin_everyday, "field 'tvSiginEveryday' and method 'onViewClicked'");
    target.tvSiginEveryday = Utils.castView(view, R.id.tv_signin_everyday, "field 'tvSiginEveryday'", TextView.class);
    tvSigninEverydayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSwitcherBanner = Utils.findRequiredViewAsType(source, R.id.tsw_banner, "field 'tvSwitcherBanner'", TextSwitcher.class);
    target.tvTotalCoinEarnings = Utils.findRequiredViewAsType(source, R.id.tv_total_coin_earnings, "field 'tvTotalCoinEarnings'", TextView.class);
    target.llTotalCoinEarnings = Utils.findRequiredViewAsType(source, R.id.ll_total_coin_earnings, "field 'llTotalCoinEarnings'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_my, "field 'recyclerView'", RecyclerView.class);
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_goto_vip, "field 'tvGoToVip' and method 'onViewClicked'");
    target.tvGoToVip = Utils.castView(view, R.id.tv_goto_vip, "field 'tvGoToVip'", TextView.class);
    tvGotoVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imVipIcon = Utils.findRequiredViewAsType(source, R.id.im_vip_icon, "field 'imVipIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon_entry, "field 'tvCouponEntry' and method 'onViewClicked'");
    target.tvCouponEntry = Utils.castView(view, R.id.tv_coupon_entry, "field 'tvCouponEntry'", TextView.class);
    tvCouponEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_online_order, "field 'tvOnlineOrder' and method 'onViewClicked'");
    target.tvOnlineOrder = Utils.castView(view, R.id.tv_online_order, "field 'tvOnlineOrder'", TextView.class);
    tvOnlineOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privileged_order, "field 'tvPrivilegedOrder' and method 'onViewClicked'");
    target.tvPrivilegedOrder = Utils.castView(view, R.id.tv_privileged_order, "field 'tvPrivilegedOrder'", TextView.class);
    tvPrivilegedOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, views are bound only for clicks. No fragment field receives them, so only the
    // listener field records them.
    view = Utils.findRequiredView(source, R.id.r1, "method 'onViewClicked'");
    r1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onViewClicked'");
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_question, "method 'onViewClicked'");
    imQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count, "method 'onViewClicked'");
    tvCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.r2, "method 'onViewClicked'");
    r2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "method 'onViewClicked'");
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rebate_order, "method 'onViewClicked'");
    tvRebateOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before this.target is cleared, so the rest of the method can still
    // reach the fragment's fields.
    MyFragment target = this.target;
    // A null target means unbind already ran. Throwing here keeps the listener fields, which are
    // already nulled, from being dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty-four view fields on the fragment, so the fragment holds no views from this
    // layout.
    target.civ_head = null;
    target.tvUsername = null;
    target.tvEstimateIncomeToday = null;
    target.tvEstimateIncomeYestoday = null;
    target.tvEstimateIncome = null;
    target.tvIncome = null;
    target.tvRebate = null;
    target.llEstimateIncomeToday = null;
    target.llEstimateIncomeYesToday = null;
    target.llEstimateIncome = null;
    target.imMeTab = null;
    target.tvSiginEveryday = null;
    target.tvSwitcherBanner = null;
    target.tvTotalCoinEarnings = null;
    target.llTotalCoinEarnings = null;
    target.recyclerView = null;
    target.imgVip = null;
    target.tvGoToVip = null;
    target.imVipIcon = null;
    target.tvCouponEntry = null;
    target.tvMoney = null;
    target.tvSave = null;
    target.tvOnlineOrder = null;
    target.tvPrivilegedOrder = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the fragment. Nulling the field afterwards drops this binding's own reference to the view.
    imSelfView.setOnClickListener(null);
    imSelfView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvIncomeView.setOnClickListener(null);
    tvIncomeView = null;
    tvRebateView.setOnClickListener(null);
    tvRebateView = null;
    tvSigninEverydayView.setOnClickListener(null);
    tvSigninEverydayView = null;
    tvGotoVipView.setOnClickListener(null);
    tvGotoVipView = null;
    tvCouponEntryView.setOnClickListener(null);
    tvCouponEntryView = null;
    tvOnlineOrderView.setOnClickListener(null);
    tvOnlineOrderView = null;
    tvPrivilegedOrderView.setOnClickListener(null);
    tvPrivilegedOrderView = null;
    r1View.setOnClickListener(null);
    r1View = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    imQuestionView.setOnClickListener(null);
    imQuestionView = null;
    tvCountView.setOnClickListener(null);
    tvCountView = null;
    r2View.setOnClickListener(null);
    r2View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tvRebateOrderView.setOnClickListener(null);
    tvRebateOrderView = null;
  }
}
