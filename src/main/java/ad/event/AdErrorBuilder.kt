/*
 * Appends an ad error's code, message, third-party SDK code and third-party SDK message to a
 * caller's list of key-value pairs.
 */
package ad.event

import com.bytedance.msdk.api.AdError

/**
 * 广告错误信息构造器
 */
internal class AdErrorBuilder(
    private val adError: AdError?,
) : Function1<MutableList<Pair<Any, Any?>>, Unit> {
    override fun invoke(holder: MutableList<Pair<Any, Any?>>) {
        // A null error adds nothing and leaves the holder unchanged.
        val error = adError ?: return
        with(holder) {
            add("code" to error.code)
            add("msg" to error.message)
            add("thirdSdkErrorCode" to error.thirdSdkErrorCode)
            add("thirdSdkErrorMessage" to error.thirdSdkErrorMessage)
        }
    }
}
