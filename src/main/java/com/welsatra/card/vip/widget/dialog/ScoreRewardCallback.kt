/*
 * Ends a score reward claim call for a ScoreRewardDialog. Both outcomes first close its message
 * dialog; success then closes the reward dialog, and failure may show a toast.
 */
package com.welsatra.card.vip.widget.dialog

import android.widget.Toast
import com.welsatra.card.vip.net.bean.RespBean
import com.welsatra.card.vip.net.bean.UpdatePropReq
import com.welsatra.card.vip.net.bean.UpdatePropResp
import com.anxin.youxuan.R
import framework.network.http.client.call.adapter.ApiCall
import framework.network.http.client.call.adapter.ApiCallback
import retrofit2.Call
import retrofit2.Response

/**
 * Holds the reward dialog whose call this is; the response body is never read.
 */
class ScoreRewardCallback(private val dialog: ScoreRewardDialog) :
    ApiCallback<UpdatePropReq, RespBean<UpdatePropResp>> {

    override fun onSuccess(call: ApiCall<UpdatePropReq, RespBean<UpdatePropResp>>?, response: Response<RespBean<UpdatePropResp>>?) {
        // dismissMessageDialog runs first on both outcomes.
        ScoreRewardDialog.dismissMessageDialog(dialog)
        dialog.dismiss()
    }

    override fun onFailure(call: Call<RespBean<UpdatePropResp>>?, error: Throwable?) {
        ScoreRewardDialog.dismissMessageDialog(dialog)

        // On failure the reward dialog stays open, and the toast appears only while it is still
        // showing.
        if (dialog.isShowing) {
            // The toast uses a string resource, so its text follows the app's locale.
            Toast.makeText(dialog.context, R.string.text_network_error_tips, Toast.LENGTH_LONG).show()
        }
    }

}
