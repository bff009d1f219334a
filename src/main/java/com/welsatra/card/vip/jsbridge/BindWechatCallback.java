/*
 * Once DelegateFragment attaches, starts the bridge's WeChat binding with the fragment's context.
 * When binding ends, detaches the fragment and replies to call id with success, or with
 * SDK_INTERNAL_ERROR carrying the message.
 */
package com.welsatra.card.vip.jsbridge;

import com.ralradex.base.common.fragment.DelegateFragment;

/**
 * Binds WeChat from the delegate fragment once it is attached, and replies {} or the sign-in
 * error (SDK_INTERNAL_ERROR).
 */
class BindWechatCallback implements DelegateFragment.Listener {

    final JsBridge bridge;
    final String id;

    BindWechatCallback(JsBridge bridge, String id) {
        this.bridge = bridge;
        this.id = id;
    }

    @Override
    public void onAttached(DelegateFragment fragment) {
        bridge.bindWechat(fragment.requireContext(), (success, message) -> {
            // Detaches first on both outcomes, so the helper fragment does not stay attached.
            fragment.detach();
            if (success) {
                bridge.sendSuccess(id);
            } else {
                bridge.respondWithError(id, ResultCode.SDK_INTERNAL_ERROR, message);
            }
        });
    }
}
