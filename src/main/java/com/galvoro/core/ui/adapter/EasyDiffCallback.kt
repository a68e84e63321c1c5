/*
 * A DiffUtil callback over two lists. It matches items by the key that getKey returns, or by
 * equality when no key function is given. Contents are always compared by equality.
 */
package com.galvoro.core.ui.adapter

import androidx.recyclerview.widget.DiffUtil

class EasyDiffCallback<T, R>(
    private val oldL: List<T>,
    private val newL: List<T>,
    private val getKey: ((item: T) -> R)? = null
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldL.size

    override fun getNewListSize() = newL.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldL[oldItemPosition]
        val newItem = newL[newItemPosition]
        // Without getKey, both checks use equals, so an edited item is reported as a removal plus
        // an insertion rather than a change.
        val getKey = getKey ?: return oldItem == newItem
        return getKey(oldItem) == getKey(newItem)
    }

    /**
     * Called to check whether two items have the same data.
     */
    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ) = oldL[oldItemPosition] == newL[newItemPosition]
}
