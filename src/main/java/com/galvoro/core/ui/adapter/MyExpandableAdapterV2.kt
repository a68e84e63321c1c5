/*
 * Feeds a two-level RecyclerView list from a list of GroupOV2 entries, each holding a parent
 * RowContainer and an optional list of child containers. The view types read from those containers
 * select a registered IViewStrategy, which builds the binding and then the holder. Binding hands
 * the container's displayObject to the holder's bindView lambda. Instances come only from Builder,
 * which fills the group and child strategy maps and an optional lazy initial-expansion source.
 * submitList replaces the data and refreshes the whole list, while addGroup and removeGroup edit
 * the data in place.
 */
package com.galvoro.core.ui.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import co.velvezo.extensions.takeValueBetween
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.ui.adapter.v4.IViewHolder
import com.galvoro.core.ui.adapter.v4.IViewStrategy
import com.galvoro.core.ui.adapter.v4.createViewStrategy
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "ProtectedInFinal")
internal class MyExpandableAdapterV2 private constructor(
    protected val groupMap: Map<Int, IViewStrategy<*, BaseExpandableVH<*, *>>>,
    protected val childrenMap: Map<Int, IViewStrategy<*, *>>,
    protected val getInitialExpandState: Lazy<ExpandableGetInitialState>? = null
) : AbstractExpandableItemAdapter<BaseExpandableVH<*, *>, BaseViewHolder<*, *>>() {
    init {
        // Stable ids let the expandable list keep item identity and expanded state across
        // notifyDataSetChanged; the ids come from getGroupId and getChildId.
        setHasStableIds(true)
    }

    /**
     * The adapter owns this list: submitList copies the entries in, so later changes to the
     * caller's list are not seen here.
     */
    protected val data = mutableListOf<GroupOV2>()

    override fun getGroupCount(): Int {
        return data.size
    }

    override fun getGroupItemViewType(groupPosition: Int): Int {
        return data[groupPosition].parent.viewType
    }

    override fun onCreateGroupViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseExpandableVH<*, *> {
        // Throws if no strategy was registered for this viewType, because the map lookup then
        // yields null.
        val s = groupMap[viewType] as IViewStrategy<ViewBinding, BaseExpandableVH<*, ViewBinding>>
        return s.createViewHolder(s.createBinding(parent))
    }

    override fun onCheckCanExpandOrCollapseGroup(
        holder: BaseExpandableVH<*, *>,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean
    ): Boolean {
        // Returning false means a touch on the group never toggles it, so expansion has to be
        // driven from code.
        return false
    }

    override fun onBindGroupViewHolder(
        holder: BaseExpandableVH<*, *>,
        groupPosition: Int,
        viewType: Int
    ) {
        // An out-of-range position binds null instead of throwing, so the group's bindView must
        // accept null.
        val elementAtOrNull = data.elementAtOrNull(groupPosition)
        (holder.bindView as ViewBinding.(any: Any?) -> Unit)
            .invoke(holder.binding, elementAtOrNull?.parent?.displayObject)
    }

    override fun getGroupId(groupPosition: Int): Long {
        // Uses the hash of the original object, or the position when original is null, so two
        // groups with equal originals share an id.
        return (data.elementAt(groupPosition).parent.original?.hashCode() ?: groupPosition).toLong()
            .takeValueBetween(-134217728L, 134217727L)
    }

    protected fun getGroupItem(pos: Int): RowContainer<*, *> {
        return data[pos].parent
    }

    protected fun <T> getGroupOriginal(pos: Int): T? {
        return data[pos].parent.original as T?
    }

    override fun getInitialGroupExpandedState(groupPosition: Int): Boolean {
        // The lazy source is first resolved here; with no source, or any answer other than true,
        // the group starts collapsed.
        return getInitialExpandState?.value?.getInitialState(groupPosition) == true
    }

    override fun getChildCount(groupPosition: Int): Int {
        // A null children list counts as zero, so such a group expands to nothing.
        return data[groupPosition].children?.size ?: 0
    }

    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        // A null children list or a null entry throws here, while an out-of-range index fails
        // inside get.
        return data[groupPosition].children?.get(childPosition)?.viewType
            ?: throw IllegalArgumentException("Child viewType can't be null")
    }

    override fun onCreateChildViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*, *> {
        val s = childrenMap[viewType] as IViewStrategy<ViewBinding, *>
        return s.createViewHolder(s.createBinding(parent)) as BaseViewHolder<*, *>
    }

    override fun onBindChildViewHolder(
        holder: BaseViewHolder<*, *>,
        groupPosition: Int,
        childPosition: Int,
        viewType: Int
    ) {
        // Each !! throws if the children list, the entry or its displayObject is null; groups with
        // null children never reach here because getChildCount reports zero for them.
        val childContainer = data[groupPosition].children!![childPosition]!!
        (holder.bindView as ViewBinding.(any: Any) -> Unit)
            .invoke(holder.binding, childContainer.displayObject!!)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // A null original falls back to groupPosition * 31 + childPosition; for group 2, child 3
        // that gives 65.
        return (data[groupPosition].children?.get(childPosition)?.original?.hashCode()
            ?: (groupPosition * 31 + childPosition)).toLong()
            .takeValueBetween(-134217728L, 134217727L)
    }

    fun <T> getChildOriginal(groupPos: Int, childPos: Int): T? {
        return data[groupPos].children?.get(childPos)?.original as T?
    }

    fun submitList(list: List<GroupOV2>?) {
        // A null argument is treated as an empty list, which clears the adapter.
        val it = list ?: emptyList()
        data.clear()
        data.addAll(it)
        notifyDataSetChanged()
    }

    fun addGroup(pos: Int, group: GroupOV2) {
        // Only edits data; no notification is sent from this method.
        data.add(pos, group)
    }

    fun removeGroup(pos: Int){
        data.removeAt(pos)
    }

    class Builder {
        protected val groupMap = hashMapOf<Int, IViewStrategy<*, BaseExpandableVH<*, *>>>()
        protected val childrenMap = hashMapOf<Int, IViewStrategy<*, *>>()
        protected var initialExpandState: Lazy<ExpandableGetInitialState>? = null

        fun build(): MyExpandableAdapterV2 {
            // The builder's own maps are passed in, not copies.
            return MyExpandableAdapterV2(
                groupMap,
                childrenMap,
                initialExpandState
            )
        }

        fun <B : ViewBinding, VH : BaseExpandableVH<*, B>> registerGroup(
            viewType: Int,
            viewHolderClazz: KClass<VH>,
            createVH: (B) -> VH
        ): Builder {
            createViewStrategy(viewHolderClazz, createVH).also {
                // Registering a viewType again replaces the earlier strategy.
                groupMap[viewType] = it as IViewStrategy<*, BaseExpandableVH<*, *>>
            }
            return this
        }

        fun <B : ViewBinding> registerGroupNothing(
            viewType: Int,
            viewBindingClazz: KClass<B>,
            createVH: (B) -> NothingExpandableVH<B>
        ): Builder {
            // The cast only changes the map's static type so this strategy can be stored beside
            // the others; it shares keys with registerGroup, so the same viewType overwrites.
            NothingExpandableStrategy(viewBindingClazz, createVH).also {
                (groupMap as MutableMap<Int, NothingExpandableStrategy<B>>)[viewType] =
                    it
            }
            return this
        }

        /**
         * Optional; without it every group starts collapsed.
         */
        fun setInitialExpandState(trigger: Lazy<ExpandableGetInitialState>): Builder {
            this.initialExpandState = trigger
            return this
        }

        fun <B : ViewBinding, V : IViewHolder<*, B>> registerChildren(
            viewType: Int,
            viewHolderClazz: KClass<V>,
            createVH: (B) -> V
        ): Builder {
            createViewStrategy(viewHolderClazz, createVH).also {
                // Child strategies use their own viewType keys, separate from the group map.
                childrenMap[viewType] = it
            }
            return this
        }
    }
}
