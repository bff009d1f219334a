/*
 * Routes a call from JS, given by message id and command, to the registered listeners in the order
 * they were added. The first listener that returns true claims the call, and later listeners are
 * not asked. Dispatch before any listener is added returns false.
 */
package com.welsatra.card.vip.jscall

import com.welsatra.card.vip.jsbridge.JsError
import com.welsatra.card.vip.jsbridge.JsPayload
import java.util.LinkedList
import java.util.Queue

/**
 * js call dispatcher
 */
class JsCallDispatcher {
    /**
     * Stays null until the first add, so clear and remove do nothing before then.
     */
    private var listeners: Queue<JsCallListener>? = null

    fun clearListeners() {
        listeners?.clear()
    }

    fun addOnJsCallListener(onJsCallListener: JsCallListener) {
        if (listeners == null) {
            listeners = LinkedList()
        }
        listeners!!.offer(onJsCallListener)
    }

    fun removeOnJsCallListener(onJsCallListener: JsCallListener) {
        listeners?.remove(onJsCallListener)
    }

    fun dispatch(msgId: String, cmd: String, args: String?, replier: JsReplier): Boolean {
        listeners?.forEach {
            if (it.handle(msgId, cmd, args, replier)) {
                return true
            }
        }
        return false
    }

    /**
     * js call listener
     */
    interface JsCallListener {
        fun handle(msgId: String, cmd: String, args: String?, replier: JsReplier): Boolean
    }

    /**
    reply the result to js
     */
    interface JsReplier {
        fun reply(msgId: String, error: JsError?, payload: JsPayload?)
    }
}
