/*
 * Reacts to one showing of a rewarded ad. Each SDK callback logs the ecpm and reports an event,
 * and the listener turns these into calls on the owning task's callback and manager. The show
 * callback runs its body once and adds a close-button view, kept in adView; verify, complete and
 * close each remove that view. Close calls onReward or onCancel based only on rewardVerified, so a
 * verify must arrive before the close for the reward to go out.
 */
package com.welsatra.ads.reward

import android.view.View
import ad.event.AdEventManager
import com.welsatra.ads.msdk.MsdkManager
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.reward.TTRewardedAdListener
import com.ralradex.base.common.log.Logger

class RewardAdListener internal constructor(internal val owner: RewardShowTask) : TTRewardedAdListener {

    /**
     * Set only by onRewardVerify; it is false when the item is null or not verified, and a later
     * verify overwrites an earlier one.
     */
    private var rewardVerified = false
    private var adView: View? = null
    /**
     * Guards onRewardedAdShow so that repeated show callbacks neither report twice nor add a
     * second close button.
     */
    private var shown = false

    override fun onRewardClick() {
        Logger.debug("Mecpm", "onRewardClick reward ecmp is:${owner.adHolder.ttReward.preEcpm}")
        MsdkManager.instance.reportEvent("onRewardClick(用户点击)", "Rewarded Video", owner.adHolder.placementId, owner.placementId, ClickParams(this))
        AdEventManager.reportClick(owner.placementId, "Rewarded Video", owner.adHolder.buildEventInfo())
    }

    override fun onRewardVerify(item: RewardItem?) {
        Logger.debug("Mecpm", "onRewardVerify reward ecmp is:${owner.adHolder.ttReward.preEcpm}")
        MsdkManager.instance.reportEvent("onRewardVerify(奖励发放回调)", "Rewarded Video", owner.adHolder.placementId, owner.placementId, VerifyParams(this, item))
        rewardVerified = item?.rewardVerify() ?: false
        // Only a verified reward is reported, and it drops the close-button view early.
        if (rewardVerified) {
            AdEventManager.reportVerify(owner.placementId, "Rewarded Video", owner.adHolder.buildEventInfo())
            owner.manager.removeViewSafely(adView)
        }
        item?.rewardVerify()
    }

    override fun onRewardedAdClosed() {
        Logger.debug("Mecpm", "onRewardedAdClosed reward ecmp is:${owner.adHolder.ttReward.preEcpm}")
        MsdkManager.instance.reportEvent("onRewardedAdClosed(广告关闭)", "Rewarded Video", owner.adHolder.placementId, owner.placementId, CloseParams(this))
        AdEventManager.reportClose(owner.placementId, "Rewarded Video", owner.adHolder.buildEventInfo())
        // Example: verify(true) then close gives onReward; a close with no verify, or after
        // verify(false), gives onCancel, and the view is removed in both cases.
        if (rewardVerified) {
            owner.callback.onReward()
        } else {
            owner.callback.onCancel()
        }
        owner.manager.removeViewSafely(adView)
    }

    override fun onRewardedAdShow() {
        if (shown) return
        shown = true
        Logger.debug("Mecpm", "onRewardedAdShow reward ecmp is:${owner.adHolder.ttReward.preEcpm}")
        MsdkManager.instance.reportEvent("onRewardedAdShow(开始播放)", "Rewarded Video", owner.adHolder.placementId, owner.placementId, ShowParams(this))
        owner.callback.onStartShowAd()
        AdEventManager.reportShow(owner.placementId, "Rewarded Video", owner.adHolder.buildEventInfo())
        // Kept so that later callbacks can remove this view; it is null until the first show.
        adView = owner.manager.addCloseButton(owner.callback)
    }

    override fun onSkippedVideo() {
        Logger.debug("Mecpm", "onSkippedVideo reward ecmp is:${owner.adHolder.ttReward.preEcpm}")
        MsdkManager.instance.reportEvent("onSkippedVideo(跳过)", "Rewarded Video", owner.adHolder.placementId, owner.placementId, SkipParams(this))
    }

    override fun onVideoComplete() {
        Logger.debug("Mecpm", "onVideoComplete reward ecmp is:${owner.adHolder.ttReward.preEcpm}")
        MsdkManager.instance.reportEvent("onVideoComplete(广告完成)", "Rewarded Video", owner.adHolder.placementId, owner.placementId, CompleteParams(this))
        owner.manager.removeViewSafely(adView)
        // Loads again for adHolder.placementId once the video finishes.
        owner.manager.preload(MsdkManager.instance.application, owner.adHolder.placementId)
    }

    override fun onVideoError() {
        Logger.debug("Mecpm", "onVideoError reward ecmp is:${owner.adHolder.ttReward.preEcpm}")
        MsdkManager.instance.reportEvent("onVideoError(播放失败)", "Rewarded Video", owner.adHolder.placementId, owner.placementId, ErrorParams(this))
        // Reports code 0 with an empty message; the task's callback gets the fixed text "play
        // error".
        AdEventManager.reportVideoError(owner.placementId, "Rewarded Video", 0, "")
        owner.callback.onError("play error")
    }
}
