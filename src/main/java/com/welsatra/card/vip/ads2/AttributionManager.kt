/*
 * Records install attribution links from deep links and the clipboard and reads them back as
 * AttributionParams. saveAttr keeps only links whose query has app_ch, appends the install time
 * and stores each link in one of two preference files. readAttrList returns a file's entries in
 * key order, and parseAttr turns each entry into AttributionParams tagged with its source. The
 * handle methods save a link, then copy the earliest stored channel into HeaderInfo.
 */
package com.welsatra.card.vip.ads2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import com.welsatra.card.vip.BcBuyApplication
import com.welsatra.card.vip.prefs.PreferenceUtil
import com.welsatra.card.vip.net.bean.HeaderInfo
import com.welsatra.card.vip.utils.ClipboardUtils
import com.ralradex.analytics.event.EventReportor
import com.ralradex.base.common.util.Logger2
import com.ralradex.base.common.util.StringUtils

class AttributionManager private constructor() {

    private val deepLinkAttrFile = "deep_link_attr"
    private val clipboardAttrFile = "clipboard_attr"

    companion object {
        val instance: AttributionManager = Holder.instance
    }

    private object Holder {
        val instance = AttributionManager()
    }

    private var clipboardChecked = false

    /**
     * Built from an empty map, so every field is null.
     */
    val pkgAttr: AttributionParams by lazy { AttributionParams(emptyMap<String, String>()) }

    private fun readAttrList(name: String): List<String>? {
        val sp = BcBuyApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE)
        // Keys are save times in milliseconds as strings, so the text sort matches time order
        // while they have equal digit counts; non-String values are dropped.
        val list = sp?.all?.entries?.asSequence()?.sortedBy { it.key }?.map { it.value }?.filterIsInstance<String>()?.toList()
        Logger2.debug(" list $list")
        return list
    }

    /**
     *  获取剪切板归因参数,按时间由小到大
     */
    fun getClipboardAttr(): List<AttributionParams?>? {
        return readAttrList(clipboardAttrFile)?.map {
            Logger2.d("getClipboardAttr", "it is $it")
            parseAttr(it)?.apply {
                setAppFrom(EventReportor.InstallAttribution.Source.CLIPBOARD.type)
            }
        }
    }

    /**
     * 获取链接归因参数
     */
    fun getSchemeAttr(): List<AttributionParams?>? {
        return readAttrList(deepLinkAttrFile)?.map {
            parseAttr(it)?.apply {
                setAppFrom(EventReportor.InstallAttribution.Source.SCHEME.type)
            }
        }
    }

    private fun saveAttr(attr: String?, file: String) {
        Logger2.d("saveSchemeAttr", "attr is $attr, sfFile is $file")
        if (attr.isNullOrEmpty()) return
        val uri = Uri.parse(attr)
        if (StringUtils.isEmpty(uri.getQueryParameter(AttributionParams.APP_CHANNEL))) return
        val finalAttr = attr + "&${AttributionParams.INSTALL_TIME}=${ActivityUtils.getInstallTime(BcBuyApplication.getAppContext())}"
        Logger2.d("saveSchemeAttr", "finalAttr is $finalAttr")
        // The key is the current time in milliseconds, which readAttrList sorts on.
        PreferenceUtil.put(file, System.currentTimeMillis().toString(), finalAttr)
    }

    fun handleSchemeUri(attr: String?) {
        saveAttr(attr, deepLinkAttrFile)
        val list = getSchemeAttr()
        if (list != null && list.isNotEmpty()) {
            // Index 0 is the earliest saved entry, so after saves at times 1 and 2 the header
            // keeps the channel from time 1.
            HeaderInfo.getInstance().deeplinkCh = list[0]?.appChannel
        }
    }

    fun handleClipboardUri(attr: String?) {
        saveAttr(attr, clipboardAttrFile)
        val list = getClipboardAttr()
        if (list != null && list.isNotEmpty()) {
            HeaderInfo.getInstance().clipboardCh = list[0]?.appChannel
        }
    }


    fun registerLifecycle(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks(this))
    }

    fun parseAttr(attr: String?): AttributionParams? {
        if (attr == null) return null
        val map = HashMap<String, String>()
        val uri = Uri.parse(attr)
        uri.queryParameterNames.forEach { param ->
            val queryParameter = uri.getQueryParameter(param)
            if (queryParameter != null) {
                map[param] = queryParameter
            }
        }
        return AttributionParams(map)
    }

    internal fun checkClipboardInstall(activity: Activity) {
        Logger2.d("checkClipboardInstallAttr", "checkClipboardInstallAttr is $clipboardChecked")
        // Posting defers the read until the decor view's queue runs it, after the calling
        // lifecycle callback has returned.
        activity.window.decorView.post {
            checkClipboard(activity)
        }
    }

    /**
     * 检查剪切板中的归因链接，只检查一次
     */
    fun checkClipboard(activity: Activity) {
        if (clipboardChecked) return
        val clipboard = ClipboardUtils.getClipboardText(activity)
        // Empty text returns before the flag is set, so a later call reads the clipboard again.
        if (StringUtils.isEmpty(clipboard)) {
            Logger2.debug("clipboard is empty")
            return
        }
        // From here on the clipboard is not read again in this process, even if the text has no
        // marker.
        clipboardChecked = true
        if(clipboard.contains("FromUri@")){
            Logger2.debug("我进来了===========")
            handleClipboardUri(clipboard)
            // Skips eight characters, the length of "FromUri@", so the parsed link is the text
            // after the marker when the marker starts the string.
            val uri = Uri.parse(clipboard.substring(8))
            if("exampleapp" == uri.scheme){
                EventReportor.InstallAttribution.reportLaunch(activity, uri, EventReportor.InstallAttribution.Source.CLIPBOARD)
                EventReportor.InstallAttribution.report(EventReportor.InstallAttribution.Source.CLIPBOARD, uri, null)
                Logger2.debug("clearClipboard===============")
                // Only a link with the matching scheme is cleared; other text stays on the
                // clipboard.
                ClipboardUtils.clearClipboard(activity)
            }else{
                Logger2.debug("Constants.AppLinkUrl.EXTERNAL_SCHEME != uri.scheme========")
            }
        }
    }


}
