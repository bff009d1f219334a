/*
 * Shows a dialog whose only content is a LoadingView sized from the dp_46 by dp_30 dimension
 * resources. The dialog is centred in its window.
 */
package com.welsatra.card.vip.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.welsatra.card.vip.widget.view.LoadingView
import com.anxin.youxuan.R

/**
 * 加载弹窗类，简单的加载动画
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.CustomProgressDialog) {
    init {
        setContentView(LoadingView(context), ViewGroup.LayoutParams(context.resources.getDimensionPixelSize(R.dimen.dp_46),
                context.resources.getDimensionPixelSize(R.dimen.dp_30)))
        window?.attributes?.gravity = Gravity.CENTER
        // Only outside touches are ignored; the dialog stays cancelable in other ways, such as the
        // back key.
        setCanceledOnTouchOutside(false)
    }

}
