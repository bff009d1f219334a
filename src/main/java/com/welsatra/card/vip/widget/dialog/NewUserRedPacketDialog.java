/*
 * Runs a new-user red-packet flow made of several modal dialogs. The constructor builds the
 * red-packet dialog, and show() displays it. Tapping open shows a progress dialog and requests a
 * rewarded ad whose events arrive in NewUserAdCallback. That callback calls back into
 * requestRedPacket, closeProcessDialog, dismissRedPacketDialog and showKeepDialog.
 * requestRedPacket sends the claim, and RedPacketClaimCallback handles the answer. Each dialog
 * field is set to null after dismissal, and the null checks and the rebuild in show() rely on
 * that.
 */
package com.welsatra.card.vip.widget.dialog;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsatra.card.vip.activity.BaseWebViewActivity;
import com.welsatra.card.vip.ads.RewardAdManager;
import com.welsatra.card.vip.config.AdConfig;
import com.welsatra.card.vip.ads2.UserManager;
import com.welsatra.card.vip.net.bean.UpdatePropReq;
import com.welsatra.card.vip.widget.BaseDialog;
import com.anxin.youxuan.R;
import com.ralradex.analytics.event.NewEventReportor;
import com.ralradex.base.common.util.Logger2;

import lib.image.loader.ImageLoader;

public class NewUserRedPacketDialog {
    /**
     * Used to build every dialog. NewUserAdCallback also reads it to show its toast.
     */
    Context context;
    /**
     * Set to null on close or dismissal; show() rebuilds the dialog when it is null.
     */
    BaseDialog redPacketDialog;
    private BaseDialog openWebDialog;
    private BaseDialog keepDialog;
    private BaseDialog processDialog;
    /**
     * Optional. Every call is null-checked, so without a listener the results are dropped.
     */
    OnResultListener callback;
    private String eventId;
    private String adId;

    /**
     * Builds the red-packet dialog but does not show it; call show() for that.
     */
    public NewUserRedPacketDialog(Context context, String eventId, String adId) {

        this.context = context;
        this.eventId = eventId;
        this.adId = adId;
        buildRedPacketDialog(context);
    }

    private void loadAd() {
        // Each ad request gets a new callback bound to this instance.
        RewardAdManager.INSTANCE.showAd(adId, new NewUserAdCallback(this));
    }

    /**
     * Both buttons dismiss and release the dialog before notifying the listener. Only the get
     * button reports true, and it opens the red-packet web page after the listener returns.
     */
    final void showOpenWebDialog() {
        BaseDialog.Builder builder = BaseDialog.builder(context);
        builder.setLayout(R.layout.dialog_new_user_redpacket_open_web);
        builder.setStyle(R.style.dialog3style);
        builder.setCancelable(false);
        builder.setWidthRatio(0.80f);
        builder.setOnViewCreatedListener(view -> {
            ImageView imGet = view.findViewById(R.id.im_get);
            imGet.setOnClickListener(v -> {
                openWebDialog.dismiss();
                openWebDialog = null;
                if (callback != null) {
                    callback.onResult(true);
                }
                BaseWebViewActivity.start(context, AdConfig.Urls.NEW_USER_RED_PACKET);
            });
            view.findViewById(R.id.iv_close).setOnClickListener(v -> {
                openWebDialog.dismiss();
                openWebDialog = null;
                if (callback != null) {
                    callback.onResult(false);
                }
            });
        });
        openWebDialog = builder.build();
        openWebDialog.setCancelable(false);
        openWebDialog.show();
    }

    /**
     * Builds without showing. The light image starts its endless spin as soon as the content view
     * is created.
     */
    private void buildRedPacketDialog(Context context) {
        BaseDialog.Builder builder = BaseDialog.builder(context);
        builder.setLayout(R.layout.dialog_new_user_redpakcket_web);
        builder.setStyle(R.style.dialog3style);
        builder.setCancelable(false);
        builder.setWidthRatio(0.80f);
        builder.setOnViewCreatedListener(view -> {
            ImageView light = view.findViewById(R.id.im_guang);
            startRotateAnimation(light);
            ImageView imOpen = view.findViewById(R.id.im_open);
            imOpen.setOnClickListener(v -> {
                NewEventReportor.INSTANCE.reportClick(eventId, "开", UserManager.getInstance().getUserId());
                // The progress dialog is up before the ad is requested. The ad callback closes it
                // when the ad starts, is cancelled or fails.
                showProcessDialog();
                loadAd();
            });
            view.findViewById(R.id.iv_close).setOnClickListener(v -> {
                NewEventReportor.INSTANCE.reportClick(eventId, "关闭", UserManager.getInstance().getUserId());
                redPacketDialog.dismiss();
                redPacketDialog = null;
                if (callback != null) {
                    callback.onResult(false);
                }
                // The close path is the only place in this file that stops the rotation.
                light.clearAnimation();
            });
        });
        redPacketDialog = builder.build();
        redPacketDialog.setCanceledOnTouchOutside(false);
        redPacketDialog.setCancelable(false);
    }

