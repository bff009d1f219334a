/*
 * Shows the detail page for one goods item. onCreateView inflates the layout, binds the views with
 * ButterKnife and wires the listeners; bindGoods then fills in the prices, coupon, expiry and
 * banners from a MultiPlatformGoods. Which sections are visible depends on whether the coupon
 * amount is zero and on the VIP status read from UserManager. Clicks post events (load details,
 * open goods, buy VIP) that use mGoodsId and mGoodsDetailsResult from IGoodsDetailsFragment. The
 * scroll view, tab group, header views and recommended list are passed to that parent through
 * overrides.
 */
package com.welsatra.card.vip.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.welsatra.card.vip.activity.NewBaseGoodsDetailsActivity
import com.welsatra.card.vip.ads2.UserManager
import com.welsatra.card.vip.bean.MultiPlatformGoods
import com.welsatra.card.vip.coroutine.formatToTwoFraction
import com.welsatra.card.vip.coroutine.formatWithCurrency
import com.welsatra.card.vip.utils.CustomScrollView
import com.welsatra.card.vip.utils.MoneyFormatter
import com.welsatra.card.vip.utils.PhoneCheckUtils
import com.anxin.youxuan.R
import com.ralradex.analytics.event.NewEventReportor
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zhouwei.mzbanner.MZBannerView

/**
 * Every view field is lateinit and only exists after onCreateView binds it, so bindGoods, the
 * listeners and the parent's view getters must run after that.
 */
class NormalGoodsDetailFragment : IGoodsDetailsFragment() {

    /**
     * Shows the price after the coupon; bindGoods sets a size span over its integer part.
     */
    @BindView(R.id.after_coupon_tv)
    lateinit var afterCouponTv: TextView

    @BindView(R.id.bg_head2)
    lateinit var bgHead2: LinearLayout

    @BindView(R.id.cl_footer)
    lateinit var clFooter: ConstraintLayout

    @BindView(R.id.cl_kaitong)
    lateinit var constraintKaiTong: ConstraintLayout

    @BindView(R.id.linear_quan)
    lateinit var constraintLinearQuan: ConstraintLayout

    @BindView(R.id.cl_quan)
    lateinit var constraintQuan: ConstraintLayout

    @BindView(R.id.homeBanner)
    lateinit var homeBanner: MZBannerView<String>

    @BindView(R.id.iv_back)
    lateinit var ivBack: ImageView

    @BindView(R.id.iv_platform_icon)
    lateinit var ivPlatformIcon: ImageView

    @BindView(R.id.linear_bottom)
    lateinit var linearBottom: LinearLayout

    @BindView(R.id.linear_bottom_left)
    lateinit var linearLayoutBottomLeft: LinearLayout

    @BindView(R.id.linear_bottom_right)
    lateinit var linearLayoutBottomRight: LinearLayout

    @BindView(R.id.ll_tips_commission)
    lateinit var linearTipsCommission: LinearLayout

    @BindView(R.id.rv_detail)
    lateinit var mRvDetail: RecyclerView

    @BindView(R.id.about_recommend_list)
    lateinit var mRvRecommended: RecyclerView

    @BindView(R.id.rb_details)
    lateinit var rbDetails: RadioButton

    @BindView(R.id.rb_goods)
    lateinit var rbGoods: RadioButton

    @BindView(R.id.rb_recommended)
    lateinit var rbRecommended: RadioButton

    @BindView(R.id.refresh_layout)
    lateinit var refreshLayout: SmartRefreshLayout

    @BindView(R.id.rl_kaitong)
    lateinit var relativeKaiTong: RelativeLayout

    @BindView(R.id.rg_top)
    lateinit var rgTop: RadioGroup

    @BindView(R.id.scroll_view)
    lateinit var scrollView: CustomScrollView

    @BindView(R.id.store_sold_num)
    lateinit var storeSoldNum: TextView

    @BindView(R.id.text_goods_details)
    lateinit var textGoodsDetails: TextView

    @BindView(R.id.text_related_recommended)
    lateinit var textRelatedRecommended: TextView

    @BindView(R.id.title_tv)
    lateinit var titleTv: TextView

    @BindView(R.id.tv_activate_vip)
    lateinit var tvActivateVip: TextView

    @BindView(R.id.tv_bottom_icon)
    lateinit var tvBottomIcon: TextView

    @BindView(R.id.tv_bottom_left)
    lateinit var tvBottomLeft: TextView

    @BindView(R.id.tv_bottom_right)
    lateinit var tvBottomRight: TextView

    @BindView(R.id.tv_commission)
    lateinit var tvCommission: TextView

    @BindView(R.id.tv_commission_no_coupon)
    lateinit var tvCommissionNoCoupon: TextView

    @BindView(R.id.tv_coupon)
    lateinit var tvCoupon: TextView

    /**
     * Shows the coupon-expiry countdown written by updateExpireTime.
     */
    @BindView(R.id.tv_guoqi_time)
    lateinit var tvGuoQiTime: TextView

