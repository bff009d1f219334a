/*
 * Runs when the cache timeout is reached: if the load has finished and no video-cache callback has
 * gone out yet, it sets the shared videoCacheNotified flag and calls invokeAdVideoCache on the
 * loader.
 */
package mediation.ad.load;

import com.bytedance.msdk.adapter.util.Logger;

import mediation.ad.SdkSettings;

class CacheTimeoutTask implements Runnable {
    final AdLoader loader;

    CacheTimeoutTask(AdLoader adLoader) {
        this.loader = adLoader;
    }

    public void run() {
        if (this.loader.loadFinished.get() && !this.loader.videoCacheNotified.get()) {
            // The flag is set before the call, so this task and ReadyCheckTask see the callback as
            // already sent.
            this.loader.videoCacheNotified.set(true);
            if ((this.loader.adSlot != null && this.loader.adSlot.getAdType() == 7) || this.loader.adSlot.getAdType() == 8) {
                Logger.w("TTMediationSDK", "m-sdk----设置 cacheTimeout 已到时间【" + SdkSettings.getInstance()
                        .getCacheTimeout(this.loader.adSlot.getAdUnitId()) + "】，给外部invokeAdVideoCache ...");
            }
            this.loader.invokeAdVideoCache();
        }
    }
}
