/*
 * Offers a score reward. Tapping tv_confirm reports the click, posts a loading message to the UI
 * thread, and sends an UpdatePropReq of 100 gold for event app_score through UserManager; the
 * result goes to ScoreRewardCallback. Every dismiss listener, even a null one, is wrapped in
 * ManagedDismissListener. show() registers the dialog with DialogManager under the constructor
 * context, which is held weakly. The companion functions give outside code access to the private
 * messageDialog.
 */
package com.welsatra.card.vip.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.welsatra.card.vip.ads2.UserManager
import com.welsatra.card.vip.net.bean.UpdatePropReq
import com.welsatra.card.vip.reactnative.dialog.DialogManager
import com.welsatra.card.vip.widget.MessageDialog
import com.anxin.youxuan.R
import com.ralradex.analytics.event.NewEventReportor
import com.ralradex.base.common.util.ThreadUtils
import java.lang.ref.WeakReference

class ScoreRewardDialog(context: Context) : Dialog(context, R.style.dialogstyle), View.OnClickListener {

    /**
     * Assigned only through the companion's setMessageDialog. While it is null,
     * dismissMessageDialog does nothing.
     */
    private var messageDialog: MessageDialog? = null

    /**
     * Held weakly so the dialog does not keep the caller's context alive. get() may return null,
     * and that null is passed on to DialogManager unchanged.
     */
    private var contextRef = WeakReference<Context>(null)

    init {
        // Uses the dialog's own (themed) context rather than the constructor argument
        setContentView(LayoutInflater.from(this.context).inflate(R.layout.dialog_score_reward, null, false))
        applyWindowStyle(this.context)
        findViewById<View>(R.id.tv_confirm)!!.setOnClickListener(this)
        contextRef = WeakReference<Context>(context)
        // Passing null still goes through the override below, so a ManagedDismissListener is
        // installed before any caller sets a listener.
        setOnDismissListener(null)

    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        // Each call replaces the previous wrapper. The caller's listener, possibly null, is handed
        // to the new wrapper.
        super.setOnDismissListener(ManagedDismissListener(this, listener))
    }

    override fun show() {
        super.show()
        // Registration runs only after super.show() has returned.
        DialogManager.getInstance().register(contextRef.get(), this)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_confirm -> {
                NewEventReportor.Companion.reportScoreRewardConfirm("确认", UserManager.getInstance().userId)
                submitScore()
            }

        }
    }

    fun getContextRef(): WeakReference<Context> {
        return contextRef
    }

    private fun submitScore() {
        val req = UpdatePropReq()
        // This is a fixed request: gold 100 under event "app_score". The result is delivered to
        // ScoreRewardCallback.
        req.gold = 100
        req.event = "app_score"
        showLoadingMessage()
        UserManager.getInstance().updateProp(req, ScoreRewardCallback(this))
    }

    private fun showLoadingMessage() {
        showMessage("正在加载..")
    }

    private fun dismissMessageDialog() {
        messageDialog?.dismiss()
    }

    private fun applyWindowStyle(context: Context) {
        val window = window ?: return
        val wlp = window.attributes

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.decorView.setPadding(0, 0, 0, 0)
        wlp.gravity = Gravity.CENTER
        // The dialog is full width and as tall as its content.
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    companion object {
        @JvmStatic
        fun getMessageDialog(owner: ScoreRewardDialog) = owner.messageDialog

        @JvmStatic
        fun setMessageDialog(owner: ScoreRewardDialog, dialog: MessageDialog?) {
            owner.messageDialog = dialog
        }

        @JvmStatic
        fun dismissMessageDialog(owner: ScoreRewardDialog) = owner.dismissMessageDialog()
    }

    private fun showMessage(message: String) {
        // runOnUiThread lets showMessage be called from any thread. The runnable receives this
        // dialog and the text to display.
        ThreadUtils.runOnUiThread(ShowMessageRunnable(this@ScoreRewardDialog, message))
    }
}
