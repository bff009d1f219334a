/*
 * A process-wide key-value store for JS storage in which registered interceptors get the first
 * chance at each key, with an in-memory map as the fallback. put offers the key to each
 * interceptor in registration order and stops at the first that reports it handled; otherwise the
 * value goes into the map. get returns the first non-null interceptor read, or else the map entry.
 * Any Throwable is logged and swallowed, and get then returns null.
 */
package com.welsatra.card.vip.jsbridge

import com.welsatra.card.vip.jsstorage.interceptors.builtin.AchievementInterceptor
import com.welsatra.card.vip.jsstorage.interceptors.builtin.InterstitialAdInterceptor
import com.welsatra.card.vip.jsstorage.interceptors.builtin.UserInfoInterceptor
import com.facebook.react.bridge.Dynamic
import com.ralradex.base.common.log.Logger2
import java.util.LinkedList

object JsStorageManager {

    private val mJsStorage: MutableMap<String, Any> by lazy { HashMap<String, Any>() }

    private val interceptors: MutableList<JsStorageInterceptor> by lazy { LinkedList<JsStorageInterceptor>() }

    /**
     * Registration order is lookup order, so a key claimed by an earlier interceptor never reaches
     * a later one.
     */
    init {
        addInterceptor(AchievementInterceptor)
        addInterceptor(UserInfoInterceptor)
        addInterceptor(InterstitialAdInterceptor)


    }

    /**
     * Empties only the fallback map; state kept by interceptors is untouched.
     */
    fun clear() {
        mJsStorage.clear()
    }

    fun addInterceptor(interceptor: JsStorageInterceptor) {
        interceptors.add(interceptor)
    }

    /**
     *  A Dynamic value is stored as its string form
     */
    fun put(key: String, value: Any) {
        try {
            for (itc in interceptors) {
                if (itc.write(key, value)) {
                    return
                }
            }
            if (value is Dynamic) {
                mJsStorage.put(key, value.asString())
            } else {
                mJsStorage.put(key, value)
            }
        } catch (e: Throwable) {
            Logger2.error("JsStorageManager", e.message, e)
        }

    }

    fun get(key: String): Any? {
        try {
            for (itc in interceptors) {
                // A null from an interceptor counts as not handled, so a map entry under the same
                // key is returned instead.
                itc.read(key)?.let {
                    return it
                }
            }
            return mJsStorage.get(key)
        } catch (e: Throwable) {
            Logger2.error("JsStorageManager", e.message, e)
            return null
        }


    }


}
