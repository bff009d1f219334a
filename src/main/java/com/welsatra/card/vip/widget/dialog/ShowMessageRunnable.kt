/*
 * Shows the message dialog of a ScoreRewardDialog. That dialog is stored and read through
 * ScoreRewardDialog's static accessors, so repeated runs share one dialog.
 */
package com.welsatra.card.vip.widget.dialog

import com.welsatra.card.vip.widget.MessageDialog

class ShowMessageRunnable(private val dialog: ScoreRewardDialog, private val message: String?) : Runnable {

    override fun run() {
        // Does nothing once the reward dialog has closed.
        if (!dialog.isShowing) {
            return
        }

        // One message dialog per reward dialog is created and reused. The message is set only at
        // creation.
        if (ScoreRewardDialog.getMessageDialog(dialog) == null) {
            ScoreRewardDialog.setMessageDialog(dialog,MessageDialog.create(dialog.context))
            ScoreRewardDialog.getMessageDialog(dialog)?.setMessage(message)
            ScoreRewardDialog.getMessageDialog(dialog)?.setCanceledOnTouchOutside(false)
        }

        // Every run calls show, so a message dialog dismissed earlier reappears with its first
        // message.
        ScoreRewardDialog.getMessageDialog(dialog)?.show()
    }
}