    @BindView(R.id.tv_price_origin)
    lateinit var tvOriginPrice: TextView

    @BindView(R.id.tv_save)
    lateinit var tvSave: TextView

    @BindView(R.id.tv_text_platform_price)
    lateinit var tvTextPlatformPrice: TextView

    @BindView(R.id.web_detail)
    lateinit var webDetail: WebView
    /**
     * Set in onCreateView and released in onDestroy; stays null if no view was created.
     */
    private var unbinder: Unbinder? = null

    /**
     * Integer division yields whole days, e.g. a 13-digit start with an end 172,800,000 ms later
     * gives 2, shown as "2" plus str_guoqi. A gap under one day, or an end before the start, gives
     * 0 or less and shows str_guoqi_today. Only startTime's digit count picks the unit, so both
     * values must use the same unit.
     */
    private fun updateExpireTime(startTime: Long, endTime: Long) {
        // A 13-digit value is a millisecond timestamp, otherwise seconds
        val days = if ((startTime.toString().length == 13)) ((endTime - startTime) / (1000 * 60 * 60 * 24)) else (endTime - startTime) / (60 * 60 * 24)
        if (days <= 0) {
            tvGuoQiTime.text = resources.getString(R.string.str_guoqi_today)
        } else {
            tvGuoQiTime.text = days.toString() + resources.getString(R.string.str_guoqi)
        }
    }

    /**
     * Switches between two bottom layouts by VIP status: VIP users see only linearBottom, and
     * everyone else sees the footer, the normal-price label and the activate-VIP block. Each
     * branch sets all four views, so a later call leaves nothing stale from the other state.
     */
    private fun updateBottomBar() {
        val userManager = UserManager.getInstance()
        if (userManager.isVip()) {
            tvBottomLeft.visibility = View.GONE
            constraintKaiTong.visibility = View.GONE
            clFooter.visibility = View.GONE
            linearBottom.visibility = View.VISIBLE
        } else {
            linearBottom.visibility = View.GONE
            clFooter.visibility = View.VISIBLE
            tvBottomLeft.visibility = View.VISIBLE
            constraintKaiTong.visibility = View.VISIBLE
        }
    }

    /**
     * The banner images feed both the top carousel and, through showDetailImages, the detail list
     * in mRvDetail, while the web view stays hidden.
     */
    override fun bindGoods(goods: MultiPlatformGoods) {
        homeBanner.setPages(goods.bannerImages) { DetailBannerHolder(true) }
        homeBanner.start()
        titleTv.text = goods.goodsName
        tvCommission.text = goods.commission.formatToTwoFraction()
        tvCommissionNoCoupon.text = goods.commission.formatToTwoFraction()
        // Example: a price string "12.5" gives dot index 2, so the span covers "12". A string with
        // no dot is spanned over its full length.
        afterCouponTv.text = PhoneCheckUtils.sizeSpan(goods.bcbuyPrice.toString(), 0, findDotIndex(goods.bcbuyPrice.toString()), 24)

        storeSoldNum.text = String.format("已售%s件", goods.salesCount)
        tvOriginPrice.text = goods.discountPrice.formatWithCurrency()
        ivPlatformIcon.setImageResource(goods.platformIcon)
        tvTextPlatformPrice.text = resources.getString(goods.platformTips)
        tvCoupon.text = goods.couponAmount.formatWithCurrency()

        // Uses an exact comparison with 0.0. With no coupon, the VIP-activation block replaces
        // both coupon sections; any other amount shows the coupon sections.
        if (goods.couponAmount == 0.0) {
            relativeKaiTong.visibility = View.VISIBLE
            constraintLinearQuan.visibility = View.GONE
            constraintQuan.visibility = View.GONE
        } else {
            relativeKaiTong.visibility = View.GONE
            constraintLinearQuan.visibility = View.VISIBLE
            constraintQuan.visibility = View.VISIBLE
        }
        // The savings are commission plus coupon, e.g. 3.2 + 5.0 = 8.2, formatted by
        // MoneyFormatter between text_save and new_money.
        tvSave.text = resources.getString(R.string.text_save) + MoneyFormatter.format((goods.commission + goods.couponAmount)) + resources.getString(R.string.new_money)
        tvBottomLeft.text = goods.normalPrice.formatWithCurrency()
        tvBottomRight.text = goods.bcbuyPrice.formatWithCurrency()
        // The start is the current time in milliseconds, so couponEndTime is also read as
        // milliseconds.
        updateExpireTime(System.currentTimeMillis(), goods.couponEndTime)
        // Runs on every bind, so the bottom bar reflects the VIP status at bind time.
        updateBottomBar()

        with(webDetail) {
            visibility = View.GONE
        }
        showDetailImages(goods.bannerImages, mRvDetail)
    }

    override fun getPageName() = "NormalGoodsDetailPage"

    override fun getRecommendedRecycler() = mRvRecommended

