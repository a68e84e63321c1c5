/*
 * Styles a TabLayout's tab labels, giving the selected position a semibold font and the rest a
 * regular one.
 */
package com.lib.tabhost

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.galvoro.tab_host.R

fun TabLayout.changeTabsFont(selectPosition: Int) {

    // Assumes the first child holds one ViewGroup per tab, in position order; every TextView
    // inside a tab is restyled.
    val vg = this.getChildAt(0) as ViewGroup
    val tabsCount = vg.childCount
    for (i in 0 until tabsCount) {
        val vgTab = vg.getChildAt(i) as ViewGroup
        val tabChildsCount = vgTab.childCount
        for (j in 0 until tabChildsCount) {
            val tabViewChild = vgTab.getChildAt(j)
            if (tabViewChild is TextView) {
                tabViewChild.setTextBoldOrNormal(i == selectPosition)

            }
        }
    }
}

/**
 * Both weights are loaded from font resources through ResourcesCompat.
 */
fun TextView.setTextBoldOrNormal(isBold: Boolean) {
    typeface = if (isBold)
        ResourcesCompat.getFont(this.context, R.font.inter_semibold)
    else
        ResourcesCompat.getFont(this.context, R.font.inter_regular)
}
