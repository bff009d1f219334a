/*
 * Converts dp to whole pixels using the system display density.
 */
package ad.state

import android.content.res.Resources

object DensityUtil {
    /** dp to px on the device's display density, rounded. */
    @JvmStatic
    fun toPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
