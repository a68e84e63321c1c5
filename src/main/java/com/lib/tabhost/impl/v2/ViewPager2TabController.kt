/*
 * Gives each tab key a ViewPager2 page index, following the order in which the initializer map
 * iterates its keys, and builds a ViewPager2TabHost around that mapping. setup must run before
 * switchTab, getActivePage, switchTabNoTrigger or triggerToNewTab, because tabHost and adapter are
 * lateinit and throw until they are assigned. Fragments are fetched from the adapter by position
 * through CoreViewUtil.getItem.
 */
package com.lib.tabhost.impl.v2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lib.tabhost.TabInit
import com.lib.tabhost.TabObject
import com.galvoro.core.util.CoreViewUtil

class ViewPager2TabController<TAB : Any, TAB_INIT : TabInit>(
    val tabInitializers: Map<TAB?, TAB_INIT>
) {
    val tabPosMap = mutableMapOf<TAB?, Int>()
    lateinit var tabHost: ViewPager2TabHost<TAB>
    lateinit var adapter: FragmentStateAdapter

    /**
     * Example: keys [A, B, C] give A→0, B→1, C→2, and a null key also gets an index.
     */
    init {
        tabPosMap.clear()
        tabPosMap.putAll(
            tabInitializers.keys.toList()
                .mapIndexed { index, tab -> tab to index }
                .toMap()
        )
    }

    fun getPosByTabIndex(tab: TAB): Int? = tabPosMap[tab]
    @Suppress("UNCHECKED_CAST")
    fun getTabByPos(position: Int): TAB = tabInitializers.keys.toList()[position] as TAB

    @Suppress("UNCHECKED_CAST")
    fun setup(viewPager: ViewPager2, adapter: FragmentStateAdapter) {
        val getFragment = { tab: TAB ->
            CoreViewUtil.getItem(adapter, tabPosMap[tab]!!)
        }
        tabHost = ViewPager2TabHost(tabPosMap.map { (it.key as TAB) to TabObject(it.key as TAB, getFragment) }.toMap(), tabPosMap, viewPager)
        viewPager.adapter = adapter
        this.adapter = adapter
    }

    fun switchTab(newTab: TAB, force: Boolean = false) {
        val currentTab = tabHost.currentTab

        // force repeats the switch even when newTab is already current.
        if (currentTab != newTab || force) {
            // Initializers are looked up, but no callbacks are invoked on switch
            currentTab?.also { previousInit ->
                val previousTabInit = tabInitializers[previousInit]
            }
            val nextTabInit = tabInitializers[newTab]
            tabHost.switchTab(newTab)
        }
    }

    fun getActivePage(): Fragment? {
        // Returns null before any tab is current, or when the current tab has no position.
        val tab = tabHost.currentTab ?: return null
        val pos = getPosByTabIndex(tab) ?: return null
        return CoreViewUtil.getItem(adapter, pos)
    }

    fun switchTabNoTrigger(newTab: TAB) {
        tabHost.switchTabNoTrigger(newTab)
    }

    fun triggerToNewTab(newTab: TAB) {
        tabHost.triggerToNewTab(newTab)
    }
}
