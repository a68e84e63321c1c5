/*
 * Maps tabs to ViewPager positions by the key order of the given map, builds a ViewPagerTabHost
 * over the pager's adapter, and looks up pages by tab; setup must run before activePage,
 * getPageByTab or switchTab.
 */
package com.lib.tabhost

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lib.tabhost.impl.ViewPagerTabHost
import com.galvoro.core.util.CoreViewUtil

class ViewPagerTabController<TAB, TAB_INIT : TabInit>(private val tabInitializers: Map<TAB, TAB_INIT>) {
    private val tabPosMap: MutableMap<TAB?, Int> = mutableMapOf()

    init {
        tabPosMap.clear()
        // Positions follow map iteration order: keys A, B, C get 0, 1, 2.
        tabPosMap.putAll(tabInitializers.keys.mapIndexed { index, tab -> tab to index })
    }

    val activePage: Fragment? get() = tabHost.currentTab?.getPosByTabIndex()?.let { CoreViewUtil.getItem(adapter, it) }

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> getPageByTab(tab: TAB): T? = tab.getPosByTabIndex()?.let { CoreViewUtil.getItem(adapter, it) as T }
    fun TAB.getPosByTabIndex(): Int? = tabPosMap[this]

    fun Int.getTabByPos(): TAB = tabInitializers.keys.toList()[this]

    lateinit var tabHost: ViewPagerTabHost<TAB>
        private set
    private lateinit var adapter: FragmentStatePagerAdapter

    fun setup(viewPager: ViewPager, adapter: FragmentStatePagerAdapter) {
        // Frames are fetched from the adapter on demand; the !! throws for a tab missing from the
        // map.
        val tabHostFrame: (TAB) -> Fragment = { tab -> CoreViewUtil.getItem(adapter, tabPosMap[tab]!!) }
        @Suppress("UNCHECKED_CAST")
        tabHost = ViewPagerTabHost(tabPosMap.mapValues { (k, _) -> TabObject(k as TAB, tabHostFrame) }, tabPosMap, viewPager)
        viewPager.adapter = adapter
        this.adapter = adapter
    }

    fun switchTab(newTab: TAB) {
        val oldTab = tabHost.currentTab
        // Returns early when the tab is already current, so no callbacks fire.
        if (oldTab == newTab) return
        oldTab?.apply { tabInitializers[this] }
        tabInitializers[newTab]
        tabHost.switchTab(newTab)

    }

}
