/*
 * Shows a promotional image that opens url through AppLinkHandler.openLink, plus a close icon.
 * Each click reports a PddNoThreshold event with the user id, "关闭" or "开", before dismissing. A
 * companion flag limits the dialog to one real display per process.
 */
package com.welsatra.card.vip.widget.dialog

import android.content.Context
import android.view.WindowManager
import android.widget.ImageView
import com.welsatra.card.vip.ads2.AppLinkHandler
import com.welsatra.card.vip.ads2.UserManager
import com.welsatra.card.vip.widget.BaseDialog
import com.anxin.youxuan.R
import com.ralradex.analytics.event.NewEventReportor
import com.ralradex.base.common.util.ScreenUtils

class PddNoThresholdDialog(context: Context, url: String, pageTitle: String) : BaseDialog(context) {

    init {
        setContentView(R.layout.dialog_pdd_no_threshold)
        setWidthRatio(0.5f)
        setWindowSize(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(context))

        findViewById<ImageView>(R.id.iv_close)
                .setOnClickListener {
                    NewEventReportor.Companion.reportPddNoThresholdClick("关闭", UserManager.getInstance().userId)
                    dismiss()
                }
        findViewById<ImageView>(R.id.iv_main)
                .setOnClickListener {
                    NewEventReportor.Companion.reportPddNoThresholdClick("开", UserManager.getInstance().userId)
                    AppLinkHandler.getInstance().openLink(context, url)
                    dismiss()
                }
    }

    override fun show() {
        // Shown at most once per process; later requests only notify the dismiss listener
        if (shown) {
            dismiss()
            // Code waiting on dismissListener is still notified, even though the dialog never
            // appeared.
            dismissListener?.onDismiss(this)
            return
        }
        shown = true

        super.show()
    }

    companion object {
        /**
         * This flag is shared by every instance and nothing here resets it, so only the first
         * show() in the process displays the dialog.
         */
        private var shown = false
    }
}
