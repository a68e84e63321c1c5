package com.galvoro.core.ui.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * A DiffUtil.ItemCallback from lambdas. By default items and contents are the same when the items
 * are equal, and no change payload is given.
 */
class EasyItemCallback<T>(
    private val areItemsTheSame: (T, T) -> Boolean = { old, new -> old == new },
    private val areContentsTheSame: (T, T) -> Boolean = { old, new -> old == new },
    private val changePayload: ((T, T) -> Any?)? = null,
) : DiffUtil.ItemCallback<T>() {

    /** The form the screens call: items compared by [areItemsTheSame], the payload from [getChangePayload]. */
    constructor(areItemsTheSame: (T, T) -> Boolean, getChangePayload: (T, T) -> Any?) :
        this(areItemsTheSame, changePayload = getChangePayload)

    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any) = areItemsTheSame.invoke(oldItem, newItem)

    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) = areContentsTheSame.invoke(oldItem, newItem)

    override fun getChangePayload(oldItem: T & Any, newItem: T & Any): Any? = changePayload?.invoke(oldItem, newItem)

    companion object {
        /**
         * Rows are the same item when [RowContainer.compareSameItems] holds (same view type and
         * original); their contents are the same when the rows are equal.
         */
        fun compareRowIns() = EasyItemCallback<RowContainer<*, *>>(
            areItemsTheSame = { old, new -> old.compareSameItems(new) },
        )
    }
}
