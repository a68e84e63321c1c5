/*
 * Contract for an action-bar back press; onBackHandled returns a Boolean result.
 */
package com.galvoro.core.ui.actionbar

interface ActionbarBackHandler {
    fun onBackHandled(): Boolean
}
