/*
 * Shows the detail page for a flash-sale product and runs its grab flow. bindGoods fills the
 * banner, title, price lines and bottom bar from a MultiPlatformGoods. Taps on the bottom bar go
 * through refreshActivityState, which reopens the coupon dialog, shows a not-yet-started toast, or
 * calls startSeckill. startSeckill sends requestSeckill and hands the returned order id to
 * queryGrabResult, which polls until a coupon URL arrives. The views are bound in onCreateView and
 * must exist before bindGoods or the click handlers run; grabJob, couponUrl and queryCount carry
 * the grab state across these calls.
 */
package com.welsatra.card.vip.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.welsatra.card.vip.bean.MultiPlatformGoods
import com.welsatra.card.vip.coroutine.formatToTwoFraction
import com.welsatra.card.vip.coroutine.launchSafe
import com.welsatra.card.vip.jsbridge.JsStorageManager
import com.welsatra.card.vip.net.bean.SpikeReqBean
import com.welsatra.card.vip.net.bean.SpikeRespBean
import com.welsatra.card.vip.net.coroutine.ApiResponse
import com.welsatra.card.vip.net.coroutine.await
import com.welsatra.card.vip.utils.CustomScrollView
import com.welsatra.card.vip.utils.DeviceUtils
import com.welsatra.card.vip.utils.MoneyFormatter
import com.welsatra.card.vip.utils.PhoneCheckUtils
import com.welsatra.card.vip.utils.TimeFormatUtils
import com.anxin.youxuan.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zhouwei.mzbanner.MZBannerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Relies on the parent for mGoodsDetailsResult, api, uiScope, loading and toast helpers; every
 * grab-related method dereferences mGoodsDetailsResult with !!, so it must be loaded before the
 * bottom bar is tapped.
 */
class SeckillGoodsDetailFragment : IGoodsDetailsFragment() {

    @BindView(R.id.homeBanner)
    lateinit var homeBanner: MZBannerView<String>

    @BindView(R.id.store_sold_num)
    lateinit var storeSoldNum: TextView

    @BindView(R.id.title_tv)
    lateinit var titleTv: TextView

    @BindView(R.id.rb_goods)
    lateinit var rbGoods: RadioButton

    @BindView(R.id.rb_details)
    lateinit var rbDetails: RadioButton

    @BindView(R.id.rb_recommended)
    lateinit var rbRecommended: RadioButton

    @BindView(R.id.about_recommend_list)
    protected lateinit var mRvRecommended: RecyclerView

    @BindView(R.id.scroll_view)
    lateinit var scrollView: CustomScrollView

    @BindView(R.id.rg_top)
    lateinit var rgTop: RadioGroup

    @BindView(R.id.cl_footer)
    lateinit var clFooter: ConstraintLayout

    @BindView(R.id.rv_detail)
    protected lateinit var mRvDetail: RecyclerView

    @BindView(R.id.bg_head2)
    lateinit var bgHead2: LinearLayout

    @BindView(R.id.text_goods_details)
    lateinit var textGoodsDetails: TextView

    @BindView(R.id.text_related_recommended)
    lateinit var textRelatedRecommended: TextView

    @BindView(R.id.tv_shop_name)
    lateinit var tvShopName: TextView

    @BindView(R.id.tv_bottom_left)
    lateinit var tvBottomLeft: TextView

    @BindView(R.id.tv_bottom_right)
    lateinit var tvBottomRight: TextView

    @BindView(R.id.cl_price)
    lateinit var clPrice: ConstraintLayout

    @BindView(R.id.rl_bottom)
    protected lateinit var rlBottom: RelativeLayout

    @BindView(R.id.ll_rebateAndcoupon)
    lateinit var clRebate: View

    @BindView(R.id.tv_zeroprice)
    lateinit var tvZeroPrice: TextView

    @BindView(R.id.tv_coupon)
    lateinit var tvCoupon: TextView

    @BindView(R.id.tv_couprice)
    lateinit var tvCouprice: TextView

    @BindView(R.id.iv_back)
    lateinit var ivBack: ImageView

    @BindView(R.id.refresh_layout)
    lateinit var refreshLayout: SmartRefreshLayout

    /**
     * Set in onCreateView and released in onDestroy.
     */
    private var unbinder: Unbinder? = null
    var shareUrl: String? = null
    /**
     * Tracks only the request coroutine; the polling in queryGrabResult runs in a separately
     * launched coroutine, so this job is finished while polling continues.
     */
    private var grabJob: Job? = null
    /**
     * Filled by queryGrabResult on a successful result; once non-null, startSeckill just reopens
     * the coupon dialog instead of sending another request.
     */
    private var couponUrl: String? = null
    /**
     * Incremented on every poll, retries included, and never reset, so it counts all polls made by
     * this fragment instance.
     */
    private var queryCount = 0

