/*
 * Closes a popup on item click, passing the fragment's popup helper the item position counted from
 * the end of the list.
 */
package com.welsatra.card.vip.fragments

import com.welsatra.card.vip.ads2.PopupDialogHelper
import com.welsatra.card.vip.net.bean.PopupBean

internal class PopupItemClickAction(private val list: Array<PopupBean>, private val fragment: ShoppingRightFragment) :
    Function2<PopupDialogHelper.PopupDialog, Int, Unit> {

    override fun invoke(dialog: PopupDialogHelper.PopupDialog, which: Int) {
        // With three items, which 0 passes 3 and which 2 passes 1.
        fragment.getPopupHelper().onPopupClosed(dialog, true, list.size - which)
    }
}
