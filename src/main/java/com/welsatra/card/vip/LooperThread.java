/*
 * Background thread that prepares a Looper for itself and then blocks in the loop, handling
 * messages posted to that looper until it is quit.
 */
package com.welsatra.card.vip;

import android.os.Looper;

class LooperThread extends Thread{
    final BackgroundLooper owner;

    LooperThread(BackgroundLooper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Looper.prepare();
        Looper.loop();
    }
}
