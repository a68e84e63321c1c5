/*
 * Adapts DrawerLayout's callbacks to functions supplied at construction, passing the drawer view,
 * slide offset and new state through unchanged. A callback whose function was left null does
 * nothing, so callers set only the events they care about, for example by named arguments.
 */
package com.galvoro.core.ui

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Drawer listener built from optional lambdas, one per callback
 * @see DrawerLayout.DrawerListener
 */
class EasyDrawerListener(
        private val onDrawerStateChanged: ((newState: Int) -> Unit)? = null,
        private val onDrawerSlide: ((drawerView: View, slideOffset: Float) -> Unit)? = null,
        private val onDrawerClosed: ((drawerView: View) -> Unit)? = null,
        private val onDrawerOpened: ((drawerView: View) -> Unit)? = null
) : DrawerLayout.DrawerListener {

    override fun onDrawerClosed(drawerView: View) {
        onDrawerClosed?.invoke(drawerView)
    }

    override fun onDrawerOpened(drawerView: View) {
        onDrawerOpened?.invoke(drawerView)
    }

    override fun onDrawerStateChanged(newState: Int) {
        onDrawerStateChanged?.invoke(newState)
    }

    /**
     * slideOffset runs from 0 when the drawer is closed to 1 when it is fully open.
     */
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        onDrawerSlide?.invoke(drawerView, slideOffset)
    }
}
