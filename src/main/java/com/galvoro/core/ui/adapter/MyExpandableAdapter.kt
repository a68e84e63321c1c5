package com.galvoro.core.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter

class MyExpandableAdapter<G>(
    val data: MutableList<GroupO<G, *>>?,
    val groupMap: Map<Int, GroupViewStrategy<*, *>>,
    val childrenMap: Map<Int, ChildViewStrategy<*, *>>
) : AbstractExpandableItemAdapter<BaseExpandableVH<*, *>,
        BaseViewHolder<Any>>() {

    init {
        // Group and child ids come from positions, so an item's id follows its position, not its
        // content.
        setHasStableIds(true)
    }

    class GroupViewStrategy<T, VH : BaseExpandableVH<*, *>>(
        @LayoutRes val layout: Int,
        val checkDataClosure: ((Any?) -> Boolean),
        val createVH: ((View) -> VH)
    )

    class ChildViewStrategy<T, VH : BaseViewHolder<T>>(
        @LayoutRes val layout: Int,
        val checkDataClosure: ((Any?) -> Boolean),
        val createVH: ((View) -> VH)
    )

    class Builder<G>(
        val data: MutableList<GroupO<G, *>>?
    ) {

        val groupMap: MutableMap<Int, GroupViewStrategy<*, *>> = HashMap()

        val childrenMap: MutableMap<Int, ChildViewStrategy<*, *>> = HashMap()

        fun <C> registerGroup(
            viewType: Int,
            viewStrategy: GroupViewStrategy<C, *>
        ): Builder<G> {
            // Registering a view type again replaces the earlier strategy.
            this.groupMap[viewType] = viewStrategy
            return this
        }

        fun registerChildren(
            viewType: Int,
            viewStrategy: ChildViewStrategy<*, *>
        ): Builder<G> {
            this.childrenMap[viewType] = viewStrategy
            return this
        }

        /**
         * The builder's own maps are handed over, so later register calls still change a built
         * adapter.
         */
        fun build() = MyExpandableAdapter<G>(data, groupMap, childrenMap)
    }


    /**
     * Returns the number of groups.
     *
     * @return the number of groups
     */
    override fun getGroupCount(): Int = data?.size ?: 0

    /**
     * Returns group items identifier.
     *
     * Should be unique value.
     *
     * @param groupPosition the position of group
     */
    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * The first strategy whose check accepts the group decides the type. Both maps are HashMaps,
     * so the order is not registration order and the checks should not overlap. When no check
     * matches, this throws; with a null list the checks receive null.
     */
    override fun getGroupItemViewType(groupPos: Int): Int {
        val groupItem = data?.get(groupPos)
        val group = groupItem?.parent
        groupMap.forEach {
            if (it.value.checkDataClosure(group))
                return it.key
        }
        throw IllegalArgumentException("Can't find corresponding Group !")
    }

    override fun getChildCount(groupPosition: Int): Int =
        data?.get(groupPosition)?.children?.size ?: 0

    /**
     * Returns child items identifier for the specified group.
     *
     * Should be unique value in group.
     *
     * @param groupPosition the position of group
     * @param childPosition the position of child item in the group
     * @return the identifier of the specified child item
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long =
        (groupPosition * 31 + childPosition).toLong()

    /**
     * Matched like groups, but a null list or null children fails here, not in the checks.
     */
    override fun getChildItemViewType(groupPos: Int, childPos: Int): Int {
        val children = data!![groupPos].children!!
        val child: Any? = children[childPos]
        childrenMap.forEach {
            if (it.value.checkDataClosure(child))
                return it.key
        }
        throw IllegalArgumentException("Can't find corresponding Child !")
    }

    /**
     * Called when binding ViewHolder for the group.
     *
     * @param holder               the ViewHolder that should be bound
     * @param groupPosition        the position of the group that should be bound
     * @param viewType             the viewType that is returned by [.getGroupItemViewType]
     */
    override fun onBindGroupViewHolder(
        holder: BaseExpandableVH<*, *>,
        groupPosition: Int,
        viewType: Int
    ) {
        // The group's value must not be null; it is bound together with the holder's binding.
        val parent = data!![groupPosition].parent!!
        (holder.bindView as ((ViewBinding, Any?) -> Unit)).let {
            it(holder.binding, parent)
        }
    }

    override fun onBindChildViewHolder(
        holder: BaseViewHolder<Any>, groupPosition: Int, childPosition: Int, viewType: Int
    ) {
        val children = data!![groupPosition].children!!
        // Null children are rejected here, even though getChild can return them.
        val data = children[childPosition]!!
        holder.bindView(holder.itemView, data)
    }

    /**
     * Always returns false, so a click on a group item never expands or collapses it.
     */
    override fun onCheckCanExpandOrCollapseGroup(
        holder: BaseExpandableVH<*, *>,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean
    ): Boolean = false

    /**
     * A view type with no registered strategy throws here.
     */
    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): BaseExpandableVH<*, *> {
        val layout = groupMap[viewType]?.layout
            ?: throw IllegalArgumentException("$viewType is not configured well")

        val itemView = LayoutInflater.from(parent!!.context).inflate(layout, parent, false)
        return groupMap[viewType]?.createVH!!(itemView)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<Any> {
        val layout = childrenMap[viewType]?.layout
            ?: throw IllegalArgumentException("$viewType is not configured well")

        val itemView = LayoutInflater.from(parent!!.context).inflate(layout, parent, false)
        return childrenMap[viewType]?.createVH!!(itemView) as BaseViewHolder<Any>
    }

    fun getGroup(pos: Int): G {
        return data!![pos].parent!!
    }

    fun getChild(groupPos: Int, childPos: Int): Any? {
        return getChildren(groupPos)?.get(childPos)
    }

    /**
     * Null when the list or the group's children are null.
     */
    fun getChildren(groupPos: Int): MutableList<Any?>? {
        return data?.get(groupPos)?.children as MutableList<Any?>?
    }
}
