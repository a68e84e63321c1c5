/*
 * Remembers whether each group is expanded, keyed by group position, by listening to the
 * expandable manager's expand and collapse callbacks. The constructor registers this object as
 * both listeners, and getInitialState answers from the map.
 */
package com.galvoro.core.ui.adapter

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager

class SaveExpandableState(listManager: RecyclerViewExpandableItemManager
) : ExpandableGetInitialState,
    RecyclerViewExpandableItemManager.OnGroupCollapseListener,
    RecyclerViewExpandableItemManager.OnGroupExpandListener {

    @JvmField
    val statePosMap: MutableMap<Int, Boolean> = mutableMapOf()

    init {
        listManager.setOnGroupCollapseListener(this)
        listManager.setOnGroupExpandListener(this)
    }

    override fun getInitialState(groupPos: Int): Boolean {
        // A position that was never expanded or collapsed reports false, meaning collapsed.
        return statePosMap[groupPos] ?: false
    }

    override fun onGroupCollapse(groupPosition: Int, fromUser: Boolean, payload: Any?) {
        statePosMap[groupPosition] = false
    }

    override fun onGroupExpand(groupPosition: Int, fromUser: Boolean, payload: Any?) {
        statePosMap[groupPosition] = true
    }
}
