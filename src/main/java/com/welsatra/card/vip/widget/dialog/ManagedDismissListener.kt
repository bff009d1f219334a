/*
 * Unregisters a ScoreRewardDialog from DialogManager, then runs the wrapped listener. Because the
 * unregister comes first, a throwing listener cannot skip it.
 */
package com.welsatra.card.vip.widget.dialog

import android.content.DialogInterface
import android.content.DialogInterface.OnDismissListener
import com.welsatra.card.vip.reactnative.dialog.DialogManager

class ManagedDismissListener(private val dialog: ScoreRewardDialog, private val listener: OnDismissListener?) :
    OnDismissListener {

    override fun onDismiss(di: DialogInterface?) {
        DialogManager.getInstance().unregister(dialog.getContextRef().get(), dialog)

        listener?.onDismiss(di)
    }
}
