/*
 * Acts as the second step of the rating flow, opened from FeedbackRateDialog's positive answer.
 * The decline button only dismisses. The rate button opens the app market, shows
 * ScoreRewardDialog, dismisses this dialog and reports a go-rate event.
 */
package com.welsatra.card.vip.widget.dialog

import android.content.Context
import com.welsatra.card.vip.utils.AppUtils
import com.ralradex.analytics.event.EventReportor

class RatePromptDialog(context: Context) : MarketScoreDialog(context) {
    override fun getNormalText(): String {
        return "不用了，谢谢"
    }

    override fun onNormalClick() {
        dismiss()
    }

    override fun getGoodText(): String {
        return "去打分"
    }

    override fun onGoodClick() {
        AppUtils.goToMarket()
        ScoreRewardDialog(getContext()).show()
        dismiss()

        EventReportor.reportGoRate()
    }

    override fun getQuestionText(): String {
        return "打个分怎么样？\n" + "评价完再领取特殊奖励"
    }

    override val isSmileVisible: Boolean
        get() = false
}
