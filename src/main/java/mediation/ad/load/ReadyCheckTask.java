/*
 * After the load finishes, unless it was cancelled or already notified, sets videoCacheNotified
 * and calls onVideoCacheReady on the loader.
 */
package mediation.ad.load;

class ReadyCheckTask implements Runnable {
    final AdLoader loader;

    ReadyCheckTask(AdLoader adLoader) {
        this.loader = adLoader;
    }

    public void run() {
        if (this.loader.handler != null && !this.loader.loadCancelled.get() && !this.loader.videoCacheNotified.get() && this.loader.loadFinished.get()) {
            this.loader.videoCacheNotified.set(true);
            this.loader.onVideoCacheReady();
        }
    }
}
