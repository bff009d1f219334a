/*
 * Base for splash ads. show logs the start and hands the subclass a ShowCallbackWrapper, so show,
 * close and error get logged before they reach the caller's callback, which may be null.
 * Subclasses supply doShow and destroy and set adId and adSource, which feed both the log box and
 * the lazy eventInfo.
 */
package com.welsatra.ads.splash

import android.app.Activity
import event.EventInfo
import com.ralradex.base.common.log.Logger
import java.util.LinkedList

abstract class BaseSplashAd {

    /**
     * Set this before eventInfo is first read, because the lazy value keeps the adId and adSource
     * it saw at that moment.
     */
    protected var adId: String = ""

    protected var adSource: Int = 0

    /**
     * 广告埋点
     */
    val eventInfo: EventInfo by lazy { EventInfo(adSource, adId) }

    /**
     * The runtime subclass name, so each log entry names the concrete ad type.
     */
    private var tag = this.javaClass.simpleName

    fun show(activity: Activity, callback: AdCallback?) {
        log("startShow")
        doShow(activity, ShowCallbackWrapper(this, callback))
    }

    protected abstract fun doShow(activity: Activity, callback: AdCallback?)

    abstract fun destroy(activity: Activity)

    fun log(
        prefix: String,
        block: ((MutableList<Pair<Any, Any?>>) -> Unit)? = null
    ) {
        // Skips building the detail list and the message when logging is off.
        if (!Logger.isEnabled()) return

        val info = block?.let { builder ->
            // 详细信息
            val infos: LinkedList<Pair<Any, Any?>> = LinkedList()
            builder(infos)
            infos
        }

        // Each pair becomes its own line. For example, a block adding "msg" to null appends "\n║
        // msg : null", which lands right after the id line.
        val detail = info?.let { pairs ->
            val infosBuilder = StringBuilder()
            pairs.forEach { info ->
                val key = info.first
                val value = info.second
                infosBuilder.append("\n║ $key : ")
                infosBuilder.append(value)
            }
            infosBuilder.toString()
        } ?: ""

        val message = " \n" +
                "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\n" +
                "║ $prefix \n" +
                "║\n" +
                "║ adSource : ${this.adSource}\n" +
                "║ id : ${this.adId}$detail\n" +
                "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550"

        Logger.log(tag, message)
    }
}
