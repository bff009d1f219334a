/*
 * Base class for two-button rating dialogs. It inflates dialog_market_score, makes the window
 * transparent, full width and as tall as its content, and fills the texts and icon visibility from
 * abstract members that subclasses supply. A click on tv_normal or view_positive goes to
 * onNormalClick or onGoodClick. Before that, a market-score event with the user id is reported,
 * but only when the button text is exactly 一般般 or 还不错.
 */
package com.welsatra.card.vip.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.welsatra.card.vip.ads2.UserManager
import com.anxin.youxuan.R
import com.ralradex.analytics.event.NewEventReportor

abstract class MarketScoreDialog(context: Context) : GuardedDialog(context, R.style.dialogstyle), View.OnClickListener {

    /**
     * bindViews calls the abstract getters and isSmileVisible from this init block, which runs
     * before the subclass's own fields are set. Overrides should therefore return constants, as
     * AdviseDialog does, and not read subclass state.
     */
    init {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_market_score, null, false))
        applyWindowStyle(context)
        bindViews()
    }

    private fun applyWindowStyle(context: Context) {
        // With no window, the styling is skipped without any error.
        val window = window ?: return
        val wlp = window.attributes

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.decorView.setPadding(0, 0, 0, 0)
        wlp.gravity = Gravity.CENTER
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    private fun bindViews() {
        findViewById<TextView>(R.id.tv_normal).setOnClickListener(this)
        // The positive click target is view_positive, while its label lives in the separate
        // tv_good view.
        findViewById<View>(R.id.view_positive).setOnClickListener(this)

        findViewById<TextView>(R.id.tv_normal).text = getNormalText()
        findViewById<TextView>(R.id.tv_good).text = getGoodText()
        findViewById<ImageView>(R.id.iv_smile).visibility = if (isSmileVisible) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_question).text = getQuestionText()
    }

    override fun onClick(v: View?) {
        when {
            // The clicked view is compared by reference against fresh findViewById lookups. Any
            // other view matches neither branch and nothing happens.
            v == findViewById<View>(R.id.tv_normal) -> {
                if ("一般般" == findViewById<TextView>(R.id.tv_normal).text) {
                    NewEventReportor.Companion.reportMarketScoreClick("一般般", UserManager.getInstance().userId)
                }
                onNormalClick()
            }
            v == findViewById<View>(R.id.view_positive) -> {
                if ("还不错" == findViewById<TextView>(R.id.tv_good).text) {
                    NewEventReportor.Companion.reportMarketScoreClick("还不错", UserManager.getInstance().userId)
                }
                onGoodClick()
            }
        }
    }

    abstract fun onNormalClick()

    abstract fun onGoodClick()

    abstract fun getNormalText(): String

    abstract fun getGoodText(): String

    abstract fun getQuestionText(): String

    abstract val isSmileVisible: Boolean
}
