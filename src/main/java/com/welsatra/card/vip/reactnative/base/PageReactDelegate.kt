/*
 * Builds the React Native launch options for a page from the router's bundle for the activity plus
 * an optional extra bundle. It reports the page's lifecycle to PageStateModule under its pageId.
 * onPause and onResume each send two events, while start and stop are sent only when notifyStart
 * and notifyStop are called.
 */
package com.welsatra.card.vip.reactnative.base

import android.app.Activity
import android.os.Bundle
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactNativeHost

/**
 * 合并Activity的启动参数，并把页面生命周期通知给PageStateModule
 */
class PageReactDelegate(activity: Activity, mainComponentName: String?, bundle: Bundle?) :
    ReactActivityDelegate(activity, mainComponentName) {

    private val launchBundle: Bundle
    private val pageId: String

    init {
        launchBundle = Bundle()
        mergeActivityBundle(activity)
        // pageId is read before the bundle argument is merged, so it must come from the router's
        // bundle. A pageId in the argument replaces the launch option but not this field.
        pageId = launchBundle.getString("pageId")
            ?: throw IllegalArgumentException("pageId of launchOptions cannot be null")
        if (bundle != null) {
            launchBundle.putAll(bundle)
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun getLaunchOptions(): Bundle {
        return launchBundle
    }

    public override fun getReactNativeHost(): ReactNativeHost {
        return super.getReactNativeHost()
    }

    override fun onDestroy() {
        super.onDestroy()
        // getInstance may return null, and then the event is dropped.
        PageStateModule.getInstance()?.onDestroy(pageId)
    }

    override fun onPause() {
        super.onPause()
        PageStateModule.getInstance()?.onPause(pageId)
        PageStateModule.getInstance()?.onHide(pageId)
    }

    override fun onResume() {
        super.onResume()
        PageStateModule.getInstance()?.onResume(pageId)
        PageStateModule.getInstance()?.onShow(pageId)
    }

    fun notifyStart() {
        PageStateModule.getInstance()?.onStart(pageId)
    }

    fun notifyStop() {
        PageStateModule.getInstance()?.onStop(pageId)
    }

    // merge params
    fun mergeActivityBundle(activity: Activity) {
        val wrapper = ReactNativeRouter.getInstance().getLaunchBundle(activity)
        if (wrapper != null) {
            launchBundle.putAll(wrapper)
        }
    }
}
