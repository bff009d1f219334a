/*
 * Base for presenters that keep a nullable view and the paging state that subclasses update as
 * requestGoodsList moves through a tab.
 */
package com.welsatra.card.vip.home

/**
 * A category page's presenter: its view, and the goods feed's paging (the next page number and
 * the cursor the backend handed back with the last page).
 */
abstract class BasePresenter<V>(view: V) {

    var view: V? = view

    /**
     * Starts at 1, the first page.
     */
    var pageNo: Int = 1

    var context: String? = null

    /** Requests a page of the tab's goods: the first one on refresh, else the next one. */
    abstract fun requestGoodsList(refresh: Boolean, tabId: String, sortbyorder: String, hasCoupon: Boolean, index: Int)
}
