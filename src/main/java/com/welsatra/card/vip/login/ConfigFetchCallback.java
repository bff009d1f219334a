/*
 * Continuation passed to a suspend config fetch from SubLoginActivity. When the fetch ends, with a
 * value or an error, resumeWith hides the loading and sets the agreement box from the config.
 */
package com.welsatra.card.vip.login;

import com.welsatra.card.vip.ads2.ConfigManager;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Completion callback for a suspend call. It hides loading and restores the checkBoxHide state
 * from config.
 */
class ConfigFetchCallback implements Continuation<Unit> {

    final SubLoginActivity activity;

    ConfigFetchCallback(SubLoginActivity activity) {
        this.activity = activity;
    }

    @NotNull
    @Override
    public CoroutineContext getContext() {
        // No dispatcher is supplied, so resumeWith runs on whichever thread completes the call.
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(@NotNull Object result) {
        // result is not inspected, so success and failure take the same path.
        activity.hideLoading();
        // Passes true as the default for the checkBoxHide key.
        activity.checkBoxHide.setChecked(ConfigManager.getInstance().get(ConfigManager.Keys.checkBoxHide(), Boolean.class, true));
    }
}
