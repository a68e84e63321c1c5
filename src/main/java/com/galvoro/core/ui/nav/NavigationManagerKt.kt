/*
 * Returns true when the active page's ActionbarBackHandler consumes back or goBack runs. On an
 * empty stack it returns false without calling goBack.
 */
@file:JvmName("NavigationManagerKt")

package com.galvoro.core.ui.nav

import com.galvoro.core.ui.actionbar.ActionbarBackHandler

fun NavigationManager.triggerBack(): Boolean {
    if ((activePage as? ActionbarBackHandler)?.onBackHandled() == true)
        return true
    if (stackCount == 0)
        return false
    goBack()
    return true
}
