/*
 * Read-only access to a host's current tab, which may be null.
 */
package com.lib.tabhost

interface TabHost<T> {
    val currentTab: T?
}
