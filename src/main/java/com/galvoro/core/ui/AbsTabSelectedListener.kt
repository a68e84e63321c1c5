/*
 * Gives every TabLayout tab callback an empty body so subclasses override only the ones they need.
 */
package com.galvoro.core.ui

import com.google.android.material.tabs.TabLayout

abstract class AbsTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
    }
}
