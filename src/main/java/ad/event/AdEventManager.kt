/*
 * Keeps a capped, in-memory log of ad lifecycle events and logs each one as it is recorded. Every
 * public report method builds name/value pairs and passes them to the synchronized record. When an
 * EventInfo is given, record appends its network fields. Show-side methods add type, entrance and
 * the entrance's source from entranceSources. Readers get a snapshot through events, copied under
 * the same lock.
 */
package ad.event

import com.ralradex.base.common.log.Logger2
import event.EventInfo

/**
 * Records the ad events (load, show, click, close, reward, errors) with the ad's network info and,
 * for an entrance the web page named, the page entrance it came from (entranceSources).
 */
object AdEventManager {
    /** One recorded event: its name and its fields in report order. */
    class AdEvent(val name: String, val fields: Map<String, Any?>)

    /**
     * Capacity of the log: once 200 events are held, each new one first drops the oldest, so the
     * size stays at 200.
     */
    private const val MAX_EVENTS = 200

    /** entrance (ad id) → the page entrance it was opened from. */
    val entranceSources: MutableMap<String, String> = HashMap()

    private val recorded = ArrayList<AdEvent>()

    /** The latest events, oldest first (at most MAX_EVENTS). */
    val events: List<AdEvent>
        /**
         * The copy is made under the object's lock, so a caller can iterate it while new events
         * keep arriving.
         */
        @Synchronized get() = ArrayList(recorded)

    @JvmStatic
    fun getInstance(): AdEventManager = this

    fun reportLoadStart(requestId: String, type: String, placementId: String) =
        record("load_start", "request_id" to requestId, "type" to type, "placement_id" to placementId)

    fun reportLoadSuccess(requestId: String, type: String, info: EventInfo) =
        record("load_success", info, "request_id" to requestId, "type" to type)

    fun reportLoadFail(requestId: String, type: String, code: Int, msg: String?, info: EventInfo) =
        record("load_fail", info, "request_id" to requestId, "type" to type, "code" to code, "msg" to msg)

    fun reportLoadDuration(position: String, type: String, duration: Long, info: EventInfo) =
        record("load_duration", info, "position" to position, "type" to type, "duration" to duration)

    fun reportShowRequest(type: String, entrance: String) = record("show_request", *entrance(type, entrance))

    fun reportShowStart(type: String, entrance: String, info: EventInfo? = null) =
        record("show_start", info, *entrance(type, entrance))

    /**
     * Here and in the next methods the parameter order is entrance, then type, the reverse of
     * reportShowRequest and reportShowStart.
     */
    fun reportShow(entrance: String, type: String, info: EventInfo) = record("show", info, *entrance(type, entrance))

    fun reportClick(entrance: String, type: String, info: EventInfo) = record("click", info, *entrance(type, entrance))

    fun reportClose(entrance: String, type: String, info: EventInfo) = record("close", info, *entrance(type, entrance))

    fun reportVerify(entrance: String, type: String, info: EventInfo) = record("verify", info, *entrance(type, entrance))

    fun reportVideoError(entrance: String, type: String, code: Int, msg: String?) =
        record("video_error", null, *entrance(type, entrance), "code" to code, "msg" to msg)

    fun reportRenderFail(entrance: String, type: String, code: Int, msg: String?) =
        record("render_fail", null, *entrance(type, entrance), "code" to code, "msg" to msg)

    fun reportShowEnd(position: String, type: String, info: EventInfo) =
        record("show_end", info, "position" to position, "type" to type)

    fun reportNoAdReady(position: String, type: String) = record("no_ad_ready", "position" to position, "type" to type)

    fun reportTimeout(timeout: Long) = record("timeout", "timeout" to timeout)

    /** A feed ad slot of the given style came into view at entrance. */
    fun track(type: String, entrance: String) = record("track", *entrance(type, entrance))

    private fun entrance(type: String, entrance: String): Array<Pair<String, Any?>> =
        arrayOf("type" to type, "entrance" to entrance, "from" to entranceSources[entrance])

    private fun record(name: String, vararg fields: Pair<String, Any?>) = record(name, null, *fields)

    @Synchronized
    private fun record(name: String, info: EventInfo?, vararg fields: Pair<String, Any?>) {
        val map = LinkedHashMap<String, Any?>()
        // A LinkedHashMap keeps the fields in the order passed, with info's four fields after
        // them; a repeated key keeps its first position and takes the last value.
        fields.forEach { map[it.first] = it.second }
        if (info != null) {
            map["platform_id"] = info.platformId
            map["ad_placement_id"] = info.adPlacementId
            map["placement_id"] = info.placementId
            map["ecpm"] = info.ecpm
        }
        // removeAt(0) shifts the remaining entries down, so index 0 always holds the oldest event.
        if (recorded.size >= MAX_EVENTS) recorded.removeAt(0)
        recorded.add(AdEvent(name, map))
        Logger2.log("AdEventManager", "$name $map")
    }
}
