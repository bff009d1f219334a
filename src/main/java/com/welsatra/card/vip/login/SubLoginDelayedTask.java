package com.welsatra.card.vip.login;

/**
 * Runnable that calls focusAndShowKeyboard on the activity when the posted work fires.
 */
class SubLoginDelayedTask implements Runnable {
    final BaseLoginActivity activity;

    SubLoginDelayedTask(BaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.focusAndShowKeyboard();
    }
}
