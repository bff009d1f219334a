/*
 * Wraps a native ad's render call in a Runnable so it can be scheduled.
 */
package ad.event

import com.bytedance.msdk.api.nativeAd.TTNativeAd

internal class RenderTask(private val ad: TTNativeAd) : Runnable {
    override fun run() {
        ad.render()
    }
}
