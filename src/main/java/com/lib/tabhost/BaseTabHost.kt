/*
 * Keeps the current tab and, on a switch, tells every tab's frame and the active pages nested
 * inside navigation hosts about the change before the subclass hook runs and the current tab is
 * updated.
 */
package com.lib.tabhost

import com.galvoro.core.ui.nav.NavigationManagerHost

abstract class BaseTabHost<T, F>(val tabObjects: Map<T?, TabObject<T, F>>) : TabHost<T>, TabFunctions<T> {
    override var currentTab: T? = null

    override fun switchTab(tab: T) {
        tabObjects.values.forEach {
            val frame = it.frame(it.tab)
            (frame as? TabContent<T>)?.onSwitchTab(currentTab, tab)
            triggerCallBackInNavHost(frame, currentTab, tab)
        }
        onSwitchTab(currentTab, tab)
        currentTab = tab
    }

    abstract fun onSwitchTab(lastTab: T?, nextTab: T)

    fun switchTabNoTrigger(tab: T) {
        onSwitchTab(currentTab, tab)
    }

    /**
     * Walks down nested navigation hosts through each active page, notifying each one that is a
     * TabContent; stops at a null or non-host page.
     */
    fun <T> triggerCallBackInNavHost(frame: Any?, lastTab: T?, nextTab: T) {
        if (frame == null) {
            return
        }
        var frameNew = frame
        while (frameNew is NavigationManagerHost) {
            frameNew = frameNew.provideChildNav().activePage
            (frameNew as? TabContent<T>)?.onSwitchTab(lastTab, nextTab)
        }
    }

    /**
     * Like switchTab but without calling onSwitchTab.
     */
    fun triggerToNewTab(tab: T) {
        tabObjects.values.forEach {
            val frame = it.frame(it.tab)
            (frame as? TabContent<T>)?.onSwitchTab(currentTab, tab)
            triggerCallBackInNavHost(frame, currentTab, tab)
        }
        currentTab = tab
    }
}
