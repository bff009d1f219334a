/*
 * Ties SeckillGoodsDetailFragment's view fields to the inflated layout and clears them again, as
 * NormalGoodsDetailFragment_ViewBinding does for its fragment. The constructor fills each field
 * from its id in the source view; unbind nulls the same fields and drops the fragment, and a
 * second unbind throws. Many ids match the normal detail binding, such as homeBanner, rg_top and
 * rv_detail, while the shop name, price block, rebate and zero-price views are bound only here.
 */
package com.welsatra.card.vip.fragments;

import android.view.View;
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
 * Fills SeckillGoodsDetailFragment's view fields from the inflated view. findRequiredViewAsType throws if an id
 * is missing or has another type.
 */
public class SeckillGoodsDetailFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check there rejects a repeated call.
   */
  private SeckillGoodsDetailFragment target;

  /**
   * UI thread only, with the fragment's root view as source. A missing id or a view of another
   * class throws at that lookup, after the earlier fields are already set.
   */
  @UiThread
  public SeckillGoodsDetailFragment_ViewBinding(SeckillGoodsDetailFragment target, View source) {
    this.target = target;

    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.homeBanner, "field 'homeBanner'", MZBannerView.class);
    target.storeSoldNum = Utils.findRequiredViewAsType(source, R.id.store_sold_num, "field 'storeSoldNum'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rbGoods = Utils.findRequiredViewAsType(source, R.id.rb_goods, "field 'rbGoods'", RadioButton.class);
    target.rbDetails = Utils.findRequiredViewAsType(source, R.id.rb_details, "field 'rbDetails'", RadioButton.class);
    target.rbRecommended = Utils.findRequiredViewAsType(source, R.id.rb_recommended, "field 'rbRecommended'", RadioButton.class);
    target.mRvRecommended = Utils.findRequiredViewAsType(source, R.id.about_recommend_list, "field 'mRvRecommended'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", CustomScrollView.class);
    target.rgTop = Utils.findRequiredViewAsType(source, R.id.rg_top, "field 'rgTop'", RadioGroup.class);
    target.clFooter = Utils.findRequiredViewAsType(source, R.id.cl_footer, "field 'clFooter'", ConstraintLayout.class);
    target.mRvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'mRvDetail'", RecyclerView.class);
    target.bgHead2 = Utils.findRequiredViewAsType(source, R.id.bg_head2, "field 'bgHead2'", LinearLayout.class);
    target.textGoodsDetails = Utils.findRequiredViewAsType(source, R.id.text_goods_details, "field 'textGoodsDetails'", TextView.class);
    target.textRelatedRecommended = Utils.findRequiredViewAsType(source, R.id.text_related_recommended, "field 'textRelatedRecommended'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvBottomLeft = Utils.findRequiredViewAsType(source, R.id.tv_bottom_left, "field 'tvBottomLeft'", TextView.class);
    target.tvBottomRight = Utils.findRequiredViewAsType(source, R.id.tv_bottom_right, "field 'tvBottomRight'", TextView.class);
    // cl_price is bound as a ConstraintLayout and rl_bottom as a RelativeLayout; the layout must
    // use those classes or subclasses, or binding fails.
    target.clPrice = Utils.findRequiredViewAsType(source, R.id.cl_price, "field 'clPrice'", ConstraintLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // Bound as plain View, so any view class at ll_rebateAndcoupon passes the check; only View
    // methods are available through clRebate.
    target.clRebate = Utils.findRequiredViewAsType(source, R.id.ll_rebateAndcoupon, "field 'clRebate'", View.class);
    target.tvZeroPrice = Utils.findRequiredViewAsType(source, R.id.tv_zeroprice, "field 'tvZeroPrice'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvCouprice = Utils.findRequiredViewAsType(source, R.id.tv_couprice, "field 'tvCouprice'", TextView.class);
    // The lookup order differs from the normal binding; it only affects which missing id is
    // reported first.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the field before the views means the binding already counts as cleared while the
    // fields are nulled through the local.
    SeckillGoodsDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field for field; keep both in step when adding or removing a view.
    target.homeBanner = null;
    target.storeSoldNum = null;
    target.titleTv = null;
    target.rbGoods = null;
    target.rbDetails = null;
    target.rbRecommended = null;
    target.mRvRecommended = null;
    target.scrollView = null;
    target.rgTop = null;
    target.clFooter = null;
    target.mRvDetail = null;
    target.bgHead2 = null;
    target.textGoodsDetails = null;
    target.textRelatedRecommended = null;
    target.tvShopName = null;
    target.tvBottomLeft = null;
    target.tvBottomRight = null;
    target.clPrice = null;
    target.rlBottom = null;
    target.clRebate = null;
    target.tvZeroPrice = null;
    target.tvCoupon = null;
    target.tvCouprice = null;
    target.ivBack = null;
    target.refreshLayout = null;
  }
}
