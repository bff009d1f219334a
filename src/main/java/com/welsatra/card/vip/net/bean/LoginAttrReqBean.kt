/*
 * Fills install_attr on construction from AttributionManager: the package attribution first, then
 * each scheme entry, then each clipboard entry, all as maps. A null entry adds a null element.
 */
package com.welsatra.card.vip.net.bean

import com.welsatra.card.vip.ads2.AttributionManager
import java.util.ArrayList

open class LoginAttrReqBean {


    var install_attr: MutableList<Map<String, String?>?> = ArrayList()


    init {
        val attrMgr = AttributionManager.instance

        install_attr.add(attrMgr.pkgAttr.toMap())
        val schemeAttr = attrMgr.getSchemeAttr()
        schemeAttr?.let {
            for (entity in it) {
                install_attr.add(entity?.toMap())
            }
        }
        val cpAttr = attrMgr.getClipboardAttr()
        cpAttr?.let {
            for (entity in cpAttr) {
                install_attr.add(entity?.toMap())
            }
        }

    }


}
