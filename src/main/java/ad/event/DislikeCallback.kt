/*
 * Removes the given ad view from its parent when a dislike option is selected; cancel and refuse
 * are ignored.
 */
package ad.event

import android.view.View
import android.view.ViewGroup
import com.bytedance.msdk.api.TTDislikeCallback

internal class DislikeCallback(private val v: View) : TTDislikeCallback {
    override fun onSelected(position: Int, value: String?) { (v.parent as? ViewGroup)?.removeView(v) }
    override fun onCancel() {}
    override fun onRefuse() {}
}
