/*
 * Event types the goods detail page posts to its screen on the default EventBus, plus two constant
 * holders.
 */
package com.welsatra.card.vip.fragments

import com.welsatra.card.vip.bean.MultiPlatformGoods
import org.greenrobot.eventbus.EventBus

/** The goods detail page's requests to its screen, posted on the default EventBus. */
abstract class GoodsDetailEvent {
    /**
     * Posts the event object itself, so subscribers match on the concrete subclass.
     */
    fun postEvent() = EventBus.getDefault().post(this)
}

/** Load the goods again. */
class LoadGoodsDetailsEvent(val goodsId: String?) : GoodsDetailEvent()

/** Open the goods on its platform: type 0 its page, 12 its coupon. */
class GoToGoodsDetailEvent(val goods: MultiPlatformGoods, val type: Int) : GoodsDetailEvent() {
    /**
     * Mutable and set after construction; it stays 0.0 until a caller assigns it.
     */
    var commissionPrice: Double = 0.0
}

/** Open the VIP page; source tells where from, confirmed whether the user said yes to a prompt. */
class ToBuyVipEvent(val source: String, val confirmed: Boolean = false) : GoodsDetailEvent()

object VipSourceConstant {
    const val BLACK_CARD_OPEN = "black_card_open"
}

/** Pages of the configured host. */
object RequestInfo {
    /** The flash sale's rules page. */
    val goodsRule: String = "/h5/seckill/rule"
}
