/*
 * Finds a fragment's tab host by asking the nearest parent fragment that provides one, then the
 * activity, and throws if neither does.
 */
package com.lib.tabhost

import androidx.fragment.app.Fragment
import kotlin.jvm.JvmStatic

object TabHostUtil {
    @JvmStatic
    fun <T> findTabHost(fragment: Fragment): TabHost<T> {
        var res: TabHost<T>? = null
        var parent = fragment.parentFragment
        // Nearest ancestor wins, so an inner provider shadows outer ones and the activity.
        while (parent != null) {
            if (parent is TabHostProvider<*>) {
                @Suppress("UNCHECKED_CAST")
                res = (parent as TabHostProvider<T>).tabHost
                break
            }
            parent = parent.parentFragment
        }
        if (res == null) {
            val activity = fragment.activity
            if (activity is TabHostProvider<*>) {
                @Suppress("UNCHECKED_CAST")
                res = (activity as TabHostProvider<T>).tabHost
            }
        }
        return res ?: throw IllegalArgumentException("$fragment can't find parent TabHost")
    }
}
