/*
 * Gates rewarded ads behind a server check. showAd launches on the main dispatcher and calls
 * checkAdStatus, and only on true hands the entrance and callback to the ads library's
 * RewardAdManager. checkAdStatus shows a loading dialog while the status request runs and returns
 * true only for status 1. Otherwise it may show a limit dialog built from the response popup, or a
 * network error toast.
 */
package com.welsatra.card.vip.ads

import android.widget.Toast
import com.welsatra.card.vip.BcBuyApplication
import com.welsatra.card.vip.coroutine.launchSafe
import com.welsatra.card.vip.net.bean.AdStatusReq
import com.welsatra.card.vip.net.ApiClient
import com.welsatra.card.vip.api.UserApi
import com.welsatra.card.vip.net.coroutine.await
import com.welsatra.card.vip.widget.LoadingDialog
import com.welsatra.card.vip.widget.dialog.AdLimitedDialog
import com.anxin.youxuan.R
import com.ralradex.base.common.log.Logger2
import callback.AdRewardCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

object RewardAdManager {
    private val userApi: UserApi = ApiClient.getInstance().create(UserApi::class.java)

    private var dialog: LoadingDialog? = null

    /**
     * 检查广告状态
     */
    suspend fun checkAdStatus(entrance: String, doNotShowDialog: Boolean): Boolean {
        var loading: LoadingDialog? = null
        try {
            val app = BcBuyApplication.getInstance()
            val activity = app.currentActivity
            dialog = LoadingDialog(activity)
            // A local reference is kept because another call may replace the shared field before
            // this one finishes.
            loading = dialog
            dialog?.show()
            val response = userApi.getAdShowStatus(AdStatusReq(entrance))
                .await()
            // Any status other than 1 with data present falls through to the popup branch below.
            if (response.hasData() && response.getDataOrNull()!!.status == 1) {
                return true
            }
            if (response.hasData()) {
                if (!doNotShowDialog) {
                    // Every popup field is asserted non-null; a missing one throws into the catch,
                    // which shows the network toast and returns false.
                    val popup = response.getDataOrNull()!!.popup!!
                    AdLimitedDialog(
                        BcBuyApplication.getInstance().currentActivity,
                        popup.text!!,
                        popup.button!!,
                        popup.clientUrl!!
                    ).awaitDismiss()
                }
                return false
            }
            // A response without data is treated as a network failure.
            Toast.makeText(
                BcBuyApplication.getInstance().currentActivity,
                R.string.str_network_err,
                Toast.LENGTH_LONG
            ).show()
            return false
        } catch (throwable: Throwable) {
            Toast.makeText(
                BcBuyApplication.getInstance().currentActivity,
                R.string.str_network_err,
                Toast.LENGTH_LONG
            ).show()
            Logger2.error(throwable.message, throwable)
            return false
        } finally {
            // Runs on success, early return and error alike, so this check's loading dialog is
            // always dismissed, even when a later check has replaced the tracked one.
            loading?.dismiss()
            // The field is cleared only if no later check has replaced it.
            if (dialog === loading) dialog = null
        }
    }

    /**
     * 检查广告状态后显示广告
     */
    @JvmOverloads
    fun showAd(entrance: String, callback: AdRewardCallback, doNotShowDialog: Boolean = false) {
        GlobalScope.launchSafe(Dispatchers.Main) {
            if (!checkAdStatus(entrance, doNotShowDialog)) {
                // A refused or failed check reports through callback.onError instead of showing
                // the ad.
                callback.onError("10011\u5e7f\u544a\u5c1a\u672a\u51c6\u5907\u597d~")
                return@launchSafe
            }
            com.welsatra.ads.reward.RewardAdManager.sharedInstance.show(entrance, callback)
        }.onError {
            Toast.makeText(
                BcBuyApplication.getInstance().currentActivity,
                R.string.str_network_err,
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
