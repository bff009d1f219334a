/*
 * Holds a nullable popup id and href and a required client URL, all set once.
 */
package com.welsatra.card.vip.net.bean

class PopupBean  {
    val popupId: String?

    val href: String?

    val clientUrl:String


    constructor(popupId: String?, href: String?, clientUrl: String) {
        this.popupId = popupId
        this.href = href
        this.clientUrl = clientUrl
    }

}
