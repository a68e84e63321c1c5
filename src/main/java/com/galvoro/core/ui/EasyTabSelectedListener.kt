/*
 * Adapts TabLayout.OnTabSelectedListener to three optional lambdas, so a caller passes only the
 * callbacks it needs; each override forwards the tab unchanged, and a null lambda makes that event
 * a no-op.
 */
package com.galvoro.core.ui

import com.google.android.material.tabs.TabLayout

class EasyTabSelectedListener(
  val onTabSelectedClojure: ((TabLayout.Tab?) -> Unit)? = null,
  val onTabUnselectedClojure: ((TabLayout.Tab?) -> Unit)? = null,
  val onTabReselectedClojure: ((TabLayout.Tab?) -> Unit)? = null
) :
  TabLayout.OnTabSelectedListener {
  override fun onTabReselected(tab: TabLayout.Tab?) {
    onTabReselectedClojure?.invoke(tab)
  }

  override fun onTabSelected(tab: TabLayout.Tab?) {
    onTabSelectedClojure?.invoke(tab)
  }

  override fun onTabUnselected(tab: TabLayout.Tab?) {
    onTabUnselectedClojure?.invoke(tab)
  }
}
