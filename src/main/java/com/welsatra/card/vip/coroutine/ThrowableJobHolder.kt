/*
 * Carries a launched job and a caught throwable to an error callback. A throwable that arrives
 * before onError is registered waits in pendingThrowable, and a newer one replaces it. The job
 * must be assigned before onError reads it.
 */
package com.welsatra.card.vip.coroutine

import kotlinx.coroutines.Job

class ThrowableJobHolder {
    lateinit var job: Job

    private var throwableCallback: ((Throwable) -> Unit)? = null
    private var pendingThrowable: Throwable? = null

    fun handleThrowable(t: Throwable) {
        pendingThrowable = t
        invokePendingCallback()
    }

    fun onError(throwableCallback: (Throwable) -> Unit): Job {
        this.throwableCallback = throwableCallback
        return job
    }

    fun invokePendingCallback() {
        val callback = throwableCallback ?: return
        pendingThrowable?.let { throwable ->
            callback.invoke(throwable)
            pendingThrowable = null
        }
    }
}
