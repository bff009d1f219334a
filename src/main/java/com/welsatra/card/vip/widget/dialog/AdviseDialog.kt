/*
 * Reuses the MarketScoreDialog layout as a feedback prompt. The positive button opens
 * AdviseCollectActivity and reports the click, the other button only closes the dialog, and the
 * smile icon is hidden.
 */
package com.welsatra.card.vip.widget.dialog

import android.content.Context
import android.content.Intent
import com.welsatra.card.vip.activity.AdviseCollectActivity
import com.ralradex.analytics.event.EventReportor

class AdviseDialog(context: Context) : MarketScoreDialog(context) {

    override fun onNormalClick() {
        dismiss()
    }

    override fun onGoodClick() {
        context.startActivity(Intent(context, AdviseCollectActivity::class.java))
        dismiss()
        EventReportor.Companion.reportAdviseClick()
    }

    /**
     * This text is not 一般般, so MarketScoreDialog.onClick skips its market-score report for this
     * button. The same holds for 好的 below.
     */
    override fun getNormalText() = "不用了，谢谢"

    override fun getGoodText() = "好的"

    override fun getQuestionText() = "可以给些宝贵意见嘛~"

    override val isSmileVisible get() = false

}
