/*
 * Moves a ViewPager to the page index that tabPosMap assigns to the tab named in onSwitchTab.
 */
package com.lib.tabhost.impl

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.lib.tabhost.BaseTabHost
import com.lib.tabhost.TabObject

class ViewPagerTabHost<T>(
    tabObjects: Map<T?, TabObject<T, Fragment>>,
    val tabPosMap: Map<T?, Int>,
    val viewPager: ViewPager
) : BaseTabHost<T, Fragment>(tabObjects) {
    override fun onSwitchTab(lastTab: T?, nextTab: T) {
        // A tab with no entry in tabPosMap throws instead of moving the pager.
        val pos = tabPosMap[nextTab] ?: throw IllegalStateException("")
        viewPager.setCurrentItem(pos)
    }
}
