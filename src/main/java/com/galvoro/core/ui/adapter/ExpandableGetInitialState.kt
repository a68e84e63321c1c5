/*
 * Reports a Boolean starting state for the group at a given position.
 */
package com.galvoro.core.ui.adapter

interface ExpandableGetInitialState {
    fun getInitialState(groupPos: Int): Boolean
}
