/*
 * Navigation within a host fragment's child fragment manager. Back pops the child stack, and when
 * that stack is empty it removes the host fragment from its parent's manager.
 */
package com.galvoro.core.ui.nav

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentNavManager(@IdRes frameId: Int, val hostFragment: Fragment) : AppNavigationManager(
    frameId,
    hostFragment.childFragmentManager
) {
    /**
     * This is read at construction, so the host must already be attached to a fragment manager.
     */
    val parentFragmentManager: FragmentManager = hostFragment.parentFragmentManager

    override fun goBack() {
        if (fragmentManager.backStackEntryCount == 0) {
            val tranx = parentFragmentManager.beginTransaction()
            tranx.remove(hostFragment)
            tranx.commit()
        } else {
            removeFragmentInStack()
        }
    }
}
