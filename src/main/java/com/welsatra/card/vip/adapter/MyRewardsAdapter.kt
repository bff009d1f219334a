package com.welsatra.card.vip.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.welsatra.card.vip.bean.TurnTableReward
import com.welsatra.card.vip.config.AdConfig
import com.welsatra.card.vip.widget.BaseViewHolder
import com.anxin.youxuan.R
import ad.event.NativeAdManager
import f.e.a.i_2

/**
 * Reward list that may show one ad row at adapter position 1, shifting every later reward down by
 * one.
 */
class MyRewardsAdapter(private val context: Context, private val list: List<TurnTableReward>) :
    RecyclerView.Adapter<BaseViewHolder>() {
    private var adView: View? = null
    private val normalViewType = 1
    private val adViewType = 2
    private val adPosition = 1

    private fun hasAdView(): Boolean {
        return adView != null
    }

    /**
     * Builds the ad container at most once. If the style check fails, adView stays null and the
     * list shows only rewards.
     */
    private fun ensureAdView() {
        if (adView != null) return
        if (NativeAdManager.instance.isAdReady(AdConfig.AdStyle.STYLE_EXCITATION_MAIN_FLOW.style)) {
            val bannerContainer = FrameLayout(context)
            adView = bannerContainer
            NativeAdManager.instance.showNativeAd(
                AdConfig.AdStyle.STYLE_EXCITATION_MAIN_FLOW.style,
                "luck_turn_rewardlist_flow",
                bannerContainer,
                NoopAdCallback()
            )
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (hasAdView() && position == adPosition) return
        // 广告之后的位置需减去广告占位
        val dataIndex = if (position > adPosition && hasAdView()) position - 1 else position
        val context = holder.itemView.context
        val turnTableReward = list[dataIndex]
        i_2.b(context).a(turnTableReward.icon).a(holder.getView<ImageView>(R.id.iv_pic))
        holder.setText(R.id.tv_name, turnTableReward.name)
        holder.setText(R.id.tv_desc, turnTableReward.desc)
        holder.itemView.setOnClickListener(RewardClickListener(context, turnTableReward))
    }

    override fun getItemCount(): Int {
        // An empty list shows no ad row, and no ad is requested.
        if (list.size == 0) return 0
        // The ad is created lazily here, so item count and view types depend on this having run
        // first.
        ensureAdView()
        return list.size + if (hasAdView()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        if (hasAdView() && position == adPosition) return adViewType
        return normalViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == adViewType) {
            // A null adView falls through to the normal reward layout.
            adView?.let { view ->
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                return BaseViewHolder(view)
            }
        }
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_reward, parent, false)
        return BaseViewHolder(inflate)
    }
}
