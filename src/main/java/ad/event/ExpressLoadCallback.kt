/*
 * Waits for a native load: once it is loaded, asks the manager to show the ad in the given
 * container, and on timeout reports an error.
 */
package ad.event

import android.view.ViewGroup
import callback.AdCallback

internal class ExpressLoadCallback(
    private val manager: NativeAdManager,
    private val style: String,
    private val entrance: String,
    private val container: ViewGroup,
    private val listener: AdCallback?
) : NativeAdManager.LoadCallback {
    override fun onLoaded() { // 加载完成后展示
        manager.showAdFor(style, entrance, container, null, null, listener)
    }

    override fun onTimeout() {
        listener?.onError("load timeout")
    }
}
