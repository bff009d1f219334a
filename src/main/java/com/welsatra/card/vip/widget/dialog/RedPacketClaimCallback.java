/*
 * Reports the red packet claim call's outcome to the NewUserRedPacketDialog that started it. It
 * uses only members that dialog exposes within this package: showOpenWebDialog and
 * dismissRedPacketDialog on success, and redPacketDialog and context on failure.
 */
package com.welsatra.card.vip.widget.dialog;

import android.widget.Toast;

import com.welsatra.card.vip.net.bean.RespBean;
import com.welsatra.card.vip.net.bean.UpdatePropReq;
import com.welsatra.card.vip.net.bean.UpdatePropResp;
import com.ralradex.base.common.util.Logger2;

import framework.network.http.client.call.adapter.ApiCall;
import framework.network.http.client.call.adapter.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the result of the red packet claim request.
 */
class RedPacketClaimCallback implements ApiCallback<UpdatePropReq, RespBean<UpdatePropResp>> {
    /**
     * The owning dialog, held for the callback's lifetime; it also supplies the context for the
     * toast.
     */
    final NewUserRedPacketDialog dialog;

    RedPacketClaimCallback(NewUserRedPacketDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(ApiCall<UpdatePropReq, RespBean<UpdatePropResp>> request, Response<RespBean<UpdatePropResp>> response) {
        // The success dialog is shown before the red packet dialog is dismissed. The response body
        // is not inspected.
        dialog.showOpenWebDialog();
        dialog.dismissRedPacketDialog();
    }

    @Override
    public void onFailure(Call<RespBean<UpdatePropResp>> call, Throwable t) {
        // On failure the red packet dialog stays open with its loading hidden, and only a toast is
        // shown.
        if (dialog.redPacketDialog != null) {
            dialog.redPacketDialog.hideLoading();
        }
        // Only the log line carries the error's message; the toast text is fixed.
        Logger2.error(t.getMessage(), t);
        Toast.makeText(dialog.context, "网络异常", Toast.LENGTH_LONG).show();
    }
}
