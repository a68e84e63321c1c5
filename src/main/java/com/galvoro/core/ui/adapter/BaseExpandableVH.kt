/*
 * Base view holder for expandable lists from advrecyclerview. It exposes its view binding through
 * IViewHolder and reads expansion state from the library's flags.
 */
package com.galvoro.core.ui.adapter

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemConstants
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import com.galvoro.core.ui.adapter.v4.IViewHolder

/**
 * Abstract expandable view holder
 */

abstract class BaseExpandableVH<O, B: ViewBinding>(override val binding: B)
    : AbstractExpandableItemViewHolder(binding.root), IViewHolder<O, B> {
    /**
     * Defaults to false; subclasses override it.
     */
    open val isExpandable
        get() = false

    /**
     * Tests only the STATE_FLAG_IS_EXPANDED bit; other bits of expandStateFlags are ignored.
     */
    val isExpanded get() = (expandStateFlags and ExpandableItemConstants.STATE_FLAG_IS_EXPANDED) != 0

    fun context(): Context = itemView.context
}
