/*
 * Shows a tips message and one button that opens jumpUrl through AppLinkHandler and then closes
 * the dialog. awaitDismiss lets coroutine code show the dialog and continue only after it closes.
 */
package com.welsatra.card.vip.widget.dialog

import android.content.Context
import android.view.WindowManager
import android.widget.TextView
import com.welsatra.card.vip.ads2.AppLinkHandler
import com.welsatra.card.vip.widget.BaseDialog
import com.anxin.youxuan.R
import com.ralradex.base.common.util.ScreenUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AdLimitedDialog(context: Context, tips: String, btnText: String, jumpUrl: String) : BaseDialog(context) {
    init {
        setContentView(R.layout.dialog_ad_limited)
        setWidthRatio(0.85f)
        setWindowSize(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(context))

        // The !! means a layout without tv_tips or tv_jump throws while the dialog is being
        // constructed.
        findViewById<TextView>(R.id.tv_tips)!!.text = tips
        findViewById<TextView>(R.id.tv_jump)!!.text = btnText
        findViewById<TextView>(R.id.tv_jump)!!.setOnClickListener {
            AppLinkHandler.getInstance().handleUrl(context, jumpUrl)
            dismiss()
        }
    }

    // Shows the dialog and suspends until it is dismissed
    suspend fun awaitDismiss() = suspendCoroutine<Unit> { continuation ->
        addOnDismissListener {
            // A continuation may resume only once. The listener is added before show(), so a
            // dismissal that happens during or right after showing is still seen.
            continuation.resume(Unit)
        }
        show()
    }


}
