/*
 * Helpers for text defaults, number formatting, waiting for a web page to load, and a launch that
 * hands caught errors to a ThrowableJobHolder.
 */
package com.welsatra.card.vip.coroutine

import com.welsatra.card.vip.fragments.BaseWebViewFragment
import com.ralradex.base.common.util.Logger2
import java.text.DecimalFormat
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Null and empty text both give def: "" yields def, and "a" yields "a".
 */
fun <T : CharSequence> T?.orDefault(def: T) = this?.let { if (length == 0) def else it } ?: def

/**
 * Formats with at most two fraction digits and no trailing zeros: 2.0 gives "2" and 3.456 gives
 * "3.46".
 */
private val decimalFormat: DecimalFormat = DecimalFormat("#.##")

fun Number.formatWithCurrency(): String {
    return "¥${decimalFormat.format(this)}"
}

fun Number.formatToTwoFraction(): String {
    return decimalFormat.format(this)
}

suspend fun awaitPageLoaded(fragment: BaseWebViewFragment) {
    if (fragment.isPageLoaded()) return

    suspendCoroutine<Unit> { continuation ->
        fragment.addPageListener(PageLoadCallback(continuation))
    }
}

fun CoroutineScope.launchSafe(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit): ThrowableJobHolder {
    return ThrowableJobHolder().apply {
        // The CoroutineExceptionHandler key makes the logger replace any handler in context;
        // throwables from block are caught below and passed to the holder.
        job = launch(context + CoroutineErrorLogger(CoroutineExceptionHandler)) {
            try {
                block()
            }catch (th: Throwable) {
                Logger2.e("CoroutineScope", "exception has been catch ", th)
                handleThrowable(th)
            }
        }
    }
}
