/*
 * Resumes its continuation on the first page finish only; the loaded flag stops later finishes
 * from resuming a second time, which a continuation does not allow.
 */
package com.welsatra.card.vip.coroutine

import android.graphics.Bitmap
import android.webkit.WebView
import com.welsatra.card.vip.fragments.IWebViewFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PageLoadCallback(private val continuation: Continuation<Unit>) : IWebViewFragment.PageListener<WebView>() {

    override fun onPageStarted(view: WebView?, url: String?, bitmap: Bitmap?) {
    }

    private var loaded= false

    override fun onPageFinished(view: WebView?, url: String?) {
        if (loaded) return
        continuation.resume(Unit)
        loaded = true
    }
}
