/*
 * Starts one ad load on an AdLoader. It checks the slot and resolves the unit's config. From there
 * it either ends early without config, takes the splash fallback or the prime-rit cache path, or
 * runs the normal path. On the normal path it sorts the levels, reports them, arms timeout
 * messages on the handler and requests level 0. It then asks SettingsUpdater to check local and
 * remote settings.
 */
package mediation.ad.load;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;

import java.util.ArrayList;

import mediation.ad.SdkSettings;
import mediation.ad.config.AdUnitConfig;
import mediation.ad.prime.PrimeRitManager;
import mediation.ad.sync.SettingsUpdater;
import mediation.event.ConfigErrorReporter;

class LoadAdTask implements Runnable {
    final AdLoader loader;

    LoadAdTask(AdLoader adLoader) {
        this.loader = adLoader;
    }

    public void run() {
        this.loader.onLoadStart();
        // A null slot fails at once with error 40026, after onLoadStart but before prepareLoad.
        if (this.loader.adSlot == null) {
            Logger.e("TTMediationSDK", "AdSlot can't be null！！");
            this.loader.notifyLoadFail(new AdError(40026, AdError.getMessage(40026)), null);
            return;
        }
        this.loader.prepareLoad();
        // The store is queried only when prepareLoad left unitConfig unset, and onConfigLoaded
        // runs only when that lookup happened.
        if (this.loader.unitConfig == null && this.loader.settingsStore != null) {
            this.loader.unitConfig = this.loader.settingsStore.getUnitConfig(this.loader.adUnitId);
            this.loader.onConfigLoaded();
        }
        if (this.loader.unitConfig == null) {
            // Report code 1 means the store holds no unit configs at all (null or empty); code 2
            // means configs exist but none for this unit.
            if (this.loader.settingsStore == null || this.loader.settingsStore.getUnitConfigs() == null || this.loader.settingsStore.getUnitConfigs()
                    .size() == 0) {
                Logger.e("TTMediationSDK", "settings config.......没有settings config配置信息,AdUnitId = " + this.loader.adSlot.getAdUnitId());
                ConfigErrorReporter.report(this.loader.adSlot, 1);
            } else {
                Logger.e("TTMediationSDK", "settings config.......注意，AdUnitId = " + this.loader.adSlot.getAdUnitId() + " 的配置信息为 null ！！");
                ConfigErrorReporter.report(this.loader.adSlot, 2);
            }
            this.loader.onConfigResolved();
            // Splash slots (type 3) take the custom fallback only while global settings are not
            // ready and fallback info was supplied; otherwise the load ends through
            // finishWithoutConfig.
            if (this.loader.adSlot.getAdType() == 3 && !SdkSettings.getInstance()
                    .isSettingsReady() && this.loader.splashFallbackInfo != null) {
                Logger.e("TTMediationSDK", "settings config.......AdUnitId = " + this.loader.adUnitId + "  开屏广告走了开发者自定义兜底方案   adnNetworkPlatFormId:" + this.loader.splashFallbackInfo.getAdNetworkFlatFromId());
                this.loader.loadSplashFallback();
                return;
            }
            this.loader.finishWithoutConfig(this.loader.adUnitId, this.loader.loadCallback);
            return;
        }
        this.loader.adCount = this.loader.adSlot.getAdCount();
        this.loader.waterfallMap = this.loader.unitConfig.getWaterfallMap();
        this.loader.levels = new ArrayList(this.loader.unitConfig.getLevels());
        // Code 3 covers a config that exists but gives no usable waterfall: either the unit is
        // unknown to SdkSettings, or its levels or waterfallMap are empty.
        if (!SdkSettings.getInstance()
                .hasAdUnit(this.loader.adUnitId) || this.loader.levels == null || this.loader.levels.size() == 0 || this.loader.waterfallMap == null || this.loader.waterfallMap.size() == 0) {
            Logger.e("TTMediationSDK", "settings config.......注意，AdUnitId = " + this.loader.adSlot.getAdUnitId() + "  没有对应的waterfall配置信息");
            ConfigErrorReporter.report(this.loader.adSlot, 3);
            this.loader.onConfigResolved();
            this.loader.finishWithoutConfig(this.loader.adUnitId, this.loader.loadCallback);
            return;
        }
        // The copy is taken before sorting so the report gets both the configured order and the
        // sorted order.
        ArrayList configuredLevels = new ArrayList(this.loader.levels);
        LevelSorter.sort(this.loader.levels);
        if (PrimeRitManager.getInstance()
                .getPrimeRitStatus(this.loader.adUnitId) == 1) {
            // a stored prime-rit request exists for this ad unit
            boolean hasPrimeRitCache = PrimeRitManager.getInstance()
                    .getCachedRequest(this.loader.adUnitId) != null;
            // With status 1, a normal request is served from the stored prime-rit request when
            // canUsePrimeRitCache allows it. If a stored request exists but can't be used, the
            // slot is tagged with request type 3. In either non-returning case the current slot is
            // then saved.
            if (!this.loader.isPrimeRitRequest() && hasPrimeRitCache && this.loader.canUsePrimeRitCache()) {
                this.loader.loadFromPrimeRitCache();
                return;
            }
            if (!this.loader.isPrimeRitRequest() && hasPrimeRitCache) {
                this.loader.adSlot.setPrimeRitReqType(3);
            }
            PrimeRitManager.getInstance()
                    .saveRequest(this.loader.adUnitId, this.loader.adSlot);
        }
        this.loader.onConfigResolved();
        AdLoader.executor.execute(new LoadReporter.ReportTask(this.loader.adSlot, configuredLevels, this.loader.levels, this.loader.getLoadId()));
        this.loader.loadState.setLevels(this.loader.levels);
        this.loader.loadState.setBiddingConfig(this.loader.unitConfig.getBiddingConfig());
        // The waterfall timer (message 2) starts before the first level is requested.
        this.loader.handler.sendEmptyMessageDelayed(2, this.loader.waterfallTimeout);
        this.loader.loadLevel(0, false);
        AdUnitConfig adUnitConfig = SdkSettings.getInstance()
                .getAdUnitConfig(this.loader.adUnitId);
        // Message 4 is queued only when the unit's cache-timeout switch is 1, and its delay is
        // that unit's cacheTimeout.
        if (adUnitConfig != null && adUnitConfig.getCacheTimeoutSwitch() == 1) {
            this.loader.handler.sendEmptyMessageDelayed(4, adUnitConfig.getCacheTimeout());
        }
        SettingsUpdater settingsUpdater = SettingsUpdater.getInstance(SdkSettings.getInstance());
        settingsUpdater.checkLocal();
        settingsUpdater.checkRemote();
    }
}
