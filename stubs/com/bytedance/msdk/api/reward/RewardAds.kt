// Stand-in for the GroMore mediation SDK's reward video (com.bytedance.msdk.api.reward). A load
// answers on the main looper (loaded, then cached); a show reports the show at once and, after
// PLAY_MILLIS, the completion, the verified reward and the close. If the activity it plays on is
// finishing by then (the user closed it), it only reports the close, without a reward.
package com.bytedance.msdk.api.reward

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bytedance.msdk.api.AdSlot

class TTRewardAd(private val context: Context, val adNetworkRitId: String) {
    val adNetworkPlatformId: Int get() = 1
    val preEcpm: String get() = "0"
    var isReady = false
        private set
    private val handler = Handler(Looper.getMainLooper())

    fun loadRewardAd(slot: AdSlot, callback: TTRewardedAdLoadCallback) {
        handler.post {
            isReady = true
            callback.onRewardVideoAdLoad()
            callback.onRewardVideoCached()
        }
    }

    fun showRewardAd(activity: Activity?, listener: TTRewardedAdListener) {
        isReady = false
        listener.onRewardedAdShow()
        handler.postDelayed({
            if (activity == null || !activity.isFinishing) {
                listener.onVideoComplete()
                listener.onRewardVerify(RewardItem(true))
            }
            listener.onRewardedAdClosed()
        }, PLAY_MILLIS)
    }

    companion object {
        const val PLAY_MILLIS = 15000L
    }
}

class RewardItem(private val verified: Boolean) {
    fun rewardVerify(): Boolean = verified
}

interface TTRewardedAdLoadCallback {
    fun onRewardVideoAdLoad()
    fun onRewardVideoCached()
    fun onRewardVideoLoadFail(adError: com.bytedance.msdk.api.AdError?)
}

interface TTRewardedAdListener {
    fun onRewardClick()
    fun onRewardVerify(item: RewardItem?)
    fun onRewardedAdClosed()
    fun onRewardedAdShow()
    fun onSkippedVideo()
    fun onVideoComplete()
    fun onVideoError()
}
