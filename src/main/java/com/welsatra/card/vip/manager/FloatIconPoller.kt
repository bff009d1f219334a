/*
 * One shared poller, reached through the companion, drives a chain that schedules itself: the
 * running task calls next to queue its following run, and next posts only for the task that start
 * installed.
 */
package com.welsatra.card.vip.manager

import android.os.Handler
import android.os.Looper

/**
 * Runs the float icon's polling task on the main thread: one task at a time, which schedules its
 * own next run with [next].
 */
class FloatIconPoller private constructor() {

    companion object {
        private val instance = FloatIconPoller()

        fun getInstance(): FloatIconPoller = instance
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * The task that may run and reschedule; null while stopped.
     */
    private var task: Runnable? = null

    /** Runs task now; with restart, in place of a task already running, else only when none is. */
    fun start(restart: Boolean, task: Runnable) {
        if (this.task != null && !restart) {
            return
        }
        // Removes the old task's pending posts and clears it, so a replaced chain ends at its next
        // call to next.
        stop()
        this.task = task
        handler.post(task)
    }

    /** Runs the current task again after delayMillis; a task that was replaced is not run again. */
    fun next(task: Runnable, delayMillis: Long) {
        if (this.task === task) {
            handler.postDelayed(task, delayMillis)
        }
    }

    fun stop() {
        task?.let { handler.removeCallbacks(it) }
        task = null
    }
}
