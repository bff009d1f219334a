/*
 * An ad callback that ignores errors and render notifications.
 */
package com.welsatra.card.vip.adapter

import callback.AdCallback

class NoopAdCallback internal constructor() : AdCallback() {
    override fun onError(desc: String?) {
    }

    override fun onRendered() {
    }
}
