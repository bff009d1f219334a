/*
 * Plays a reward video for one page request and answers under the request id. The same instance is
 * the posted task and the ad callback, so each of onReward, onCancel and onError becomes one
 * reply. The entrance to play is read from the JSON text in content, and command names the request
 * in errors.
 */
package com.welsatra.card.vip.jsbridge;

import com.welsatra.card.vip.ads.RewardAdManager;

import org.json.JSONException;
import org.json.JSONObject;

import callback.AdRewardCallback;

/**
 * showAds: plays the reward video of the ad triggerAds kept (its content names the entrance) and
 * replies {"reward": true} when it was watched, {"reward": false} when it was closed early, or the
 * error.
 */
class ShowAdsRunnable implements Runnable, AdRewardCallback {

    final JsBridge bridge;
    final String content;
    final String id;
    final String command;

    ShowAdsRunnable(JsBridge bridge, String content, String id, String command) {
        this.bridge = bridge;
        this.content = content;
        this.id = id;
        this.command = command;
    }

    @Override
    public void run() {
        try {
            // content must be JSON with a string entrance, for example {"entrance":"home"}.
            // Malformed JSON or a missing key throws before showAd is reached.
            RewardAdManager.INSTANCE.showAd(new JSONObject(content).getString("entrance"), this);
        } catch (JSONException | NullPointerException e) {
            // A JSONException or NullPointerException, from parsing or from showAd, answers with
            // PARAMS_REEOR (1) and the fixed text unknown ad.
            bridge.dispatchResult(id, new JsError(ResultCode.PARAMS_REEOR, command, "unknown ad"), null);
        }
    }

    @Override
    public void onReward() {
        // Both outcomes of a shown video are successes with code 0, and the reward flag tells them
        // apart.
        bridge.dispatchResult(id, null, new JsPayload().put("reward", true));
    }

    @Override
    public void onCancel() {
        bridge.dispatchResult(id, null, new JsPayload().put("reward", false));
    }

    @Override
    public void onError(String error) {
        // Errors from the ad manager use code 2 with its text, which keeps them apart from the
        // parameter error above.
        bridge.dispatchResult(id, new JsError(ResultCode.SDK_INTERNAL_ERROR, command, error), null);
    }
}
