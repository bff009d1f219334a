/*
 * Lets a view post focusAndShowKeyboard with a delay: each run makes one call on the activity it
 * was built with.
 */
package com.welsatra.card.vip.login;

/**
 * Posted after a resume: focuses the phone input and shows the keyboard.
 */
class ShowKeyboardTask implements Runnable {
    final BaseLoginActivity activity;

    ShowKeyboardTask(BaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.focusAndShowKeyboard();
    }
}
