/*
 * On click, smoothly scrolls the fragment's scroll view to the top edge of its goods-details
 * title.
 */
package com.welsatra.card.vip.fragments

import android.view.View

internal class ScrollToTopClickListener(private val fragment: ZeroBuyGoodsDetailFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.scrollView.smoothScrollTo(0, fragment.textGoodsDetails.top)
    }
}
