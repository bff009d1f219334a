/*
 * Relabels tabs from online parameters keyed by each tab's resource entry name. An empty or
 * missing value leaves the label alone.
 */
package com.welsatra.card.vip.ads2

import com.welsatra.card.vip.widget.view.IconView

/**
 * Applies the online labels of the configurable tabs: a tab whose id is tab_xxx takes the text of
 * the online parameter "tab_xxx" when it is set, and keeps its own label otherwise.
 */
class TabIconLoader {

    companion object {

        fun load(tabs: Array<IconView>) {
            for (tab in tabs) {
                // Each tab needs an id from resources, because getResourceEntryName throws for an
                // id it can't find.
                val key = tab.resources.getResourceEntryName(tab.id)
                val text = ConfigManager.getInstance().get(key, String::class.java, "")
                if (!text.isNullOrEmpty()) {
                    tab.setText(text)
                }
            }
        }
    }
}
