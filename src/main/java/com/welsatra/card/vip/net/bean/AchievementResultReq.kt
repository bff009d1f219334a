/*
 * Holds one keyword string, set once by the constructor.
 */
package com.welsatra.card.vip.net.bean

class AchievementResultReq {


    val keyword: String


    constructor(keyword: String) {
        this.keyword = keyword

    }

}
