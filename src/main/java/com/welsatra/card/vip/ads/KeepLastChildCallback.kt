/*
 * An ad callback bound to one container that trims it to its last-added child once the ad renders
 * or fails, so earlier ad views don't pile up.
 */
package com.welsatra.card.vip.ads

import android.view.ViewGroup
import callback.AdCallback

class KeepLastChildCallback internal constructor(private val viewGroup: ViewGroup) : AdCallback() {
    /**
     * Keeps only the newest child by removing index 0 childCount-1 times. Example: 3 children
     * means two removals.
     */
    override fun onError(desc: String?) {
        val childCount = viewGroup.childCount
        // With zero or one child there is nothing to trim.
        if (childCount <= 1) return
        for (index in 0 until childCount) {
            if (childCount - 1 != index) {
                // 只保留最后一个子View
                viewGroup.removeViewAt(0)
            }
        }
    }

    override fun onRendered() {
        val childCount = viewGroup.childCount
        if (childCount <= 1) return
        // Example: with 4 children the loop runs over indices 0 to 3 and removes index 0 on three
        // passes, leaving only the fourth child.
        for (index in 0 until childCount) {
            if (childCount - 1 != index) {
                // 只保留最后一个子View
                viewGroup.removeViewAt(0)
            }
        }
    }

}