    /**
     * The null guard makes repeated calls no-ops. It also hides any loading state set by
     * requestRedPacket before dismissing.
     */
    final void dismissRedPacketDialog() {
        if (redPacketDialog != null) {
            redPacketDialog.hideLoading();
            redPacketDialog.dismiss();
            redPacketDialog = null;
        }
    }


    /**
     * Reached from ad errors other than "10011". Its only button reports false.
     */
    final void showKeepDialog() {
        BaseDialog.Builder builder = BaseDialog.builder(context);
        builder.setLayout(R.layout.dialog_keep_1);
        builder.setStyle(R.style.dialog3style);
        builder.setCancelable(false);
        builder.setWidthRatio(0.80f);
        builder.setOnViewCreatedListener(view -> {
            ImageView animationView = view.findViewById(R.id.im_kepp);
            ImageLoader.with(context).load(R.mipmap.ads_animate).into(animationView);
            TextView toLookRedPacket = view.findViewById(R.id.tv_to_look);
            toLookRedPacket.setOnClickListener(v -> {
                keepDialog.dismiss();
                keepDialog = null;
                if (callback != null) {
                    callback.onResult(false);
                }
            });
        });
        keepDialog = builder.build();
        keepDialog.setCancelable(false);
        keepDialog.show();
    }

    /**
     * Each call builds a new dialog and stores it in processDialog.
     */
    private void showProcessDialog() {
        BaseDialog.Builder builder = BaseDialog.builder(context);
        builder.setLayout(R.layout.dialog_keep_2);
        builder.setStyle(R.style.dialog3style);
        builder.setCancelable(false);
        builder.setWidthRatio(0.80f);
        builder.setOnViewCreatedListener(view -> {
            ImageView animationView = view.findViewById(R.id.im_kepp);
            ImageLoader.with(context).load(R.mipmap.ads_animate).into(animationView);
        });
        processDialog = builder.build();
        processDialog.setCancelable(false);
        processDialog.show();
    }

    /**
     * The ad callback can call this more than once, for example on ad start and again on an error.
     * After the first call the field is null, so later calls do nothing.
     */
    final void closeProcessDialog() {
        if (processDialog != null) {
            Logger2.info("NewUserRedPacketDialog", "closeProcessDialog方法被执行=================");
            processDialog.hideLoading();
            processDialog.dismiss();
            processDialog = null;
        }
    }

    private void startRotateAnimation(ImageView imageView) {
        // Pivots at half of the image's own width and height, so the image spins around its
        // centre. It makes one turn every 2000 ms at constant speed.
        RotateAnimation rotateAnimation = new RotateAnimation(0F, 360F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        imageView.setAnimation(rotateAnimation);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // The rotation runs until clearAnimation().
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        imageView.startAnimation(rotateAnimation);
    }

    public void show() {
        // Rebuilds the dialog if it was closed earlier, so this instance can be shown again.
        if (redPacketDialog == null) {
            buildRedPacketDialog(context);
        }
        redPacketDialog.show();
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public NewUserRedPacketDialog setCallback(OnResultListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Sends a get_red_packet update carrying the given money and an ad count of one. If the
     * red-packet dialog is still open, it shows a loading state first.
     */
    void requestRedPacket(int num) {
        UpdatePropReq req = new UpdatePropReq();
        req.setEvent("get_red_packet");
        req.setMoney(num);
        req.setAdNum(1);
        // A failure while showing the loading state is only printed, so the claim request is still
        // sent.
        try {
            if (redPacketDialog != null) {
                redPacketDialog.showLoading();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        UserManager.getInstance().updateProp(req, new RedPacketClaimCallback(this));
    }

    /**
     * In this class, jump is true only from the get button of the open-web dialog.
     */
    public interface OnResultListener {
        void onResult(boolean jump);
    }
}
