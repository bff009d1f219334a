/*
 * Holds one set of attribution values taken from a link's query. The map constructor looks up each
 * field under the key constants, and toMap writes the fields back under the same keys, so a query
 * parsed by AttributionManager keeps its names. appFrom is the only field changed after
 * construction, through setAppFrom.
 */
package com.welsatra.card.vip.ads2

class AttributionParams(
        val appChannel: String?,
        private val appChannelPriority: String? = null,
        private var appFrom: String? = null,
        private val installTime: String? = null,
        private val appBrand: String? = null,
        private val adId: String? = null,
        private val appCampaign: String? = null,
        private val appInstanceId: String? = null,
        private val promoType: String? = null,
        private val userTag: String? = null,
        private val puid: String? = null
) {
    
    companion object {
        const val APP_CHANNEL = "app_ch"
        const val APP_CHANNEL_PRIORITY = "app_ch_priority"
        const val APP_FROM = "app_from"
        const val INSTALL_TIME = "install_time"
        const val APP_BRAND = "channel"
        const val AD_ID = "adid"
        const val APP_CAMPAIGN = "cid"
        const val APP_INSTANCE_ID = "instance_id"
        const val PROMO_TYPE = "promo_type"
        const val USER_TAG = "user_tag"
        const val PUID = "puid"
    }

    /**
     * Missing keys give null fields, and keys not among the constants are ignored; APP_BRAND reads
     * "channel" and APP_CAMPAIGN reads "cid".
     */
    constructor(map: Map<String, String>) : this(
            map[APP_CHANNEL],
            map[APP_CHANNEL_PRIORITY],
            map[APP_FROM],
            map[INSTALL_TIME],
            map[APP_BRAND],
            map[AD_ID],
            map[APP_CAMPAIGN],
            map[APP_INSTANCE_ID],
            map[PROMO_TYPE],
            map[USER_TAG],
            map[PUID]
    )

    fun setAppFrom(from: String?) {
        appFrom = from
    }

    /**
     * Null fields stay in the map as null values, so all eleven keys are always present.
     */
    fun toMap(): Map<String, String?> {
        return mapOf(
                APP_CHANNEL to appChannel,
                APP_CHANNEL_PRIORITY to appChannelPriority,
                APP_FROM to appFrom,
                INSTALL_TIME to installTime,
                APP_BRAND to appBrand,
                AD_ID to adId,
                APP_CAMPAIGN to appCampaign,
                APP_INSTANCE_ID to appInstanceId,
                PROMO_TYPE to promoType,
                USER_TAG to userTag,
                PUID to puid
        )
    }
}
