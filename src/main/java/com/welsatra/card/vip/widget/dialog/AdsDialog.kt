/*
 * Builds a dialog at 80% width from up to six optional texts and reports the user's single choice
 * to OnChoiceListener. It shows a native ad of adStyle in fl_ad only if one is ready when the
 * dialog is built. Every way out goes through answer, which the commit button, the left button,
 * the close icon and the dismiss listener all call.
 */
package com.welsatra.card.vip.widget.dialog

import ad.event.NativeAdManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.anxin.youxuan.R
import com.welsatra.card.vip.adapter.NoopAdCallback
import com.welsatra.card.vip.widget.BaseDialog

/**
 * The reward dialogs pages open (ad dialog, newcomer reward, float coin, two buttons): the page's
 * texts, a native ad of the page's entrance below them when one is ready, and one answer, the
 * user's choice, when it closes: commit for the commit (right) button, cancel for the left button,
 * the close button or back.
 */
class AdsDialog(
    context: Context,
    title: String?,
    content: String?,
    subtitle: String?,
    reward: String?,
    leftButton: String?,
    commitButton: String?,
    adStyle: String,
    entrance: String?,
    private val listener: OnChoiceListener
) : BaseDialog(context) {

    fun interface OnChoiceListener {
        fun onChoice(commit: Boolean)
    }

    /**
     * This is set before the listener runs. The dismiss() inside answer fires the dismiss
     * listener's answer(false), and that call returns at once, so a commit tap yields
     * onChoice(true) and nothing else.
     */
    private var answered = false

    init {
        setContentView(R.layout.dialog_ads)
        setWidthRatio(0.8f)
        setTouchOutsideCancelable(false)
        bind(R.id.tv_title, title)
        bind(R.id.tv_content, content)
        bind(R.id.tv_subtitle, subtitle)
        bind(R.id.tv_reward, reward)
        bind(R.id.tv_left, leftButton)
        bind(R.id.tv_commit, commitButton)
        findViewById<View>(R.id.tv_commit).setOnClickListener { answer(true) }
        findViewById<View>(R.id.tv_left).setOnClickListener { answer(false) }
        findViewById<View>(R.id.iv_close).setOnClickListener { answer(false) }
        addOnDismissListener { answer(false) }
        // There is no wait for an ad: if none is ready now, fl_ad stays empty. A null entrance is
        // passed as an empty string.
        if (NativeAdManager.instance.isAdReady(adStyle)) {
            NativeAdManager.instance.showNativeAd(adStyle, entrance ?: "", findViewById<ViewGroup>(R.id.fl_ad), NoopAdCallback())
        }
    }

    /** An empty text hides its view. */
    private fun bind(id: Int, text: String?) {
        val view = findViewById<TextView>(id)
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun answer(commit: Boolean) {
        if (answered) return
        answered = true
        listener.onChoice(commit)
        dismiss()
    }
}
