/*
 * Handles one slot's load failure. It reports the failure, updates the loadState bookkeeping, and
 * then decides between finishing with success, moving on to the next level, or notifying the
 * failure.
 */
package mediation.ad.load;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;

import mediation.ad.config.AdnSlotInfo;

class LoadFailTask implements Runnable {
    final AdnSlotInfo slot;
    final AdError adError;
    final AdLoader loader;

    LoadFailTask(AdLoader adLoader, AdnSlotInfo slotInfo, AdError adError) {
        this.loader = adLoader;
        this.slot = slotInfo;
        this.adError = adError;
    }

    public void run() {
        if (this.loader.handler != null && this.slot != null) {
            Logger.e("TTMediationSDK", "广告加载失败...........adnName:" + this.slot.getAdnName() + "slotId:" + this.slot.getSlotId() + ",slotType:" + this.slot.getSlotType() + " adError:" + this.adError.toString());
            LoadReporter.reportLoadFail(this.adError, this.slot);
            // A normal slot (type 0) filtered out by server bidding is dropped after reporting,
            // before any state changes.
            if (this.slot != null && this.slot.getSlotType() == 0 && this.loader.isFilteredByServerBidding(this.slot.getSlotId())) {
                return;
            }
            if (this.slot.isBidding()) {
                this.loader.loadState.onBiddingSlotFinished();
            }
            this.loader.loadState.markSlotFinished(this.slot.getSlotId());
            this.loader.loadState.markLevelSlotFinished(this.slot.getLevel());
            // State is still updated after the load has finished or been cancelled, but no further
            // callback is made.
            if (this.loader.loadFinished.get() || this.loader.loadCancelled.get()) {
                return;
            }
            // If any preloaded, loaded or bidding ads are held, a failure can only complete the
            // load as a success, and only once all slots have finished before the timeout.
            if ((this.loader.preloadedAds != null && this.loader.preloadedAds.size() > 0) || ((this.loader.loadedAds != null && this.loader.loadedAds.size() > 0) || (this.loader.biddingAds != null && this.loader.biddingAds.size() > 0))) {
                if (!this.loader.loadState.isTimedOut() && this.loader.loadState.isAllFinished()) {
                    this.loader.notifyLoadSuccess();
                    return;
                }
                return;
            }
            // The next level starts only when this slot's level has no pending slots left. Failure
            // is notified once the load has timed out or everything has finished.
            if (this.loader.loadState.getPendingSlotCount(this.slot.getLevel()) == 0) {
                int nextIdx = this.loader.getNextLevelIndex(this.slot.getLevel());
                Logger.w("TTMediationSDK", "onAdFailed--》 加载下一层-nextIdx=" + nextIdx);
                this.loader.loadLevel(nextIdx, true);
            }
            if (this.loader.loadState.isTimedOut() || this.loader.loadState.isAllFinished()) {
                this.loader.notifyLoadFail(this.adError, this.slot);
            }
        }
    }
}
