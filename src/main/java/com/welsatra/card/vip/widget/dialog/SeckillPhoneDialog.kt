/*
 * Shows a promotional image that opens url through AppLinkHandler.openLink, plus a close icon;
 * either click dismisses the dialog. A companion flag limits display to once per process. Later
 * show() calls dismiss at once and still notify dismissListener.
 */
package com.welsatra.card.vip.widget.dialog

import android.content.Context
import android.view.WindowManager
import android.widget.ImageView
import com.welsatra.card.vip.ads2.AppLinkHandler
import com.welsatra.card.vip.widget.BaseDialog
import com.anxin.youxuan.R
import com.ralradex.base.common.util.ScreenUtils

class SeckillPhoneDialog(context: Context, url: String) : BaseDialog(context) {

    init {
        setContentView(R.layout.dialog_seckill_phone)
        setWidthRatio(0.8f)
        setWindowSize(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(context))

        findViewById<ImageView>(R.id.iv_close)
                .setOnClickListener {
                    dismiss()
                }
        findViewById<ImageView>(R.id.iv_main)
                .setOnClickListener {
                    AppLinkHandler.getInstance().openLink(context, url)
                    dismiss()
                }
    }

    override fun show() {
        // Shown at most once per process; later requests only notify the dismiss listener
        if (shown) {
            dismiss()
            // The listener is called directly, so callers waiting for the dismissal still go on.
            dismissListener?.onDismiss(this)
            return
        }
        shown = true

        super.show()
    }

    companion object {
        /**
         * This flag is separate from PddNoThresholdDialog's, so each class tracks its own single
         * showing.
         */
        private var shown = false
    }
}
