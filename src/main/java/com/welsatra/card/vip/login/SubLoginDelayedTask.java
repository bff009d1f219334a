package com.welsatra.card.vip.login;

/**
 * Runnable that calls runDelayedTask on the activity when the posted work fires.
 */
class SubLoginDelayedTask implements Runnable {
    final SubLoginActivity activity;

    SubLoginDelayedTask(SubLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runDelayedTask();
    }
}