    /**
     * 是否展示特殊商品: a non-null value whose string form is non-empty counts as special; a missing
     * key or an empty string means the normal flow.
     */
    private fun isSpecialSeckill(): Boolean {
        val specialSeckill = JsStorageManager.get("SECKILL_SPECIAL_GOODS") ?: return false
        val specialSeckillString = specialSeckill.toString()
        if (specialSeckillString.isNotEmpty()) {
            return true
        }
        return false
    }



    /**
     * Flow: an existing coupon URL short-circuits to the dialog, a running request is rejected
     * with a toast, otherwise a new request is launched.
     */
    private fun startSeckill() {
        couponUrl?.also {
            showCouponDialog(it)
            return
        }

        // 先检查是否已经在抢购流程中，防止连点
        if (grabJob?.isActive == true) {
            showToast("正在抢购中...")
            return
        }
        // hideLoading is called on both the success path and the onError path, so the loading
        // indicator is cleared whether requestSeckill returns or throws.
        grabJob = uiScope.launchSafe {
            showLoading()
            val result = requestSeckill()
            hideLoading()
            val orderNo = result.getDataOrNull()?.orderId
            // Polling starts only when the code is 0 and an order id is present; a 0 code with no
            // order id is treated the same as a failure code.
            if (result.getCode() == 0 && orderNo != null) {
                uiScope.launch {
                    queryGrabResult(orderNo)
                }
            } else {
                showToast("服务器异常，请重试")
            }
        }.onError {
            hideLoading()
            showToast("服务器异常，请重试")
        }
    }

    /**
     * Gives the parent the recommendation list that this layout binds.
     */
    override fun getRecommendedRecycler(): RecyclerView = mRvRecommended

