/*
 * Runs the wrapped dismiss listener, if any, and then unregisters the dialog from DialogManager.
 * The finally block still unregisters when the wrapped listener throws.
 */
package com.welsatra.card.vip.widget.dialog

import android.content.DialogInterface
import android.content.DialogInterface.OnDismissListener
import com.welsatra.card.vip.reactnative.dialog.DialogManager

class GuardedDismissListener(private val dialog: GuardedDialog, private val listener: OnDismissListener?) :
    OnDismissListener {

    override fun onDismiss(di: DialogInterface?) {
        try {
            listener?.onDismiss(di)
        } finally {
            // 统一dialog引用的注册和释放
            DialogManager.getInstance().unregister(dialog.contextRef.get(), dialog)
        }
    }
}
