package com.welsatra.card.vip.jsbridge

/***
 *  Handles reads and writes of particular JS storage keys; write returns true when the key was handled.
 */
interface JsStorageInterceptor {

    /**
     * Returning false passes the key on to the next interceptor, then plain storage.
     */
    fun write(key: String, value: Any): Boolean
    /**
     * A null result likewise falls through to the next interceptor or plain storage.
     */
    fun read(key: String): Any?


}
