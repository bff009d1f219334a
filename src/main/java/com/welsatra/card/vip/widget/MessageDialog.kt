/*
 * Can be made only through create, and inflates its layout in the constructor, so setMessage works
 * before show.
 */
package com.welsatra.card.vip.widget

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.anxin.youxuan.R

/** A small dialog with a spinner and one line of text, e.g. while a request runs. */
class MessageDialog private constructor(context: Context) : Dialog(context, R.style.CustomProgressDialog) {

    init {
        setContentView(R.layout.dialog_message)
    }

    fun setMessage(message: String?) {
        // With no tv_message in the layout this does nothing; a null message clears the text.
        findViewById<TextView>(R.id.tv_message)?.text = message
    }

    companion object {
        @JvmStatic
        fun create(context: Context) = MessageDialog(context)
    }
}
