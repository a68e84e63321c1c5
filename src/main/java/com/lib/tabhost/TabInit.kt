package com.lib.tabhost

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Supplies a tab's fragment and, optionally, a custom tab view, null by default.
 */
interface TabInit {
    fun generateFragment(): Fragment
    fun getTabView(): View? = null
}
