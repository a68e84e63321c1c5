/*
 * Passes each DiffUtil list update to the adapter's matching notify call and then to an optional
 * extra callback. This lets calling code react to changes, moves, inserts and removes.
 */
package com.galvoro.core.ui.adapter

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

class CustomListUpdateCallBack(
    val adapter: RecyclerView.Adapter<*>,
    private val onChanged: ((position: Int, count: Int, payload: Any?) -> Unit)?,
    private val onMoved: ((fromPosition: Int, toPosition: Int) -> Unit)?,
    private val onInserted: ((startPosition: Int, count: Int) -> Unit)?,
    private val onRemoved: ((startPosition: Int, count: Int) -> Unit)?
) : ListUpdateCallback {

    /**
     * The adapter is notified before the extra callback runs. A null callback is simply skipped.
     */
    override fun onChanged(position: Int, count: Int, payload: Any?) {
        adapter.notifyItemRangeChanged(position, count, payload)
        onChanged?.invoke(position, count, payload)
    }

    override fun onInserted(position: Int, count: Int) {
        adapter.notifyItemRangeInserted(position, count)
        onInserted?.invoke(position, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        adapter.notifyItemMoved(fromPosition, toPosition)
        onMoved?.invoke(fromPosition, toPosition)
    }

    override fun onRemoved(position: Int, count: Int) {
        adapter.notifyItemRangeRemoved(position, count)
        onRemoved?.invoke(position, count)
    }
}
