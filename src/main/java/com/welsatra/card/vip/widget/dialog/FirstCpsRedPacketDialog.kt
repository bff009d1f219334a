/*
 * Shows a full-screen red packet dialog whose open and close images both dismiss it and report the
 * click through ReceiveClickListener and CloseClickListener. show() limits the dialog to once a
 * day by storing TimeUtils.getToday() in preferences and comparing against that value.
 */
package com.welsatra.card.vip.widget.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.welsatra.card.vip.prefs.PreferenceUtil
import com.welsatra.card.vip.widget.BaseDialog
import com.anxin.youxuan.R
import com.ralradex.base.common.utils.ScreenUtils
import com.ralradex.base.common.utils.TimeUtils

class FirstCpsRedPacketDialog(context: Context, pageTitle: String) : BaseDialog(context) {

    init {
        setContentView(R.layout.dialog_vip_first_cps_red_packet)

        setDimAmount(0.75f)

        // Width fills the parent and height is the full screen height, so the dimmed window covers
        // the screen.
        setWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(context))

        // 领取按钮
        findViewById<ImageView>(com.welsatra.card.vip.R.id.iv_open).setOnClickListener(ReceiveClickListener(this))

        // 关闭按钮
        findViewById<ImageView>(com.welsatra.card.vip.R.id.iv_close).setOnClickListener(CloseClickListener(this))

    }

    /**
     * 标记是否在今日已经展示过
     *
     * @return 是否已展示
     */
    private fun isShownToday(): Boolean {
        // When nothing is stored, the default 0L is compared, so the first call counts as not
        // shown.
        return PreferenceUtil.get(context, "first_cps_dialog_last_show_time", 0L) == TimeUtils.getToday()
    }

    /**
     * 记录显示弹框的时间
     */
    private fun recordShowTime() {
        PreferenceUtil.put(context, "first_cps_dialog_last_show_time", TimeUtils.getToday())
    }

    override fun show() {
        if (isShownToday()) {
            return
        }
        super.show()
        // The day is recorded only after super.show() runs, and only when the daily check passed.
        recordShowTime()
    }
}
