/*
 * The Builder collects view strategies keyed by view type, an item callback and four optional
 * update listeners, and build copies them into the adapter. The adapter keeps no list of its own:
 * counts, view types and bound values are all read from the differ's current list.
 * onCreateViewHolder picks the strategy for the view type and has it create the binding and then
 * the holder, and onBindViewHolder passes the row's displayObject to that holder. The differ
 * reports list changes through a CustomListUpdateCallBack built from this adapter and the four
 * listeners.
 */
package com.galvoro.core.ui.adapter.v4

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.galvoro.core.ui.adapter.CustomListUpdateCallBack
import com.galvoro.core.ui.adapter.EasyItemCallback
import com.galvoro.core.ui.adapter.RowContainer
import kotlin.reflect.KClass

/**
 * Shows a list of [RowContainer]s: each row's viewType picks the registered [IViewStrategy] that
 * creates its holder, and the holder binds the row's displayObject. Lists are diffed off the main
 * thread with the builder's item callback.
 */
@Suppress("UNCHECKED_CAST")
class MultipleTypeAdapter private constructor(
    private val strategies: Map<Int, IViewStrategy<*, *>>,
    diffCallback: DiffUtil.ItemCallback<RowContainer<*, *>>,
    onChanged: ((Int, Int, Any?) -> Unit)?,
    onMoved: ((Int, Int) -> Unit)?,
    onInserted: ((Int, Int) -> Unit)?,
    onRemoved: ((Int, Int) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Diffs each submitted list against the shown one with the builder's callback; the shown list
     * changes only when the diff is dispatched, not when submitList returns.
     */
    private val differ = AsyncListDiffer(
        CustomListUpdateCallBack(this, onChanged, onMoved, onInserted, onRemoved),
        AsyncDifferConfig.Builder(diffCallback).build()
    )

    /**
     * The differ's list is empty until the first submit, so getItemCount starts at 0.
     */
    val currentList: List<RowContainer<*, *>>
        get() = differ.currentList

    /**
     * With AsyncListDiffer, submitting null clears the list.
     */
    fun submitList(list: List<RowContainer<*, *>>?) = differ.submitList(list)

    /**
     * commitCallback runs once the new list is shown.
     */
    fun submitList(list: List<RowContainer<*, *>>?, commitCallback: Runnable?) =
        differ.submitList(list, commitCallback)

    /**
     * Unlike getOriginal and getDisplayObject, an out-of-range position such as -1 or the list
     * size gives null instead of throwing.
     */
    operator fun get(position: Int): RowContainer<*, *>? = currentList.getOrNull(position)

    /**
     * The cast is unchecked, so a wrong T only fails with ClassCastException where the caller uses
     * the value.
     */
    fun <T> getOriginal(position: Int): T = currentList[position].original as T

    fun getDisplayObject(position: Int): Any? = currentList[position].displayObject

    override fun getItemCount(): Int = currentList.size

    /**
     * This view type is the key that onCreateViewHolder looks up in strategies.
     */
    override fun getItemViewType(position: Int): Int = currentList[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A view type with no registered strategy throws here; the generic cast itself is
        // unchecked.
        val strategy = strategies[viewType] as? IViewStrategy<ViewBinding, IViewHolder<*, ViewBinding>>
            ?: throw IllegalArgumentException("No view strategy registered for view type $viewType")
        // The holder a strategy creates must also be a RecyclerView.ViewHolder, or this cast
        // throws.
        return strategy.createViewHolder(strategy.createBinding(parent)) as RecyclerView.ViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's expected data type is not checked here; a displayObject of the wrong type
        // fails inside bindView.
        val vh = holder as IViewHolder<Any?, ViewBinding>
        vh.bindView(vh.binding, currentList[position].displayObject)
    }

    class Builder() {

        /**
         * Delegating to this() runs the property initializers first, so init already sees the
         * empty map and the default callback.
         */
        constructor(init: Builder.() -> Unit) : this() {
            init()
        }

        /**
         * build copies this map, so registrations made after build do not reach an adapter that
         * was already built.
         */
        private val strategies = HashMap<Int, IViewStrategy<*, *>>()

        /**
         * By default rows are the same item when compareSameItems holds, and their contents are
         * the same when the rows are equal.
         */
        var diffCallback: DiffUtil.ItemCallback<RowContainer<*, *>> = EasyItemCallback.compareRowIns()

        /**
         * Another name for diffCallback; setting either one replaces the other.
         */
        var callback: DiffUtil.ItemCallback<RowContainer<*, *>>
            get() = diffCallback
            set(value) {
                diffCallback = value
            }

        /**
         * A listener left null is passed to CustomListUpdateCallBack as null.
         */
        var onChanged: ((position: Int, count: Int, payload: Any?) -> Unit)? = null
        var onMoved: ((fromPosition: Int, toPosition: Int) -> Unit)? = null
        var onInserted: ((position: Int, count: Int) -> Unit)? = null
        var onRemoved: ((position: Int, count: Int) -> Unit)? = null

        /**
         * Registering the same view type again replaces the earlier strategy.
         */
        fun register(type: Int, strategy: IViewStrategy<*, *>): Builder = apply {
            strategies[type] = strategy
        }

        /**
         * Wraps factory in a ViewStrategy for holderClass, whose createViewHolder just calls
         * factory.
         */
        fun <B : ViewBinding, V : IViewHolder<*, B>> register(
            type: Int,
            holderClass: KClass<V>,
            factory: (B) -> V,
        ): Builder = register(type, object : ViewStrategy<B, V>(holderClass) {
            override fun createViewHolder(binding: B): V = factory(binding)
        })

        /**
         * V::class comes from the reified type argument; V comes before B, e.g. register<MyVH,
         * ItemBinding>(1) { MyVH(it) }.
         */
        inline fun <reified V : IViewHolder<*, B>, reified B : ViewBinding> register(
            type: Int,
            noinline factory: (B) -> V,
        ): Builder = register(type, V::class, factory)

        fun <B : ViewBinding> registerNothing(
            type: Int,
            bindingClass: KClass<B>,
            factory: (B) -> NothingVH<B>,
        ): Builder = register(type, object : NothingStrategy<B>(bindingClass) {
            // The binding is cast to B without a check, so the strategy has to create a binding of
            // that class.
            override fun createViewHolder(binding: ViewBinding): NothingVH<B> = factory(binding as B)
        })

        /**
         * O names the type of the rows' originals; the holder is created as with [register].
         */
        fun <O, B : ViewBinding, V : IViewHolder<*, B>> registerVHWrap(
            type: Int,
            vhClass: KClass<V>,
            factory: (B) -> V,
        ): Builder = register(type, vhClass, factory)

        /**
         * The last callback set before build wins, whichever alias set it.
         */
        fun callback(callback: DiffUtil.ItemCallback<RowContainer<*, *>>): Builder = apply {
            diffCallback = callback
        }

        /**
         * Java sees this method as withCallback.
         */
        @JvmName("withCallback")
        fun setCallback(callback: DiffUtil.ItemCallback<RowContainer<*, *>>): Builder = callback(callback)

        /**
         * Same as callback; it sets only the diff callback.
         */
        fun setCallbackNotify(callback: DiffUtil.ItemCallback<RowContainer<*, *>>): Builder = callback(callback)

        fun onInserted(listener: (position: Int, count: Int) -> Unit): Builder = apply {
            onInserted = listener
        }

        @JvmName("withOnInserted")
        fun setOnInserted(listener: (position: Int, count: Int) -> Unit): Builder = onInserted(listener)

        /**
         * Same as onInserted; it sets the listener and returns the builder.
         */
        fun setOnInsertedListener(listener: (position: Int, count: Int) -> Unit): Builder = onInserted(listener)

        /**
         * Java sees this method as withOnMoved; onChanged and onRemoved are set only through their
         * properties.
         */
        @JvmName("withOnMoved")
        fun setOnMoved(listener: (fromPosition: Int, toPosition: Int) -> Unit): Builder = apply {
            onMoved = listener
        }

        /**
         * Reads the builder's state at this moment; the adapter keeps a copy of the strategies.
         */
        fun build() = MultipleTypeAdapter(strategies.toMap(), diffCallback, onChanged, onMoved, onInserted, onRemoved)
    }

    companion object {
        /**
         * Runs init on a fresh Builder, then builds it.
         */
        fun newInstance(init: Builder.() -> Unit): MultipleTypeAdapter = Builder(init).build()
    }
}