    /**
     * Hands the parent the bound scroll view, tab group, head bar and back button, so
     * getTopBarViews only works after onCreateView has bound them.
     */
    override fun getTopBarViews(): IGoodsDetailsFragment.TopBarViews = IGoodsDetailsFragment.TopBarViews(
        scrollView,
        rgTop,
        bgHead2,
        textGoodsDetails,
        textRelatedRecommended,
        ivBack
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.activity_zeroshop_details, container, false)
        // Binding must come before bindClickListeners and the view accesses below, because those
        // lateinit fields are filled only by this call.
        unbinder = ButterKnife.bind(this, view)
        bindClickListeners()
        ivBack.visibility = View.VISIBLE
        // Only pull-to-refresh stays enabled, and its listener below ends it at once without
        // reloading anything.
        refreshLayout.setEnableLoadMore(false)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        unbinder?.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the second head bar to the parent's head-bar setup once the view exists.
        initHeadBar(bgHead2)
    }

    protected fun bindClickListeners() {
        // The three tabs scroll to the top, to the detail list's top, or to the recommendation
        // list's top; the offsets are read at click time, so they follow the current layout.
        rbDetails.setOnClickListener {
            //详情
            scrollView.smoothScrollTo(0, mRvDetail.top)
        }
        rbGoods.setOnClickListener {
            //商品
            scrollView.smoothScrollTo(0, 0)
        }
        rbRecommended.setOnClickListener {
            //推荐
            scrollView.smoothScrollTo(0, mRvRecommended.top)
        }
        refreshLayout.setOnRefreshListener { it ->
            it.finishRefresh()
        }
        ivBack.setOnClickListener { activity?.finish() }
        // Non-special goods use this class's override; special goods call the parent's version
        // directly, skipping the override.
        rlBottom.setOnClickListener {
            // 特殊商品走父类的默认处理
            if (isSpecialSeckill()) {
                super.refreshActivityState()
            } else {
                refreshActivityState()
            }
        }
    }

    /**
     * A non-empty activityInventoryId means a coupon was already secured, so the dialog opens with
     * couponShareUrl whatever the status. Otherwise status 0 shows the start-time toast, 1 starts
     * a grab, and any other status does nothing.
     */
    override fun refreshActivityState() {
        val activityInventoryId = mGoodsDetailsResult!!.activityInventoryId
        if (!activityInventoryId.isNullOrEmpty()) {
            rlBottom.isClickable = true
            showCouponDialog(mGoodsDetailsResult!!.couponShareUrl)
            return
        } else {
            when (mGoodsDetailsResult!!.activityStatus) {
                0 -> {
                    //未开始
                    getString(
                        R.string.str_before_start,
                        TimeFormatUtils.format(
                            mGoodsDetailsResult!!.activityStartTime.toString(),
                            "MM月dd日HH:mm"
                        )
                    ).let {
                        showToast(it)
                    }
                }
                1 -> {
                    startSeckill()
                }
            }
        }
    }


    /**
     * Each call sends the activity id, the order id and the poll count as a string, e.g. "3" on
     * the third poll.
     */
    internal suspend fun queryGrabResult(orderNo: String) {
        queryCount++
        showLoading()
        val response = api.querySeckillResult(mGoodsDetailsResult!!.activityId, orderNo, queryCount.toString()).await()
        hideLoading()
        if (response.getCode() == 0) {
            val res = response.getDataOrNull()
            // The assignment happens even when the value is null, so a success response without a
            // coupon URL leaves couponUrl null and shows the error toast.
            res?.inventoryInfo?.couponClickUrl.also {
                couponUrl = it
            }
            if (couponUrl == null) {
                showToast("服务器异常，请重试")
            } else {
                tvBottomLeft.setText(R.string.str_success_qiangdao)
                rlBottom.isClickable = true
                //显示优惠券
                showCouponDialog(couponUrl!!)
            }
        } else {
            // Code 14007 schedules another query after 1000 ms and increments queryCount again;
            // there is no upper limit on retries. Any other code marks the grab as failed and
            // disables the bottom bar.
            if (response.getCode() == 14007) {
                //结果未出，1秒后重新查询
                Handler().postDelayed({
                    uiScope.launch {
                        queryGrabResult(orderNo)
                    }
                }, 1000)
            } else {
                tvBottomLeft.setText(R.string.str_failed_qiangdao)
                rlBottom.isClickable = false
            }
        }
    }

    /**
     * Builds a new dialog on every call; it cannot be dismissed with back or an outside tap, only
     * through the close or pay buttons.
     */
    fun showCouponDialog(couponShareUrl: String) {
        val seckillCouponView =
            LayoutInflater.from(context).inflate(R.layout.dialog_spike, null, false)

        //设置弹窗
        val seckillDialog = Dialog(requireContext())
        seckillDialog.setCancelable(false)
        seckillDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        seckillDialog.setContentView(seckillCouponView)

        //设置副标题
        val tvDesc = seckillCouponView.findViewById<TextView>(R.id.tv_desc)!!
        // Colors the subtitle red from the first "限" up to the first ",", using the text the
        // layout supplies.
        val descSpannable = SpannableString(tvDesc.getText().toString())
        val startIndex1 = tvDesc.getText().toString().indexOf("限")
        val endIndex1 = tvDesc.getText().toString().indexOf(",")
        PhoneCheckUtils.colorSpan(
            descSpannable,
            startIndex1,
            endIndex1,
            Color.RED
        )
        tvDesc.setText(descSpannable)

        //关闭
        seckillCouponView.findViewById<View>(R.id.im_close)!!.setOnClickListener {
            seckillDialog.dismiss()
        }
        //玩法
        seckillCouponView.findViewById<View>(R.id.tv_rule)!!.setOnClickListener {
            startWeb(RequestInfo.goodsRule, "玩法介绍")
        }
        //去支付
        seckillCouponView.findViewById<View>(R.id.tv_pay)!!.setOnClickListener {
            // Passes couponShareUrl to SchemeUtils with the hosting activity, then closes the
            // dialog.
            val builder = SchemeUtils.build(couponShareUrl, "")
            builder.commonUri(requireActivity())
            seckillDialog.dismiss()
        }
        seckillDialog.show()
    }

    internal suspend fun requestSeckill(): ApiResponse<SpikeRespBean> {
        // The request body carries only the activity id of the loaded goods.
        val postBody = SpikeReqBean()
        postBody.setActivityId(mGoodsDetailsResult!!.activityId)
        return api.seckill(postBody).await()
    }

    /**
     * Fills the header, price and bottom-bar views from the goods; the button state depends on
     * activityStatus and on whether activityInventoryId is set.
     */
    override fun bindGoods(goods: MultiPlatformGoods) {
        clFooter.visibility = View.VISIBLE
        tvShopName.text = goods.shopTitle
        goods.goodsName.also {
            titleTv.setText(it)
        }
        goods.salesCount.also {
            storeSoldNum.text = String.format("已售%s件", it)
        }
        goods.bcbuyPrice.also {
            //零元购价格
            tvZeroPrice.setText(PhoneCheckUtils.sizeSpan("¥ $it", 0, 1, 14))
        }
        homeBanner.setPages(goods.bannerImages) { DetailBannerHolder(true) }
        homeBanner.start()
        clPrice.setBackgroundResource(R.mipmap.cuxiaotiao_ms)
        // Status 0 shows the start time, 1 shows success or buy-now, and 2 shows success or
        // failure. The bar stays clickable in every case except an ended sale with no secured
        // coupon; other status values leave it as it was.
        when (goods.activityStatus) {
            0 -> {
                //秒杀未开始
                rlBottom.isClickable = true
                tvBottomLeft.text = getString(
                    R.string.str_start_grab,
                    TimeFormatUtils.format(
                        goods.activityStartTime.toString(),
                        "MM月dd日HH:mm"
                    )
                )
            }
            1 -> {
                //秒杀进行中
                rlBottom.isClickable = true

                // 已抢到券时显示抢购成功
                if (!goods.activityInventoryId.isNullOrEmpty()) {
                    tvBottomLeft.setText(R.string.str_success_qiangdao)
                } else {
                    tvBottomLeft.setText(R.string.str_buy_immediately)
                }
            }
            2 -> {
                //秒杀结束
                if (!goods.activityInventoryId.isNullOrEmpty()) {
                    rlBottom.isClickable = true
                    tvBottomLeft.setText(R.string.str_success_qiangdao)
                } else {
                    rlBottom.isClickable = false
                    tvBottomLeft.setText(R.string.str_failed_qiangdao)
                }
            }
        }
        tvBottomRight.visibility = View.GONE

        resources.getDrawable(R.mipmap.black_back).also { image ->
            image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight())
            tvCoupon.setCompoundDrawables(image, null, null, null)
            tvCoupon.setCompoundDrawablePadding(DeviceUtils.dp2px(5f))
        }
        // Fills the template with the normal price and the saving, normalPrice - bcbuyPrice; e.g.
        // 39.9 and 0 give "39.90" and a saving of 39.9 formatted by MoneyFormatter.
        val priceText = getString(
            R.string.couponPrice,
            goods.normalPrice.formatToTwoFraction(),
            MoneyFormatter.format(goods.normalPrice - goods.bcbuyPrice)
        )
        tvCoupon.setText(
            highlightPrice(
                priceText,
                goods.normalPrice.formatToTwoFraction().length
            )
        )

        // 券信息部分
        if (goods.couponAmount <= 0) {
            tvCouprice.visibility = View.GONE
        } else {
            resources.getDrawable(R.mipmap.icon_quan).also { image ->
                image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight())
                tvCouprice.setCompoundDrawables(image, null, null, null)
                tvCouprice.setCompoundDrawablePadding(DeviceUtils.dp2px(5f))
            }

            tvCouprice.setText(
                getString(
                    R.string.format_coupon_commission,
                    MoneyFormatter.format(goods.couponAmount)
                )
            )

            val couponSpannable = SpannableString(tvCouprice.text.toString())
            // Colors from the first "¥" to the end of the formatted coupon text.
            val startIndex = tvCouprice.text.toString().indexOf("¥")
            val endIndex = tvCouprice.text.toString().length
            PhoneCheckUtils.colorSpan(
                couponSpannable,
                startIndex,
                endIndex,
                Color.RED
            )
            tvCouprice.setText(couponSpannable)
        }
        // 控制整个优惠券区域显示/隐藏
        if (tvCoupon.visibility != View.VISIBLE) {
            if (tvCouprice.visibility != View.VISIBLE) {
                clRebate.visibility = View.GONE
            }
        }
        // The detail list is built from the same image list as the banner.
        showDetailImages(goods.bannerImages, mRvDetail)
    }

    /**
     * The first red span starts at the first "¥" and covers it plus priceLength characters, e.g. 6
     * characters for "¥39.90" when priceLength is 5. The second span runs from the last "¥" to the
     * end of the text.
     */
    private fun highlightPrice(priceText: String, priceLength: Int): SpannableString {
        val spannable = SpannableString(priceText)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#ff0000")),
            priceText.indexOf("¥"),
            priceText.indexOf("¥") + priceLength + 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#ff0000")),
            priceText.lastIndexOf("¥"),
            priceText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannable
    }


    /**
     * Fixed page name returned to the parent.
     */
    override fun getPageName(): String {
        return "SeckillGoodsDetailPage"
    }


}
