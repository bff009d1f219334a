/*
 * Handles reward-ad events for a NewUserRedPacketDialog. A reward claims the red packet through
 * the dialog. Cancel, error and ad start each close the dialog's progress dialog, and cancel and
 * error then choose the follow-up UI.
 */
package com.welsatra.card.vip.widget.dialog;

import android.widget.Toast;

import com.anxin.youxuan.R;
import com.ralradex.base.common.util.Logger2;

import callback.AdRewardCallback;

class NewUserAdCallback implements AdRewardCallback {
    final NewUserRedPacketDialog dialog;

    NewUserAdCallback(NewUserRedPacketDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onReward() {
        // The 200 becomes the money field of the claim request built by requestRedPacket.
        dialog.requestRedPacket(200);
    }

    @Override
    public void onCancel() {
        Logger2.info("NewUserRedPacketDialog", "onCancel方法被执行=================");

        dialog.closeProcessDialog();
        Toast.makeText(dialog.context, R.string.text_tips_ad_not_completed, Toast.LENGTH_LONG).show();

    }

    @Override
    public void onError(String error) {
        dialog.closeProcessDialog();
        dialog.dismissRedPacketDialog();
        // An error containing "10011" reports false to the listener and shows no keep dialog. Any
        // other error, including null, shows the keep dialog.
        if (error != null && error.contains("10011")) {
            if (dialog.callback != null) {
                dialog.callback.onResult(false);
            }
        } else {
            dialog.showKeepDialog();
        }

    }

    @Override
    public void onStartShowAd() {
        Logger2.info("NewUserRedPacketDialog", "onStartShowAd方法被执行=================");
        dialog.closeProcessDialog();
    }

}
