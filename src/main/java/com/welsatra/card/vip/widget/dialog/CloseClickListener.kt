/*
 * Dismisses the red packet dialog when its close image is tapped, then reports a dialog click
 * event tagged with the current user's id.
 */
package com.welsatra.card.vip.widget.dialog

import android.view.View
import com.welsatra.card.vip.ads2.UserManager
import com.ralradex.analytics.event.NewEventReportor

class CloseClickListener(private val dialog: FirstCpsRedPacketDialog) : View.OnClickListener {


    override fun onClick(v: View) {
        dialog.dismiss()

        val userId = UserManager.getInstance().getUserId()
        NewEventReportor.reportFirstCpsDialogClick("关闭", userId)
    }
}
