/*
 * Ties NormalGoodsDetailFragment's view fields to the inflated layout and releases them again, in
 * the ButterKnife Unbinder way. The constructor searches the source view for each id and stores
 * the typed view in the fragment's field; unbind sets the same fields back to null and forgets the
 * fragment. The two lists must stay in step: a field set in the constructor but not cleared in
 * unbind keeps its view reachable after unbinding. Bind once, unbind at most once.
 */
package com.welsatra.card.vip.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welsatra.card.vip.utils.CustomScrollView;
import com.zhouwei.mzbanner.MZBannerView;
import com.anxin.youxuan.R;

/**
 * Fills NormalGoodsDetailFragment's view fields from the inflated view. findRequiredViewAsType throws if an id
 * is missing or has another type.
 */
public class NormalGoodsDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets this to null, which is how a repeated unbind is caught.
   */
  private NormalGoodsDetailFragment target;

  /**
   * Called on the UI thread with the fragment's inflated root as source. Every lookup is required:
   * the first id the layout lacks, or whose view is not of the stated class, throws and stops
   * binding, leaving the fields assigned before it set and the rest untouched.
   */
  @UiThread
  public NormalGoodsDetailFragment_ViewBinding(NormalGoodsDetailFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception message when this lookup fails.
    target.afterCouponTv = Utils.findRequiredViewAsType(source, R.id.after_coupon_tv, "field 'afterCouponTv'", TextView.class);
    target.bgHead2 = Utils.findRequiredViewAsType(source, R.id.bg_head2, "field 'bgHead2'", LinearLayout.class);
    target.clFooter = Utils.findRequiredViewAsType(source, R.id.cl_footer, "field 'clFooter'", ConstraintLayout.class);
    target.constraintKaiTong = Utils.findRequiredViewAsType(source, R.id.cl_kaitong, "field 'constraintKaiTong'", ConstraintLayout.class);
    target.constraintLinearQuan = Utils.findRequiredViewAsType(source, R.id.linear_quan, "field 'constraintLinearQuan'", ConstraintLayout.class);
    target.constraintQuan = Utils.findRequiredViewAsType(source, R.id.cl_quan, "field 'constraintQuan'", ConstraintLayout.class);
    // The cast checks the class: the layout must declare an MZBannerView or a subclass at
    // homeBanner.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.homeBanner, "field 'homeBanner'", MZBannerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivPlatformIcon = Utils.findRequiredViewAsType(source, R.id.iv_platform_icon, "field 'ivPlatformIcon'", ImageView.class);
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
    target.linearLayoutBottomLeft = Utils.findRequiredViewAsType(source, R.id.linear_bottom_left, "field 'linearLayoutBottomLeft'", LinearLayout.class);
    target.linearLayoutBottomRight = Utils.findRequiredViewAsType(source, R.id.linear_bottom_right, "field 'linearLayoutBottomRight'", LinearLayout.class);
    target.linearTipsCommission = Utils.findRequiredViewAsType(source, R.id.ll_tips_commission, "field 'linearTipsCommission'", LinearLayout.class);
    // rv_detail and about_recommend_list are both RecyclerViews, so swapping the two ids would
    // bind each field to the other list with no error.
    target.mRvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'mRvDetail'", RecyclerView.class);
    target.mRvRecommended = Utils.findRequiredViewAsType(source, R.id.about_recommend_list, "field 'mRvRecommended'", RecyclerView.class);
    target.rbDetails = Utils.findRequiredViewAsType(source, R.id.rb_details, "field 'rbDetails'", RadioButton.class);
    target.rbGoods = Utils.findRequiredViewAsType(source, R.id.rb_goods, "field 'rbGoods'", RadioButton.class);
    target.rbRecommended = Utils.findRequiredViewAsType(source, R.id.rb_recommended, "field 'rbRecommended'", RadioButton.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.relativeKaiTong = Utils.findRequiredViewAsType(source, R.id.rl_kaitong, "field 'relativeKaiTong'", RelativeLayout.class);
    target.rgTop = Utils.findRequiredViewAsType(source, R.id.rg_top, "field 'rgTop'", RadioGroup.class);
    // CustomScrollView is the app's own class; a plain ScrollView at scroll_view would fail the
    // type check.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", CustomScrollView.class);
    target.storeSoldNum = Utils.findRequiredViewAsType(source, R.id.store_sold_num, "field 'storeSoldNum'", TextView.class);
    target.textGoodsDetails = Utils.findRequiredViewAsType(source, R.id.text_goods_details, "field 'textGoodsDetails'", TextView.class);
    target.textRelatedRecommended = Utils.findRequiredViewAsType(source, R.id.text_related_recommended, "field 'textRelatedRecommended'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvActivateVip = Utils.findRequiredViewAsType(source, R.id.tv_activate_vip, "field 'tvActivateVip'", TextView.class);
    target.tvBottomIcon = Utils.findRequiredViewAsType(source, R.id.tv_bottom_icon, "field 'tvBottomIcon'", TextView.class);
    // Each lookup is a separate search from source, so the order of these lines only decides which
    // missing id is reported first.
    target.tvBottomLeft = Utils.findRequiredViewAsType(source, R.id.tv_bottom_left, "field 'tvBottomLeft'", TextView.class);
    target.tvBottomRight = Utils.findRequiredViewAsType(source, R.id.tv_bottom_right, "field 'tvBottomRight'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.tvCommissionNoCoupon = Utils.findRequiredViewAsType(source, R.id.tv_commission_no_coupon, "field 'tvCommissionNoCoupon'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvGuoQiTime = Utils.findRequiredViewAsType(source, R.id.tv_guoqi_time, "field 'tvGuoQiTime'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_origin, "field 'tvOriginPrice'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvTextPlatformPrice = Utils.findRequiredViewAsType(source, R.id.tv_text_platform_price, "field 'tvTextPlatformPrice'", TextView.class);
    // The WebView is only referenced here; unbind drops the reference without loading, pausing or
    // destroying anything.
    target.webDetail = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before the views are nulled, so this
    // binding already counts as cleared while the fields are reset through the local.
    NormalGoodsDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Same fields as the constructor; a field added there needs its own line here.
    target.afterCouponTv = null;
    target.bgHead2 = null;
    target.clFooter = null;
    target.constraintKaiTong = null;
    target.constraintLinearQuan = null;
    target.constraintQuan = null;
    target.homeBanner = null;
    target.ivBack = null;
    target.ivPlatformIcon = null;
    target.linearBottom = null;
    target.linearLayoutBottomLeft = null;
    target.linearLayoutBottomRight = null;
    target.linearTipsCommission = null;
    target.mRvDetail = null;
    target.mRvRecommended = null;
    target.rbDetails = null;
    target.rbGoods = null;
    target.rbRecommended = null;
    target.refreshLayout = null;
    target.relativeKaiTong = null;
    target.rgTop = null;
    target.scrollView = null;
    target.storeSoldNum = null;
    target.textGoodsDetails = null;
    target.textRelatedRecommended = null;
    target.titleTv = null;
    target.tvActivateVip = null;
    target.tvBottomIcon = null;
    target.tvBottomLeft = null;
    target.tvBottomRight = null;
    target.tvCommission = null;
    target.tvCommissionNoCoupon = null;
    target.tvCoupon = null;
    target.tvGuoQiTime = null;
    target.tvOriginPrice = null;
    target.tvSave = null;
    target.tvTextPlatformPrice = null;
    target.webDetail = null;
  }
}
