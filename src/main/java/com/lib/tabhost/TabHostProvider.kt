/*
 * Fragments or activities implement this so TabHostUtil can find their host.
 */
package com.lib.tabhost

interface TabHostProvider<T> {
    val tabHost: TabHost<T>
}