    /**
     * The parent gets the scroll view, tab group, header background, both section titles and the
     * back button, so this must be called only after binding.
     */
    override fun getTopBarViews() = TopBarViews(
        scrollView,
        rgTop,
        bgHead2,
        textGoodsDetails,
        textRelatedRecommended,
        ivBack
    )

    /**
     * Order matters here: bind must come before initListeners and every view access, because
     * reading an unbound lateinit field throws. Load-more is turned off, so pull-to-refresh is the
     * only gesture, and it reposts the load event.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.activity_promotion_details, container, false)

        unbinder = ButterKnife.bind(this, view)

        initListeners()

        ivBack.visibility = View.VISIBLE

        refreshLayout.setEnableLoadMore(false)

        return view
    }

    override fun onDestroy() {
        super.onDestroy()

        // Destroyed before unbind while the reference is still set. Neither is set if
        // onCreateView never ran.
        if (::webDetail.isInitialized) webDetail.destroy()

        unbinder?.unbind()
    }

    /**
     * Header setup runs once the view exists, using the already bound bgHead2.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initHeadBar(bgHead2)
    }

    /**
     * The tabs scroll to children of the scroll view's single content ViewGroup by index: 0 is
     * goods, 1 is details, 2 is recommended. Reordering that layout changes where each tab
     * scrolls.
     */
    protected fun initListeners() {
        rbDetails.setOnClickListener { scrollTo((scrollView.getChildAt(0) as ViewGroup).getChildAt(1)) }
        rbGoods.setOnClickListener { scrollTo((scrollView.getChildAt(0) as ViewGroup).getChildAt(0)) }
        rbRecommended.setOnClickListener { scrollTo((scrollView.getChildAt(0) as ViewGroup).getChildAt(2)) }

        refreshLayout.setOnRefreshListener {
            LoadGoodsDetailsEvent(mGoodsId).postEvent()
        }

        ivBack.setOnClickListener { closeActivity() }

        // Both bottom buttons behave the same way. They are throttled by isNotFastClick and
        // ignored until details have loaded. VIP users post GoToGoodsDetailEvent with type 0 and
        // send a click report tagged "-4" here and "-5" on the left button. Other users get a
        // confirm dialog whose confirmation posts ToBuyVipEvent.
        linearLayoutBottomRight.setOnClickListener {
            if (PhoneCheckUtils.isNotFastClick() && null != mGoodsDetailsResult) {
                if (UserManager.getInstance().isVip()) {
                    GoToGoodsDetailEvent(mGoodsDetailsResult!!, 0).postEvent()

                    NewEventReportor.reportGoodsClick(
                        "MultiPlatformGoodsDetailPage-4",
                        UserManager.getInstance().getUserType()
                    )
                } else {
                    showConfirmDialog(context!!, context?.getString(R.string.str_kaitong_vip)) {
                        ToBuyVipEvent(VipSourceConstant.BLACK_CARD_OPEN, true).postEvent()
                    }
                }
            }
        }

        // A coupon tap opens the goods with TYPE_COUPON and puts the loaded commission on the
        // event before posting it.
        constraintQuan.setOnClickListener {
            if (PhoneCheckUtils.isNotFastClick() && null != mGoodsDetailsResult) {
                with(GoToGoodsDetailEvent(mGoodsDetailsResult!!, NewBaseGoodsDetailsActivity.TYPE_COUPON)) {
                    commissionPrice = mGoodsDetailsResult?.commission!!
                    postEvent()
                }
            }
        }

        linearLayoutBottomLeft.setOnClickListener {
            if (PhoneCheckUtils.isNotFastClick() && null != mGoodsDetailsResult) {
                if (UserManager.getInstance().isVip()) {
                    GoToGoodsDetailEvent(mGoodsDetailsResult!!, 0).postEvent()

                    NewEventReportor.reportGoodsClick(
                        "MultiPlatformGoodsDetailPage-5",
                        UserManager.getInstance().getUserType()
                    )
                } else {
                    showConfirmDialog(context!!, context?.getString(R.string.str_kaitong_vip)) {
                        ToBuyVipEvent(VipSourceConstant.BLACK_CARD_OPEN, true).postEvent()
                    }
                }
            }
        }

        // Posts ToBuyVipEvent without the second argument that the dialog paths pass.
        tvActivateVip.setOnClickListener { ToBuyVipEvent(VipSourceConstant.BLACK_CARD_OPEN).postEvent() }

        // These three views all open the same commission tips.
        linearTipsCommission.setOnClickListener { showCommissionTips() }
        tvBottomIcon.setOnClickListener { showCommissionTips() }
        linearBottom.setOnClickListener { showCommissionTips() }
    }

    /**
     * Returns the index of the first dot, or the length when there is no dot, so the range from 0
     * to the result covers the integer part. For example, "99.90" gives 2 and "100" gives 3.
     */
    protected fun findDotIndex(text: String): Int {
        return if (text.indexOf(".") == -1) {
            text.length
        } else {
            text.indexOf(".")
        }
    }
}
