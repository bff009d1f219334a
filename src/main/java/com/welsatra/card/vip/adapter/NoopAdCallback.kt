package com.welsatra.card.vip.adapter

import callback.c_2

/**
 * Ignores both notifications; used where the ad result needs no handling.
 */
class NoopAdCallback internal constructor() : c_2() {
    override fun a(desc: String?) {
    }

    override fun b() {
    }
}
