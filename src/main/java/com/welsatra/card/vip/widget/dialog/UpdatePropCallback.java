package com.welsatra.card.vip.widget.dialog;

import android.widget.Toast;

import com.welsatra.card.vip.net.bean.RespBean;
import com.welsatra.card.vip.net.bean.UpdatePropReq;
import com.welsatra.card.vip.net.bean.UpdatePropResp;
import com.ralradex.base.common.util.Logger2;

import lib.net.api.core.request.callback.ApiRequest;
import lib.net.api.core.request.callback.RequestCallback;

import retrofit2.H;
import retrofit2.d_2;

/**
 * Handles the result of the red packet claim request.
 */
class UpdatePropCallback implements RequestCallback<UpdatePropReq, RespBean<UpdatePropResp>> {
    final NewUserRedPacketDialog dialog;

    UpdatePropCallback(NewUserRedPacketDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(ApiRequest<UpdatePropReq, RespBean<UpdatePropResp>> request, H<RespBean<UpdatePropResp>> response) {
        // The success dialog is shown before the red packet dialog is dismissed. The response body
        // is not inspected.
        dialog.showOpenWebDialog();
        dialog.dismissRedPacketDialog();
    }

    @Override
    public void onFailure(d_2<RespBean<UpdatePropResp>> call, Throwable t) {
        // On failure the red packet dialog stays open with its loading hidden, and only a toast is
        // shown.
        if (dialog.redPacketDialog != null) {
            dialog.redPacketDialog.hideLoading();
        }
        Logger2.error(t.getMessage(), t);
        Toast.makeText(dialog.context, "网络异常", Toast.LENGTH_LONG).show();
    }
}
