/*
 * Handles one slot's successful load. It reports the load, drops normal ads filtered by server
 * bidding, marks the slot finished and stores the ads. It then decides whether the load can
 * complete now or must wait for bidding results and other slots.
 */
package mediation.ad.load;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.base.TTBaseAd;

import java.util.List;

import mediation.ad.config.AdnSlotInfo;
import mediation.util.ListUtils;

class LoadSuccessTask implements Runnable {
    final AdnSlotInfo slot;
    final List ads;
    final AdLoader loader;

    LoadSuccessTask(AdLoader adLoader, AdnSlotInfo slotInfo, List list) {
        this.loader = adLoader;
        this.slot = slotInfo;
        this.ads = list;
    }

    public void run() {
        if (this.loader.handler != null && this.slot != null) {
            LoadReporter.reportLoadSuccess(this.slot, !ListUtils.isEmptyList(this.ads) ? (TTBaseAd) this.ads.get(0) : null);
            if (this.slot.getSlotType() == 0 && !ListUtils.isEmptyList(this.ads)) {
                String adNetworkSlotId = ((TTBaseAd) this.ads.get(0)).getAdNetworkSlotId();
                if (this.loader.isFilteredByServerBidding(adNetworkSlotId)) {
                    Logger.e("TTMediationSDK", "返回的普通广告被server Bidding过滤了......slotId:" + adNetworkSlotId);
                    return;
                }
            }
            // Slots served from cache are not marked finished in loadState.
            if (!this.slot.isFromCache()) {
                this.loader.loadState.markSlotFinished(this.slot.getSlotId());
            }
            // Prime-rit requests hand the ads to onPrimeRitAdsLoaded and skip the normal
            // completion logic.
            if (this.loader.isPrimeRitRequest()) {
                this.loader.onPrimeRitAdsLoaded(this.ads, this.slot);
                return;
            }
            this.loader.addLoadedAds(this.ads);
            this.loader.afterAdsAdded();
            if (!this.loader.loadFinished.get() && !this.loader.loadCancelled.get()) {
                // Immediate success comes when the batch fills the requested ad count and its
                // first ad has load sort -299 and show sort 1.
                if (!ListUtils.isEmpty(this.ads) && this.ads.size() == this.loader.adSlot.getAdCount() && this.ads.get(0) != null && ((TTBaseAd) this.ads.get(0)).getLoadSort() == -299 && ((TTBaseAd) this.ads.get(0)).getShowSort() == 1) {
                    this.loader.notifyLoadSuccess();
                } else if (this.loader.hasBiddingSlots() || this.ads == null || this.ads.size() <= 0 || this.ads.size() != this.loader.adSlot.getAdCount() || this.ads.get(0) == null || ((TTBaseAd) this.ads.get(0)).getLoadSort() != 1 || ((TTBaseAd) this.ads.get(0)).getShowSort() != 1) {
                    if (this.slot.isBidding()) {
                        if (this.ads != null && this.ads.size() > 0) {
                            if (this.ads.get(0) != null && this.loader.loadState.getPendingBiddingCount() == 0) {
                                int size = this.loader.biddingAds.size();
                                TTBaseAd lastBiddingAd = null;
                                if (size > 0) {
                                    lastBiddingAd = this.loader.biddingAds.get(size - 1);
                                }
                                // Once no bidding slot is pending, a last bidding ad that beats
                                // bestWaterfallCpm completes the load. For example, a last cpm of
                                // 12 against a best waterfall cpm of 10 succeeds, while 8 defers
                                // to checkBiddingResult.
                                if (lastBiddingAd != null && lastBiddingAd.getCpm() > this.loader.bestWaterfallCpm) {
                                    this.loader.notifyLoadSuccess();
                                    return;
                                }
                                this.loader.checkBiddingResult();
                            }
                        } else {
                            this.loader.checkBiddingResult();
                        }
                    }
                    if (this.loader.loadState.isAllFinished()) {
                        Logger.i("TTMediationSDK", "所有层级和所有waterfall都已完成直接回调...");
                        this.loader.notifyLoadSuccess();
                        // After success is sent, handler messages 1 and 2 are removed so their
                        // pending timeouts don't fire.
                        if (this.loader.handler != null) {
                            this.loader.handler.removeMessages(1);
                            this.loader.handler.removeMessages(2);
                        }
                    }
                } else {
                    this.loader.notifyLoadSuccess();
                }
            }
        }
    }
}
