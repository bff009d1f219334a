/*
 * Serves as a base dialog that registers itself with DialogManager on show and relies on
 * GuardedDismissListener to unregister it on dismiss. setOnDismissListener wraps any listener it
 * is given. When no listener was stored, show() installs an empty wrapper, so the unregister step
 * runs on dismissal. When the guard is enabled and the remote dialog switch is off, show() skips
 * display and calls the stored listener directly.
 */
package com.welsatra.card.vip.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface.OnDismissListener
import android.view.View
import com.welsatra.card.vip.ads2.ConfigManager
import com.welsatra.card.vip.reactnative.dialog.DialogManager
import java.lang.ref.WeakReference

open class GuardedDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Passed to DialogManager on both register and unregister; get() returns null once the context
     * has been collected.
     */
    val contextRef: WeakReference<Context>
    private var enabled = true
    private var dismissListener: OnDismissListener? = null

    init {
        contextRef = WeakReference(context)
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun getDismissListener(): OnDismissListener? {
        return dismissListener
    }

    /**
     * Stores the listener unwrapped, unlike setOnDismissListener, and does not hand it to the
     * platform dialog.
     */
    fun setDismissListener(dismissListener: OnDismissListener?) {
        this.dismissListener = dismissListener
    }

    override fun setOnDismissListener(listener: OnDismissListener?) {
        dismissListener = GuardedDismissListener(this, listener)
        super.setOnDismissListener(dismissListener)
    }

    /** The dialogs look up views of their own layout, which are there. */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View?> findViewById(id: Int): T = super.findViewById<T>(id) as T

    override fun show() {
        // 弹窗开关关闭时不展示，直接回调关闭
        if (enabled && !ConfigManager.getInstance().get(ConfigManager.Keys.dialogSwitchKey(), Boolean::class.java, true)) {
            dismiss()
            if (dismissListener != null) {
                dismissListener!!.onDismiss(this)
            }
            return
        }

        // 确保每次展示时，都必须保证OnDismissListener被设置
        if (dismissListener == null) {
            setOnDismissListener(null)
        }

        DialogManager.getInstance().register(contextRef.get(), this)

        super.show()
    }
}
