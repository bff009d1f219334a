/*
 * Extends GuardedDialog with window sizing, a list of dismiss actions, and a LoadingDialog made on
 * first use. The width ratio is only stored and takes effect inside show, while setWindowSize and
 * setDimAmount change the window at once. The Builder inflates the layout, sets it as content,
 * copies its settings across, and only then hands the view to its listener.
 */
package com.welsatra.card.vip.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import com.anxin.youxuan.R
import com.welsatra.card.vip.widget.dialog.GuardedDialog

/**
 * The app's plain dialog: a layout in a transparent window (a fraction of the screen wide when a
 * width ratio is set), gated and registered by GuardedDialog, with a loading spinner on top and
 * any number of dismiss actions.
 */
open class BaseDialog @JvmOverloads constructor(context: Context, @StyleRes themeResId: Int = R.style.dialog3style) :
    GuardedDialog(context, themeResId) {

    /**
     * 0 or less means show leaves the width alone.
     */
    private var widthRatio = 0f
    private val dismissActions = ArrayList<() -> Unit>()
    private var loadingDialog: LoadingDialog? = null

    init {
        // The one real dismiss listener runs all added actions in order. It iterates a copy, so an
        // action may add another without a ConcurrentModificationException. Calling
        // setOnDismissListener elsewhere replaces it, and the actions no longer run.
        setOnDismissListener { dismissActions.toList().forEach { it() } }
    }

    /** The window's width is this share of the screen's when shown. */
    fun setWidthRatio(ratio: Float) {
        widthRatio = ratio
    }

    fun setWindowSize(width: Int, height: Int) {
        window?.setLayout(width, height)
    }

    fun setDimAmount(amount: Float) {
        window?.setDimAmount(amount)
    }

    fun setTouchOutsideCancelable(cancelable: Boolean) {
        setCanceledOnTouchOutside(cancelable)
    }

    fun addOnDismissListener(action: () -> Unit) {
        dismissActions.add(action)
    }

    fun showLoading() {
        // Made on first use with this dialog's context, then reused.
        val dialog = loadingDialog ?: LoadingDialog(context).also { loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun show() {
        val window = window
        if (widthRatio > 0 && window != null) {
            // A height of 0 counts as unset and becomes WRAP_CONTENT; any other height, such as
            // one from setWindowSize, is kept.
            val height = window.attributes.height
            // A 1080 px screen at ratio 0.8 gives 864 px. It is recomputed on every show, so it
            // follows the current screen width.
            window.setLayout((context.resources.displayMetrics.widthPixels * widthRatio).toInt(),
                if (height == 0) WindowManager.LayoutParams.WRAP_CONTENT else height)
        }
        super.show()
    }

    override fun dismiss() {
        // The spinner is closed first, so it doesn't outlive this dialog.
        hideLoading()
        super.dismiss()
    }

    fun interface OnViewCreatedListener {
        fun onViewCreated(view: View)
    }

    /** Builds a BaseDialog from a layout; the listener binds the inflated view. */
    class Builder(private val context: Context) {
        @LayoutRes private var layout = 0
        @StyleRes private var style = R.style.dialog3style
        private var cancelable = true
        private var widthRatio = 0f
        private var listener: OnViewCreatedListener? = null

        fun setLayout(@LayoutRes layout: Int) = apply { this.layout = layout }

        fun setStyle(@StyleRes style: Int) = apply { this.style = style }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setWidthRatio(ratio: Float) = apply { widthRatio = ratio }

        fun setOnViewCreatedListener(listener: OnViewCreatedListener) = apply { this.listener = listener }

        fun build(): BaseDialog {
            val dialog = BaseDialog(context, style)
            // The dialog's themed context inflates the layout; with a null root the layout's own
            // root size attributes are dropped. A layout never set stays 0, and inflate throws
            // Resources.NotFoundException.
            val view = LayoutInflater.from(dialog.context).inflate(layout, null, false)
            dialog.setContentView(view)
            dialog.setCancelable(cancelable)
            dialog.setWidthRatio(widthRatio)
            // Runs after setContentView and the settings, so the listener can find child views and
            // the dialog is fully configured.
            listener?.onViewCreated(view)
            return dialog
        }
    }

    companion object {
        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }
}
