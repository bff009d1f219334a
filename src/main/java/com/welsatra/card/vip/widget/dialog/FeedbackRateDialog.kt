/*
 * Supplies the answer texts and click handlers for a rating question built on MarketScoreDialog.
 * The middling answer opens AdviseDialog and the positive one opens RatePromptDialog, and each
 * then dismisses this dialog. The companion check uses the user's achievement info to decide
 * whether to show the dialog.
 */
package com.welsatra.card.vip.widget.dialog

import android.content.Context
import com.welsatra.card.vip.ads2.UserManager
import com.welsatra.card.vip.net.bean.UpdatePropReq
import com.anxin.youxuan.R
import com.ralradex.analytics.event.EventReportor

class FeedbackRateDialog(context: Context) : MarketScoreDialog(context) {
    override fun getNormalText(): String {
        return "一般般"
    }

    override fun onNormalClick() {
        AdviseDialog(getContext()).show()
        dismiss()
    }

    override fun getGoodText(): String {
        return "还不错"
    }

    override fun onGoodClick() {
        RatePromptDialog(getContext()).show()

        dismiss()
    }

    override fun getQuestionText(): String {
        return getContext().getString(R.string.how_the_evaluation)
    }

    override fun show() {
        super.show()

        // 状态出现一次后清除
        UserManager.getInstance().updateProp(UpdatePropReq().apply { event = "isCommentApp" }, null)

        // Showing also sends a prop update and an analytics event, and this happens on every call
        // that reaches here.
        EventReportor.reportRateDialogShow()
    }

    override val isSmileVisible: Boolean
        get() = true

    companion object {
        /**
         * 内部根据用户信息决定显示与否
         */
        @JvmStatic
        fun shouldShow(context: Context): Boolean {
            // With no achievement info yet, this only starts a load and returns false, so a later
            // call can decide once the info is present.
            if (UserManager.getInstance().getAchievementInfo() == null) {
                UserManager.getInstance().loadAchievementInfo(null)
                return false
            }

            // Any isCommentApp value other than 1, including 0, shows the dialog here and returns
            // true.
            if (UserManager.getInstance().getAchievementInfo()!!.isCommentApp != 1) {
                FeedbackRateDialog(context).show()
                return true
            }
            return false
        }
    }
}
