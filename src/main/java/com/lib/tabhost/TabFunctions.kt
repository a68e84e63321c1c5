/*
 * Adds switching to the read-only view of the current tab.
 */
package com.lib.tabhost

interface TabFunctions<T> : TabHost<T> {
    fun switchTab(tab: T)
}
