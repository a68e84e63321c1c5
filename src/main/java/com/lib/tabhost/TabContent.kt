/*
 * Implemented by pages notified when their tab host switches tabs.
 */
package com.lib.tabhost

interface TabContent<T> {
    val tabHostParent: TabHost<T>
    fun onSwitchTab(lastTab: T?, nextTab: T)
}
