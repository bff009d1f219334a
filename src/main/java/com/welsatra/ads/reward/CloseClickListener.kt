/*
 * Closes an ad screen: removes the dismiss view from the current activity's window, finishes the
 * activity, then reports cancellation.
 */
package com.welsatra.ads.reward

import android.view.View
import android.widget.ImageView
import callback.AdRewardCallback
import com.welsatra.ads.msdk.MsdkManager

internal class CloseClickListener(
    private val dismissView: ImageView, private val cancelCallback: AdRewardCallback?
) : View.OnClickListener {
    override fun onClick(v: View) {
        try {
            MsdkManager.currentActivity?.windowManager?.removeView(dismissView)
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        try {
            MsdkManager.currentActivity?.finish()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        // Runs even if both steps above threw, since each has its own catch.
        cancelCallback?.onCancel()
    }
}
