/*
 * Handles a click on a reward row by passing that reward's clientUrl, with the captured context,
 * to AppLinkHandler.
 */
package com.welsatra.card.vip.adapter

import android.content.Context
import android.view.View
import com.welsatra.card.vip.bean.TurnTableReward
import com.welsatra.card.vip.ads2.AppLinkHandler

internal class RewardClickListener(
    private val context: Context,
    private val turnTableReward: TurnTableReward
) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppLinkHandler.getInstance().handleUrl(context, turnTableReward.clientUrl)
    }

}
