/*
 * Shows a list of mixed objects in a RecyclerView, each with its own layout and view holder. A
 * Builder maps integer view types to ViewTypeStrategy objects. getItemViewType picks a strategy
 * whose check accepts the item. onCreateViewHolder inflates that strategy's layout and builds its
 * holder. onBindViewHolder hands the item to that holder.
 */
package com.galvoro.core.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap

@Suppress("UNCHECKED_CAST")
class MultipleTypeAdapter<O> private constructor(
    val viewTypeMap: Map<Int, ViewTypeStrategy<O, *, out BaseViewHolder<Any>>>,
    val data: List<O>?
) : RecyclerView.Adapter<BaseViewHolder<Any>>() {

    /**
     * Gives null when data is null, but an out-of-range index still throws.
     */
    operator fun get(index: Int): O? = data?.get(index)

    override fun getItemCount(): Int = data?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val viewProcessor = get(position)
        // The map is a HashMap, so when several checks accept an item, hash order decides the
        // winner, not registration order.
        viewTypeMap.forEach { (viewType, viewTypeStrategy) ->
            val strategy = viewTypeStrategy as ViewTypeStrategy<Any?, *, *>
            val isSameType = strategy.checkSameTypeClosure(viewProcessor)
            if (isSameType) return viewType
        }

        // Any item that no strategy accepts ends here.
        throw IllegalArgumentException("Can not detect object view type")
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        val data = get(position)
        // Items must be non-null by bind time, or this throws.
        holder.bindView(holder.itemView, data!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        // viewType always comes from getItemViewType, so this key is registered.
        val viewTypeMap = viewTypeMap[viewType]!!
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(viewTypeMap.layoutRes, parent, false)
        return viewTypeMap.createViewHolderClosure(parent, itemView) as BaseViewHolder<Any>
    }

    class Builder<O>(val objectList: List<O>) {

        val viewTypeMap: MutableMap<Int, ViewTypeStrategy<O, *, *>> = HashMap()

        fun register(
            viewType: Int,
            strategy: ViewTypeStrategy<O, *, *>
        ): Builder<O> {
            // Registering an existing viewType replaces its earlier strategy.
            viewTypeMap[viewType] = strategy
            return this
        }

        fun build(): MultipleTypeAdapter<O> {
            // The cast does not copy, so later register calls on this builder also change the
            // built adapter.
            val viewTypeMap = viewTypeMap
                    as Map<Int, ViewTypeStrategy<O, *, out BaseViewHolder<Any>>>
            return MultipleTypeAdapter(viewTypeMap, objectList)
        }
    }
}
